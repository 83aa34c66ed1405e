/*
 * Runs a two-stage card reveal and then shows the finished card. setState(HEADER_TWEEN) slides the
 * header in; update advances it, switches to BG_TWEEN once it is idle, and sets STATIC when the
 * background finishes. draw adds layers at each stage. State must be set before update or draw,
 * since both switch on it.
 */
package com.rennorio.footballtourchess.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.model.ScreenTween;
import app.graphics.base.color.Palette;
import game.actor.AnimatedSprite;
import game.actor.BaseActor;
import app.ui.util.ScreenScaler;

public abstract class TweenCard<T> {
    public BaseActor bgTween;
    public BaseActor headerTween;
    public AnimatedSprite sprite;
    public ScreenTween state;
    public String text;

    public void create() {
        headerTween = new BaseActor(GameAssets.rectTint);
        headerTween.setColor(Palette.DEFAULT);
        headerTween.setAlpha(0.8f);
        // Centers the button horizontally: x is half of the screen width minus the width of the
        // button's first frame, and y is a scaled 90.
        sprite = new AnimatedSprite((GameSettings.screenWidth - GameAssets.btnOk.get(0).getRegionWidth()) / 2, ScreenScaler.scaleForDevice(90), GameAssets.btnOk, GameAssets.buttonClickSound, true);
    }

    public void setState(final ScreenTween screenTween) {
        state = screenTween;
        switch (state) {
            case HEADER_TWEEN: {
                // Duration is 500 divided by gameSpeed, so a speed of 2 gives 250. The header
                // moves from x -380, fully off-screen since it is 380 wide, to x 50, at a fixed y
                // of 328 and a height of 48.
                headerTween.startScaledTween(500 / GameSettings.gameSpeed, ScreenScaler.scaleForDevicePadded(-380), ScreenScaler.scaleForDevice(328), ScreenScaler.scaleForDevice(380), ScreenScaler.scaleForDevice(48), ScreenScaler.scaleForDevicePadded(50), ScreenScaler.scaleForDevice(328), ScreenScaler.scaleForDevice(380), ScreenScaler.scaleForDevice(48));
                break;
            }
            case BG_TWEEN: {
                // x and width stay fixed while y goes from 326 to 72 and height from 0 to 254.
                // Since 72 + 254 = 326, the top edge stays put and the panel grows downward.
                bgTween.startScaledTween(500 / GameSettings.gameSpeed, ScreenScaler.scaleForDevicePadded(50), ScreenScaler.scaleForDevice(326), ScreenScaler.scaleForDevice(380), 0.0f, ScreenScaler.scaleForDevicePadded(50), ScreenScaler.scaleForDevice(72), ScreenScaler.scaleForDevice(380), ScreenScaler.scaleForDevice(254));
                break;
            }
        }
    }

    public void update(final float delta) {
        switch (state) {
            case HEADER_TWEEN: {
                headerTween.update(delta);
                if (headerTween.isIdle()) {
                    // Chains straight into the background tween, so a single
                    // setState(HEADER_TWEEN) call drives the whole reveal as long as update keeps
                    // being called.
                    setState(ScreenTween.BG_TWEEN);
                    break;
                }
                break;
            }
            case BG_TWEEN: {
                bgTween.update(delta);
                if (bgTween.isIdle()) {
                    state = ScreenTween.STATIC;
                    break;
                }
                break;
            }
        }
    }

    public void draw(final SpriteBatch batch, final float delta) {
        switch (state) {
            case HEADER_TWEEN: {
                headerTween.draw(batch);
                break;
            }
            case BG_TWEEN: {
                headerTween.draw(batch);
                bgTween.draw(batch);
                break;
            }
            case STATIC: {
                headerTween.draw(batch);
                bgTween.draw(batch);
                // The button, title and description appear only once both tweens have finished.
                sprite.drawAnimated(batch, delta);
                drawTitle(batch);
                drawDescription(batch);
                break;
            }
        }
    }

    abstract void drawDescription(final SpriteBatch batch);

    abstract void drawTitle(final SpriteBatch batch);

    /**
     * The button is enabled only for a person's team.
     */
    public void syncWith(final TeamRecord teamRecord) {
        sprite.setEnabled(!teamRecord.human);
    }
}
