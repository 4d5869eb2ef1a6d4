/*
 * Base for screens. It keeps the fade alpha, a per-frame input snapshot taken by starting, and an
 * optional frame-rate cap. Subclasses call starting at the top of render, then fadeIn and fadeOut
 * each frame.
 */
package com.bridanex.icerr.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.bridanex.add.ZInput;
import com.bridanex.icerr.SGame;

public class ExtendScreen 
{
     public float alpha;
     public float speedFade=3.0f;     
     
     SpriteBatch spriteBatch;
     PolygonSpriteBatch polyBatch;
	 
     float x;
     float y;
     SGame game;

     float deltaM;
	 private long start = System.currentTimeMillis();
	 private long diff;

	 public boolean fadein;
	 public boolean fadeout;
	 public ExtendScreen()
	 {
		 init_fade();
	 }
	 public void init_fade()
     {
         fadeout=false;
		 fadein=true;
         alpha=0f;
     }
	 
     /**
      * With cycles 60 the target is 16 ms, because of integer division; if 10 ms have passed since
      * the last call, it sleeps 6 ms. cycles of 0 or less does nothing.
      */
     public void sleep(int cycles)
     {
         // caps the loop at the given number of frames per second
         if(cycles > 0)
         {
             diff = System.currentTimeMillis() - start;
             long targetDelay = 1000 / cycles;
             if (diff < targetDelay) 
             {
                 try
                 {
                     Thread.sleep(targetDelay - diff);
                 }catch (InterruptedException e) {}
             }
             start = System.currentTimeMillis();
         }
     }
     boolean touch;
     boolean isTouching;
     boolean button;
     float delay;
     
     void starting(float deltaM)
     {
    	 // Caps the step at 1/60 s, so a 0.05 s frame counts as 0.016666668.
    	 this.deltaM=(0.016666668f<deltaM)?0.016666668f:deltaM;
  	     this.x=ZInput.X();
  	     this.y=ZInput.Y();
  	     touch=Gdx.input.justTouched();
  	     isTouching=Gdx.input.isTouched();   
     }
     
     /**
      * At speedFade 3 and 60 fps, alpha rises by 0.05 per frame and passes 1 after about 20
      * frames. It returns true only on the frame that finishes.
      */
     public boolean fadeIn(float deltaM)
     {
    	 boolean fadeInFinish=false;
         if(fadein)
         {
             fadeout=false;
             alpha+=speedFade*deltaM;
             if(alpha>1.f) 
             {
            	 fadein=false;
                 alpha=1f;
                 fadeInFinish=true;
             }
         }
         return fadeInFinish;
     }
     /**
      * alpha keeps falling below zero and is never clamped, so this returns true on every later
      * call while fadeout stays set.
      */
     public boolean fadeOut(float deltaM)
     {
    	 boolean fadeOutFinished=false;
         if(fadeout)
         {
             fadein=false;
             alpha-=speedFade*deltaM;
             if(alpha<0f){fadeOutFinished=true;}
         }	
         return fadeOutFinished;
     }
  
}
