package com.rennorio.footballtourchess.screens2;

import com.badlogic.gdx.graphics.g2d.n;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.model.Language;
import com.rennorio.footballtourchess.ui.TipText;

import d.a.a.x.a.k.m;
import d.a.a.x.a.k.r;

/**
 * Queues and unloads assets for targetScreen, then switches screens once loading reports done.
 * Targets 0 and 2 lead to MainMenuScreen2, 1 and 4 to GameScreen2, 3 and 5 to MainMenuScreen, and
 * 6 to LanguageScreen.
 */
public class LoadingScreen extends GameScreen {

    private byte targetScreen;

    public LoadingScreen(MainGame game, byte targetScreen) {
        super(game);
        this.targetScreen = targetScreen;
        game.getPlatform().setBannerVisible(true);
    }

    private String localePath(String fileName) {
        // For example, "tip" with language en gives "i18n/tip_en".
        return "i18n/" + fileName + "_" + GameSettings.language;
    }

    /**
     * Both language variants are handled whatever the current language is. Each has its own try,
     * so a failure on en still attempts vi.
     */
    private void loadLocaleBundles(String fileName) {
        try {
            game.getAssets().e("i18n/" + fileName + "_"
                    + Language.en);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            game.getAssets().e("i18n/" + fileName + "_"
                    + Language.vi);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initButtonStyles() {
        // Styles are built only while no skin exists. Later calls keep the existing skin and its
        // entries unchanged.
        if (game.skin == null) {
            game.skin = new m();

            r.a_2 mediumIndigoButton
                    = new r.a_2();
            mediumIndigoButton.p = GameAssets.latoTitleFont;
            mediumIndigoButton.q = new d.a.a.v.b_2(0.21960784f, 0, 0.23529412f, 1);
            mediumIndigoButton.a
                    = new d.a.a.x.a.l.l(GameAssets.rectTint).a(
                    new d.a.a.v.b_2(0.015686275f, 0.9607843f, 1, 1));
            mediumIndigoButton.b
                    = new d.a.a.x.a.l.l(GameAssets.rectTint).a(
                    new d.a.a.v.b_2(0.023529412f, 1, 0.9254902f, 1));

            r.a_2 mediumPinkButton
                    = new r.a_2();
            mediumPinkButton.p = GameAssets.latoTitleFont;
            mediumPinkButton.q = d.a.a.v.b_2.e;
            mediumPinkButton.a
                    = new d.a.a.x.a.l.l(GameAssets.rectTint).a(
                    new d.a.a.v.b_2(0.6509804f, 0.015686275f, 0.7176471f, 1));
            mediumPinkButton.b
                    = new d.a.a.x.a.l.l(GameAssets.rectTint).a(
                    new d.a.a.v.b_2(0.5529412f, 0.015686275f, 0.627451f, 1));

            int mediumButtonWidth = d.c.a.c.e_2.a(160);
            int mediumButtonHeight = d.c.a.c.e_2.a(53);

            // LanguageScreen reads btnMediumStyle, btnMediumWidth and btnMediumHeight under these
            // names, and reads the sizes back as Integer.
            game.skin.a("btnMediumStyle", mediumIndigoButton);
            game.skin.a("btnMediumPinkStyle", mediumPinkButton);
            game.skin.a("btnMediumWidth", mediumButtonWidth);
            game.skin.a("btnMediumHeight", mediumButtonHeight);
        }
    }

    @Override
    public void a(float delta) {
        // Until r() returns true, each frame only draws the logo and tip. The switch happens in
        // the first frame it is true. A targetScreen outside 0–6 never switches.
        if (game.getAssets().r()) {
            switch (targetScreen) {
                case 0:
                case 2:
                    GameAssets.loadTeamAtlas(game.getAssets(),
                            atlasPath("share"));
                    GameAssets.loadMenuAtlas(game.getAssets(),
                            atlasPath("menu"));

                    initButtonStyles();

                    try {
                        // The flag is set before loading, so only a throwing load leaves it false.
                        GameSettings.hasSavedGame = true;
                        Preferences.loadGameState();
                    } catch (Exception e) {
                        e.printStackTrace();

                        GameSettings.hasSavedGame = false;
                    }

                    try {
                        // A statistics failure is logged and ignored, and the menu still opens.
                        Preferences.loadStatistics();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    game.setScreen(new MainMenuScreen2(game));
                    break;
                case 1:
                    GameAssets.loadGameAtlas(game.getAssets(),
                            atlasPath("game"));

                    game.setScreen(new GameScreen2(game));
                    break;
                case 3:
                    GameAssets.loadTeamAtlas(game.getAssets(),
                            atlasPath("share"));
                    GameAssets.loadMenuAtlas(game.getAssets(),
                            atlasPath("menu"));

                    game.setScreen(new MainMenuScreen(game));
                    break;
                case 4:
                    GameAssets.loadTeamAtlas(game.getAssets(),
                            atlasPath("share"));
                    GameAssets.loadGameAtlas(game.getAssets(),
                            atlasPath("game"));

                    initButtonStyles();

                    game.setScreen(new GameScreen2(game));
                    break;
                case 5:
                    GameAssets.loadTeamAtlas(game.getAssets(),
                            atlasPath("share"));
                    GameAssets.loadMenuAtlas(game.getAssets(),
                            atlasPath("menu"));

                    initButtonStyles();

                    game.setScreen(new MainMenuScreen(game));
                    break;
                case 6:
                    GameAssets.loadTeamAtlas(game.getAssets(),
                            atlasPath("share"));
                    GameAssets.loadMenuAtlas(game.getAssets(),
                            atlasPath("menu"));

                    initButtonStyles();

                    game.setScreen(new LanguageScreen(game));
                    break;
            }
        }

        d.a.a.i.g.glClearColor(0, 0, 0, 1f);
        d.a.a.i.g.glClear(16384); // GL_COLOR_BUFFER_BIT

        stage.b(delta);
        stage.q();
    }

    @Override
    public void a() {
        // Both entries queued here are read right after p() below, to build the logo and the tip
        // bundle.
        game.getAssets().b(atlasPath("loading"),
                com.badlogic.gdx.graphics.g2d.m.class);
        game.getAssets().b(localePath("tip"), com.badlogic.gdx.utils.l.class);
        game.getAssets().p();

        //Loading logo
        n region = game.getAssets().a(atlasPath("loading"),
                com.badlogic.gdx.graphics.g2d.m.class).b("loading");
        d.a.a.x.a.b_2 loading = new d.a.a.x.a.k.e_2(region);
        // The logo is offset by minus half of region.b() and region.a(). With 200 and 100 it sits
        // at (-100, -50).
        loading.c(-region.b() / 2,
                -region.a() / 2);
        stage.a(loading);

        GameAssets.loadTitleFont();

        // This is the same path localePath("tip") builds.
        final String assetsDir = "i18n/tip_" + GameSettings.language.toString();
        GameAssets.gameBundle = game.getAssets()
                .a(assetsDir, com.badlogic.gdx.utils.l.class);

        //Tip text
        d.a.a.x.a.k.h.a_2 labelStyle = new d.a.a.x.a.k.h.a_2(
                GameAssets.latoTitleFont, d.a.a.v.b_2.e);
        d.a.a.x.a.k.h tipLabel = new d.a.a.x.a.k.h(TipText.randomTip(), labelStyle);
        tipLabel.c(true);
        tipLabel.c(1);
        // The box spans from -220 to 220 on x (before scaling), so it is centred horizontally.
        tipLabel.b(
                d.c.a.c.e_2.a(-220), d.c.a.c.e_2.a(-293),
                d.c.a.c.e_2.a(440), d.c.a.c.e_2.a(120));

        stage.a(tipLabel);

        // Each target drops the assets of the screen being left and queues those of the next.
        // Loading then proceeds through a(float).
        switch (targetScreen) {
            case 0:
                game.getAssets().e(atlasPath("game"));
                loadLocaleBundles("game");
                GameAssets.disposeMenuAssets();
                GameAssets.getSounds(game.getAssets());

                game.getAssets().b(atlasPath("menu"),
                        com.badlogic.gdx.graphics.g2d.m.class);
                game.getAssets().b(localePath("menu"), com.badlogic.gdx.utils.l.class);
                game.getAssets().b("sounds/sound_game_over.mp3",
                        d.a.a.t.c_2.class);
                break;
            case 1:
                game.getAssets().e(atlasPath("menu"));
                loadLocaleBundles("menu");
                GameAssets.releaseMenuAssets();
                game.getAssets().b(atlasPath("game"),
                        com.badlogic.gdx.graphics.g2d.m.class);
                game.getAssets().b(localePath("game"), com.badlogic.gdx.utils.l.class);
                GameAssets.queueSounds(game.getAssets());

                // Target 1 drops the game-over sound, which the menu-bound targets queue.
                game.getAssets().e("sounds/sound_game_over.mp3");
                break;
            case 2:
            case 6:
                game.getAssets().b(atlasPath("share"),
                        com.badlogic.gdx.graphics.g2d.m.class);
                game.getAssets().b(atlasPath("menu"),
                        com.badlogic.gdx.graphics.g2d.m.class);
                game.getAssets().b(localePath("menu"), com.badlogic.gdx.utils.l.class);
                game.getAssets().b("sounds/sound_button_click.mp3",
                        d.a.a.t.d_2.class);
                game.getAssets().b("sounds/sound_game_over.mp3",
                        d.a.a.t.c_2.class);
                break;
            case 3:
                game.getAssets().e(atlasPath("game"));
                loadLocaleBundles("game");
                GameAssets.disposeMenuAssets();
                GameAssets.getSounds(game.getAssets());

                game.getAssets().b(atlasPath("share"),
                        com.badlogic.gdx.graphics.g2d.m.class);
                game.getAssets().b(atlasPath("menu"),
                        com.badlogic.gdx.graphics.g2d.m.class);
                game.getAssets().b(localePath("menu"), com.badlogic.gdx.utils.l.class);
                game.getAssets().b("sounds/sound_game_over.mp3",
                        d.a.a.t.c_2.class);
                break;
            case 4:
                game.getAssets().b(atlasPath("share"),
                        com.badlogic.gdx.graphics.g2d.m.class);
                game.getAssets().b(atlasPath("game"),
                        com.badlogic.gdx.graphics.g2d.m.class);
                game.getAssets().b(localePath("game"), com.badlogic.gdx.utils.l.class);
                GameAssets.queueSounds(game.getAssets());

                game.getAssets().b("sounds/sound_button_click.mp3",
                        d.a.a.t.d_2.class);
                break;
            case 5:
                game.getAssets().b(atlasPath("share"),
                        com.badlogic.gdx.graphics.g2d.m.class);
                game.getAssets().b(atlasPath("menu"),
                        com.badlogic.gdx.graphics.g2d.m.class);
                game.getAssets().b(localePath("menu"), com.badlogic.gdx.utils.l.class);
                game.getAssets().b("sounds/sound_button_click.mp3",
                        d.a.a.t.d_2.class);
                break;
        }
    }

    /**
     * For example, platform P, width 720 and "menu" give "packs/P/720/menu_720.atlas".
     */
    private String atlasPath(String fileName) {
        return "packs/" + GameSettings.platform + "/" + GameSettings.screenWidth + "/"
                + fileName + "_" + GameSettings.screenWidth + ".atlas";
    }
}
