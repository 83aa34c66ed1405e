/*
 * Walks through setting up a new game, from the menu's Play button to the board. Before each test
 * the game is booted with the language already chosen, launched to the menu, and Play is tapped,
 * which must land on GameSetupScreen2. The steps then go through player counts, country and club,
 * player names, and level and points, using helpers that find actors by type and a predicate and
 * send taps, keys, typed characters and drags through GameHarness. The first test reads the
 * private controller field of GameScreen2 by reflection to check the players it was given. Each
 * helper assumes it runs on the screen it expects.
 */
package com.rennorio.footballtourchess.screens2;

import static com.rennorio.footballtourchess.GameHarness.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.game.GameController;
import com.rennorio.footballtourchess.model.Difficulty;
import com.rennorio.footballtourchess.model.PlayerSlot;
import com.rennorio.footballtourchess.screens.AlertDialog;
import com.rennorio.footballtourchess.screens.DifficultyGroup;
import com.rennorio.footballtourchess.screens.TeamSelectGroup;
import com.rennorio.footballtourchess.screens.TeamStatsDialog;
import com.rennorio.footballtourchess.widgets.TextureRegionActor;

import java.lang.reflect.Field;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NewGameTest {

	private MainGame game;

	@BeforeEach
	void toTheMenu() throws Exception {
		boot();
		Preferences.saveBoolean("set_language", true);
		game = launch();
		until(() -> game.getScreen() instanceof MainMenuScreen2, 600);
		frames(1);
		// The Play button is found by its translated label.
		tap(button(GameAssets.i18nBundle.get("btn.play")));
		assertTrue(game.getScreen() instanceof GameSetupScreen2);
	}

	@Test
	void twoHumansAndAComputerReachTheBoardWithTheirClubsNamesLevelAndPoints() throws Exception {
		// Two humans and one computer.
		players(PlayerSlot.P2, PlayerSlot.C1);
		club(GameAssets.cEngland, GameAssets.teamChel);
		// Tapping a club opens its stats dialog, which shows the club's code.
		TeamStatsDialog stats = find(TeamStatsDialog.class, d -> true);
		assertTrue(stats.isVisible());
		assertTrue(find(Label.class, l -> l.isDescendantOf(stats) && l.textEquals("CHEL")) != null);
		closeStats();
		ok();
		// Player 2 tries the club player 1 took, then OKs with no club of his own.
		club(GameAssets.cEngland, GameAssets.teamChel);
		// The alert names the club that is already taken, and player two is given no team.
		assertEquals(GameAssets.i18nBundle.format("alert.dialog.selected.team", "CHEL"), alertText());
		assertEquals("", GameSettings.team2Name);
		ok();
		assertEquals(GameAssets.i18nBundle.get("alert.dialog.illegal.selection"), alertText());
		// OK with no club of his own shows a second alert and keeps the club screen open.
		assertTrue(game.getScreen() instanceof TeamSelectScreen2);
		// Back from the clubs goes to the player count, which starts the choice again.
		key(30);
		assertTrue(game.getScreen() instanceof GameSetupScreen2);
		players(PlayerSlot.P2, PlayerSlot.C1);
		club(GameAssets.cEngland, GameAssets.teamChel);
		closeStats();
		ok();
		// Player two now takes a different club, so OK moves on to the names.
		club(GameAssets.cSpain, GameAssets.teamBarc);
		closeStats();
		ok();
		assertTrue(game.getScreen() instanceof PlayerNameScreen);

		name("Alice");
		ok();
		// After the first OK the field holds player two's preset name.
		assertEquals("P2", find(TextField.class, f -> true).getText());
		// Left empty: the preset "P2" is deleted.
		name("\b\b");
		// Deleting the preset leaves the field empty; OK still moves on, and the empty name later
		// shows up as NONAME.
		ok();
		assertTrue(game.getScreen() instanceof GameSetupScreen);
		tap(find(DifficultyGroup.class, b -> b.value == Difficulty.EASY));
		// Drags the slider to 80, which is inside the 50 to 150 range and is expected unchanged
		// below.
		points(80);
		ok();
		until(() -> game.getScreen() instanceof GameScreen2, 600);

		// The controller is private, so it is read by reflection.
		Field field = GameScreen2.class.getDeclaredField("controller");
		field.setAccessible(true);
		GameController board = (GameController) field.get(game.getScreen());
		// Three players in the turn order: two humans and one computer, keyed "1" to "3".
		assertEquals(3, board.getTurnOrder().size());
		assertEquals("Alice", board.getPlayerByKey("1").name);
		assertEquals("CHEL", board.getPlayerByKey("1").team.name);
		assertEquals("NONAME", board.getPlayerByKey("2").name);
		assertEquals("BARC", board.getPlayerByKey("2").team.name);
		// TeamRecord.human set marks the computer.
		assertTrue(board.getPlayerByKey("3").human);
		assertEquals(Difficulty.EASY, GameSettings.difficulty);
		assertEquals(80, GameSettings.gamePoint);
	}

	@Test
	void theCountsKeepOneToFourHumansAndTwoToFourPlayers() {
		// Defaults: one human and three computers.
		assertCounts(1, 3);
		tap(group(PlayerSlot.P4));
		// Four humans leave room for no computer.
		assertCounts(4, 0);
		// Leaving C0 beside P4 moves both rows.
		tap(group(PlayerSlot.C0));
		assertCounts(1, 3);
		// C0 beside P1 would leave one player.
		tap(group(PlayerSlot.C0));
		assertCounts(2, 2);
		tap(group(PlayerSlot.P2));
		// Tapping P2, which is already chosen, leaves one human with two computers.
		assertCounts(1, 2);
		tap(group(PlayerSlot.P3));
		// Three humans with two computers would be five players, so the computers drop to 1,
		// making 3 + 1 = 4.
		assertCounts(3, 1);
		// This key leaves player setup and goes back to the menu.
		key(4);
		assertTrue(game.getScreen() instanceof MainMenuScreen2);
	}

	@Test
	void aSingleHumanGetsTheCountrysFirstClubAndHisNameIsKept() {
		ok();
		assertTrue(label(GameAssets.i18nBundle.get("select.your.team")) != null);
		// Only the country is chosen before leaving, which returns to the player count below.
		tap(find(TextureRegionActor.class, a -> a.region == GameAssets.cSpain));
		key(30);
		assertTrue(game.getScreen() instanceof GameSetupScreen2);
		ok();
		// No club is tapped; with one human, the country's first club is set automatically.
		club(GameAssets.cSpain, null);
		assertEquals("ATMA", GameSettings.team1Name);
		ok();
		assertTrue(game.getScreen() instanceof PlayerNameScreen);

		// The saved name is offered; "PLAYER" stands for no name.
		assertEquals("PLAYER", find(TextField.class, f -> true).getText());
		// Leaving the name as offered saves it as NONAME.
		ok();
		assertEquals("NONAME", GameSettings.player1Name);
		// Goes back from the next screen to the name screen.
		key(30);
		assertTrue(game.getScreen() instanceof PlayerNameScreen);
		name("Maximilian Schwarz");
		ok();
		// The 18-character name is cut to its first 12 characters.
		assertEquals("Maximilian S", GameSettings.player1Name);
		// The cut name is also saved, which is why it is offered again below.
		assertEquals("Maximilian S", Preferences.prefs.getString("player_name"));
		// One press returns to the name screen showing the saved name, and a second one goes back
		// to the player count.
		key(4);
		assertTrue(game.getScreen() instanceof PlayerNameScreen);
		assertEquals("Maximilian S", find(TextField.class, f -> true).getText());
		key(4);
		assertTrue(game.getScreen() instanceof GameSetupScreen2);
	}

	@Test
	void oneLevelStaysChosenAndThePointsStayWithinFiftyToAHundredAndFifty() {
		ok();
		club(GameAssets.cEngland, null);
		ok();
		ok();
		// Start values: HARD and 50 points.
		assertEquals(Difficulty.HARD, GameSettings.difficulty);
		assertEquals(50, GameSettings.gamePoint);
		// Tapping the chosen level hands the choice to the next one.
		tap(find(DifficultyGroup.class, b -> b.value == Difficulty.HARD));
		assertEquals(Difficulty.EASY, GameSettings.difficulty);
		assertTrue(find(DifficultyGroup.class, b -> b.value == Difficulty.EASY).selected);
		tap(find(DifficultyGroup.class, b -> b.value == Difficulty.MEDIUM));
		assertFalse(find(DifficultyGroup.class, b -> b.value == Difficulty.EASY).selected);
		assertEquals(Difficulty.MEDIUM, GameSettings.difficulty);

		// Dragging far past either end clamps the points to 150 and 50.
		points(1000);
		assertEquals(150, GameSettings.gamePoint);
		points(-1000);
		assertEquals(50, GameSettings.gamePoint);
		points(123);
		// The slider's steps turn 123 into 120, and the label shows the same value.
		assertEquals(120, GameSettings.gamePoint);
		assertTrue(label(GameAssets.i18nBundle.format("select.game.point.selected", 120)) != null);
	}

	private void players(PlayerSlot humans, PlayerSlot computers) {
		tap(group(humans));
		tap(group(computers));
		ok();
	}

	private static TeamSelectGroup group(PlayerSlot slot) {
		return find(TeamSelectGroup.class, g -> g.value == slot);
	}

	private static void assertCounts(int humans, int computers) {
		assertEquals(humans, GameSettings.humanPlayers);
		assertEquals(computers, GameSettings.computerPlayers);
		// Finds the chosen slot in each row: humans - 1 gives P1 to P4 at 0 to 3, and 4 +
		// computers gives C0 to C3 at 4 to 7; for example, 1 human and 3 computers check
		// values()[0] and values()[7].
		assertTrue(group(PlayerSlot.values()[humans - 1]).selected);
		assertTrue(group(PlayerSlot.values()[4 + computers]).selected);
		int selected = 0;
		for (PlayerSlot slot : PlayerSlot.values()) {
			selected += group(slot).selected ? 1 : 0;
		}
		// Exactly one slot is chosen in each of the two rows, and no other.
		assertEquals(2, selected);
	}

	/** On the flags, taps the country and OKs; then taps the club, if one is given. */
	private void club(TextureRegion flag, TextureRegion crest) {
		assertTrue(game.getScreen() instanceof TeamSelectScreen);
		// Flags and crests are matched by region identity, not by name.
		tap(find(TextureRegionActor.class, a -> a.region == flag));
		ok();
		assertTrue(game.getScreen() instanceof TeamSelectScreen2);
		if (crest != null) {
			tap(find(TextureRegionActor.class, a -> a.region == crest));
		}
	}

	private static void closeStats() {
		TeamStatsDialog stats = find(TeamStatsDialog.class, d -> true);
		// Taps the only text button inside the dialog, which closes it.
		tap(find(TextButton.class, b -> b.isDescendantOf(stats)));
		assertFalse(stats.isVisible());
	}

	private static String alertText() {
		AlertDialog alert = find(AlertDialog.class, d -> d.isVisible());
		// The message is taken to be the label inside the alert with more than 20 characters.
		String text = find(Label.class, l -> l.isDescendantOf(alert) && l.getText().length() > 20).getText().toString();
		// Dismisses the alert so it does not get in the way of the next taps.
		tap(find(TextButton.class, b -> b.isDescendantOf(alert)));
		assertFalse(alert.isVisible());
		return text;
	}

	private static void name(String name) {
		// The tap focuses the field; each character then goes to the input processor, and '\b'
		// deletes the character before the cursor.
		tap(find(TextField.class, f -> true));
		for (char c : name.toCharArray()) {
			input().keyTyped(c);
		}
	}

	/** Drags the points slider's knob to where the value would lie. */
	private static void points(int value) {
		Slider slider = find(Slider.class, s -> true);
		// The knob's centre moves from knob/2 to width - knob/2, so a value maps to knob/2 +
		// (width - knob) * (value - 50) / 100; for example, 80 lies 30% of the way along.
		float knob = slider.getStyle().knob.getMinWidth();
		float y = slider.getHeight() / 2;
		Vector2 from = slider.localToScreenCoordinates(new Vector2(knob / 2 + (slider.getWidth() - knob) * slider.getPercent(), y));
		Vector2 to = slider.localToScreenCoordinates(new Vector2(knob / 2 + (slider.getWidth() - knob) * (value - 50) / 100f, y));
		// Press on the knob where it is now, drag to the target and release, then one frame lets
		// the slider report its new value.
		input().touchDown((int) from.x, (int) from.y, 0, 0);
		input().touchDragged((int) to.x, (int) to.y, 0);
		input().touchUp((int) to.x, (int) to.y, 0, 0);
		frames(1);
	}
}
