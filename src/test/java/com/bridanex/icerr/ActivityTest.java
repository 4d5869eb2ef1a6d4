/*
 * Each test opens one or more launches with launch, which closes the previous Phone first.
 * Preferences written by one launch are therefore what the next one reads, and close ends the last
 * launch after each test. Results are read from Robolectric's record of started activities and
 * from counters on the ad views and the API client.
 */
package com.bridanex.icerr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import com.bridanex.icerr.device.Phone;
import com.bridanex.icerr.device.PhoneRunner;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

/** The activity and what it does for the game: dialogs, ads, Play Games, share and the store. */
@RunWith(PhoneRunner.class)
public class ActivityTest {

	private Phone phone;

	@After
	public void close() {
		phone.close();
	}

	/**
	 * Closing before relaunching allows several launches inside one test, which the dialog tests
	 * rely on.
	 */
	private Native launch() {
		if (phone != null) {
			phone.close();
		}
		phone = new Phone();
		return (Native) phone.game().actionResolver;
	}

	private void menu() {
		phone.waitForScreen(game -> game.menuScreen);
	}

	@Test
	public void launchShowsTheGameViewWithTheBannerHidden() {
		Native natives = launch();
		assertTrue(phone.view.isShown());
		assertSame(phone.view.getParent(), phone.activity.adViewAD.getParent());
		assertEquals(View.GONE, phone.activity.adViewAD.getVisibility());
		assertSame(phone.activity, natives.activ);
	}

	@Test
	public void privacyNoticeShowsUntilOk() {
		launch();
		assertTrue(phone.press("See details"));
		assertEquals(Intent.ACTION_VIEW, shadowOf(phone.activity).getNextStartedActivity().getAction());
		assertTrue(phone.press("OK"));
		// After OK the notice does not come back in this launch, and the relaunch below shows it
		// stays dismissed.
		assertFalse(phone.press("OK"));
		launch();
		assertFalse(phone.press("OK"));
	}

	@Test
	public void ratePromptFromTheThirdLaunchUntilDeclined() {
		launch();
		launch();
		// On the second launch no rate prompt has appeared yet.
		assertFalse(phone.press("No, thanks"));
		launch();
		assertTrue(phone.press("No, thanks"));
		launch();
		assertFalse(phone.press("No, thanks"));
	}

	@Test
	public void ratePromptAsksAgainLaterAndStopsOnceRated() {
		for (int i = 0; i < 3; i++) {
			launch();
		}
		// "Remind me later" only dismisses the dialog, so the fourth launch asks again.
		assertTrue(phone.press("Remind me later"));
		launch();
		assertTrue(phone.press("Rate"));
		assertEquals("market://details?id=com.bridanex.icerr",
				shadowOf(phone.activity).getNextStartedActivity().getDataString());
		launch();
		// Rating set the flag, so the next launch has no prompt.
		assertFalse(phone.press("Rate"));
	}

	@Test
	public void bannerShowsOnTheMenuOnly() {
		launch();
		menu();
		assertEquals(View.VISIBLE, phone.activity.adViewAD.getVisibility());
		phone.onGame(() -> phone.game().gameScreen.Init(0));
		phone.idle();
		assertEquals(View.GONE, phone.activity.adViewAD.getVisibility());
	}

	@Test
	public void adsFollowTheHandlerCodes() {
		Native natives = launch();
		menu();
		// idle runs the queued main-thread work before each visibility check.
		natives.showAds(false);
		phone.idle();
		assertEquals(View.GONE, phone.activity.adViewAD.getVisibility());
		natives.showAds(true);
		phone.idle();
		assertEquals(View.VISIBLE, phone.activity.adViewAD.getVisibility());

		int banners = phone.activity.adViewAD.requests;
		natives.loadAdmobAds();
		phone.idle();
		assertEquals(banners + 1, phone.activity.adViewAD.requests);

		int requests = phone.activity.interstitial.requests;
		// When an interstitial is loaded, interstitialAds shows it without a new request. When it
		// is not loaded, the next call requests one instead, so requests rises by 1 while shown
		// stays at 1.
		natives.loadinterstitialAds();
		natives.interstitialAds();
		phone.idle();
		assertEquals(requests, phone.activity.interstitial.requests);
		assertEquals(1, phone.activity.interstitial.shown);
		natives.interstitialAds();
		phone.idle();
		assertEquals(requests + 1, phone.activity.interstitial.requests);
		assertEquals(1, phone.activity.interstitial.shown);
		phone.activity.interstitial.show();
		natives.loadinterstitialAds();
		phone.idle();
		assertTrue(phone.activity.interstitial.isLoaded());
	}

	@Test
	public void playGamesSignsInFirstThenShowsItsScreens() {
		Native natives = launch();
		GoogleApiClient client = natives.gameHelper.getApiClient();
		// Before sign-in, the score is not recorded and the first achievements call signs in
		// instead of opening a screen.
		natives.submitScoreGPGS("board", 5);
		assertTrue(client.bestScores.isEmpty());
		natives.getAchievementsGPGS();
		assertTrue(natives.getSignedInGPGS());
		assertNull(shadowOf(phone.activity).getNextStartedActivity());

		// Once signed in, achievements open with request code 101, and all leaderboards or a
		// single board open with 100.
		natives.getAchievementsGPGS();
		IntentForResult shown = shadowOf(phone.activity).getNextStartedActivityForResult();
		assertEquals(Games.SHOW_ACHIEVEMENTS, shown.intent.getAction());
		assertEquals(101, shown.requestCode);
		natives.getLeaderboardsGPGS();
		shown = shadowOf(phone.activity).getNextStartedActivityForResult();
		assertEquals(Games.SHOW_LEADERBOARDS, shown.intent.getAction());
		assertEquals(100, shown.requestCode);
		natives.getLeaderboardGPGS("board");
		shown = shadowOf(phone.activity).getNextStartedActivityForResult();
		assertEquals("board", shown.intent.getStringExtra(Games.EXTRA_LEADERBOARD_ID));
		assertEquals(100, shown.requestCode);

		menu();
		// Starting a run unlocks one achievement and increments three others by 1 each.
		phone.onGame(() -> phone.game().gameScreen.Init(0));
		assertEquals(Set.of("CgkIpJXR14QeEAIQAw"), client.unlocked);
		assertEquals(Map.of("CgkIpJXR14QeEAIQBA", 1, "CgkIpJXR14QeEAIQBQ", 1, "CgkIpJXR14QeEAIQBg", 1), client.steps);
	}

	@Test
	public void sharesOpensTheStoreAndTellsTheLanguage() {
		Native natives = launch();
		natives.share("subject", "text");
		Intent chooser = shadowOf(phone.activity).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("subject", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("text", send.getStringExtra(Intent.EXTRA_TEXT));

		natives.goToMarket(0);
		assertEquals("market://search?q=pub:gamestudio.example",
				shadowOf(phone.activity).getNextStartedActivity().getDataString());
		// Only option 0 opens the store; options 1 and 2 start nothing.
		natives.goToMarket(1);
		natives.goToMarket(2);
		assertNull(shadowOf(phone.activity).getNextStartedActivity());

		// getLanguage follows the default locale at the time of the call.
		Locale.setDefault(Locale.GERMANY);
		assertEquals("de", natives.getLanguage());
	}
}
