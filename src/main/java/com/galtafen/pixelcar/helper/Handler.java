/*
 * Declares the platform operations the game can call: sharing a link, the GPGS sign-in,
 * leaderboard, achievement and score calls, and displaying an interstitial.
 */
package com.galtafen.pixelcar.helper;

public interface Handler {
	
	public void shareapp(String applink);
	public void loginGPGS();
	public void getLeaderboardGPGS();
	public void getAchievementsGPGS();
	public void submitScoreGPGS(int score);
    public boolean getSignedInGPGS();
	public void unlockAchievementGPGS(String achievementId);
	public void displayInterstital();
}
