package game.actor;

import c.a.a_2;
import c.a.d_2;
import c.a.f_2;
import c.a.h;

import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.math.m;

import d.a.a.v.b_2;

import game.accessor.ActorAccessor;

/**
 * Sprite-backed actor whose position, size and alpha are changed by tweens on its own timeline;
 * idle turns true when a tween with the listener attached reports completion.
 */
public class BaseActor {
	protected m position;
	protected float width, height;
	protected float scale;
	protected b_2 color;
	protected k sprite;	
	protected boolean idle;
	protected h timeline;
	protected f_2 listener;
	
	public BaseActor(com.badlogic.gdx.graphics.g2d.m.a_2 image)
	{
		position = new m();
		// A new color object, so setAlpha changes only this actor until setColor replaces it.
		color = new b_2(b_2.e);
		sprite = new k();
		width = image.b();
		height = image.a();
		sprite.a(image);
		sprite.a(image.n/2, image.o/2);
		
		d_2.d(4);		
		d_2.a(BaseActor.class, new ActorAccessor());
		
		timeline = new h();
		listener = new f_2(){
			@Override
			public void a(int type,a_2<?> sender) {
				// tween finished
				if (type == 8) {
					idle = true;
				}
			}
		
		}; 
	}

	/**
	 * Position and size are pushed to the sprite on every draw, so tween updates to the fields
	 * show at the next draw.
	 */
	public void draw(l spriteBatch) {
		
		//draw with alpha color
		sprite.b(position.j, position.k, width, height);
		sprite.a(color);
		sprite.a(spriteBatch);
		
	}

	public float getScale() {
		return scale;
	}

	public float getHeight() {
		return this.height;
	}

	public h getTimeline() {
		return timeline;
	}

	public float getSpriteHeight() {
		return sprite.o();
	}

	public void update(float deltaTime) {
		timeline.a(deltaTime);
	}

	public f_2 getListener() {
		return listener;
	}

	public float getWidth() {
		return this.width;
	}
	
	public float getX() {
		return position.j;
	}
	
	
	public float getY() {
		return position.k;
	}

	public boolean isIdle() {
		return idle;
	}

	public void stop() {
		idle = false;
		timeline.a();

	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public void rotate(float angle) {
		sprite.d(angle);
	}

	public k getSprite() {
		return sprite;
	}

	public void setWidth(float w) {
		this.width = w;
	}

	public void startMove(int accessorType, int moveType, float startX, float startY,
			float endX, float endY) {
		idle = false;
		
		position.j = startX;
		position.k = startY;

		// Only types 2 and 3 add a tween; any other value sets the start position and clears idle
		// without adding one.
		switch (accessorType) {
		case 2:
			d_2.b(this, ActorAccessor.POSXY, moveType)
			.a(endX, endY)
			.a(listener)
			.a(timeline);
			break;
		case 3:
			// No listener is attached here, so this tween never sets idle back to true.
			d_2.b(this, ActorAccessor.POSXY, moveType)
			.a(endX, endY)
			.a(-1,0)
			.a(timeline);
			break;
		}

	}

	public void startTween(int accessor, float endValue1, float endValue0, float endValue2, float duration) {
		idle = false;
		
		d_2.b(this, ActorAccessor.RECT, accessor)
		.a(endValue1, endValue0,endValue2, duration)
		.a(listener)
		.a(timeline);

	}

	/**
	 * The start rectangle is set first because a RECT tween reads its start values from position
	 * and size.
	 */
	public void startScaledTween(int accessor, float x, float y, float w, float h, float endValue1, float endValue0, float endValue2, float duration) {
		idle = false;
		
		position.j = x;
		position.k = y;
		width = w; 
		height = h;
		
		d_2.b(this, ActorAccessor.RECT, accessor)
		.a(endValue1, endValue0,endValue2, duration)
		.a(listener)
		.a(timeline);
	}
	
	/**
	 * Size follows the new region; the origin set in the constructor is not recomputed.
	 */
	public void setRegion(com.badlogic.gdx.graphics.g2d.m.a_2 newRegion)
	{
		sprite.a(newRegion);
		width = newRegion.b();
		height = newRegion.a();		
	}

	public float getAlpha() {
		return color.d;
	}

	public void setAlpha(float value) {
		color.d = value;
	}

	/**
	 * Stores the given object itself, so later setAlpha calls write into the caller's color.
	 */
	public void setColor(b_2 color) {
		this.color = color;
	}

	public void setPosition(float x, float y) {
		position.j = x;
		position.k = y;
		
	}

	public void setBounds(float x, float y, float w, float h) {
		position.j = x;
		position.k = y;
		width = w;
		height = h;
	}
	
	
}
