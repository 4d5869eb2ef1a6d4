/*
 * Drives the app through launches, taps, a wait and an optional back key, printing a timestamped
 * line whenever something visible changes. run owns the order of steps. Each wait polls watch,
 * which compares the dialogs, started activities, banner, screen, best score and rocket against
 * the last values kept in fields and prints only what differs. Each tap waits until a non-splash
 * screen has stayed unchanged for 1.5 s.
 */
package com.bridanex.icerr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import com.bridanex.icerr.device.Phone;
import com.bridanex.icerr.device.PhoneRunner;
import com.bridanex.icerr.screens.GameScreen;
import com.bridanex.icerr.screens.SplashScreen;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * The start: launches the real SGameAndroid on the device stand-in and plays the user, printing what happens.
 * A run, not a test: mvn -q test -Dtest=Start -Dtaps="160,330 160,230" -Dseconds=20 [-Dback=1] [-Dlang=de]
 * [-Dlaunches=3]. Taps are in the game's 320 x 480 units, origin bottom left.
 */
@RunWith(PhoneRunner.class)
public class Start {

	private final long started = System.nanoTime();
	private Phone phone;
	/**
	 * These are the last values watch reported. Because screen, banner and best start unset, the
	 * first look reports all of them.
	 */
	private Object screen;
	private int dialogs;
	private int banner = -1;
	private int best = -1;
	private String rocket;
	private long lastChange;

	@Test
	public void run() {
		String lang = System.getProperty("lang", "");
		if (!lang.isEmpty()) {
			Locale.setDefault(new Locale(lang));
		}
		int launches = Integer.parseInt(System.getProperty("launches", "1"));
		for (int launch = 1; launch <= launches; launch++) {
			say("launch " + launch);
			phone = new Phone();
			// These are reset for each new Phone, so its first screen and banner are reported
			// again.
			screen = null;
			banner = -1;
			watch();
			answerDialogs();
			// Every launch but the last is closed, so the taps and the wait all go to the final
			// launch.
			if (launch < launches) {
				phone.close();
				say("app closed");
			}
		}
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (tap.isEmpty()) {
				continue;
			}
			String[] xy = tap.split(",");
			phone.waitFor("the screen to settle", 120, () -> watch() && screen != null
					&& !(screen instanceof SplashScreen) && System.nanoTime() - lastChange > 1.5e9);
			say("tap " + tap);
			phone.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			lastChange = System.nanoTime();
		}
		long end = System.nanoTime() + (long) (Double.parseDouble(System.getProperty("seconds", "5")) * 1e9);
		// Ends once the app finishes or the given seconds have passed, whichever comes first.
		phone.waitFor("the end", 1e6, () -> !watch() | System.nanoTime() > end);
		if ("1".equals(System.getProperty("back"))) {
			say("back key");
			phone.key(KeyEvent.KEYCODE_BACK);
			phone.frames(30);
			watch();
		}
		summary();
		phone.close();
	}

	/** Shows the activity's dialogs as they come and presses their OK or later buttons. */
	private void answerDialogs() {
		for (String button : new String[] { "Remind me later", "OK" }) {
			if (phone.press(button)) {
				say("press " + button);
			}
		}
	}

	/** Prints what changed since the last look; false once the app has finished. */
	private boolean watch() {
		SGame game = phone.game();
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (; dialogs < shown.size(); dialogs++) {
			say("dialog:" + texts(shown.get(dialogs)));
		}
		// Drains every intent started since the last look, such as store or Play Games screens.
		for (Intent intent; (intent = shadowOf(phone.activity).getNextStartedActivity()) != null;) {
			say("activity started: " + intent);
		}
		if (phone.activity.adViewAD.getVisibility() != banner) {
			banner = phone.activity.adViewAD.getVisibility();
			say("banner " + (banner == View.VISIBLE ? "visible" : "gone"));
		}
		if (game.getScreen() != screen) {
			screen = game.getScreen();
			lastChange = System.nanoTime();
			say("screen: " + screen.getClass().getSimpleName()
					+ (screen == game.overScreen ? " (score " + game.gameScreen.score + ")" : ""));
		}
		if (game.hscore1 != best) {
			best = game.hscore1;
			say("best score " + best);
		}
		if (screen instanceof GameScreen) {
			float x = game.rocket.getX();
			String now = game.rocket.getAnimationName() + " at x " + x;
			// While the rocket loops, a position prints only when x % 90 is 70. That holds at each
			// lane, 70, 160 and 250 (250 - 180 = 70), so positions in between are skipped during a
			// move. Any other animation, such as a crash, prints at once.
			if (!now.equals(rocket) && (x % 90 == 70 || !now.startsWith("loop"))) {
				rocket = now;
				say("rocket: " + (now.startsWith("death") ? "crash, " : "") + now);
			}
		}
		return !phone.activity.isFinishing();
	}

	/** The dialog's texts, buttons in brackets. */
	private static String texts(Dialog dialog) {
		StringBuilder all = new StringBuilder();
		for (TextView view : Phone.textViews(dialog.getWindow().getDecorView(), new ArrayList<>())) {
			String text = view.getText().toString().trim();
			if (!text.isEmpty()) {
				// Buttons show in brackets, and other text is cut to 50 characters followed by an
				// ellipsis.
				all.append(view instanceof Button ? " [" + text + "]"
						: " " + (text.length() > 50 ? text.substring(0, 50) + "..." : text));
			}
		}
		return all.toString();
	}

	private void summary() {
		SGame game = phone.game();
		say("end: screen " + game.getScreen().getClass().getSimpleName()
				+ (phone.activity.isFinishing() ? ", app finished" : ", app open"));
		if (game.getScreen() instanceof SplashScreen) {
			return;
		}
		say("score " + game.gameScreen.score + ", best score " + game.hscore1 + ", sound "
				+ (game.menuScreen.sfo ? "on" : "off") + ", rocket lane x " + game.rocket.getX());
		// Reports what the API client has recorded over the run: unlocked achievements, increments
		// and best scores.
		GoogleApiClient client = ((Native) game.actionResolver).gameHelper.getApiClient();
		say("Play Games: achievements unlocked " + client.unlocked + ", increments " + client.steps
				+ ", best scores " + client.bestScores);
	}

	private void say(String line) {
		// Each line starts with the seconds since this object was made, to two decimals.
		// Locale.ROOT keeps the decimal mark a dot whatever language -Dlang sets.
		System.out.printf(Locale.ROOT, "[%6.2fs] %s%n", (System.nanoTime() - started) / 1e9, line);
	}
}
