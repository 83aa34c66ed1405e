/*
 * Builds a quit-confirmation popup out of the header and content tables inherited from BaseScreen.
 * buildHeader stacks a translucent green title strip over a grey body, and buildContent fills the
 * content table with a title, a wrapped confirmation message and a row of two image buttons. The
 * save button asks the shared controller to save with the argument true and leaves the dialog
 * open. The cancel button closes the dialog through onClose and, on screens with an aspect ratio
 * below 1.6, hides the banner through the game's platform object.
 */
package com.rennorio.footballtourchess.screens;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.game.GameController;
import com.rennorio.footballtourchess.widgets.ActionButton;
import com.rennorio.footballtourchess.widgets.BaseScreen;
import app.ui.util.ScreenScaler;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class QuitDialog extends BaseScreen {

    /**
     * Read by the save button's onTap through QuitDialog.this, so it must be set before that
     * button is tapped.
     */
    public GameController controller;
    private MainGame game;

    public QuitDialog(byte layoutMode, Skin skin, GameController controller,
                      MainGame game, Stage stage) {
        super(layoutMode, skin, stage);
        this.controller = controller;
        this.game = game;
    }

    @Override
    protected void buildHeader() {

        // Both backgrounds tint the same rectTint region: 50 scaled units of green over 170 of
        // grey, each 360 wide, for 220 in all. This matches the content rows below (50 + 96 + 74).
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

        Label confirmLabel = new Label(GameAssets.i18nBundle.get("quit.dialog.confirm"), textStyle);
        // Wrapping lets the translated text break inside the 340-wide cell instead of stretching
        // the table.
        confirmLabel.setWrap(true);
        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        // Index 0 of btnOk is the released image and index 1 the pressed image; the cancel button
        // follows the same order.
        style.up = new TextureRegionDrawable(GameAssets.btnOk.get(0));
        style.down = new TextureRegionDrawable(GameAssets.btnOk.get(1));
        ActionButton saveButton = new ActionButton(style) {
            @Override
            public void onTap() {
                // This does not call onClose; only the cancel button closes the dialog here.
                QuitDialog.this.controller.saveGame(true);
            }
        };

        // A new style object is made instead of changing the old one, because the save button
        // keeps a reference to the first style and would otherwise take on the cancel images.
        style = new ImageButton.ImageButtonStyle();
        style.up = new TextureRegionDrawable(GameAssets.btnCancel.get(0));
        style.down = new TextureRegionDrawable(GameAssets.btnCancel.get(1));
        ActionButton cancelButton = new ActionButton(style) {
            @Override
            public void onTap() {
                QuitDialog.this.onClose();
                // Below a ratio of 1.6 the banner is hidden; at 1.6 or more its visibility is left
                // as it was.
                if (GameSettings.aspectRatio < 1.6f) {
                    QuitDialog.this.game.getPlatform().setBannerVisible(false);
                }
            }
        };

        Table buttonTable = new Table();
        // Each button is padded by 10 scaled units on its inner side, so cancel (left) and save
        // (right) end up 20 units apart.
        buttonTable.add(cancelButton).padRight(ScreenScaler.scaleForDevice(10));
        buttonTable.add(saveButton).padLeft(ScreenScaler.scaleForDevice(10));

        // Keep this equal to the 340 passed to content below, so the confirmation text cell
        // matches the dialog width.
        int popupWidth = ScreenScaler.scaleForDevice(340);

        // Dialog content table
        content.setWidth(ScreenScaler.scaleForDevice(340));
        // The Cell returned by row() holds defaults for the cells added to that row, so this gives
        // the title row a height of 50.
        content.row().height(ScreenScaler.scaleForDevice(50));
        content.add(new Label(GameAssets.i18nBundle.get("quit.dialog.title"), titleStyle)).align(Align.left);
        // These defaults (width 340, height 96) apply to the confirmation text row that follows.
        Cell cell = content.row();
        cell.width(ScreenScaler.scaleForDevice(340));
        cell.height(ScreenScaler.scaleForDevice(96));

        cell = content.add(confirmLabel);
        cell.width(popupWidth);
        cell.align(Align.left);

        // The last row is 74 units tall and holds the centred button table.
        cell = content.row();
        cell.height(ScreenScaler.scaleForDevice(74));

        content.add(buttonTable);

    }

}
