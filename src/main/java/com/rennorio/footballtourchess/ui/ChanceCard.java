/*
 * Shows a chance card by reusing TweenCard's header-then-background reveal with a chance-colored
 * background. It also works out where a drawn effect sends a team. randomType draws a ChanceEffect
 * and setEffect turns it into body text. computeTarget reads the board's squares and the team list
 * to give the square the effect points at, or the team index for HOME_BONUS. copyFrom restores the
 * animation stage and text from a BaseStateCopy and leaves the actors built by create in place.
 */
package com.rennorio.footballtourchess.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Align;
import com.rennorio.footballtourchess.ads.BaseStateCopy;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.model.ChanceEffect;
import com.rennorio.footballtourchess.model.SquareKind;
import app.graphics.base.color.Palette;
import game.actor.BaseActor;
import app.ui.util.ScreenScaler;

import java.util.ArrayList;

public class ChanceCard extends TweenCard<ChanceEffect> {
    /**
     * Runs the base setup first for the header and button, then adds the background actor that
     * TweenCard's BG_TWEEN state animates and draws. create must therefore run before setState or
     * draw.
     */
    @Override
    public void create() {
        super.create();
        bgTween = new BaseActor(GameAssets.rectChance);
    }

    /**
     * MathUtils.random(int) includes its upper bound, so passing length - 1 gives every constant
     * an equal chance, with indices 0 to length - 1.
     */
    public ChanceEffect randomType() {
        return ChanceEffect.values()[MathUtils.random(ChanceEffect.values().length - 1)];
    }

    /**
     * The title sits at scaled y 358, above the description at 312. Both start at padded x 61 and
     * wrap within a scaled width of 358.
     */
    @Override
    public void drawTitle(final SpriteBatch batch) {
        GameAssets.latoBodyFont.setColor(Palette.TITLE);
        GameAssets.latoBodyFont.draw(batch, GameAssets.i18nBundle.get("chance.title"), ScreenScaler.scaleForDevicePadded(61), ScreenScaler.scaleForDevice(358), ScreenScaler.scaleForDevice(358), Align.left, true);
    }

    /**
     * Returns a board square index for the movement effects, the team's own index for HOME_BONUS,
     * and 0 for every effect not listed. Picks use MathUtils.random, so the same inputs can give
     * different targets.
     */
    public int computeTarget(final TeamRecord teamRecord, final ChanceEffect chanceEffect, final TourBoard tourBoard, final ArrayList<TeamRecord> list) {
        switch (chanceEffect) {
            case HOME_BONUS: {
                return teamRecord.team.index;
            }
            case NEXT_CHANCE: {
                // Picks whichever chance square does not equal team.waypoint; if waypoint matches neither,
                // chanceSquare1 is returned.
                if (tourBoard.chanceSquare1 == teamRecord.team.waypoint) {
                    return tourBoard.chanceSquare2;
                }
                return tourBoard.chanceSquare1;
            }
            case NEXT_EMPTY: {
                // Collects every square whose state is NONE, then picks one of them uniformly.
                final ArrayList<PitchMarker> emptySquares = new ArrayList<PitchMarker>();
                for (final PitchMarker square : tourBoard.squares) {
                    if (square.state == SquareKind.NONE) {
                        emptySquares.add(square);
                    }
                }
                // With no NONE square left, falls back to team.waypoint.
                if (emptySquares.size() > 0) {
                    return emptySquares.get(MathUtils.random(emptySquares.size() - 1)).index;
                }
                return teamRecord.team.waypoint;
            }
            case NEXT_PLAYER: {
                // Excludes the drawing team by reference, not by equals, then returns the waypoint
                // of a randomly chosen remaining team.
                final ArrayList<TeamRecord> others = new ArrayList<TeamRecord>();
                for (final TeamRecord other : list) {
                    if (other != teamRecord) {
                        others.add(other);
                    }
                }
                return others.get(MathUtils.random(others.size() - 1)).team.waypoint;
            }
            case LOWER_LEAGUE: {
                // fixed board squares that are still open matches are the candidates
                final ArrayList<Byte> matchSquares = new ArrayList<Byte>();
                // The order of these checks only sets list order; the pick below is uniform, so
                // each open square has the same chance. Indexing up to 36 needs the board to hold
                // at least 37 squares.
                if (tourBoard.squares.get(22).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 22);
                }
                if (tourBoard.squares.get(20).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 20);
                }
                if (tourBoard.squares.get(12).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 12);
                }
                if (tourBoard.squares.get(25).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 25);
                }
                if (tourBoard.squares.get(23).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 23);
                }
                if (tourBoard.squares.get(27).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 27);
                }
                if (tourBoard.squares.get(17).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 17);
                }
                if (tourBoard.squares.get(7).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 7);
                }
                if (tourBoard.squares.get(9).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 9);
                }
                if (tourBoard.squares.get(29).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 29);
                }
                if (tourBoard.squares.get(19).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 19);
                }
                if (tourBoard.squares.get(16).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 16);
                }
                if (tourBoard.squares.get(1).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 1);
                }
                if (tourBoard.squares.get(28).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 28);
                }
                if (tourBoard.squares.get(5).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 5);
                }
                if (tourBoard.squares.get(2).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 2);
                }
                if (tourBoard.squares.get(6).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 6);
                }
                if (tourBoard.squares.get(13).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 13);
                }
                if (tourBoard.squares.get(34).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 34);
                }
                if (tourBoard.squares.get(15).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 15);
                }
                if (tourBoard.squares.get(10).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 10);
                }
                if (tourBoard.squares.get(11).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 11);
                }
                if (tourBoard.squares.get(4).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 4);
                }
                if (tourBoard.squares.get(24).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 24);
                }
                if (tourBoard.squares.get(36).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 36);
                }
                if (tourBoard.squares.get(8).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 8);
                }
                if (tourBoard.squares.get(26).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 26);
                }
                if (tourBoard.squares.get(14).state == SquareKind.MATCH) {
                    matchSquares.add((byte) 14);
                }
                // When none of the fixed squares is still a MATCH, falls back to team.waypoint.
                if (matchSquares.size() > 0) {
                    // The Byte element is unboxed and widened to int for the return. If only
                    // squares 7 and 12 are still MATCH, each comes back half the time.
                    return matchSquares.get(MathUtils.random(matchSquares.size() - 1));
                }
                return teamRecord.team.waypoint;
            }
            default: {
                // Every other effect, such as EXTRA_TURN, returns 0.
                return 0;
            }
        }
    }

    /**
     * A null effect leaves the previous text untouched instead of reaching CardText's switch,
     * which would throw on null.
     */
    public void setEffect(final ChanceEffect chanceEffect) {
        if (chanceEffect != null) {
            text = GameAssets.i18nBundle.get(CardText.chanceContentKey(chanceEffect));
        }
    }

    @Override
    public void drawDescription(final SpriteBatch batch) {
        // Draws whatever text currently holds, whether setEffect or copyFrom set it.
        GameAssets.latoBodyFont.setColor(Palette.DEFAULT);
        GameAssets.latoBodyFont.draw(batch, text, ScreenScaler.scaleForDevicePadded(61), ScreenScaler.scaleForDevice(312), ScreenScaler.scaleForDevice(358), Align.left, true);
    }

    /**
     * Copies only state and text and does not call setState, so no tween is started. A copied
     * HEADER_TWEEN or BG_TWEEN stage relies on whatever tween the actor already has.
     */
    public void copyFrom(final BaseStateCopy baseStateCopy) {
        state = baseStateCopy.state;
        text = baseStateCopy.text;
    }
}
