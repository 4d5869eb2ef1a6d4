/*
 * Draws text with one shared bitmap font, aligned left, centred or right inside a given width. It
 * also keeps the box of the last drawn text in static fields. overRect and overRect2Rect test a
 * point or a rectangle against that box, so they always refer to the most recent render call.
 */
package com.bridanex.add;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;

public class Bfonts {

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

		// The box runs from originX to originX + textWidth and from originY down to originY -
		// textHeight, and a point on an edge counts as inside.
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
	 * Any one test places the rectangle wholly right of, left of, above or below the text box, so
	 * no overlap. Touching edges count as apart. The rectangle's first corner is taken as its
	 * lower left.
	 */
	public static boolean overRect2Rect(float point_x, float point_y, float point_x2, float point_y2) {

		if( point_x >= originX + textWidth
		  ||point_x2 <= originX
		  || point_y >= originY
		  || point_y2 <= originY - textHeight){
			return false;
		} else return true;
	}

}
