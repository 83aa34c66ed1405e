/*
 * Lets the tween engine animate a BonusWheel: type 1 moves and resizes it through x, y, width and
 * height, applied together by setBounds, and type 2 tweens its speed. Unknown types return -1 and
 * are ignored when setting.
 */
package com.rennorio.footballtourchess.tween;

import aurelienribon.tweenengine.TweenAccessor;

import com.rennorio.footballtourchess.ui.BonusWheel;

public class RgbaColorAccessor implements TweenAccessor<BonusWheel> {
    @Override
    public int getValues(BonusWheel target, int tweenType, float[] returnValues) {
        switch (tweenType) {
            case 1:
                returnValues[0] = target.getX();
                returnValues[1] = target.getY();
                returnValues[2] = target.getWidth();
                returnValues[3] = target.getHeight();
                // Four slots are filled, so the engine's combined-attribute limit must be at least
                // four for type 1.
                return 4;
            case 2:
                returnValues[0] = target.getSpeed();
                return 1;
            default:
                return -1;
        }
    }

    @Override
    public void setValues(BonusWheel target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case 1:
                target.setBounds(newValues[0], newValues[1], newValues[2], newValues[3]);
                break;
            case 2:
                target.setSpeed(newValues[0]);
        }
    }
}
