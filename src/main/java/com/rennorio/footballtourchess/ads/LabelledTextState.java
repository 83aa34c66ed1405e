/*
 * Turns a MatchTweens into plain values: bar graphics, bars and listener are set to null, the
 * three teams are reduced to their names, and the widths, x positions, decided flag, phase and
 * timer are copied. Unlike LabelledState, there is no accepted flag to carry over.
 */
package com.rennorio.footballtourchess.ads;

import com.rennorio.footballtourchess.ui.MatchTweens;

public class LabelledTextState extends MatchTweens {
    public String firstLabel;
    public String secondLabel;
    public String thirdLabel;

    public void copyFrom(MatchTweens source) {
        this.homeBarGraphic = null;
        this.drawBarGraphic = null;
        this.awayBarGraphic = null;
        this.homeBar = null;
        this.awayBar = null;
        this.listener = null;
        // Each label is null when its team is null, so a match with no winner yet copies without
        // error.
        this.firstLabel = source.homeTeam == null ? null : source.homeTeam.name;
        this.secondLabel = source.awayTeam == null ? null : source.awayTeam.name;
        this.thirdLabel = source.winningTeam == null ? null : source.winningTeam.name;
        this.homeLabel = source.homeLabel;
        this.awayLabel = source.awayLabel;
        this.homeWidth = source.homeWidth;
        this.drawWidth = source.drawWidth;
        this.awayWidth = source.awayWidth;
        this.drawX = source.drawX;
        this.awayX = source.awayX;
        this.decided = source.decided;
        this.phase = source.phase;
        this.timer = source.timer;
    }
}
