package com.rennorio.footballtourchess.screens;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.screens2.GameSetupScreen2;
import com.rennorio.footballtourchess.screens2.LoadingScreen;
import com.rennorio.footballtourchess.screens.widgets.BaseScreen;
import app.ui.util.ScreenScaler;
import d.a.a.v.b_2;
import d.a.a.x.a.k.c_2;
import d.a.a.x.a.k.e_2;
import d.a.a.x.a.k.h;
import d.a.a.x.a.k.m;
import d.a.a.x.a.k.q;
import d.a.a.x.a.k.r;
import d.a.a.x.a.l.l;

/**
 * Popup shown at start that lets the player either continue the saved game or set up a new one.
 */
public class ResumeDialog extends BaseScreen {

    private MainGame game;

    public ResumeDialog(byte layoutMode, m skin, MainGame game,
                        d.a.a.x.a.h bg) {
        super(layoutMode, skin, bg);
        this.game = game;
    }

    @Override
    protected void buildHeader() {

        e_2 headerGreen = new e_2(
                new l(GameAssets.rectTint)
                        .a(new b_2(0.1686274509803922f,
                                0.7137254901960784f, 0.4509803921568627f, 0.9f)));
        e_2 headerWhite = new e_2(new l(GameAssets.rectTint)
                .a(new b_2(0.8235294117647059f, 0.8235294117647059f,
                        0.8235294117647059f, 0.9f)));

        // The values 50 and 170 add up to 220, matching 50 + 96 + 74 in buildContent; keep both
        // sides in step.
        backgroundTable.c(headerGreen)
                .g(ScreenScaler.scaleForDevice(360))
                .a((float) ScreenScaler.scaleForDevice(50));
        backgroundTable.V();
        backgroundTable.c(headerWhite)
                .g(ScreenScaler.scaleForDevice(360))
                .a((float) ScreenScaler.scaleForDevice(170));

    }

    @Override
    protected void buildContent() {

        h.a_2 titleStyle = new h.a_2(
                GameAssets.latoTitleFont, b_2.e);
        h.a_2 textStyle = new h.a_2(
                GameAssets.latoBodyFont, b_2.i);

        h header = new h(GameAssets.gameBundle.a("resume.dialog.confirm"), textStyle);
        header.c(true);

        d.a.a.x.a.b_2 continueButton = new r(
                GameAssets.gameBundle.a("btn.continue"), skin, "btnMediumStyle");
        continueButton.a(new d.a.a.x.a.l.c_2() {
            @Override
            public void b(d.a.a.x.a.f_2 event, float x, float y) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                // The flag is set before the next screen is constructed, so anything that screen
                // reads during construction already sees true.
                GameSettings.resumeSavedGame = true;
                game.setScreen(new LoadingScreen(game, (byte) 1));
            }
        });

        d.a.a.x.a.b_2 newGameButton = new r(
                GameAssets.gameBundle.a("btn.new"), skin, "btnMediumPinkStyle");
        newGameButton.a(new d.a.a.x.a.l.c_2() {
            @Override
            public void b(d.a.a.x.a.f_2 event, float x, float y) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                // Cleared explicitly so that an earlier true does not carry over into the new
                // game.
                GameSettings.resumeSavedGame = false;
                game.setScreen(new GameSetupScreen2(game));
            }
        });

        q buttonTable = new q();
        // Both buttons take their size from the skin's "btnMediumWidth" and "btnMediumHeight"
        // entries, which are read as Integer. The new-game button is added before the continue
        // button.
        buttonTable.V();
        c_2 cell = buttonTable.c(newGameButton);
        cell.e(ScreenScaler.scaleForDevice(10))
                .g(skin.a("btnMediumWidth", Integer.class).intValue())
                .a((float) skin.a("btnMediumHeight", Integer.class).intValue());
        cell = buttonTable.c(continueButton);
        cell.d(ScreenScaler.scaleForDevice(10))
                .g(skin.a("btnMediumWidth", Integer.class).intValue())
                .a((float) skin.a("btnMediumHeight", Integer.class).intValue());

        // Dialog content table
        contentTable.d(ScreenScaler.scaleForDevice(340));
        contentTable.V().a((float) ScreenScaler.scaleForDevice(50));
        contentTable.c(new h(GameAssets.gameBundle.a("resume.dialog.title"), titleStyle)).a(8);
        cell = contentTable.V();
        cell.g(ScreenScaler.scaleForDevice(340));
        cell.a((float) ScreenScaler.scaleForDevice(96));

        contentTable.c(header).a(8);

        cell = contentTable.V();
        cell.a((float) ScreenScaler.scaleForDevice(74));

        contentTable.c(buttonTable);

    }
}
