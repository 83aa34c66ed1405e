package com.rennorio.footballtourchess.screens;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.game.GameController;
import com.rennorio.footballtourchess.widgets.ActionButton;
import com.rennorio.footballtourchess.screens.widgets.BaseScreen;
import app.ui.util.ScreenScaler;
import d.a.a.v.b_2;
import d.a.a.x.a.k.c_2;
import d.a.a.x.a.k.e_2;
import d.a.a.x.a.k.h;
import d.a.a.x.a.k.m;
import d.a.a.x.a.k.q;
import d.a.a.x.a.l.l;

/**
 * Confirmation popup that offers to save the game or to close the dialog.
 */
public class QuitDialog extends BaseScreen {

    public GameController listener;
    private MainGame game;

    public QuitDialog(byte layoutMode, m skin, GameController listener,
                      MainGame game, d.a.a.x.a.h bg) {
        super(layoutMode, skin, bg);
        this.listener = listener;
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

        // The values passed here, 50 and 170, add up to 220, the same as the 50 + 96 + 74 passed
        // in buildContent; change both sides together.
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

        h header = new h(GameAssets.gameBundle.a("quit.dialog.confirm"), textStyle);
        header.c(true);
        d.a.a.x.a.k.f_2.a_2 style = new d.a.a.x.a.k.f_2.a_2();
        style.a = new l(GameAssets.btnOk.get(0));
        style.b = new l(GameAssets.btnOk.get(1));
        ActionButton saveButton = new ActionButton(style) {
            @Override
            public void onTap() {
                // This does not call onClose; only the quit button closes the dialog here.
                QuitDialog.this.listener.saveGame(true);
            }
        };

        style = new d.a.a.x.a.k.f_2.a_2();
        style.a = new l(GameAssets.btnCancel.get(0));
        style.b = new l(GameAssets.btnCancel.get(1));
        ActionButton quitButton = new ActionButton(style) {
            @Override
            public void onTap() {
                QuitDialog.this.onClose();
                // The platform handler is hidden only when the scale is below 1.6; at 1.6 or above
                // its visibility is left as it was. SettingsDialog uses the same threshold outside
                // layout mode 0.
                if (GameSettings.scale < 1.6f) {
                    QuitDialog.this.game.getPlatform().setBannerVisible(false);
                }
            }
        };

        q buttonTable = new q();
        buttonTable.c(quitButton).e(ScreenScaler.scaleForDevice(10));
        buttonTable.c(saveButton).d(ScreenScaler.scaleForDevice(10));

        // Keep this equal to the 340 passed to contentTable below, so the confirmation text cell
        // matches the dialog width.
        int popupWidth = ScreenScaler.scaleForDevice(340);

        // Dialog content table
        contentTable.d(ScreenScaler.scaleForDevice(340));
        contentTable.V().a((float) ScreenScaler.scaleForDevice(50));
        contentTable.c(new h(GameAssets.gameBundle.a("quit.dialog.title"), titleStyle)).a(8);
        c_2 cell = contentTable.V();
        cell.g(ScreenScaler.scaleForDevice(340));
        cell.a((float) ScreenScaler.scaleForDevice(96));

        cell = contentTable.c(header);
        cell.g(popupWidth);
        cell.a(8);

        cell = contentTable.V();
        cell.a((float) ScreenScaler.scaleForDevice(74));

        contentTable.c(buttonTable);

    }

}
