/*
 * Draws a touchable two-frame sprite, using frame 0 as idle and frame 1 as active; the drawn size
 * comes from frame 0. A touch inside bounds plays the sound, then changes state. A non-looping
 * sprite toggles between frames. A looping sprite plays a timed flash once and then returns to
 * idle. While disabled, the sprite neither draws nor reacts to touches.
 */
package game.actor;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

import com.rennorio.footballtourchess.core.GameSettings;

/**
 * Simple two-frame sprite animation.
 * 
 *
 */
public class AnimatedSprite {
	private boolean active;
	private boolean enabled = true;
	private float x,y;
	private float width, height;
	private boolean looping;
	private float elapsed;
	private Rectangle bounds;
	private TextureRegion idleFrame, activeFrame;
	private Sound sound;
	
	public AnimatedSprite(float x, float y, Array<TextureAtlas.AtlasRegion> frames, Sound sound, boolean looping) 
	{
		active = false;
		enabled = true;
		this.x = x;
		this.y = y;
		this.width = frames.get(0).getRegionWidth();
		this.height = frames.get(0).getRegionHeight();
		this.idleFrame = frames.get(0);
		this.activeFrame = frames.get(1);
		this.looping = looping;
		elapsed = 0;
		
		bounds = new Rectangle(x,y,width, height);
		this.sound = sound;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
		
		bounds.set(x,y,width,height);
		
	}
	
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	

	/**
	 * Only the touch area changes; the drawn position and size stay as they are.
	 */
	public void setBounds(float x, float y, float width, float height) {
		bounds.set(x,y,width,height);
	}

	public void drawAnimated(SpriteBatch spriteBatch, float deltaTime) {
		
		if (enabled == false) return;
		
		if (active) {

			if (looping) {
				
				// elapsed is in deltaTime's units. With deltaTime 16, the active frame shows at 0,
				// 16, 32 and 48. The idle frame shows at 64, 80 and 96. At 112 the flash resets.
				if (elapsed > 50)
				{
					spriteBatch.draw(idleFrame, x,y, width, height);
				}
				else
				{
					spriteBatch.draw(activeFrame, x,y, width, height);
				}
				
				elapsed+=deltaTime;
				if (elapsed > 100) {
					active = false;
					elapsed = 0;
				}
			}
			else {
				
			// A non-looping sprite stays on the active frame until another touch toggles it off.
			spriteBatch.draw(activeFrame, x, y, width, height);
				
			}
		}
		else {
			spriteBatch.draw(idleFrame, x,y, width,height);
		}
		
	}

	public AnimatedSprite(Array<TextureAtlas.AtlasRegion> frames, Sound sound, boolean looping) {
		if (frames == null) return;
		this.x = 0;
		this.y = 0;
		this.width = frames.get(0).getRegionWidth();
		this.height = frames.get(0).getRegionHeight();
		this.idleFrame = frames.get(0);
		this.activeFrame = frames.get(1);
		this.looping = looping;
		elapsed = 0;
		// The touch area is empty until setPosition or setBounds gives it a size.
		bounds = new Rectangle();
		this.sound = sound;
		
	}

	public boolean handleTouch(int x, int y) {
		if (enabled == false) return false;
		
		if (bounds.contains(x,y)) {
			sound.play(GameSettings.soundEnabled);
			if (looping == false)
			{
				// A looping sprite is forced active instead of toggled, so touching it mid-flash
				// does not restart elapsed.
				active = !active;
			}
			else
			{
				active = true;
			}
			
			return true;
		}
		
		return false;
	}

	public void setActive(boolean b) {
		this.active = b;
	}

}
