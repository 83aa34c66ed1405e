/*
 * Builds a help dialog on a BaseScreen. buildHeader lays down two tinted backing panels, and
 * buildContent places a title, a paged help text between previous and next buttons, a "don't show
 * again" check box and an OK button over them. Paging only swaps the label text for what HelpPager
 * returns. Tapping OK closes the dialog and may hide the platform banner. It then records game
 * statistics, saves the check box choice under the "help" preference and finally calls
 * controller.nextTurn.
 */
package com.rennorio.footballtourchess.screens;

import app.ui.util.ScreenScaler;
import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.game.GameController;
import com.rennorio.footballtourchess.widgets.ActionButton;
import com.rennorio.footballtourchess.widgets.BaseScreen;
import com.rennorio.footballtourchess.ui.GameStats;
import com.rennorio.footballtourchess.ui.HelpPager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class HelpDialog extends BaseScreen {
    /**
     * game is the MainGame used to reach the platform handler. controller is the GameController
     * advanced when OK is tapped.
     */
    private MainGame game;
    private GameController controller;

    /**
     * The layout mode, skin and stage go to BaseScreen, while controller and game are kept only
     * for the OK handler.
     */
    public HelpDialog (final byte layoutMode, final Skin skin, final GameController controller, final MainGame game,
                       final Stage stage) {
        super(layoutMode, skin, stage);
        this.controller = controller;
        this.game = game;
    }

    @Override
    protected void buildHeader () {
        // Both panels tint the same rectTint region with a different colour at 0.90 alpha, and
        // neither carries a listener.
        Image titleBar = new Image(new TextureRegionDrawable(GameAssets.rectTint).tint(new Color(0x2b / 255f,
                0xb6 / 255f, 0x73 / 255f, 0.90f)));
        Image bodyPanel = new Image(new TextureRegionDrawable(GameAssets.rectTint).tint(new Color(0x00 / 255f,
                0x00 / 255f, 0x00 / 255f, 0.90f)));
        // Header sizes go through ScreenScaler.scaleForDevice like the content rows: 50 for the
        // title bar plus 256 for the body gives 306, the same as the content row heights 50 + 120
        // + 62 + 74.
        Cell titleBarCell = this.header.add(titleBar);
        titleBarCell.width(ScreenScaler.scaleForDevice(440));
        titleBarCell.height(ScreenScaler.scaleForDevice(50));

        // row() starts a new table row, so the body panel sits under the title bar instead of
        // beside it.
        this.header.row();
        Cell bodyPanelCell = this.header.add(bodyPanel);
        bodyPanelCell.width(ScreenScaler.scaleForDevice(440));
        bodyPanelCell.height(ScreenScaler.scaleForDevice(256));

    }

    @Override
    protected void buildContent () {
        final Label.LabelStyle dialogTitleStyle = new Label.LabelStyle(GameAssets.latoTitleFont, Color.WHITE);
        final Label.LabelStyle pageTextStyle = new Label.LabelStyle(GameAssets.latoBodyFont, Color.WHITE);

        final ImageButton.ImageButtonStyle leftStyle = new ImageButton.ImageButtonStyle();
        leftStyle.up = new TextureRegionDrawable(GameAssets.btnPrev);
        leftStyle.down = new TextureRegionDrawable(GameAssets.btnPrev).tint(new Color(0x06 / 255f, 0xff / 255f, 0xec / 255f, 1.0f));

        final ImageButton.ImageButtonStyle rightStyle = new ImageButton.ImageButtonStyle();
        rightStyle.up = new TextureRegionDrawable(GameAssets.btnNext);
        rightStyle.down = new TextureRegionDrawable(GameAssets.btnNext).tint(new Color(0x06 / 255f, 0xff / 255f, 0xec / 255f, 1.0f));

        final CheckBox.CheckBoxStyle checkStyle = new CheckBox.CheckBoxStyle();
        checkStyle.checkboxOn = new TextureRegionDrawable(GameAssets.checkbox.get(0));
        checkStyle.checkboxOff = new TextureRegionDrawable(GameAssets.checkbox.get(1));
        checkStyle.font = GameAssets.latoBodyFont;
        checkStyle.checkedFontColor = Color.WHITE;
        checkStyle.fontColor = Color.LIGHT_GRAY;

        // Starts on the text HelpPager gives for page 1, and wraps so long pages fit the 320-wide
        // cell below.
        final Label pageLabel = new Label(HelpPager.pageText(1), pageTextStyle);
        pageLabel.setWrap(true);
        // The arrow buttons pass no page number. HelpPager.previousPage and nextPage return the
        // text to show, so the current page is tracked there, not in this dialog.
        final ActionButton btnLeft = new ActionButton(leftStyle) {
            @Override
            public void onTap () {
                pageLabel.setText(HelpPager.previousPage());
            }
        };
        final ActionButton btnRight = new ActionButton(rightStyle) {
            @Override
            public void onTap () {
                pageLabel.setText(HelpPager.nextPage());
            }
        };

        final CheckBox dontShowAgainCheck = new CheckBox(GameAssets.i18nBundle.get("help.dialog.not.show.later"), checkStyle);
        dontShowAgainCheck.getLabelCell().padLeft(ScreenScaler.scaleForDevice(6));
        // The change listener only plays the click sound. The checked state is read once, when OK
        // is tapped.
        dontShowAgainCheck.addListener(new ChangeListener() {
            @Override
            public void changed (final ChangeListener.ChangeEvent event, final Actor actor) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
            }
        });

        final Actor okButton = new TextButton(GameAssets.i18nBundle.get("btn.ok"), this.skin, "btnMediumStyle");
        okButton.addListener(new ClickListener() {
            @Override
            public void clicked (final InputEvent event, final float x, final float y) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                HelpDialog.this.onClose();
                // The platform handler is cleared only when GameSettings.aspectRatio is below 1.6.
                // TurnInfoDialog sets it to true without that check.
                if (GameSettings.aspectRatio < 1.6f) {
                    HelpDialog.this.game.getPlatform().setBannerVisible(false);
                }
                // Each OK tap counts one game under "num_game" and adds team1Name to the team
                // usage map. The most used team is then recomputed after that new entry.
                GameStats.recordCount("num_game");
                GameStats.recordTeamUsed("used_team_map", GameSettings.team1Name);
                GameStats.updateMostUsedTeam();

                // Saves the inverse of the check box: ticking "don't show again" stores false
                // under "help", and leaving it unticked stores true.
                Preferences.saveBoolean("help", !dontShowAgainCheck.isChecked());
                // nextTurn runs last, after the dialog is closed and the preference is saved.
                HelpDialog.this.controller.nextTurn();
            }
        });

        // The content table has three columns. The title, check box and OK rows span all three,
        // while the middle row holds the left button, the page label and the right button.
        this.content.row().height(ScreenScaler.scaleForDevice(50));
        final Cell titleCell = this.content.add(new Label(GameAssets.i18nBundle.get("help.dialog.title"), dialogTitleStyle));
        titleCell.width(ScreenScaler.scaleForDevice(400));
        titleCell.align(Align.left);
        titleCell.colspan(3);
        this.content.row().height(ScreenScaler.scaleForDevice(120));
        // Both arrow buttons are 83 high inside the 120-high row, and the page label between them
        // is padded 16 on each side.
        this.content.add(btnLeft).height(ScreenScaler.scaleForDevice(83));
        final Cell pageCell = this.content.add(pageLabel);
        pageCell.width(ScreenScaler.scaleForDevice(320));
        pageCell.height(ScreenScaler.scaleForDevice(120));
        pageCell.padLeft(ScreenScaler.scaleForDevice(16));
        pageCell.padRight(ScreenScaler.scaleForDevice(16));

        this.content.add(btnRight).height(ScreenScaler.scaleForDevice(83));
        this.content.row().height(ScreenScaler.scaleForDevice(62));
        final Cell checkCell = this.content.add(dontShowAgainCheck);
        checkCell.colspan(3);
        checkCell.align(Align.left);
        this.content.row().height(ScreenScaler.scaleForDevice(74));
        final Cell okCell = this.content.add(okButton);
        okCell.colspan(3);
        // The OK cell size comes straight from integer skin entries and is not passed through
        // scaleForDevice, unlike the other sizes here; only its top and bottom padding of 10 is
        // scaled.
        okCell.width(this.skin.get("btnMediumWidth", Integer.class).intValue());
        okCell.height(this.skin.get("btnMediumHeight", Integer.class).intValue());
        okCell.pad(ScreenScaler.scaleForDevice(10), 0f, ScreenScaler.scaleForDevice(10), 0f);

    }
}
