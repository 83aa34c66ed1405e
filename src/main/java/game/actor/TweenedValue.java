package game.actor;

import c.a.a_2;
import c.a.d_2;
import c.a.f_2;
import c.a.h;

import game.accessor.ValueAccessor;

/**
 * A simple Tweened Value which uses Value Accessor
 * 
 *
 */

public class TweenedValue {
	private float value;
	private h timeline;
	private f_2 listener;
	private boolean done;
	private int precision;
	
	public TweenedValue(float value, int precision) {
		
		this.value = value;
		this.precision = precision;
		
		timeline = new h();
		                          
		// Every new instance repeats this class-level accessor registration.
		d_2.a(TweenedValue.class, new ValueAccessor());
		
		listener = new f_2(){
			@Override
			public void a(int type,a_2<?> sender) {
				// tween finished
				if (type == 8) {
					done = true;
				}
			}
		
		}; 
	}


	public void update(float deltaTime) {
		timeline.a(deltaTime);
	}
	
	public float getValue() {
		return value;
	}
	
	public boolean isDone() {
		return done;
	}

	public void setValue(float v) {
		// Zero or negative precision stores the value unrounded.
		if (precision > 0)
			this.value = roundTo(v, precision);
		else
			this.value = v;
	}
	
	
	public void start(int index, float initial, float duration) {
		
		done = false;
		this.value = initial;
		
		// Tween type 1 is ValueAccessor.VALUE, so the tween drives this object through setValue.
		d_2.b(this, 1, index)
			.d(duration)
			.a(listener)
			.a(timeline);
	}

	
	private float roundTo(float value, int precision) 
	{
		// Example: 3.14159 with precision 2 gives round(314.159) = 314, which divided by 100 is
		// 3.14.
		return (float)((float)Math.round(value * (float)Math.pow(10, precision))/Math.pow(10, precision));
	}
}
