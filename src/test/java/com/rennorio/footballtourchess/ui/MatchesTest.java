/*
 * Drives a booted game through the test harness to check matches. Before each test, a board with
 * one human and one computer is opened, and the fields point at its controller and both players.
 * The helpers turn board coordinates into screen taps. They render frame by frame until a
 * condition holds, confirming the computer's choices along the way. They also force a match square
 * and pick a tactic row. The tests then read bar widths, points, standings order, clash decisions
 * and the winner flow straight from the screen and record objects.
 */
package com.rennorio.footballtourchess.ui;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.rennorio.footballtourchess.GameHarness;
import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.game.GameController;
import com.rennorio.footballtourchess.model.*;
import com.rennorio.footballtourchess.screens2.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.Mockito;

/** Match squares, tactic cards, results, clashes, standings and the winner (issue 11). */
class MatchesTest {
	// Rows of the tactic dialog, top to bottom.
	static final int WIN_15 = 1, POSTPONE = 4, DOUBLE_CHANCE = 7, NOT_LOSE = 8;

	/**
	 * Read only by the last test, to follow the screens after the winner.
	 */
	MainGame game;
	/**
	 * Every helper reads the current phase and screens from this controller.
	 */
	GameController c;
	/**
	 * Found by key in the setup: "1" is the human, "2" the computer.
	 */
	TeamRecord me, cpu;

	/** One human (ANNA with Arsenal, rank 10, factor 1.05) against one computer, at double speed. */
	@BeforeEach
	void board() throws Exception {
		GameHarness.boot();
		Preferences.saveBoolean("set_language", true);
		Preferences.saveBoolean("help", false);
		Preferences.saveBoolean("speed2x", true);
		game = GameHarness.launch();
		c = GameHarness.openBoard(1, 1, "ARSL");
		me = c.getPlayerByKey("1");
		cpu = c.getPlayerByKey("2");
	}

	/** A tap at board coordinates (y up); most match buttons sit centred at y 90, 53 high. */
	static void tap(int x, int y) {
		// Screen y grows downward on an 800-high board, so board y 116 becomes screen y 684.
		GameHarness.boardTap(x, 800 - y);
	}

	/** Renders on, confirming the computer's announcements with OK, until the condition holds. */
	void playUntil(BooleanSupplier done) {
		// Capped at 40000 frames; if the condition never holds, the assert below fails and names
		// the phase reached.
		for (int i = 0; i < 40000 && !done.getAsBoolean(); i++) {
			GamePhase s = c.getState();
			// The Gdx objects are Mockito mocks, and every frame records calls on them; clearing
			// every 1000 frames keeps those records from piling up.
			if (i % 1000 == 0) {
				Mockito.clearInvocations(Gdx.input, Gdx.graphics, Gdx.gl);
			}
			// In each of these three phases the computer has already chosen and waits for OK at
			// (240, 116). For a result, that holds only while its panel shows. Every other
			// iteration just renders one frame.
			if (s == GamePhase.MATCH_TACTIC && c.getMatchTactic().phase == TacticTween.AI_SELECT
					|| s == GamePhase.MATCH_RESULT && c.getMatchResult().state == MatchTween.AI_SELECT && c.getMatchResult().aiPanel.visible
					|| s == GamePhase.MATCH_CLASH && c.getMatchClash().phase == OverlayTween.AI_SELECT) {
				tap(240, 116);
			} else {
				GameHarness.frames(1);
			}
		}
		assertTrue(done.getAsBoolean(), "not reached in state " + c.getState());
	}

	/** The human rolls; the square its token lands on becomes a match square of the given club. */
	void landOnMatch(String club) {
		playUntil(() -> c.getState() == GamePhase.SELECT_DICE);
		// A tap at mid-board rolls the dice.
		tap(240, 400);
		playUntil(() -> c.getState() == GamePhase.TEAM_MOVE);
		// The token's waypoint is already its destination here, so relabelling that square makes
		// the landing a match.
		c.getMapManager().squares.get(me.team.waypoint).setMatchLabel(club);
		// A shared square would give a clash, so the computer moves half of the 38-square ring
		// away, e.g. waypoint 30 becomes (30 + 19) % 38 = 11.
		if (cpu.team.waypoint == me.team.waypoint) {
			cpu.team.waypoint = (me.team.waypoint + 19) % 38;
		}
		playUntil(() -> c.getState() == GamePhase.MATCH_VERSUS && c.getMatchVersus().phase == MatchVersusTween.MATCH_VERSUS);
	}

	/** Versus screen → advantage → tactic dialog; picks a card row (Use) unless row < 0, then starts the match. */
	void playWithTactic(int row) {
		tap(240, 178);
		playUntil(() -> c.getMatchVersus().phase == MatchVersusTween.MATCH_ADVANTAGE);
		tap(240, 116);
		// Taps are ignored while the dialog tweens in, so wait until it settles.
		playUntil(() -> c.getMatchTactic().phase != TacticTween.TWEEN);
		if (row >= 0) {
			// Rows step 43 down from 524: WIN_15 (row 1) is at y 481 and NOT_LOSE (row 8) at y
			// 180.
			tap(240, 524 - 43 * row);
			assertTrue(c.getMatchTactic().infoPanel.visible);
			// The Use button at x 328 confirms the card and closes its info panel.
			tap(328, 116);
			assertFalse(c.getMatchTactic().infoPanel.visible);
		}
		tap(240, 116);
	}

	/**
	 * Widths in the order home, draw, away; in every case below they add up to 360.
	 */
	int[] bars(MatchScreen m) {
		return new int[] {m.homeWidth, m.drawWidth, m.awayWidth};
	}

	@Test
	void aMatchWithATacticCardGivesAResultAndMovesTheStandings() {
		landOnMatch("DUND");
		float before = me.totalPoints;
		playWithTactic(WIN_15);
		assertEquals(1, me.increaseWin15Count);
		MatchScreen m = c.getMatchResult();
		playUntil(() -> m.state == MatchTween.INDICATOR_TWEEN);
		// Arsenal is the favourite away at Dundalk (rank 115): its away 71/16 % become 86/8.5 %.
		assertSame(me.team, m.winningTeam);
		// 86 % and 8.5 % of 360 are 309.6 and 30.6, which round to 310 and 31; away takes the
		// rest, 19.
		assertArrayEquals(new int[] {310, 31, 19}, bars(m));
		playUntil(() -> m.state == MatchTween.FINAL);
		// Arsenal's factor 1.05 scales 3 points for a win and 1 for a draw.
		float points = m.result == MatchOutcome.WIN ? 3.15f : m.result == MatchOutcome.DRAW ? 1.05f : 0;
		assertEquals(before + points, me.totalPoints, 1e-4);
		tap(240, 116);
		StandingsAnimator table = c.getTableStanding();
		playUntil(() -> table.phase == StandingTween.FINAL);
		// Sorting a copy by TeamRecord's own order must change nothing, so the animator leaves its
		// list sorted.
		List<TeamRecord> sorted = new ArrayList<>(table.teams);
		Collections.sort(sorted);
		assertEquals(sorted, table.teams);
		tap(240, 116);
		assertNotEquals(GamePhase.TABLE_STANDING, c.getState());
	}

	@Test
	void barRegionsByVenueAndWhatEachCardChanges() {
		MatchScreen m = c.getMatchResult();
		m.match = me;
		Player dundalk = c.getTeams().teamMap.get("DUND"), madrid = c.getTeams().teamMap.get("REMA");
		// A goal-band share must not stand in for the home lose share (6 % for Madrid).
		madrid.homeLoseLow = 55;
		// Each case is a home opponent, the card in force or null, and the expected home, draw and
		// away widths. For Madrid at home, 82 % and 12 % of 360 give 295.2 and 43.2, so 295 and
		// 43, with 22 left for away.
		Object[][] cases = {
				{madrid, null, 295, 43, 22}, // home favourite: Madrid's home 82/12 %
				{dundalk, null, 256, 58, 46}, // away favourite: Arsenal's away 71/16 %
				{dundalk, TacticCard.NEUTRAL_MATCH, 270, 50, 40}, // Arsenal's neutral 75/14 %
				{madrid, TacticCard.HOME_MATCH, 284, 47, 29}, // Arsenal's home 79/13 %
				{dundalk, TacticCard.INCREASE_DRAW_30P, 194, 166, 0},
				{dundalk, TacticCard.NOT_LOSE, 279, 81, 0},
				{madrid, TacticCard.NOT_LOSE, 0, 191, 169},
				{madrid, EventCard.NOT_WIN, 306, 54, 0},
				{madrid, EventCard.INCREASE_LOST_10P, 331, 25, 4},
				{madrid, ChanceEffect.INCREASE_WIN_10P, 277, 25, 58},
		};
		for (Object[] k : cases) {
			// The case's club plays at home against Arsenal away, and the layout sets the plain
			// venue bars first.
			m.setTeams((Player) k[0], me.team);
			m.layout(false, false);
			// Only one of the three card slots is set per case; the others are cleared so an
			// earlier case's card cannot carry over.
			me.bonus = k[1] instanceof TacticCard ? (TacticCard) k[1] : null;
			me.sponsor = k[1] instanceof EventCard ? (EventCard) k[1] : null;
			me.perk = k[1] instanceof ChanceEffect ? (ChanceEffect) k[1] : null;
			if (k[1] != null) {
				// The card changes the bars only when the tactic tween runs.
				m.setTween(MatchTween.TACTIC_TWEEN);
			}
			assertArrayEquals(new int[] {(int) k[2], (int) k[3], (int) k[4]}, bars(m), ((Player) k[0]).name + " " + k[1]);
		}
	}

	@Test
	void pointsAreTheFactorTimesThreeOneOrNoneAndTheStandingsOrderByPointsDifferenceName() {
		TeamRecord r = new TeamRecord("X", c.getTeams().teamMap.get("DUND"), true); // factor 1.75
		// Across the three results the second byte is Arsenal-side goals: 3 + 2 + 0 = 5 for and 1
		// + 2 + 4 = 7 against, giving "5-7" and a difference of -2. Points come to 5.25 + 1.75 + 0
		// = 7, and the last result, a loss, gives lastPoints 0.
		r.recordResult(new byte[] {1, 3}, MatchOutcome.WIN);
		assertEquals("3 x 1.75 = 5.25", r.resultText(MatchOutcome.WIN));
		r.recordResult(new byte[] {2, 2}, MatchOutcome.DRAW);
		r.recordResult(new byte[] {4, 0}, MatchOutcome.LOSE);
		assertEquals(7f, r.totalPoints, 1e-4);
		assertEquals(0f, r.lastPoints);
		assertEquals("5-7", r.scoreText());
		assertEquals(-2, r.goalDifference);

		TeamRecord a = new TeamRecord("A", c.getTeams().teamMap.get("MUNC"), true);
		TeamRecord b = new TeamRecord("B", c.getTeams().teamMap.get("BARC"), true);
		TeamRecord d = new TeamRecord("D", c.getTeams().teamMap.get("CHEL"), true);
		// All four records tie on 7 points. d leads on its difference of 1 and r trails on -2,
		// while a and b tie on both and are ordered after that.
		a.totalPoints = b.totalPoints = d.totalPoints = 7f;
		d.goalDifference = 1;
		List<TeamRecord> table = new ArrayList<>(Arrays.asList(a, r, b, d));
		Collections.sort(table);
		assertEquals(Arrays.asList(d, b, a, r), table);
	}

	@Test
	void aLoserWithSixOrMoreGoalsStillLosesOnEverySide() {
		Player p = c.getTeams().teamMap.get("DUND");
		p.homeLoseHigh = p.awayLoseHigh = p.neutralLoseHigh = 0; // the last 8 % roll the loser 6 goals
		// A fixed seed makes the 900 rolls repeat from run to run.
		MathUtils.random.setSeed(7);
		for (Venue v : Venue.values()) {
			p.side = v;
			for (int i = 0; i < 300; i++) {
				byte[] s = p.chooseOutcome(MatchOutcome.LOSE);
				// At home a loss needs the first score below the second; on the other sides, the
				// reverse.
				assertTrue(v == Venue.HOME ? s[0] < s[1] : s[1] < s[0], v + " " + Arrays.toString(s));
			}
		}
	}

	@Test
	void postponeSkipsTheMatchAndSoDoesTheRiskCard() {
		landOnMatch("DUND");
		float before = me.totalPoints;
		playWithTactic(POSTPONE);
		// The card's count drops to 0 once it is used.
		assertEquals(0, me.postponeCount);
		// The match is skipped straight to the standings, with no points added.
		assertEquals(GamePhase.TABLE_STANDING, c.getState());
		assertEquals(before, me.totalPoints);
		playUntil(() -> c.getTableStanding().phase == StandingTween.FINAL);
		tap(240, 116);

		// With this sponsor card in force, the tap on the versus screen uses it up, and the match
		// is skipped without points.
		me.sponsor = EventCard.NEXT_POSTPONE;
		landOnMatch("DUND");
		before = me.totalPoints;
		tap(240, 116);
		assertNull(me.sponsor);
		assertNotEquals(GamePhase.MATCH_VERSUS, c.getState());
		assertEquals(before, me.totalPoints);
	}

	@Test
	void doubleChanceReplaysOnceAndItsChanceTwinIsUsedUp() {
		landOnMatch("DUND");
		playWithTactic(DOUBLE_CHANCE);
		assertEquals(0, me.doubleChanceCount);
		MatchScreen m = c.getMatchResult();
		// The double-chance card offers a replay after the first result.
		playUntil(() -> m.state == MatchTween.REMATCH);
		tap(328, 116); // OK: replay
		// After OK the screen is marked finished and runs the bars again towards a second result.
		assertTrue(m.finished);
		assertEquals(MatchTween.INDICATOR_TWEEN, m.state);
		playUntil(() -> m.state == MatchTween.FINAL);
		tap(240, 116);
		playUntil(() -> c.getTableStanding().phase == StandingTween.FINAL);
		tap(240, 116);

		me.perk = ChanceEffect.NEXT_DOUBLE_CHANCE;
		landOnMatch("DUND");
		playWithTactic(-1); // the chance card is in force: no tactic
		playUntil(() -> m.state == MatchTween.REMATCH);
		// The Cancel button at x 151 keeps the result, and the chance card is used up even so.
		tap(151, 116); // Cancel: keep the result
		assertEquals(MatchTween.FINAL, m.state);
		assertNull(me.perk);

		// A computer replays a loss, never a win, and a draw at a home side that often loses there.
		assertFalse(cpu.wantsDoubleChance(MatchOutcome.WIN, false, me.team));
		assertTrue(cpu.wantsDoubleChance(MatchOutcome.LOSE, false, me.team));
		Player madrid = c.getTeams().teamMap.get("REMA"), dundalk = c.getTeams().teamMap.get("DUND");
		// Keeps Madrid's home loss share at 6 %, as in the bar test.
		madrid.homeLoseLow = 55;
		assertFalse(cpu.wantsDoubleChance(MatchOutcome.DRAW, false, madrid)); // loses 6 % at home
		assertTrue(cpu.wantsDoubleChance(MatchOutcome.DRAW, false, dundalk)); // loses 31 % at home
	}

	@Test
	void aComputerOnHardPicksOnlyATacticCardItHolds() {
		TeamRecord r = new TeamRecord("X", c.getTeams().teamMap.get("BARC"), false); // wins 75 % away
		// Holding no such card, the computer must not spend one, so the count stays 0.
		r.increaseWin15Count = 0;
		r.chooseBonus(c.getTeams().teamMap.get("DUND"));
		r.useBonus();
		assertEquals(0, r.increaseWin15Count);
	}

	@Test
	void aClashIsPlayedByTheHumanAndDecidedByTheComputer() {
		playUntil(() -> c.getState() == GamePhase.SELECT_DICE);
		tap(240, 400);
		playUntil(() -> c.getState() == GamePhase.TEAM_MOVE);
		// Sharing the human's square turns the landing into a clash instead of a match.
		cpu.team.waypoint = me.team.waypoint;
		float[] before = {me.totalPoints, cpu.totalPoints};
		playUntil(() -> c.getState() == GamePhase.MATCH_CLASH && c.getMatchClash().phase == OverlayTween.MATCH_INFO);
		tap(327, 116); // OK: play the clash
		MatchIntroPanel clash = c.getMatchClash();
		playUntil(() -> clash.phase == OverlayTween.MATCH_RESULT);
		// The clash rule: the mover is the home side, on its home ground only on its own home square.
		assertSame(me.team, clash.winningTeam);
		// Same widths as the bar test: Arsenal's home 79/13 % once it has played everyone, else
		// its neutral 75/14 %.
		int[] expected = me.hasPlayedAll() ? new int[] {284, 47, 29} : new int[] {270, 50, 40};
		assertArrayEquals(expected, new int[] {clash.homeWidth, clash.drawWidth, clash.awayWidth});
		tap(240, 116);
		MatchScreen m = c.getMatchResult();
		playUntil(() -> m.state == MatchTween.FINAL);
		// The human scores 3.15 or 1.05 on its factor 1.05. The computer's points are its team's
		// speed, once for a draw and three times when the human loses.
		float[] points = m.result == MatchOutcome.WIN ? new float[] {3.15f, 0}
				: m.result == MatchOutcome.DRAW ? new float[] {1.05f, cpu.team.speed} : new float[] {0, cpu.team.speed * 3};
		assertEquals(before[0] + points[0], me.totalPoints, 1e-2);
		assertEquals(before[1] + points[1], cpu.totalPoints, 1e-2);
		tap(240, 116);
		// The computer took part in the clash, so the standings name it as the second player.
		assertSame(cpu, c.getTableStanding().playerTwo);
		playUntil(() -> c.getTableStanding().phase == StandingTween.FINAL);
		cpu.sponsor = null; // no lost turn, forced or postponed clash
		cpu.finished = false;
		tap(240, 116);

		// Now the computer lands on the human's square and decides by itself.
		playUntil(() -> c.getState() == GamePhase.TEAM_MOVE && c.getPlayerByKey("current") == cpu);
		// Putting the human on the computer's square makes the computer's move end in a clash.
		me.team.waypoint = cpu.team.waypoint;
		playUntil(() -> c.getState() == GamePhase.MATCH_CLASH && clash.phase == OverlayTween.AI_SELECT);
		assertTrue(clash.dialog.visible);
		// The computer's acceptance follows wantsWin for whether it has played everyone.
		assertEquals(cpu.wantsWin(cpu.hasPlayedAll()), clash.accepted);
		tap(240, 116);
		// After OK, the game stays in the clash only when the computer accepted.
		assertEquals(clash.accepted, c.getState() == GamePhase.MATCH_CLASH);
	}

	@Test
	void standingsWithoutAPlayerEndOnTheFinalTable() {
		StandingsAnimator t = new StandingsAnimator(c, new ArrayList<>(Arrays.asList(me, cpu)));
		t.setPhase(StandingTween.WHITE_BAR_TWEEN);
		for (int i = 0; i < 100; i++) {
			// One hundred steps of 50 must carry the animation through to its final table.
			t.update(50);
		}
		assertEquals(StandingTween.FINAL, t.phase);
	}

	@Test
	void theFirstToTheGamePointsWinsAndTheWinnerScreenGoesBackToTheMenu() {
		// The win or draw that NOT_LOSE secures, worth 3.15 or 1.05, takes the human past the game
		// points and ends the game.
		me.totalPoints = me.previousPoints = 49;
		landOnMatch("DUND");
		playWithTactic(NOT_LOSE);
		MatchScreen m = c.getMatchResult();
		playUntil(() -> m.state == MatchTween.FINAL);
		assertNotEquals(MatchOutcome.LOSE, m.result);
		tap(240, 116);
		StandingsAnimator table = c.getTableStanding();
		playUntil(() -> table.phase == StandingTween.GAME_OVER);
		assertSame(me, table.teams.get(0));
		tap(240, 116);
		// The winner screen leads back to a menu, and the winner's club code is kept in the
		// settings.
		GameHarness.until(() -> game.getScreen() instanceof MainMenuScreen, 20000);
		assertEquals("ARSL", GameSettings.winnerTeamName);
		GameHarness.frames(2);
		// Back on that menu leads to the second main menu screen.
		GameHarness.tap(GameHarness.button("Back"));
		assertTrue(game.getScreen() instanceof MainMenuScreen2);
	}
}
