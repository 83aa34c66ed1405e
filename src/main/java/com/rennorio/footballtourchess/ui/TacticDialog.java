/*
 * Runs a match-tactic dialog as a small state machine keyed on phase. setPhase(TWEEN) slides the
 * two panels in, update moves to the next phase once both stop, render draws what that phase
 * shows, and handleTap turns a touch on an option row into team.bonus. update reads the match
 * record to choose RISK, CHANCE, NO_TACTIC or STATIC. When match.human is set, a countdown then
 * either calls screen.confirmTactic or lets match.chooseBonus pick a card and report it in
 * optionsPanel. Each of the nine option rows looks enabled and answers taps only while the team's
 * count for it is above zero, and the home row also needs homeAvailable.
 */
package com.rennorio.footballtourchess.ui;

import app.graphics.base.color.Palette;
import game.actor.AnimatedSprite;
import game.actor.BaseActor;
import app.ui.util.CountdownTimer;
import app.ui.util.ScreenScaler;
import app.ui.util.TextUtils;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.rennorio.footballtourchess.ads.TextState;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.game.GameController;
import com.rennorio.footballtourchess.model.ScreenMode;
import com.rennorio.footballtourchess.model.TacticCard;
import com.rennorio.footballtourchess.model.TacticTween;

public class TacticDialog {
    public GameController screen;
    /**
     * Current dialog state. update and render switch on it, and a phase with no case in either
     * switch makes both do nothing for that frame.
     */
    public TacticTween phase;
    /**
     * Record that update reads to choose the phase and drive the countdown. It must be set before
     * the first update call. render and handleTap use the team passed to them instead.
     */
    public TeamRecord match;
    /**
     * Passed to match.chooseBonus when the STATIC countdown ends. restoreState replaces it only
     * when the saved label is not empty.
     */
    public Player opponentTeam;
    /**
     * Extra gate on the home-match row only: with it false, that row is drawn faded and ignores
     * taps even when homeMatchCount is above zero.
     */
    public boolean homeAvailable;
    public BaseActor upperPanel;
    public BaseActor lowerPanel;
    public AnimatedSprite tacticButton;
    public AnimatedSprite altTacticButton;
    /**
     * Selects which of the two tactic buttons STATIC draws: false draws tacticButton, true draws
     * altTacticButton.
     */
    public boolean altSelected;
    /**
     * Started only when match.human is set, so for other records the RISK, CHANCE and STATIC
     * phases do not time out inside update.
     */
    public CountdownTimer timer;
    /**
     * Card shown in STATIC after a row is tapped, and filled by showTacticInfo.
     */
    public PlayerCard infoPanel;
    /**
     * Card with a single OK button, shown in NO_TACTIC and AI_SELECT to carry the message set
     * through showMessage.
     */
    public PlayerCard optionsPanel;
    public AnimatedSprite increaseWin30Button;
    public AnimatedSprite increaseWin15Button;
    public AnimatedSprite increaseDraw30Button;
    public AnimatedSprite increaseDraw15Button;
    public AnimatedSprite postponeButton;
    public AnimatedSprite neutralMatchButton;
    public AnimatedSprite homeMatchButton;
    public AnimatedSprite doubleChanceButton;
    public AnimatedSprite notLoseButton;

    /**
     * Writes the text into the card's name field before showing it. Both callers then switch to
     * NO_TACTIC or AI_SELECT, which are the phases that draw optionsPanel.
     */
    private void showMessage(final String message) {
        optionsPanel.name = message;
        optionsPanel.show();
    }

    /**
     * Leaves every field at its default (null or false). A caller using this constructor must
     * assign the panels, buttons, timer and cards before setPhase, update, render or handleTap
     * touch them.
     */
    public TacticDialog() {}

    /**
     * Replaces any upper panel built earlier with one at 80% opacity sized 440 by 50 design units.
     * The 440 width matches the slide in setPhase, which starts the panels at x = -440, just off
     * the left edge.
     */
    public void initUpperPanel(final AtlasRegion panelTexture) {
        this.upperPanel = new BaseActor(panelTexture);
        this.upperPanel.setAlpha(0.8f);
        this.upperPanel.setWidth(ScreenScaler.scaleForDevice(440));
        this.upperPanel.setHeight(ScreenScaler.scaleForDevice(50));
    }

    public TacticDialog(final GameController screen) {
        this.screen = screen;
        this.upperPanel = new BaseActor(GameAssets.rectGreen);
        this.lowerPanel = new BaseActor(GameAssets.dialogBg);
        // Both tactic buttons share the row at y = 90 and take their x from the first frame of
        // their own art, so each is placed for its own width. Only one of them is drawn at a time
        // in STATIC.
        final int x = ScreenScaler.centerOffset(GameAssets.btnMatchResult.get(0), ScreenMode.GAME);
        final int y = ScreenScaler.scaleForDevice(90);
        this.tacticButton = new AnimatedSprite(x, y, GameAssets.btnMatchResult, GameAssets.buttonClickSound, true);
        this.altTacticButton = new AnimatedSprite(ScreenScaler.centerOffset(GameAssets.btnOk.get(0), ScreenMode.GAME), y, GameAssets.btnOk, GameAssets.buttonClickSound, true);
        // The alternate button starts disabled and hidden. reset disables it again, so only
        // altSelected (set here or restored from saved state) brings it on screen.
        this.altTacticButton.setEnabled(false);
        this.altSelected = false;
        this.timer = new CountdownTimer();
        this.infoPanel = new PlayerCard();
        this.optionsPanel = new PlayerCard();
        // All nine option rows share this x and are 43 design units apart, from 508 at the top
        // down to 164. Each row's setBounds gives a 423 by 32 area, so a tap anywhere along the
        // row, not only on the radio art, can select it. render draws each label 23 units above
        // its row's y, for example 531 for the row at 508.
        final int rowX = ScreenScaler.scaleForDevicePadded(29);
        final int win30Y = ScreenScaler.scaleForDevice(508);
        this.increaseWin30Button = new AnimatedSprite(rowX, win30Y, GameAssets.btnRadio, GameAssets.buttonClickSound, false);
        this.increaseWin30Button.setBounds(rowX, win30Y, ScreenScaler.scaleForDevice(423), ScreenScaler.scaleForDevice(32));
        final int win15Y = ScreenScaler.scaleForDevice(465);
        this.increaseWin15Button = new AnimatedSprite(rowX, win15Y, GameAssets.btnRadio, GameAssets.buttonClickSound, false);
        this.increaseWin15Button.setBounds(rowX, win15Y, ScreenScaler.scaleForDevice(423), ScreenScaler.scaleForDevice(32));
        final int draw30Y = ScreenScaler.scaleForDevice(422);
        this.increaseDraw30Button = new AnimatedSprite(rowX, draw30Y, GameAssets.btnRadio, GameAssets.buttonClickSound, false);
        this.increaseDraw30Button.setBounds(rowX, draw30Y, ScreenScaler.scaleForDevice(423), ScreenScaler.scaleForDevice(32));
        final int draw15Y = ScreenScaler.scaleForDevice(379);
        this.increaseDraw15Button = new AnimatedSprite(rowX, draw15Y, GameAssets.btnRadio, GameAssets.buttonClickSound, false);
        this.increaseDraw15Button.setBounds(rowX, draw15Y, ScreenScaler.scaleForDevice(423), ScreenScaler.scaleForDevice(32));
        final int postponeY = ScreenScaler.scaleForDevice(336);
        this.postponeButton = new AnimatedSprite(rowX, postponeY, GameAssets.btnRadio, GameAssets.buttonClickSound, false);
        this.postponeButton.setBounds(rowX, postponeY, ScreenScaler.scaleForDevice(423), ScreenScaler.scaleForDevice(32));
        final int neutralMatchY = ScreenScaler.scaleForDevice(293);
        this.neutralMatchButton = new AnimatedSprite(rowX, neutralMatchY, GameAssets.btnRadio, GameAssets.buttonClickSound, false);
        this.neutralMatchButton.setBounds(rowX, neutralMatchY, ScreenScaler.scaleForDevice(423), ScreenScaler.scaleForDevice(32));
        final int homeMatchY = ScreenScaler.scaleForDevice(250);
        this.homeMatchButton = new AnimatedSprite(rowX, homeMatchY, GameAssets.btnRadio, GameAssets.buttonClickSound, false);
        this.homeMatchButton.setBounds(rowX, homeMatchY, ScreenScaler.scaleForDevice(423), ScreenScaler.scaleForDevice(32));
        final int doubleChanceY = ScreenScaler.scaleForDevice(207);
        (this.doubleChanceButton = new AnimatedSprite(rowX, doubleChanceY, GameAssets.btnRadio, GameAssets.buttonClickSound, false)).setBounds(rowX, doubleChanceY, ScreenScaler.scaleForDevice(423), ScreenScaler.scaleForDevice(32));
        final int notLoseY = ScreenScaler.scaleForDevice(164);
        (this.notLoseButton = new AnimatedSprite(rowX, notLoseY, GameAssets.btnRadio, GameAssets.buttonClickSound, false)).setBounds(rowX, notLoseY, ScreenScaler.scaleForDevice(423), ScreenScaler.scaleForDevice(32));
        // infoPanel gets Use, Cancel and Close buttons, while optionsPanel below gets only an OK
        // button. The two cards share the same frame and backdrop rectangles, so they fill the
        // same screen area.
        this.infoPanel.createConfirmButton(GameAssets.btnUse, ScreenScaler.scaleForDevicePadded(248), ScreenScaler.scaleForDevice(90));
        this.infoPanel.createCancelButton(GameAssets.btnCancel, ScreenScaler.scaleForDevicePadded(71), ScreenScaler.scaleForDevice(90));
        this.infoPanel.createCloseButton(GameAssets.btnClose, ScreenScaler.scaleForDevicePadded(395), ScreenScaler.scaleForDevice(340));
        this.infoPanel.setFrame(ScreenScaler.scaleForDevicePadded(50), ScreenScaler.scaleForDevice(328), ScreenScaler.scaleForDevice(380), ScreenScaler.scaleForDevice(48));
        this.infoPanel.setBackdropBounds(ScreenScaler.scaleForDevicePadded(50), ScreenScaler.scaleForDevice(72), ScreenScaler.scaleForDevice(380), ScreenScaler.scaleForDevice(254));
        this.infoPanel.setCaptionPosition(ScreenScaler.scaleForDevicePadded(61), ScreenScaler.scaleForDevice(358), ScreenScaler.scaleForDevice(358));
        this.infoPanel.setNamePosition(ScreenScaler.scaleForDevicePadded(61), ScreenScaler.scaleForDevice(312), ScreenScaler.scaleForDevice(358));
        // Centres the OK button from its real frame width rather than through ScreenScaler. For
        // example, a screen width of 480 and a 200-pixel frame give x = (480 - 200) / 2 = 140.
        this.optionsPanel.createConfirmButton(GameAssets.btnOk, (GameSettings.screenWidth - GameAssets.btnOk.get(0).getRegionWidth()) / 2, ScreenScaler.scaleForDevice(90));
        this.optionsPanel.setFrame(ScreenScaler.scaleForDevicePadded(50), ScreenScaler.scaleForDevice(328), ScreenScaler.scaleForDevice(380), ScreenScaler.scaleForDevice(48));
        this.optionsPanel.setBackdropBounds(ScreenScaler.scaleForDevicePadded(50), ScreenScaler.scaleForDevice(72), ScreenScaler.scaleForDevice(380), ScreenScaler.scaleForDevice(254));
        this.optionsPanel.setNamePosition(ScreenScaler.scaleForDevicePadded(61), ScreenScaler.scaleForDevice(312), ScreenScaler.scaleForDevice(358));
    }

    /**
     * Stores any phase, but only TWEEN starts motion. Both panels slide from x = -440 to x = 20 at
     * fixed heights of 550 and 70. update checks isIdle on both, so it moves on only after both
     * slides finish.
     */
    public void setPhase(final TacticTween phase) {
        this.phase = phase;
        switch (phase) {
            case TWEEN: {
                // The slide lasts 500 divided by gameSpeed, so a gameSpeed of 2 gives 250 and a
                // faster setting gives a shorter slide.
                this.upperPanel.startMove(2, 500 / GameSettings.gameSpeed, ScreenScaler.scaleForDevicePadded(-440), ScreenScaler.scaleForDevice(550), ScreenScaler.scaleForDevicePadded(20), ScreenScaler.scaleForDevice(550));
                this.lowerPanel.startMove(2, 500 / GameSettings.gameSpeed, ScreenScaler.scaleForDevicePadded(-440), ScreenScaler.scaleForDevice(70), ScreenScaler.scaleForDevicePadded(20), ScreenScaler.scaleForDevice(70));
                break;
            }
        }
    }

    public void update(final float delta) {
        // Only TWEEN and STATIC change the phase here. A computer's RISK or CHANCE ends through
        // screen.confirmTactic, while a person's one waits for an outside phase change.
        switch (this.phase) {
            case TWEEN: {
                this.upperPanel.update(delta);
                this.lowerPanel.update(delta);
                // The checks below run in a fixed order: a sponsor beats a perk, a perk beats the
                // no-bonus case, and STATIC is the fallback. A record with both sponsor and perk
                // therefore always goes to RISK.
                if (this.upperPanel.isIdle() && this.lowerPanel.isIdle()) {
                    // The timer is started before the phase changes so that the first RISK or
                    // CHANCE frame counts down from the full 3000 / gameSpeed.
                    if (this.match.sponsor != null) {
                        if (this.match.human) {
                            this.timer.start(3000 / GameSettings.gameSpeed);
                        }
                        this.phase = TacticTween.RISK;
                        break;
                    }
                    if (this.match.perk != null) {
                        if (this.match.human) {
                            this.timer.start(3000 / GameSettings.gameSpeed);
                        }
                        this.phase = TacticTween.CHANCE;
                        break;
                    }
                    // This case shows its message at once and starts no timer. NO_TACTIC has no
                    // case in update, so the dialog stays in it until the caller changes the
                    // phase.
                    if (this.match.hasNoBonuses()) {
                        final com.badlogic.gdx.utils.I18NBundle bundle = GameAssets.i18nBundle;
                        this.showMessage(bundle.format("match.tactic.not.available", !this.match.human ? bundle.get("label.you") : this.match.name));
                        this.phase = TacticTween.NO_TACTIC;
                        break;
                    }
                    // STATIC uses a shorter wait than RISK and CHANCE: 1000 / gameSpeed, or 500 at
                    // a gameSpeed of 2.
                    if (this.match.human) {
                        this.timer.start(1000 / GameSettings.gameSpeed);
                    }
                    this.phase = TacticTween.STATIC;
                    break;
                }
                break;
            }
            case CHANCE:
            case RISK: {
                if (this.match.human) {
                    this.timer.update(delta);
                    if (this.timer.isFinished()) {
                        this.screen.confirmTactic();
                    }
                    break;
                }
                break;
            }
            case STATIC: {
                // With match.human clear, nothing here changes the phase. The dialog then stays in
                // STATIC until a caller moves it on after handleTap and the buttons.
                if (this.match.human) {
                    this.timer.update(delta);
                    if (this.timer.isFinished()) {
                        // chooseBonus is expected to fill match.bonus or leave it null, and the
                        // two messages below cover each outcome. CardText.tacticLabel is only
                        // called when bonus is non-null.
                        this.match.chooseBonus(this.opponentTeam);
                        if (this.match.bonus == null) {
                            this.showMessage(GameAssets.i18nBundle.format("ai.match.tactic.no.selection", this.match.name));
                        } else {
                            this.showMessage(GameAssets.i18nBundle.format("ai.match.tactic.selected", this.match.name, CardText.tacticLabel(this.match.bonus)));
                        }
                        // The dialog sound and the switch to AI_SELECT happen together, so the
                        // sound plays once, on the frame the countdown ends. After that, update
                        // has no case for AI_SELECT.
                        GameAssets.dialogSound.play(GameSettings.soundEnabled);
                        this.phase = TacticTween.AI_SELECT;
                        break;
                    }
                    break;
                }
                break;
            }
        }
    }

    /**
     * Draws from the team passed in, not from match: the RISK and CHANCE text come from
     * team.sponsor and team.perk, and the option rows from that team's counts. Panels are drawn
     * first in every phase so the text and buttons sit on top of them.
     */
    public void render(final TeamRecord team, final SpriteBatch batch, final float delta) {
        switch (this.phase) {
            case TWEEN: {
                this.upperPanel.draw(batch);
                this.lowerPanel.draw(batch);
                break;
            }
            case RISK: {
                this.upperPanel.draw(batch);
                this.lowerPanel.draw(batch);
                GameAssets.latoTitleFont.setColor(Palette.TEXT);
                GameAssets.latoBodyFont.setColor(Palette.TEXT);
                GameAssets.latoTitleFont.draw(batch, GameAssets.i18nBundle.get("risk.title"), ScreenScaler.scaleForDevicePadded(33), ScreenScaler.scaleForDevice(584), ScreenScaler.scaleForDevice(300), Align.left, true);
                GameAssets.latoBodyFont.draw(batch, GameAssets.i18nBundle.get("match.tactic.risk.selected"), ScreenScaler.scaleForDevicePadded(32), ScreenScaler.scaleForDevice(410), ScreenScaler.scaleForDevice(420), Align.left, true);
                // The RISK and CHANCE icons are drawn at fixed coordinates that do not go through
                // ScreenScaler, unlike the text around them.
                batch.draw(GameAssets.selectedItems.get(2), 29.0f, 300.0f);
                GameAssets.latoBodyFont.draw(batch, GameAssets.i18nBundle.get(CardText.riskContentKey(team.sponsor)), ScreenScaler.scaleForDevicePadded(63), ScreenScaler.scaleForDevice(320), ScreenScaler.scaleForDevice(340), Align.left, true);
                this.tacticButton.drawAnimated(batch, delta);
                break;
            }
            case CHANCE: {
                this.upperPanel.draw(batch);
                this.lowerPanel.draw(batch);
                GameAssets.latoTitleFont.setColor(Palette.HIGHLIGHT);
                GameAssets.latoBodyFont.setColor(Palette.TEXT);
                GameAssets.latoTitleFont.draw(batch, GameAssets.i18nBundle.get("chance.title"), ScreenScaler.scaleForDevicePadded(33), ScreenScaler.scaleForDevice(584), ScreenScaler.scaleForDevice(300), Align.left, true);
                GameAssets.latoBodyFont.draw(batch, GameAssets.i18nBundle.get("match.tactic.chance.selected"), ScreenScaler.scaleForDevicePadded(32), ScreenScaler.scaleForDevice(410), ScreenScaler.scaleForDevice(420), Align.left, true);
                batch.draw(GameAssets.selectedItems.get(1), 29.0f, 300.0f);
                GameAssets.latoBodyFont.draw(batch, GameAssets.i18nBundle.get(CardText.chanceContentKey(team.perk)), ScreenScaler.scaleForDevicePadded(63), ScreenScaler.scaleForDevice(320), ScreenScaler.scaleForDevice(340), Align.left, true);
                this.tacticButton.drawAnimated(batch, delta);
                break;
            }
            case STATIC: {
                this.upperPanel.draw(batch);
                this.lowerPanel.draw(batch);
                GameAssets.latoTitleFont.setColor(Palette.TEXT);
                GameAssets.latoTitleFont.draw(batch, GameAssets.i18nBundle.get("match.tactic.dialog.title"), ScreenScaler.scaleForDevicePadded(33), ScreenScaler.scaleForDevice(584), ScreenScaler.scaleForDevice(300), Align.left, true);
                // Only one tactic button is drawn, chosen by altSelected. The info card is drawn
                // last so it covers the option rows once a tap has opened it.
                if (!this.altSelected) {
                    this.tacticButton.drawAnimated(batch, delta);
                } else {
                    this.altTacticButton.drawAnimated(batch, delta);
                }
                this.renderOptions(batch, team);
                this.infoPanel.draw(batch, delta);
                break;
            }
            // NO_TACTIC and AI_SELECT share the same layout without any tactic button. The only
            // way out of the message is optionsPanel, which carries the text set through
            // showMessage.
            case NO_TACTIC:
            case AI_SELECT: {
                this.upperPanel.draw(batch);
                this.lowerPanel.draw(batch);
                GameAssets.latoTitleFont.setColor(Palette.TEXT);
                GameAssets.latoTitleFont.draw(batch, GameAssets.i18nBundle.get("match.tactic.dialog.title"), ScreenScaler.scaleForDevicePadded(33), ScreenScaler.scaleForDevice(584), ScreenScaler.scaleForDevice(300), Align.left, true);
                this.renderOptions(batch, team);
                this.optionsPanel.draw(batch, delta);
                break;
            }
        }
    }

    /**
     * Draws the nine rows top to bottom. Each row's tint and font color are set just before that
     * row is drawn, so its state never carries over to the next row.
     */
    private void renderOptions(final SpriteBatch batch, final TeamRecord team) {
        // A count of zero draws the radio at 20% opacity with the disabled text color. The label
        // still shows the count, for example "(0)", so the row stays visible but reads as
        // unavailable.
        if (team.increaseWin30Count > 0) {
            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            GameAssets.latoBodyFont.setColor(Palette.TEXT);
        } else {
            batch.setColor(1.0f, 1.0f, 1.0f, 0.2f);
            GameAssets.latoBodyFont.setColor(Palette.DISABLED_TEXT);
        }
        // The radio sprites get a zero delta, while the tactic buttons in render get the frame's
        // delta.
        this.increaseWin30Button.drawAnimated(batch, 0.0f);
        GameAssets.latoBodyFont.draw(batch, GameAssets.i18nBundle.get("match.tactic.increase.win.30p") + " (" + team.increaseWin30Count + ")", ScreenScaler.scaleForDevicePadded(69), ScreenScaler.scaleForDevice(531), ScreenScaler.scaleForDevice(300), Align.left, true);

        if (team.increaseWin15Count > 0) {
            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            GameAssets.latoBodyFont.setColor(Palette.TEXT);
        } else {
            batch.setColor(1.0f, 1.0f, 1.0f, 0.2f);
            GameAssets.latoBodyFont.setColor(Palette.DISABLED_TEXT);
        }
        this.increaseWin15Button.drawAnimated(batch, 0.0f);
        GameAssets.latoBodyFont.draw(batch, GameAssets.i18nBundle.get("match.tactic.increase.win.15p") + " (" + team.increaseWin15Count + ")", ScreenScaler.scaleForDevicePadded(69), ScreenScaler.scaleForDevice(488), ScreenScaler.scaleForDevice(300), Align.left, true);

        if (team.increaseDraw30Count > 0) {
            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            GameAssets.latoBodyFont.setColor(Palette.TEXT);
        } else {
            batch.setColor(1.0f, 1.0f, 1.0f, 0.2f);
            GameAssets.latoBodyFont.setColor(Palette.DISABLED_TEXT);
        }
        this.increaseDraw30Button.drawAnimated(batch, 0.0f);
        GameAssets.latoBodyFont.draw(batch, GameAssets.i18nBundle.get("match.tactic.increase.draw.30p") + " (" + team.increaseDraw30Count + ")", ScreenScaler.scaleForDevicePadded(69), ScreenScaler.scaleForDevice(445), ScreenScaler.scaleForDevice(300), Align.left, true);

        if (team.increaseDraw15Count > 0) {
            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            GameAssets.latoBodyFont.setColor(Palette.TEXT);
        } else {
            batch.setColor(1.0f, 1.0f, 1.0f, 0.2f);
            GameAssets.latoBodyFont.setColor(Palette.DISABLED_TEXT);
        }

        this.increaseDraw15Button.drawAnimated(batch, 0.0f);
        GameAssets.latoBodyFont.draw(batch, GameAssets.i18nBundle.get("match.tactic.increase.draw.15p") + " (" + team.increaseDraw15Count + ")", ScreenScaler.scaleForDevicePadded(69), ScreenScaler.scaleForDevice(402), ScreenScaler.scaleForDevice(300), Align.left, true);

        if (team.postponeCount > 0) {
            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            GameAssets.latoBodyFont.setColor(Palette.TEXT);
        } else {
            batch.setColor(1.0f, 1.0f, 1.0f, 0.2f);
            GameAssets.latoBodyFont.setColor(Palette.DISABLED_TEXT);
        }
        this.postponeButton.drawAnimated(batch, 0.0f);
        GameAssets.latoBodyFont.draw(batch, GameAssets.i18nBundle.get("match.tactic.postpone") + " (" + team.postponeCount + ")", ScreenScaler.scaleForDevicePadded(69), ScreenScaler.scaleForDevice(359), ScreenScaler.scaleForDevice(300), Align.left, true);

        if (team.neutralMatchCount > 0) {
            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            GameAssets.latoBodyFont.setColor(Palette.TEXT);
        } else {
            batch.setColor(1.0f, 1.0f, 1.0f, 0.2f);
            GameAssets.latoBodyFont.setColor(Palette.DISABLED_TEXT);
        }
        this.neutralMatchButton.drawAnimated(batch, 0.0f);
        GameAssets.latoBodyFont.draw(batch, GameAssets.i18nBundle.get("match.tactic.neutral.match") + " (" + team.neutralMatchCount + ")", ScreenScaler.scaleForDevicePadded(69), ScreenScaler.scaleForDevice(316), ScreenScaler.scaleForDevice(300), Align.left, true);

        // The only row with a second condition. Its faded look here matches the same homeAvailable
        // check in handleTap, so a faded home row never accepts a tap.
        if (this.homeAvailable && team.homeMatchCount > 0) {
            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            GameAssets.latoBodyFont.setColor(Palette.TEXT);
        } else {
            batch.setColor(1.0f, 1.0f, 1.0f, 0.2f);
            GameAssets.latoBodyFont.setColor(Palette.DISABLED_TEXT);
        }
        this.homeMatchButton.drawAnimated(batch, 0.0f);
        GameAssets.latoBodyFont.draw(batch, GameAssets.i18nBundle.get("match.tactic.home.match") + " (" + team.homeMatchCount + ")", ScreenScaler.scaleForDevicePadded(69), ScreenScaler.scaleForDevice(273), ScreenScaler.scaleForDevice(300), Align.left, true);

        if (team.doubleChanceCount > 0) {
            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            GameAssets.latoBodyFont.setColor(Palette.TEXT);
        } else {
            batch.setColor(1.0f, 1.0f, 1.0f, 0.2f);
            GameAssets.latoBodyFont.setColor(Palette.DISABLED_TEXT);
        }
        this.doubleChanceButton.drawAnimated(batch, 0.0f);
        GameAssets.latoBodyFont.draw(batch, GameAssets.i18nBundle.get("match.tactic.double.chance") + " (" + team.doubleChanceCount + ")", ScreenScaler.scaleForDevicePadded(69), ScreenScaler.scaleForDevice(230), ScreenScaler.scaleForDevice(300), Align.left, true);

        if (team.notLoseCount > 0) {
            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            GameAssets.latoBodyFont.setColor(Palette.TEXT);
        } else {
            batch.setColor(1.0f, 1.0f, 1.0f, 0.2f);
            GameAssets.latoBodyFont.setColor(Palette.DISABLED_TEXT);
        }
        this.notLoseButton.drawAnimated(batch, 0.0f);
        GameAssets.latoBodyFont.draw(batch, GameAssets.i18nBundle.get("match.tactic.not.lose") + " (" + team.notLoseCount + ")", ScreenScaler.scaleForDevicePadded(69), ScreenScaler.scaleForDevice(187), ScreenScaler.scaleForDevice(300), Align.left, true);
        // Restores an opaque white tint so the last row's 20% fade does not carry over to anything
        // drawn after this method.
        batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
    }

    /**
     * Checks the rows in the same top-to-bottom order as render and returns on the first hit, so
     * only one bonus can be chosen per tap. Each hit marks its radio, opens infoPanel for that
     * tactic and sets team.bonus, but leaves the counts unchanged. Rows with a zero count are
     * skipped before their bounds are tested.
     */
    public boolean handleTap(final TeamRecord team, final int touchX, final int touchY) {
        // Putting the count test first means handleTouch is never called for a disabled row, so a
        // disabled row gets no touch handling at all.
        if (team.increaseWin30Count > 0 && this.increaseWin30Button.handleTouch(touchX, touchY)) {
            this.setSelectedButton(this.increaseWin30Button);
            this.showTacticInfo("match.tactic.increase.win.30p");
            team.bonus = TacticCard.INCREASE_WIN_30P;
            return true;
        }
        if (team.increaseWin15Count > 0 && this.increaseWin15Button.handleTouch(touchX, touchY)) {
            this.setSelectedButton(this.increaseWin15Button);
            this.showTacticInfo("match.tactic.increase.win.15p");
            team.bonus = TacticCard.INCREASE_WIN_15P;
            return true;
        }
        if (team.increaseDraw30Count > 0 && this.increaseDraw30Button.handleTouch(touchX, touchY)) {
            this.setSelectedButton(this.increaseDraw30Button);
            this.showTacticInfo("match.tactic.increase.draw.30p");
            team.bonus = TacticCard.INCREASE_DRAW_30P;
            return true;
        }
        if (team.increaseDraw15Count > 0 && this.increaseDraw15Button.handleTouch(touchX, touchY)) {
            this.setSelectedButton(this.increaseDraw15Button);
            this.showTacticInfo("match.tactic.increase.draw.15p");
            team.bonus = TacticCard.INCREASE_DRAW_15P;
            return true;
        }
        if (team.postponeCount > 0 && this.postponeButton.handleTouch(touchX, touchY)) {
            this.setSelectedButton(this.postponeButton);
            this.showTacticInfo("match.tactic.postpone");
            team.bonus = TacticCard.POSTPONE;
            return true;
        }
        if (team.neutralMatchCount > 0 && this.neutralMatchButton.handleTouch(touchX, touchY)) {
            this.setSelectedButton(this.neutralMatchButton);
            this.showTacticInfo("match.tactic.neutral.match");
            team.bonus = TacticCard.NEUTRAL_MATCH;
            return true;
        }
        // Uses the same two conditions as the home row in renderOptions.
        if (this.homeAvailable && team.homeMatchCount > 0 && this.homeMatchButton.handleTouch(touchX, touchY)) {
            this.setSelectedButton(this.homeMatchButton);
            this.showTacticInfo("match.tactic.home.match");
            team.bonus = TacticCard.HOME_MATCH;
            return true;
        }
        if (team.doubleChanceCount > 0 && this.doubleChanceButton.handleTouch(touchX, touchY)) {
            this.setSelectedButton(this.doubleChanceButton);
            this.showTacticInfo("match.tactic.double.chance");
            team.bonus = TacticCard.DOUBLE_CHANCE;
            return true;
        }
        if (team.notLoseCount > 0 && this.notLoseButton.handleTouch(touchX, touchY)) {
            this.setSelectedButton(this.notLoseButton);
            this.showTacticInfo("match.tactic.not.lose");
            team.bonus = TacticCard.NOT_LOSE;
            return true;
        }
        // Returns false when no enabled row contains the touch, and in that case team.bonus and
        // the radio marks stay as they were.
        return false;
    }

    /**
     * Builds both texts from one key: the caption uses the key as given, and the body uses the
     * same key with ".content" added, for example "match.tactic.postpone" and
     * "match.tactic.postpone.content".
     */
    private void showTacticInfo(final String titleKey) {
        this.infoPanel.setCaption(titleKey);
        this.infoPanel.setName(titleKey + ".content");
        this.infoPanel.show();
    }

    /**
     * Clears all nine radios before marking the chosen one, so at most one is active. Passing null
     * clears them all.
     */
    public void setSelectedButton(final AnimatedSprite selectedButton) {
        this.increaseWin30Button.setActive(false);
        this.increaseWin15Button.setActive(false);
        this.increaseDraw30Button.setActive(false);
        this.increaseDraw15Button.setActive(false);
        this.postponeButton.setActive(false);
        this.neutralMatchButton.setActive(false);
        this.homeMatchButton.setActive(false);
        this.doubleChanceButton.setActive(false);
        this.notLoseButton.setActive(false);
        if (selectedButton != null) {
            selectedButton.setActive(true);
        }
    }

    /**
     * Hides the alternate button and enables tacticButton only when match.human is clear, so match
     * must be set first. It changes neither the phase nor the radio selection.
     */
    public void reset() {
        this.altSelected = false;
        this.tacticButton.setEnabled(!this.match.human);
        this.altTacticButton.setEnabled(false);
    }

    /**
     * Brings back the dialog's own state from saved data but does not set match or screen. The
     * caller must still provide those before update runs.
     */
    public void restoreState(final TextState state, final Skin skin) {
        // An empty label keeps the current opponentTeam, and a label missing from skin.teamMap
        // gives whatever the map returns for an unknown key.
        if (!TextUtils.isEmpty(state.label)) {
            this.opponentTeam = skin.teamMap.get(state.label);
        }
        this.phase = state.phase;
        this.homeAvailable = state.homeAvailable;
        this.altSelected = state.altSelected;
        // Replaces the timer object with the saved one rather than restarting it, so the countdown
        // continues from the restored timer's state.
        this.timer = state.timer;
    }
}
