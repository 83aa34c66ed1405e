/*
 * Runs a match-intro overlay as a phase machine held in phase. setPhase starts the tweens for a
 * phase and places its buttons, update advances only that phase's actors and moves on once all of
 * them are idle, and render and drawInfo draw what each phase shows. Phases run from white bars,
 * to backgrounds, to match info. From there, when match.human is true, a timer either ends the
 * turn, goes on to the advantage tween, or shows a decision dialog. After the advantage tween,
 * layout from ChanceBar sizes the chance bar, and a second timer hands the accepted flag to the
 * GameController. The constructor that takes a GameController builds every actor, which is needed
 * before any phase runs.
 */
package com.rennorio.footballtourchess.ui;

import app.ui.util.CountdownTimer;
import app.ui.util.ScreenScaler;
import app.ui.util.TextUtils;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;
import com.rennorio.footballtourchess.ads.LabelledState;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.game.GameController;
import com.rennorio.footballtourchess.model.EventCard;
import com.rennorio.footballtourchess.model.OverlayTween;
import com.badlogic.gdx.graphics.Color;
import game.actor.AnimatedSprite;
import game.actor.BaseActor;

public class MatchIntroPanel extends ChanceBar {
    public BaseActor leftTopBar;
    public BaseActor rightTopBar;
    public BaseActor leftBackground;
    public BaseActor rightBackground;
    public AnimatedSprite infoText;
    public AnimatedSprite resultText;
    /**
     * Supplies sponsor, human, name, hasPlayedAll and wantsWin; these choose the branch in nearly
     * every phase.
     */
    public TeamRecord match;
    /**
     * One timer serves both the MATCH_INFO decision delay and the MATCH_RESULT delay; restoreState
     * swaps in a different object.
     */
    public CountdownTimer timer;
    /**
     * Set in MATCH_INFO and passed unchanged to showMatchResult from MATCH_RESULT.
     */
    public boolean accepted;
    public PlayerCard dialog;
    /**
     * update and render switch on this enum, so it must be set through setPhase or restoreState
     * first; a switch on a null enum throws a NullPointerException.
     */
    public OverlayTween phase;
    public AnimatedSprite clashText;
    public GameController callback;

    /**
     * Leaves every actor, the timer and the callback null.
     */
    public MatchIntroPanel() {
    }

    /**
     * MATCH_RESULT and AI_SELECT have no case here, so setting them only assigns phase.
     */
    public void setPhase(OverlayTween nextPhase) {
        phase = nextPhase;
        switch (phase) {
            case WHITE_BAR_TWEEN:
                // Each duration is 500 divided by gameSpeed, so a gameSpeed of 2 gives 250 and the
                // tweens finish twice as fast.
                leftTopBar.startMove(2, 500 / GameSettings.gameSpeed, ScreenScaler.scaleForDevicePadded(-360), ScreenScaler.scaleForDevice(457), ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(457));
                rightTopBar.startMove(2, 500 / GameSettings.gameSpeed, ScreenScaler.scaleForDevicePadded(480), ScreenScaler.scaleForDevice(70), ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(70));
                // The two team bars slide in from off-screen: home from the left to 60, away from
                // the right to 250, both on the 305 row.
                homeBar.startMove(2, 500 / GameSettings.gameSpeed, ScreenScaler.scaleForDevicePadded(-170), ScreenScaler.scaleForDevice(305), ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(305));
                awayBar.startMove(2, 500 / GameSettings.gameSpeed, ScreenScaler.scaleForDevicePadded(480), ScreenScaler.scaleForDevice(305), ScreenScaler.scaleForDevicePadded(250), ScreenScaler.scaleForDevice(305));
                break;
            case BG_TWEEN:
                leftBackground.startScaledTween(500 / GameSettings.gameSpeed, ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(457), ScreenScaler.scaleForDevice(360), 0f, ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(75), ScreenScaler.scaleForDevice(360), ScreenScaler.scaleForDevice(382));
                rightBackground.startScaledTween(1000 / GameSettings.gameSpeed, ScreenScaler.scaleForDevicePadded(240), ScreenScaler.scaleForDevice(375), 0f, 0f, ScreenScaler.scaleForDevicePadded(222), ScreenScaler.scaleForDevice(363), ScreenScaler.scaleForDevice(37), ScreenScaler.scaleForDevice(24));
                break;
            case MATCH_INFO:
                // forced matches only show a centred button, no cancel option
                if (EventCard.NEXT_POSTPONE.equals(match.sponsor) || EventCard.NEXT_PLAYER_MATCH.equals(match.sponsor)) {
                    // Centring uses half the leftover screen width; a 480-wide screen and a
                    // 120-wide button put the button at 180.
                    infoText.setPosition((GameSettings.screenWidth - GameAssets.btnOk.get(0).getRegionWidth()) / 2, ScreenScaler.scaleForDevice(90));
                    clashText.setEnabled(false);
                } else {
                    infoText.setPosition(ScreenScaler.scaleForDevicePadded(247), ScreenScaler.scaleForDevice(90));
                    clashText.setEnabled(true);
                }
                break;
            case ADVANTAGE_TWEEN:
                // These tweens push the team bars out to 155 and 480, and shrink the left
                // background back toward the same final bounds the BG_TWEEN case gives it.
                homeBar.startMove(2, 500 / GameSettings.gameSpeed, ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(305), ScreenScaler.scaleForDevicePadded(155), ScreenScaler.scaleForDevice(305));
                awayBar.startMove(2, 500 / GameSettings.gameSpeed, ScreenScaler.scaleForDevicePadded(250), ScreenScaler.scaleForDevice(305), ScreenScaler.scaleForDevicePadded(480), ScreenScaler.scaleForDevice(305));
                leftBackground.startScaledTween(500 / GameSettings.gameSpeed, ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(137), ScreenScaler.scaleForDevice(360), ScreenScaler.scaleForDevice(320), ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(75), ScreenScaler.scaleForDevice(360), ScreenScaler.scaleForDevice(382));
                rightTopBar.startMove(2, 500 / GameSettings.gameSpeed, ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(132), ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(70));
                break;
            default:
                break;
        }
    }

    /**
     * When match.human is true, all three buttons are disabled, because in that case the timer in
     * update makes the choice.
     */
    public void updateButtons() {
        clashText.setEnabled(!match.human);
        resultText.setEnabled(!match.human);
        infoText.setEnabled(!match.human);
    }

    /**
     * homeBar and awayBar both start on the barWin texture; setTeams or restoreState later gives
     * them the teams' regions.
     */
    public MatchIntroPanel(GameController callback) {
        this.callback = callback;
        this.leftTopBar = new BaseActor(GameAssets.circleTeam);
        this.rightTopBar = new BaseActor(GameAssets.circleTeam);
        this.leftBackground = new BaseActor(GameAssets.dialogBg);
        this.rightBackground = new BaseActor(GameAssets.matchVersusBar);
        this.homeBar = new BaseActor(GameAssets.barWin);
        this.awayBar = new BaseActor(GameAssets.barWin);
        this.resultText = new AnimatedSprite((GameSettings.screenWidth - GameAssets.btnMatchAdvantage.get(0).getRegionWidth()) / 2, ScreenScaler.scaleForDevice(90), GameAssets.btnMatchAdvantage, GameAssets.buttonClickSound, true);
        this.infoText = new AnimatedSprite(GameAssets.btnOk, GameAssets.buttonClickSound, true);
        this.timer = new CountdownTimer();
        this.dialog = new PlayerCard();
        // The confirm button sits at the same position infoText gets for forced matches in setPhase.
        this.dialog.createConfirmButton(GameAssets.btnOk, (GameSettings.screenWidth - GameAssets.btnOk.get(0).getRegionWidth()) / 2, ScreenScaler.scaleForDevice(90));
        this.clashText = new AnimatedSprite(ScreenScaler.scaleForDevicePadded(73), ScreenScaler.scaleForDevice(90), GameAssets.btnCancel, GameAssets.buttonClickSound, true);
        this.dialog.setFrame(ScreenScaler.scaleForDevicePadded(50), ScreenScaler.scaleForDevice(328), ScreenScaler.scaleForDevice(380), ScreenScaler.scaleForDevice(48));
        this.dialog.setBackdropBounds(ScreenScaler.scaleForDevicePadded(50), ScreenScaler.scaleForDevice(72), ScreenScaler.scaleForDevice(380), ScreenScaler.scaleForDevice(254));
        this.dialog.setNamePosition(ScreenScaler.scaleForDevicePadded(61), ScreenScaler.scaleForDevice(312), ScreenScaler.scaleForDevice(358));
    }

    public void update(float delta) {
        switch (phase) {
            case WHITE_BAR_TWEEN:
                this.leftTopBar.update(delta);
                this.rightTopBar.update(delta);
                this.homeBar.update(delta);
                this.awayBar.update(delta);
                // The phase advances only when all four tweens have finished, so an actor that is
                // still moving holds the others at their end points.
                if (this.leftTopBar.isIdle() && this.rightTopBar.isIdle() && this.homeBar.isIdle() && this.awayBar.isIdle()) {
                    setPhase(OverlayTween.BG_TWEEN);
                }
                break;
            case BG_TWEEN:
                this.leftBackground.update(delta);
                this.rightBackground.update(delta);
                if (this.leftBackground.isIdle() && this.rightBackground.isIdle()) {
                    // Without the human flag, setPhase places the buttons. With it, phase is
                    // assigned directly, so the buttons are not repositioned and the timer starts
                    // in their place.
                    if (!match.human) {
                        setPhase(OverlayTween.MATCH_INFO);
                    } else {
                        this.timer.start(2000 / GameSettings.gameSpeed);
                        this.phase = OverlayTween.MATCH_INFO;
                    }
                }
                break;
            case MATCH_INFO:
                // the computer side decides on its own once the timer runs out
                if (match.human) {
                    this.timer.update(delta);
                    if (timer.isFinished()) {
                        if (EventCard.NEXT_POSTPONE.equals(match.sponsor)) {
                            // The sponsor is cleared before nextTurn, so later MATCH_INFO passes
                            // and drawInfo no longer treat this match as postponed.
                            match.sponsor = null;
                            callback.nextTurn();
                        } else if (EventCard.NEXT_PLAYER_MATCH.equals(match.sponsor)) {
                            accepted = true;
                            setPhase(OverlayTween.ADVANTAGE_TWEEN);
                        } else {
                            // wantsWin receives hasPlayedAll, and its answer picks both the
                            // accepted flag and which localised message the dialog shows.
                            accepted = match.wantsWin(match.hasPlayedAll());
                            if (accepted) {
                                showDialog(GameAssets.i18nBundle.format("ai.match.clash.accept", match.name));
                            } else {
                                showDialog(GameAssets.i18nBundle.format("ai.match.clash.reject", match.name));
                            }
                            GameAssets.dialogSound.play(GameSettings.soundEnabled);
                            // Assigned directly because AI_SELECT has no setPhase or update case;
                            // nothing in this class moves the panel out of this phase.
                            phase = OverlayTween.AI_SELECT;
                        }
                    }
                }
                break;
            case ADVANTAGE_TWEEN:
                this.homeBar.update(delta);
                this.awayBar.update(delta);
                this.leftBackground.update(delta);
                this.rightTopBar.update(delta);
                if (this.homeBar.isIdle() && this.awayBar.isIdle() && this.leftBackground.isIdle() && this.rightTopBar.isIdle()) {
                    // Always a home win here, so winningTeam becomes homeTeam. hasPlayedAll
                    // chooses the homeWinChance/homeDrawChance split over the
                    // neutralWinChance/neutralDrawChance split.
                    layout(true, match.hasPlayedAll());
                    // Without the human flag the timer is not started, and the MATCH_RESULT case
                    // below does nothing, so showMatchResult is not reached from update.
                    if (match.human) {
                        this.timer.start(2000 / GameSettings.gameSpeed);
                    }
                    phase = OverlayTween.MATCH_RESULT;
                }
                break;
            case MATCH_RESULT:
                if (match.human) {
                    this.timer.update(delta);
                    if (timer.isFinished()) {
                        callback.showMatchResult(this.accepted);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Puts the message in the dialog's name field, which the dialog then shows as its text.
     */
    private void showDialog(String message) {
        this.dialog.name = message;
        this.dialog.show();
    }

    /**
     * Within each phase, backgrounds are drawn before bars, buttons and text, so the later draws
     * appear on top. rightBackground is left out in ADVANTAGE_TWEEN and MATCH_RESULT.
     */
    public void render(SpriteBatch batch, float delta) {
        switch (phase) {
            case WHITE_BAR_TWEEN:
                this.leftTopBar.draw(batch);
                this.rightTopBar.draw(batch);
                this.homeBar.draw(batch);
                this.awayBar.draw(batch);
                break;
            case BG_TWEEN:
                this.leftTopBar.draw(batch);
                this.rightTopBar.draw(batch);
                this.leftBackground.draw(batch);
                this.rightBackground.draw(batch);
                this.homeBar.draw(batch);
                this.awayBar.draw(batch);
                this.drawInfo(batch);
                break;
            case MATCH_INFO:
                this.leftTopBar.draw(batch);
                this.rightTopBar.draw(batch);
                this.leftBackground.draw(batch);
                this.rightBackground.draw(batch);
                this.infoText.drawAnimated(batch, delta);
                // Only NEXT_PLAYER_MATCH skips drawing the cancel button.
                if (!EventCard.NEXT_PLAYER_MATCH.equals(match.sponsor)) {
                    this.clashText.drawAnimated(batch, delta);
                }
                this.homeBar.draw(batch);
                this.awayBar.draw(batch);
                this.drawInfo(batch);
                break;
            case ADVANTAGE_TWEEN:
                this.leftTopBar.draw(batch);
                this.rightTopBar.draw(batch);
                this.leftBackground.draw(batch);
                this.homeBar.draw(batch);
                this.awayBar.draw(batch);
                break;
            case MATCH_RESULT:
                this.leftTopBar.draw(batch);
                this.rightTopBar.draw(batch);
                this.leftBackground.draw(batch);
                this.homeBar.draw(batch);
                this.awayBar.draw(batch);
                this.resultText.drawAnimated(batch, delta);
                // Passing null skips the indicator, the winner's atlas and the edges, and draws
                // only the segments and their icons.
                this.drawBars(batch, null);
                this.drawInfo(batch);
                break;
            case AI_SELECT:
                this.leftTopBar.draw(batch);
                this.rightTopBar.draw(batch);
                this.leftBackground.draw(batch);
                this.rightBackground.draw(batch);
                this.homeBar.draw(batch);
                this.awayBar.draw(batch);
                this.drawInfo(batch);
                this.dialog.draw(batch, delta);
                break;
            default:
                break;
        }
    }

    /**
     * The fonts are shared through GameAssets, and this method changes their colours partway
     * through, so it resets them at the start of each call. Only MATCH_INFO and MATCH_RESULT draw
     * text; for BG_TWEEN and AI_SELECT the call just resets the colours.
     */
    private void drawInfo(SpriteBatch batch) {
        GameAssets.premierFont.setColor(Color.WHITE);
        GameAssets.latoSmallFont.setColor(Color.WHITE);
        GameAssets.courierFont.setColor(Color.BLACK);
        switch (phase) {
            case MATCH_INFO:
                GameAssets.premierFont.draw(batch, this.homeTeam.name, ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(301), ScreenScaler.scaleForDevice(170), Align.center, true);
                GameAssets.premierFont.draw(batch, this.awayTeam.name, ScreenScaler.scaleForDevicePadded(250), ScreenScaler.scaleForDevice(301), ScreenScaler.scaleForDevice(170), Align.center, true);
                // An empty label draws nothing; any other label is wrapped in brackets. Both
                // labels must be non-null, or equals throws.
                GameAssets.courierFont.draw(batch, homeLabel.equals("") ? "" : "(" + this.homeLabel + ")", ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(276), ScreenScaler.scaleForDevice(170), Align.center, true);
                // Switching the colour here leaves the home label black and the away label white.
                GameAssets.courierFont.setColor(Color.WHITE);
                GameAssets.courierFont.draw(batch, !awayLabel.equals("") ? "(" + this.awayLabel + ")" : "", ScreenScaler.scaleForDevicePadded(250), ScreenScaler.scaleForDevice(276), ScreenScaler.scaleForDevice(170), Align.center, true);
                GameAssets.latoBodyFont.setColor(Color.BLACK);
                if (EventCard.NEXT_POSTPONE.equals(match.sponsor)) {
                    batch.draw(GameAssets.selectedItems.get(2), ScreenScaler.scaleForDevicePadded(65), ScreenScaler.scaleForDevice(193));
                    GameAssets.latoBodyFont.setColor(Color.RED);
                    GameAssets.latoBodyFont.draw(batch, GameAssets.i18nBundle.get(CardText.riskContentKey(match.sponsor)), ScreenScaler.scaleForDevicePadded(93), ScreenScaler.scaleForDevice(213), ScreenScaler.scaleForDevice(360), Align.left, true);
                } else if (EventCard.NEXT_PLAYER_MATCH.equals(match.sponsor)) {
                    GameAssets.latoBodyFont.setColor(Color.WHITE);
                    // The home or neutral wording follows hasPlayedAll, the same value that update
                    // passes to layout as the advantage flag.
                    GameAssets.latoBodyFont.draw(batch, GameAssets.i18nBundle.format("match.clash.rule", match.hasPlayedAll() ? GameAssets.i18nBundle.get("match.clash.home") : GameAssets.i18nBundle.get("match.clash.neutral")), ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(225), ScreenScaler.scaleForDevice(360), Align.center, true);
                } else {
                    GameAssets.latoBodyFont.draw(batch, GameAssets.i18nBundle.get("match.clash.confirm"), ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(240), ScreenScaler.scaleForDevice(360), Align.center, true);
                    GameAssets.latoBodyFont.setColor(Color.WHITE);
                    GameAssets.latoBodyFont.draw(batch, GameAssets.i18nBundle.format("match.clash.rule", match.hasPlayedAll() ? GameAssets.i18nBundle.get("match.clash.home") : GameAssets.i18nBundle.get("match.clash.neutral")), ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(203), ScreenScaler.scaleForDevice(360), Align.center, true);
                }
                break;
            case MATCH_RESULT:
                // Names the home team as the side with the advantage, which matches layout(true,
                // ...) making homeTeam the winner.
                GameAssets.latoSmallFont.draw(batch, GameAssets.i18nBundle.format("match.clash.advantage", match.hasPlayedAll() ? GameAssets.i18nBundle.get("match.clash.home") : GameAssets.i18nBundle.get("match.clash.neutral"), this.homeTeam.name), ScreenScaler.scaleForDevicePadded(80), ScreenScaler.scaleForDevice(202), ScreenScaler.scaleForDevice(320), Align.center, true);
                break;
            default:
                break;
        }
    }

    /**
     * Teams and the winner are replaced only for non-empty labels; otherwise the current players
     * and bar regions stay. phase is assigned without setPhase, so no tween restarts and button
     * positions are not reapplied. timer becomes the state's own object.
     */
    public void restoreState(LabelledState state, Skin skin) {
        if (!TextUtils.isEmpty(state.firstLabel)) {
            homeTeam = skin.teamMap.get(state.firstLabel);
            homeBar.setRegion(homeTeam.region);
        }
        if (!TextUtils.isEmpty(state.secondLabel)) {
            awayTeam = skin.teamMap.get(state.secondLabel);
            awayBar.setRegion(awayTeam.region);
        }
        if (!TextUtils.isEmpty(state.thirdLabel)) {
            winningTeam = skin.teamMap.get(state.thirdLabel);
        }
        homeLabel = state.homeLabel;
        awayLabel = state.awayLabel;
        // Widths and positions are copied as saved rather than recomputed by layout, so the
        // segment graphics keep the bounds they were last given by setBounds.
        homeWidth = state.homeWidth;
        drawWidth = state.drawWidth;
        awayWidth = state.awayWidth;
        drawX = state.drawX;
        awayX = state.awayX;
        decided = state.decided;
        phase = state.phase;
        timer = state.timer;
        accepted = state.accepted;
    }
}
