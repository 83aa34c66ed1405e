/*
 * Checks what Back and the More button do without really leaving the program or opening a link.
 * Before each test Gdx.app is swapped for a spy whose exit does nothing and Gdx.net for a mock,
 * and after each test both are put back. start launches the game and waits up to 30 seconds, one
 * frame at a time, for a screen of the given class.
 */
package com.rennorio.footballtourchess.screens2;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.doNothing;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.rennorio.footballtourchess.GameHarness;
import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.screens.SettingsDialog;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Issue 13: Back leaves the program from the language picker or a bare menu; More opens the store. */
class ExitAndMoreTest {

	private Application app;
	private Net net;

	@BeforeEach
	void watchExitAndLinks() throws Exception {
		GameHarness.boot();
		app = Gdx.app;
		net = Gdx.net;
		// The spy keeps the real application's behaviour except exit, which is stubbed so verify
		// can see the call while the test process keeps running.
		Gdx.app = spy(app);
		doNothing().when(Gdx.app).exit();
		// The mock records every openURI call and does nothing, so no store or browser is opened.
		Gdx.net = mock(Net.class);
	}

	@AfterEach
	void restore() {
		// Gdx.app and Gdx.net are static and shared with later tests, so leaving the spy or mock
		// installed would affect them.
		Gdx.app = app;
		Gdx.net = net;
	}

	private static MainGame start(Class<?> screen) throws Exception {
		MainGame game = GameHarness.launch();
		for (long end = System.currentTimeMillis() + 30000; !screen.isInstance(game.getScreen()); Thread.sleep(1)) {
			assertTrue(System.currentTimeMillis() < end);
			GameHarness.frames(1);
		}
		GameHarness.frames(1);
		return game;
	}

	@Test
	void backOnTheLanguagePickerExits() throws Exception {
		// No set_language is saved here, so the launch stops on the language picker.
		start(LanguageScreen.class);
		GameHarness.key(Input.Keys.B);
		verify(Gdx.app).exit();
	}

	@Test
	void backOnTheMenuClosesAnOpenDialogFirstThenExits() throws Exception {
		Preferences.saveBoolean("set_language", true);
		start(MainMenuScreen2.class);
		GameHarness.tap(GameHarness.button(GameAssets.i18nBundle.get("btn.setting")));
		// The first Back only hides the open dialog; the never() check proves it did not also
		// exit.
		GameHarness.key(Input.Keys.BACK);
		assertFalse(GameHarness.find(SettingsDialog.class, d -> true).isVisible());
		verify(Gdx.app, never()).exit();
		GameHarness.key(Input.Keys.B);
		verify(Gdx.app).exit();
	}

	@Test
	void moreOpensTheStoreSearchAndFallsBackToTheWebPage() throws Exception {
		Preferences.saveBoolean("set_language", true);
		start(MainMenuScreen2.class);
		GameHarness.tap(GameHarness.button(GameAssets.i18nBundle.get("btn.more")));
		verify(Gdx.net).openURI("market://search?q=pub:Sample+Games");

		// Once the market link throws, the same tap has to fall back to the web address checked
		// next.
		doThrow(new RuntimeException("no store")).when(Gdx.net).openURI("market://search?q=pub:Sample+Games");
		GameHarness.tap(GameHarness.button(GameAssets.i18nBundle.get("btn.more")));
		verify(Gdx.net).openURI("https://play.google.com/store/apps/developer?id=Sample+Games");
	}
}
