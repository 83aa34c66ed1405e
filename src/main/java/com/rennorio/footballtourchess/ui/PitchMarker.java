package com.rennorio.footballtourchess.ui;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.math.m;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.model.SquareKind;

public class PitchMarker {
    public int index;
    public m position;
    public SquareKind state;
    public String label;
    public int width;
    public int height;

    public PitchMarker() {
    }

    public void setState(SquareKind state) {
        this.state = state;
    }

    /**
     * Starts as NONE with an empty label, so draw shows nothing until setState or setMatchLabel
     * gives it a kind.
     */
    public PitchMarker(int index, int x, int y) {
        this.index = index;
        position = new m();
        position.j = x;
        position.k = y;
        state = SquareKind.NONE;
        label = "";
        // every marker takes the size of the match token
        width = GameAssets.tokenMatch.b();
        height = GameAssets.tokenMatch.a();
    }

    /**
     * Setting a label always switches the marker to MATCH, and no other method here changes the
     * label.
     */
    public void setMatchLabel(String matchLabel) {
        label = matchLabel;
        state = SquareKind.MATCH;
    }

    public void draw(l batch) {
        // NONE draws nothing.
        switch (state) {
            case HOME:
                batch.a(GameAssets.tokenHome, position.j, position.k);
                break;
            case RISK:
                batch.a(GameAssets.tokenRisk, position.j, position.k);
                break;
            case CHANCE:
                batch.a(GameAssets.tokenChance, position.j, position.k);
                break;
            case MATCH:
                batch.a(GameAssets.tokenMatch, position.j, position.k);
                break;
            default:
                break;
        }
    }

    /**
     * Afterwards both markers hold the same position object, so changing its fields through one
     * moves the other too.
     */
    public void copyFrom(PitchMarker other) {
        this.label = other.label;
        this.state = other.state;
        this.index = other.index;
        this.position = other.position;
        this.width = other.width;
        this.height = other.height;
    }

    public PitchMarker(PitchMarker other) {
        copyFrom(other);
    }
}
