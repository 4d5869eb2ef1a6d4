package com.bridanex.icerr.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.bridanex.icerr.SGame;

/**
 * First screen. It has ImageCache queue every asset, lets the asset manager load them frame by
 * frame, and once all are in hands them out through splashLoaded, which opens the menu.
 */
public class SplashScreen extends ExtendScreen implements Screen
{
	public SplashScreen(SGame game)
	{
		this.game=game;
	}

	@Override
	public void render(float delta)
	{
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if(game.assetManager.update())
		{
			game.imageCache.splashLoaded();
		}
	}

	@Override
	public void show()
	{
		spriteBatch= game.spriteBatch;
		game.imageCache.splashLoad();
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
