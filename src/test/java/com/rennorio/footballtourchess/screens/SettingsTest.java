/*
 * Drives the launched game to the main menu, opens the settings dialog and toggles its check
 * boxes, then checks that each change is already in Preferences and is read back into GameSettings
 * on a second launch. openSettings waits for the menu and taps the settings button by its
 * translated label. boxes collects the dialog's check boxes and shown turns them into one string
 * of x and -, so a whole row of states is compared in one assertion. Saving set_language before
 * the launch makes it reach the menu rather than the language picker.
 */
package com.rennorio.footballtourchess.screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rennorio.footballtourchess.GameHarness;
import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.model.Language;
import com.rennorio.footballtourchess.screens2.MainMenuScreen2;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Issue 13: the settings dialog saves each choice at once, and the next start reads it back. */
class SettingsTest {

	private static SettingsDialog openSettings() throws Exception {
		MainGame game = GameHarness.launch();
		// Polls one frame at a time, sleeping 1 ms between checks, for at most 30 seconds; the
		// assertion fails the test instead of letting it wait forever if the menu never appears.
		for (long end = System.currentTimeMillis() + 30000; !(game.getScreen() instanceof MainMenuScreen2); Thread.sleep(1)) {
			assertTrue(System.currentTimeMillis() < end);
			GameHarness.frames(1);
		}
		// Gives the new menu one more frame before its button is looked up and tapped.
		GameHarness.frames(1);
		// The button is found by its translated text, so this still works on the second launch
		// when the menu is in Vietnamese.
		GameHarness.tap(GameHarness.button(GameAssets.i18nBundle.get("btn.setting")));
		SettingsDialog dialog = GameHarness.find(SettingsDialog.class, d -> true);
		assertTrue(dialog.isVisible());
		return dialog;
	}

	/** The boxes in layout order: sound, help, auto dice, double speed, vi, en. */
	private static List<CheckBox> boxes(Actor actor, List<CheckBox> found) {
		// Walks the tree depth first in each group's child order, so the list order follows the
		// dialog layout that the tests index by position.
		if (actor instanceof CheckBox) {
			found.add((CheckBox) actor);
		} else if (actor instanceof Group) {
			for (Actor child : ((Group) actor).getChildren()) {
				boxes(child, found);
			}
		}
		return found;
	}

	private static String shown(List<CheckBox> boxes) {
		StringBuilder s = new StringBuilder();
		for (CheckBox box : boxes) {
			// For example, sound, help and en checked with the rest clear gives "xx---x".
			s.append(box.isChecked() ? 'x' : '-');
		}
		return s.toString();
	}

	@Test
	void eachSettingIsSavedAtOnceAndSurvivesARestart() throws Exception {
		GameHarness.boot();
		// Without this flag the launch stops on the language picker instead of the menu.
		Preferences.saveBoolean("set_language", true);
		SettingsDialog dialog = openSettings();
		List<CheckBox> boxes = boxes(dialog, new ArrayList<>());
		// Start-up defaults: sound, help and en on, auto dice, double speed and vi off.
		assertEquals("xx---x", shown(boxes));

		// Taps sound, help, auto dice, double speed and vi once each, flipping every one of them.
		for (int i = 0; i < 5; i++) {
			GameHarness.tap(boxes.get(i));
		}
		// vi and en exclude each other: choosing vi clears en.
		assertEquals("--xxx-", shown(boxes));
		// The default of true means this passes only if false was really written, not when the key
		// is missing.
		assertFalse(Preferences.prefs.getBoolean("sound", true));
		assertFalse(Preferences.prefs.getBoolean("help", true));
		assertTrue(Preferences.prefs.getBoolean("auto_dice"));
		assertTrue(Preferences.prefs.getBoolean("speed2x"));
		assertEquals("vi", Preferences.prefs.getString("language"));
		// Restricts the search to buttons inside this dialog, so an OK button elsewhere on the
		// stage is not tapped.
		GameHarness.tap(GameHarness.find(TextButton.class, b -> b.isDescendantOf(dialog) && b.getText().toString().equals("OK")));
		assertFalse(dialog.isVisible());

		// The next start reads every choice back, and the menu speaks Vietnamese.
		boxes = boxes(openSettings(), new ArrayList<>());
		// A fresh launch shows the same five states, so nothing depended on the dialog still being
		// alive.
		assertEquals("--xxx-", shown(boxes));
		// Sound is held as a number, 0 when off, and double speed as a game speed of 2.
		assertEquals(0, GameSettings.soundEnabled);
		assertFalse(GameSettings.helpEnabled);
		assertTrue(GameSettings.autoDice);
		assertEquals(2, GameSettings.gameSpeed);
		assertEquals(Language.vi, GameSettings.language);
		// The bundle itself was reloaded in Vietnamese, which is also why openSettings found the
		// button by this new label.
		assertEquals("Thiết lập", GameAssets.i18nBundle.get("btn.setting"));

		// Choosing en clears vi; Back closes the dialog without leaving the menu.
		GameHarness.tap(boxes.get(5));
		// Only the two language boxes change: vi clears and en sets.
		assertEquals("--xx-x", shown(boxes));
		assertEquals(Language.en, GameSettings.language);
		// The key press closes the dialog; the dialog is looked up again because it stays in the
		// stage, only hidden.
		GameHarness.key(Input.Keys.B);
		assertFalse(GameHarness.find(SettingsDialog.class, d -> true).isVisible());
	}
}
