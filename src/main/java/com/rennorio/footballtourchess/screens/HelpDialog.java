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
import d.a.a.v.b_2;
import d.a.a.x.a.k.c_2;
import d.a.a.x.a.k.d_2;
import d.a.a.x.a.k.e_2;
import d.a.a.x.a.k.h;
import d.a.a.x.a.k.m;
import d.a.a.x.a.k.r;
import d.a.a.x.a.l.l;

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

    public HelpDialog (final byte b, final m skin, final GameController bc, final MainGame debugOptions,
                       final d.a.a.x.a.h stage) {
        super(b, skin, stage);
        this.screen = bc;
        this.options = debugOptions;
    }

    @Override
    protected void buildHeader () {
        // Hex channels are divided by 255 to give 0–1 floats, for example 0x2b / 255f ≈ 0.169.
        // Alpha is 0.90.
        e_2 bg = new e_2(new l(GameAssets.rectTint).a(new b_2(0x2b / 255f,
                0xb6 / 255f, 0x73 / 255f, 0.90f)));
        e_2 bgLabel = new e_2(new l(GameAssets.rectTint).a(new b_2(0x00 / 255f,
                0x00 / 255f, 0x00 / 255f, 0.90f)));
        c_2 top = this.header.c(bg);
        top.g(ScreenScaler.scaleForDevice(440));
        top.a((float) ScreenScaler.scaleForDevice(50));

        this.header.V();
        c_2 bgm = this.header.c(bgLabel);
        bgm.g(ScreenScaler.scaleForDevice(440));
        bgm.a((float) ScreenScaler.scaleForDevice(256));

    }

    @Override
    protected void buildContent () {
        final h.a_2 dialogTitleStyle = new h.a_2(GameAssets.titleFont, b_2.e);
        final h.a_2 pageTextStyle = new h.a_2(GameAssets.bodyFont, b_2.e);

        final d.a.a.x.a.k.f_2.a_2 leftStyle = new d.a.a.x.a.k.f_2.a_2();
        leftStyle.a = new l(GameAssets.arrowLeft);
        leftStyle.b = new l(GameAssets.arrowLeft).a(new b_2(0x06 / 255f, 0xff / 255f, 0xec / 255f, 1.0f));

        final d.a.a.x.a.k.f_2.a_2 rightStyle = new d.a.a.x.a.k.f_2.a_2();
        rightStyle.a = new l(GameAssets.arrowRight);
        rightStyle.b = new l(GameAssets.arrowRight).a(new b_2(0x06 / 255f, 0xff / 255f, 0xec / 255f, 1.0f));

        final d_2.a_2 cbStyle = new d_2.a_2();
        cbStyle.z = new l(GameAssets.checkbox.get(0));
        cbStyle.A = new l(GameAssets.checkbox.get(1));
        cbStyle.p = GameAssets.bodyFont;
        cbStyle.v = b_2.e;
        cbStyle.q = b_2.f;

        // Text starts on page 1. The arrows replace it with whatever HelpPager returns, so the
        // page position is kept in HelpPager, not here.
        final h tv = new h(HelpPager.pageText(1), pageTextStyle);
        tv.c(true);
        final ActionButton btnLeft = new ActionButton(leftStyle) {
            @Override
            public void onTap () {
                tv.a(HelpPager.previousPage());
            }
        };
        final ActionButton btnRight = new ActionButton(rightStyle) {
            @Override
            public void onTap () {
                tv.a(HelpPager.nextPage());
            }
        };

        final d_2 cb = new d_2(GameAssets.gameBundle.a("help.dialog.not.show.later"), cbStyle);
        cb.d0().d(ScreenScaler.scaleForDevice(6));
        cb.a(new d.a.a.x.a.l.b_2() {
            @Override
            public void a (final d.a.a.x.a.l.b_2.a_2 event, final d.a.a.x.a.b_2 actor) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
            }
        });

        final d.a.a.x.a.b_2 okButton = new r(GameAssets.gameBundle.a("btn.ok"), this.skin, "btnMediumStyle");
        okButton.a(new d.a.a.x.a.l.c_2() {
            @Override
            public void b (final d.a.a.x.a.f_2 event, final float x, final float y) {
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
                Preferences.saveBoolean("help", !cb.X());
                // The turn advances last, after the dialog has closed and the stats and preference
                // are written.
                HelpDialog.this.screen.nextTurn();
            }
        });

        // The content heights 50, 120, 62 and 74 sum to 306, the same total as the two header
        // backgrounds (50 + 256). Change both sets together so they stay in step.
        this.content.V().a((float) ScreenScaler.scaleForDevice(50));
        final c_2 titleCell = this.content.c(new h(GameAssets.gameBundle.a("help.dialog.title"), dialogTitleStyle));
        titleCell.g(ScreenScaler.scaleForDevice(400));
        titleCell.a(8);
        titleCell.b(3);
        this.content.V().a((float) ScreenScaler.scaleForDevice(120));
        this.content.c(btnLeft).a((float) ScreenScaler.scaleForDevice(83));
        final c_2 c = this.content.c(tv);
        c.g(ScreenScaler.scaleForDevice(320));
        c.a((float) ScreenScaler.scaleForDevice(120));
        c.d(ScreenScaler.scaleForDevice(16));
        c.e(ScreenScaler.scaleForDevice(16));

        this.content.c(btnRight).a((float) ScreenScaler.scaleForDevice(83));
        this.content.V().a((float) ScreenScaler.scaleForDevice(62));
        final c_2 c2 = this.content.c(cb);
        c2.b(3);
        c2.a(8);
        this.content.V().a((float) ScreenScaler.scaleForDevice(74));
        final c_2 cc = this.content.c(okButton);
        cc.b(3);
        cc.g(this.skin.a("btnMediumWidth", Integer.class).intValue());
        cc.a((float) this.skin.a("btnMediumHeight", Integer.class).intValue());
        cc.a(ScreenScaler.scaleForDevice(10), 0f, ScreenScaler.scaleForDevice(10), 0f);

    }
}
