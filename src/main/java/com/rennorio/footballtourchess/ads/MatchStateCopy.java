/*
 * Copies a Piece's tween progress (elapsed, step, finished), its values and durations, start and
 * end positions, size and variant into this instance, field by field, with no reset of progress.
 */
package com.rennorio.footballtourchess.ads;

import com.rennorio.footballtourchess.ui.Piece;

public class MatchStateCopy extends Piece {
    public void copyFrom(Piece source) {
        this.elapsed = source.elapsed;
        this.step = source.step;
        this.finished = source.finished;
        this.values = source.values;
        this.durations = source.durations;
        this.startPos = source.startPos;
        this.endPos = source.endPos;
        this.height = source.height;
        this.width = source.width;
        this.variant = source.variant;
        // alpha is filled from the source's scale, not from an alpha field.
        this.alpha = source.getScale();
    }
}
