/*
 * Lets the tween engine read and write a BaseActor's animatable properties, each selected by one
 * of the integer constants below. The engine calls getValues to take the starting values. It then
 * interpolates each slot toward the tween's target and passes the results back to setValues in the
 * same order. Both switches must therefore agree on the slot layout for every constant.
 */
package game.accessor;

import aurelienribon.tweenengine.TweenAccessor;

import game.actor.BaseActor;

public class ActorAccessor implements TweenAccessor<BaseActor> 	{
	public static final int POSXY = 1;
	public static final int SPRITE_SCALE = 2;
	public static final int ALPHA = 3;
	public static final int HEIGHT = 4;
	public static final int SCALE = 5;
	public static final int RECT = 6;

	@Override
	public int getValues(BaseActor target, int tweenType, float[] returnValues) {
		
		switch (tweenType) {
			case POSXY:
				returnValues[0] = target.getX();
				returnValues[1] = target.getY();
				return 2;
			case SPRITE_SCALE:
				returnValues[0] = target.getSpriteScale();
				return 1;
			case SCALE:
				returnValues[0] = target.getScale();
				return 1;
			case ALPHA:
				returnValues[0] = target.getAlpha();
				return 1;
			// RECT uses four slots, ordered x, y, width, height. This is why BaseActor raises the
			// combined-attributes limit to 4.
			case RECT:
				returnValues[0] = target.getX();
				returnValues[1] = target.getY();
				returnValues[2] = target.getWidth();
				returnValues[3] = target.getHeight();
				return 4;			
			case HEIGHT:
				returnValues[0] = target.getHeight();
				return 1;
			// An unknown type reports -1 slots, and setValues below ignores unknown types.
			default: 
				return -1;
		}	
	}

	@Override
	public void setValues(BaseActor target, int tweenType, float[] newValues) {
		switch (tweenType) {
			case POSXY:
				target.setPosition(newValues[0], newValues[1]);
				break;
			case RECT:
				target.setPosition(newValues[0], newValues[1]);
				target.setWidth(newValues[2]);
				target.setHeight(newValues[3]);
				break;	
			case HEIGHT:
				target.setHeight(newValues[0]);
				break;
			case SPRITE_SCALE:
				target.setSpriteScale(newValues[0]);
				break;
			case SCALE:
				target.setScale(newValues[0]);
				break;
			case ALPHA:
				target.setAlpha(newValues[0]);
				break;
		}
		
	}


}
