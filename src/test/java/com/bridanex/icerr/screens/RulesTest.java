/*
 * Checks the rules behind the screens. Some checks run on a launched app, and others on objects
 * built directly on an SGame with no native side, where no device is needed. The rules covered are
 * level generation, row feeding, sound routing, text hit boxes, fades, animation bounds, language
 * choice and save loading.
 */
package com.bridanex.icerr.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.bridanex.add.AudioModule;
import com.bridanex.add.Bfonts;
import com.bridanex.add.Bfonts2;
import com.bridanex.helper.Strings;
import com.bridanex.icerr.Native;
import com.bridanex.icerr.SGame;
import com.bridanex.icerr.device.Phone;
import com.bridanex.icerr.device.PhoneRunner;

/** The rules the screens rest on, each group through the classes that hold it. */
@RunWith(PhoneRunner.class)
public class RulesTest {

	private Phone phone;
	private SGame game;

	@After
	public void close() {
		if (phone != null) {
			phone.close();
		}
	}

	private void launch() {
		phone = new Phone();
		game = phone.game();
		phone.waitForScreen(game -> game.menuScreen);
	}

	@Test
	public void generateLevelSpacesObstaclesAndKeepsStarsOffThem() {
		GameScreen run = new GameScreen(new SGame(null, false));
		for (int level = 0; level < 20; level++) {
			run.generateLevel();
			// Starting at -3 lets an obstacle sit on row 0 and still meet the gap of 3.
			int lastObstacle = -3;
			for (int row = 0; row < run.poziom.length; row++) {
				boolean star = false, obstacle = false;
				for (int cell : run.poziom[row]) {
					// A cell of 100 is a star, 1 to 99 an obstacle, and 0 empty.
					star |= cell == 100;
					obstacle |= cell > 0 && cell < 100;
				}
				assertFalse("star and obstacle on row " + row, star && obstacle);
				// Rows 0 to 10 never hold a star. Obstacle rows are at least 3 apart, so rows 4
				// and 7 pass but 4 and 6 fail.
				assertFalse("star on row " + row, star && row <= 10);
				if (obstacle) {
					assertTrue("obstacles at rows " + lastObstacle + " and " + row, row - lastObstacle >= 3);
					lastObstacle = row;
				}
			}
			// The last obstacle must lie in the final 6 rows; for a length of 100 that means row
			// 94 or later.
			assertTrue("last obstacle at row " + lastObstacle, lastObstacle >= run.poziom.length - 6);
		}
	}

	@Test
	public void addToLevelTakesOneRowPer62UnitsIntoTheFirstFreeObject() {
		launch();
		GameScreen run = game.gameScreen;
		phone.onGame(() -> {
			run.Init(0);
			run.poziom = new int[5000][3];
			run.poziom[0][1] = 1;
			run.poziom[1][2] = 3;
			run.poziom[1][0] = 100;
			run.obstacle[0][1][0].active = true;
			run.oStar[0].active = true;

			// At 62 no row is taken and the score stays 0. At 130 one row is taken and 62
			// subtracted, leaving 68, and the score rises by 1.
			run.lineScroll = 62;
			run.addToLevel();
			assertEquals(0, run.score);
			run.lineScroll = 130;
			run.addToLevel();
			assertEquals(1, run.score);
			assertEquals(68, run.lineScroll, 0.001);
			// The first index follows the cell value minus one and the second the column, so value
			// 1 in column 1 goes to obstacle[0][1]. Object [0] is busy, so the next free one, [1],
			// is used and [2] stays free.
			assertTrue(run.obstacle[0][1][1].active);
			assertFalse(run.obstacle[0][1][2].active);

			// With over set, a row is still taken, but the score does not rise. Value 3 in column
			// 2 fills obstacle[2][2][0], and the star takes oStar[1] because oStar[0] is busy.
			run.over = true;
			run.addToLevel();
			assertEquals(1, run.score);
			assertTrue(run.obstacle[2][2][0].active);
			assertTrue(run.oStar[1].active);

			// Past the last row, line wraps back to 0.
			run.line = run.poziom.length - 1;
			run.lineScroll = 63;
			run.addToLevel();
			assertEquals(0, run.line);
		});
	}

	@Test
	public void playSfxPlaysSoundsZeroToFourOnlyWithTheToggleOn() {
		SGame game = new SGame(null, false);
		game.menuScreen = new MenuScreen(game);
		AudioModule.init(game);
		List<Integer> played = new ArrayList<>();
		Sound[] sounds = new Sound[5];
		for (int i = 0; i < sounds.length; i++) {
			int number = i;
			sounds[i] = (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] { Sound.class },
					(proxy, method, args) -> played.add(number) ? 0L : 0L);
		}
		AudioModule.click = sounds[0];
		AudioModule.star = sounds[1];
		AudioModule.uderzenie = sounds[2];
		AudioModule.skret = sounds[3];
		AudioModule.glos = sounds[4];
		game.menuScreen.sfo = true;
		// Numbers outside 0 to 4 play nothing. Each of 0 to 4 plays its own sound once: click,
		// star, uderzenie, skret, glos.
		for (int number : new int[] { -1, 0, 1, 2, 3, 4, 5, 9 }) {
			AudioModule.playSFX(number);
		}
		assertEquals(List.of(0, 1, 2, 3, 4), played);
		game.menuScreen.sfo = false;
		AudioModule.playSFX(0);
		assertEquals(5, played.size());
	}

	@Test
	public void fontBoundsTakeTheLastRenderedText() {
		launch();
		phone.onGame(() -> {
			GlyphLayout size = new GlyphLayout(Bfonts.font, "QUIT");
			float w = size.width, h = size.height;
			game.spriteBatch.begin();
			// overRect tests the box of the last rendered text. Its left edge is x and its top
			// edge is y, and it reaches width w right and height h down, edges included.
			Bfonts.render(game.spriteBatch, "QUIT", 100, 200, 120, "LEFT");
			assertTrue(Bfonts.overRect(100, 200));
			assertTrue(Bfonts.overRect(100 + w, 200 - h));
			assertFalse(Bfonts.overRect(99.9f, 200));
			assertFalse(Bfonts.overRect(100, 200.1f));
			assertFalse(Bfonts.overRect(100 + w + 0.1f, 200 - h));
			assertFalse(Bfonts.overRect(100, 200 - h - 0.1f));
			// overRect2Rect takes two corners and needs a true overlap. A rectangle ending exactly
			// at the text's left edge 100, starting at its right edge, or only touching its top or
			// bottom misses.
			assertTrue(Bfonts.overRect2Rect(90, 190, 110, 205));
			assertFalse(Bfonts.overRect2Rect(100 + w, 190, 300, 205));
			assertFalse(Bfonts.overRect2Rect(0, 190, 100, 205));
			assertTrue(Bfonts.overRect2Rect(90, 200 - h + 1, 110, 199));
			assertFalse(Bfonts.overRect2Rect(90, 200, 110, 200 + h));
			assertFalse(Bfonts.overRect2Rect(90, 0, 110, 200 - h));
			// Bfonts2 keeps its own last box from its own render.
			Bfonts2.render(game.spriteBatch, "QUIT", 100, 200, 120, "LEFT");
			assertTrue(Bfonts2.overRect2Rect(90, 199, 110, 199.5f));

			// CENTER puts the left edge at 160 - w/2, and RIGHT puts the right edge at 320, in the
			// 320 wide area.
			Bfonts.render(game.spriteBatch, "QUIT", 0, 200, 320, "CENTER");
			assertTrue(Bfonts.overRect(160 - w / 2, 200));
			assertFalse(Bfonts.overRect(100 + w / 2, 200));
			Bfonts.render(game.spriteBatch, "QUIT", 0, 200, 320, "RIGHT");
			assertTrue(Bfonts.overRect(320, 200));
			assertFalse(Bfonts.overRect(319 - w, 200));
			game.spriteBatch.end();
		});
	}

	@Test
	public void fadesFinishOnceInButKeepFinishingOut() {
		ExtendScreen screen = new ExtendScreen();
		// fadeIn returns true only on the call that brings alpha to 1, and false afterwards.
		// fadeOut returns false until fadeout is set, then keeps returning true once it finishes.
		assertFalse(screen.fadeIn(0.2f));
		assertEquals(0.6f, screen.alpha, 0.001f);
		assertTrue(screen.fadeIn(0.2f));
		assertEquals(1f, screen.alpha, 0f);
		assertFalse(screen.fadeIn(0.2f));
		assertFalse(screen.fadeOut(0.2f));
		screen.fadeout = true;
		assertFalse(screen.fadeOut(0.2f));
		assertTrue(screen.fadeOut(0.2f));
		assertTrue(screen.fadeOut(0.2f));
	}

	@Test
	public void animationEndsAfterItsDurationAndBoxesHit() {
		launch();
		phone.onGame(() -> {
			Anim rocket = game.rocket, star = game.star[11];
			for (Anim anim : new Anim[] { rocket, star }) {
				anim.setUp(game.spriteBatch);
				anim.setAnimation("loop");
				anim.pose();
				anim.setPosition(160, 140);
				anim.setScale(0.27f, 0.27f);
				anim.getBounding();
			}
			rocket.setAnimation("death");
			// checkEnd is strict: it is false at exactly the duration and true just past it.
			rocket.setTime(rocket.animation.getDuration());
			assertFalse(rocket.checkEnd());
			rocket.setTime(rocket.animation.getDuration() + 0.01f);
			assertTrue(rocket.checkEnd());

			// At scale 0.27 the rocket has one bounding polygon of 8 vertices; 160,140 is inside
			// it and 185,140 outside.
			assertEquals(1, rocket.getNumberBound());
			assertEquals(8, rocket.getNumberVert(0));
			assertTrue(rocket.checkIn(160, 140));
			assertFalse(rocket.checkIn(185, 140));
			// The star overlaps the rocket in the same spot and misses once moved to the 250 lane.
			assertTrue(star.checkColisionWithOther(rocket.getBoundVert(0), rocket.getNumberVert(0)));
			star.setX(250);
			assertFalse(star.checkColisionWithOther(rocket.getBoundVert(0), rocket.getNumberVert(0)));

			// These are hits on named menu slots: bplay at 160,330 and bhigh at 160,120.
			assertTrue(game.animMenu.checkIn("bplay", 160, 330));
			assertFalse(game.animMenu.checkIn("bplay", 160, 300));
			assertTrue(game.animMenu.checkIn("bhigh", 160, 120));
		});
	}

	@Test
	public void checkLangGivesGermanOnlyForGerman() {
		SGame game = new SGame(new Native(null, null, false, null, null, false), false);
		Strings strings = new Strings(game);
		// Only "de" gives German. "en", "pl", "it", "es" and, below, French all give English.
		for (String lang : new String[] { "en", "pl", "it", "es", "de" }) {
			Locale.setDefault(new Locale(lang));
			strings.checkLang();
			assertEquals(lang.equals("de") ? "Ihr Ergebnis:" : "Your score: ", strings.mText(7));
		}
		strings = new Strings(game);
		Locale.setDefault(Locale.FRENCH);
		strings.checkLang();
		assertEquals("Your score: ", strings.mText(7));
	}

	@Test
	public void loadKeepsTheDefaultsBeforeTheFirstSave() {
		launch();
		phone.onGame(() -> {
			Preferences progress = Gdx.app.getPreferences("icerrprogress");
			progress.putInteger("score1", 77).putBoolean("sfx", false).flush();
			// Without the "save" key, load keeps the defaults (best 0, sound on) even though
			// score1 and sfx are stored. Once "save" is 1, it reads them.
			game.loadSave.load();
			assertEquals(0, game.hscore1);
			assertTrue(game.menuScreen.sfo);
			progress.putInteger("save", 1).flush();
			game.loadSave.load();
			assertEquals(77, game.hscore1);
			assertFalse(game.menuScreen.sfo);
		});
	}
}
