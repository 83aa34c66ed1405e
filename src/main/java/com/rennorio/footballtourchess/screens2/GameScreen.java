/*
 * Builds a scene2d Stage whose viewport is chosen from GameSettings.screenWidth and sends input
 * first to the screen, then to the stage. Each frame it clears to black, then acts and draws the
 * stage. The camera sits at the world origin, so every helper places actors relative to the screen
 * centre with negative offsets. Subclasses call the helpers to add a background, a banner pinned
 * to the bottom edge, and sometimes a full-screen ad. All of them need the stage made in the
 * constructor. The screen's own input handlers consume nothing unless a subclass overrides them.
 */
package com.rennorio.footballtourchess.screens2;

import static app.ui.util.ScreenScaler.getVirtualHeight;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.screens.BannerAd;
import com.rennorio.footballtourchess.screens.FullAd;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.FitViewport;

public class GameScreen extends BaseScreen implements InputProcessor {
    // --- UI Components ---
    protected Stage stage;
    protected FullAd fullAd;
    protected BannerAd bannerAd;

    protected int virtualHeight;

    public GameScreen(MainGame game) {
        super(game);
        // Seeded from the virtual height; nothing in this class changes it afterwards.
        virtualHeight = getVirtualHeight();

        // 1. Setup Stage
        switch (GameSettings.screenWidth) {
            // Phone widths get an ExtendViewport with a minimum world that can grow to a maximum
            // to cover other aspect ratios. For example, 480 uses at least 480x800 and at most
            // 600x854, and 720 and 1080 scale both sizes by 1.5 and 2.25.
            case 480:
                stage = new Stage(new ExtendViewport(480.0f, 800.0f, 600.0f, 854.0f));
                break;
            case 720:
                stage = new Stage(new ExtendViewport(720.0f, 1200.0f, 900.0f, 1280.0f));
                break;
            case 1080:
                stage = new Stage(new ExtendViewport(1080.0f, 1800.0f, 1350.0f, 1920.0f));
                break;
            // 768 uses a FitViewport, which keeps exactly 768x1024 and letterboxes any other
            // aspect ratio.
            case 768:
                stage = new Stage(new FitViewport(768.0f, 1024.0f));
                break;
            // Any width not listed, not only 1536, falls through to a 1536x2048 FitViewport.
            default:
                stage = new Stage(new FitViewport(1536.0f, 2048.0f));
                break;
        }

        // 2. Setup Input
        Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
        // Catching the back key lets subclasses react to key code 4 in keyDown(int keyCode).
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public void render(float delta) {
        // Clearing every frame to opaque black keeps the previous frame from showing in areas the
        // stage does not draw, such as letterbox bars.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // act runs before draw so that actions such as rotations and moves advance by delta before
        // the frame is drawn.
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // The true argument centres the camera on the world, and the next line moves it back to
        // (0,0), so world coordinate (0,0) ends up at the screen centre.
        stage.getViewport().update(width, height, true);
        stage.getCamera().position.set(0, 0, 0);
        // The camera has to be updated after its position changes, or its matrices keep the old,
        // centred position.
        stage.getCamera().update();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public boolean keyDown(int keyCode) {
        // Consumes no key by default, so every key reaches the stage; MainMenuScreen overrides
        // this to handle the back key.
        return false;
    }

    public boolean keyUp(int keyCode) {
        return false;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public void hide() {
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    // --- Helper Methods ---

    protected void addBackground() {
        // Each offset is minus half the largest world for that width, for example 480 gives
        // -300,-427 from 600x854 and 1080 gives -675,-960 from 1350x1920. With the camera at the
        // origin, the image's lower-left corner sits at the corner of the largest visible area.
        Actor background = new Image(GameAssets.bg);

        switch (GameSettings.screenWidth) {
            case 480: background.setPosition(-300, -427); break;
            case 720: background.setPosition(-450, -640); break;
            case 1080: background.setPosition(-675, -960); break; // 1080p
            case 768: background.setPosition(-384, -512); break;
            default: background.setPosition(-768, -1024); break; // 1536p
        }
        // Added as soon as the helper runs, so a subclass that calls it first gets the background
        // behind every later actor.
        stage.addActor(background);
    }

    protected void addBannerAd() {
        // The starting 768x98 is always replaced, since the switch has a default case. Each width
        // equals that case's largest world width, and the height keeps about a 7.9 to 1 ratio
        // (600x76, 1536x195).
        int w = 768, h = 98;
        switch (GameSettings.screenWidth) {
            case 480: w = 600; h = 76; break;
            case 720: w = 900; h = 114; break;
            case 1080: w = 1350; h = 171; break;
            case 768: w = 768; h = 98; break;
            default: w = 1536; h = 195; break; // 1536p
        }

        bannerAd = new BannerAd(w, h);
        // x of -w/2 centres the banner on the origin, using integer division (1350 gives -675),
        // and y puts its bottom on the lower edge of the viewport's current world height.
        bannerAd.setPosition((-w / 2), (-stage.getViewport().getWorldHeight() / 2.0f));
        stage.addActor(bannerAd);
    }

    protected void addFullAd() {
        // With no ad available, no full ad is built at all.
        if (!game.getPlatform().isAvailable()) return;

        // When this check is false, fullAd keeps its previous value, which is null on a new
        // screen.
        if (MathUtils.randomBoolean()) {
            // Reached only on the random true branch, so when the platform reports an ad
            // available, about half the calls build one. The pressed look is the same close image
            // tinted to 90 percent alpha, placed second in the array.
            TextureRegionDrawable normalButton = new TextureRegionDrawable(GameAssets.menuBtnClose);
            Drawable pressedButton = new TextureRegionDrawable(GameAssets.menuBtnClose).tint(new Color(1, 1, 1, 0.9f));

            Array<Drawable> buttons = new Array<Drawable>();
            buttons.add(normalButton);
            buttons.add(pressedButton);

            // A second call that hits this branch replaces the earlier fullAd reference.
            fullAd = new FullAd(buttons, stage, game);
        }
    }
}
