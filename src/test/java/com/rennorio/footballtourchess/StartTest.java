/*
 * Launches the game twice on the same preferences. Before set_language is saved the first launch
 * shows the language screen. Once it is saved, a fresh launch goes to the main menu instead.
 */
package com.rennorio.footballtourchess;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.screens2.LanguageScreen;
import com.rennorio.footballtourchess.screens2.MainMenuScreen2;

import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void firstRunPicksTheLanguageLaterRunsOpenTheMenu() throws Exception {
		GameHarness.boot();
		MainGame game = GameHarness.launch();
		GameHarness.until(() -> game.getScreen() instanceof LanguageScreen, 600);

		// Stands in for the flag that picking a language stores, so the next launch skips that
		// screen.
		Preferences.saveBoolean("set_language", true);
		MainGame again = GameHarness.launch();
		GameHarness.until(() -> again.getScreen() instanceof MainMenuScreen2, 600);
		assertTrue(again.getScreen() instanceof MainMenuScreen2);
	}
}
