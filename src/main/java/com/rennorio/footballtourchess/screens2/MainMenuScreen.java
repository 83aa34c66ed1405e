package com.rennorio.footballtourchess.screens2;

import static app.ui.util.ScreenScaler.getScaledValue;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import d.a.a.x.a.k.r;

/**
 * Menu screen: shows the banner, lays out the logo, trophy, title, crows and back button, and
 * loops music until it leaves.
 */
public class MainMenuScreen extends GameScreen {

    public MainMenuScreen(MainGame game) {
        super(game); // Inherit logic from GameScreen

        // Setup Input
        d.a.a.i.d.setCatchBackKey(true);
        // Shown on entry and hidden again in goToStartScreen.
        game.getPlatform().setBannerVisible(true);
    }

    @Override
    public void a() {
        // 1. Add Logo (Using helper from GameScreen)
        addLogo();

        // 2. Sunbeams
        d.a.a.x.a.b_2 sunbeams = new d.a.a.x.a.k.e_2(GameAssets.sunbeamsRegion);
        sunbeams.c(-GameAssets.sunbeamsRegion.b() / 2, getScaledValue(-198));
        sunbeams.b(GameAssets.sunbeamsRegion.b() / 2, GameAssets.sunbeamsRegion.a() / 2);
        sunbeams.a(d.a.a.x.a.j.a_2.a(d.a.a.x.a.j.a_2.a(-0.1f)));

        // 3. Trophy
        d.a.a.x.a.b_2 trophy = new d.a.a.x.a.k.e_2(GameAssets.trophyRegion);
        trophy.c(-GameAssets.trophyRegion.b() / 2, getScaledValue(-102));

        // 4. Title Text
        d.a.a.x.a.b_2 title = new d.a.a.x.a.k.e_2(GameSettings.titleRegion);
        title.c(-GameSettings.titleRegion.b() / 2, getScaledValue(80));

        // 5. Crows (Animated)
        d.a.a.x.a.b_2 crow1 = new d.a.a.x.a.k.e_2(GameAssets.crowRegions.get(1));
        crow1.c(-GameAssets.crowRegions.get(1).b() / 2, getScaledValue(-324));

        // A separate random value from f2, so the two crows move out of step; crow1 bobs 20 scaled
        // units between -324 and -304.
        float f1 = com.badlogic.gdx.math.f_2.b(2.0f, 3.0f);
        crow1.a(d.a.a.x.a.j.a_2.a(d.a.a.x.a.j.a_2.a(d.a.a.x.a.j.a_2.a(crow1.A(), getScaledValue(-304), f1), d.a.a.x.a.j.a_2.a(crow1.A(), getScaledValue(-324), f1))));

        d.a.a.x.a.b_2 crow2 = new d.a.a.x.a.k.e_2(GameAssets.crowRegions.get(0));
        float f2 = com.badlogic.gdx.math.f_2.b(2.0f, 3.0f);
        crow2.c(-GameAssets.crowRegions.get(0).b() / 2, -getScaledValue(447));

        crow2.a(d.a.a.x.a.j.a_2.a(d.a.a.x.a.j.a_2.a(d.a.a.x.a.j.a_2.a(crow1.A(), -getScaledValue(427), f2), d.a.a.x.a.j.a_2.a(crow1.A(), -getScaledValue(447), f2))));

        // 6. Startup Text
        d.a.a.x.a.k.h.a_2 textStyle = new d.a.a.x.a.k.h.a_2(GameAssets.labelFont, d.a.a.v.b_2.i);
        d.a.a.x.a.k.h startupText = new d.a.a.x.a.k.h(GameSettings.startupText, textStyle);
        startupText.b(getScaledValue(-45), getScaledValue(-82), getScaledValue(90), getScaledValue(30));
        startupText.c(1); // Center align

        // 7. Back Button (Uses game.skin)
        d.a.a.x.a.b_2 btnExit = new r(GameAssets.bundle.a("btn.back"), game.skin, "btnMediumStyle");
        btnExit.b(-game.skin.a("btnMediumWidth", Integer.class) / 2, getScaledValue(-213),
                game.skin.a("btnMediumWidth", Integer.class), game.skin.a("btnMediumHeight", Integer.class));

        btnExit.a(new d.a.a.x.a.l.c_2() {
            @Override
            public void b(d.a.a.x.a.f_2 actor, float x, float y) {
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                goToStartScreen();
            }
        });

        // 8. Add to Stage (Order determines Z-Index)
        stage.a(sunbeams);
        stage.a(trophy);
        stage.a(title);
        stage.a(startupText);
        stage.a(crow1);
        stage.a(crow2);
        stage.a(btnExit);

        // 9. Add Scoreboard and Ads
        addScoreboard();
        addTokens();
        playMusic();
    }

    private void playMusic() {
        // Looped as menu music; only goToStartScreen stops it.
        GameAssets.gameOverSound.setLooping(true);
        GameAssets.gameOverSound.setVolume(GameSettings.soundEnabled);
        GameAssets.gameOverSound.play();
    }

    @Override
    public boolean a(int keyCode) {
        // 4 is the Android back key
        if (keyCode == 4 || keyCode == 30) {
            goToStartScreen();
            return true;
        }
        return false;
    }

    private void goToStartScreen() {
        // Stopped and hidden before the switch; otherwise the looping track would keep playing on
        // the next screen.
        GameAssets.gameOverSound.stop();
        game.getPlatform().setBannerVisible(false);
        game.setScreen(new MainMenuScreen2(game));
    }
}
