/*
 * Animates one float over time through the tween engine, optionally rounding it to a given number
 * of decimals. start sets the initial value and queues a tween toward the target. update advances
 * that tween, and done becomes true when it completes. Each interpolated step passes through
 * setValue.
 */
package game.actor;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import game.accessor.ValueAccessor;

/**
 * A simple Tweened Value which uses Value Accessor
 * 
 *
 */

public class TweenedValue {
	private float value;
	private TweenManager timeline;
	private TweenCallback listener;
	private boolean done;
	private int precision;
	
	public TweenedValue(float value, int precision) {
		
		this.value = value;
		this.precision = precision;
		
		timeline = new TweenManager();
		                          
		Tween.registerAccessor(TweenedValue.class, new ValueAccessor());
		
		listener = new TweenCallback(){
			@Override
			public void onEvent(int type,BaseTween<?> sender) {
				if (type == TweenCallback.COMPLETE) {
					done = true;
				}
			}
		
		}; 
	}


	public void update(float deltaTime) {
		timeline.update(deltaTime);
	}
	
	public float getValue() {
		return value;
	}
	
	public boolean isDone() {
		return done;
	}

	/**
	 * Rounding applies only when precision is positive; zero or a negative precision keeps the raw
	 * float.
	 */
	public void setValue(float v) {
		if (precision > 0)
			this.value = roundTo(v, precision);
		else
			this.value = v;
	}
	
	
	public void start(int duration, float initial, float target) {
		
		done = false;
		// The initial value is assigned directly, so it is not rounded even when precision is
		// positive.
		this.value = initial;
		
		// The tween drives this object through setValue.
		Tween.to(this, ValueAccessor.VALUE, duration)
			.target(target)
			.setCallback(listener)
			.start(timeline);
	}

	
	private float roundTo(float value, int precision) 
	{
		// Example: 3.14159 with precision 2 becomes 314.159, which rounds to 314 and divides back
		// to 3.14.
		return (float)((float)Math.round(value * (float)Math.pow(10, precision))/Math.pow(10, precision));
	}
}
