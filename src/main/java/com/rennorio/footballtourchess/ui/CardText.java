/*
 * Translates card enum constants into localization keys or text, using switches and keeping no
 * state of its own. Risk and chance keys are a prefix, then the constant's name lowercased with
 * underscores turned into dots, then a ".content" suffix; ChanceCard resolves these later. Tactic
 * labels are instead looked up at once through GameAssets.i18nBundle. In each method, constants
 * that are not listed fall to a default that yields an empty string.
 */
package com.rennorio.footballtourchess.ui;

import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.model.ChanceEffect;
import com.rennorio.footballtourchess.model.EventCard;
import com.rennorio.footballtourchess.model.TacticCard;

/**
 * Maps card enums to text. The first two return bundle keys that the caller resolves;
 * tacticLabel returns resolved text.
 */
public class CardText {
    /**
     * For example INCREASE_LOST_30P gives "risk.increase.lost.30p.content" and TOP5_LEAGUE gives
     * "risk.top5.league.content". A null card makes the switch throw NullPointerException.
     */
    public static String riskContentKey(final EventCard eventCard) {
        switch (eventCard) {
            case RANDOM_MATCH: {
                return "risk.random.match.content";
            }
            case RANDOM_POSITION: {
                return "risk.random.position.content";
            }
            case NEXT_RISK: {
                return "risk.next.risk.content";
            }
            case FORCE_LOWER_RANK: {
                return "risk.force.lower.rank.content";
            }
            case LOST_TURN: {
                return "risk.lost.turn.content";
            }
            case TOP5_LEAGUE: {
                return "risk.top5.league.content";
            }
            case ENGLAND_LEAGUE: {
                return "risk.england.league.content";
            }
            case SPAIN_LEAGUE: {
                return "risk.spain.league.content";
            }
            case FRANCE_LEAGUE: {
                return "risk.france.league.content";
            }
            case GERMANY_LEAGUE: {
                return "risk.germany.league.content";
            }
            case ITALY_LEAGUE: {
                return "risk.italy.league.content";
            }
            case HOME_NO_BONUS: {
                return "risk.home.no.bonus.content";
            }
            case INCREASE_LOST_30P: {
                return "risk.increase.lost.30p.content";
            }
            case INCREASE_LOST_25P: {
                return "risk.increase.lost.25p.content";
            }
            case INCREASE_LOST_20P: {
                return "risk.increase.lost.20p.content";
            }
            case INCREASE_LOST_15P: {
                return "risk.increase.lost.15p.content";
            }
            case INCREASE_LOST_10P: {
                return "risk.increase.lost.10p.content";
            }
            case INCREASE_LOST_5P: {
                return "risk.increase.lost.5p.content";
            }
            case NOT_WIN: {
                return "risk.not.win.content";
            }
            case NOT_DRAW: {
                return "risk.not.draw.content";
            }
            case NEXT_POSTPONE: {
                return "risk.next.postpone.content";
            }
            case NEXT_PLAYER_MATCH: {
                return "risk.next.player.match.content";
            }
            case NEXT_AWAY: {
                return "risk.next.away.content";
            }
            case NEXT_NO_TACTIC: {
                return "risk.next.no.tactic.content";
            }
            // EventCard constants not listed here return an empty string instead of a key, so a
            // new constant needs its own case to get text.
            default: {
                return "";
            }
        }
    }

    /**
     * The same naming rule applies with the chance prefix, so NEXT_DOUBLE_CHANCE becomes
     * "chance.next.double.chance.content". ChanceCard.setEffect resolves the result and rejects
     * null before calling, because a null effect would throw at this switch.
     */
    public static String chanceContentKey(final ChanceEffect chanceEffect) {
        switch (chanceEffect) {
            case HOME_BONUS: {
                return "chance.home.bonus.content";
            }
            case NEXT_CHANCE: {
                return "chance.next.chance.content";
            }
            case NEXT_NEUTRAL: {
                return "chance.next.neutral.content";
            }
            case NEXT_HOME: {
                return "chance.next.home.content";
            }
            case INCREASE_WIN_30P: {
                return "chance.increase.win.30p.content";
            }
            case INCREASE_WIN_25P: {
                return "chance.increase.win.25p.content";
            }
            case INCREASE_WIN_20P: {
                return "chance.increase.win.20p.content";
            }
            case INCREASE_WIN_15P: {
                return "chance.increase.win.15p.content";
            }
            case INCREASE_WIN_10P: {
                return "chance.increase.win.10p.content";
            }
            case INCREASE_WIN_5P: {
                return "chance.increase.win.5p.content";
            }
            case INCREASE_DRAW_30P: {
                return "chance.increase.draw.30p.content";
            }
            case INCREASE_DRAW_25P: {
                return "chance.increase.draw.25p.content";
            }
            case INCREASE_DRAW_20P: {
                return "chance.increase.draw.20p.content";
            }
            case INCREASE_DRAW_15P: {
                return "chance.increase.draw.15p.content";
            }
            case INCREASE_DRAW_10P: {
                return "chance.increase.draw.10p.content";
            }
            case INCREASE_DRAW_5P: {
                return "chance.increase.draw.5p.content";
            }
            case FORCE_HIGHER_RANK: {
                return "chance.force.higher.rank.content";
            }
            case EXTRA_TURN: {
                return "chance.extra.turn.content";
            }
            case LOWER_LEAGUE: {
                return "chance.lower.league.content";
            }
            case NEXT_PLAYER: {
                return "chance.next.player.content";
            }
            case TACTIC_BONUS: {
                return "chance.tactic.bonus.content";
            }
            case NEXT_DOUBLE_CHANCE: {
                return "chance.next.double.chance.content";
            }
            case NOT_LOSE: {
                return "chance.not.lose.content";
            }
            case NEXT_EMPTY: {
                return "chance.next.empty.content";
            }
            // Unlisted effects yield an empty string, which setEffect still passes to the bundle.
            default: {
                return "";
            }
        }
    }

    /**
     * Unlike the two key methods, resolves text right away through the static
     * GameAssets.i18nBundle, so that field must already be set. Keys use the match.tactic prefix
     * with no content suffix: POSTPONE reads "match.tactic.postpone".
     */
    public static String tacticLabel(final TacticCard tacticCard) {
        switch (tacticCard) {
            case INCREASE_WIN_30P: {
                return GameAssets.i18nBundle.get("match.tactic.increase.win.30p");
            }
            case INCREASE_WIN_15P: {
                return GameAssets.i18nBundle.get("match.tactic.increase.win.15p");
            }
            case INCREASE_DRAW_30P: {
                return GameAssets.i18nBundle.get("match.tactic.increase.draw.30p");
            }
            case INCREASE_DRAW_15P: {
                return GameAssets.i18nBundle.get("match.tactic.increase.draw.15p");
            }
            case POSTPONE: {
                return GameAssets.i18nBundle.get("match.tactic.postpone");
            }
            case NEUTRAL_MATCH: {
                return GameAssets.i18nBundle.get("match.tactic.neutral.match");
            }
            case HOME_MATCH: {
                return GameAssets.i18nBundle.get("match.tactic.home.match");
            }
            case DOUBLE_CHANCE: {
                return GameAssets.i18nBundle.get("match.tactic.double.chance");
            }
            case NOT_LOSE: {
                return GameAssets.i18nBundle.get("match.tactic.not.lose");
            }
            // Unlisted tactic cards skip the bundle and return an empty string directly.
            default: {
                return "";
            }
        }
    }
}
