/*
 * Plays a transition animation from fade.json. The caller must assign atlas before aLoad. randomIn
 * and randomOut each pick one of 19 animation names with equal chance. Init resets and places the
 * animation, and Render steps it until it ends.
 */
package com.bridanex.icerr.screens;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.bridanex.add.XSRandom;
import com.bridanex.icerr.SGame;

import java.util.Random;

public class Fade
{

    public Anim fadeA;

    public TextureAtlas atlas;
    Random rand =new XSRandom(System.nanoTime());

    int lic;

    public Fade(SGame game)
    {
        fadeA = new Anim(game);
    }

    public void aLoad()
    {
        fadeA.loadedNoOwnAtlas("fade.json","ikolo",atlas);
    }

    public String randomOut()
    {
        // nextInt(19) yields 0 to 18.
        lic=rand.nextInt(19);//random number
        // Values 0 to 17 map to their own names, and 18 falls through to the last one.
        return lic==0?"ocos":lic==1?"ocos2":lic==2?"oexplod":lic==3?"okolo":lic==4?"okolo2":lic==5?"okwadrat":lic==6?"okwadrat2":
                lic==7?"okwadrat3":lic==8?"okwiat":lic==9?"okwiat2":lic==10?"okwiat3":lic==11?"omeple":lic==12?"omeple2":lic==13?"oromb":lic==14?"oshade":lic==15?"ostar":lic==16?"ostar2":lic==17?"ostar3":"ostar4";

    }
    public String randomIn()
    {
        lic=rand.nextInt(19);//random number
        return lic==0?"icos":lic==1?"iexplod":lic==2?"ikolo":lic==3?"ikolo2":lic==4?"ikolo3":lic==5?"ikwadrat":lic==6?"ikwadrat2":
                lic==7?"ikwadrat3":lic==8?"ikwiat":lic==9?"ikwiat2":lic==10?"ikwiat3":lic==11?"imeple":lic==12?"imeple2":lic==13?"iromb":lic==14?"ishade":lic==15?"istar":lic==16?"istar2":lic==17?"istar3":"istar4";

    }
    /**
     * Resets the pose first so bones moved by the previous animation start clean. It then sets
     * position and half scale, and sets time to 0 so the first render applies from the start.
     */
    public void Init(float x,float y,SpriteBatch spriteBatch,String name)
    {
        fadeA.setUp(spriteBatch);
        fadeA.pose(); // reset skeleton
        fadeA.setAnimation(name);
        fadeA.setPosition(x,y);
        fadeA.setScale(0.5f,0.5f);
        fadeA.setTime(0); //reset time
    }
    /**
     * Checks the end before rendering, so no frame is drawn once time has passed the duration. It
     * returns true from then on until Init is called again.
     */
    public  boolean Render(float delta)
    {
        boolean end_fade=false;
        if(fadeA.checkEnd()==false)  fadeA.render(delta,false);
        else
        {
            end_fade=true;
        }

        return end_fade;
    }

}
