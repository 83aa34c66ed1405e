/*
 * Turns a TacticDialog into plain values: both panels, every tactic and option button, the info
 * and options panels and the screen reference are set to null. Phase, home availability, the
 * alternate-tactic choice and the timer are copied, and the opponent team is kept only as its
 * name.
 */
package com.rennorio.footballtourchess.ads;

import com.rennorio.footballtourchess.ui.TacticDialog;

public class TextState extends TacticDialog {
    public String label;

    public void copyFrom(TacticDialog source) {
        this.upperPanel = null;
        this.lowerPanel = null;
        this.tacticButton = null;
        this.altTacticButton = null;
        this.increaseWin30Button = null;
        this.increaseWin15Button = null;
        this.increaseDraw30Button = null;
        this.increaseDraw15Button = null;
        this.postponeButton = null;
        this.neutralMatchButton = null;
        this.homeMatchButton = null;
        this.doubleChanceButton = null;
        this.notLoseButton = null;
        this.infoPanel = null;
        this.optionsPanel = null;
        this.screen = null;
        this.phase = source.phase;
        this.homeAvailable = source.homeAvailable;
        this.altSelected = source.altSelected;
        this.timer = source.timer;
        // Null when the dialog has no opponent team, so copying never throws on that field.
        this.label = source.opponentTeam == null ? null : source.opponentTeam.name;
    }
}
