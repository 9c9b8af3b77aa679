/*
 * Stand-in for the Play Games services API, which no registry here serves. Scores and unlocks are
 * logged, and the leaderboard and achievements screens are plain intents that carry their ids.
 */
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {

	public static final class Leaderboards {

		public static final String ACTION_VIEW = "com.google.android.gms.games.VIEW_LEADERBOARD";
		public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";

		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			Log.i("Games", "submit " + score + " to " + leaderboardId);
		}

		public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			return new Intent(ACTION_VIEW).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
		}
	}

	public static final class Achievements {

		public static final String ACTION_VIEW = "com.google.android.gms.games.VIEW_ACHIEVEMENTS";

		public static Intent getAchievementsIntent(GoogleApiClient client) {
			return new Intent(ACTION_VIEW);
		}

		public static void unlock(GoogleApiClient client, String achievementId) {
			Log.i("Games", "unlock " + achievementId);
		}
	}
}
