/*
 * Builds a settings popup with on/off checkboxes for sound, help, automatic dice and double speed,
 * plus a pair of checkboxes for choosing between two languages. Each checkbox starts from the
 * current GameSettings value. On every change its listener plays the click sound and writes the
 * new state through Preferences under a fixed key: sound, help, auto_dice, speed2x or language.
 * The two language boxes keep each other opposite, so exactly one of them ends up checked after
 * any tap. The OK button closes the popup and sets banner visibility from layoutMode and
 * GameSettings.aspectRatio. The layout is a 50-unit green title bar over a 510-unit grey body,
 * with label rows and checkbox rows alternating in the content table.
 */
package com.rennorio.footballtourchess.screens;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.model.Language;
import com.rennorio.footballtourchess.widgets.BaseScreen;
import app.ui.util.ScreenScaler;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class SettingsDialog extends BaseScreen {

    /**
     * Used only by the OK button to reach the platform's banner control.
     */
    private MainGame game;

    public SettingsDialog(byte layoutMode, Skin skin,
                          MainGame game, Stage stage) {
        super(layoutMode, skin, stage);
        this.game = game;
    }

    @Override
    protected void buildHeader() {

        // Background of the popup: title bar and body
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
        // The body is 510 tall. In base units before scaling, the rows above the OK button add up
        // to 50 for the title, 4 × (32 + 46) = 312 for the four toggles and 32 + 46 + 46 = 124 for
        // the language block, which is 486.
        header.add(headerWhite)
                .width(ScreenScaler.scaleForDevice(360))
                .height(ScreenScaler.scaleForDevice(510));

    }

    @Override
    protected void buildContent() {

        Label.LabelStyle titleStyle = new Label.LabelStyle(
                GameAssets.latoTitleFont, Color.WHITE);
        Label.LabelStyle textStyle = new Label.LabelStyle(
                GameAssets.latoBodyFont, Color.BLACK);

        // Create and initialize the checkboxes
        CheckBox.CheckBoxStyle checkStyle = new CheckBox.CheckBoxStyle();
        // Index 0 of the checkbox list is the checked image and index 1 the unchecked image.
        checkStyle.checkboxOn = new TextureRegionDrawable(GameAssets.checkbox.get(0));
        checkStyle.checkboxOff = new TextureRegionDrawable(GameAssets.checkbox.get(1));
        checkStyle.font = GameAssets.latoBodyFont;
        // The label text is black when a box is checked and white when it is unchecked.
        checkStyle.checkedFontColor = Color.BLACK;
        checkStyle.fontColor = Color.WHITE;

        final CheckBox soundCheck =
                new CheckBox(GameAssets.i18nBundle.get("setting.dialog.on"), checkStyle);
        soundCheck.getLabelCell().padLeft(ScreenScaler.scaleForDevice(6));
        soundCheck.align(Align.left);
        // soundEnabled is numeric, and only the value 1 shows as checked.
        soundCheck.setChecked(GameSettings.soundEnabled == 1);
        soundCheck.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                // The click sound is given GameSettings.soundEnabled, which this listener does not
                // change; only the preference is written here.
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                Preferences.saveBoolean("sound", soundCheck.isChecked());
            }
        });

        final CheckBox helpCheck =
                new CheckBox(GameAssets.i18nBundle.get("setting.dialog.on"), checkStyle);
        helpCheck.getLabelCell().padLeft(ScreenScaler.scaleForDevice(6));
        helpCheck.align(Align.left);
        // helpEnabled is a boolean, so it is passed straight through.
        helpCheck.setChecked(GameSettings.helpEnabled);
        helpCheck.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                Preferences.saveBoolean("help", helpCheck.isChecked());
            }
        });

        final CheckBox diceCheck =
                new CheckBox(GameAssets.i18nBundle.get("setting.dialog.on"), checkStyle);
        diceCheck.getLabelCell().padLeft(ScreenScaler.scaleForDevice(6));
        diceCheck.align(Align.left);
        diceCheck.setChecked(GameSettings.autoDice);
        diceCheck.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                Preferences.saveBoolean("auto_dice", diceCheck.isChecked());
            }
        });

        final CheckBox viCheck =
                new CheckBox(GameAssets.i18nBundle.get("setting.dialog.vi"), checkStyle);
        viCheck.getLabelCell().padLeft(ScreenScaler.scaleForDevice(6));
        viCheck.align(Align.left);
        // If the language is neither vi nor en, both language boxes start unchecked, and the pair
        // only settles once one of them is tapped.
        viCheck.setChecked(GameSettings.language.equals(Language.vi));

        final CheckBox enCheck =
                new CheckBox(GameAssets.i18nBundle.get("setting.dialog.en"), checkStyle);
        enCheck.getLabelCell().padLeft(ScreenScaler.scaleForDevice(6));
        enCheck.align(Align.left);
        enCheck.setChecked(GameSettings.language.equals(Language.en));

        // Listeners are added only after both boxes exist, because each one refers to the other.
        // setChecked on the other box fires that box's ChangeListener, which tries to set this box
        // to the value it already has. libgdx does nothing for an unchanged value, so the bounce
        // stops after one step. For example, with vi checked, tapping en checks en; its listener
        // unchecks vi; vi's listener sets en to true, which is unchanged, and both listeners save
        // en.
        viCheck.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                enCheck.setChecked(!viCheck.isChecked());
                // The stored value is the toString of the enum constant vi or en, decided by vi's
                // state alone.
                Preferences.saveString("language", (viCheck.isChecked() ? Language.vi : Language.en).toString());
            }
        });
        enCheck.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                viCheck.setChecked(!enCheck.isChecked());
                Preferences.saveString("language", (viCheck.isChecked() ? Language.vi : Language.en).toString());
            }
        });

        final CheckBox speedCheck =
                new CheckBox(GameAssets.i18nBundle.get("setting.dialog.on"), checkStyle);
        speedCheck.getLabelCell().padLeft(ScreenScaler.scaleForDevice(6));
        speedCheck.align(Align.left);
        // Only a gameSpeed of exactly 2 shows as checked; the preference stores just the boolean
        // speed2x.
        speedCheck.setChecked(GameSettings.gameSpeed == 2);
        speedCheck.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                Preferences.saveBoolean("speed2x", speedCheck.isChecked());
            }
        });

        // Create OK button
        Actor okButton = new TextButton(GameAssets.i18nBundle.get("btn.ok"), skin, "btnMediumStyle");
        okButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                // The dialog is closed before the banner visibility is changed.
                onClose();
                // In ADAPTIVE mode the banner is shown above a ratio of 1.77 and hidden otherwise.
                // In other modes it is only hidden below 1.6. For example, at a ratio of 1.7
                // adaptive mode hides the banner, while other modes leave it as it was.
                if (layoutMode == ADAPTIVE) {
                    game.getPlatform().setBannerVisible(GameSettings.aspectRatio > 1.77f);
                } else {
                    if (GameSettings.aspectRatio < 1.6f) {
                        game.getPlatform().setBannerVisible(false);
                    }
                }
            }
        });

        // Setup the layout of the dialog content

        float gap = ScreenScaler.scaleForDevice(32);
        float rowHeight = ScreenScaler.scaleForDevice(46);
        float rowWidth = ScreenScaler.scaleForDevice(340);

        // Dialog content table
        Cell cell = content.row();
        cell.width(rowWidth);
        cell.height(ScreenScaler.scaleForDevice(50));

        content.add(new Label(GameAssets.i18nBundle.get("setting.dialog.title"), titleStyle)).align(Align.left);
        // This gap is not an empty spacer: the label added next sits in this 32-unit row.
        content.row().height(gap);


        content.add(new Label(GameAssets.i18nBundle.get("setting.dialog.sound"), textStyle)).align(Align.left);
        // The checkbox row that follows each label is 46 units tall and 340 wide.
        cell = content.row();
        cell.width(rowWidth);
        cell.height(rowHeight);
        content.add(soundCheck);

        content.row().height(gap);
        content.add(new Label(GameAssets.i18nBundle.get("setting.dialog.help"), textStyle)).align(Align.left);
        cell = content.row();
        cell.width(rowWidth);
        cell.height(rowHeight);
        content.add(helpCheck);

        content.row().height(gap);
        content.add(new Label(GameAssets.i18nBundle.get("setting.dialog.dice"), textStyle)).align(Align.left);
        cell = content.row();
        cell.width(rowWidth);
        cell.height(rowHeight);
        content.add(diceCheck);

        content.row().height(gap);
        content.add(new Label(GameAssets.i18nBundle.get("setting.dialog.speed"), textStyle)).align(Align.left);
        cell = content.row();
        cell.width(rowWidth);
        cell.height(rowHeight);
        content.add(speedCheck);

        content.row().height(gap);
        content.add(new Label(GameAssets.i18nBundle.get("setting.dialog.language"), textStyle)).align(Align.left);

        // The language block has two checkbox rows, one for vi and one for en, under a single
        // label.
        cell = content.row();
        cell.width(rowWidth);
        cell.height(rowHeight);
        content.add(viCheck);

        cell = content.row();
        cell.width(rowWidth);
        cell.height(rowHeight);
        content.add(enCheck);

        // The 74 set here is only a row default; the OK cell below sets its own height.
        content.row().height(ScreenScaler.scaleForDevice(74));

        // The OK cell takes its size from the skin's btnMediumWidth and btnMediumHeight and adds
        // 10 scaled units of padding above and below.
        cell = content.add(okButton);
        cell.width(skin.get("btnMediumWidth", Integer.class).intValue());
        cell.height(skin.get("btnMediumHeight", Integer.class).intValue());
        cell.pad(ScreenScaler.scaleForDevice(10), 0.0f, ScreenScaler.scaleForDevice(10), 0.0f);


    }
}
