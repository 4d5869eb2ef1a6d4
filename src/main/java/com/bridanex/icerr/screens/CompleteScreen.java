/*
 * Shows the menu background over a fade and plays a sound effect when it appears. Once something
 * sets the inherited fadeout flag and the fade drops below zero, it starts the game screen with
 * opcja. While submenu is 1, Back, Menu or Home moves it to 2.
 */
package com.bridanex.icerr.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.bridanex.add.AudioModule;
import com.bridanex.icerr.SGame;

public class CompleteScreen extends ExtendScreen implements Screen
{
	 int submenu;
	 int temp;
	 int opcja;

	 int i;
     
	 public CompleteScreen(SGame _game)
	 {
		 this.game = _game;
	 }
	 
     @Override
     public void render(float delta) 
     {
         // Clamps delta and snapshots input before drawing; the fades below use the raw delta.
         starting(delta);
    	 Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    	  
    	 spriteBatch.begin();
    	 // Tinting with alpha makes the background follow the fade value.
    	 spriteBatch.setColor(1,1,1,alpha);

		 spriteBatch.draw(game.menuScreen.background, 0, 0, 480, 320);

         if(submenu==0||submenu==1)
         {
          }
		   
    	 spriteBatch.end();
    	 
 		 fadeIn(delta);
 	     if(fadeOut(delta)) game.gameScreen.Init(opcja);
         
         if((Gdx.input.isKeyPressed(Keys.BACK)||(Gdx.input.isKeyPressed(Keys.MENU))||(Gdx.input.isKeyPressed(Keys.HOME))) && (submenu==1))
         {
        	 submenu=2;
         }  

     }
      void initAnim()
      {

      }
      public void reklamka()
      {
            game.actionResolver.showAds(true);
      }

     @Override
     public void resize(int width, int height) 
     {    
     }

     @Override
     public void show() 
     {

    	 AudioModule.playSFX(9);
    	 submenu=0;
 	     fadein=true;
 	     fadeout=false;
         alpha=0;
    	 spriteBatch=game.spriteBatch;
    	 initAnim();
    	 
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
