/*
 * Copies a StandingsAnimator's timer and phase into this instance and sets its owner to null.
 */
package com.rennorio.footballtourchess.ads;

import com.rennorio.footballtourchess.ui.StandingsAnimator;

public class ButtonState extends StandingsAnimator {
    public void copyFrom(StandingsAnimator source) {
        this.owner = null;
        this.timer = source.timer;
        this.phase = source.phase;
    }
}
