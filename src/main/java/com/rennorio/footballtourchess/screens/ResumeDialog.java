/*
 * Builds a popup that lets the player continue or start a new game, using the same green-over-grey
 * backdrop and three-row layout as the quit popup. Continue sets GameSettings.resumeSavedGame to
 * true and switches the game to a LoadingScreen created with mode 1. New game sets the flag to
 * false and switches to GameSetupScreen2. The flag is static shared state, so its value stays in
 * place for whatever screen is shown next.
 */
package com.rennorio.footballtourchess.screens;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.screens2.GameSetupScreen2;
import com.rennorio.footballtourchess.screens2.LoadingScreen;
import com.rennorio.footballtourchess.widgets.BaseScreen;
import app.ui.util.ScreenScaler;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class ResumeDialog extends BaseScreen {

    /**
     * Used by both button listeners to replace the current screen.
     */
    private MainGame game;

    public ResumeDialog(byte layoutMode, Skin skin, MainGame game,
                        Stage stage) {
        super(layoutMode, skin, stage);
        this.game = game;
    }

    @Override
    protected void buildHeader() {

        // The backdrop is 50 + 170 = 220 scaled units tall, which matches the content rows 50 + 96
        // + 74 laid out in buildContent.
        Image headerGreen = new Image(
                new TextureRegionDrawable(GameAssets.rectTint)
                        .tint(new Color(0.1686274509803922f,
                                0.7137254901960784f, 0.4509803921568627f, 0.9f)));
        Image headerWhite = new Image(new TextureRegionDrawable(GameAssets.rectTint)
                .tint(new Color(0.8235294117647059f, 0.8235294117647059f,
                        0.8235294117647059f, 0.9f)));

        header.add(headerGreen)
                .width(ScreenScaler.scaleForDevice(360))
                .height(ScreenScaler.scaleForDevice(50));
        header.row();
        header.add(headerWhite)
                .width(ScreenScaler.scaleForDevice(360))
                .height(ScreenScaler.scaleForDevice(170));

    }

    @Override
    protected void buildContent() {

        Label.LabelStyle titleStyle = new Label.LabelStyle(
                GameAssets.latoTitleFont, Color.WHITE);
        Label.LabelStyle textStyle = new Label.LabelStyle(
                GameAssets.latoBodyFont, Color.BLACK);

        Label confirmLabel = new Label(GameAssets.i18nBundle.get("resume.dialog.confirm"), textStyle);
        // Wrapping keeps the message inside the 340-wide row set below.
        confirmLabel.setWrap(true);

        // Typed as Actor because only a listener and a table cell are needed; its look comes from
        // the skin style named btnMediumStyle.
        Actor continueButton = new TextButton(
                GameAssets.i18nBundle.get("btn.continue"), skin, "btnMediumStyle");
        continueButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                // The flag is set before setScreen, so it already holds true when the
                // LoadingScreen is constructed.
                GameSettings.resumeSavedGame = true;
                game.setScreen(new LoadingScreen(game, (byte) 1));
            }
        });

        Actor newGameButton = new TextButton(
                GameAssets.i18nBundle.get("btn.new"), skin, "btnMediumPinkStyle");
        newGameButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                // Resets the shared flag to false, overriding any true left by an earlier choice.
                GameSettings.resumeSavedGame = false;
                game.setScreen(new GameSetupScreen2(game));
            }
        });

        Table buttonTable = new Table();
        buttonTable.row();
        // Both buttons take their width and height from the integer skin entries btnMediumWidth
        // and btnMediumHeight, so they match in size. The 10 units of inner padding on each button
        // leave 20 between them.
        Cell cell = buttonTable.add(newGameButton);
        cell.padRight(ScreenScaler.scaleForDevice(10))
                .width(skin.get("btnMediumWidth", Integer.class).intValue())
                .height(skin.get("btnMediumHeight", Integer.class).intValue());
        cell = buttonTable.add(continueButton);
        cell.padLeft(ScreenScaler.scaleForDevice(10))
                .width(skin.get("btnMediumWidth", Integer.class).intValue())
                .height(skin.get("btnMediumHeight", Integer.class).intValue());

        // Dialog content table
        content.setWidth(ScreenScaler.scaleForDevice(340));
        content.row().height(ScreenScaler.scaleForDevice(50));
        content.add(new Label(GameAssets.i18nBundle.get("resume.dialog.title"), titleStyle)).align(Align.left);
        // Defaults for the message row: 340 wide and 96 tall.
        cell = content.row();
        cell.width(ScreenScaler.scaleForDevice(340));
        cell.height(ScreenScaler.scaleForDevice(96));

        // The label gets its 340 width from the row default above, and that width is what its
        // wrapping uses.
        content.add(confirmLabel).align(Align.left);

        cell = content.row();
        // The button row is 74 units tall, completing the 50 + 96 + 74 = 220 layout.
        cell.height(ScreenScaler.scaleForDevice(74));

        content.add(buttonTable);

    }
}
