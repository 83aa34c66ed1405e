/*
 * Switches screens by swapping sets of assets. show() loads the loading atlas and the tip bundle
 * at once to display a logo and a random tip, then unloads what the outgoing screen used and
 * queues what the next one needs, chosen by targetScreen. render() advances the AssetManager every
 * frame. On the first frame that loading is complete, it builds the atlases through GameAssets,
 * sets up the shared button styles where needed and opens the next screen. Every asset path is
 * built from the platform, the screen width and the current language.
 */
package com.rennorio.footballtourchess.screens2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.model.Language;
import com.rennorio.footballtourchess.ui.TipText;

import app.ui.util.ScreenScaler;

public class LoadingScreen extends GameScreen {

    /**
     * Selects both the unload-and-queue set in show() and the follow-up step in render(). The two
     * switches have to stay in step for each value.
     */
    private byte targetScreen;

    public LoadingScreen(MainGame game, byte targetScreen) {
        super(game);
        this.targetScreen = targetScreen;
        game.getPlatform().setBannerVisible(true);
    }

    private String localePath(String fileName) {
        // Builds the same key that show() writes out by hand when it reads the tip bundle back, so
        // both must change together.
        return "i18n/" + fileName + "_" + GameSettings.language;
    }

    /**
     * Unloads both language variants, because the language may have changed since the bundle was
     * loaded. Each call has its own try, so an exception from one variant still lets the other
     * run. Exceptions are printed and dropped.
     */
    private void unloadLocaleBundles(String fileName) {
        try {
            game.getAssets().unload("i18n/" + fileName + "_"
                    + Language.en);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            game.getAssets().unload("i18n/" + fileName + "_"
                    + Language.vi);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the skin only while game.skin is null, so later calls keep the first skin and the
     * sizes scaled at that time. It needs latoTitleFont, which show() loads before render() can
     * reach this method.
     */
    private void initButtonStyles() {
        if (game.skin == null) {
            game.skin = new Skin();

            TextButton.TextButtonStyle mediumIndigoButton
                    = new TextButton.TextButtonStyle();
            mediumIndigoButton.font = GameAssets.latoTitleFont;
            mediumIndigoButton.fontColor = new Color(0.21960784f, 0, 0.23529412f, 1);
            mediumIndigoButton.up
                    = new TextureRegionDrawable(GameAssets.rectTint).tint(
                    new Color(0.015686275f, 0.9607843f, 1, 1));
            mediumIndigoButton.down
                    = new TextureRegionDrawable(GameAssets.rectTint).tint(
                    new Color(0.023529412f, 1, 0.9254902f, 1));

            TextButton.TextButtonStyle mediumPinkButton
                    = new TextButton.TextButtonStyle();
            mediumPinkButton.font = GameAssets.latoTitleFont;
            mediumPinkButton.fontColor = Color.WHITE;
            mediumPinkButton.up
                    = new TextureRegionDrawable(GameAssets.rectTint).tint(
                    new Color(0.6509804f, 0.015686275f, 0.7176471f, 1));
            mediumPinkButton.down
                    = new TextureRegionDrawable(GameAssets.rectTint).tint(
                    new Color(0.5529412f, 0.015686275f, 0.627451f, 1));

            int mediumButtonWidth = ScreenScaler.scaleForDevice(160);
            int mediumButtonHeight = ScreenScaler.scaleForDevice(53);

            game.skin.add("btnMediumStyle", mediumIndigoButton);
            game.skin.add("btnMediumPinkStyle", mediumPinkButton);
            // The sizes are stored as boxed Integers, and LanguageScreen reads them back with
            // get(name, Integer.class).
            game.skin.add("btnMediumWidth", mediumButtonWidth);
            game.skin.add("btnMediumHeight", mediumButtonHeight);
        }
    }

    @Override
    public void render(float delta) {
        // Until update() returns true, each frame only draws the logo and tip. The switch happens in
        // the first frame it is true. A targetScreen outside 0–6 never switches.
        if (game.getAssets().update()) {
            // Targets 0 and 2 open MainMenuScreen2, 3 and 5 open MainMenuScreen, 1 and 4 open
            // GameScreen2, and 6 opens LanguageScreen. Targets 1 and 3 do not call
            // initButtonStyles, so they use whatever skin already exists.
            switch (targetScreen) {
                case 0:
                case 2:
                    GameAssets.loadTeamAtlas(game.getAssets(),
                            atlasPath("share"));
                    GameAssets.loadMenuAtlas(game.getAssets(),
                            atlasPath("menu"));

                    initButtonStyles();

                    try {
                        // hasSavedGame is set before the load and cleared if loadGameState throws,
                        // so it stays true only when loading finished without an exception.
                        GameSettings.hasSavedGame = true;
                        Preferences.loadGameState();
                    } catch (Exception e) {
                        e.printStackTrace();

                        GameSettings.hasSavedGame = false;
                    }

                    try {
                        // A failure while loading statistics is printed but does not stop the
                        // switch to the menu.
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

        // The frame that calls setScreen still clears and draws this stage before the method
        // returns.
        Gdx.gl.glClearColor(0, 0, 0, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stage.act(delta);
        stage.draw();
    }

    @Override
    public void show() {
        // Both entries queued here are read right after finishLoading() below, to build the logo
        // and the tip bundle.
        game.getAssets().load(atlasPath("loading"),
                TextureAtlas.class);
        game.getAssets().load(localePath("tip"), I18NBundle.class);
        // Blocks until everything queued so far has loaded, which the findRegion and bundle reads
        // below rely on.
        game.getAssets().finishLoading();

        //Loading logo
        TextureRegion region = game.getAssets().get(atlasPath("loading"),
                TextureAtlas.class).findRegion("loading");
        Actor loading = new Image(region);
        // The logo is offset by minus half of getRegionWidth() and getRegionHeight(). With 200 and
        // 100 it sits at (-100, -50).
        loading.setPosition(-region.getRegionWidth() / 2,
                -region.getRegionHeight() / 2);
        stage.addActor(loading);

        // The title font has to exist before labelStyle below is built from it.
        GameAssets.loadTitleFont();

        // render() itself does not reassign i18nBundle, so this tip bundle is what the next screen
        // reads for keys such as "btn.ok".
        GameAssets.i18nBundle = game.getAssets()
                .get("i18n/tip_" + GameSettings.language.toString(), I18NBundle.class);

        //Tip text
        Label.LabelStyle labelStyle = new Label.LabelStyle(
                GameAssets.latoTitleFont, Color.WHITE);
        Label tipLabel = new Label(TipText.randomTip(), labelStyle);
        tipLabel.setWrap(true);
        tipLabel.setAlignment(Align.center);
        // Centred horizontally from -220 to 220 and covering y from -293 to -173, so the tip sits
        // below the logo. Values are shown at a scale of 1.
        tipLabel.setBounds(
                ScreenScaler.scaleForDevice(-220), ScreenScaler.scaleForDevice(-293),
                ScreenScaler.scaleForDevice(440), ScreenScaler.scaleForDevice(120));

        stage.addActor(tipLabel);

        // Each target drops the assets of the screen being left and queues those of the next.
        // Loading then proceeds through render(float).
        switch (targetScreen) {
            // Leaves the game: game atlas, game bundles, menu assets and sounds are released, then
            // the menu atlas, menu bundle and game-over music are queued. The share atlas is not
            // queued here.
            case 0:
                game.getAssets().unload(atlasPath("game"));
                unloadLocaleBundles("game");
                GameAssets.disposeMenuAssets();
                GameAssets.unloadSounds(game.getAssets());

                game.getAssets().load(atlasPath("menu"),
                        TextureAtlas.class);
                game.getAssets().load(localePath("menu"), I18NBundle.class);
                game.getAssets().load("sounds/sound_game_over.mp3",
                        Music.class);
                break;
            // Enters the game: menu atlas and bundles are released, the game atlas, game bundle
            // and game sounds are queued, and the game-over music is unloaded.
            case 1:
                game.getAssets().unload(atlasPath("menu"));
                unloadLocaleBundles("menu");
                GameAssets.disposeMenuAssets();
                game.getAssets().load(atlasPath("game"),
                        TextureAtlas.class);
                game.getAssets().load(localePath("game"), I18NBundle.class);
                GameAssets.queueSounds(game.getAssets());

                game.getAssets().unload("sounds/sound_game_over.mp3");
                break;
            // First entry, with nothing unloaded. Queues the share and menu atlases, the menu
            // bundle, the click sound and the game-over music.
            case 2:
            case 6:
                game.getAssets().load(atlasPath("share"),
                        TextureAtlas.class);
                game.getAssets().load(atlasPath("menu"),
                        TextureAtlas.class);
                game.getAssets().load(localePath("menu"), I18NBundle.class);
                game.getAssets().load("sounds/sound_button_click.mp3",
                        Sound.class);
                game.getAssets().load("sounds/sound_game_over.mp3",
                        Music.class);
                break;
            // Same as target 0, but the share atlas is queued as well.
            case 3:
                game.getAssets().unload(atlasPath("game"));
                unloadLocaleBundles("game");
                GameAssets.disposeMenuAssets();
                GameAssets.unloadSounds(game.getAssets());

                game.getAssets().load(atlasPath("share"),
                        TextureAtlas.class);
                game.getAssets().load(atlasPath("menu"),
                        TextureAtlas.class);
                game.getAssets().load(localePath("menu"), I18NBundle.class);
                game.getAssets().load("sounds/sound_game_over.mp3",
                        Music.class);
                break;
            // Direct entry to the game with nothing unloaded. Queues the share and game atlases,
            // the game bundle, the game sounds and the click sound.
            case 4:
                game.getAssets().load(atlasPath("share"),
                        TextureAtlas.class);
                game.getAssets().load(atlasPath("game"),
                        TextureAtlas.class);
                game.getAssets().load(localePath("game"), I18NBundle.class);
                GameAssets.queueSounds(game.getAssets());

                game.getAssets().load("sounds/sound_button_click.mp3",
                        Sound.class);
                break;
            // Like target 2, but without the game-over music.
            case 5:
                game.getAssets().load(atlasPath("share"),
                        TextureAtlas.class);
                game.getAssets().load(atlasPath("menu"),
                        TextureAtlas.class);
                game.getAssets().load(localePath("menu"), I18NBundle.class);
                game.getAssets().load("sounds/sound_button_click.mp3",
                        Sound.class);
                break;
        }
    }

    /**
     * For example, a width of 720 and the name "menu" give "packs/" followed by the platform, then
     * "/720/menu_720.atlas".
     */
    private String atlasPath(String fileName) {
        return "packs/" + GameSettings.platform + "/" + GameSettings.screenWidth + "/"
                + fileName + "_" + GameSettings.screenWidth + ".atlas";
    }
}
