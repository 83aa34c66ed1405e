package com.rennorio.footballtourchess.screens;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.model.Language;
import com.rennorio.footballtourchess.screens.widgets.BaseScreen;
import app.ui.util.ScreenScaler;
import d.a.a.v.b_2;
import d.a.a.x.a.k.c_2;
import d.a.a.x.a.k.d_2;
import d.a.a.x.a.k.e_2;
import d.a.a.x.a.k.h;
import d.a.a.x.a.k.m;
import d.a.a.x.a.k.r;
import d.a.a.x.a.l.l;

/**
 * Settings popup. Each checkbox writes its state straight to Preferences when toggled. The
 * GameSettings fields are only read here and are never updated, so the rest of the game sees a
 * change only when it reads the preferences again.
 */
public class SettingsDialog extends BaseScreen {

    private MainGame game;

    public SettingsDialog(byte layoutMode, m skin,
                          MainGame game, d.a.a.x.a.h bg) {
        super(layoutMode, skin, bg);
        this.game = game;
    }

    @Override
    protected void buildHeader() {

        // Background of the popup: title bar and body
        e_2 headerGreen = new e_2(
                new l(GameAssets.rectTint)
                        .a(new b_2(0.1686274509803922f,
                                0.7137254901960784f, 0.4509803921568627f, 0.9f)));
        e_2 headerWhite = new e_2(new l(GameAssets.rectTint)
                .a(new b_2(0.8235294117647059f, 0.8235294117647059f,
                        0.8235294117647059f, 0.9f)));

        backgroundTable.c(headerGreen)
                .g(ScreenScaler.scaleForDevice(360))
                .a((float) ScreenScaler.scaleForDevice(50));
        backgroundTable.V();
        // 510 matches the content rows: 50 + 5 gaps × 32 + 6 rows × 46 + 74 = 560 = 50 + 510.
        // Adding or removing a setting row means changing this value as well.
        backgroundTable.c(headerWhite)
                .g(ScreenScaler.scaleForDevice(360))
                .a((float) ScreenScaler.scaleForDevice(510));

    }

    @Override
    protected void buildContent() {

        h.a_2 titleStyle = new h.a_2(
                GameAssets.latoTitleFont, b_2.e);
        h.a_2 textStyle = new h.a_2(
                GameAssets.latoBodyFont, b_2.i);

        // Create and initialize the checkboxes
        d_2.a_2 checkStyle = new d_2.a_2();
        checkStyle.z = new l(GameAssets.checkbox.get(0));
        checkStyle.A = new l(GameAssets.checkbox.get(1));
        checkStyle.p = GameAssets.latoBodyFont;
        checkStyle.v = b_2.i;
        checkStyle.q = b_2.e;

        final d_2 soundCheck =
                new d_2(GameAssets.gameBundle.a("setting.dialog.on"), checkStyle);
        soundCheck.d0().d(ScreenScaler.scaleForDevice(6));
        soundCheck.c(8);
        // soundEnabled is an int that counts as on only when it equals 1, but it is stored back
        // under "sound" as a boolean.
        soundCheck.e(GameSettings.soundEnabled == 1);
        soundCheck.a(new d.a.a.x.a.l.b_2() {
            @Override
            public void a(d.a.a.x.a.l.b_2.a_2 event, d.a.a.x.a.b_2 actor) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                Preferences.saveBoolean("sound", soundCheck.X());
            }
        });

        final d_2 helpCheck =
                new d_2(GameAssets.gameBundle.a("setting.dialog.on"), checkStyle);
        helpCheck.d0().d(ScreenScaler.scaleForDevice(6));
        helpCheck.c(8);
        helpCheck.e(GameSettings.helpEnabled);
        helpCheck.a(new d.a.a.x.a.l.b_2() {
            @Override
            public void a(d.a.a.x.a.l.b_2.a_2 event, d.a.a.x.a.b_2 actor) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                Preferences.saveBoolean("help", helpCheck.X());
            }
        });

        final d_2 diceCheck =
                new d_2(GameAssets.gameBundle.a("setting.dialog.on"), checkStyle);
        diceCheck.d0().d(ScreenScaler.scaleForDevice(6));
        diceCheck.c(8);
        diceCheck.e(GameSettings.autoDice);
        diceCheck.a(new d.a.a.x.a.l.b_2() {
            @Override
            public void a(d.a.a.x.a.l.b_2.a_2 event, d.a.a.x.a.b_2 actor) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                Preferences.saveBoolean("auto_dice", diceCheck.X());
            }
        });

        // The listeners for viCheck and enCheck are attached only after both boxes exist, because
        // each listener refers to the other box.
        final d_2 viCheck =
                new d_2(GameAssets.gameBundle.a("setting.dialog.vi"), checkStyle);
        viCheck.d0().d(ScreenScaler.scaleForDevice(6));
        viCheck.c(8);
        viCheck.e(GameSettings.language.equals(Language.vi));

        final d_2 enCheck =
                new d_2(GameAssets.gameBundle.a("setting.dialog.en"), checkStyle);
        enCheck.d0().d(ScreenScaler.scaleForDevice(6));
        enCheck.c(8);
        // If the current language is neither vi nor en, both language boxes start unchecked.
        enCheck.e(GameSettings.language.equals(Language.en));

        viCheck.a(new d.a.a.x.a.l.b_2() {
            @Override
            public void a(d.a.a.x.a.l.b_2.a_2 event, d.a.a.x.a.b_2 actor) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                // This keeps the two boxes opposite to each other. Both handlers derive the saved
                // value from viCheck, so after either tap the stored language is vi exactly when
                // viCheck is checked.
                enCheck.e(!viCheck.X());
                Preferences.saveString("language", (viCheck.X() ? Language.vi : Language.en).toString());
            }
        });
        enCheck.a(new d.a.a.x.a.l.b_2() {
            @Override
            public void a(d.a.a.x.a.l.b_2.a_2 event, d.a.a.x.a.b_2 actor) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                viCheck.e(!enCheck.X());
                Preferences.saveString("language", (viCheck.X() ? Language.vi : Language.en).toString());
            }
        });

        final d_2 speedCheck =
                new d_2(GameAssets.gameBundle.a("setting.dialog.on"), checkStyle);
        speedCheck.d0().d(ScreenScaler.scaleForDevice(6));
        speedCheck.c(8);
        // The box is on only when gameSpeed is exactly 2; the choice is saved as the boolean
        // "speed2x".
        speedCheck.e(GameSettings.gameSpeed == 2);
        speedCheck.a(new d.a.a.x.a.l.b_2() {
            @Override
            public void a(d.a.a.x.a.l.b_2.a_2 event, d.a.a.x.a.b_2 actor) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                Preferences.saveBoolean("speed2x", speedCheck.X());
            }
        });

        // Create OK button
        d.a.a.x.a.b_2 okButton = new r(GameAssets.gameBundle.a("btn.ok"), skin, "btnMediumStyle");
        okButton.a(new d.a.a.x.a.l.c_2() {
            @Override
            public void b(d.a.a.x.a.f_2 event, float x, float y) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                onClose();
                // In layout mode 0 the visibility is always set, to shown only above 1.77. In
                // other modes the handler is only hidden, and only below 1.6.
                if (layoutMode == 0) {
                    game.getPlatform().setBannerVisible(GameSettings.scale > 1.77f);
                } else {
                    if (GameSettings.scale < 1.6f) {
                        game.getPlatform().setBannerVisible(false);
                    }
                }
            }
        });

        // Setup the layout of the dialog content

        float gap = ScreenScaler.scaleForDevice(32);
        float buttonHeight = ScreenScaler.scaleForDevice(46);
        float buttonWidth = ScreenScaler.scaleForDevice(340);

        // Dialog content table
        c_2 cell = contentTable.V();
        cell.g(buttonWidth);
        cell.a((float) ScreenScaler.scaleForDevice(50));

        contentTable.c(new h(GameAssets.gameBundle.a("setting.dialog.title"), titleStyle)).a(8);
        contentTable.V().a(gap);


        contentTable.c(new h(GameAssets.gameBundle.a("setting.dialog.sound"), textStyle)).a(8);
        cell = contentTable.V();
        cell.g(buttonWidth);
        cell.a(buttonHeight);
        contentTable.c(soundCheck);

        contentTable.V().a(gap);
        contentTable.c(new h(GameAssets.gameBundle.a("setting.dialog.help"), textStyle)).a(8);
        cell = contentTable.V();
        cell.g(buttonWidth);
        cell.a(buttonHeight);
        contentTable.c(helpCheck);

        contentTable.V().a(gap);
        contentTable.c(new h(GameAssets.gameBundle.a("setting.dialog.dice"), textStyle)).a(8);
        cell = contentTable.V();
        cell.g(buttonWidth);
        cell.a(buttonHeight);
        contentTable.c(diceCheck);

        contentTable.V().a(gap);
        contentTable.c(new h(GameAssets.gameBundle.a("setting.dialog.speed"), textStyle)).a(8);
        cell = contentTable.V();
        cell.g(buttonWidth);
        cell.a(buttonHeight);
        contentTable.c(speedCheck);

        contentTable.V().a(gap);
        contentTable.c(new h(GameAssets.gameBundle.a("setting.dialog.language"), textStyle)).a(8);

        cell = contentTable.V();
        cell.g(buttonWidth);
        cell.a(buttonHeight);
        contentTable.c(viCheck);

        cell = contentTable.V();
        cell.g(buttonWidth);
        cell.a(buttonHeight);
        contentTable.c(enCheck);

        contentTable.V().a((float) ScreenScaler.scaleForDevice(74));

        cell = contentTable.c(okButton);
        cell.g(skin.a("btnMediumWidth", Integer.class).intValue());
        cell.a((float) skin.a("btnMediumHeight", Integer.class).intValue());
        cell.a(ScreenScaler.scaleForDevice(10), 0.0f, ScreenScaler.scaleForDevice(10), 0.0f);


    }
}
