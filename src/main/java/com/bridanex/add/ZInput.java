/*
 * Converts the pointer's screen pixels into a 320 by 480 space with Y pointing up.
 */
package com.bridanex.add;

import com.badlogic.gdx.Gdx;

public class ZInput{

	public static float X(){
		return(Gdx.input.getX()/(Gdx.graphics.getWidth()*1.0f)*320f);
	}
	
	public static float Y(){
		return(480f-Gdx.input.getY()/(Gdx.graphics.getHeight()*1.0f)*480f);
	}
	
}
