/*
 * Acts as the libGDX Game root for the app. create loads the shared assets through AssetLoader and
 * SS, then opens a SplashScreen that receives this game and the platform Handler. GPGSUpdate turns
 * the score, crash, speed and distance stats read from an AssetLoader instance into a leaderboard
 * submission and achievement unlocks, and does nothing unless the Handler reports a signed-in
 * player. The chosen game_level is held here for other code to read and change, and dispose
 * releases the AssetLoader resources loaded in create.
 */
package com.galtafen.pixelcar.PixelCar;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.galtafen.pixelcar.helper.AssetLoader;
import com.galtafen.pixelcar.helper.Handler;
import com.galtafen.pixelcar.helper.SS;
import com.galtafen.pixelcar.screens.SplashScreen;

public class PixelCar extends Game {
    /**
     * Within this class it is read only by GPGSUpdate; loading and disposal go through
     * AssetLoader's static methods instead.
     */
    AssetLoader assetLoader = new AssetLoader();
    public Handler handler;
    /**
     * Stays null until setGame_level is called; nothing here gives it a default.
     */
    private levels game_level;

    public enum levels {
        TwoLane,
        ThreeLane,
        TwoLaneReverse,
        ThreeLaneReverse
    }

    public PixelCar(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void create() {
        // Assets load before the SplashScreen is built, so the first screen can already use them.
        AssetLoader.load();
        SS.load();
        setScreen(new SplashScreen(this, this.handler));
    }

    // Submits the high score and unlocks achievements for reached thresholds
    public void GPGSUpdate() {
        if (this.handler.getSignedInGPGS()) {
            // The stored high score is submitted, while the thresholds below test the current
            // score.
            this.handler.submitScoreGPGS(this.assetLoader.getHighScore());
            // Each threshold is its own if, so one call with a score of 120 unlocks the 10, 50 and
            // 100 achievements together, and every call sends unlock again for those already
            // earned.
            if (this.assetLoader.getscore() >= 10) {
                this.handler.unlockAchievementGPGS("CgkIhdbh4JYbEAIQAg");
            }
            if (this.assetLoader.getscore() >= 50) {
                this.handler.unlockAchievementGPGS("CgkIhdbh4JYbEAIQBA");
            }
            if (this.assetLoader.getscore() >= 100) {
                this.handler.unlockAchievementGPGS("CgkIhdbh4JYbEAIQBQ");
            }
            if (this.assetLoader.getscore() >= 150) {
                this.handler.unlockAchievementGPGS("CgkIhdbh4JYbEAIQDQ");
            }
            if (this.assetLoader.getscore() >= 200) {
                this.handler.unlockAchievementGPGS("CgkIhdbh4JYbEAIQDw");
            }
            if (this.assetLoader.getscore() >= 1000) {
                this.handler.unlockAchievementGPGS("CgkIhdbh4JYbEAIQAw");
            }
            // Crash-count thresholds are checked the same cumulative way: 12 crashes unlocks both
            // the 2 and 10 achievements.
            if (this.assetLoader.getcrashes() >= 2) {
                this.handler.unlockAchievementGPGS("CgkIhdbh4JYbEAIQBg");
            }
            if (this.assetLoader.getcrashes() >= 10) {
                this.handler.unlockAchievementGPGS("CgkIhdbh4JYbEAIQBw");
            }
            if (this.assetLoader.getcrashes() >= 50) {
                this.handler.unlockAchievementGPGS("CgkIhdbh4JYbEAIQDA");
            }
            // Speed thresholds stack the same way: a speed of 140 unlocks the 100 and 130
            // achievements.
            if (this.assetLoader.getspeed() >= 100) {
                this.handler.unlockAchievementGPGS("CgkIhdbh4JYbEAIQCA");
            }
            if (this.assetLoader.getspeed() >= 130) {
                this.handler.unlockAchievementGPGS("CgkIhdbh4JYbEAIQCQ");
            }
            if (this.assetLoader.getspeed() >= 160) {
                this.handler.unlockAchievementGPGS("CgkIhdbh4JYbEAIQCg");
            }
            if (this.assetLoader.getdistance() >= 5000) {
                this.handler.unlockAchievementGPGS("CgkIhdbh4JYbEAIQDg");
            }
        }
    }

    // Every screen is built anew on each change and Game.setScreen only hides the old one, so it is
    // disposed here; on the next frame, because the change is often made inside its own render.
    @Override
    public void setScreen(Screen screen) {
        // Captured before the super call, because afterwards getScreen returns the new screen.
        final Screen old = getScreen();
        super.setScreen(screen);
        if (old != null) {
            Gdx.app.postRunnable(new Runnable() {
                public void run() {
                    old.dispose();
                }
            });
        }
    }

    public levels getGame_level() {
        return this.game_level;
    }

    public void setGame_level(levels game_level) {
        this.game_level = game_level;
    }

    @Override
    public void dispose() {
        // Only the static assets are released here.
        AssetLoader.dispose();
    }
}
