package app.ui.util;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

public class FontFactory {

	/**
	 * Makes a font with a drop shadow of shadowColor, offset by shadowOffsetX and shadowOffsetY.
	 * The path gets "fonts/" prepended. Each call opens and disposes its own generator, so a file
	 * shared by several fonts is loaded once per call.
	 */
	public static BitmapFont createShadowedFont(String fontPath,
										 int size,
										 String characters,
										 Color color,
										 Color shadowColor,
										 int shadowOffsetX,
										 int shadowOffsetY) {
		// setup the generator and the TTF file
		FreeTypeFontGenerator fontGen = new FreeTypeFontGenerator(Gdx.files.internal("fonts/" + fontPath));
		// setup the generator parameters
		FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();

		params.size = size;
		params.magFilter = params.minFilter = Texture.TextureFilter.Linear; // antialiasing

		params.characters = characters;
		params.color = color;
		params.shadowColor = shadowColor;
		params.shadowOffsetX = shadowOffsetX;
		params.shadowOffsetY = shadowOffsetY;

		// finally generate the font
		BitmapFont font = fontGen.generateFont(params);

		// Disposed only after generateFont has returned the font.
		fontGen.dispose(); // font data no longer needed
		return font;
	}

	/**
	 * Makes a font with an outline of borderColor, borderWidth wide. Same setup as
	 * createShadowedFont, but sets the border instead of the shadow.
	 */
	public static BitmapFont createOutlinedFont(String fontPath, int size, String characters, Color color, Color borderColor, int borderWidth) {
		// setup the generator and the TTF file
		FreeTypeFontGenerator fontGen = new FreeTypeFontGenerator(Gdx.files.internal("fonts/" + fontPath));
		// setup the generator parameters
		FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();

		params.size = size;
		params.magFilter = params.minFilter = Texture.TextureFilter.Linear; // antialiasing

		params.characters = characters;
		params.color = color;
		params.borderColor = borderColor;
		params.borderWidth = borderWidth;

		// finally generate the font
		BitmapFont font = fontGen.generateFont( params );

		fontGen.dispose(); // font data no longer needed
		return font;
	}

}
