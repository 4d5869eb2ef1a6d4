/*
 * Draws text with its own bitmap font, separate from Bfonts, aligned left, centred or right within
 * a width. It records the last drawn text box in static fields for point and rectangle hit tests,
 * so those tests always describe the latest render call.
 */
package com.bridanex.add;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;

public class Bfonts2 {

	public static BitmapFont font;

	private static float textHeight, textWidth, originX, originY;

	static GlyphLayout layout = new GlyphLayout();

	public static void load() {
	}

	public static void render(SpriteBatch spriteBatch, CharSequence text,
			float x, float y, float width, String font_align) {

		layout.setText(font, text);
		textWidth = layout.width;
		textHeight = layout.height;

		if (font_align == "CENTER") {
			// For example, x 0, width 320 and text 100 wide give originX 110.
			font.draw(spriteBatch, text, x, y, width, Align.center, false);
			originX = x + width / 2f - textWidth / 2f;
			originY = y;
		}

		else if (font_align == "RIGHT") {
			// For example, x 0, width 320 and text 100 wide give originX 220.
			font.draw(spriteBatch, text, x, y, width, Align.right, false);
			originX = x + width - textWidth;
			originY = y;
		}

		else {
			font.draw(spriteBatch, text, x, y, width, Align.left, false);
			originX = x;
			originY = y;
		}

	}

	public static boolean overRect(float point_x, float point_y) {

		// A point lying exactly on the box edge counts as inside.
		if (point_x >= originX &&
			point_x <= originX + textWidth &&
			point_y <= originY &&
			point_y >= originY - textHeight) {

			return true;
		} else {
			return false;
		}
	}
	
	public static void setScale(float f){
		
		font.getData().setScale(f);
		
	}
	
	public static void setColor(float a,float b,float c, float d){
		
		font.setColor(a, b, c, d);
		
	}
	
	/**
	 * Edges that only touch count as no overlap. Vertically the text box is taken as
	 * originY - textHeight up to originY.
	 */
	public static boolean overRect2Rect(float point_x, float point_y, float point_x2, float point_y2) {

		// Each test alone puts the rectangle fully right of, left of, above or below the text,
		// with point_x and point_y as its lower corner.
		if( point_x >= originX + textWidth
		  ||point_x2 <= originX
		  || point_y >= originY
		  || point_y2 <= originY - textHeight){
			return false;
		} else return true;
	}

}
