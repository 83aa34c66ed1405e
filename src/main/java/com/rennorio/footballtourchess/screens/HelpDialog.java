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

/**
 * Help pages shown before play. Closing with OK records game stats, stores the "help" preference
 * and then starts the next turn.
 */
public class HelpDialog extends BaseScreen {
    /**
     * options is the MainGame used to reach the platform handler. screen is the GameController
     * advanced when OK is tapped.
     */
    private MainGame options;
    private GameController screen;

    public HelpDialog (final byte b, final Skin skin, final GameController bc, final MainGame debugOptions,
                       final Stage stage) {
        super(b, skin, stage);
        this.screen = bc;
        this.options = debugOptions;
    }

    @Override
    protected void buildHeader () {
        // Hex channels are divided by 255 to give 0–1 floats, for example 0x2b / 255f ≈ 0.169.
        // Alpha is 0.90.
        Image bg = new Image(new TextureRegionDrawable(GameAssets.rectTint).tint(new Color(0x2b / 255f,
                0xb6 / 255f, 0x73 / 255f, 0.90f)));
        Image bgLabel = new Image(new TextureRegionDrawable(GameAssets.rectTint).tint(new Color(0x00 / 255f,
                0x00 / 255f, 0x00 / 255f, 0.90f)));
        Cell top = this.header.add(bg);
        top.width(ScreenScaler.scaleForDevice(440));
        top.height(ScreenScaler.scaleForDevice(50));

        this.header.row();
        Cell bgm = this.header.add(bgLabel);
        bgm.width(ScreenScaler.scaleForDevice(440));
        bgm.height(ScreenScaler.scaleForDevice(256));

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

        final CheckBox.CheckBoxStyle cbStyle = new CheckBox.CheckBoxStyle();
        cbStyle.checkboxOn = new TextureRegionDrawable(GameAssets.checkbox.get(0));
        cbStyle.checkboxOff = new TextureRegionDrawable(GameAssets.checkbox.get(1));
        cbStyle.font = GameAssets.latoBodyFont;
        cbStyle.checkedFontColor = Color.WHITE;
        cbStyle.fontColor = Color.LIGHT_GRAY;

        // Text starts on page 1. The arrows replace it with whatever HelpPager returns, so the
        // page position is kept in HelpPager, not here.
        final Label tv = new Label(HelpPager.pageText(1), pageTextStyle);
        tv.setWrap(true);
        final ActionButton btnLeft = new ActionButton(leftStyle) {
            @Override
            public void onTap () {
                tv.setText(HelpPager.previousPage());
            }
        };
        final ActionButton btnRight = new ActionButton(rightStyle) {
            @Override
            public void onTap () {
                tv.setText(HelpPager.nextPage());
            }
        };

        final CheckBox cb = new CheckBox(GameAssets.i18nBundle.get("help.dialog.not.show.later"), cbStyle);
        cb.getLabelCell().padLeft(ScreenScaler.scaleForDevice(6));
        cb.addListener(new ChangeListener() {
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
                // The platform handler is cleared only when GameSettings.scale is below 1.6.
                // TurnInfoDialog sets it to true without that check.
                if (GameSettings.scale < 1.6f) {
                    HelpDialog.this.options.getPlatform().setBannerVisible(false);
                }
                GameStats.recordCount("num_game");
                GameStats.recordTeamUsed("used_team_map", GameSettings.firstOpponent);
                GameStats.updateMostUsedTeam();

                // The checkbox carries the help.dialog.not.show.later text, so its value is stored
                // inverted under "help".
                Preferences.saveBoolean("help", !cb.isChecked());
                // The turn advances last, after the dialog has closed and the stats and preference
                // are written.
                HelpDialog.this.screen.nextTurn();
            }
        });

        // The content heights 50, 120, 62 and 74 sum to 306, the same total as the two header
        // backgrounds (50 + 256). Change both sets together so they stay in step.
        this.content.row().height(ScreenScaler.scaleForDevice(50));
        final Cell titleCell = this.content.add(new Label(GameAssets.i18nBundle.get("help.dialog.title"), dialogTitleStyle));
        titleCell.width(ScreenScaler.scaleForDevice(400));
        titleCell.align(Align.left);
        titleCell.colspan(3);
        this.content.row().height(ScreenScaler.scaleForDevice(120));
        this.content.add(btnLeft).height(ScreenScaler.scaleForDevice(83));
        final Cell c = this.content.add(tv);
        c.width(ScreenScaler.scaleForDevice(320));
        c.height(ScreenScaler.scaleForDevice(120));
        c.padLeft(ScreenScaler.scaleForDevice(16));
        c.padRight(ScreenScaler.scaleForDevice(16));

        this.content.add(btnRight).height(ScreenScaler.scaleForDevice(83));
        this.content.row().height(ScreenScaler.scaleForDevice(62));
        final Cell c2 = this.content.add(cb);
        c2.colspan(3);
        c2.align(Align.left);
        this.content.row().height(ScreenScaler.scaleForDevice(74));
        final Cell cc = this.content.add(okButton);
        cc.colspan(3);
        cc.width(this.skin.get("btnMediumWidth", Integer.class).intValue());
        cc.height(this.skin.get("btnMediumHeight", Integer.class).intValue());
        cc.pad(ScreenScaler.scaleForDevice(10), 0f, ScreenScaler.scaleForDevice(10), 0f);

    }
}
