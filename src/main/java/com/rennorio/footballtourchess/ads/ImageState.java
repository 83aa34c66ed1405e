/*
 * Copies a TeamRecord into this instance field by field: name and human flag, points, goals, the
 * per-option use counts, bonus, sponsor, perk, the extra-turn and finished flags, and goal maxima.
 * Nothing is cleared or derived, so after the call the two records hold equal values.
 */
package com.rennorio.footballtourchess.ads;

import com.rennorio.footballtourchess.ui.TeamRecord;

public class ImageState extends TeamRecord {
    /**
     * Copies every record field from source into this instance.
     */
    public void copyFrom(TeamRecord source) {
        // Plain assignment, so any reference-typed field ends up pointing at the same object as in
        // the source.
        this.name = source.name;
        this.human = source.human;
        this.previousPoints = source.previousPoints;
        this.totalPoints = source.totalPoints;
        this.lastPoints = source.lastPoints;
        this.goalsFor = source.goalsFor;
        this.goalsAgainst = source.goalsAgainst;
        this.goalDifference = source.goalDifference;
        this.increaseWin30Count = source.increaseWin30Count;
        this.increaseWin15Count = source.increaseWin15Count;
        this.increaseDraw30Count = source.increaseDraw30Count;
        this.increaseDraw15Count = source.increaseDraw15Count;
        this.postponeCount = source.postponeCount;
        this.neutralMatchCount = source.neutralMatchCount;
        this.homeMatchCount = source.homeMatchCount;
        this.doubleChanceCount = source.doubleChanceCount;
        this.notLoseCount = source.notLoseCount;
        this.bonus = source.bonus;
        this.sponsor = source.sponsor;
        this.perk = source.perk;
        this.extraTurn = source.extraTurn;
        this.finished = source.finished;
        this.maxGoalsFor = source.maxGoalsFor;
        this.maxGoalsAgainst = source.maxGoalsAgainst;
    }
}
