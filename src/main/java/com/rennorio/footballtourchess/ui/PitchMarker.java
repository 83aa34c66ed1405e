/*
 * A square on the board with a fixed position and a SquareKind that selects which token texture is
 * drawn there. setMatchLabel marks a square as a match and gives it a label, and setState changes
 * the kind directly. Copying shares the position vector instead of duplicating it.
 */
package com.rennorio.footballtourchess.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.model.SquareKind;

public class PitchMarker {
    public int index;
    public Vector2 position;
    public SquareKind state;
    public String label;
    public int width;
    public int height;

    /**
     * Leaves state null, and draw's switch would throw on a null state.
     */
    public PitchMarker() {
    }

    public void setState(SquareKind state) {
        this.state = state;
    }

    public PitchMarker(int index, int x, int y) {
        this.index = index;
        position = new Vector2();
        position.x = x;
        position.y = y;
        state = SquareKind.NONE;
        label = "";
        // every marker takes the size of the match token
        width = GameAssets.tokenMatch.getRegionWidth();
        height = GameAssets.tokenMatch.getRegionHeight();
    }

    public void setMatchLabel(String matchLabel) {
        label = matchLabel;
        state = SquareKind.MATCH;
    }

    /**
     * NONE, and any other kind not listed, falls to default and draws nothing.
     */
    public void draw(SpriteBatch batch) {
        switch (state) {
            case HOME:
                batch.draw(GameAssets.tokenHome, position.x, position.y);
                break;
            case RISK:
                batch.draw(GameAssets.tokenRisk, position.x, position.y);
                break;
            case CHANCE:
                batch.draw(GameAssets.tokenChance, position.x, position.y);
                break;
            case MATCH:
                batch.draw(GameAssets.tokenMatch, position.x, position.y);
                break;
            default:
                break;
        }
    }

    public void copyFrom(PitchMarker other) {
        this.label = other.label;
        this.state = other.state;
        this.index = other.index;
        // The same Vector2 object is assigned, so moving one marker's position moves the other's
        // too.
        this.position = other.position;
        this.width = other.width;
        this.height = other.height;
    }

    /**
     * Builds a copy through copyFrom, so the copy shares the other marker's position vector.
     */
    public PitchMarker(PitchMarker other) {
        copyFrom(other);
    }
}
