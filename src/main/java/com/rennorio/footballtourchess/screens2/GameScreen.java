package com.rennorio.footballtourchess.screens2;

import static app.ui.util.ScreenScaler.getVirtualWidth;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.screens.BannerAd;
import com.rennorio.footballtourchess.screens.FullAd;
import d.a.a.m;
import d.a.a.n;

/**
 * Base for full screens: builds a stage sized to GameSettings.screenWidth and installs input in
 * the constructor.
 */
public class GameScreen extends BaseScreen implements n {
    // --- UI Components ---
    protected d.a.a.x.a.h stage;
    protected FullAd tokens;
    protected BannerAd scoreboard;

    protected int frameCount;

    public GameScreen(MainGame game) {
        super(game);
        // Seeded from the virtual width; nothing in this class changes it afterwards.
        frameCount = getVirtualWidth();

        // 1. Setup Stage
        switch (GameSettings.screenWidth) {
            // The 720 and 1080 rows are the 480 values times 1.5 and 2.25, e.g. 800 becomes 1200
            // and 1800.
            case 480:
                stage = new d.a.a.x.a.h(new com.badlogic.gdx.utils.w0.a_2(480.0f, 800.0f, 600.0f, 854.0f));
                break;
            case 720:
                stage = new d.a.a.x.a.h(new com.badlogic.gdx.utils.w0.a_2(720.0f, 1200.0f, 900.0f, 1280.0f));
                break;
            case 1080:
                stage = new d.a.a.x.a.h(new com.badlogic.gdx.utils.w0.a_2(1080.0f, 1800.0f, 1350.0f, 1920.0f));
                break;
            case 768:
                stage = new d.a.a.x.a.h(new com.badlogic.gdx.utils.w0.b_2(768.0f, 1024.0f));
                break;
            // Any width not listed, including 1536, ends up here.
            default:
                stage = new d.a.a.x.a.h(new com.badlogic.gdx.utils.w0.b_2(1536.0f, 2048.0f));
                break;
        }

        // 2. Setup Input
        m inputHandler = new m(this, stage);
        d.a.a.i.d.setInputProcessor(inputHandler);
        // Catching the back key lets subclasses react to key code 4 in a(int keyCode).
        d.a.a.i.d.setCatchBackKey(true);
    }

    @Override
    public void a(float delta) {
        // Cleared to opaque black every frame before the stage calls.
        d.a.a.i.g.glClearColor(0, 0, 0, 1);
        d.a.a.i.g.glClear(16384); // GL_COLOR_BUFFER_BIT

        stage.b(delta);
        stage.q();
    }

    @Override
    public void b(int width, int height) {
        stage.y().a(width, height, true);
        stage.t().a.c(0, 0, 0);
        stage.t().a();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public boolean a(int keyCode) {
        return false;
    }

    public boolean b(int keyCode) {
        return false;
    }

    @Override
    public boolean a(int x, int y) {
        return false;
    }

    @Override
    public boolean a(char character) {
        return false;
    }

    @Override
    public boolean a(float amountX, float amountY) {
        return false;
    }

    @Override
    public void b() {
    }

    @Override
    public boolean b(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean a(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean a(int x, int y, int pointer) {
        return false;
    }

    // --- Helper Methods ---

    protected void addLogo() {
        d.a.a.x.a.b_2 logoImage = new d.a.a.x.a.k.e_2(GameAssets.logoRegion);

        switch (GameSettings.screenWidth) {
            // Each offset is minus half the larger size in the matching stage row, e.g. for 480:
            // -600/2 = -300 and -854/2 = -427.
            case 480: logoImage.c(-300, -427); break;
            case 720: logoImage.c(-450, -640); break;
            // 720 + 360 is the constant 1080, the same width as the 1080 stage row.
            case 720 + 360: logoImage.c(-675, -960); break; // 1080p
            case 768: logoImage.c(-384, -512); break;
            default: logoImage.c(-675, -960); break; // 1536p
        }
        stage.a(logoImage);
    }

    protected void addScoreboard() {
        // These starting values are always overwritten, because the switch has a default branch.
        int w = 768, h = 98;
        switch (GameSettings.screenWidth) {
            // Heights keep roughly the 768:98 ratio at each width, e.g. 600:76 and 900:114.
            case 480: w = 600; h = 76; break;
            case 720: w = 900; h = 114; break;
            case 1080: w = 1350; h = 171; break;
            case 768: w = 768; h = 98; break;
            default: w = 1536; h = 195; break; // 1536p
        }

        scoreboard = new BannerAd(w, h);
        // x is minus half the banner width, e.g. -300 for 600; all listed widths are even, so the
        // integer division loses nothing.
        scoreboard.c((-w / 2), (-stage.y().f() / 2.0f));
        stage.a(scoreboard);
    }

    protected void addTokens() {
        // With no ad available, no tokens button is built at all.
        if (!game.getPlatform().isAvailable()) return;

        // When this check is false, tokens keeps its previous value, which is null on a new
        // screen.
        if (com.badlogic.gdx.math.f_2.b()) {
            d.a.a.x.a.l.l normalButton = new d.a.a.x.a.l.l(GameAssets.tokenRegion);
            d.a.a.x.a.l.f_2 pressedButton = new d.a.a.x.a.l.l(GameAssets.tokenRegion).a(new d.a.a.v.b_2(1, 1, 1, 0.9f));

            com.badlogic.gdx.utils.a_2<d.a.a.x.a.l.f_2> buttons = new com.badlogic.gdx.utils.a_2<d.a.a.x.a.l.f_2>();
            buttons.add(normalButton);
            buttons.add(pressedButton);

            tokens = new FullAd(buttons, stage, game);
            boolean loaded = tokens.loaded;
        }
    }
}
