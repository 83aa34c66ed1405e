/*
 * Draws an atlas region at a position and size that tweens can animate. Each actor owns a
 * TweenManager that advances only when update is called. The start methods clear idle and queue
 * tweens through ActorAccessor. A shared listener sets idle again when a tween that carries it
 * completes. draw copies position, width, height and colour into the sprite on every frame, so
 * tweened values appear on the next draw.
 */
package game.actor;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;

import com.badlogic.gdx.graphics.Color;

import game.accessor.ActorAccessor;

public class BaseActor {
	protected Vector2 position;
	protected float width, height;
	protected float scale;
	protected Color color;
	protected Sprite sprite;	
	protected boolean idle;
	protected TweenManager timeline;
	protected TweenCallback listener;
	
	public BaseActor(TextureAtlas.AtlasRegion image)
	{
		position = new Vector2();
		// This is a copy, so setAlpha changes this actor's colour and not the shared WHITE
		// constant.
		color = new Color(Color.WHITE);
		sprite = new Sprite();
		width = image.getRegionWidth();
		height = image.getRegionHeight();
		sprite.setRegion(image);
		// The origin is centred, so sprite scaling is applied around the middle of the image.
		sprite.setOrigin(image.originalWidth/2, image.originalHeight/2);
		
		// RECT tweens four values at once and would exceed a lower limit.
		Tween.setCombinedAttributesLimit(4);		
		Tween.registerAccessor(BaseActor.class, new ActorAccessor());
		
		timeline = new TweenManager();
		// Only tweens started with this callback can mark the actor idle again.
		listener = new TweenCallback(){
			@Override
			public void onEvent(int type,BaseTween<?> sender) {
				if (type == TweenCallback.COMPLETE) {
					idle = true;
				}
			}
		
		}; 
	}

	public void draw(SpriteBatch spriteBatch) {
		
		//draw with alpha color
		sprite.setBounds(position.x, position.y, width, height);
		sprite.setColor(color);
		sprite.draw(spriteBatch);
		
	}

	public float getScale() {
		return scale;
	}

	public float getHeight() {
		return this.height;
	}

	public TweenManager getTimeline() {
		return timeline;
	}

	public float getSpriteScale() {
		return sprite.getScaleX();
	}

	public void update(float deltaTime) {
		timeline.update(deltaTime);
	}

	public TweenCallback getListener() {
		return listener;
	}

	public float getWidth() {
		return this.width;
	}
	
	public float getX() {
		return position.x;
	}
	
	
	public float getY() {
		return position.y;
	}

	public boolean isIdle() {
		return idle;
	}

	/**
	 * Killing the tweens leaves idle false until a later tween with the listener completes.
	 */
	public void stop() {
		idle = false;
		timeline.killAll();

	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public void setSpriteScale(float scale) {
		sprite.setScale(scale);
	}

	/**
	 * The sprite's bounds and colour are overwritten on each draw, so changes made to them through
	 * this reference do not last.
	 */
	public Sprite getSprite() {
		return sprite;
	}

	public void setWidth(float w) {
		this.width = w;
	}

	/**
	 * mode 2 moves once and reports completion. mode 3 repeats forever and has no callback, so
	 * idle stays false.
	 */
	public void startMove(int mode, int duration, float startX, float startY,
			float endX, float endY) {
		idle = false;
		
		position.x = startX;
		position.y = startY;

		// Only modes 2 and 3 add a tween; any other value sets the start position and clears idle
		// without adding one.
		switch (mode) {
		case 2:
			Tween.to(this, ActorAccessor.POSXY, duration)
			.target(endX, endY)
			.setCallback(listener)
			.start(timeline);
			break;
		case 3:
			Tween.to(this, ActorAccessor.POSXY, duration)
			.target(endX, endY)
			.repeat(-1,0)
			.start(timeline);
			break;
		}

	}

	/**
	 * The tween starts from the actor's current rectangle.
	 */
	public void startTween(int duration, float endX, float endY, float endWidth, float endHeight) {
		idle = false;
		
		Tween.to(this, ActorAccessor.RECT, duration)
		.target(endX, endY,endWidth, endHeight)
		.setCallback(listener)
		.start(timeline);

	}

	/**
	 * The rectangle is snapped to its starting values before tweening toward the end values.
	 */
	public void startScaledTween(int duration, float x, float y, float w, float h, float endX, float endY, float endWidth, float endHeight) {
		idle = false;
		
		position.x = x;
		position.y = y;
		width = w; 
		height = h;
		
		Tween.to(this, ActorAccessor.RECT, duration)
		.target(endX, endY,endWidth, endHeight)
		.setCallback(listener)
		.start(timeline);
	}
	
	/**
	 * Width and height reset to the new region's size, which replaces any earlier tweened size.
	 */
	public void setRegion(TextureAtlas.AtlasRegion newRegion)
	{
		sprite.setRegion(newRegion);
		width = newRegion.getRegionWidth();
		height = newRegion.getRegionHeight();		
	}

	public float getAlpha() {
		return color.a;
	}

	public void setAlpha(float value) {
		color.a = value;
	}

	/**
	 * The given Color is stored without copying, so later setAlpha calls change the caller's
	 * object.
	 */
	public void setColor(Color color) {
		this.color = color;
	}

	public void setPosition(float x, float y) {
		position.x = x;
		position.y = y;
		
	}

	public void setBounds(float x, float y, float w, float h) {
		position.x = x;
		position.y = y;
		width = w;
		height = h;
	}
	
	
}
