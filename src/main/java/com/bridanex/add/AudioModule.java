/*
 * Holds the game's shared sound effects and looping background music as static fields, which are
 * assigned elsewhere, and plays them only while the menu screen's sound or music switches allow
 * it. init must run first, since both play methods read the stored game.
 */
package com.bridanex.add;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.bridanex.icerr.SGame;

public class AudioModule {
	
	public static Sound click;
	public static Sound star;
	public static Sound uderzenie;
	public static Sound skret;
	public static Sound glos;

	public static Music mmain;
	public static SGame game;

	public static void init(SGame game) {
		AudioModule.game = game;
	}

	/**
	 * Numbers 0 to 4 each pick one sound, and any other number plays nothing.
	 */
	public static void playSFX(int number) {
		if(game.menuScreen.sfo){
			if(number == 0){
				click.play();
			} else if(number == 1){
				star.play(0.99f);
			} else if(number == 2){
				uderzenie.play(0.99f);
			} else if(number == 3){
				skret.play(0.99f);
			} else if(number == 4){
				glos.play(0.99f);
			}
		}
	}

	/**
	 * Music starts only when music is on, the track is loaded and gameScreenAct is set.
	 */
	public static void playMmain() {
		if(game.menuScreen.mso){
			if(mmain != null && game.gameScreenAct){
				mmain.setLooping(true);
				mmain.setVolume(0.60f);
				mmain.play();
			}
		}
	}
	
	public static void pauseMmain() {
		if(mmain != null){
			mmain.pause();
		}
	}

}
