/*
 * Copies a RiskScreen's state and text into this instance and sets its two tweens and its sprite
 * to null.
 */
package com.rennorio.footballtourchess.ads;

import com.rennorio.footballtourchess.ui.RiskScreen;

public class StateExtCopy extends RiskScreen {
    public void copyFrom(RiskScreen source) {
        this.headerTween = null;
        this.bgTween = null;
        this.sprite = null;
        this.state = source.state;
        this.text = source.text;
    }
}
