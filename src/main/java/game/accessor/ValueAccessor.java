/*
 * Exposes the single float of a TweenedValue to the tween engine. Interpolated values go through
 * setValue, so any rounding it applies affects every tween step.
 */
package game.accessor;

import aurelienribon.tweenengine.TweenAccessor;

import game.actor.TweenedValue;

public class ValueAccessor implements TweenAccessor<TweenedValue> 
{
	public static final int VALUE = 1;
	
	@Override
	public int getValues(TweenedValue target, int tweenType, float[] returnValues) 
	{
		switch (tweenType) 
		{
			case VALUE:
				returnValues[0] = target.getValue();
				return 1;
				
			default: 
				return -1;
		}	
		
	}

	@Override
	public void setValues(TweenedValue target, int tweenType, float[] newValues) 
	{
		switch (tweenType) 
		{
			case VALUE:
				target.setValue(newValues[0]);
			break;
		}
		
	}
}
