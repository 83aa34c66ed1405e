/*
 * Lets the tween engine animate a Piece: type 1 carries x and y as two values set together by
 * setPosition, and type 2 the single scale value. getValues reports the slot count; any other type
 * gives -1 and changes nothing.
 */
package com.rennorio.footballtourchess.tween;

import aurelienribon.tweenengine.TweenAccessor;

import com.rennorio.footballtourchess.ui.Piece;

public class Vector2Accessor implements TweenAccessor<Piece> {
    @Override
    public int getValues(Piece target, int tweenType, float[] returnValues) {
        switch (tweenType) {
            case 1:
                returnValues[0] = target.getX();
                returnValues[1] = target.getY();
                return 2;
            case 2:
                returnValues[0] = target.getScale();
                return 1;
            default:
                return -1;
        }
    }

    @Override
    public void setValues(Piece target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case 1:
                target.setPosition(newValues[0], newValues[1]);
                break;
            case 2:
                target.setScale(newValues[0]);
        }
    }
}
