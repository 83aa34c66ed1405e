/*
 * Keeps one team's standing in a tour of matches (points, goals and a stock of tactic cards) and
 * picks cards for a team the game plays itself. recordResult turns each match into points by
 * multiplying the team's speed by 3 for a win, 1 for a draw and 0 for a loss. compareTo then ranks
 * records by total points, then goal difference (both highest first), then team name. The card
 * counters start at the constructor's values: addBonus raises a counter, chooseBonus writes its
 * pick into bonus, and useBonus lowers the counter named by bonus. copyFrom restores every field
 * except team from an ImageState.
 */
package com.rennorio.footballtourchess.ui;

import app.graphics.base.color.Palette;
import app.ui.util.ScreenScaler;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.rennorio.footballtourchess.ads.ImageState;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.model.ChanceEffect;
import com.rennorio.footballtourchess.model.Difficulty;
import com.rennorio.footballtourchess.model.EventCard;
import com.rennorio.footballtourchess.model.MatchOutcome;
import com.rennorio.footballtourchess.model.TacticCard;

public class TeamRecord implements Comparable<TeamRecord> {
    public String name;
    /**
     * Source of speed, position, square, win and lose chances, waypoint and index for the scoring,
     * choice and drawing code; only the no-argument constructor leaves it null, and copyFrom does
     * not set it.
     */
    public Player team;
    /**
     * True for a computer's team: setupPlayers passes false for the people's teams. The saved
     * game stores it under this name.
     */
    public boolean human;
    /**
     * Total before the latest recordResult, while lastPoints holds that match's own points, so
     * totalPoints always equals previousPoints plus lastPoints after a result.
     */
    public float previousPoints;
    public float totalPoints;
    public float lastPoints;
    public int goalsFor;
    /**
     * Largest goal counts scored and conceded in one match; recordResult raises them only on a win
     * or a loss, never on a draw.
     */
    public int maxGoalsFor;
    public int goalsAgainst;
    public int maxGoalsAgainst;
    /**
     * Derived field that recordResult recomputes as goalsFor minus goalsAgainst after every match.
     */
    public int goalDifference;
    /**
     * Counts of each tactic card held, one per card kind; hasBonus treats a count above zero as
     * held.
     */
    public short increaseWin30Count;
    public short increaseWin15Count;
    public short increaseDraw30Count;
    public short increaseDraw15Count;
    public short postponeCount;
    public short neutralMatchCount;
    public short homeMatchCount;
    public short doubleChanceCount;
    public short notLoseCount;
    /**
     * Card chosen for the coming match; useBonus spends it, but nothing in this class sets it back
     * to null.
     */
    public TacticCard bonus;
    public EventCard sponsor;
    public ChanceEffect perk;
    /**
     * Paired with the EXTRA_TURN perk; resetExtraTurn clears both together.
     */
    public boolean extraTurn;
    public boolean finished;

    /**
     * Ends the turn's moving cards: they act once, when they move the team, so none may reach
     * the next match.
     */
    public void reset() {
        clearPerk(ChanceEffect.NEXT_EMPTY);
        clearPerk(ChanceEffect.NEXT_CHANCE);
        clearSponsor(EventCard.NEXT_RISK);
    }

    private int compareByGoalDifference(TeamRecord record) {
        if (goalDifference < record.goalDifference) {
            return 1;
        } else if (goalDifference > record.goalDifference) {
            return -1;
        }
        return this.compareByName(record);
    }

    private int compareByName(TeamRecord record) {
        return this.team.name.compareTo(record.team.name);
    }

    /**
     * Sorts best first: if this record has 12.5 points and the other 9, the first test gives -1
     * and this record comes first. Equal points fall to goal difference, then to ascending
     * team.name, so two records with equal points, equal difference and equal team names compare
     * as 0.
     */
    @Override
    public int compareTo(TeamRecord record) {
        if (totalPoints < record.totalPoints) {
            return 1;
        } else if (totalPoints > record.totalPoints) {
            return -1;
        }
        return this.compareByGoalDifference(record);
    }

    /**
     * Clears both the flag and the matching perk, so neither can grant a second extra turn.
     */
    public void resetExtraTurn() {
        extraTurn = false;
        clearPerk(ChanceEffect.EXTRA_TURN);
    }

    /**
     * Any card kind without a counter is ignored; counters are shorts, so raising one past 32767
     * wraps to a negative value.
     */
    public void addBonus(TacticCard card) {
        switch (card) {
            case INCREASE_WIN_30P:
                ++increaseWin30Count;
                break;
            case INCREASE_WIN_15P:
                ++increaseWin15Count;
                break;
            case INCREASE_DRAW_30P:
                ++increaseDraw30Count;
                break;
            case INCREASE_DRAW_15P:
                ++increaseDraw15Count;
                break;
            case POSTPONE:
                ++postponeCount;
                break;
            case NEUTRAL_MATCH:
                ++neutralMatchCount;
                break;
            case HOME_MATCH:
                ++homeMatchCount;
                break;
            case DOUBLE_CHANCE:
                ++doubleChanceCount;
                break;
            case NOT_LOSE:
                ++notLoseCount;
                break;
            default:
                break;
        }
    }

    /**
     * Lowers the counter named by bonus and does nothing when bonus is null; because bonus stays
     * set, each further call lowers the same counter again.
     */
    public void useBonus() {
        if (bonus != null) {
            switch (bonus) {
                case INCREASE_WIN_30P:
                    --increaseWin30Count;
                    break;
                case INCREASE_WIN_15P:
                    --increaseWin15Count;
                    break;
                case INCREASE_DRAW_30P:
                    --increaseDraw30Count;
                    break;
                case INCREASE_DRAW_15P:
                    --increaseDraw15Count;
                    break;
                case POSTPONE:
                    --postponeCount;
                    break;
                case NEUTRAL_MATCH:
                    --neutralMatchCount;
                    break;
                case HOME_MATCH:
                    --homeMatchCount;
                    break;
                case DOUBLE_CHANCE:
                    --doubleChanceCount;
                    break;
                case NOT_LOSE:
                    --notLoseCount;
                    break;
                default:
                    break;
            }
        }
    }

    private boolean hasBonus(TacticCard card) {
        switch (card) {
            case INCREASE_WIN_30P:
                return increaseWin30Count > 0;
            case INCREASE_WIN_15P:
                return increaseWin15Count > 0;
            case INCREASE_DRAW_30P:
                return increaseDraw30Count > 0;
            case INCREASE_DRAW_15P:
                return increaseDraw15Count > 0;
            case POSTPONE:
                return postponeCount > 0;
            case NEUTRAL_MATCH:
                return neutralMatchCount > 0;
            case HOME_MATCH:
                return homeMatchCount > 0;
            case DOUBLE_CHANCE:
                return doubleChanceCount > 0;
            case NOT_LOSE:
                return notLoseCount > 0;
            default:
                break;
        }
        return false;
    }

    /**
     * Keeps only the given cards with a count above zero and returns one at random;
     * MathUtils.random(n) includes n, so size - 1 is the last index. With none held the index
     * range is empty and get fails, so every caller first checks that at least one of the same
     * cards is held. Example: with DRAW_30P and DOUBLE_CHANCE held but not WIN_30P, the array has
     * two entries and random(1) yields 0 or 1.
     */
    private TacticCard pickBonus(TacticCard... cards) {
        Array<TacticCard> bonusArray = new Array<TacticCard>();
        for (TacticCard card : cards) {
            if (this.hasBonus(card)) {
                bonusArray.add(card);
            }
        }
        return bonusArray.get(MathUtils.random(bonusArray.size - 1));
    }

    /**
     * Three stages run in turn and a later pick overwrites an earlier one: a
     * draw-reaches-gamePoint stage, a win-reaches-gamePoint stage, then a difficulty stage that
     * always runs. If no branch assigns, bonus keeps whatever it held before the call.
     */
    public void chooseBonus(Player opponent) {
        // Example: with gamePoint 30, totalPoints 28 and speed 1.5, a draw gives 29.5, which is
        // short, so this stage is skipped.
        if (totalPoints + (team.speed * 1) >= GameSettings.gamePoint) {
            if (hasBonus(TacticCard.NOT_LOSE)) {
                bonus = TacticCard.NOT_LOSE;
            } else if (hasBonus(TacticCard.INCREASE_WIN_30P) || hasBonus(TacticCard.INCREASE_DRAW_30P) || hasBonus(TacticCard.DOUBLE_CHANCE)) {
                bonus = pickBonus(TacticCard.INCREASE_WIN_30P, TacticCard.INCREASE_DRAW_30P, TacticCard.DOUBLE_CHANCE);
            } else if (hasBonus(TacticCard.INCREASE_WIN_15P) || hasBonus(TacticCard.INCREASE_DRAW_15P)) {
                bonus = pickBonus(TacticCard.INCREASE_WIN_15P, TacticCard.INCREASE_DRAW_15P);
            } else if (hasBonus(TacticCard.HOME_MATCH)) {
                bonus = TacticCard.HOME_MATCH;
            } else if (hasBonus(TacticCard.NEUTRAL_MATCH)) {
                bonus = TacticCard.NEUTRAL_MATCH;
            }
        }
        // Continuing the example, a win gives 28 + 4.5 = 32.5, which reaches 30, so this stage
        // runs and prefers the strongest win card.
        if (!(totalPoints + (team.speed * 3) >= GameSettings.gamePoint)) {
            // point insufficient
        } else if (hasBonus(TacticCard.INCREASE_WIN_30P)) {
            bonus = TacticCard.INCREASE_WIN_30P;
        } else if (hasBonus(TacticCard.HOME_MATCH) && team.homeWinChance > 70 && GameSettings.difficulty.equals(Difficulty.HARD)) {
            bonus = TacticCard.HOME_MATCH;
        } else if (hasBonus(TacticCard.HOME_MATCH) && team.homeWinChance > 65 && GameSettings.difficulty.equals(Difficulty.MEDIUM)) {
            bonus = TacticCard.HOME_MATCH;
        } else if (hasBonus(TacticCard.HOME_MATCH) && team.homeWinChance > 60 && GameSettings.difficulty.equals(Difficulty.EASY)) {
            bonus = TacticCard.HOME_MATCH;
        } else if (hasBonus(TacticCard.INCREASE_WIN_15P) || hasBonus(TacticCard.NOT_LOSE)) {
            bonus = pickBonus(TacticCard.INCREASE_WIN_15P, TacticCard.NOT_LOSE);
        } else if (hasBonus(TacticCard.DOUBLE_CHANCE)) {
            bonus = TacticCard.DOUBLE_CHANCE;
        } else if (hasBonus(TacticCard.HOME_MATCH)) {
            bonus = TacticCard.HOME_MATCH;
        } else if (hasBonus(TacticCard.NEUTRAL_MATCH)) {
            bonus = TacticCard.NEUTRAL_MATCH;
        } else if (hasBonus(TacticCard.INCREASE_DRAW_30P) || hasBonus(TacticCard.INCREASE_DRAW_15P)) {
            // MathUtils.random(100) yields 0 to 100 inclusive, so chance > 75 holds for 25 of 101
            // values: HARD plays a draw card least often and EASY most often.
            int chance = MathUtils.random(100);
            boolean use = false;
            switch (GameSettings.difficulty) {
                case HARD:
                    use = chance > 75;
                    break;
                case MEDIUM:
                    use = chance > 50;
                    break;
                case EASY:
                    use = chance > 25;
                    break;
                default:
                    break;
            }
            if (use) {
                bonus = pickBonus(TacticCard.INCREASE_DRAW_30P, TacticCard.INCREASE_DRAW_15P);
            }
        }
        boolean use;
        // The difficulty stage has no default, so an unlisted difficulty changes nothing here.
        switch (GameSettings.difficulty) {
            case HARD:
                // On HARD a strong away side (awayWinChance at least 75) spends the weaker win
                // card before the random pick between win cards.
                if (team.awayWinChance >= 75 && hasBonus(TacticCard.INCREASE_WIN_15P)) {
                    bonus = TacticCard.INCREASE_WIN_15P;
                } else if (hasBonus(TacticCard.INCREASE_WIN_30P) || hasBonus(TacticCard.INCREASE_WIN_15P)) {
                    bonus = pickBonus(TacticCard.INCREASE_WIN_30P, TacticCard.INCREASE_WIN_15P);
                } else if (hasBonus(TacticCard.HOME_MATCH) && team.homeWinChance > 70) {
                    bonus = TacticCard.HOME_MATCH;
                } else if (hasBonus(TacticCard.NOT_LOSE) || hasBonus(TacticCard.DOUBLE_CHANCE)) {
                    bonus = pickBonus(TacticCard.NOT_LOSE, TacticCard.DOUBLE_CHANCE);
                } else if (hasBonus(TacticCard.HOME_MATCH)) {
                    bonus = TacticCard.HOME_MATCH;
                } else if (hasBonus(TacticCard.NEUTRAL_MATCH)) {
                    bonus = TacticCard.NEUTRAL_MATCH;
                } else if (hasBonus(TacticCard.INCREASE_DRAW_30P) || hasBonus(TacticCard.INCREASE_DRAW_15P)) {
                    use = MathUtils.random(100) > 75;
                    if (use) {
                        bonus = pickBonus(TacticCard.INCREASE_DRAW_30P, TacticCard.INCREASE_DRAW_15P);
                    }
                } else if (hasBonus(TacticCard.POSTPONE) && opponent.homeWinChance > 75) {
                    bonus = TacticCard.POSTPONE;
                }
                break;
            case MEDIUM:
                if (hasBonus(TacticCard.INCREASE_WIN_30P) || hasBonus(TacticCard.INCREASE_WIN_15P) || hasBonus(TacticCard.NOT_LOSE) || hasBonus(TacticCard.HOME_MATCH)) {
                    bonus = pickBonus(TacticCard.INCREASE_WIN_30P, TacticCard.INCREASE_WIN_15P, TacticCard.NOT_LOSE, TacticCard.HOME_MATCH);
                } else if (hasBonus(TacticCard.NEUTRAL_MATCH) || hasBonus(TacticCard.DOUBLE_CHANCE)) {
                    bonus = pickBonus(TacticCard.NEUTRAL_MATCH, TacticCard.DOUBLE_CHANCE);
                } else if (hasBonus(TacticCard.INCREASE_DRAW_30P) || hasBonus(TacticCard.INCREASE_DRAW_15P)) {
                    use = MathUtils.random(100) > 50;
                    if (use) {
                        bonus = pickBonus(TacticCard.INCREASE_DRAW_30P, TacticCard.INCREASE_DRAW_15P);
                    }
                } else if (hasBonus(TacticCard.POSTPONE) && opponent.homeWinChance > 70) {
                    bonus = TacticCard.POSTPONE;
                }
                break;
            case EASY:
                if (hasBonus(TacticCard.INCREASE_WIN_30P) || hasBonus(TacticCard.INCREASE_WIN_15P) || hasBonus(TacticCard.NOT_LOSE) || hasBonus(TacticCard.HOME_MATCH) || hasBonus(TacticCard.NEUTRAL_MATCH) || hasBonus(TacticCard.DOUBLE_CHANCE)) {
                    bonus = pickBonus(TacticCard.INCREASE_WIN_30P, TacticCard.INCREASE_WIN_15P, TacticCard.NOT_LOSE, TacticCard.HOME_MATCH, TacticCard.NEUTRAL_MATCH, TacticCard.DOUBLE_CHANCE);
                } else if (hasBonus(TacticCard.INCREASE_DRAW_30P) || hasBonus(TacticCard.INCREASE_DRAW_15P)) {
                    use = MathUtils.random(100) > 25;
                    if (use) {
                        bonus = pickBonus(TacticCard.INCREASE_DRAW_30P, TacticCard.INCREASE_DRAW_15P);
                    }
                } else if (hasBonus(TacticCard.POSTPONE) && opponent.homeWinChance > 65) {
                    bonus = TacticCard.POSTPONE;
                }
                break;
        }
    }

    /**
     * A WIN is never replayed. Any outcome other than WIN or DRAW, including null, returns true.
     */
    public boolean wantsDoubleChance(MatchOutcome resultToSet, boolean reversed, Player opponent) {
        if (MatchOutcome.WIN.equals(resultToSet)) {
            return false;
        }
        if (MatchOutcome.DRAW.equals(resultToSet)) {
            // A draw is kept when its points alone would reach gamePoint.
            if (totalPoints + (team.speed * 1) >= GameSettings.gamePoint) {
                return false;
            }
            // A reversed match uses homeWinChance once hasPlayedAll holds and neutralWinChance
            // before that; a lower threshold on HARD (50 against 70 on EASY) means a replay is
            // asked for more readily.
            if (reversed) {
                if (hasPlayedAll()) {
                    switch (GameSettings.difficulty) {
                        case HARD:
                            return team.homeWinChance > 50;
                        case MEDIUM:
                            return team.homeWinChance > 60;
                        case EASY:
                            return team.homeWinChance > 70;
                        default:
                            break;
                    }
                } else {
                    switch (GameSettings.difficulty) {
                        case HARD:
                            return team.neutralWinChance > 50;
                        case MEDIUM:
                            return team.neutralWinChance > 60;
                        case EASY:
                            return team.neutralWinChance > 70;
                        default:
                            break;
                    }
                }
            } else if (opponent.name.equals(team.name)) {
                switch (GameSettings.difficulty) {
                    case HARD:
                        return team.awayWinChance > 50;
                    case MEDIUM:
                        return team.awayWinChance > 60;
                    case EASY:
                        return team.awayWinChance > 70;
                    default:
                        break;
                }
            } else {
                // Otherwise the opponent's homeLoseChance decides: above 10 on HARD, 20 on MEDIUM
                // and 30 on EASY.
                switch (GameSettings.difficulty) {
                    case HARD:
                        return opponent.homeLoseChance > 10;
                    case MEDIUM:
                        return opponent.homeLoseChance > 20;
                    case EASY:
                        return opponent.homeLoseChance > 30;
                    default:
                        break;
                }
            }
            // Reached only for a difficulty without a case, in which case the draw is kept.
            return false;
        }
        return true;
    }

    /**
     * Returns true whenever a win or a draw would bring totalPoints to gamePoint. Otherwise it
     * depends on homeWinChance at home and neutralWinChance on neutral ground, against 50, 60 or 70 by difficulty.
     */
    public boolean wantsWin(boolean imHome) {
        if (totalPoints + (team.speed * 3) >= GameSettings.gamePoint ||
                totalPoints + (team.speed * 1) >= GameSettings.gamePoint) {
            return true;
        }
        boolean win = false;
        // A difficulty without a case leaves win false.
        switch (GameSettings.difficulty) {
            case HARD:
                if (imHome) {
                    win = team.homeWinChance > 50;
                } else {
                    win = team.neutralWinChance > 50;
                }
                break;
            case MEDIUM:
                if (imHome) {
                    win = team.homeWinChance > 60;
                } else {
                    win = team.neutralWinChance > 60;
                }
                break;
            case EASY:
                if (imHome) {
                    win = team.homeWinChance > 70;
                } else {
                    win = team.neutralWinChance > 70;
                }
                break;
        }
        return win;
    }

    /**
     * Cumulative goals across all matches, for example "7-3", not the last match's score.
     */
    public String scoreText() {
        return goalsFor + "-" + goalsAgainst;
    }

    /**
     * True only when all nine counters are exactly zero; the no-argument constructor starts in
     * this state.
     */
    public boolean hasNoBonuses() {
        return increaseWin30Count == 0 &&
                increaseWin15Count == 0 &&
                increaseDraw30Count == 0 &&
                increaseDraw15Count == 0 &&
                postponeCount == 0 &&
                neutralMatchCount == 0 &&
                homeMatchCount == 0 &&
                doubleChanceCount == 0 &&
                notLoseCount == 0;
    }

    /**
     * Compares the team's waypoint with its index; wantsDoubleChance reads it to choose
     * homeWinChance over neutralWinChance.
     */
    public boolean hasPlayedAll() {
        return team.waypoint == team.index;
    }

    // Scales by 100 and rounds, then divides by 10^decimalPlace
    private float round(float value, int decimalPlace) {
        double rounded = (float) Math.round(value * 100.0F);
        double divisor = Math.pow(10.0, decimalPlace);
        return (float) (rounded / divisor);
    }

    /**
     * Needs a score array of at least two entries. A null winner makes the enum switch throw
     * NullPointerException before anything changes.
     */
    public void recordResult(byte[] score, MatchOutcome winner) {
        switch (winner) {
            case WIN:
                // On a WIN the larger entry always counts as this team's goals and on a LOSE the
                // smaller one, whichever side of the array each is on. On a DRAW score[0] is taken
                // as goals for.
                if (score[0] > score[1]) {
                    this.goalsFor = this.goalsFor + score[0];
                    this.goalsAgainst = this.goalsAgainst + score[1];
                    if (score[0] > this.maxGoalsFor) {
                        this.maxGoalsFor = score[0];
                    }
                    if (score[1] > this.maxGoalsAgainst) {
                        this.maxGoalsAgainst = score[1];
                    }
                } else {
                    this.goalsFor = this.goalsFor + score[1];
                    this.goalsAgainst = this.goalsAgainst + score[0];
                    if (score[1] > this.maxGoalsFor) {
                        this.maxGoalsFor = score[1];
                    }
                    if (score[0] > this.maxGoalsAgainst) {
                        this.maxGoalsAgainst = score[0];
                    }
                }
                // Example: speed 1.25 gives 3.75 points for a win and 1.25 for a draw.
                this.lastPoints = this.round(this.team.speed * 3, 2);
                break;
            case DRAW:
                this.goalsFor = this.goalsFor + score[0];
                this.goalsAgainst = this.goalsAgainst + score[1];
                this.lastPoints = this.round(this.team.speed * 1, 2);
                break;
            case LOSE:
                if (score[0] > score[1]) {
                    this.goalsFor = this.goalsFor + score[1];
                    this.goalsAgainst = this.goalsAgainst + score[0];
                    if (score[1] > this.maxGoalsFor) {
                        this.maxGoalsFor = score[1];
                    }
                    if (score[0] > this.maxGoalsAgainst) {
                        this.maxGoalsAgainst = score[0];
                    }
                } else {
                    this.goalsFor = this.goalsFor + score[0];
                    this.goalsAgainst = this.goalsAgainst + score[1];
                    if (score[0] > this.maxGoalsFor) {
                        this.maxGoalsFor = score[0];
                    }
                    if (score[1] > this.maxGoalsAgainst) {
                        this.maxGoalsAgainst = score[1];
                    }
                }
                this.lastPoints = 0;
                break;
        }
        // Saved before the addition so previousPoints holds the total as it stood before this
        // match.
        this.previousPoints = this.totalPoints;
        this.totalPoints = this.totalPoints + this.lastPoints;
        this.goalDifference = this.goalsFor - this.goalsAgainst;
    }

    /**
     * Example: speed 1.25 on a WIN gives "3 x 1.25 = 3.75"; a LOSE gives "0". A null winner
     * throws, as in recordResult.
     */
    public String resultText(MatchOutcome winner) {
        String resultStr = "";
        switch (winner) {
            case WIN:
                resultStr = "3 x " + this.round(this.team.speed, 2) + " = " + this.round(this.team.speed * 3, 2);
                break;
            case DRAW:
                resultStr = "1 x " + this.round(this.team.speed, 2) + " = " + this.round(this.team.speed * 1, 2);
                break;
            case LOSE:
                resultStr = "0";
                break;
        }
        return resultStr;
    }

    /**
     * equals is called on the argument, so the stored sponsor may be null but the argument must
     * not be; the field is cleared only when it holds that exact card. clearPerk follows the same
     * rule.
     */
    public void clearSponsor(EventCard sponsor) {
        if (sponsor.equals(this.sponsor)) {
            this.sponsor = null;
        }
    }

    public void clearPerk(ChanceEffect perk) {
        if (perk.equals(this.perk)) {
            this.perk = null;
        }
    }

    /**
     * Draws the name wrapped in a device-scaled box 100 units wide, centred over the team's square
     * and 46 units above its position. Example: with a scaled width of 100 and a square 60 wide, x
     * is position.x - 20.
     */
    public void drawName(SpriteBatch batch, boolean current) {
        GameAssets.courierFont.setColor(current ? Palette.SOLD : Palette.NORMAL);
        GameAssets.courierFont.draw(batch, this.name, this.team.position.x - (ScreenScaler.scaleForDevice(100) - this.team.square.width) / 2, this.team.position.y + ScreenScaler.scaleForDevice(46), ScreenScaler.scaleForDevice(100), Align.center, true);
    }

    /**
     * Leaves every counter at zero and team null; compareTo, drawName and the choice methods read
     * team, so it must be set before they run.
     */
    public TeamRecord() {
    }

    /**
     * Starting hand of eleven cards: two each of the 15 percent win and draw cards and one of each
     * other kind. lastPoints, goalDifference and both max fields keep their default of zero, and
     * bonus, sponsor and perk stay null.
     */
    public TeamRecord(String name, Player team, boolean computer) {
        this.name = name;
        this.team = team;
        this.human = computer;
        this.increaseWin30Count = 1;
        this.increaseWin15Count = 2;
        this.increaseDraw30Count = 1;
        this.increaseDraw15Count = 2;
        this.postponeCount = 1;
        this.neutralMatchCount = 1;
        this.homeMatchCount = 1;
        this.doubleChanceCount = 1;
        this.notLoseCount = 1;
        this.totalPoints = 0f;
        this.previousPoints = 0f;
        this.goalsAgainst = 0;
        this.goalsFor = 0;
        this.finished = false;
        this.extraTurn = false;
    }

    /**
     * Overwrites all saved fields, including a pending bonus, but leaves team as it was, so the
     * record keeps its current Player.
     */
    public void copyFrom(ImageState imageState) {
        this.name = imageState.name;
        this.human = imageState.human;
        this.previousPoints = imageState.previousPoints;
        this.totalPoints = imageState.totalPoints;
        this.lastPoints = imageState.lastPoints;
        this.goalsFor = imageState.goalsFor;
        this.goalsAgainst = imageState.goalsAgainst;
        this.goalDifference = imageState.goalDifference;
        this.increaseWin30Count = imageState.increaseWin30Count;
        this.increaseWin15Count = imageState.increaseWin15Count;
        this.increaseDraw30Count = imageState.increaseDraw30Count;
        this.increaseDraw15Count = imageState.increaseDraw15Count;
        this.postponeCount = imageState.postponeCount;
        this.neutralMatchCount = imageState.neutralMatchCount;
        this.homeMatchCount = imageState.homeMatchCount;
        this.doubleChanceCount = imageState.doubleChanceCount;
        this.notLoseCount = imageState.notLoseCount;
        this.bonus = imageState.bonus;
        this.sponsor = imageState.sponsor;
        this.perk = imageState.perk;
        this.extraTurn = imageState.extraTurn;
        this.finished = imageState.finished;
        this.maxGoalsFor = imageState.maxGoalsFor;
        this.maxGoalsAgainst = imageState.maxGoalsAgainst;
    }
}
