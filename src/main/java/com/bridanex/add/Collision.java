package com.bridanex.add;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class Collision {

	/**
	 * True when the point lies on the sprite's rectangle, edges included.
	 */
	public static boolean boxS(Sprite sprite, float x, float y) {
		return sprite.getBoundingRectangle().contains(x, y);
	}
}
