/*
 * Turns a MatchScreen into plain values: bar graphics, bars and listener are set to null, and the
 * home, away and winning teams are reduced to names. The widths, x positions, result, state, score
 * and timer fields are copied as they are. Two values come from objects the screen holds: the
 * indicator tween's current x and the AI panel's name. Those two objects are read with no null
 * check, so both must exist when copyFrom runs.
 */
package com.rennorio.footballtourchess.ads;

import com.rennorio.footballtourchess.ui.MatchScreen;

public class ScaledLabelledState extends MatchScreen {
    public String firstLabel;
    public String secondLabel;
    public String thirdLabel;
    public String fourthLabel;
    /**
     * The indicator's x position, stored under this name in the saved game.
     */
    public float scale;

    /**
     * Same label copy as LabelledState, plus the result fields, the indicator's x and a fourth label.
     */
    public void copyFrom(MatchScreen source) {
        this.homeBarGraphic = null;
        this.drawBarGraphic = null;
        this.awayBarGraphic = null;
        this.homeBar = null;
        this.awayBar = null;
        this.listener = null;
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
        this.result = source.result;
        this.state = source.state;
        this.finished = source.finished;
        this.doubleChance = source.doubleChance;
        this.scores = source.scores;
        this.resultText = source.resultText;
        this.timer = source.timer;
        this.lastResult = source.lastResult;
        // Reads getX() at the moment of the copy, so a tween still moving is captured at its
        // current position.
        this.scale = source.indicatorTween.getX();
        // Unlike the three team labels above, this read throws if aiPanel is null.
        this.fourthLabel = source.aiPanel.name;
    }
}
