/*
 * Drives the main menu and the difficulty picker as a numbered submenu state machine. Stage 0
 * handles the menu buttons, stages 1 and 2 fade from the first menu animation to the second, stage
 * 3 takes the difficulty choice, and stage 4 waits for the last fade and then starts the game with
 * that choice. The sound toggle drawn in the corner sets sfo, which GameScreen reads to decide
 * whether to play or pause the main music.
 */
package com.bridanex.icerr.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.bridanex.add.AudioModule;
import com.bridanex.add.Collision;
import com.bridanex.icerr.SGame;

public class MenuScreen extends ExtendScreen implements Screen
{
	public Texture background;		
	
	public Sprite ms1, ms2;
	public boolean mso;
	
	public Sprite sf1, sf2;
	public boolean sfo;
		
	int submenu;
	
	int opcja;
	
	int temp;
	int i;
	
	public MenuScreen(SGame game)
	{
		this.game=game;		
	}
	
	//reklamka
	public void reklamka()
	{
		game.actionResolver.showAds(true);
	}
		
/**
 * Every frame draws the background and the current stage, then handles the sound toggle, the
 * fade-in and the exit keys.
 */
@SuppressWarnings("static-access")	
@Override
public void render(float delta)
{
	this.sleep(40);
	this.starting(delta);
	
	Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	spriteBatch.begin();	
	
	spriteBatch.setColor(1f, 1f, 1f, alpha);	
	spriteBatch.draw(background, 0, 0, 320, 480);
	
	if(submenu == 0)
	{
		// While game.pauseGame is set, the menu animation is drawn with delta 0, so it stays
		// frozen.
		if(!game.pauseGame) game.animMenu.render(delta, true);
		else game.animMenu.render(0, true);
		
		if(game.animMenu.checkIn("bplay", x, y) && touch)
		{
			AudioModule.playSFX(0);	
			game.fadeAnim.Init(160f, 240f, spriteBatch, "ocos2");
			submenu=1;
		}
		
		if(game.animMenu.checkIn("bachiev", x, y) && touch)
		{
			AudioModule.playSFX(0);	
			game.actionResolver.getAchievementsGPGS();
		}	
		
		if(game.animMenu.checkIn("bmore", x, y) && touch)
		{
			AudioModule.playSFX(0);	
			game.actionResolver.goToMarket(0);
		}
		
		if(game.animMenu.checkIn("bhigh", x, y) && touch)
		{
			AudioModule.playSFX(0);	
			game.actionResolver.getLeaderboardsGPGS();
		}	
		
	}	
	else if(submenu == 1)
	{
		// Stage 1 waits for the fade "ocos2" to end, then starts "ikwadrat2" and switches to the
		// difficulty animation.
		game.animMenu.render(delta, true);
		
		game.fadeAnim.Render(delta);
		if(game.fadeAnim.fadeA.checkEnd())
		{		
			submenu=2;
			game.fadeAnim.Init(160f, 240f, spriteBatch, "ikwadrat2");
		}		
	}
	else if(submenu == 2)
	{
		game.animMenu2.render(delta, true);
		
		game.fadeAnim.Render(delta);
		if(game.fadeAnim.fadeA.checkEnd())
		{
			submenu=3;			
		}		
	}
	else if(submenu == 3)
	{
		game.animMenu2.render(delta, true);		
		
		// opcja 0, 1 and 2 become Init's option, which sets start speeds of 200, 300 and 400.
		if(game.animMenu2.checkIn("beasy", x, y) && touch)
		{
			AudioModule.playSFX(0);	
			submenu=4;	
			opcja=0;
			game.fadeAnim.Init(160f, 240f, spriteBatch, "okwadrat3");		
		}
		if(game.animMenu2.checkIn("bnormal", x, y) && touch)
		{
			AudioModule.playSFX(0);	
			submenu=4;	
			opcja=1;
			game.fadeAnim.Init(160f, 240f, spriteBatch, "okwadrat3");		
		}
		if(game.animMenu2.checkIn("bhard", x, y) && touch)
		{
			AudioModule.playSFX(0);	
			submenu=4;	
			opcja=2;
			game.fadeAnim.Init(160f, 240f, spriteBatch, "okwadrat3");		
		}
	}
	else if(submenu == 4)
	{
		game.animMenu2.render(delta, true);
		game.fadeAnim.Render(delta);
		if(game.fadeAnim.fadeA.checkEnd())
		{		
			// Init itself calls setScreen for the game screen.
			game.gameScreen.Init(opcja);
		}		
	}
	
	
	// sf1 is shown while sound is on and sf2 while it is off; touching the visible one flips sfo.
	if(sfo)
	{
	sf1.setPosition(290, 446);
	sf1.draw(spriteBatch);
	if(touch)
	{
		if(Collision.boxS(sf1, x, y)) sfo=false;
	}
	}
	else 
	{
	sf2.setPosition(290, 446);
	sf2.draw(spriteBatch);
	if(touch)
	{	
		if(Collision.boxS(sf2, x, y)) sfo=true;
	}
	}
	
	spriteBatch.end();
	
	fadeIn(delta);//wejscie ekrabnu
	
	//antyDelay
	if(delay>0)
	{
		// delay counts down to zero and never goes below it.
		delay-=delta;
		if(delay<0) delay=0;
	}
	
	//---WYJSCIE
	if(Gdx.input.isKeyPressed(Keys.BACK)||Gdx.input.isKeyPressed(Keys.MENU)||Gdx.input.isKeyPressed(Keys.HOME))
	{
		// An exit key quits the app only once delay has reached zero, and releasing all exit keys
		// zeroes delay at once.
		if(delay==0)
		Gdx.app.exit();			
	}
	else
	{
		delay=0;
	}

}

void initAnim2()
{
	game.animMenu2.setUp(spriteBatch);
	game.animMenu2.setAnimation("animation");		
	game.animMenu2.pose();	
	game.animMenu2.setPosition(160f, 240f);
	game.animMenu2.setScale(0.5f, 0.5f);		
	game.animMenu2.setTime(0);
}

void initAnim()
{
	game.animMenu.setUp(spriteBatch);
	game.animMenu.setAnimation("animation");		
	game.animMenu.pose();	
	game.animMenu.setPosition(160f, 240f);
	game.animMenu.setScale(0.5f, 0.5f);		
	game.animMenu.setTime(0);
}

/**
 * Each visit restarts at the main menu with alpha 0 and a fade-in, resets both menu animations,
 * and calls showAds with true.
 */
@Override
	public void show() 
	{
		submenu=0;
		delay=0;//inicjalizacja wylaczenia screena
		fadein=true;
	    fadeout=false; 
	    alpha=0f;
	    spriteBatch= game.spriteBatch;
	    
	    initAnim();
	    initAnim2();
	    reklamka();
	}

	
	
	@Override
	public void resize(int width, int height)
	{
		
	}

	@Override
	public void hide()
	{
		
	}

	@Override
	public void pause()
	{
		
	}

	@Override
	public void resume() 
	{
		
	}

	@Override
	public void dispose() 
	{
		
	}
}
