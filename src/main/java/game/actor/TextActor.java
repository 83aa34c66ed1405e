/*
 * Draws a string with a BitmapFont at a position and alpha that can be tweened, wrapping the text
 * to targetWidth using halign. startMove queues a position tween on the actor's own TweenManager,
 * which advances only through update. The completion listener raises finished.
 */
package game.actor;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

import game.accessor.TextAccessor;

/**
 * A Text Actor which can be animated with positional tween
 * 
 *
 */

public class TextActor {
	private BitmapFont font;
	private Vector2 position;
	private int targetWidth,halign;
	private boolean finished;
	private float alpha;
	private TweenManager timeline;
	private TweenCallback listener;
	private String text;
	
	public TextActor(BitmapFont font, String text,float x, float y, int targetWidth, int halign, float alpha) {
		
		this.text = text;
		this.font = font;
		this.position = new Vector2(x,y);
		this.targetWidth = targetWidth;
		this.halign = halign;
		this.alpha = alpha;
		
		timeline = new TweenManager(); 
		// The accessor for TextActor is registered again each time an instance is built.
		Tween.registerAccessor(TextActor.class, new TextAccessor());

		listener = new TweenCallback(){
			@Override
			public void onEvent(int type,BaseTween<?> sender) {
				if (type == TweenCallback.COMPLETE) {
					finished = true;
				}
			}
		
		}; 
	}


	/**
	 * Call this each frame, or queued tweens never advance and finished is never set.
	 */
	public void update(float deltaTime) {
		timeline.update(deltaTime);
	}

	public float getY() {
		return position.y;
	}

	
	public boolean isFinished() {
		return finished;
	}


	/**
	 * finished is cleared here and set again only by the listener.
	 */
	public void startMove(int duration, float startX, float startY, float endX, float endY) {
		finished = false;
		
		position.x = startX;
		position.y = startY;

		Tween.to(this, TextAccessor.POSITION_XY, duration)
		.target(endX, endY)
		.setCallback(listener)
		.start(timeline);

	}


	public float getX() {
		return position.x;
	}


	public void draw(SpriteBatch spriteBatch) {
		// The font keeps its own RGB and takes only this actor's alpha. The font's colour stays
		// set after drawing, so other text drawn with the same font uses this alpha.
		font.setColor(font.getColor().r, font.getColor().g, font.getColor().b, alpha);
		// The final true enables wrapping, so lines break at targetWidth.
		font.draw(spriteBatch, text, position.x, position.y, targetWidth, halign, true);
	}


	public void setPosition(float x, float y) {
		position.x = x;
		position.y = y;
		
	}


	public float getAlpha() {
		return alpha;
	}


	public void setAlpha(float value) {
		alpha = value;
	}

	/**
	 * Any object's toString becomes the text; null throws a NullPointerException.
	 */
	public void setText(Object v) {
		this.text = v.toString();	
	}
}
