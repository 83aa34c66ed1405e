/*
 * Tests saving and resuming a tournament across a simulated restart. board() opens a 1-human,
 * 3-computer game with help off and automatic dice. snapshot() turns phase, turn counters, each
 * slot's record and every square into one string, so the state before saving and after resuming
 * can be compared in one assertion. restartAndContinue() launches a new game on the stored
 * preferences and takes Play → Continue to reach the resumed controller, which is read through a
 * private field.
 */
package com.rennorio.footballtourchess.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.rennorio.footballtourchess.GameHarness;
import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.model.GamePhase;
import com.rennorio.footballtourchess.model.MatchTween;
import com.rennorio.footballtourchess.screens.AchievementDialog;
import com.rennorio.footballtourchess.screens.QuitDialog;
import com.rennorio.footballtourchess.screens.ResumeDialog;
import com.rennorio.footballtourchess.screens2.GameScreen2;
import com.rennorio.footballtourchess.screens2.GameSetupScreen2;
import com.rennorio.footballtourchess.screens2.MainMenuScreen;
import com.rennorio.footballtourchess.screens2.MainMenuScreen2;
import com.rennorio.footballtourchess.ui.PitchMarker;
import com.rennorio.footballtourchess.ui.Player;
import com.rennorio.footballtourchess.ui.TeamRecord;
import com.rennorio.footballtourchess.widgets.ActionButton;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

/** Issue 13: quitting saves the game, Play → Continue resumes it after a restart, the winner's end clears it. */
class SaveResumeTest {

	/** A 1-human (ANNA, CORK) + 3-computer tournament opened as GameSetupScreen's OK opens it, help off, dice rolled by themselves. */
	static GameController board() throws Exception {
		GameHarness.boot();
		Preferences.saveBoolean("set_language", true);
		Preferences.saveBoolean("help", false);
		// Automatic dice let the resumed game move on without taps.
		Preferences.saveBoolean("auto_dice", true);
		GameHarness.launch();
		return GameHarness.openBoard(1, 3, "CORK");
	}

	/** Renders until the screen of that class is up (the harness waits at least 30 s for the assets). */
	static void loaded(Class<?> screen) {
		GameHarness.until(() -> screen.isInstance(GameHarness.game.getScreen()), 600);
	}

	static GameController controller() throws Exception {
		// The controller is a private field of the game screen, read by reflection.
		return (GameController) get(GameHarness.game.getScreen(), "controller");
	}

	/**
	 * Looks only at fields declared on the object's own class.
	 */
	static Object get(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/** What a resumed game must give back: phase, turn, the board, and per slot the club, square, points and cards. */
	static String snapshot(GameController c) throws Exception {
		StringBuilder s = new StringBuilder(c.getState() + " turn " + get(c, "currentTurn") + "/" + get(c, "totalTurn")
				+ " " + c.getTurnOrder() + " current " + c.getPlayerByKey("current").name);
		for (int slot = 1; slot <= 4; slot++) {
			TeamRecord p = c.getPlayerByKey("" + slot);
			// Points are compared at two decimals. The nine card counts are written side by side,
			// for example 3,0,0,… as "300…".
			s.append(String.format(" | %s %s %s sq%d pts%.2f %d-%d cards %d%d%d%d%d%d%d%d%d %s %s %s", p.name, p.human, p.team.name,
					p.team.waypoint, p.totalPoints, p.goalsFor, p.goalsAgainst, p.increaseWin30Count, p.increaseWin15Count,
					p.increaseDraw30Count, p.increaseDraw15Count, p.postponeCount, p.neutralMatchCount, p.homeMatchCount,
					p.doubleChanceCount, p.notLoseCount, p.bonus, p.sponsor, p.perk));
		}
		for (PitchMarker square : c.getMapManager().squares) {
			// Each square adds its kind followed by its label.
			s.append(" ").append(square.state).append(square.label);
		}
		return s.toString();
	}

	/** A new program on what is saved, then Play → Continue, as after a restart. */
	static GameController restartAndContinue() throws Exception {
		// A new MainGame on the same preferences, standing for a restart.
		GameHarness.launch();
		loaded(MainMenuScreen2.class);
		GameHarness.frames(1);
		// With a saved game, Play asks whether to continue.
		GameHarness.tap(GameHarness.button(GameAssets.i18nBundle.get("btn.play")));
		assertTrue(GameHarness.find(ResumeDialog.class, d -> true).isVisible());
		GameHarness.tap(GameHarness.button(GameAssets.i18nBundle.get("btn.continue")));
		loaded(GameScreen2.class);
		return controller();
	}

	@Test
	void quitSavesAndContinueAfterARestartResumesTheSameGame() throws Exception {
		GameController c = board();
		GameHarness.frames(2);
		// Some of what a played game changes: points, goals, cards, a token moved.
		TeamRecord p2 = c.getPlayerByKey("2");
		p2.totalPoints = 12.5f;
		p2.goalsFor = 7;
		p2.goalsAgainst = 3;
		p2.postponeCount = 0;
		p2.notLoseCount = 4;
		p2.team.moveToSquare(c.getMapManager().squares.get(17));
		c.getPlayerByKey("1").increaseWin30Count = 3;
		String before = snapshot(c);
		// The spy lets the test check that the board's font is disposed when the board closes.
		BitmapFont boardFont = spy(GameAssets.latoBodyFont);
		GameAssets.latoBodyFont = boardFont;

		GameHarness.key(Input.Keys.B);
		QuitDialog quit = GameHarness.find(QuitDialog.class, d -> true);
		assertTrue(quit.isVisible());
		// The quit dialog's OK is an ActionButton, picked by its up image being the first OK
		// region.
		GameHarness.tap(GameHarness.find(ActionButton.class, b -> b.isDescendantOf(quit)
				&& ((TextureRegionDrawable) b.getStyle().up).getRegion() == GameAssets.btnOk.get(0)));
		loaded(MainMenuScreen2.class);
		// The saved phase is stored by name under game_state.
		assertEquals(c.getState().toString(), Preferences.prefs.getString("game_state"));
		// The menu's fonts replace the board's, which are released.
		verify(boardFont).dispose();

		GameController resumed = restartAndContinue();
		assertEquals(before, snapshot(resumed));
		// The game goes on from there: the dice roll on and the team moves.
		GameHarness.until(() -> resumed.getState() == GamePhase.TEAM_MOVE, 600);

		// New instead of Continue drops the saved game's resume and opens the players' setup.
		resumed.saveGame(true);
		loaded(MainMenuScreen2.class);
		GameHarness.frames(1);
		GameHarness.tap(GameHarness.button(GameAssets.i18nBundle.get("btn.play")));
		GameHarness.tap(GameHarness.button(GameAssets.i18nBundle.get("btn.new")));
		// New skips the resume and goes to the players' setup.
		assertTrue(GameHarness.game.getScreen() instanceof GameSetupScreen2);
		assertFalse(GameSettings.resumeSavedGame);
	}

	@Test
	void pausingMidMatchSavesAndTheMatchPlaysOnAfterResuming() throws Exception {
		GameController c = board();
		// The current team meets the strongest club not in the tournament on its square, so the
		// club (not a player's team) wins the bars' layout and rolls the score.
		TeamRecord p = c.getPlayerByKey("current");
		Player club = null;
		for (Player team : c.getTeams().teamMap.values()) {
			boolean inTour = false;
			for (int slot = 1; slot <= 4; slot++) {
				inTour |= team == c.getPlayerByKey("" + slot).team;
			}
			if (!inTour && (club == null || team.depth < club.depth)) {
				club = team;
			}
		}
		// Puts that club on the current team's square as its opponent.
		c.getMapManager().squares.get(p.team.waypoint).setMatchLabel(club.name);
		c.showMatchResult(false);
		GameHarness.frames(2);
		String before = snapshot(c);

		// Pausing mid-match saves with the MATCH_RESULT phase.
		GameHarness.game.pause();
		assertEquals(GamePhase.MATCH_RESULT.toString(), Preferences.prefs.getString("game_state"));

		GameController resumed = restartAndContinue();
		assertEquals(before, snapshot(resumed));
		// The bars, the indicator and the score run again, and the club's score is rolled.
		GameHarness.until(() -> resumed.getMatchResult().state.ordinal() >= MatchTween.FINAL.ordinal(), 3000);
		assertNotNull(resumed.getMatchResult().scores);
		// The next turn puts back the home square that was marked for this one, then the next team plays.
		TeamRecord played = resumed.getPlayerByKey("current");
		// The current team's home square is still marked for this turn after resuming.
		assertNotNull(resumed.getMapManager().savedSquares.get(played.team.index));
		resumed.nextTurn();
		assertNotEquals(played, resumed.getPlayerByKey("current"));
	}

	@Test
	void theWinnersEndClearsTheSavedGameAndTheAchievementsCountIt() throws Exception {
		GameController c = board();
		TeamRecord p1 = c.getPlayerByKey("1");
		// 60 points, then clearing the effects, ends the game here with this player as winner.
		p1.totalPoints = 60;
		c.clearPlayerEffects(p1);
		loaded(MainMenuScreen.class);
		// The winner's end resets the saved phase to START, so no game waits to be continued.
		assertEquals("START", Preferences.prefs.getString("game_state"));
		assertEquals("CORK", GameSettings.winnerTeamName);

		// After a restart Play goes straight to a new game, and the achievements show the game won.
		MainGame game = GameHarness.launch();
		loaded(MainMenuScreen2.class);
		GameHarness.frames(1);
		GameHarness.tap(GameHarness.button(GameAssets.i18nBundle.get("btn.achievement")));
		AchievementDialog stats = GameHarness.find(AchievementDialog.class, d -> true);
		assertTrue(stats.isVisible());
		// The stats dialog's value labels are private and read by reflection. One game played and
		// one won, with CORK used most.
		assertEquals("1", ((Label) get(stats, "gamesPlayedValue")).getText().toString());
		assertEquals("1", ((Label) get(stats, "winGamesValue")).getText().toString());
		assertEquals("CORK", ((Label) get(stats, "mostUsedTeamValue")).getText().toString());
		// B closes the achievements dialog.
		GameHarness.key(Input.Keys.B);
		assertFalse(stats.isVisible());
		GameHarness.tap(GameHarness.button(GameAssets.i18nBundle.get("btn.play")));
		// With START saved, Play opens the setup directly, without asking to continue.
		assertTrue(game.getScreen() instanceof GameSetupScreen2);
	}
}
