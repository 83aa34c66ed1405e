/*
 * Shows a language picker with two flag images under a title, their names below and an OK button
 * at the bottom. Tapping a flag plays the click sound, moves the selection ring onto that flag and
 * stores the choice in the "language" preference. OK records that a language has been set and
 * opens LoadingScreen with target 2, which loads the menu assets before the main menu appears. The
 * constructor resets the language before show() builds the widgets, and Back or B exits the app.
 */
package com.rennorio.footballtourchess.screens2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.model.Language;
import com.rennorio.footballtourchess.screens.ProgressBar;

import app.ui.util.ScreenScaler;

public class LanguageScreen extends GameScreen {

    /**
     * Ring drawn around the chosen flag. show() creates it, and each flag's touch listener moves
     * it.
     */
    private ProgressBar selectionMarker;

    public LanguageScreen(MainGame game) {
        super(game);
        game.getPlatform().setBannerVisible(true);

        // GameSettings.language is reset to en on every construction. The flag taps below write
        // the "language" preference, and saveString sets GameSettings.language with it.
        GameSettings.language = Language.en;
    }

    @Override
    public void show() {
        addBackground();

        Label.LabelStyle titleStyle = new Label.LabelStyle(
                GameAssets.latoTitleFont, Color.WHITE);
        Label.LabelStyle languageStyle = new Label.LabelStyle(
                GameAssets.latoBodyFont, Color.LIGHT_GRAY);

        // The "btnMediumStyle" style and the width and height entries read below are added to
        // game.skin by LoadingScreen.initButtonStyles, which target 6 calls before opening this
        // screen.
        Actor okButton = new TextButton(
                GameAssets.i18nBundle.get("btn.ok"), game.skin, "btnMediumStyle");
        okButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);

                // The flag is saved before the screen switch. Target 2 queues the share and menu
                // atlases, the menu bundle, the click sound and the game-over music, then opens
                // MainMenuScreen2 once they have loaded.
                Preferences.saveBoolean("set_language", true);
                game.setScreen(new LoadingScreen(game, (byte) 2));
            }
        });

        Label titleLabel = new Label(
                GameAssets.i18nBundle.get("select.language"), titleStyle);
        titleLabel.setAlignment(Align.center);

        // Ring of 190 by 190 scaled units, large enough to surround a flag with the margin added
        // on each side.
        selectionMarker = new ProgressBar(GameAssets.circleTint,
                ScreenScaler.scaleForDevice(190), ScreenScaler.scaleForDevice(190));

        //Set language icon position on different devices
        switch (GameSettings.screenWidth) {
            // Starting positions are fixed stage coordinates for each screen width, not taken from
            // the table layout. 720 and 768 share the same values, and any other width not listed
            // uses the default.
            case 720:
                selectionMarker.setPosition(-294, -107);
                break;
            case 768:
                selectionMarker.setPosition(-294, -107);
                break;
            case 480:
                selectionMarker.setPosition(-196, -72);
                break;
            case 1080:
                selectionMarker.setPosition(-440, -160);
                break;
            default:
                selectionMarker.setPosition(-585, -212);
                break;
        }

        stage.addActor(selectionMarker);

        // The ring's corner is placed this far below and left of the tapped flag's corner. For
        // example, a flag at (100, 200) with a margin of 14 puts the ring at (86, 186).
        final int margin = ScreenScaler.scaleForDevice(14);

        final Image enImage = new Image(
                new TextureRegionDrawable(GameAssets.langEn));
        enImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                            int pointer, int button) {

                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);

                // The flag's local origin is converted to stage coordinates at tap time, so the
                // ring follows the table's current layout.
                Vector2 imagePos = new Vector2(0, 0);
                enImage.localToStageCoordinates(imagePos);

                selectionMarker.setPosition(imagePos.x - margin,
                        imagePos.y - margin);

                // Only the preference is written here. Text already on this screen stays as it is,
                // and the choice is used from the next LoadingScreen onward, whose localePath
                // reads GameSettings.language.
                Preferences.saveString("language", Language.en.toString());

                // Returning true claims the touch, so the stage sends the rest of this pointer's
                // events to this listener.
                return true;
            }
        });

        final Image viImage = new Image(
                new TextureRegionDrawable(GameAssets.langVi));
        viImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                            int pointer, int button) {

                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);

                Vector2 imagePos = new Vector2(0, 0);
                viImage.localToStageCoordinates(imagePos);

                selectionMarker.setPosition(imagePos.x - margin,
                        imagePos.y - margin);

                // Same steps as the English flag, but stores the vi value.
                Preferences.saveString("language", Language.vi.toString());

                return true;
            }
        });

        Table table = new Table();
        // The table is placed at minus half its width and height. For example, width 720 and
        // virtualHeight 1280 give (-360, -640). Odd values are truncated by integer division.
        table.setBounds(-GameSettings.screenWidth / 2,
                -virtualHeight / 2,
                GameSettings.screenWidth, virtualHeight);

        // The title spans both columns to sit centred over the two flags. The flags form the next
        // row, their labels the row after, and the OK button the last row, also spanning both
        // columns.
        Cell titleCell = table.add(titleLabel);
        titleCell.colspan(2);
        titleCell.padBottom(ScreenScaler.scaleForDevice(30));
        table.row();

        table.add(enImage).padRight(ScreenScaler.scaleForDevice(20));
        table.add(viImage).padLeft(ScreenScaler.scaleForDevice(20));
        table.row().padTop(ScreenScaler.scaleForDevice(20));
        table.add(new Label(GameAssets.i18nBundle.get("language.en"), languageStyle)).padRight(ScreenScaler.scaleForDevice(20));
        table.add(new Label(GameAssets.i18nBundle.get("language.vi"), languageStyle)).padLeft(ScreenScaler.scaleForDevice(20));
        table.row().padTop(ScreenScaler.scaleForDevice(40));

        Cell cell = table.add(okButton);
        cell.width(game.skin.get("btnMediumWidth", Integer.class).intValue());
        cell.height(game.skin.get("btnMediumHeight", Integer.class).intValue());
        cell.colspan(2);

        stage.addActor(table);
    }

    /**
     * Back or B quits the whole app from this screen. Other keys return false so they continue to
     * other input processors.
     */
    @Override
    public boolean keyDown(int keycode) {
        switch (keycode) {
            case Input.Keys.B:
            case Input.Keys.BACK:
                Gdx.app.exit();
                return true;
        }
        return false;
    }
}
