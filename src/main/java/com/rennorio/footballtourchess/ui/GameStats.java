/*
 * Keeps lifetime single-player statistics in static fields and writes each change straight to
 * Preferences, under the same key string the caller passes as type. Every record method does
 * nothing unless GameSettings has exactly one human and three computer players, and it ignores a
 * type string it does not match. A score margin is stored both as an int and as an "a-b" text;
 * updateBiggestWin and updateBiggestDefeat rebuild the int from the text, and updateMostUsedTeam
 * derives mostUsedTeam from the team counts.
 */
package com.rennorio.footballtourchess.ui;

import app.ui.kit.util.MapSorter;
import com.badlogic.gdx.utils.Json;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;
import java.util.LinkedHashMap;
import java.util.Map;

public class GameStats {
	public static int numGames;
	public static int winGames;
	public static long numMatches;
	public static long winMatches;
	public static int maxGoalScore;
	public static int maxGoalConceded;
	public static String biggestWinText;
	public static int biggestWin;
	public static String biggestDefeatText;
	public static int biggestDefeat;
	public static String mostUsedTeam;
	public static Map<String, Integer> usedTeamMap;

	/**
	 * Keeps running maxima: a value equal to the stored one is not saved again, so each stored
	 * figure only grows.
	 */
	public static void recordMaxGoals(String type, int goals) {
		if (GameSettings.humanPlayers == 1 && GameSettings.computerPlayers == 3) {
			if (type.equals("max_goal_score")) {
				if (goals > maxGoalScore) {
					maxGoalScore = goals;
					Preferences.saveInt("max_goal_score", maxGoalScore);
				}
			} else if (type.equals("max_goal_conceded")) {
				if (goals > maxGoalConceded) {
					maxGoalConceded = goals;
					Preferences.saveInt("max_goal_conceded", maxGoalConceded);
				}
			}
		}
	}

	public static void updateBiggestDefeat() {
		String[] result = GameStats.biggestDefeatText.split("-");
		// Parses the smaller-first text that recordScore writes, so "1-4" gives 4 - 1 = 3; a null
		// text, a missing hyphen or a non-number throws.
		GameStats.biggestDefeat = Integer.valueOf(result[1]) - Integer.valueOf(result[0]);
	}

	public static void updateBiggestWin() {
		String[] result = GameStats.biggestWinText.split("-");
		// Parses the larger-first win text, so "5-2" gives 5 - 2 = 3.
		GameStats.biggestWin = Integer.valueOf(result[0]) - Integer.valueOf(result[1]);
	}

	public static void recordCount(String type) {
		if (GameSettings.humanPlayers == 1 && GameSettings.computerPlayers == 3) {
			if (type.equals("num_game")) {
				numGames++;
				Preferences.saveInt("num_game", numGames);
			} else if (type.equals("win_game")) {
				winGames++;
				Preferences.saveInt("win_game", winGames);
			} else if (type.equals("num_match")) {
				numMatches++;
				Preferences.saveLong("num_match", numMatches);
			} else if (type.equals("win_match")) {
				winMatches++;
				Preferences.saveLong("win_match", winMatches);
			}
		}
	}

	public static void recordTeamUsed(String type, String team) {
		if (GameSettings.humanPlayers == 1 && GameSettings.computerPlayers == 3) {
			if (type.equals("used_team_map")) {
				// The map is created on the first team; after every change the whole map is
				// serialised to JSON with libGDX Json and saved as one string.
				if (usedTeamMap == null) {
					usedTeamMap = new LinkedHashMap<>();
					usedTeamMap.put(team, 1);
				} else if (usedTeamMap.containsKey(team)) {
					usedTeamMap.put(team, usedTeamMap.get(team) + 1);
				} else {
					usedTeamMap.put(team, 1);
				}
				Preferences.saveString("used_team_map", new Json().toJson(usedTeamMap));
			}
		}
	}

	public static void recordScore(String type, byte[] goals) {
		if (GameSettings.humanPlayers == 1 && GameSettings.computerPlayers == 3) {
			if (type.equals("biggest_win")) {
				// goals needs at least two entries, and the margin is their absolute difference,
				// so {1, 4} and {4, 1} both give 3; a draw gives 0, which never beats the default
				// 0.
				int diff = Math.abs(goals[0] - goals[1]);
				if (diff > biggestWin) {
					// The win text puts the larger score first, so {1, 4} becomes "4-1", while the
					// defeat text puts it last ("1-4"); these are the orders the update methods
					// parse.
					biggestWinText = (goals[0] > goals[1] ? goals[0] : goals[1]) + "-" +
							(goals[0] > goals[1] ? goals[1] : goals[0]);
					biggestWin = diff;
					Preferences.saveString("biggest_win", biggestWinText);
				}
			} else if (type.equals("biggest_defeat")) {
				int diff = Math.abs(goals[1] - goals[0]);
				if (diff > biggestDefeat) {
					biggestDefeatText = (goals[0] > goals[1] ? goals[1] : goals[0]) + "-" +
							(goals[0] > goals[1] ? goals[0] : goals[1]);
					biggestDefeat = diff;
					Preferences.saveString("biggest_defeat", biggestDefeatText);
				}
			}
		}
	}

	public static void updateMostUsedTeam() {
		if (GameStats.usedTeamMap == null || GameStats.usedTeamMap.size() <= 0) {
			GameStats.mostUsedTeam = "";
		} else {
			// The field is replaced by the map MapSorter returns, and the result is the first key
			// in that map's iteration order.
			GameStats.usedTeamMap = MapSorter.sortByValue(GameStats.usedTeamMap);
			GameStats.mostUsedTeam = GameStats.usedTeamMap.entrySet().iterator().next().getKey();
		}
	}
}
