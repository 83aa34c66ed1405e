package app.ui.util;

import com.badlogic.gdx.graphics.g2d.l;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;

import d.a.a.v.b_2;

public class BackgroundRenderer {
	/**
	 * Covers the whole screen, from 0,0 to screenWidth by screenHeight, with transition passed
	 * first.
	 */
	public void render(l spriteBatch, float transition) {
		spriteBatch.a(0, 0, 0, transition);
		spriteBatch.a(GameAssets.rectTint, 0, 0, GameSettings.screenWidth, GameSettings.screenHeight);
		spriteBatch.a(b_2.e );
	}
}
