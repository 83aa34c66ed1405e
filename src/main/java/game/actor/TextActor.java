package game.actor;

import c.a.a_2;
import c.a.d_2;
import c.a.f_2;
import c.a.h;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.math.m;

import game.accessor.TextAccessor;

/**
 * A Text Actor which can be animated with positional tween
 * 
 *
 */

public class TextActor {
	private com.badlogic.gdx.graphics.g2d.b_2 font;
	private m position;
	private int align,wrapWidth;
	private boolean finished;
	private float alpha;
	private h timeline;
	private f_2 listener;
	private String text;
	
	public TextActor(com.badlogic.gdx.graphics.g2d.b_2 font, String text,float x, float y, int align, int wrapWidth, float alpha) {
		
		this.text = text;
		this.font = font;
		this.position = new m(x,y);
		this.align = align;
		this.wrapWidth = wrapWidth;
		this.alpha = alpha;
		
		timeline = new h(); 
		// Every new instance repeats this class-level accessor registration.
		d_2.a(TextActor.class, new TextAccessor());

		listener = new f_2(){
			@Override
			public void a(int type,a_2<?> sender) {
				// tween finished
				if (type == 8) {
					finished = true;
				}
			}
		
		}; 
	}


	public void update(float deltaTime) {
		timeline.a(deltaTime);
	}

	public float getY() {
		return position.k;
	}

	
	public boolean isFinished() {
		return finished;
	}


	/**
	 * Tween type 1 is TextAccessor.POSITION_XY; finished is cleared here and set again only by the
	 * listener.
	 */
	public void startMove(int moveType, float startX, float startY, float endX, float endY) {
		finished = false;
		
		position.j = startX;
		position.k = startY;

		d_2.b(this, 1, moveType)
		.a(endX, endY)
		.a(listener)
		.a(timeline);

	}


	public float getX() {
		return position.j;
	}


	/**
	 * The alpha is reapplied before every draw because the font comes from the caller and other
	 * code can use it in between.
	 */
	public void draw(l spriteBatch) {
		font.a(font.m().a, font.m().b, font.m().c, alpha);
		font.a(spriteBatch, text, position.j, position.k, align, wrapWidth, true);
	}


	public void setPosition(float x, float y) {
		position.j = x;
		position.k = y;
		
	}


	public float getAlpha() {
		return alpha;
	}


	public void setAlpha(float value) {
		alpha = value;
	}

	/**
	 * Stores toString() of any object, so numbers can be passed directly; a null argument throws
	 * NullPointerException.
	 */
	public void setText(Object v) {
		this.text = v.toString();	
	}
}
