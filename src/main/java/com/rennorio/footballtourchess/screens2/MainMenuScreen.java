/*
 * Lays out the menu scene around the world origin, which sits at the screen centre: sunbeams that
 * keep turning, a trophy, the winner's crest and name, two crows bobbing at random speeds, and a
 * back button. After the scene it adds the banner, maybe a full-screen ad, and looping music. The
 * back button, the BACK key and the B key all lead to goToStartScreen. That method undoes this
 * screen's side effects (music and banner) before switching to MainMenuScreen2. The banner is
 * shown in the constructor, so it is already visible before show runs.
 */
package com.rennorio.footballtourchess.screens2;

import static app.ui.util.ScreenScaler.scaleForDevice;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

/**
 * Menu screen: shows the banner, lays out the logo, trophy, winner's crest and name, crows and back button, and
 * loops music until it leaves.
 */
public class MainMenuScreen extends GameScreen {

    public MainMenuScreen(MainGame game) {
        super(game); // Inherit logic from GameScreen

        // Setup Input
        Gdx.input.setCatchBackKey(true);
        // This screen hides the banner again only in goToStartScreen.
        game.getPlatform().setBannerVisible(true);
    }

    @Override
    public void show() {
        // 1. Add Background (Using helper from GameScreen)
        addBackground();

        // 2. Sunbeams
        Actor sunbeams = new Image(GameAssets.halo);
        // Minus half the region width centres the image on x = 0, using integer division, so an
        // odd width rounds toward zero. The y values pass through scaleForDevice so one set of
        // numbers serves every screen size.
        sunbeams.setPosition(-GameAssets.halo.getRegionWidth() / 2, scaleForDevice(-198));
        // Putting the origin at the image centre makes the rotation below spin it in place rather
        // than around its corner.
        sunbeams.setOrigin(GameAssets.halo.getRegionWidth() / 2, GameAssets.halo.getRegionHeight() / 2);
        // rotateBy with no duration completes at once, so forever repeats it on every act. That
        // turns the image 0.1 degrees clockwise per frame, about 6 degrees a second at 60 frames
        // per second.
        sunbeams.addAction(Actions.forever(Actions.rotateBy(-0.1f)));

        // 3. Trophy
        Actor trophy = new Image(GameAssets.trophy);
        trophy.setPosition(-GameAssets.trophy.getRegionWidth() / 2, scaleForDevice(-102));

        // 4. Winner's crest
        Actor winnerCrest = new Image(GameSettings.winnerCrest);
        winnerCrest.setPosition(-GameSettings.winnerCrest.getRegionWidth() / 2, scaleForDevice(80));

        // 5. Crows (Animated)
        Actor crow1 = new Image(GameAssets.crows.get(1));
        crow1.setPosition(-GameAssets.crows.get(1).getRegionWidth() / 2, scaleForDevice(-324));

        // A separate random value from crow2Duration, so the two crows move out of step; crow1 bobs 20 scaled
        // units between -324 and -304.
        float crow1Duration = MathUtils.random(2.0f, 3.0f);
        // getX() is read once here, so both moves keep crow1 at its starting x while y goes back
        // and forth, each leg lasting crow1Duration seconds.
        crow1.addAction(Actions.forever(Actions.sequence(Actions.moveTo(crow1.getX(), scaleForDevice(-304), crow1Duration), Actions.moveTo(crow1.getX(), scaleForDevice(-324), crow1Duration))));

        Actor crow2 = new Image(GameAssets.crows.get(0));
        float crow2Duration = MathUtils.random(2.0f, 3.0f);
        crow2.setPosition(-GameAssets.crows.get(0).getRegionWidth() / 2, -scaleForDevice(447));

        // Both moves use crow1's x, not crow2's own, so crow2 lines up horizontally with crow1
        // from its first move on. Vertically it bobs 20 scaled units between -447 and -427.
        crow2.addAction(Actions.forever(Actions.sequence(Actions.moveTo(crow1.getX(), -scaleForDevice(427), crow2Duration), Actions.moveTo(crow1.getX(), -scaleForDevice(447), crow2Duration))));

        // 6. Winner's name
        Label.LabelStyle textStyle = new Label.LabelStyle(GameAssets.latoSmallFont, Color.BLACK);
        Label winnerName = new Label(GameSettings.winnerTeamName, textStyle);
        // A 90 by 30 scaled box running from x -45 to 45, with the name centred inside it.
        winnerName.setBounds(scaleForDevice(-45), scaleForDevice(-82), scaleForDevice(90), scaleForDevice(30));
        winnerName.setAlignment(Align.center);

        // 7. Back Button (Uses game.skin)
        Actor backBtn = new TextButton(GameAssets.i18nBundle.get("btn.back"), game.skin, "btnMediumStyle");
        // x is minus half the skin's btnMediumWidth, which centres the button. Its size comes
        // straight from the skin and is not passed through scaleForDevice.
        backBtn.setBounds(-game.skin.get("btnMediumWidth", Integer.class) / 2, scaleForDevice(-213),
                game.skin.get("btnMediumWidth", Integer.class), game.skin.get("btnMediumHeight", Integer.class));

        backBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The value of soundEnabled is passed as the click's volume.
                GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
                goToStartScreen();
            }
        });

        // 8. Add to Stage (Order determines Z-Index)
        stage.addActor(sunbeams);
        stage.addActor(trophy);
        stage.addActor(winnerCrest);
        stage.addActor(winnerName);
        stage.addActor(crow1);
        stage.addActor(crow2);
        stage.addActor(backBtn);

        // 9. Add Banner and Full Ads
        addBannerAd();
        addFullAd();
        playMusic();
    }

    private void playMusic() {
        // Looping is set before play, so the track repeats until goToStartScreen stops it. Its
        // volume also comes from soundEnabled.
        GameAssets.gameOverSound.setLooping(true);
        GameAssets.gameOverSound.setVolume(GameSettings.soundEnabled);
        GameAssets.gameOverSound.play();
    }

    @Override
    public boolean keyDown(int keyCode) {
        // BACK reaches the app only because the back key is caught, and B gives a keyboard the
        // same exit. Returning true consumes the key, so the stage behind this screen in the
        // multiplexer never sees it.
        if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.B) {
            goToStartScreen();
            return true;
        }
        return false;
    }

    private void goToStartScreen() {
        // Music plays on its own, outside the stage, so without this stop it would keep looping on
        // the next screen.
        GameAssets.gameOverSound.stop();
        game.getPlatform().setBannerVisible(false);
        // setScreen calls this screen's hide, which does nothing, and then shows the new
        // MainMenuScreen2, which is built fresh on every exit.
        game.setScreen(new MainMenuScreen2(game));
    }
}
