/*
 * Draws a fixed-size atlas region at integer coordinates. The sprite's bounds are set only in
 * setPosition, so draw shows the region at the last position passed there.
 */
package game.actor;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;

/**
 * A static image actor
 * 
 */
public class ImageActor 
{
	protected int width, height;
	protected Vector2 position;
	protected Sprite sprite;

	public ImageActor(TextureAtlas.AtlasRegion image)
	{
		width = image.getRegionWidth();
		height = image.getRegionHeight();
		
		position = new Vector2();		
		sprite = new Sprite();
		sprite.setRegion(image);
	}
	
	public void setPosition(int x, int y) {
		position.x = x;
		position.y = y;
		sprite.setBounds(position.x, position.y, width, height);
	}

	public void draw(SpriteBatch spriteBatch) {
		sprite.draw(spriteBatch);
	}

}
