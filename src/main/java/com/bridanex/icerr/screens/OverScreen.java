package com.bridanex.icerr.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.bridanex.add.AudioModule;
import com.bridanex.add.Bfonts;
import com.bridanex.add.IntToString;
import com.bridanex.icerr.SGame;

/**
 * Game over. Shows the run's score and the best score, keeps and submits a new best, and a tap
 * starts a new run at the same difficulty. Back returns to the menu.
 */
public class OverScreen extends ExtendScreen implements Screen
{
	public Texture background;

	int score;

	public OverScreen(SGame game)
	{
		this.game=game;
	}

@Override
public void render(float delta)
{
	this.sleep(40);
	this.starting(delta);

	Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	spriteBatch.begin();

	spriteBatch.setColor(1f, 1f, 1f, alpha);
	spriteBatch.draw(background, 0, 0, 320, 480);

	game.animOver.render(delta, true);

	Bfonts.setScale(1.2f);
	Bfonts.setColor(1f, 1f, 1f, alpha);
	Bfonts.render(spriteBatch, game.mStrings.mText(7)+IntToString.conv(score), 0f, 270f, 320f, "CENTER");
	Bfonts.render(spriteBatch, game.mStrings.mText(5)+IntToString.conv(game.hscore1), 0f, 240f, 320f, "CENTER");
	Bfonts.render(spriteBatch, game.mStrings.mText(2), 0f, 200f, 320f, "CENTER");

	spriteBatch.end();

	fadeIn(delta);

	if(touch)
	{
		AudioModule.playSFX(0);
		game.gameScreen.Init(game.gameScreen.tryb);
	}

	//antyDelay
	if(delay>0)
	{
		delay-=delta;
		if(delay<0) delay=0;
	}

	// Back leaves only after the press that ended the run is let go, and the menu gets a delay of
	// its own, so this press does not also exit the app there.
	if(Gdx.input.isKeyPressed(Keys.BACK))
	{
		if(delay==0)
		{
			game.setScreen(game.menuScreen);
			game.menuScreen.delay=1f;
		}
	}
	else
	{
		delay=0;
	}
}

void initAnim()
{
	game.animOver.setUp(spriteBatch);
	game.animOver.setAnimation("loop");
	game.animOver.pose();
	game.animOver.setPosition(160f, 240f);
	game.animOver.setScale(0.5f, 0.5f);
	game.animOver.setTime(0);
}

@Override
	public void show()
	{
		delay=1f;
		fadein=true;
	    fadeout=false;
	    alpha=0f;
	    spriteBatch= game.spriteBatch;

	    initAnim();

	    score=game.gameScreen.score;
	    if(score>game.hscore1)
	    {
	    	game.hscore1=score;
	    	game.loadSave.save();
	    }
	    game.actionResolver.submitScoreGPGS("CgkIpJXR14QeEAIQAQ", score);
	    game.actionResolver.interstitialAds();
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
