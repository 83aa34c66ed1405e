/*
 * Turns a MatchIntroPanel into plain values: bar graphics, bars and callback are set to null, the
 * home, away and winning teams are kept only as names, and the widths, x positions, decided flag,
 * phase, timer and accepted flag are copied as they are.
 */
package com.rennorio.footballtourchess.ads;

import com.rennorio.footballtourchess.ui.MatchIntroPanel;

public class LabelledState extends MatchIntroPanel {
    /**
     * Hold the names of the home, away and winning teams, in that order, in place of the team
     * objects.
     */
    public String firstLabel;
    public String secondLabel;
    public String thirdLabel;

    public void copyFrom(MatchIntroPanel source) {
        this.homeBarGraphic = null;
        this.drawBarGraphic = null;
        this.awayBarGraphic = null;
        this.homeBar = null;
        this.awayBar = null;
        this.callback = null;
        // A missing team gives a null label rather than an exception; for example, while no
        // winningTeam is set, thirdLabel stays null.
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
        this.accepted = source.accepted;
    }
}
