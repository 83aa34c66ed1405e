/*
 * Copies a TourBoard's squares, its two chance squares, its two risk squares and its saved squares
 * into this instance, replacing whatever was there.
 */
package com.rennorio.footballtourchess.ads;

import com.rennorio.footballtourchess.ui.TourBoard;

public class TeamSettings extends TourBoard {
    public void copyFrom(TourBoard source) {
        this.squares = source.squares;
        this.chanceSquare1 = source.chanceSquare1;
        this.chanceSquare2 = source.chanceSquare2;
        this.riskSquare1 = source.riskSquare1;
        this.riskSquare2 = source.riskSquare2;
        this.savedSquares = source.savedSquares;
    }
}
