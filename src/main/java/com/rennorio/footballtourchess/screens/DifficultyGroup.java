package com.rennorio.footballtourchess.screens;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Array;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.model.Difficulty;
import com.rennorio.footballtourchess.widgets.FrameImage;

/**
 * One selectable difficulty level. Its siblings in buttonGroup share a single selection, kept by
 * selectOption.
 */
public class DifficultyGroup extends FrameImage<Difficulty> {

    public DifficultyGroup(Array<TextureAtlas.AtlasRegion> frames, Difficulty value, boolean selected) {
        super(frames, value, selected);
    }

    @Override
    protected void addTouchListener() {
        addListener(new InputListener() {
            @Override
            public boolean touchDown (final InputEvent event, final float x, final float y, final int pointer, final int buttonIndex) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                GameSettings.difficulty = DifficultyGroup.this.value;
                selectOption();
                return true;
            }
        });
    }

    // Deselecting a level selects another one, so one level always stays selected.
    protected void selectOption() {
        // selected flips on every tap.
        selected = !selected;
        if (selected) {
            for (FrameImage<Difficulty> other : buttonGroup) {
                if (other != this) {
                    other.selected = false;
                }
            }
        } else {
            // Deselecting hands the selection to the next level in buttonGroup: EASY to index 1,
            // MEDIUM to 2, and HARD wraps back to 0; the level stored follows the selection.
            switch (this.value) {
                case EASY:
                    buttonGroup.get(1).selected = true;
                    GameSettings.difficulty = Difficulty.MEDIUM;
                    break;

                case MEDIUM:
                    buttonGroup.get(2).selected = true;
                    GameSettings.difficulty = Difficulty.HARD;
                    break;

                case HARD:
                    buttonGroup.get(0).selected = true;
                    GameSettings.difficulty = Difficulty.EASY;
                    break;
            }
        }
    }
}
