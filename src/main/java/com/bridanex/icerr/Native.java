/*
 * Android side of the Add bridge, called from the game code. Ad calls only post message codes to
 * the handler they are given, and that handler does the view work on the thread that owns it. Play
 * Games calls run only when the gpgs flag is set, and they act only once the player is signed in.
 * The three view methods otherwise start a sign-in, unless one is already connecting. Results of
 * the views it launches come back through the activity, which passes them to the helper.
 */
package com.bridanex.icerr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;

import java.util.Locale;

public class Native implements Add {

	Handler handler;
	Context appContext;
	Activity activ;
	GameHelper gameHelper;
	boolean gpgs;

	boolean ionline = false;
	StringBuilder x = null;

	public Native(Context applicationContext, Handler mhandle, boolean online,
			Activity a, GameHelper gh, boolean gpgs) {
		handler = mhandle;
		appContext = applicationContext;
		ionline = online;
		activ = a;
		gameHelper = gh;
		this.gpgs = gpgs;
	}

	public StringBuilder reklama() {
		x = null;
		 
		return x;
	}
 
	@Override
	public void share(String shareSubject, String ltext) {
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
		intent.putExtra(android.content.Intent.EXTRA_TEXT, ltext);
		// The shared text doubles as the chooser's title.
		appContext.startActivity(Intent.createChooser(intent, ltext));
	}
 
	public void goToMarket(final int typ) {
		if (typ == 0) {
			Gdx.net.openURI("market://search?q=pub:gamestudio.example");
		} else if (typ == 1) {
			// nothing to do for type 1
		} else if (typ == 2 && x != null) {
			appContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse(x.toString())));
		}
	}

	public void showAds(final boolean m) {
		// In SGameAndroid's handler, codes 1 and 0 show and hide the banner; 5 shows an
		// interstitial, 6 preloads one and 7 reloads the banner.
		handler.sendEmptyMessage(m ? 1 : 0);
	}

	public void loadAdmobAds() {
		handler.sendEmptyMessage(7);
	}

	public void interstitialAds() {
		handler.sendEmptyMessage(5);
	}

	public void loadinterstitialAds() {
		handler.sendEmptyMessage(6);
	}

	@Override
	public boolean getSignedInGPGS() {
		boolean a = false;
		if (gpgs) {
			a = gameHelper.isSignedIn();

		}

		return a;

	}

	public void loginGPGS() {
		if (gpgs) {
			try {
				// Sign-in shows UI, and these calls can come from the game's render thread, so it
				// is posted to the UI thread.
				activ.runOnUiThread(new Runnable() {
					public void run() {
						gameHelper.beginUserInitiatedSignIn();
					}
				});
			} catch (final Exception ex) {

			}
		}

	}

	public void submitScoreGPGS(String board, int c) {
		if (gpgs) {
			if (gameHelper.isSignedIn()) {
				Games.Leaderboards.submitScore(gameHelper.getApiClient(),
						board, c);
			}
		}

	}

	public void unlockAchievementGPGS(String string) {
		if (gpgs) {
			if (gameHelper.isSignedIn()) {
				Games.Achievements.unlock(gameHelper.getApiClient(), string);
			}
		}
	}

	public void unlockAchievementIncGPGS(String string, double step) {
		if (gpgs) {
			if (gameHelper.isSignedIn()) {
				Games.Achievements.increment(gameHelper.getApiClient(),
						string, 1);

			}
		}
	}

	@Override
	public void getLeaderboardsGPGS() {
		if (gpgs) {
			if (gameHelper.isSignedIn()) {
				// Request code 100 is shared by both leaderboard views; 101 marks the achievements
				// view.
				activ.startActivityForResult(Games.Leaderboards
						.getAllLeaderboardsIntent(gameHelper.getApiClient()),
						100);
			} else if (!gameHelper.isConnecting()) {
				loginGPGS();
			}
		}

	}

	@Override
	public void getLeaderboardGPGS(String open) {
		if (gpgs) {
			if (gameHelper.isSignedIn()) {
				activ.startActivityForResult(Games.Leaderboards
						.getLeaderboardIntent(gameHelper.getApiClient(), open),
						100);
			}

			else if (!gameHelper.isConnecting()) {
				loginGPGS();
			}
		}

	}

	@Override
	public void getAchievementsGPGS() {

		if (gpgs) {

			if (gameHelper.isSignedIn()) {
				activ.startActivityForResult(Games.Achievements
						.getAchievementsIntent(gameHelper.getApiClient()), 101);
			} else if (!gameHelper.isConnecting()) {
				loginGPGS();
			}
		}
	}

	public void onActivityResult(int request, int response, Intent data) {
		gameHelper.onActivityResult(request, response, data);
	}

	@Override
	public void proces() {
		// Raises the priority of the calling thread; SGame.create calls it, so it lifts the game's
		// render thread.
		Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
	}

	@Override
	public String getLanguage() {
		// Lowercase ISO language code of the default locale, for example "en" for English.
		return Locale.getDefault().getLanguage();
	}


}
