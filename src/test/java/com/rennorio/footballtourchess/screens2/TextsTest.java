/*
 * Checks, for each language, that every character on screen has a glyph in the font that draws it.
 * Each pass launches the game with that language saved and visits the tips, the menu, its settings
 * and achievements dialogs and the setup screens, and the board test also covers card, help and
 * tactics texts read from the properties file. check walks every label of the stage, and
 * assertDrawn records each missing character in faults instead of failing at once, so a single run
 * reports every missing letter in both languages. The country grid's width is also compared with
 * the screen width.
 */
package com.rennorio.footballtourchess.screens2;

import static com.rennorio.footballtourchess.GameHarness.*;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.PropertiesUtils;
import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.model.Language;
import com.rennorio.footballtourchess.screens.TeamButton;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

/** Issue 17: each text on screen uses only letters of the font that draws it, in both languages. */
class TextsTest {

	/**
	 * Keeps faults in the order they were found and drops repeats, since the same label is checked
	 * on several screens.
	 */
	private final Set<String> faults = new LinkedHashSet<>();

	@Test
	void theTipsAndTheMenuSideScreensShowEveryLetterAndTheCountriesFitTheScreen() throws Exception {
		for (Language language : Language.values()) {
			MainGame game = start(language);
			until(() -> game.getScreen() instanceof MainMenuScreen2, 600);
			frames(1);
			I18NBundle tips = I18NBundle.createBundle(Gdx.files.internal("i18n/tip_" + language));
			// Loading the title font for the tips replaces latoTitleFont, so the menu's font is
			// kept here and put back after the nine tips are checked.
			BitmapFont menuTitle = GameAssets.latoTitleFont;
			GameAssets.loadTitleFont();
			for (int i = 1; i <= 9; i++) {
				assertDrawn(GameAssets.latoTitleFont, tips.get("tip." + i));
			}
			GameAssets.latoTitleFont = menuTitle;

			shown(() -> game.getScreen() instanceof MainMenuScreen2);
			tap(button(GameAssets.i18nBundle.get("btn.setting")));
			// Settings opens a dialog on the same screen, so there is nothing to wait for.
			shown(() -> true);
			// Closes the dialog before the next menu button is tapped.
			key(30);
			tap(button(GameAssets.i18nBundle.get("btn.achievement")));
			shown(() -> true);
			key(30);
			tap(button(GameAssets.i18nBundle.get("btn.play")));
			shown(() -> game.getScreen() instanceof GameSetupScreen2);
			ok();
			shown(() -> game.getScreen() instanceof TeamSelectScreen);
			Table grid = (Table) find(TeamButton.class, b -> true).getParent();
			// The grid of country buttons should need no more width than the screen has.
			if (grid.getPrefWidth() > GameSettings.screenWidth) {
				faults.add(language + ": the countries are " + grid.getPrefWidth() + " wide");
			}
			ok();
			shown(() -> game.getScreen() instanceof TeamSelectScreen2);
			ok();
			shown(() -> game.getScreen() instanceof PlayerNameScreen);
			ok();
			shown(() -> game.getScreen() instanceof GameSetupScreen);
		}
		assertTrue(faults.isEmpty(), String.join("\n", faults));
	}

	@Test
	void theBoardItsDialogsCardsAndHelpShowEveryLetter() throws Exception {
		for (Language language : Language.values()) {
			start(language);
			openBoard(1, 3, "ARSL");
			shown(() -> true);
			// The cards, the help pages and the tactics are drawn in the body font.
			ObjectMap<String, String> texts = new ObjectMap<>();
			// Read as UTF-8 so the Vietnamese letters arrive as they are written in the file.
			PropertiesUtils.load(texts, Gdx.files.internal("i18n/game_" + language + ".properties").reader("UTF-8"));
			for (ObjectMap.Entry<String, String> text : texts) {
				// Only chance, risk, help and match.tactic texts are checked, and their titles are
				// skipped.
				if (text.key.matches("(chance|risk|help|match\\.tactic)\\..*") && !text.key.endsWith(".title")) {
					assertDrawn(GameAssets.latoBodyFont, text.value);
				}
			}
		}
		assertTrue(faults.isEmpty(), String.join("\n", faults));
	}

	private static MainGame start(Language language) throws Exception {
		boot();
		Preferences.saveBoolean("set_language", true);
		Preferences.saveString("language", language.toString());
		return launch();
	}

	/** Checks every label of the current stage, shown or hidden, once the condition holds. */
	private void shown(Supplier<Boolean> condition) {
		// Waits for the condition, lets one frame lay the screen out, then checks every label from
		// the root, hidden ones too.
		until(condition::get, 600);
		frames(1);
		check(stage().getRoot());
	}

	private void check(Actor actor) {
		if (actor instanceof Label) {
			Label label = (Label) actor;
			assertDrawn(label.getStyle().font, label.getText().toString());
		} else if (actor instanceof Group) {
			for (Actor child : ((Group) actor).getChildren()) {
				check(child);
			}
		}
	}

	private void assertDrawn(BitmapFont font, String text) {
		for (char c : text.toCharArray()) {
			// Whitespace is skipped; every other character must be in the font's glyph data.
			if (!Character.isWhitespace(c) && !font.getData().hasGlyph(c)) {
				faults.add(GameSettings.language + ": '" + c + "' missing from \"" + text + "\"");
			}
		}
	}
}
