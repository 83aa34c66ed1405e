package com.rennorio.footballtourchess.screens2;

import com.badlogic.gdx.math.m;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.model.Language;
import com.rennorio.footballtourchess.screens.ProgressBar;

import d.a.a.x.a.k.q;
import d.a.a.x.a.k.r;

/**
 * First-run language picker. OK saves set_language and moves on to LoadingScreen with target 2.
 */
public class LanguageScreen extends GameScreen {

    private ProgressBar languageLogo;

    public LanguageScreen(MainGame game) {
        super(game);
        game.getPlatform().setBannerVisible(true);

        // GameSettings.language is reset to en on every construction. The flag taps below only
        // write the "language" preference.
        GameSettings.language = Language.en;
    }

    @Override
    public void a() {
        prepareScreen();

        d.a.a.x.a.k.h.a_2 titleStyle = new d.a.a.x.a.k.h.a_2(
                GameAssets.latoTitleFont, d.a.a.v.b_2.e);
        d.a.a.x.a.k.h.a_2 languageStyle = new d.a.a.x.a.k.h.a_2(
                GameAssets.latoBodyFont, d.a.a.v.b_2.f);

        d.a.a.x.a.b_2 okButton = new r(
                GameAssets.gameBundle.a("btn.ok"), game.skin, "btnMediumStyle");
        okButton.a(new d.a.a.x.a.l.c_2() {
            @Override
            public void b(d.a.a.x.a.f_2 event, float x, float y) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);

                // set_language is written only on OK, so picking a flag and leaving without OK
                // does not set it.
                Preferences.saveBoolean("set_language", true);
                game.setScreen(new LoadingScreen(game, (byte) 2));
            }
        });

        d.a.a.x.a.k.h titleLabel = new d.a.a.x.a.k.h(
                GameAssets.gameBundle.a("select.language"), titleStyle);
        titleLabel.c(1);

        languageLogo = new ProgressBar(GameAssets.circleTint,
                d.c.a.c.e_2.a(190), d.c.a.c.e_2.a(190));

        //Set language icon position on different devices
        switch (GameSettings.screenWidth) {
            case 720:
                languageLogo.c(-294, -107);
                break;
            case 768:
                languageLogo.c(-294, -107);
                break;
            case 480:
                languageLogo.c(-196, -72);
                break;
            case 1080:
                languageLogo.c(-440, -160);
                break;
            default:
                languageLogo.c(-585, -212);
                break;
        }

        stage.a(languageLogo);

        final int margin = d.c.a.c.e_2.a(14);

        final d.a.a.x.a.k.e_2 enImage = new d.a.a.x.a.k.e_2(
                new d.a.a.x.a.l.l(GameAssets.langEn));
        enImage.a(new d.a.a.x.a.g() {
            @Override
            public boolean a(d.a.a.x.a.f_2 event, float x, float y,
                            int pointer, int button) {

                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);

                // The marker moves to the tapped flag's position minus margin on both axes. For
                // example, a flag at (100, 50) with a margin of 14 puts it at (86, 36).
                m imagePos = new m(0, 0);
                enImage.b(imagePos);

                languageLogo.c(imagePos.j - margin,
                        imagePos.k - margin);

                // Tapping a flag again just rewrites the same value.
                Preferences.saveString("language", Language.en.toString());

                return true;
            }
        });

        final d.a.a.x.a.k.e_2 viImage = new d.a.a.x.a.k.e_2(
                new d.a.a.x.a.l.l(GameAssets.langVi));
        viImage.a(new d.a.a.x.a.g() {
            @Override
            public boolean a(d.a.a.x.a.f_2 event, float x, float y,
                            int pointer, int button) {

                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);

                m imagePos = new m(0, 0);
                viImage.b(imagePos);

                languageLogo.c(imagePos.j - margin,
                        imagePos.k - margin);

                Preferences.saveString("language", Language.vi.toString());

                return true;
            }
        });

        q table = new q();
        // The table is placed at minus half its width and height. For example, width 720 and
        // frameCount 1280 give (-360, -640). Odd values are truncated by integer division.
        table.b(-GameSettings.screenWidth / 2,
                -frameCount / 2,
                GameSettings.screenWidth, frameCount);

        d.a.a.x.a.k.c_2 titleCell = table.c(titleLabel);
        titleCell.b(2);
        titleCell.c(d.c.a.c.e_2.a(30));
        // The table has four rows: title, the two flags, their two labels, then OK.
        table.V();

        table.c(enImage).e(d.c.a.c.e_2.a(20));
        table.c(viImage).d(d.c.a.c.e_2.a(20));
        table.V().f(d.c.a.c.e_2.a(20));
        table.c(new d.a.a.x.a.k.h(GameAssets.gameBundle.a("language.en"), languageStyle)).e(d.c.a.c.e_2.a(20));
        table.c(new d.a.a.x.a.k.h(GameAssets.gameBundle.a("language.vi"), languageStyle)).d(d.c.a.c.e_2.a(20));
        table.V().f(d.c.a.c.e_2.a(40));

        d.a.a.x.a.k.c_2 cell = table.c(okButton);
        cell.g(game.skin.a("btnMediumWidth", Integer.class).intValue());
        cell.a((float) game.skin.a("btnMediumHeight", Integer.class).intValue());
        cell.b(2);

        stage.a(table);

        registerInput();
    }

    /**
     * Back or B exits the whole application from this screen.
     */
    @Override
    public boolean a(int keycode) {
        switch (keycode) {
            case 30: // B
            case 4: // back key
                d.a.a.i.a.exit();
                return true;
        }
        return false;
    }
}
