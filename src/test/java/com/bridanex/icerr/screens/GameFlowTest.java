/*
 * Plays the game through taps in its 320 x 480 units and back keys on the game view. launch waits
 * for the menu. startRun taps PLAY and a difficulty, then waits until the game screen's state is
 * "game". The tests then check the menu buttons, starting speeds, lanes, star pickups and crashes,
 * best-score saving, settings across a restart, and German texts. Game objects are changed
 * directly only inside phone.onGame.
 */
package com.bridanex.icerr.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import java.lang.reflect.Field;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.bridanex.add.AudioModule;
import com.bridanex.add.Bfonts;
import com.bridanex.add.Bfonts2;
import com.bridanex.icerr.Native;
import com.bridanex.icerr.SGame;
import com.bridanex.icerr.device.Phone;
import com.bridanex.icerr.device.PhoneRunner;
import com.google.example.games.basegameutils.GameHelper;

/** The game's screens as the player goes through them, taps and keys on the game view. */
@RunWith(PhoneRunner.class)
public class GameFlowTest {

	private Phone phone;
	private SGame game;

	@After
	public void close() {
		phone.close();
	}

	private void launch() {
		phone = new Phone();
		game = phone.game();
		phone.waitForScreen(game -> game.menuScreen);
	}

	/** From the menu: PLAY, then the difficulty at this height, until the run is under way. */
	private void startRun(float difficulty) {
		// 160,330 is the PLAY button, and submenu 3 is the difficulty choice.
		phone.tap(160, 330);
		phone.waitFor("the difficulty choice", 10, () -> game.menuScreen.submenu == 3);
		// Heights 300, 230 and 160 select difficulties 0, 1 and 2.
		phone.tap(160, difficulty);
		phone.waitForScreen(game -> game.gameScreen);
		phone.waitFor("the run", 10, () -> "game".equals(game.gameScreen.what));
	}

	private SharedPreferences progress() {
		// This is the file the game saves to, read through Android's shared preferences; mode 0 is
		// private.
		return phone.activity.getSharedPreferences("icerrprogress", 0);
	}

	@Test
	public void loadingOpensTheMenuWithEverythingAssigned() {
		launch();
		GameScreen run = game.gameScreen;
		for (Object loaded : new Object[] { Bfonts.font, Bfonts2.font, AudioModule.click, AudioModule.star,
				AudioModule.uderzenie, AudioModule.skret, AudioModule.glos, AudioModule.mmain, game.menuScreen.background,
				game.overScreen.background, run.background, run.tor, run.tor2, run.sleft, run.scenter, run.sright,
				game.menuScreen.sf1, game.menuScreen.sf2, game.menuScreen.ms1, game.menuScreen.ms2, run.emitters,
				game.fadeAnim.fadeA.skeleton, game.animMenu.skeleton, game.animMenu2.skeleton, game.animOver.skeleton,
				game.rocket.skeleton, game.star[11].skeleton, game.obstacle[2][2][4].skeleton }) {
			assertNotNull(loaded);
		}
	}

	@Test
	public void menuButtonsSoundToggleAndBack() {
		launch();
		// 303,459 toggles sound. 160,190 opens the store, 160,260 achievements (request 101) and
		// 160,120 leaderboards (request 100).
		phone.tap(303, 459);
		assertFalse(game.menuScreen.sfo);
		phone.tap(303, 459);
		assertTrue(game.menuScreen.sfo);
		phone.tap(160, 190);
		assertEquals("market://search?q=pub:gamestudio.example",
				shadowOf(phone.activity).getNextStartedActivity().getDataString());
		phone.tap(160, 260);
		assertEquals(101, shadowOf(phone.activity).getNextStartedActivityForResult().requestCode);
		phone.tap(160, 120);
		assertEquals(100, shadowOf(phone.activity).getNextStartedActivityForResult().requestCode);
		phone.tap(160, 330);
		phone.waitFor("the difficulty choice", 10, () -> game.menuScreen.submenu == 3);
		// Back on the difficulty choice finishes the app rather than leaving the submenu.
		phone.key(KeyEvent.KEYCODE_BACK);
		assertTrue(phone.activity.isFinishing());
	}

	@Test
	public void difficultySetsTheStartingSpeed() {
		launch();
		float[] heights = { 300, 230, 160 };
		for (int option = 0; option < 3; option++) {
			startRun(heights[option]);
			assertEquals(option, game.gameScreen.tryb);
			// The starting speed is 200 plus 100 per difficulty, so 200, 300 or 400, allowing 5
			// for the frames already run.
			assertEquals(200 + 100 * option, game.gameScreen.speedY, 5);
			// Back during a run ends it on the game over screen, and back there returns to the
			// menu.
			phone.key(KeyEvent.KEYCODE_BACK);
			phone.waitForScreen(game -> game.overScreen);
			phone.key(KeyEvent.KEYCODE_BACK);
			phone.waitForScreen(game -> game.menuScreen);
		}
	}

	@Test
	public void runLanesStarAndCrash() {
		launch();
		startRun(300);
		GameScreen run = game.gameScreen;
		phone.onGame(() -> {
			// An empty level with zero speed means nothing approaches, so lane moves can be
			// checked alone.
			run.poziom = new int[5000][3];
			run.speedY = 0;
		});
		// A tap low on the screen at x 250, 70 or 160 moves the rocket to that lane.
		phone.tap(250, 40);
		phone.waitFor("the right lane", 5, () -> game.rocket.getX() == 250);
		phone.tap(70, 40);
		phone.waitFor("the left lane", 5, () -> game.rocket.getX() == 70);
		phone.tap(160, 40);
		phone.waitFor("the centre lane", 5, () -> game.rocket.getX() == 160);

		int score = phone.onGame(() -> {
			// A star placed at height 140 in the centre lane is grabbed within 30 frames, adding
			// 20 points and switching to its "grab" animation.
			run.oStar[0].initStar();
			run.oStar[0].scrolly = 140;
			run.oStar[0].animse.setPosition(160, 140);
			return run.score;
		});
		phone.frames(30);
		assertEquals(score + 20, run.score);
		assertEquals("grab", run.oStar[0].animse.getAnimationName());

		phone.onGame(() -> {
			// An obstacle placed at height 140 in the rocket's lane sets off the death animation
			// and then game over.
			run.obstacle[0][1][0].initPrzeszkoda();
			run.obstacle[0][1][0].scrolly = 140;
			run.obstacle[0][1][0].animse.setY(140);
		});
		phone.waitFor("the crash", 5, () -> game.rocket.getAnimationName().startsWith("death"));
		phone.waitForScreen(game -> game.overScreen);
	}

	@Test
	public void gameOverKeepsTheBestAndTriesAgain() throws ReflectiveOperationException {
		launch();
		startRun(230);
		phone.onGame(() -> game.gameScreen.score = 42);
		// A tap at 15,472, near the top left corner, ends the run.
		phone.tap(15, 472);
		phone.waitForScreen(game -> game.overScreen);
		assertEquals(42, game.overScreen.score);
		assertEquals(42, game.hscore1);
		assertEquals(42, progress().getInt("score1", 0));
		// gameHelper is read by reflection because it cannot be accessed from this package.
		Field helper = Native.class.getDeclaredField("gameHelper");
		helper.setAccessible(true);
		assertEquals(42L, (long) ((GameHelper) helper.get(game.actionResolver)).getApiClient().bestScores
				.get("CgkIpJXR14QeEAIQAQ"));

		// A tap on the game over screen restarts at the previous difficulty, 1 from height 230.
		phone.tap(160, 240);
		phone.waitForScreen(game -> game.gameScreen);
		phone.waitFor("the new run", 10, () -> "game".equals(game.gameScreen.what));
		assertEquals(1, game.gameScreen.tryb);
		phone.key(KeyEvent.KEYCODE_BACK);
		phone.waitForScreen(game -> game.overScreen);
		// The short second run's lower score leaves the best at 42.
		assertEquals(42, game.hscore1);
		phone.key(KeyEvent.KEYCODE_BACK);
		phone.waitForScreen(game -> game.menuScreen);
		// The delay the game over screen gives the menu keeps the same back press from finishing
		// the app.
		phone.frames(30);
		assertFalse(phone.activity.isFinishing());
	}

	@Test
	public void settingsSurviveARestart() {
		launch();
		phone.tap(303, 459);
		phone.onGame(() -> game.hscore1 = 33);
		startRun(300);
		// Pausing saves sound and the best score and stops the music; resume restarts it within
		// two frames.
		phone.pause();
		assertFalse(progress().getBoolean("sfx", true));
		assertEquals(33, progress().getInt("score1", 0));
		assertFalse(AudioModule.mmain.isPlaying());
		phone.resume();
		phone.frames(2);
		assertTrue(AudioModule.mmain.isPlaying());
		phone.close();
		launch();
		assertFalse(game.menuScreen.sfo);
		assertEquals(33, game.hscore1);
	}

	@Test
	public void germanPhoneGetsGermanTexts() {
		Locale.setDefault(Locale.GERMANY);
		launch();
		assertEquals("Ihr Ergebnis:", game.mStrings.mText(7));
	}
}
