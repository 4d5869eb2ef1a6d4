/*
 * Loads the game's art, fonts and sounds in two steps and hands them out to the screens, font
 * drawers, audio module and animations. splashLoad only queues files in the asset manager.
 * splashLoaded must run once the manager has finished, because each get fetches an already loaded
 * asset. It then builds sprites and animation instances and finally opens the menu screen.
 */
package com.bridanex.helper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.bridanex.add.AudioModule;
import com.bridanex.add.Bfonts;
import com.bridanex.add.Bfonts2;
import com.bridanex.icerr.SGame;

public class ImageCache {

	public Sprite banka;
	
	TextureAtlas atlas1;
	
	SGame game;
	int loopIndex,obstacleIndex;

	public ImageCache(SGame game) {
		this.game = game;
	}

	/**
	 * Only queues each asset; the manager loads them later, so nothing here can be read yet.
	 */
	public void splashLoad() {
		
		game.assetManager.load("tlo.jpg", Texture.class);
		game.assetManager.load("over.jpg", Texture.class);
		game.assetManager.load("font.fnt", BitmapFont.class);
		game.assetManager.load("font2.fnt", BitmapFont.class);
		
		game.assetManager.load("click.wav", Sound.class);
		game.assetManager.load("star.wav", Sound.class);
		game.assetManager.load("uderzenie.wav", Sound.class);
		game.assetManager.load("skret.wav", Sound.class);
		game.assetManager.load("glos.wav", Sound.class);
		
		game.assetManager.load("rocket.mp3", Music.class);
		
		game.assetManager.load("menus0.pack", TextureAtlas.class);
		game.assetManager.load("fadeatlas.pack", TextureAtlas.class);
		game.assetManager.load("game.pack", TextureAtlas.class);
	}

	/**
	 * Requires all assets queued in splashLoad to be loaded before it is called.
	 */
	public void splashLoaded() {
		
		game.gameScreen.effect.load(Gdx.files.internal("particle"),
				Gdx.files.internal("data"));
		
		game.gameScreen.emitters = new Array<>(
				game.gameScreen.effect.getEmitters());
		
		game.menuScreen.background = game.assetManager.get("tlo.jpg",
				Texture.class);
		game.menuScreen.background.setFilter(TextureFilter.Linear,TextureFilter.Linear);
		
		// A separate Texture is created here, not taken from the manager, so the game screen can
		// use Nearest filtering while the menu keeps Linear filtering on the shared one.
		game.gameScreen.background = new Texture("tlo.jpg");
		game.gameScreen.background.setFilter(TextureFilter.Nearest,TextureFilter.Nearest);
		
		game.overScreen.background = game.assetManager.get("over.jpg",
				Texture.class);
		game.overScreen.background.setFilter(TextureFilter.Linear,TextureFilter.Linear);
		
		
		Bfonts.font = game.assetManager.get("font.fnt", BitmapFont.class);
		Bfonts.font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		Bfonts2.font = game.assetManager.get("font2.fnt", BitmapFont.class);
		Bfonts2.font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		AudioModule.click = game.assetManager.get("click.wav",Sound.class);
		AudioModule.star = game.assetManager.get("star.wav",Sound.class);
		AudioModule.uderzenie = game.assetManager.get("uderzenie.wav",Sound.class);
		AudioModule.skret = game.assetManager.get("skret.wav",Sound.class);
		AudioModule.glos = game.assetManager.get("glos.wav",Sound.class);
		AudioModule.mmain = game.assetManager.get("rocket.mp3",Music.class);
		
		game.fadeAnim.atlas = game.assetManager.get("fadeatlas.pack", TextureAtlas.class);
		atlas1 = game.assetManager.get("menus0.pack", TextureAtlas.class);
		game.gameScreen.atlas = game.assetManager.get("game.pack", TextureAtlas.class);

		// Both track sprites are 34 by 964, taller than the 480-high space.
		game.gameScreen.tor = game.gameScreen.atlas.createSprite("tor");
		game.gameScreen.tor.setSize(34f, 964f);
		game.gameScreen.tor2 = game.gameScreen.atlas.createSprite("tor2");
		game.gameScreen.tor2.setSize(34f, 964f);

		game.gameScreen.sleft = game.gameScreen.atlas.createSprite("left");
		game.gameScreen.sleft.setSize(70f, 70f);
		// The three 70-wide buttons sit at x 35, 125 and 215, so 20 units separate each one from
		// the next.
		game.gameScreen.sleft.setPosition(35f, 4f);

		game.gameScreen.scenter = game.gameScreen.atlas.createSprite("center");
		game.gameScreen.scenter.setSize(70f, 70f);
		game.gameScreen.scenter.setPosition(125f, 4f);
		
		game.gameScreen.sright = game.gameScreen.atlas.createSprite("right");
		game.gameScreen.sright.setSize(70f, 70f);
		game.gameScreen.sright.setPosition(215f, 4f);
		
		game.menuScreen.sf1 = atlas1.createSprite("sf1");
		game.menuScreen.sf2 = atlas1.createSprite("sf2");
		game.menuScreen.ms1 = atlas1.createSprite("ms1");
		game.menuScreen.ms2 = atlas1.createSprite("ms2");
		
		// Each menu sprite keeps its atlas proportions at 1/3.8 of its size. For example, a 190 by
		// 76 region becomes 50 by 20.
		game.menuScreen.sf1.setSize(game.menuScreen.sf1.getWidth()/3.8f, game.menuScreen.sf1.getHeight()/3.8f);
		game.menuScreen.sf2.setSize(game.menuScreen.sf2.getWidth()/3.8f, game.menuScreen.sf2.getHeight()/3.8f);
		game.menuScreen.ms1.setSize(game.menuScreen.ms1.getWidth()/3.8f, game.menuScreen.ms1.getHeight()/3.8f);
		game.menuScreen.ms2.setSize(game.menuScreen.ms2.getWidth()/3.8f, game.menuScreen.ms2.getHeight()/3.8f);
		
		// Runs only after fadeAnim.atlas has been assigned above.
		game.fadeAnim.aLoad();
		
		// The menu and game-over animations draw from the menu atlas, and the rest below draw from
		// the game atlas.
		game.animMenu.loadedNoOwnAtlas("menu.json","loop",atlas1);
		game.animMenu2.loadedNoOwnAtlas("menu2.json","loop",atlas1);
		game.animOver.loadedNoOwnAtlas("over.json","loop",atlas1);
		
		game.rocket.loadedNoOwnAtlas("rocket.json","loop",game.gameScreen.atlas);
		game.star[0].loadedNoOwnAtlas("star.json","loop",game.gameScreen.atlas);
		// the remaining stars share the skeleton data of the first one
		for(loopIndex=1;loopIndex<game.star.length;loopIndex++){
			game.star[loopIndex].noOwnAtlas(game.star[0].skeletonData,"loop",game.gameScreen.atlas);
		}
		
		// The first index picks the p1 to p3 files and the second picks a, b or c. Only instance 0
		// of each is loaded from a file.
		game.obstacle[0][0][0].loadedNoOwnAtlas("p1a.json","loop",game.gameScreen.atlas);
		game.obstacle[0][1][0].loadedNoOwnAtlas("p1b.json","loop",game.gameScreen.atlas);
		game.obstacle[0][2][0].loadedNoOwnAtlas("p1c.json","loop",game.gameScreen.atlas);
		
		game.obstacle[1][0][0].loadedNoOwnAtlas("p2a.json","loop",game.gameScreen.atlas);
		game.obstacle[1][1][0].loadedNoOwnAtlas("p2b.json","loop",game.gameScreen.atlas);
		game.obstacle[1][2][0].loadedNoOwnAtlas("p2c.json","loop",game.gameScreen.atlas);
		
		game.obstacle[2][0][0].loadedNoOwnAtlas("p3a.json","loop",game.gameScreen.atlas);
		game.obstacle[2][1][0].loadedNoOwnAtlas("p3b.json","loop",game.gameScreen.atlas);
		game.obstacle[2][2][0].loadedNoOwnAtlas("p3c.json","loop",game.gameScreen.atlas);
		
		// further instances of each obstacle reuse the skeleton data of the first one
		for(loopIndex=0;loopIndex<game.obstacle.length;loopIndex++){
			// Every group is assumed to hold as many instances as obstacle[0][0], and the count is
			// taken from that group.
			for(obstacleIndex=1;obstacleIndex<game.obstacle[0][0].length;obstacleIndex++){
				game.obstacle[loopIndex][0][obstacleIndex].noOwnAtlas(game.obstacle[loopIndex][0][0].skeletonData, "loop", game.gameScreen.atlas);
				game.obstacle[loopIndex][1][obstacleIndex].noOwnAtlas(game.obstacle[loopIndex][1][0].skeletonData, "loop", game.gameScreen.atlas);
				game.obstacle[loopIndex][2][obstacleIndex].noOwnAtlas(game.obstacle[loopIndex][2][0].skeletonData, "loop", game.gameScreen.atlas);
			}
		}

		// Switches to the menu only after all of the fields above have been set.
		game.setScreen(game.menuScreen);
		
		game.actionResolver.loginGPGS();
		
		game.actionResolver.loadinterstitialAds();
		
	}

}
