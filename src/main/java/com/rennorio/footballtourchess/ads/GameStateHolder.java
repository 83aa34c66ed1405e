/*
 * Holds one public static slot for each piece of game state: copy objects for the wheel, cards,
 * standings and match panels, one per player and team, two dice, and the board, plus counters,
 * flags, turn order and team name and home-index arrays. No instance is ever needed, so any code
 * may read or write these fields directly, and they start at Java defaults (null, 0, false).
 * resetStatics drops every object reference, which lets a fresh set be assigned. Any code that
 * reads a slot after a reset must expect null until it is set again.
 */
package com.rennorio.footballtourchess.ads;

import app.ui.util.CountdownTimer;
import com.rennorio.footballtourchess.model.Difficulty;
import com.rennorio.footballtourchess.model.GamePhase;
import java.util.ArrayList;

public class GameStateHolder {
    /**
     * Each slot's type is the copy class whose copyFrom flattens the matching UI object, so a slot
     * holds plain values with its graphics cleared.
     */
    public static ScaledState wheel;
    public static BaseStateCopy chanceCards;
    public static StateExtCopy riskCards;
    public static ButtonState tableStanding;
    public static LabelledState matchClash;

    public static int humanPlayers;
    public static int computerPlayers;
    public static String noticeContent;
    public static Difficulty difficulty;

    public static ImageState player1;
    public static ImageState player2;
    public static ImageState player3;
    public static ImageState player4;

    public static com.badlogic.gdx.graphics.Color noticeColor;
    public static CountdownTimer timer;
    public static boolean initDelay;
    public static boolean exitGame;
    public static boolean mapChanged;
    public static int currentTurn;
    public static int totalTurn;
    public static int gamePoint;
    public static ArrayList<Integer> turnOrder;
    public static int currentPlayerIndex;
    public static int clashedPlayerIndex;
    public static TeamSettings mapManager;
    public static LabelStyleState team1;
    public static LabelStyleState team2;
    public static LabelStyleState team3;
    public static LabelStyleState team4;
    public static MatchStateCopy dice1;
    public static MatchStateCopy dice2;
    public static TextState matchTactic;
    public static ScaledLabelledState matchResult;
    public static GamePhase state;
    public static LabelledTextState matchVersus;

    public static String[] teamNames;
    public static int[] teamHomeIndices;

    /**
     * Nulls the object fields listed below; the int and boolean fields (player counts, flags, turns,
     * gamePoint, player indices) keep their last values.
     */
    public static void resetStatics() {
        // Chained assignments null all four at once; none of these statements reads another field,
        // so their order does not matter.
        player1 = player2 = player3 = player4 = null;
        team1 = team2 = team3 = team4 = null;
        dice1 = dice2 = null;
        teamNames = null;
        teamHomeIndices = null;
        matchVersus = null;
        matchTactic = null;
        matchResult = null;
        matchClash = null;
        tableStanding = null;
        riskCards = null;
        chanceCards = null;
        wheel = null;
        noticeColor = null;
        noticeContent = null;
        difficulty = null;
        timer = null;
        turnOrder = null;
        mapManager = null;
    }
}
