/*
 * Gives the tween engine access to a TextActor's position (two slots, x then y) and its opacity
 * (one slot). getValues reports how many slots it filled, and setValues writes them back in the
 * same order.
 */
package game.accessor;

import aurelienribon.tweenengine.TweenAccessor;

import game.actor.TextActor;

public class TextAccessor implements TweenAccessor<TextActor> {
	public static final int POSITION_XY = 1;
	public static final int OPACITY = 2;
	
	@Override
	public int getValues(TextActor target, int tweenType, float[] returnValues) {
	
		switch (tweenType){
		case POSITION_XY:
			returnValues[0] = target.getX();
			returnValues[1] = target.getY();
			return 2;
		case OPACITY:
			returnValues[0] = target.getAlpha();
			return 1;		
		// Unknown types return -1, and setValues leaves the actor unchanged for them.
		default:
			return -1;
		}
	}

	@Override
	public void setValues(TextActor target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case POSITION_XY:
			target.setPosition(newValues[0], newValues[1]);
			break;
		case OPACITY:
			target.setAlpha(newValues[0]);
			break;
		}
		
	}
   
}
