// Stand-in for Google Play Games: records achievements and scores on the client, and gives Intents that name
// the screen they show.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Records only on the client, with no network: submitScore keeps the higher score whatever the
 * board's sort order, and increment adds steps with no cap at the achievement's total.
 */
public final class Games {

	public static final String SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
	public static final String SHOW_LEADERBOARDS = "com.google.android.gms.games.SHOW_LEADERBOARDS";
	public static final String SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
	public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";

	public static final class Leaderboards {

		public static void submitScore(GoogleApiClient client, String board, long score) {
			Long best = client.bestScores.get(board);
			if (best == null || score > best) {
				client.bestScores.put(board, score);
			}
		}

		public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
			return new Intent(SHOW_LEADERBOARDS);
		}

		public static Intent getLeaderboardIntent(GoogleApiClient client, String board) {
			return new Intent(SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, board);
		}
	}

	public static final class Achievements {

		public static void unlock(GoogleApiClient client, String id) {
			client.unlocked.add(id);
		}

		public static void increment(GoogleApiClient client, String id, int numSteps) {
			Integer now = client.steps.get(id);
			client.steps.put(id, (now == null ? 0 : now) + numSteps);
		}

		public static Intent getAchievementsIntent(GoogleApiClient client) {
			return new Intent(SHOW_ACHIEVEMENTS);
		}
	}
}
