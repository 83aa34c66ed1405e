/*
 * Wraps one libGDX preferences store, opened when this class first loads, so Gdx.app must already
 * exist by then; AdsManager writes to the same store. The load methods copy stored values into
 * static holders: GameStats, GameStateHolder and GameSettings. Each save method puts one value and
 * flushes at once. saveBoolean and saveString also mirror the keys GameSettings keeps, so memory
 * and disk agree after a settings change.
 */
package com.rennorio.footballtourchess.core;

import com.rennorio.footballtourchess.model.Difficulty;
import com.rennorio.footballtourchess.model.GamePhase;
import com.rennorio.footballtourchess.model.Language;

import app.ui.util.CountdownTimer;

import com.rennorio.footballtourchess.ads.BaseStateCopy;
import com.rennorio.footballtourchess.ads.ButtonState;
import com.rennorio.footballtourchess.ads.GameStateHolder;
import com.rennorio.footballtourchess.ads.ImageState;
import com.rennorio.footballtourchess.ads.LabelStyleState;
import com.rennorio.footballtourchess.ads.LabelledState;
import com.rennorio.footballtourchess.ads.LabelledTextState;
import com.rennorio.footballtourchess.ads.MatchStateCopy;
import com.rennorio.footballtourchess.ads.ScaledLabelledState;
import com.rennorio.footballtourchess.ads.ScaledState;
import com.rennorio.footballtourchess.ads.StateExtCopy;
import com.rennorio.footballtourchess.ads.TeamSettings;
import com.rennorio.footballtourchess.ads.TextState;
import com.rennorio.footballtourchess.ui.GameStats;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Preferences {

    public static com.badlogic.gdx.Preferences prefs = Gdx.app.getPreferences("footballtourchess.prefs");

    public static void loadStatistics() {
        GameStats.numGames = prefs.getInteger("num_game", 0);
        GameStats.winGames = prefs.getInteger("win_game", 0);
        GameStats.numMatches = prefs.getLong("num_match", 0L);
        GameStats.winMatches = prefs.getLong("win_match", 0L);
        GameStats.maxGoalScore = prefs.getInteger("max_goal_score", 0);
        GameStats.maxGoalConceded = prefs.getInteger("max_goal_conceded", 0);
        GameStats.biggestWinText = prefs.getString("biggest_win", "0-0");
        GameStats.biggestDefeatText = prefs.getString("biggest_defeat", "0-0");
        // The class token is an erased LinkedHashMap, so the map's key and value types are not
        // checked when the JSON is read.
        GameStats.usedTeamMap = new com.badlogic.gdx.utils.Json().fromJson(new LinkedHashMap<String, Integer>().getClass(), prefs.getString("used_team_map"));

        // These run only after every statistics field above has been set from the store.
        GameStats.updateMostUsedTeam();
        GameStats.updateBiggestWin();
        GameStats.updateBiggestDefeat();
    }

    /**
     * Restores an interrupted game. The key names must stay exactly as the saving side writes
     * them.
     */
    public static void loadGameState() {
        com.badlogic.gdx.utils.Json json = new com.badlogic.gdx.utils.Json();
        // getString returns "" for a missing key and valueOf("") throws, so this must only run
        // once a game state has been saved.
        GameStateHolder.state = GamePhase.valueOf(prefs.getString("game_state"));
        // START means no game is in progress: the flag is cleared and none of the other keys are
        // read.
        if (GameStateHolder.state == GamePhase.START) {
            GameSettings.hasSavedGame = false;
            return;
        }
        GameStateHolder.timer = json.fromJson(CountdownTimer.class, prefs.getString("timer"));
        // Missing boolean and integer keys below read as false and 0, while a missing game_level
        // makes valueOf throw as on game_state.
        GameStateHolder.initDelay = prefs.getBoolean("init_delay");
        GameStateHolder.exitGame = prefs.getBoolean("exit_game");
        GameStateHolder.mapChanged = prefs.getBoolean("map_changed");
        GameStateHolder.currentTurn = prefs.getInteger("current_turn");
        GameStateHolder.totalTurn = prefs.getInteger("total_turn");
        // As with the team map, the erased ArrayList class leaves element types unchecked.
        GameStateHolder.turnOrder = json.fromJson(new ArrayList<String>().getClass(), prefs.getString("turn_array"));
        GameStateHolder.mapManager = json.fromJson(TeamSettings.class, prefs.getString("map_manager"));
        GameStateHolder.currentPlayerIndex = prefs.getInteger("current_player_index");
        GameStateHolder.clashedPlayerIndex = prefs.getInteger("clashed_player_index");
        GameStateHolder.player1 = json.fromJson(ImageState.class, prefs.getString("player1"));
        GameStateHolder.player2 = json.fromJson(ImageState.class, prefs.getString("player2"));
        GameStateHolder.player3 = json.fromJson(ImageState.class, prefs.getString("player3"));
        GameStateHolder.player4 = json.fromJson(ImageState.class, prefs.getString("player4"));
        GameStateHolder.team1 = json.fromJson(LabelStyleState.class, prefs.getString("team1"));
        GameStateHolder.team2 = json.fromJson(LabelStyleState.class, prefs.getString("team2"));
        GameStateHolder.team3 = json.fromJson(LabelStyleState.class, prefs.getString("team3"));
        GameStateHolder.team4 = json.fromJson(LabelStyleState.class, prefs.getString("team4"));
        GameStateHolder.dice1 = json.fromJson(MatchStateCopy.class, prefs.getString("dice1"));
        GameStateHolder.dice2 = json.fromJson(MatchStateCopy.class, prefs.getString("dice2"));
        GameStateHolder.teamNames = json.fromJson(String[].class, prefs.getString("team_names"));
        GameStateHolder.teamHomeIndices = json.fromJson(int[].class, prefs.getString("team_home_indices"));
        GameStateHolder.matchVersus = json.fromJson(LabelledTextState.class, prefs.getString("match_versus"));
        GameStateHolder.matchTactic = json.fromJson(TextState.class, prefs.getString("match_tactic"));
        GameStateHolder.matchResult = json.fromJson(ScaledLabelledState.class, prefs.getString("match_result"));
        GameStateHolder.matchClash = json.fromJson(LabelledState.class, prefs.getString("match_clash"));
        GameStateHolder.tableStanding = json.fromJson(ButtonState.class, prefs.getString("table_standing"));
        GameStateHolder.riskCards = json.fromJson(StateExtCopy.class, prefs.getString("card_risk"));
        GameStateHolder.chanceCards = json.fromJson(BaseStateCopy.class, prefs.getString("card_chance"));
        GameStateHolder.wheel = json.fromJson(ScaledState.class, prefs.getString("wheel"));
        GameStateHolder.noticeColor = json.fromJson(com.badlogic.gdx.graphics.Color.class, prefs.getString("notice_color"));
        GameStateHolder.noticeContent = prefs.getString("notice_content");
        GameStateHolder.humanPlayers = prefs.getInteger("num_player");
        GameStateHolder.computerPlayers = prefs.getInteger("num_computer");
        GameStateHolder.difficulty = Difficulty.valueOf(prefs.getString("game_level"));
        GameStateHolder.gamePoint = prefs.getInteger("game_point");
    }

    /**
     * Missing keys fall back to the defaults given here; saveBoolean and saveString keep the same
     * fields current afterwards.
     */
    public static void loadSettings() {
        GameSettings.soundEnabled = prefs.getBoolean("sound", true) ? 1 : 0;
        GameSettings.playerName = prefs.getString("player_name", "PLAYER");
        GameSettings.helpEnabled = prefs.getBoolean("help", true);
        GameSettings.autoDice = prefs.getBoolean("auto_dice", false);
        // A stored true gives gameSpeed 2; false or a missing key gives 1.
        GameSettings.gameSpeed = prefs.getBoolean("speed2x", false) ? 2 : 1;
        // Only a stored value equal to Language.vi's string form selects vi; any other value,
        // including the "en" default, gives en.
        GameSettings.language = (prefs.getString("language", "en")).equals(Language.vi.toString()) ? Language.vi : Language.en;
        GameSettings.languageSet = prefs.getBoolean("set_language", false);
    }

    /**
     * Every save flushes at once, so each call is its own write to storage.
     */
    public static void saveInt(String key, int value) {
        prefs.putInteger(key, value);
        prefs.flush();
    }

    public static void saveBoolean(String key, boolean value) {
        prefs.putBoolean(key, value);
        prefs.flush();

        // Only these four keys are mirrored; any other key is just stored. Example:
        // saveBoolean("speed2x", true) stores true and sets gameSpeed to 2.
        if (key.equals("sound")) {
            GameSettings.soundEnabled = value ? 1 : 0;
        } else if (key.equals("help")) {
            GameSettings.helpEnabled = value;
        } else if (key.equals("auto_dice")) {
            GameSettings.autoDice = value;
        } else if (key.equals("speed2x")) {
            GameSettings.gameSpeed = value ? 2 : 1;
        }
    }

    public static void saveString(String key, String value) {
        prefs.putString(key, value);
        prefs.flush();

        // The value is stored and flushed before Language.valueOf runs, so a name that is not a
        // Language constant is still saved and then valueOf throws.
        if (key.equals("player_name")) {
            GameSettings.playerName = value;
        } else if (key.equals("language")) {
            GameSettings.language = Language.valueOf(value);
        }
    }

    public static void saveLong(String key, long value) {
        prefs.putLong(key, value);
        prefs.flush();
    }
}
