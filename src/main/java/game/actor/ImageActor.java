package game.actor;

import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.math.m;

/**
 * A static image actor
 * 
 */
public class ImageActor 
{
	protected int width, height;
	protected m position;
	protected k sprite;

	/**
	 * Width and height are read from the image once here, and every later setPosition passes this
	 * same size to the sprite.
	 */
	public ImageActor(com.badlogic.gdx.graphics.g2d.m.a_2 image)
	{
		width = image.b();
		height = image.a();
		
		position = new m();		
		sprite = new k();
		sprite.a(image);
	}
	
	/**
	 * The new position is passed to the sprite together with the stored size, so changing the
	 * fields alone would not move it.
	 */
	public void setPosition(int x, int y) {
		position.j = x;
		position.k = y;
		sprite.b(position.j, position.k, width, height);
	}

	public void draw(l spriteBatch) {
		sprite.a(spriteBatch);
	}

}
