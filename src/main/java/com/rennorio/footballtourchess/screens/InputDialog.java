/*
 * Shows a single message with an OK button on a BaseScreen. showMessage fills the message label,
 * remembers a preference key and makes the dialog visible. Tapping OK saves true under that key,
 * closes the dialog and, on aspect ratios below 1.6, hides the platform banner. The title reuses
 * the help dialog's "help.dialog.title" text.
 */
package com.rennorio.footballtourchess.screens;

import app.ui.util.ScreenScaler;
import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.widgets.BaseScreen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class InputDialog extends BaseScreen {
    private MainGame game;
    private Label messageLabel;
    /**
     * Holds the key from the latest showMessage call. The OK handler writes true under it, so each
     * showMessage call changes which key the next OK marks.
     */
    private String pendingKey;

    public InputDialog(final byte layoutMode, final Skin skin, final MainGame game,
                       final Stage stage) {
        super(layoutMode, skin, stage);
        this.game = game;
    }

    @Override
    protected void buildHeader () {
        Image titleBar = new Image(new TextureRegionDrawable(GameAssets.rectTint).tint(new Color(0x31 / 255f,
                0x90 / 255f, 0xFB / 255f, 0.90f)));
        Image bodyPanel = new Image(new TextureRegionDrawable(GameAssets.rectTint).tint(new Color(0xd2 / 255f,
                0xd2 / 255f, 0xd2 / 255f, 0.90f)));
        Cell titleBarCell = this.header.add(titleBar);
        titleBarCell.width(ScreenScaler.scaleForDevice(360));
        titleBarCell.height(ScreenScaler.scaleForDevice(50));

        this.header.row();
        Cell bodyPanelCell = this.header.add(bodyPanel);
        bodyPanelCell.width(ScreenScaler.scaleForDevice(360));
        bodyPanelCell.height(ScreenScaler.scaleForDevice(300));

    }

    @Override
    protected void buildContent () {
        final Label.LabelStyle dialogTitleStyle = new Label.LabelStyle(GameAssets.latoTitleFont, Color.WHITE);
        final Label.LabelStyle textStyle = new Label.LabelStyle(GameAssets.latoBodyFont, Color.BLACK);

        final Actor okButton = new TextButton(GameAssets.i18nBundle.get("btn.ok"), this.skin, "btnMediumStyle");
        okButton.addListener(new ClickListener() {
            @Override
            public void clicked (final InputEvent event, final float x, final float y) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);

                // The flag is saved before onClose, the reverse of HelpDialog, which closes first
                // and saves afterwards.
                Preferences.saveBoolean(pendingKey, true);
                InputDialog.this.onClose();

                // As in HelpDialog, the platform handler is cleared only when aspectRatio is below 1.6.
                if (GameSettings.aspectRatio < 1.6f) {
                    InputDialog.this.game.getPlatform().setBannerVisible(false);
                }
            }
        });

        // Created empty here and filled only by showMessage, so buildContent has to have run
        // before showMessage is called.
        this.messageLabel = new Label("", textStyle);
        this.messageLabel.setWrap(true);

        this.content.row().height(ScreenScaler.scaleForDevice(50));
        this.content.add(new Label(GameAssets.i18nBundle.get("help.dialog.title"), dialogTitleStyle)).align(Align.left);
        // row() returns the new row's default cell. The 340 by 220 size set on it therefore
        // applies to the message label added next, not to the title row above.
        Cell messageCell = this.content.row();
        messageCell.width(ScreenScaler.scaleForDevice(340));
        messageCell.height(ScreenScaler.scaleForDevice(220));
        this.content.add(this.messageLabel).align(Align.left);
        this.content.row();
        final Cell okCell = this.content.add(okButton);
        okCell.colspan(2);
        okCell.width(this.skin.get("btnMediumWidth", Integer.class).intValue());
        okCell.height(this.skin.get("btnMediumHeight", Integer.class).intValue());
        okCell.pad(ScreenScaler.scaleForDevice(13), 0f, ScreenScaler.scaleForDevice(13), 0f);
    }

    /**
     * The key is stored together with the text, so the OK tap that follows marks the key of the
     * message now on screen.
     */
    public void showMessage(String key, String message) {
        this.messageLabel.setText(message);
        this.pendingKey = key;
        setVisible(true);
    }
}
