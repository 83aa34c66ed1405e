/*
 * Runs the paired human-count and computer-count choosers. Each tap plays the click sound and
 * calls selectOption, which flips this option's selected flag. It then rewrites the selected flags
 * of both groups, together with GameSettings.humanPlayers and GameSettings.computerPlayers.
 * Selecting an option clears the rest of its own group, stores its count and, where the other
 * group's choice would clash, moves that choice. Deselecting instead picks another option of its
 * own group, based on what the other group holds. Both groups are read by index 0 to 3.
 */
package com.rennorio.footballtourchess.screens;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Array;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.model.PlayerSlot;
import com.rennorio.footballtourchess.widgets.FrameImage;

/**
 * One option in either the human group (P1–P4) or the computer group (C0–C3). buttonGroup is this
 * option's own group and optionButtons the other group. The paired assignments show that index i
 * means i+1 humans in the human group and i computers in the computer group.
 */
public class TeamSelectGroup extends FrameImage<PlayerSlot> {

    /**
     * The other group, read by index in every case of selectOption. It must be assigned before any
     * tap and hold at least four options in count order.
     */
    public Array<FrameImage> optionButtons;

    public TeamSelectGroup(Array<TextureAtlas.AtlasRegion> frames, PlayerSlot value, boolean selected) {
        super(frames, value, selected);
    }

    /**
     * Marks only buttons[index] selected and clears the rest. An index outside the array leaves
     * the whole group cleared.
     */
    private void selectOnly(Array<FrameImage> buttons, int index) {
        for (int i = 0; i < buttons.size; i++) {
            buttons.get(i).selected = i == index;
        }
    }

    @Override
    protected void addTouchListener() {
        addListener(new InputListener() {
            @Override
            public boolean touchDown (final InputEvent event, final float x, final float y, final int pointer, final int buttonIndex) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                selectOption();
                return true;
            }
        });
    }

    // Toggles this option and adjusts both groups so the human and computer player counts stay compatible.
    protected void selectOption() {
        // As in DifficultyGroup, a tap on the selected option deselects it, and the else branch
        // answers that by selecting a different option.
        selected = !selected;
        if (selected) {
            for (FrameImage<PlayerSlot> other : buttonGroup) {
                if (other != this) {
                    other.selected = false;
                }
            }

            // When the other group has exactly one option selected, every case here leaves humans
            // plus computers between 2 and 4. For example, P1 with C0 (1 player) moves the
            // computer choice to C3, giving 1 + 3.
            switch (this.value) {
                case P1:
                    GameSettings.humanPlayers = 1;

                    if (optionButtons.get(0).selected) {
                        selectOnly(optionButtons, 3);
                        GameSettings.computerPlayers = 3;
                    }
                    break;

                // P2 clashes only with C3 (2 + 3 = 5), which drops to C2 for a total of 4.
                case P2:
                    GameSettings.humanPlayers = 2;
                    if (optionButtons.get(3).selected) {
                        selectOnly(optionButtons, 2);
                        GameSettings.computerPlayers = 2;
                    }
                    break;

                // P3 clashes with C2 or C3 (5 or 6 players), and both fall back to C1, giving 3 +
                // 1.
                case P3:
                    GameSettings.humanPlayers = 3;
                    if (optionButtons.get(2).selected || optionButtons.get(3).selected) {
                        selectOnly(optionButtons, 1);
                        GameSettings.computerPlayers = 1;
                    }
                    break;

                // P4 fits only with no computer, so C0 is selected unconditionally.
                case P4:
                    GameSettings.humanPlayers = 4;
                    selectOnly(optionButtons, 0);
                    GameSettings.computerPlayers = 0;
                    break;

                // C0 with P1 would leave one player, so both groups move: this group to C2 and the
                // human group to P2. That ends at 2 + 2 and overrides the 0 stored just above.
                case C0:
                    GameSettings.computerPlayers = 0;

                    if (optionButtons.get(0).selected) {
                        selectOnly(buttonGroup, 2);
                        selectOnly(optionButtons, 1);
                        GameSettings.computerPlayers = 2;
                        GameSettings.humanPlayers = 2;
                    }
                    break;

                // C1 clashes only with P4 (5 players), so humans drop to P3 for 3 + 1.
                case C1:
                    GameSettings.computerPlayers = 1;
                    if (optionButtons.get(3).selected) {
                        selectOnly(optionButtons, 2);
                        GameSettings.humanPlayers = 3;
                    }
                    break;

                case C2:
                    GameSettings.computerPlayers = 2;
                    if (optionButtons.get(2).selected || optionButtons.get(3).selected) {

                        selectOnly(optionButtons, 1);
                        GameSettings.humanPlayers = 2;
                    }
                    break;

                // C3 leaves room for one human, so P1 is selected unconditionally.
                case C3:
                    GameSettings.computerPlayers = 3;
                    selectOnly(optionButtons, 0);
                    GameSettings.humanPlayers = 1;
                    break;
            }
        } else {
            // Deselecting picks another option of this group from the other group's current
            // choice. Every branch picks an index different from this option's, and with one
            // option of the other group selected the new total is again between 2 and 4. If the
            // other group has nothing selected, no branch matches and this group is left with none
            // selected.
            switch (this.value) {
                case P1:
                    if (optionButtons.get(0).selected) {
                        selectOnly(buttonGroup, 3);
                        GameSettings.humanPlayers = 4;
                    } else if (optionButtons.get(1).selected) {
                        selectOnly(buttonGroup, 2);
                        GameSettings.humanPlayers = 3;
                    } else if (optionButtons.get(2).selected) {
                        selectOnly(buttonGroup, 1);
                        GameSettings.humanPlayers = 2;
                    } else if (optionButtons.get(3).selected) {
                        // With C3 only P1 itself fits, so P2 is chosen and computers are lowered
                        // to C2, totalling 4.
                        selectOnly(buttonGroup, 1);
                        GameSettings.humanPlayers = 2;
                        selectOnly(optionButtons, 2);
                        GameSettings.computerPlayers = 2;
                    }
                    break;

                case P2:
                    if (optionButtons.get(2).selected || optionButtons.get(3).selected) {
                        selectOnly(buttonGroup, 0);
                        GameSettings.humanPlayers = 1;
                    } else if (optionButtons.get(1).selected) {
                        selectOnly(buttonGroup, 2);
                        GameSettings.humanPlayers = 3;
                    } else if (optionButtons.get(0).selected) {
                        selectOnly(buttonGroup, 3);
                        GameSettings.humanPlayers = 4;
                    }
                    break;

                case P3:
                    if (optionButtons.get(1).selected || optionButtons.get(3).selected) {
                        selectOnly(buttonGroup, 0);
                        GameSettings.humanPlayers = 1;
                    } else if (optionButtons.get(2).selected) {
                        selectOnly(buttonGroup, 1);
                        GameSettings.humanPlayers = 2;
                    } else if (optionButtons.get(0).selected) {
                        selectOnly(buttonGroup, 3);
                        GameSettings.humanPlayers = 4;
                    }
                    break;

                case P4:
                    if (optionButtons.get(3).selected) {
                        selectOnly(buttonGroup, 0);
                        GameSettings.humanPlayers = 1;
                    } else if (optionButtons.get(0).selected || optionButtons.get(2).selected) {
                        selectOnly(buttonGroup, 1);
                        GameSettings.humanPlayers = 2;
                    } else if (optionButtons.get(1).selected) {
                        selectOnly(buttonGroup, 2);
                        GameSettings.humanPlayers = 3;
                    }
                    break;

                case C0:
                    if (optionButtons.get(0).selected) {
                        selectOnly(buttonGroup, 3);
                        GameSettings.computerPlayers = 3;
                    } else if (optionButtons.get(1).selected) {
                        selectOnly(buttonGroup, 2);
                        GameSettings.computerPlayers = 2;
                    } else if (optionButtons.get(2).selected) {
                        selectOnly(buttonGroup, 1);
                        GameSettings.computerPlayers = 1;
                    } else if (optionButtons.get(3).selected) {
                        // With P4 only C0 fits, so both groups move: computers to C3 and humans to
                        // P1, giving 1 + 3.
                        selectOnly(buttonGroup, 3);
                        GameSettings.computerPlayers = 3;

                        selectOnly(optionButtons, 0);
                        GameSettings.humanPlayers = 1;
                    }
                    break;

                case C1:
                    if (optionButtons.get(0).selected) {
                        selectOnly(buttonGroup, 3);
                        GameSettings.computerPlayers = 3;
                    } else if (optionButtons.get(1).selected) {
                        selectOnly(buttonGroup, 2);
                        GameSettings.computerPlayers = 2;
                    } else if (optionButtons.get(2).selected || optionButtons.get(3).selected) {
                        selectOnly(buttonGroup, 0);
                        GameSettings.computerPlayers = 0;
                    }
                    break;

                case C2:
                    if (optionButtons.get(0).selected) {
                        selectOnly(buttonGroup, 3);
                        GameSettings.computerPlayers = 3;
                    } else if (optionButtons.get(1).selected || optionButtons.get(3).selected) {
                        selectOnly(buttonGroup, 0);
                        GameSettings.computerPlayers = 0;
                    } else if (optionButtons.get(2).selected) {
                        selectOnly(buttonGroup, 1);
                        GameSettings.computerPlayers = 1;
                    }
                    break;

                case C3:
                    // Leaving C3 lands on C1 for P1 to P3 (totals 2 to 4) and on C0 for P4.
                    if (optionButtons.get(0).selected || optionButtons.get(1).selected || optionButtons.get(2).selected) {
                        selectOnly(buttonGroup, 1);
                        GameSettings.computerPlayers = 1;
                    } else if (optionButtons.get(3).selected) {
                        selectOnly(buttonGroup, 0);
                        GameSettings.computerPlayers = 0;
                    }
                    break;
            }
        }
    }
}
