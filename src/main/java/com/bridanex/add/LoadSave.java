/*
 * Stores the sound and music switches, the best score and the number of started games in the
 * platform's key-value preferences, and reads them back into the game.
 */
package com.bridanex.add;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.bridanex.icerr.SGame;

public class LoadSave {

	private static final String AppNAME = "icerrprogress";
	
	SGame game;
	int index,index2;
	
	byte[] rundy = new byte[12280];
	
	public LoadSave(SGame game) {
		this.game = game;
	}

	public void load() {
		Preferences prefs = Gdx.app.getPreferences(AppNAME);
		// Only save writes the "save" key, so on a first run nothing is read and the current
		// values stay.
		if (prefs.contains("save")) {
		
			game.menuScreen.sfo = prefs.getBoolean("sfx");
			game.menuScreen.mso = prefs.getBoolean("msx");
			game.hscore1 = prefs.getInteger("score1");
			
			game.startGames = prefs.getInteger("startGames");
		}
	}

	public void save() {
		
		Preferences prefs = Gdx.app.getPreferences(AppNAME);
		
		prefs.putInteger("save", 1);
		
		prefs.putBoolean("sfx", game.menuScreen.sfo);
		prefs.putBoolean("msx", game.menuScreen.mso);
		prefs.putInteger("score1", game.hscore1);
		
		prefs.putInteger("startGames", game.startGames);
		
		// Values are written to storage only on flush.
		prefs.flush();
	}
	

}
