/*
 * Tests the tournament board that GameHarness.openBoard builds for one human and three computers.
 * board() boots, sets the help and language preferences and opens the board, and every test starts
 * from it. The tests read phase, turn order, squares and players through GameController's getters
 * and drive it with taps, keys and direct nextTurn calls. squares() and slotOf() turn board and
 * player state into values the tests can compare.
 */
package com.rennorio.footballtourchess.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rennorio.footballtourchess.GameHarness;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.model.GamePhase;
import com.rennorio.footballtourchess.model.SquareKind;
import com.rennorio.footballtourchess.screens.HelpDialog;
import com.rennorio.footballtourchess.screens.InputDialog;
import com.rennorio.footballtourchess.screens.QuitDialog;
import com.rennorio.footballtourchess.screens.SettingsDialog;
import com.rennorio.footballtourchess.screens.TeamStatsDialog;
import com.rennorio.footballtourchess.screens.TurnInfoDialog;
import com.rennorio.footballtourchess.ui.PitchMarker;
import com.rennorio.footballtourchess.ui.TeamRecord;
import com.rennorio.footballtourchess.ui.TourBoard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** Issue 10: the tournament board with 1 human (ANNA, ARSL) and 3 computers. */
class BoardTest {

	/** Opens the board as GameSetupScreen's OK does, with help on or off. */
	static GameController board(boolean help) throws Exception {
		// The language flag must be set before launch so the game skips the language screen.
		GameHarness.boot();
		Preferences.saveBoolean("set_language", true);
		Preferences.saveBoolean("help", help);
		GameHarness.launch();
		GameController controller = GameHarness.openBoard(1, 3, "ARSL");
		// One frame lets the freshly opened board lay out its dialogs before a test looks for
		// them.
		GameHarness.frames(1);
		return controller;
	}

	static TeamRecord current(GameController c) {
		// "current" names whoever's turn it is, while "1" to "4" name the slots.
		return c.getPlayerByKey("current");
	}

	/** The risk and chance squares and the club labels: what a reshuffle changes. */
	static List<String> squares(TourBoard board) {
		List<String> list = new ArrayList<>();
		for (PitchMarker m : board.squares) {
			list.add(m.label);
		}
		// The four card-square indices are joined into one string. Moving any one of them changes
		// the list.
		list.add("" + board.riskSquare1 + board.riskSquare2 + board.chanceSquare1 + board.chanceSquare2);
		return list;
	}

	static void okIn(Actor dialog) {
		// Finds the OK button inside the given dialog only, since other dialogs have their own OK.
		GameHarness.tap(GameHarness.find(TextButton.class, b -> b.isDescendantOf(dialog) && "OK".equals(b.getText().toString())));
	}

	@Test
	void setUpHelpPagesWrapAndOkStartsTheFirstTurn() throws Exception {
		GameController c = board(true);
		assertEquals(GamePhase.START, c.getState());
		// Sorts a copy, so the controller's own order is left alone.
		List<Integer> order = new ArrayList<>(c.getTurnOrder());
		Collections.sort(order);
		assertEquals(List.of(1, 2, 3, 4), order);

		Set<String> clubs = new HashSet<>();
		for (int slot = 1; slot <= 4; slot++) {
			TeamRecord p = c.getPlayerByKey("" + slot);
			assertEquals(slot != 1, p.human, "the human flag marks the computers");
			assertEquals(p.team.index, p.team.waypoint, "each team starts on its home square");
			clubs.add(p.team.name);
		}
		assertEquals("ARSL", c.getPlayerByKey("1").team.name);
		assertEquals("ANNA", c.getPlayerByKey("1").name);
		assertEquals(4, clubs.size(), "the computers get unused clubs");

		TourBoard board = c.getMapManager();
		// 38 squares, which is why moves wrap with % 38.
		assertEquals(38, board.squares.size());
		int risk = 0, chance = 0;
		for (PitchMarker m : board.squares) {
			risk += m.state == SquareKind.RISK ? 1 : 0;
			chance += m.state == SquareKind.CHANCE ? 1 : 0;
			// A MATCH square showing a club that is in the tour would pair a team with another
			// player's club.
			assertFalse(m.state == SquareKind.MATCH && clubs.contains(m.label), "no square holds a club of the tour");
		}
		assertEquals(2, risk);
		assertEquals(2, chance);

		Label page = GameHarness.label("Up to four clubs tour a board of 38 squares.");
		// The help dialog is the page label's grandparent, and the label sits in a row with its
		// arrow buttons.
		Actor help = page.getParent().getParent();
		assertTrue(help.isVisible());
		List<Actor> row = new ArrayList<>();
		for (Actor a : page.getParent().getChildren()) {
			row.add(a);
		}
		// The actors just before and after the page label are the back and forward buttons.
		Actor previous = row.get(row.indexOf(page) - 1), next = row.get(row.indexOf(page) + 1);
		GameHarness.tap(next);
		assertEquals("Tap the board to roll the two dice.", page.getText().toString());
		GameHarness.tap(previous);
		// From page 2, back twice goes to page 1 and then wraps to the last page.
		GameHarness.tap(previous);
		assertEquals("The first club to reach the target points wins.", page.getText().toString());
		// Forward from the last page wraps to the first.
		GameHarness.tap(next);
		assertEquals("Up to four clubs tour a board of 38 squares.", page.getText().toString());

		// Ticking the box turns help off, both in the preferences and in GameSettings.
		GameHarness.tap(GameHarness.find(CheckBox.class, b -> b.isDescendantOf(help)));
		okIn(help);
		assertFalse(help.isVisible());
		assertFalse(Preferences.prefs.getBoolean("help", true));
		assertFalse(GameSettings.helpEnabled);
		// Closing the help starts the game, which counts one game played.
		assertEquals(1, Preferences.prefs.getInteger("num_game"));
		assertEquals((int) c.getTurnOrder().get(0), slotOf(c, current(c)));
		// The human flag is set for computers. A computer's turn opens straight in DICE_ROLL,
		// while ANNA's waits in SELECT_DICE for a tap.
		assertEquals(current(c).human ? GamePhase.DICE_ROLL : GamePhase.SELECT_DICE, c.getState());
	}

	/**
	 * Returns 0 when the record is in none of the four slots.
	 */
	static int slotOf(GameController c, TeamRecord p) {
		for (int slot = 1; slot <= 4; slot++) {
			if (c.getPlayerByKey("" + slot) == p) {
				return slot;
			}
		}
		return 0;
	}

	@Test
	void aTapRollsTheHumansDiceAndTheTeamMovesByTheirSumRoundTheBoard() throws Exception {
		GameController c = board(true);
		// Sorts the controller's live order in place, so slot 1, ANNA, plays first.
		Collections.sort(c.getTurnOrder());
		okIn(GameHarness.find(HelpDialog.class, a -> true));
		TeamRecord anna = current(c);
		assertEquals("ANNA", anna.name);
		GameHarness.frames(30);
		assertEquals(GamePhase.SELECT_DICE, c.getState(), "the human's dice wait for a tap");

		// Starting from square 36 forces most rolls to wrap past 37.
		anna.team.placeAt(c.getMapManager(), 36);
		// A tap anywhere on the board rolls the dice.
		GameHarness.boardTap(240, 500);
		assertEquals(GamePhase.DICE_ROLL, c.getState());
		GameHarness.until(() -> c.getState() == GamePhase.TEAM_MOVE, 600);
		int sum = c.getDice((short) 1).getFinalValue() + c.getDice((short) 2).getFinalValue();
		assertTrue(sum >= 2 && sum <= 12);
		// For example, a sum of 5 gives (36 + 5) % 38 = 3.
		assertEquals((36 + sum) % 38, anna.team.waypoint);
		GameHarness.until(() -> anna.team.idle, 600);
		// Once the token is idle its drawn position matches its square's position.
		assertEquals(c.getMapManager().squares.get(anna.team.waypoint).position, anna.team.position);
	}

	@Test
	void turnsGoRoundComputersRollByThemselvesAndTheBoardChangesEvery16Turns() throws Exception {
		GameController c = board(false);
		assertEquals(1, Preferences.prefs.getInteger("num_game"), "without help the game starts at once");
		List<Integer> order = c.getTurnOrder();
		List<String> before = squares(c.getMapManager());
		// Turn t belongs to order[(t − 1) % 4]. For example, turn 5 goes back to order[0].
		for (int turn = 1; turn < 16; turn++) {
			TeamRecord p = current(c);
			assertEquals((int) order.get((turn - 1) % 4), slotOf(c, p));
			assertEquals(p.human ? GamePhase.DICE_ROLL : GamePhase.SELECT_DICE, c.getState());
			// Each team's home square keeps its HOME kind through the turns.
			assertEquals(SquareKind.HOME, c.getMapManager().squares.get(p.team.index).state);
			c.nextTurn();
		}
		// The 15th nextTurn triggers the reshuffle instead of a turn.
		assertEquals(GamePhase.MAP_CHANGE, c.getState());
		assertEquals(GameAssets.i18nBundle.format("map.change", 15), c.getNoticeContent());
		// The squares change only once the MAP_CHANGE phase has played out.
		assertEquals(before, squares(c.getMapManager()));
		GameHarness.until(() -> c.getState() != GamePhase.MAP_CHANGE, 600);
		assertNotEquals(before, squares(c.getMapManager()));
		// The 16th turn goes to order[3], so the reshuffle used up no turn.
		assertEquals((int) order.get(3), slotOf(c, current(c)), "the change does not use up a turn");
		c.nextTurn();
		assertEquals((int) order.get(0), slotOf(c, current(c)), "the change is not counted again");
	}

	@Test
	void instructionsShowOnceForTheHumanAndTurnInfoLeadsToTheStatsAndKeysToTheDialogs() throws Exception {
		GameController c = board(false);
		// Skips computer turns (human flag set) until ANNA plays.
		while (current(c).human) {
			c.nextTurn();
		}
		// The notice dialog already exists and is hidden until an instruction is shown.
		InputDialog notice = GameHarness.find(InputDialog.class, a -> true);
		c.showInstructionOnce("instruction_home_wheel", "instruction.home.wheel");
		assertTrue(notice.isVisible());
		assertTrue(GameHarness.find(Label.class, l -> l.getText().toString().startsWith("Your home square spins")
				&& l.isDescendantOf(notice)) != null);
		okIn(notice);
		assertFalse(notice.isVisible());
		// The preference key records that ANNA has seen it, which stops it from showing again.
		assertTrue(Preferences.prefs.getBoolean("instruction_home_wheel"));
		c.showInstructionOnce("instruction_home_wheel", "instruction.home.wheel");
		assertFalse(notice.isVisible(), "shown only once");
		c.nextTurn();
		// Advances to a computer's turn to check that instructions stay hidden then.
		while (!current(c).human) {
			c.nextTurn();
		}
		c.showInstructionOnce("instruction_home_clash", "instruction.home.clash");
		assertFalse(notice.isVisible(), "not shown on a computer's turn");

		TeamRecord anna = c.getPlayerByKey("1");
		// 12.345 is shown rounded to two decimals as "12.35".
		anna.totalPoints = 12.345f;
		GameHarness.frames(1);
		// Picks ANNA's turn-info panel by its first child, the club label. The second child shows
		// points and the third opens the stats.
		TurnInfoDialog info = GameHarness.find(TurnInfoDialog.class, t -> t.getChildren().get(0) instanceof Label
				&& "ARSL".equals(((Label) t.getChildren().get(0)).getText().toString()));
		assertEquals("12.35", ((Label) info.getChildren().get(1)).getText().toString());
		GameHarness.tap(info.getChildren().get(2));
		TeamStatsDialog stats = GameHarness.find(TeamStatsDialog.class, a -> true);
		assertTrue(stats.isVisible());
		assertTrue(GameHarness.find(Label.class, l -> l.isVisible() && l.getText().toString().equals("ARSL")
				&& l.isDescendantOf(stats)) != null);

		// B opens the quit dialog and MENU opens settings.
		GameHarness.key(Input.Keys.B);
		assertTrue(GameHarness.find(QuitDialog.class, a -> true).isVisible());
		GameHarness.key(Input.Keys.MENU);
		assertTrue(GameHarness.find(SettingsDialog.class, a -> true).isVisible());
	}
}
