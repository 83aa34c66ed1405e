/*
 * Checks the statistics that the achievements show. play sets the player counts in GameSettings
 * and makes one call to each GameStats recorder, and stats joins the fields into one string, so
 * each step compares them all in one assertion. Only a game with one human and three computers
 * changes the values, the biggest win is kept by margin and written with the winner's score first,
 * and Preferences.loadStatistics brings everything back on the next start.
 */
package com.rennorio.footballtourchess.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.rennorio.footballtourchess.GameHarness;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;

import org.junit.jupiter.api.Test;

/** Issue 13: the statistics the achievements show, counted only in 1-human + 3-computer games. */
class GameStatsTest {

	/**
	 * The same counts, goals, scores and club every time, so any change in the results comes only
	 * from the player counts.
	 */
	private static void play(int humans, int computers) {
		GameSettings.humanPlayers = humans;
		GameSettings.computerPlayers = computers;
		GameStats.recordCount("num_game");
		GameStats.recordCount("num_match");
		GameStats.recordCount("win_match");
		GameStats.recordCount("win_game");
		GameStats.recordMaxGoals("max_goal_score", 5);
		GameStats.recordScore("biggest_win", new byte[] {1, 4});
		GameStats.recordScore("biggest_defeat", new byte[] {4, 1});
		GameStats.recordTeamUsed("used_team_map", "ARSL");
	}

	private static String stats() {
		// With no most-used club the string ends in a trailing space, as in "0 0 0 0 0 0-0 0-0 ".
		return GameStats.numGames + " " + GameStats.winGames + " " + GameStats.numMatches + " " + GameStats.winMatches + " "
				+ GameStats.maxGoalScore + " " + GameStats.biggestWinText + " " + GameStats.biggestDefeatText + " " + GameStats.mostUsedTeam;
	}

	@Test
	void onlyOneAgainstThreeCountsWithTheBiggestWinAndTheMostUsedClub() throws Exception {
		GameHarness.boot();
		Preferences.loadStatistics();
		assertEquals("0 0 0 0 0 0-0 0-0 ", stats());

		// Two against two and one against two leave every value at its start.
		play(2, 2);
		play(1, 2);
		GameStats.updateMostUsedTeam();
		assertEquals("0 0 0 0 0 0-0 0-0 ", stats());

		play(1, 3);
		// A margin only replaces the record when it is bigger; the score is kept winner first.
		GameStats.recordScore("biggest_win", new byte[] {3, 1});
		GameStats.recordScore("biggest_win", new byte[] {0, 5});
		GameStats.recordTeamUsed("used_team_map", "BARC");
		GameStats.recordTeamUsed("used_team_map", "BARC");
		GameStats.updateMostUsedTeam();
		// The 1-4 win has a margin of 3; 3-1 (margin 2) does not replace it but 0-5 (margin 5)
		// does, shown as 5-0; the defeat shows as 1-4, and BARC's two uses beat ARSL's one.
		assertEquals("1 1 1 1 5 5-0 1-4 BARC", stats());

		// Read back at the next start, and counted on from there.
		GameStats.numGames = 0;
		GameStats.usedTeamMap = null;
		Preferences.loadStatistics();
		assertEquals("1 1 1 1 5 5-0 1-4 BARC", stats());
		// biggestWin holds the margin, 5, not the score.
		assertEquals(5, GameStats.biggestWin);
		GameStats.recordTeamUsed("used_team_map", "ARSL");
		GameStats.recordTeamUsed("used_team_map", "ARSL");
		GameStats.updateMostUsedTeam();
		// ARSL now has one use plus two, 3 in all, ahead of BARC's 2.
		assertEquals("ARSL", GameStats.mostUsedTeam);
	}
}
