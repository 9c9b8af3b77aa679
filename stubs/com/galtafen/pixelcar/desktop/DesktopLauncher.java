/*
 * Stand-in for the phone: runs the game in a 480x800 LWJGL desktop window. Its Handler logs each
 * platform call and keeps a signed-in flag that loginGPGS sets.
 */
package com.galtafen.pixelcar.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.galtafen.pixelcar.PixelCar.PixelCar;
import com.galtafen.pixelcar.helper.Handler;

public class DesktopLauncher {

	public static void main(String[] args) {
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.title = "Pixel Car";
		cfg.width = 480;
		cfg.height = 800;
		new LwjglApplication(new PixelCar(new Handler() {
			private boolean signedIn;

			public void shareapp(String applink) {
				Gdx.app.log("Handler", "shareapp " + applink);
			}

			public void loginGPGS() {
				Gdx.app.log("Handler", "loginGPGS");
				signedIn = true;
			}

			public void getLeaderboardGPGS() {
				Gdx.app.log("Handler", "getLeaderboardGPGS");
			}

			public void getAchievementsGPGS() {
				Gdx.app.log("Handler", "getAchievementsGPGS");
			}

			public void submitScoreGPGS(int score) {
				Gdx.app.log("Handler", "submitScoreGPGS " + score);
			}

			public boolean getSignedInGPGS() {
				return signedIn;
			}

			public void unlockAchievementGPGS(String achievementId) {
				Gdx.app.log("Handler", "unlockAchievementGPGS " + achievementId);
			}

			public void displayInterstital() {
				Gdx.app.log("Handler", "displayInterstital");
			}
		}), cfg);
	}
}
