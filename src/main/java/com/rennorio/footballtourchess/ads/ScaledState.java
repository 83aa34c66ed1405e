package com.rennorio.footballtourchess.ads;

import com.rennorio.footballtourchess.ui.BonusWheel;

public class ScaledState extends BonusWheel {
    public float ratio;

    public void copyFrom(BonusWheel source) {
        // Screen and both panels are dropped; the wheel's state, speed, flags, message and timer
        // carry over.
        this.screen = null;
        this.finalPanel = null;
        this.rotatingPanel = null;
        this.state = source.state;
        this.speed = source.speed;
        this.stopRequested = source.stopRequested;
        this.tweenDone = source.tweenDone;
        this.message = source.message;
        this.timer = source.timer;
        // wheelSprite has no null check and must be non-null; ratio stores its getRotation() result.
        this.ratio = source.wheelSprite.getRotation();
    }
}
