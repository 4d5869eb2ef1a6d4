/*
 * Central game object: on create it builds the drawing batches, every screen and the pooled
 * animations, shows the splash screen, and restores saved data and language. Screens receive this
 * instance and reach shared state through its public fields. Each frame it measures elapsed
 * wall-clock time itself and hands it to the current screen. Pausing saves progress and stops the
 * music.
 */
package com.bridanex.icerr;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.bridanex.add.AudioModule;
import com.bridanex.add.LoadSave;
import com.bridanex.helper.ImageCache;
import com.bridanex.helper.Strings;
import com.bridanex.icerr.screens.Anim;
import com.bridanex.icerr.screens.CompleteScreen;
import com.bridanex.icerr.screens.Fade;
import com.bridanex.icerr.screens.GameScreen;
import com.bridanex.icerr.screens.MenuScreen;
import com.bridanex.icerr.screens.OverScreen;
import com.bridanex.icerr.screens.SplashScreen;

public class SGame extends Game implements ApplicationListener {

	public PolygonSpriteBatch polyBatch;
	public SpriteBatch spriteBatch;
	public AssetManager assetManager = new AssetManager();
	public Add actionResolver;

	public boolean ionline = false;
	public StringBuilder reklama;
	
	public LoadSave loadSave;

	public boolean pauseGame = false, gameScreenAct = false;

	public OverScreen overScreen;
	public MenuScreen menuScreen;
	public SplashScreen splashScreen;
	public Strings mStrings;
	public GameScreen gameScreen;
	public CompleteScreen completeScreen;
	public ImageCache imageCache; 
	public Fade fadeAnim;
	
	public Anim animMenu, animMenu2; 
	public Anim animOver,rocket; 
	
	public int hscore1;
	int i, i2, i3;
	public int startGames = 0;
	public long lastFrameTime = 0;
	long frameTime = 0;
	public double deltaTime = 0;

	public Anim[] star = new Anim[12];
	public Anim[][][] obstacle = new Anim[3][3][5] ;

	public SGame(Add interfejs, boolean ionline) {
		actionResolver = interfejs;
		this.ionline = ionline;

	}

	public void create() {
		
		spriteBatch = new SpriteBatch();
		polyBatch = new PolygonSpriteBatch();
		// Both batches draw in a fixed 320 by 480 coordinate space whatever the screen size, and
		// resize below leaves it unchanged.
		spriteBatch.getProjectionMatrix().setToOrtho2D(0, 0, 320, 480);
		polyBatch.getProjectionMatrix().setToOrtho2D(0, 0, 320, 480);
		splashScreen = new SplashScreen(this);
		splashScreen.speedFade = 1.f;
		imageCache = new ImageCache(this); 
		gameScreen = new GameScreen(this); 
		menuScreen = new MenuScreen(this); 
		overScreen = new OverScreen(this); 
		completeScreen = new CompleteScreen(this); 
		fadeAnim = new Fade(this); 
		animMenu = new Anim(this); 
		animMenu2 = new Anim(this); 
		animOver = new Anim(this); 
		rocket = new Anim(this); 
		for(i = 0; i<star.length; i++){
			star[i] = new Anim(this);
		}
		
		// The array is rectangular (3 by 3 by 5), so the sizes of the first row hold for all rows;
		// 45 animations are created up front.
		for(i = 0; i<obstacle.length; i++){
			for(i2 = 0; i2<obstacle[0].length; i2++){
				for(i3 = 0; i3<obstacle[0][0].length; i3++){
					obstacle[i][i2][i3] = new Anim(this);
				}
			}
		}
	 
		gameScreen.finit_particle(); 
		// The game handles the back key itself, so Android does not close the activity on it.
		Gdx.input.setCatchKey(Keys.BACK, true);
		setScreen(splashScreen);
		actionResolver.proces();
		AudioModule.init(this); 
		menuScreen.sfo = true;
		menuScreen.mso = true; 
		// No best score until the first run ends; loadSave.load() below restores a saved one.
		hscore1 = 0;
		loadSave = new LoadSave(this); 
		loadSave.load();
		mStrings = new Strings(this); 
		mStrings.checkLang(); 

	}

	public void dispose() { 
		super.dispose();
		spriteBatch.dispose();
		polyBatch.dispose();
		assetManager.dispose();
		if(gameScreen.background != null) gameScreen.background.dispose();
	}

	public void render() {  
		
		
		frameTime = System.currentTimeMillis();
		// On the first frame the last time equals the current one, giving a delta of zero instead
		// of the whole epoch time.
		if(lastFrameTime == 0) lastFrameTime = frameTime;
		// Milliseconds to seconds: frames at 1000 and 1016 ms give 0.016.
		deltaTime = (frameTime - lastFrameTime) / 1000.f;
		lastFrameTime = frameTime;
		// The current screen is rendered directly rather than through Game.render, so this
		// computed delta is the one screens get.
		getScreen().render((float) deltaTime);


	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() { 
		// Progress is saved on every pause, since the app may be ended without further calls after
		// it.
		loadSave.save();
		AudioModule.pauseMmain(); 
		pauseGame = true;
	}

	@Override
	public void resume() { 
		AudioModule.playMmain();
		pauseGame = false;
	}

}
