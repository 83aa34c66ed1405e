package game.accessor;

import c.a.e_2;

import game.actor.TweenedValue;

public class ValueAccessor implements e_2<TweenedValue> 
{
	public static final int VALUE = 1;
	
	/**
	 * Returns how many values were written, or -1 for an unknown type.
	 */
	@Override
	public int a(TweenedValue target, int tweenType, float[] returnValues) 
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
	public void b(TweenedValue target, int tweenType, float[] newValues) 
	{
		switch (tweenType) 
		{
			case VALUE:
				// Goes through setValue so precision rounding applies to every tween step.
				target.setValue(newValues[0]);
			break;
		}
		
	}
}
