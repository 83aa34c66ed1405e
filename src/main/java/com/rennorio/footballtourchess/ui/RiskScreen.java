/*
 * Drives the risk card screen. randomMode() draws an EventCard, and computeTarget() turns that
 * card into the index of the square the team should go to. setDescription() loads the card's
 * localized text, which drawTitle() and drawDescription() then render. loadState() restores the
 * inherited state and text fields from a saved copy, and create() adds the risk background actor
 * on top of the base setup.
 */
package com.rennorio.footballtourchess.ui;

import java.util.ArrayList;
import app.graphics.base.color.Palette;
import app.ui.util.ScreenScaler;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Align;
import com.rennorio.footballtourchess.ads.StateExtCopy;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.model.EventCard;
import com.rennorio.footballtourchess.model.SquareKind;
import game.actor.BaseActor;

public class RiskScreen extends
        TweenCard<EventCard> {

    @Override
    public void create() {
        // The base setup runs first, and then the background actor is replaced with the risk
        // rectangle.
        super.create();
        bgTween = new BaseActor(
                GameAssets.rectRisk);
    }

    /**
     * MathUtils.random(n) is inclusive of n, so passing length - 1 picks each card with equal
     * chance. With 12 cards, for example, it yields an index from 0 to 11.
     */
    public EventCard randomMode() {
        EventCard[] modes = EventCard
                .values();

        return modes[MathUtils.random(modes.length - 1)];
    }

    @Override
    public void drawTitle(SpriteBatch batch) {
        GameAssets.latoBodyFont.setColor(Palette.TITLE);
        GameAssets.latoBodyFont.draw(batch,
                GameAssets.i18nBundle
                        .get("risk.title"),
                ScreenScaler.scaleForDevicePadded(61),
                ScreenScaler.scaleForDevice(358),
                ScreenScaler.scaleForDevice(358),
                Align.left, true);
    }

    /**
     * Returns a square index for the card. Every card that depends on MATCH squares falls back to
     * the team's current waypoint when no candidate qualifies, which leaves the team where it is.
     * Cards with no case return 0.
     */
    public int computeTarget(
            TeamRecord teamRecord,
            EventCard eventCard,
            TourBoard board,
            ArrayList<TeamRecord> all) {
        switch (eventCard) {
        case RANDOM_POSITION:
            // This call is inclusive at both ends, so any of the 38 indices from 0 to 37 can come
            // back.
            return MathUtils.random(37);
        case RANDOM_MATCH: {
            // Collects every board square whose state is MATCH and returns one of them uniformly.
            ArrayList<PitchMarker> matchSquares = new ArrayList<PitchMarker>();
            for (PitchMarker s : board.squares) {
                if (s.state != SquareKind.MATCH) {
                    continue;
                }
                matchSquares.add(s);
            }
            if (matchSquares.size() > 0) {
                return matchSquares.get(MathUtils.random(matchSquares
                        .size() - 1)).index;
            } else {
                return teamRecord.team.waypoint;
            }
        }
        case NEXT_PLAYER_MATCH: {
            {
                // Filters by identity rather than equals, so only this exact record is left out.
                // At least one other record must be in all, because the list is indexed directly.
                ArrayList<TeamRecord> records = new ArrayList<TeamRecord>();
                for (TeamRecord tr : all) {
                    if (tr != teamRecord) {
                        records.add(tr);
                    }
                }
                return records.get(MathUtils.random(records
                        .size() - 1)).team.waypoint;
            }
        }
        case NEXT_RISK: {
            // Targets the first risk square, unless the team already stands on it, in which case
            // it targets the second.
            byte square = board.riskSquare1;
            if (square == teamRecord.team.waypoint) {
                square = board.riskSquare2;

            }
            return square;
        }
        case HOME_NO_BONUS:
            // The team's own index is returned as the target square.
            return teamRecord.team.index;
        case ENGLAND_LEAGUE:
            {
                // Considers only squares 0 and 3. If 0 is MATCH and 3 is not, the result is always
                // 0. If both are MATCH, each has a one-in-two chance.
                ArrayList<Byte> codes = new ArrayList<Byte>();
                if (board.squares.get(0).state == SquareKind.MATCH) {
                    codes.add((byte) 0);
                }
                if (board.squares.get(3).state == SquareKind.MATCH) {
                    codes.add((byte) 3);
                }

                if (codes.size() > 0) {
                    return codes.get(MathUtils.random(codes
                            .size() - 1));
                } else {
                    return teamRecord.team.waypoint;
                }
            }
        case SPAIN_LEAGUE:
            {
                // Same pattern as the England case, using squares 32 and 33.
                ArrayList<Byte> codes = new ArrayList<Byte>();
                if (board.squares.get(32).state == SquareKind.MATCH) {
                    codes.add((byte) 32);
                }
                if (board.squares.get(33).state == SquareKind.MATCH) {
                    codes.add((byte) 33);
                }

                if (codes.size() > 0) {
                    return codes.get(MathUtils.random(codes
                            .size() - 1));
                } else {
                    return teamRecord.team.waypoint;
                }
            }
        case FRANCE_LEAGUE:
            {
                // Same pattern, using squares 35 and 37.
                ArrayList<Byte> codes = new ArrayList<Byte>();
                if (board.squares.get(35).state == SquareKind.MATCH) {
                    codes.add((byte) 35);
                }
                if (board.squares.get(37).state == SquareKind.MATCH) {
                    codes.add((byte) 37);
                }

                if (codes.size() > 0) {
                    return codes.get(MathUtils.random(codes
                            .size() - 1));
                } else {
                    return teamRecord.team.waypoint;
                }
            }
        case GERMANY_LEAGUE:
            {
                // Same pattern, using squares 18 and 21.
                ArrayList<Byte> codes = new ArrayList<Byte>();
                if (board.squares.get(18).state == SquareKind.MATCH) {
                    codes.add((byte) 18);
                }
                if (board.squares.get(21).state == SquareKind.MATCH) {
                    codes.add((byte) 21);
                }

                if (codes.size() > 0) {
                    return codes.get(MathUtils.random(codes
                            .size() - 1));
                } else {
                    return teamRecord.team.waypoint;
                }
            }
        case ITALY_LEAGUE:
            {
                // Same pattern, using squares 30 and 31.
                ArrayList<Byte> codes = new ArrayList<Byte>();
                if (board.squares.get(30).state == SquareKind.MATCH) {
                    codes.add((byte) 30);
                }
                if (board.squares.get(31).state == SquareKind.MATCH) {
                    codes.add((byte) 31);
                }

                if (codes.size() > 0) {
                    return codes.get(MathUtils.random(codes
                            .size() - 1));
                } else {
                    return teamRecord.team.waypoint;
                }
            }
        // Union of the England, Spain, Germany, Italy and France pairs. For example, if only 3 and
        // 31 are in MATCH state, each has a one-in-two chance.
        case TOP5_LEAGUE:
            {
                ArrayList<Byte> codes = new ArrayList<Byte>();
                if (board.squares.get(0).state == SquareKind.MATCH) {
                    codes.add((byte) 0);
                }
                if (board.squares.get(3).state == SquareKind.MATCH) {
                    codes.add((byte) 3);
                }
                if (board.squares.get(32).state == SquareKind.MATCH) {
                    codes.add((byte) 32);
                }
                if (board.squares.get(33).state == SquareKind.MATCH) {
                    codes.add((byte) 33);
                }
                if (board.squares.get(18).state == SquareKind.MATCH) {
                    codes.add((byte) 18);
                }
                if (board.squares.get(21).state == SquareKind.MATCH) {
                    codes.add((byte) 21);
                }
                if (board.squares.get(30).state == SquareKind.MATCH) {
                    codes.add((byte) 30);
                }
                if (board.squares.get(31).state == SquareKind.MATCH) {
                    codes.add((byte) 31);
                }
                if (board.squares.get(35).state == SquareKind.MATCH) {
                    codes.add((byte) 35);
                }
                if (board.squares.get(37).state == SquareKind.MATCH) {
                    codes.add((byte) 37);
                }

                if (codes.size() > 0) {
                    return codes.get(MathUtils.random(codes
                            .size() - 1));
                } else {
                    return teamRecord.team.waypoint;
                }
            }
        default:
            // Any card without its own case sends the team to square 0.
            return 0;
        }
    }

    /**
     * A null card leaves the previous text in place, so the screen keeps showing the last
     * description.
     */
    public void setDescription(EventCard cardMode) {
        if (cardMode != null) {
            this.text = GameAssets.i18nBundle
                    .get(CardText
                            .riskContentKey(cardMode));
        }
    }

    @Override
    public void drawDescription(SpriteBatch batch) {
        GameAssets.latoBodyFont.setColor(Palette.DEFAULT);
        GameAssets.latoBodyFont.draw(batch, text,
                ScreenScaler.scaleForDevicePadded(61),
                ScreenScaler.scaleForDevice(312),
                ScreenScaler.scaleForDevice(358), Align.left, true);
    }

    /**
     * Restores the inherited state and text fields directly from the saved copy, without looking
     * up any localized text.
     */
    public void loadState(StateExtCopy state) {
        this.state = state.state;
        this.text = state.text;
    }
}
