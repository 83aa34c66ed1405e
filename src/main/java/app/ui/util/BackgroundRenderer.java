/*
 * Darkens the whole screen with a black overlay whose alpha is transition, from 0 for none to 1
 * for full black.
 */
package app.ui.util;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;

import com.badlogic.gdx.graphics.Color;

public class BackgroundRenderer {
	public void render(SpriteBatch spriteBatch, float transition) {
		spriteBatch.setColor(0, 0, 0, transition);
		spriteBatch.draw(GameAssets.rectTint, 0, 0, GameSettings.screenWidth, GameSettings.screenHeight);
		// Restores the batch tint so later draws are not darkened.
		spriteBatch.setColor(Color.WHITE );
	}
}
