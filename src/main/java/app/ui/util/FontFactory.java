package app.ui.util;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

import d.a.a.i;
import d.a.a.v.b_2;
import d.a.a.v.n;

public class FontFactory {

	/**
	 * The path gets "fonts/" prepended. Each call opens and disposes its own generator, so a file
	 * shared by several fonts is loaded once per call.
	 */
	public static BitmapFont createOutlinedFont(String fontPath,
										 int size,
										 String characters,
										 b_2 color,
										 b_2 borderColor,
										 int borderWidth,
										 int borderBlur) {
		// setup the generator and the TTF file
		FreeTypeFontGenerator fontGen = new FreeTypeFontGenerator(i.e.internal("fonts/" + fontPath));
		// setup the generator parameters
		FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();

		params.a = size;
		params.z = params.y = n.b_2.Linear; // antialiasing

		params.t = characters;
		params.d_4 = color;
		params.m = borderColor;
		params.k = borderWidth;
		params.l = borderBlur;

		// finally generate the font
		BitmapFont font = fontGen.generateFont(params);

		// Disposed only after generateFont has returned the font.
		fontGen.dispose(); // font data no longer needed
		return font;
	}

	/**
	 * Same setup as createOutlinedFont, but sets h and g from shadowColor and shadowOffset instead
	 * of m, k and l.
	 */
	public static BitmapFont createShadowedFont(String fontPath, int size, String characters, b_2 color, b_2 shadowColor, int shadowOffset) {
		// setup the generator and the TTF file
		FreeTypeFontGenerator fontGen = new FreeTypeFontGenerator(i.e.internal("fonts/" + fontPath));
		// setup the generator parameters
		FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();

		params.a = size;
		params.z = params.y = n.b_2.Linear; // antialiasing

		params.t = characters;
		params.d_4 = color;
		params.h = shadowColor;
		params.g = shadowOffset;

		// finally generate the font
		BitmapFont font = fontGen.generateFont( params );

		fontGen.dispose(); // font data no longer needed
		return font;
	}

}
