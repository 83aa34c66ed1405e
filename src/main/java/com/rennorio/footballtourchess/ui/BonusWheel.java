/*
 * Animates a bonus wheel that grows onto the screen, spins, slows to rest and gives the current
 * team the tactic card under its rotation angle, then shows the result and can pass control to the
 * next turn. The state field drives update, render and reset. setState starts tweens on a private
 * TweenManager, tween callbacks raise tweenDone and stopRequested, and update polls those flags to
 * move from BG_TWEEN to ROTATING_STOP or ROTATING, and from ROTATING_STOP to FINAL. A state and
 * the game record must be set before update or render is called. restoreState and reset rebuild
 * the wheel from a saved ScaledState.
 */
package com.rennorio.footballtourchess.ui;

import app.graphics.base.color.Palette;
import game.actor.AnimatedSprite;
import game.actor.ImageActor;
import app.ui.util.CountdownTimer;
import app.ui.util.ScreenScaler;
import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Align;
import com.rennorio.footballtourchess.ads.ScaledState;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.game.GameController;
import com.rennorio.footballtourchess.model.ScreenMode;
import com.rennorio.footballtourchess.model.TacticCard;
import com.rennorio.footballtourchess.model.WheelTween;
import com.rennorio.footballtourchess.tween.RgbaColorAccessor;

public class BonusWheel {

    public Sprite wheelSprite;
    public String message;
    /**
     * Current phase; update, render and reset each branch on it, and only setState starts tweens
     * when it changes.
     */
    public WheelTween state;
    /**
     * Raised by bgTweenListener when the grow-in tween completes; setState(BG_TWEEN) clears it and
     * update polls it.
     */
    public boolean tweenDone;
    /**
     * Applied per frame as speed times delta in ROTATING_STOP; set to 0.2 when the grow-in ends,
     * and the type-2 tween started in setState targets 0.
     */
    public float speed;
    public ImageActor arrow;
    /**
     * Raised when the slow-down tween completes; until then update does not advance the timer.
     */
    public boolean stopRequested;
    /**
     * Shared by two delays, both divided by gameSpeed: 2000 after the slow-down before a bonus is
     * picked, and 2500 in FINAL before nextTurn.
     */
    public CountdownTimer timer;
    public TweenCallback bgTweenListener;
    public TweenCallback stopTweenListener;
    public AnimatedSprite finalPanel;
    public AnimatedSprite rotatingPanel;
    public GameController screen;
    /**
     * Team that receives the bonus; its human flag picks the spin path, the message wording, panel
     * enabling and whether FINAL advances the turn.
     */
    public TeamRecord game;
    /**
     * Advanced only in BG_TWEEN and ROTATING_STOP, so its tweens make no progress in the other
     * states.
     */
    public TweenManager timeline;

    public float getHeight() {
        return wheelSprite.getHeight();
    }

    public float getSpeed() {
        return speed;
    }

    public float getWidth() {
        return wheelSprite.getWidth();
    }

    public float getX() {
        return wheelSprite.getX();
    }

    public float getY() {
        return wheelSprite.getY();
    }

    /**
     * Leaves every field at its Java default, so state, game, wheelSprite and timeline must be set
     * before update or render.
     */
    public BonusWheel() {
    }

    public BonusWheel(GameController screen) {
        this.screen = screen;
        wheelSprite = new Sprite(GameAssets.wheel);
        // Pivot at the centre of the texture region, so setRotation and rotate turn the wheel
        // about its middle.
        wheelSprite.setOrigin(GameAssets.wheel.getRegionWidth() / 2, GameAssets.wheel.getRegionHeight() / 2);

        // The grow-in tween in setState targets four values at once, which needs a
        // combined-attribute limit of at least four.
        Tween.setCombinedAttributesLimit(2 + 2);
        // Tween.to(this, ...) finds this accessor by class; tween type 1 carries four values and
        // type 2 carries one.
        Tween.registerAccessor(BonusWheel.class, new RgbaColorAccessor());
        timeline = new TweenManager();

        bgTweenListener = new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                switch (type) {
                    case COMPLETE:
                        tweenDone = true;
                        break;
                }
            }
        };
        stopTweenListener = new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                switch (type) {
                    case COMPLETE:
                        stopRequested = true;
                        break;
                }
            }
        };

        // Pointer drawn over the wheel in every state except BG_TWEEN.
        arrow = new ImageActor(GameAssets.wheelPointer);
        timer = new CountdownTimer();
        arrow.setPosition(ScreenScaler.scaleForDevicePadded(331), ScreenScaler.scaleForDevice(305));

        // The OK frames are drawn in FINAL and the stop frames only in ROTATING; updatePanels sets
        // the enabled flag of both.
        finalPanel = new AnimatedSprite(ScreenScaler.centerOffset(GameAssets.btnOk.get(0), ScreenMode.GAME),
                        ScreenScaler.scaleForDevice(90), GameAssets.btnOk, GameAssets.buttonClickSound, true);
        rotatingPanel = new AnimatedSprite(ScreenScaler.centerOffset(GameAssets.btnStop.get(0), ScreenMode.GAME),
                ScreenScaler.scaleForDevice(90), GameAssets.btnStop, GameAssets.buttonClickSound, true);
    }

    private float randomDuration() {
        // Gives a spin-down length in [5000, 6000) before scaling; for example, random() 0.25
        // gives 5250, and with gameSpeed 2 the tween runs 2625.
        return MathUtils.random() * 1000f + 5000;
    }

    public void setBounds(float x, float y, float width, float height) {
        wheelSprite.setBounds(x, y, width, height);
    }

    public void setState(WheelTween state) {
        this.state = state;

        switch (state) {
            case BG_TWEEN:
                tweenDone = false;
                // The wheel starts as a zero-size point at the horizontal centre and grows to the
                // target box; with gameSpeed 2 the grow-in lasts 500.
                wheelSprite.setBounds(GameSettings.screenWidth / 2, ScreenScaler.scaleForDevice(336), 0, 0);
                Tween tween = Tween.to(this, 1, 1000 / GameSettings.gameSpeed);
                // These targets equal the resting bounds that reset applies in FINAL, so a
                // restored wheel matches one that finished growing.
                tween.target(ScreenScaler.scaleForDevicePadded(74), ScreenScaler.scaleForDevice(170),
                        ScreenScaler.scaleForDevice(332), ScreenScaler.scaleForDevice(332));
                tween.setCallback(bgTweenListener);
                tween.start(timeline);
                break;
            case ROTATING_STOP:
                stopRequested = false;
                // Started here but advanced only after stopRequested is set, so the 2000 delay
                // counts from the end of the slow-down.
                timer.start(2000 / GameSettings.gameSpeed);
                tween = Tween.to(this, 2, randomDuration() / GameSettings.gameSpeed);
                tween.target(0);
                tween.setCallback(stopTweenListener);
                tween.start(timeline);
                break;
        }
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void update(float delta) {
        switch (state) {
            case BG_TWEEN:
                timeline.update(delta);
                if (tweenDone) {
                    speed = 0.2f;
                    // A random start angle makes the resting angle, and so the bonus, differ
                    // between spins.
                    wheelSprite.setRotation(MathUtils.random() * 360f);
                    // Only a computer's team goes through setState and starts the spin tween and
                    // timer; the other path just assigns ROTATING, where update() turns the wheel
                    // at a fixed 0.2 per delta and never picks a bonus or leaves that state.
                    if (game.human) {
                        // Through setState this path clears stopRequested and starts both the
                        // slow-down tween and the timer.
                        setState(WheelTween.ROTATING_STOP);
                    } else {
                        state = WheelTween.ROTATING;
                    }
                }
                break;
            case ROTATING_STOP:
                timeline.update(delta);
                // The wheel keeps turning at the current speed each frame, including during the
                // post-stop delay.
                wheelSprite.rotate(speed * delta);
                if (stopRequested) {
                    timer.update(delta);
                    if (timer.isFinished()) {
                        // The angle is read once, when the delay ends; the sprite's rotation can
                        // exceed 360 or be negative, and segmentForAngle normalises it.
                        TacticCard bonus = segmentForAngle(wheelSprite.getRotation());
                        game.addBonus(bonus);
                        message = buildMessage(bonus);
                        // Only this branch restarts the shared timer, which FINAL then counts down
                        // to nextTurn.
                        if (game.human) {
                            timer.start(2500 / GameSettings.gameSpeed);
                        }
                        GameAssets.wheelBonusSound.play(GameSettings.soundEnabled);
                        // Assigned directly rather than through setState, so entering FINAL starts
                        // no tween.
                        state = WheelTween.FINAL;
                    }
                }
                break;
            case ROTATING:
                // The tween manager is not advanced in this state, so only this fixed rate turns
                // the wheel.
                wheelSprite.rotate(delta * 0.2f);
                break;
            case FINAL:
                // FINAL advances the turn only for a computer's team, after the 2500 delay started when
                // the bonus was chosen; otherwise update() stays in FINAL.
                if (game.human) {
                    timer.update(delta);
                    if (timer.isFinished()) {
                        screen.nextTurn();
                    }
                }
                break;
        }
    }

    // Maps the wheel rotation, normalized to [0, 360), onto its nine 40-degree bonus segments.
    private TacticCard segmentForAngle(float angle) {
        TacticCard card = null;
        // Floor-based modulo keeps negative angles in range: -30 gives floor(-0.083) = -1 and so
        // 330, which is INCREASE_WIN_30P; 400 gives 40, which is NOT_LOSE.
        angle = angle - 360 * MathUtils.floor(angle / 360f);
        if (0 <= angle && angle < 40) {
            card = TacticCard.HOME_MATCH;
        } else if (40 <= angle && angle < 80) {
            card = TacticCard.NOT_LOSE;
        } else if (80 <= angle && angle < 120) {
            card = TacticCard.INCREASE_WIN_15P;
        } else if (120 <= angle && angle < 160) {
            card = TacticCard.DOUBLE_CHANCE;
        } else if (160 <= angle && angle < 200) {
            card = TacticCard.INCREASE_DRAW_30P;
        } else if (200 <= angle && angle < 240) {
            card = TacticCard.NEUTRAL_MATCH;
        } else if (240 <= angle && angle < 280) {
            card = TacticCard.INCREASE_DRAW_15P;
        } else if (280 <= angle && angle < 320) {
            card = TacticCard.POSTPONE;
        } else {
            card = TacticCard.INCREASE_WIN_30P;
        }
        return card;
    }

    private String buildMessage(TacticCard card) {
        // Stays empty for a card with no case here; each card segmentForAngle can return has one.
        String msg = "";
        switch (card) {
            case NOT_LOSE:
                msg = GameAssets.i18nBundle.format("wheel.bonus.message",
                        !game.human ? GameAssets.i18nBundle.get("label.you") : game.name,
                        GameAssets.i18nBundle.get("match.tactic.not.lose"));
                break;
            case HOME_MATCH:
                msg = GameAssets.i18nBundle.format("wheel.bonus.message",
                        !game.human ? GameAssets.i18nBundle.get("label.you") : game.name,
                        GameAssets.i18nBundle.get("match.tactic.home.match"));
                break;
            case DOUBLE_CHANCE:
                msg = GameAssets.i18nBundle.format("wheel.bonus.message",
                        !game.human ? GameAssets.i18nBundle.get("label.you") : game.name,
                        GameAssets.i18nBundle.get("match.tactic.double.chance"));
                break;
            case INCREASE_WIN_15P:
                msg = GameAssets.i18nBundle.format("wheel.bonus.message",
                        !game.human ? GameAssets.i18nBundle.get("label.you") : game.name,
                        GameAssets.i18nBundle.get("match.tactic.increase.win.15p"));
                break;
            case INCREASE_WIN_30P:
                msg = GameAssets.i18nBundle.format("wheel.bonus.message",
                        !game.human ? GameAssets.i18nBundle.get("label.you") : game.name,
                        GameAssets.i18nBundle.get("match.tactic.increase.win.30p"));
                break;
            case INCREASE_DRAW_30P:
                msg = GameAssets.i18nBundle.format("wheel.bonus.message",
                        !game.human ? GameAssets.i18nBundle.get("label.you") : game.name,
                        GameAssets.i18nBundle.get("match.tactic.increase.draw.30p"));
                break;
            case INCREASE_DRAW_15P:
                msg = GameAssets.i18nBundle.format("wheel.bonus.message",
                        !game.human ? GameAssets.i18nBundle.get("label.you") : game.name,
                        GameAssets.i18nBundle.get("match.tactic.increase.draw.15p"));
                break;
            case NEUTRAL_MATCH:
                msg = GameAssets.i18nBundle.format("wheel.bonus.message",
                        !game.human ? GameAssets.i18nBundle.get("label.you") : game.name,
                        GameAssets.i18nBundle.get("match.tactic.neutral.match"));
                break;
            case POSTPONE:
                msg = GameAssets.i18nBundle.format("wheel.bonus.message",
                        !game.human ? GameAssets.i18nBundle.get("label.you") : game.name,
                        GameAssets.i18nBundle.get("match.tactic.postpone"));
                break;
        }
        return msg;
    }

    public void render(SpriteBatch batch, float delta) {
        // Each state draws in layers, background first; BG_TWEEN skips the dimmed background and
        // the pointer while the wheel grows.
        switch (state) {
            case BG_TWEEN:
                wheelSprite.draw(batch);
                break;
            case ROTATING_STOP:
                renderBackground(batch);
                wheelSprite.draw(batch);
                arrow.draw(batch);
                break;
            case ROTATING:
                renderBackground(batch);
                wheelSprite.draw(batch);
                arrow.draw(batch);
                // Only ROTATING shows the stop panel; ROTATING_STOP draws none.
                rotatingPanel.drawAnimated(batch, delta);
                break;
            case FINAL:
                renderBackground(batch);
                wheelSprite.draw(batch);
                arrow.draw(batch);
                renderFinal(batch, delta);
                break;
        }
    }

    private void renderFinal(SpriteBatch batch, float delta) {
        // Accent header strip above the body box; both are drawn before the text so the text lands
        // on top.
        batch.setColor(Palette.ACCENT);
        batch.draw(GameAssets.rectTint,
                ScreenScaler.scaleForDevicePadded(50), ScreenScaler.scaleForDevice(328),
                ScreenScaler.scaleForDevice(380), ScreenScaler.scaleForDevice(48));
        // Resets the batch tint so the body box and the panel are drawn untinted.
        batch.setColor(Palette.DEFAULT);
        batch.draw(GameAssets.rectChance,
                ScreenScaler.scaleForDevicePadded(50), ScreenScaler.scaleForDevice(72),
                ScreenScaler.scaleForDevice(380), ScreenScaler.scaleForDevice(254));
        finalPanel.drawAnimated(batch, delta);
        GameAssets.latoBodyFont.setColor(Palette.TITLE);
        // Title and message wrap within 358 scaled units, left aligned, starting 11 units inside
        // the 380-wide box.
        GameAssets.latoBodyFont.draw(batch, GameAssets.i18nBundle.get("wheel.bonus.title"),
                ScreenScaler.scaleForDevicePadded(61), ScreenScaler.scaleForDevice(358),
                ScreenScaler.scaleForDevice(358), Align.left, true);
        GameAssets.latoBodyFont.setColor(Palette.ACCENT);
        GameAssets.latoBodyFont.draw(batch, message,
                ScreenScaler.scaleForDevicePadded(61), ScreenScaler.scaleForDevice(312),
                ScreenScaler.scaleForDevice(358), Align.left, true);
    }

    private void renderBackground(SpriteBatch batch) {
        // Half-transparent black over the whole screen dims the game behind the wheel; the color
        // is reset after it so later draws are not tinted.
        batch.setColor(0, 0, 0, 0.5f);
        batch.draw(GameAssets.rectTint, 0, 0, GameSettings.screenWidth, GameSettings.screenHeight);
        batch.setColor(Palette.DEFAULT);
    }

    public void reset(ScaledState state) {
        // The parameter shadows the field, so the switch reads this.state; any state before FINAL
        // restarts the grow-in from a zero-size wheel.
        switch (this.state) {
            case BG_TWEEN:
            case ROTATING_STOP:
            case ROTATING:
                setState(WheelTween.BG_TWEEN);
                break;
            case FINAL:
                // FINAL starts no tween; it sets the rotation from state.ratio and the grown
                // bounds directly.
                wheelSprite.setRotation(state.ratio);
                wheelSprite.setBounds(ScreenScaler.scaleForDevicePadded(74), ScreenScaler.scaleForDevice(170),
                        ScreenScaler.scaleForDevice(332), ScreenScaler.scaleForDevice(332));
                break;
        }
    }

    public void restoreState(ScaledState state) {
        // Copies the phase, flags and message so update resumes from the saved point; the timer
        // becomes the saved object itself, and reset branches on this.state, so its outcome
        // depends on whether this ran first.
        this.state = state.state;
        speed = state.speed;
        stopRequested = state.stopRequested;
        tweenDone = state.tweenDone;
        message = state.message;
        timer = state.timer;
    }

    public void updatePanels() {
        // Both panels are enabled only for a person's team.
        finalPanel.setEnabled(!game.human);
        rotatingPanel.setEnabled(!game.human);
    }
}
