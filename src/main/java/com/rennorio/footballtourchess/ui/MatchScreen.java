/*
 * Plays one match as a staged animation and turns its random end point into a recorded result.
 * setTween enters a stage and starts its animation. update advances only that stage's actors and
 * calls setTween for the next stage once they are idle. render draws every layer reached so far:
 * the grounds slide in, the badges grow, a card in play may resize the win, draw and lose bars,
 * the indicator makes twelve random jumps, and the scores slide down. The outcome is fixed when
 * the jump sequence is built and is read from winningTeam's side of the bars, so the recording
 * code mirrors it when match.team is the other team. loadFrom copies saved fields back, and
 * restoreState then either replays the sequence or snaps it to the saved stage.
 */
package com.rennorio.footballtourchess.ui;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.math.MathUtils;
import com.rennorio.footballtourchess.ads.ScaledLabelledState;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.game.GameController;
import com.rennorio.footballtourchess.model.ChanceEffect;
import com.rennorio.footballtourchess.model.MatchOutcome;
import com.rennorio.footballtourchess.model.MatchTween;
import com.rennorio.footballtourchess.model.ScreenMode;
import com.rennorio.footballtourchess.model.TacticCard;
import app.graphics.base.color.Palette;
import game.accessor.ActorAccessor;
import game.actor.AnimatedSprite;
import game.actor.BaseActor;
import game.actor.TextActor;
import app.ui.util.CountdownTimer;
import app.ui.util.ScreenScaler;
import app.ui.util.TextUtils;

/**
 * Fields such as the bar widths, margin, totalWidth, gap, the three bar graphics, homeTeam,
 * awayTeam, winningTeam, decided and the two labels are inherited, and the placing methods here
 * write them. state must be set through setTween or loadFrom before update, render or restoreState
 * run. Each of them switches on it, and a switch on a null enum throws NullPointerException.
 */
public class MatchScreen extends ChanceBar {
    /**
     * The marker that jumps along the bar. Its x at the end of the jump sequence is what
     * decideResult classifies, and its y stays at the scaled 176 set in the constructor.
     */
    public BaseActor indicatorTween;
    /**
     * Both grounds slide horizontally during GROUND_TWEEN and end at the same scaled x of 40, the
     * left one at y 414 and the right one at y 70.
     */
    public BaseActor groundLeftTween;
    public BaseActor groundRightTween;

    /**
     * The two logos grow from a point near the centre of their final 142 by 142 box during
     * LOGO_TWEEN; restoreSprites snaps them straight to that box.
     */
    public BaseActor logoLeftTween;
    public BaseActor logoRightTween;

    // delays the automatic dismissal of the result and the double chance dialog
    public CountdownTimer timer;

    /**
     * The record the match is played for. Its bonus, sponsor and perk pick the bar change, its
     * team is compared with winningTeam to decide whether results are mirrored, and recordResult
     * is called on it.
     */
    public TeamRecord match;
    // used for double chance
    public TeamRecord secondMatch;

    // when set, the double chance prompt is skipped and the match is finished directly
    public boolean finished;
    // determine if the double chance is activated
    public boolean doubleChance;

    /**
     * Goals for home and away at indices 0 and 1, as returned by winningTeam.chooseOutcome for the
     * decided result. The score texts and restoreSprites read both indices, so the array needs at
     * least two entries.
     */
    public byte[] scores;

    // the text actors in which the match score is shown
    public TextActor homeScoreText;
    public TextActor awayScoreText;

    // current stage of the match sequence
    public MatchTween state;

    // game callbacks, also used to look up the player
    public GameController listener;

    // final result
    public MatchOutcome result;
    /**
     * Text from match.resultText for the result as seen by match.team. computeResult or
     * applyMatchResult fills it, and the points line of drawResultText shows it.
     */
    public String resultText;

    // result as seen from the match team
    public MatchOutcome lastResult;

    // double chance dialogs
    public PlayerCard tacticPanel;
    /**
     * aiPanel gets only a confirm button. Its name text is set to a formatted message in
     * startAiSelect or copied from the save in restoreState, while tacticPanel keeps the fixed
     * i18n keys set at the end of the constructor.
     */
    public PlayerCard aiPanel;

    /**
     * Drawn only in the FINAL stage; refreshFinalButton sets whether it is active.
     */
    public AnimatedSprite finalButton;

    /**
     * Creates no actors, panels or timer and sets no listener, so every field stays null. update,
     * render and the layout methods dereference those fields and fail until they are assigned.
     */
    public MatchScreen() {
    }

    /**
     * Builds every actor with its starting texture and position. Coordinates are design units
     * converted through ScreenScaler, with scaleForDevicePadded used for x positions and
     * scaleForDevice for y positions and sizes in every call here. The home and away badges start
     * with the generic team circle texture until loadFrom gives them a team region.
     */
    public MatchScreen(GameController listener) {
        this.listener = listener;

        groundLeftTween = new BaseActor(GameAssets.ground);
        groundRightTween = new BaseActor(GameAssets.matchBg);

        logoLeftTween = new BaseActor(GameAssets.circleTeam);
        logoRightTween = new BaseActor(GameAssets.circleTeam);

        homeBar = new BaseActor(GameAssets.circleTeam);
        awayBar = new BaseActor(GameAssets.circleTeam);
        indicatorTween = new BaseActor(GameAssets.barIndicator);

        timer = new CountdownTimer();

        tacticPanel = new PlayerCard();
        aiPanel = new PlayerCard();

        // The score texts start empty and 150 wide. SCORE_TWEEN moves them from y 513 down to y
        // 403 once updateScores has given them their numbers.
        homeScoreText = new TextActor(GameAssets.scoreFont, "",
                ScreenScaler.scaleForDevicePadded(72),
                ScreenScaler.scaleForDevice(543),
                ScreenScaler.scaleForDevice(150),
                Align.center, 1f);
        awayScoreText = new TextActor(GameAssets.scoreFont, "",
                ScreenScaler.scaleForDevicePadded(258),
                ScreenScaler.scaleForDevice(543),
                ScreenScaler.scaleForDevice(150),
                Align.center, 1f);

        // The button's x comes from centerOffset of its first standing frame for GAME mode, and it
        // sits at the scaled y of 90.
        finalButton = new AnimatedSprite(ScreenScaler.centerOffset(GameAssets.btnStanding.get(0), ScreenMode.GAME),
                ScreenScaler.scaleForDevice(90),
                GameAssets.btnStanding, GameAssets.buttonClickSound, true);

        // Only the y given here lasts. Every jump in spawnIndicators targets the indicator's
        // current y, and restoreSprites puts it back at the same scaled 176.
        indicatorTween.setPosition(ScreenScaler.scaleForDevicePadded(232),
                ScreenScaler.scaleForDevice(176));

        // tacticPanel is the panel startRematch opens, so it gets confirm, cancel and close
        // buttons. Its frame, backdrop, caption and name lines are laid out in the same design
        // units as the rest of the screen.
        tacticPanel.createConfirmButton(GameAssets.btnOk,
                ScreenScaler.scaleForDevicePadded(248),
                ScreenScaler.scaleForDevice(95));
        tacticPanel.createCancelButton(GameAssets.btnCancel,
                ScreenScaler.scaleForDevicePadded(71),
                ScreenScaler.scaleForDevice(95));
        tacticPanel.createCloseButton(GameAssets.btnClose,
                ScreenScaler.scaleForDevicePadded(395),
                ScreenScaler.scaleForDevice(340));
        tacticPanel.setFrame(ScreenScaler.scaleForDevicePadded(50),
                ScreenScaler.scaleForDevice(328),
                ScreenScaler.scaleForDevice(380),
                ScreenScaler.scaleForDevice(48));
        tacticPanel.setBackdropBounds(ScreenScaler.scaleForDevicePadded(50),
                ScreenScaler.scaleForDevice(72),
                ScreenScaler.scaleForDevice(380),
                ScreenScaler.scaleForDevice(254));
        tacticPanel.setCaptionPosition(ScreenScaler.scaleForDevicePadded(61),
                ScreenScaler.scaleForDevice(358),
                ScreenScaler.scaleForDevice(358));
        tacticPanel.setNamePosition(ScreenScaler.scaleForDevicePadded(61),
                ScreenScaler.scaleForDevice(312),
                ScreenScaler.scaleForDevice(358));

        // a card with the selection ok button
        aiPanel.createConfirmButton(GameAssets.btnOk, ScreenScaler.centerOffset(GameAssets.btnOk.get(0), ScreenMode.GAME),
                ScreenScaler.scaleForDevice(90));
        // aiPanel reuses tacticPanel's frame, backdrop and name geometry but gets no caption
        // position and no cancel or close button.
        aiPanel.setFrame(ScreenScaler.scaleForDevicePadded(50),
                ScreenScaler.scaleForDevice(328),
                ScreenScaler.scaleForDevice(380),
                ScreenScaler.scaleForDevice(48));
        aiPanel.setBackdropBounds(ScreenScaler.scaleForDevicePadded(50),
                ScreenScaler.scaleForDevice(72),
                ScreenScaler.scaleForDevice(380),
                ScreenScaler.scaleForDevice(254));
        aiPanel.setNamePosition(ScreenScaler.scaleForDevicePadded(61),
                ScreenScaler.scaleForDevice(312),
                ScreenScaler.scaleForDevice(358));

        // Caption and name are given as i18n keys, and this class never overwrites them, unlike
        // aiPanel.name.
        tacticPanel.setCaption("match.tactic.double.chance");
        tacticPanel.setName("match.tactic.double.chance.confirm");
    }

    /**
     * Builds the twelve-jump sequence for the indicator and fixes the result before any jump has
     * played, because decideResult runs inside the loop on the last random target. update then
     * advances the indicator with delta and moves to SCORE_TWEEN once it is idle. Each jump lasts
     * 500 / GameSettings.gameSpeed, so the whole run is 6000 at speed 1.
     */
    private void spawnIndicators() {
        indicatorTween.stop();

        // empty callback attached to every indicator step
        TweenCallback tweenCallback = new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {

            }
        };

        // A sequence plays its children one after another, so each jump starts from where the
        // previous one ended.
        Timeline timeline = Timeline.createSequence();

        // the indicator jumps 12 times to random positions on the bar
        for (int i = 0; i < 12; i++) {
            int position = randomPosition();
            // POSXY moves both coordinates, but the y target is the indicator's current y, so only
            // x changes.
            Tween tween = Tween.to(indicatorTween, ActorAccessor.POSXY, 500 / GameSettings.gameSpeed);

            // animate the indicator to a random position
            tween.target(position, indicatorTween.getY());
            // The attached callback does nothing. The stage change comes from update polling
            // isIdle, not from this callback.
            tween.setCallback(tweenCallback);

            timeline.push(tween);

            // the last position decides the outcome
            if (i == 11) {
                // The same position is both the last animated target and the input to
                // decideResult, so the indicator comes to rest on the bar that gives the outcome.
                decideResult(position);
            }
        }
        // The sequence is handed to the indicator actor's own timeline and listener. update calls
        // indicatorTween.update(delta) each frame in INDICATOR_TWEEN and waits for isIdle.
        timeline.setCallback(indicatorTween.getListener());
        timeline.start(indicatorTween.getTimeline());
    }

    /**
     * Classifies a left-edge position by its centre against the bar boundaries, left to right: the
     * home bar is WIN, the draw bar DRAW and the away bar LOSE, all from winningTeam's side. A
     * centre exactly on a boundary counts for the bar on its right. With margin 40, home 180 and
     * draw 100, the draw bar starts at 220 and awayX is 320: a centre of 219 gives WIN, 319 gives
     * DRAW and 320 gives LOSE. The draw boundary is read from drawBarGraphic's current x, not from
     * drawX.
     */
    private void decideResult(int position) {
        // use the centre of the indicator
        int center = position + gap / 2;
        if (center >= awayX) {
            result = MatchOutcome.LOSE;
        } else if (center >= drawBarGraphic.getX()) {
            result = MatchOutcome.DRAW;
        } else {
            result = MatchOutcome.WIN;
        }
    }

    /**
     * Returns the indicator's left edge so that its centre is margin plus a whole number from 0 to
     * totalWidth, both ends included. MathUtils.random(int) is inclusive, and the gap / 2
     * subtracted here cancels the one decideResult adds back. With margin 40, totalWidth 400 and
     * widths 180, 100 and 120, there are 401 equally likely centres. The home bar gets 180 of
     * them, the draw bar 100 and the away bar 121, since the right end itself counts for the away
     * bar.
     */
    private int randomPosition() {
        return margin + MathUtils.random(totalWidth) - gap / 2;
    }

    /**
     * Used in SCORE_TWEEN for a double chance match whose record has human false and finished
     * unset. It fills resultText and lastResult for the first result, opens tacticPanel and parks
     * the screen in REMATCH, where update advances nothing. Nothing is recorded yet.
     */
    private void startRematch() {
        computeResult();

        tacticPanel.show();
        state = MatchTween.REMATCH;
    }

    /**
     * Shows the first result and asks match.wantsDoubleChance whether the double chance is taken.
     * aiPanel appears only after the 2000 divided by game speed delay has run out in update.
     */
    private void startAiSelect() {
        // The first result is computed for the dialog, but nothing is recorded. The delay set
        // below is counted down by update in AI_SELECT before aiPanel is shown.
        computeResult();
        // the dialog stays for 2 seconds (scaled by the game speed)
        timer.start(2000 / GameSettings.gameSpeed);

        // lastResult must already be set by computeResult, since it is passed here together with
        // decided and winningTeam. The answer is kept in doubleChance and picks which message
        // aiPanel shows, formatted with the record's name.
        doubleChance = match.wantsDoubleChance(lastResult, decided, winningTeam);

        if (doubleChance) {
            aiPanel.name = GameAssets.i18nBundle.format("ai.match.result.double.chance.selected", match.name);
        } else {
            aiPanel.name = GameAssets.i18nBundle.format("ai.match.result.double.chance.cancel", match.name);
        }
        GameAssets.dialogSound.play(GameSettings.soundEnabled);

        state = MatchTween.AI_SELECT;
    }

    /**
     * Records the result before clearing the NEXT_DOUBLE_CHANCE perk. The 4000 divided by game
     * speed delay runs only for a computer's team.
     */
    public void finishMatch() {
        // applyMatchResult both records the result and fills resultText, and the result line drawn
        // in FINAL reads resultText.
        applyMatchResult();

        if (match.human) {
            // Only a record with human true starts this timer, and update's FINAL case counts it
            // down only for such a record. For any other record the screen stays in FINAL until
            // state is changed from outside this class.
            timer.start(4000 / GameSettings.gameSpeed);
        }
        // After this, a later SCORE_TWEEN check no longer sees NEXT_DOUBLE_CHANCE on this record.
        // A DOUBLE_CHANCE bonus is not cleared here.
        match.clearPerk(ChanceEffect.NEXT_DOUBLE_CHANCE);
        listener.showInstructionOnce("instruction_match_result_calculation", "instruction.match.result.calculation");

        // From FINAL, update only runs the timer, and render adds the result text and the final
        // button.
        state = MatchTween.FINAL;
    }

    /**
     * Writes the result into the team records and the player statistics. Without decided there is
     * one record, match, and the result is mirrored when winningTeam's name differs from
     * match.team's. With decided, match takes the result as it stands and secondMatch takes its
     * mirror. Sound and statistics follow only the record returned by
     * listener.getPlayerByKey("1"), and a draw never plays the win sound or records a win or a
     * defeat.
     */
    private void applyMatchResult() {
        if (!decided) {
            if (winningTeam.name.equals(match.team.name)) {
                // apply the result to the current selected match
                match.recordResult(scores, result);
                resultText = match.resultText(result);

                // update the player result
                if (match == listener.getPlayerByKey("1")) {
                    // player wins.
                    if (result == MatchOutcome.WIN) {
                        GameAssets.matchWinSound.play(GameSettings.soundEnabled);

                        // record a game stat for number of wins
                        GameStats.recordCount("win_match");

                        // check for biggest margin win
                        GameStats.recordScore("biggest_win", scores);
                    } else if (result == MatchOutcome.LOSE) {
                        // record biggest defeat
                        GameStats.recordScore("biggest_defeat", scores);
                    }
                }
            } else {
                // the result is seen from the other team, so win and lose are swapped
                switch (result) {
                    case LOSE:
                        // A LOSE for winningTeam means the indicator stopped in the away bar, its
                        // losing side, so match records a WIN.
                        match.recordResult(scores, MatchOutcome.WIN);
                        resultText = match.resultText(MatchOutcome.WIN);

                        // update the player result
                        if (match == listener.getPlayerByKey("1")) {
                            // player wins.
                            GameAssets.matchWinSound.play(GameSettings.soundEnabled);

                            // record a game stat for number of wins
                            GameStats.recordCount("win_match");

                            // check for biggest margin win
                            GameStats.recordScore("biggest_win", scores);
                        }
                        break;
                    case WIN:
                        match.recordResult(scores, MatchOutcome.LOSE);
                        resultText = match.resultText(MatchOutcome.LOSE);

                        // update the player result
                        if (match == listener.getPlayerByKey("1")) {
                            // player lose.
                            // check for biggest margin loss
                            GameStats.recordScore("biggest_defeat", scores);
                        }
                        break;
                    case DRAW:
                        match.recordResult(scores, MatchOutcome.DRAW);
                        resultText = match.resultText(MatchOutcome.DRAW);
                        break;
                }
            }

            // Runs for every outcome including a draw, after recordResult, and passes the record's
            // maxGoalsFor and maxGoalsAgainst rather than this match's scores.
            if (match == listener.getPlayerByKey("1")) {
                // record number of goals scored
                GameStats.recordMaxGoals("max_goal_score", match.maxGoalsFor);

                // record number of goals conceded
                GameStats.recordMaxGoals("max_goal_conceded", match.maxGoalsAgainst);
            }
        } else {
            // both matches get the result, the second one mirrored

            switch (result) {
                // Example: with result WIN, match records a WIN and secondMatch a LOSE from the
                // same scores. The win sound and win statistics go to match if it is the player
                // record; otherwise the defeat statistic goes to secondMatch if that one is.
                case LOSE:
                    match.recordResult(scores, MatchOutcome.LOSE);
                    secondMatch.recordResult(scores, MatchOutcome.WIN);

                    if (secondMatch == listener.getPlayerByKey("1")) {
                        GameAssets.matchWinSound.play(GameSettings.soundEnabled);

                        GameStats.recordCount("win_match");
                        GameStats.recordScore("biggest_win", scores);
                    } else if (match == listener.getPlayerByKey("1")) {
                        // record biggest defeat
                        GameStats.recordScore("biggest_defeat", scores);
                    }
                    break;
                case WIN:
                    match.recordResult(scores, MatchOutcome.WIN);
                    secondMatch.recordResult(scores, MatchOutcome.LOSE);

                    if (match == listener.getPlayerByKey("1")) {
                        GameAssets.matchWinSound.play(GameSettings.soundEnabled);

                        GameStats.recordCount("win_match");
                        GameStats.recordScore("biggest_win", scores);
                    } else if (secondMatch.equals(listener.getPlayerByKey("1"))) {
                        // record biggest defeat
                        GameStats.recordScore("biggest_defeat", scores);
                    }
                    break;
                case DRAW:
                    match.recordResult(scores, MatchOutcome.DRAW);
                    secondMatch.recordResult(scores, MatchOutcome.DRAW);
                    break;
            }
            // In the decided case resultText is built from match's side for every outcome, without
            // mirroring.
            resultText = match.resultText(result);

            // Goal maxima go to whichever of the two records is the player's, checking match
            // first.
            if (match == listener.getPlayerByKey("1")) {
                // record number of goals scored
                GameStats.recordMaxGoals("max_goal_score", match.maxGoalsFor);

                // record number of goals conceded
                GameStats.recordMaxGoals("max_goal_conceded", match.maxGoalsAgainst);
            } else if (secondMatch == listener.getPlayerByKey("1")) {
                // record number of goals scored
                GameStats.recordMaxGoals("max_goal_score", secondMatch.maxGoalsFor);

                // record number of goals conceded
                GameStats.recordMaxGoals("max_goal_conceded", secondMatch.maxGoalsAgainst);
            }
        }
    }

    /**
     * Computes the same match-side view as applyMatchResult but records nothing. resultText and
     * lastResult hold the result as seen by match.team, mirrored when decided is false and
     * winningTeam has another name. The dialogs need lastResult before the result is committed, so
     * startRematch and startAiSelect call this instead of applyMatchResult.
     */
    private void computeResult() {
        if (!decided) {
            if (winningTeam.name.equals(match.team.name)) {
                resultText = match.resultText(result);
                lastResult = result;
            } else {
                // the result is seen from the other team, so win and lose are swapped
                switch (result) {
                    case LOSE:
                        // Example: the indicator stopped in the away bar, a LOSE for winningTeam,
                        // so match.team is shown a WIN.
                        resultText = match.resultText(MatchOutcome.WIN);
                        lastResult = MatchOutcome.WIN;
                        break;
                    case WIN:
                        resultText = match.resultText(MatchOutcome.LOSE);
                        lastResult = MatchOutcome.LOSE;
                        break;
                    case DRAW:
                        resultText = match.resultText(MatchOutcome.DRAW);
                        lastResult = MatchOutcome.DRAW;
                        break;
                }
            }
        } else {
            resultText = match.resultText(result);
            lastResult = result;
        }
    }

    /**
     * Asks winningTeam for a scoreline for result. In update, SCORE_TWEEN is only reached from
     * INDICATOR_TWEEN, so result is already set by spawnIndicators when this runs.
     */
    private void updateScores() {
        scores = winningTeam.chooseOutcome(result);
        // update score text
        homeScoreText.setText(scores[0]);
        awayScoreText.setText(scores[1]);
    }

    /**
     * The final button is active only for a person's team.
     */
    public void refreshFinalButton() {
        // The flag is the negation of match.human: a record with human true gets an inactive
        // button, and any other record gets an active one.
        finalButton.setActive(!match.human);
    }

    /**
     * Advances only the actors of the current stage. Once all of them report idle or finished, it
     * calls setTween for the next stage, which also starts that stage's animation. REMATCH has no
     * case, so nothing advances here in that stage.
     */
    public void update(float delta) {
        switch (state) {
            // A fresh sequence starts here, and restoreState also re-enters it for stages that had
            // not finished.
            case GROUND_TWEEN:
                // let the left and right ground run the tween action then change to logo
                groundLeftTween.update(delta);
                groundRightTween.update(delta);
                if (groundLeftTween.isIdle() && groundRightTween.isIdle()) {
                    setTween(MatchTween.LOGO_TWEEN);
                }
                break;
            case LOGO_TWEEN:
                logoLeftTween.update(delta);
                logoRightTween.update(delta);
                homeBar.update(delta);
                awayBar.update(delta);
                if (logoLeftTween.isIdle() && logoRightTween.isIdle() && homeBar.isIdle() && awayBar.isIdle()) {
                    // cards in play are shown before the indicators
                    if (match.bonus != null || match.sponsor != null || match.perk != null) {
                        setTween(MatchTween.TACTIC_TWEEN);
                    } else {
                        // no tactics are selected, directly present the indicators
                        setTween(MatchTween.INDICATOR_TWEEN);
                    }
                }
                break;
            case TACTIC_TWEEN:
                // Waits for the three bar graphics whose tweens layoutBars started. A card that
                // starts no bar tween makes this wait depend only on their current idle state.
                homeBarGraphic.update(delta);
                drawBarGraphic.update(delta);
                awayBarGraphic.update(delta);
                if (homeBarGraphic.isIdle() && drawBarGraphic.isIdle() && awayBarGraphic.isIdle()) {
                    // the tactic bar tween has stopped, time to spawn the indicators
                    setTween(MatchTween.INDICATOR_TWEEN);
                }
                break;
            case INDICATOR_TWEEN:
                // animate the indicator
                indicatorTween.update(delta);
                // Idle means the twelve jumps are done; result was already set when they were
                // built.
                if (indicatorTween.isIdle()) {
                    setTween(MatchTween.SCORE_TWEEN);
                }
                break;
            case SCORE_TWEEN:
                homeScoreText.update(delta);
                awayScoreText.update(delta);
                if (homeScoreText.isFinished() && awayScoreText.isFinished()) {
                    // here we must check if the match is played with a double chance

                    if (TacticCard.DOUBLE_CHANCE.equals(match.bonus) ||
                            ChanceEffect.NEXT_DOUBLE_CHANCE.equals(match.perk)) {

                        // finished skips both dialogs and commits the result. Without it, nothing
                        // is recorded from this stage.
                        if (!finished) {
                            // A record with human false gets tacticPanel through startRematch; one
                            // with human true gets the computed choice and aiPanel through
                            // startAiSelect.
                            if (!match.human) {
                                startRematch();
                            } else {
                                startAiSelect();
                            }
                        } else {
                            finishMatch();
                        }
                    } else {
                        // double chance not selected, finish match immediately
                        finishMatch();
                    }
                }
                break;
            case FINAL:
                if (match.human) {
                    timer.update(delta);
                    // clearPlayerEffects is called on every update in FINAL once the timer reports
                    // finished, not only on the first such update.
                    if (timer.isFinished()) {
                        // time up, clear card effects
                        listener.clearPlayerEffects(match);
                    }
                }
                break;
            case AI_SELECT:
                timer.update(delta);
                // aiPanel.show is likewise called on each update after the 2000 / gameSpeed delay
                // has passed.
                if (timer.isFinished()) {
                    aiPanel.show();
                }
                break;
        }
    }

    /**
     * Records the new stage before starting its animation. This order lets a nested call overwrite
     * state, such as the jump to INDICATOR_TWEEN from inside the TACTIC_TWEEN case, so the outer
     * call ends in the later stage.
     */
    public void setTween(MatchTween state) {
        this.state = state;

        switch (state) {
            case GROUND_TWEEN:
                // The left ground slides in from x -400 and the right one from x 480, both to x
                // 40, over 500 / gameSpeed. restoreSprites uses these same end positions.
                groundLeftTween.startMove(2, 500 / GameSettings.gameSpeed, ScreenScaler.scaleForDevicePadded(-400), ScreenScaler.scaleForDevice(414),
                        ScreenScaler.scaleForDevicePadded(40), ScreenScaler.scaleForDevice(414));
                groundRightTween.startMove(2, 500 / GameSettings.gameSpeed, ScreenScaler.scaleForDevicePadded(480), ScreenScaler.scaleForDevice(70),
                        ScreenScaler.scaleForDevicePadded(40), ScreenScaler.scaleForDevice(70));
                break;
            case LOGO_TWEEN:
                // Each logo and badge grows from size 0 at a point to its final box over 500 /
                // gameSpeed. The badges start at the exact centre: 62 + 170 / 2 = 147 and 443 +
                // 140 / 2 = 513. The logos start at 146, 512, one unit less in each coordinate
                // than the centre 147, 513 of their 142 by 142 box.
                logoLeftTween.startScaledTween(500 / GameSettings.gameSpeed,
                        ScreenScaler.scaleForDevicePadded(146), ScreenScaler.scaleForDevice(512), 0, 0,
                        ScreenScaler.scaleForDevicePadded(76), ScreenScaler.scaleForDevice(442),
                        ScreenScaler.scaleForDevice(142), ScreenScaler.scaleForDevice(142));
                logoRightTween.startScaledTween(500 / GameSettings.gameSpeed,
                        ScreenScaler.scaleForDevicePadded(332), ScreenScaler.scaleForDevice(512), 0, 0,
                        ScreenScaler.scaleForDevicePadded(262), ScreenScaler.scaleForDevice(442),
                        ScreenScaler.scaleForDevice(142), ScreenScaler.scaleForDevice(142));

                homeBar.startScaledTween(500 / GameSettings.gameSpeed,
                        ScreenScaler.scaleForDevicePadded(147), ScreenScaler.scaleForDevice(513), 0, 0,
                        ScreenScaler.scaleForDevicePadded(62), ScreenScaler.scaleForDevice(443),
                        ScreenScaler.scaleForDevice(170), ScreenScaler.scaleForDevice(140));
                awayBar.startScaledTween(500 / GameSettings.gameSpeed,
                        ScreenScaler.scaleForDevicePadded(333), ScreenScaler.scaleForDevice(513), 0, 0,
                        ScreenScaler.scaleForDevicePadded(248), ScreenScaler.scaleForDevice(443),
                        ScreenScaler.scaleForDevice(170), ScreenScaler.scaleForDevice(140));
                break;
            case TACTIC_TWEEN:
                // enable the card effect to influence the win/draw/lose bar information

                // only a single card is applied
                if (match.bonus != null) {
                    switch (match.bonus) {
                        case INCREASE_WIN_30P:
                        case INCREASE_WIN_15P:
                        case INCREASE_DRAW_30P:
                        case INCREASE_DRAW_15P:
                        case NOT_LOSE:
                            applyTactic();
                            break;
                        case NEUTRAL_MATCH:
                        case HOME_MATCH:
                            // the match team must be the primary for the bars
                            winningTeam = match.team;
                            applyTactic();
                            break;
                        case DOUBLE_CHANCE:
                            // DOUBLE_CHANCE leaves the bars alone; update handles it after the
                            // scores.
                            setTween(MatchTween.INDICATOR_TWEEN);
                            break;
                    }
                } else if (match.sponsor != null) {
                    switch (match.sponsor) {
                        case INCREASE_LOST_30P:
                        case INCREASE_LOST_25P:
                        case INCREASE_LOST_20P:
                        case INCREASE_LOST_15P:
                        case INCREASE_LOST_10P:
                        case INCREASE_LOST_5P:
                        case NOT_WIN:
                        case NOT_DRAW:
                        case FORCE_LOWER_RANK:
                            applyTactic();
                            break;
                        case NEXT_AWAY:
                            // NEXT_AWAY also makes match.team winningTeam, so the widths
                            // placeNextAway takes from match.team match the side the result is
                            // read from.
                            winningTeam = match.team;
                            applyTactic();
                            break;
                        case NEXT_NO_TACTIC:
                        case RANDOM_MATCH:
                        case RANDOM_POSITION:
                        case TOP5_LEAGUE:
                        case ENGLAND_LEAGUE:
                        case SPAIN_LEAGUE:
                        case FRANCE_LEAGUE:
                        case GERMANY_LEAGUE:
                        case ITALY_LEAGUE:
                            // These sponsor cards do not change the bars.
                            setTween(MatchTween.INDICATOR_TWEEN);
                            break;
                    }
                } else if (match.perk != null) {
                    switch (match.perk) {
                        case INCREASE_WIN_30P:
                        case INCREASE_WIN_25P:
                        case INCREASE_WIN_20P:
                        case INCREASE_WIN_15P:
                        case INCREASE_WIN_10P:
                        case INCREASE_WIN_5P:
                        case INCREASE_DRAW_30P:
                        case INCREASE_DRAW_25P:
                        case INCREASE_DRAW_20P:
                        case INCREASE_DRAW_15P:
                        case INCREASE_DRAW_10P:
                        case INCREASE_DRAW_5P:
                        case NOT_LOSE:
                            applyTactic();
                            break;
                        case NEXT_HOME:
                        case NEXT_NEUTRAL:
                        case FORCE_HIGHER_RANK:
                            // placeHigherRank never sets winningTeam itself, so it relies on this
                            // assignment.
                            winningTeam = match.team;
                            applyTactic();
                            break;
                        case NEXT_DOUBLE_CHANCE:
                        case LOWER_LEAGUE:
                            setTween(MatchTween.INDICATOR_TWEEN);
                            break;
                    }
                }

                break;
            case INDICATOR_TWEEN:
                // initialise the indicator
                spawnIndicators();
                break;
            // updateScores runs first so both texts hold their numbers before they move from y 513
            // to y 403 over 1000 / gameSpeed.
            case SCORE_TWEEN:
                updateScores();

                homeScoreText.startMove(1000 / GameSettings.gameSpeed, ScreenScaler.scaleForDevicePadded(72),
                        ScreenScaler.scaleForDevice(513),
                        ScreenScaler.scaleForDevicePadded(72),
                        ScreenScaler.scaleForDevice(403));
                awayScoreText.startMove(1000 / GameSettings.gameSpeed, ScreenScaler.scaleForDevicePadded(258),
                        ScreenScaler.scaleForDevice(513),
                        ScreenScaler.scaleForDevicePadded(258),
                        ScreenScaler.scaleForDevice(403));
                break;
        }
    }

    /**
     * Completes the three widths and starts the bars' move to them over 2000 / gameSpeed.
     * remainderOutcome names the bar that gets totalWidth minus the other two, clamped at 0. With
     * null, all three widths stay as the placer set them, and DRAW has no case and behaves the
     * same. The bars sit left to right from margin: with margin 40, totalWidth 400, home 180, draw
     * 100 and LOSE, away becomes 120, drawX 220 and awayX 320.
     */
    private void layoutBars(MatchOutcome remainderOutcome) {
        // the remaining width goes to the lose or the win bar
        if (remainderOutcome != null) {
            switch (remainderOutcome) {
                case LOSE:
                    awayWidth = totalWidth - (homeWidth + drawWidth);
                    // Rounding can make the other two bars exceed totalWidth. At 401 wide, 50 and
                    // 50 percent both round to 201, so the remainder would be -1; it is set to 0
                    // and the other bars stay as they are.
                    if (awayWidth <= 0) {
                        awayWidth = 0;
                    }
                    break;
                case WIN:
                    homeWidth = totalWidth - (awayWidth + drawWidth);
                    if (homeWidth <= 0) {
                        homeWidth = 0;
                    }
                    break;
            }
        }
        // decideResult reads awayX and restoreSprites reads both drawX and awayX, so these must be
        // updated together with the widths.
        drawX = margin + homeWidth;
        awayX = homeWidth + margin + drawWidth;
        homeBarGraphic.startTween(2000 / GameSettings.gameSpeed, margin, ScreenScaler.scaleForDevice(212),
                homeWidth, ScreenScaler.scaleForDevice(60));
        drawBarGraphic.startTween(2000 / GameSettings.gameSpeed, drawX, ScreenScaler.scaleForDevice(212),
                drawWidth, ScreenScaler.scaleForDevice(60));
        awayBarGraphic.startTween(2000 / GameSettings.gameSpeed, awayX, ScreenScaler.scaleForDevice(212),
                awayWidth, ScreenScaler.scaleForDevice(60));
    }

    // special tweak to handle the 'keep from lose' strategy
    private void placeNotLose() {
        if (homeTeam.depth < awayTeam.depth) {
            winningTeam = homeTeam;
            if (winningTeam.name.equals(match.team.name)) {
                // With homeWinChance 40 and homeLoseChance 20 this gives 50, so at totalWidth 400 the
                // home and draw bars get 200 each. Both widths are rounded separately: at
                // totalWidth 401 each becomes 201, so the pair can differ from totalWidth by one.
                float baseWin = homeTeam.homeWinChance + homeTeam.homeLoseChance * .5f;

                awayWidth = 0;
                homeWidth = Math.round(baseWin / 100f * totalWidth);
                drawWidth = Math.round((100 - baseWin) / 100f * totalWidth);
            } else {
                // Example: homeDrawChance 30 and homeWinChance 40 give 50, so at totalWidth 400
                // the draw and away bars get 200 each and the home bar 0.
                float baseDraw = homeTeam.homeDrawChance + homeTeam.homeWinChance * .5f;

                homeWidth = 0;
                drawWidth = Math.round(baseDraw / 100f * totalWidth);
                awayWidth = Math.round((100 - baseDraw) / 100f * totalWidth);
            }
        } else {
            // A tie in depth also lands here and makes the away team winningTeam.
            winningTeam = awayTeam;
            if (winningTeam.name.equals(match.team.name)) {
                float baseWin = awayTeam.awayWinChance + awayTeam.awayLoseChance * .5f;

                awayWidth = 0;
                homeWidth = Math.round(baseWin / 100f * totalWidth);
                drawWidth = Math.round((100 - baseWin) / 100f * totalWidth);
            } else {
                float baseDraw = awayTeam.awayDrawChance + awayTeam.awayWinChance * .5f;

                homeWidth = 0;
                drawWidth = Math.round(baseDraw / 100f * totalWidth);
                awayWidth = Math.round((100 - baseDraw) / 100f * totalWidth);
            }
        }
    }

    // special tweak to handle the 'no win' strategy
    private void placeNotWin() {
        if (homeTeam.depth < awayTeam.depth) {
            winningTeam = homeTeam;
            if (winningTeam.name.equals(match.team.name)) {
                float baseDraw = homeTeam.homeDrawChance + homeTeam.homeWinChance * .5f;

                homeWidth = 0;
                drawWidth = Math.round(baseDraw / 100f * totalWidth);
                awayWidth = Math.round((100 - baseDraw) / 100f * totalWidth);
            } else {
                float baseWin = homeTeam.homeWinChance + homeTeam.homeLoseChance * .5f;

                awayWidth = 0;
                homeWidth = Math.round(baseWin / 100f * totalWidth);
                drawWidth = Math.round((100 - baseWin) / 100f * totalWidth);
            }
        } else {
            winningTeam = awayTeam;
            if (winningTeam.name.equals(match.team.name)) {
                float baseDraw = awayTeam.awayDrawChance + awayTeam.awayWinChance * .5f;

                homeWidth = 0;
                drawWidth = Math.round(baseDraw / 100f * totalWidth);
                awayWidth = Math.round((100 - baseDraw) / 100f * totalWidth);
            } else {
                float baseWin = awayTeam.awayWinChance + awayTeam.awayLoseChance * .5f;

                awayWidth = 0;
                homeWidth = Math.round(baseWin / 100f * totalWidth);
                drawWidth = Math.round((100 - baseWin) / 100f * totalWidth);
            }
        }
    }

    /**
     * Uses the match team's homeWinChance and homeDrawChance for the win and draw bars, and the
     * caller's layoutBars(LOSE) gives the away bar the rest. With homeWinChance 45 and
     * homeDrawChance 25 at 400 that is 180, 100 and 120.
     */
    private void placeHome() {
        // match.team's home chances are used whichever side it plays; homeTeam and awayTeam are
        // not read.
        homeWidth = Math.round(match.team.homeWinChance / 100f * totalWidth);
        drawWidth = Math.round(match.team.homeDrawChance / 100f * totalWidth);
    }

    /**
     * Same as placeHome, using neutralWinChance and neutralDrawChance.
     */
    private void placeNeutral() {
        homeWidth = Math.round(match.team.neutralWinChance / 100f * totalWidth);
        drawWidth = Math.round(match.team.neutralDrawChance / 100f * totalWidth);
    }

    /**
     * Acts only when match.team is the smaller-depth team, which is the away team on a tie. It
     * then makes the other team winningTeam and takes that team's own-venue win and draw chances
     * for the left bars, and layoutBars(LOSE) gives the rest to the away bar. Otherwise the
     * smaller-depth team becomes winningTeam and the indicator starts at once with the widths
     * unchanged.
     */
    private void placeLowerRank() {
        if (homeTeam.depth < awayTeam.depth) {
            if (homeTeam.name.equals(match.team.name)) {
                // the home team plays with the away values
                winningTeam = awayTeam;
                homeWidth = Math.round(awayTeam.awayWinChance / 100f * totalWidth);
                drawWidth = Math.round(awayTeam.awayDrawChance / 100f * totalWidth);
            } else {
                winningTeam = homeTeam;
                // This runs while setTween is still handling TACTIC_TWEEN, so state becomes
                // INDICATOR_TWEEN; the layoutBars call that follows in applyTactic still runs once
                // this returns.
                setTween(MatchTween.INDICATOR_TWEEN);
            }
        } else {
            if (awayTeam.name.equals(match.team.name)) {
                // the away team plays with the home values
                winningTeam = homeTeam;
                homeWidth = Math.round(homeTeam.homeWinChance / 100f * totalWidth);
                drawWidth = Math.round(homeTeam.homeDrawChance / 100f * totalWidth);
            } else {
                winningTeam = awayTeam;
                setTween(MatchTween.INDICATOR_TWEEN);
            }
        }
    }

    /**
     * When match.team is the smaller-depth team, the away team on a tie, the bars are left alone
     * and the indicator starts at once. Otherwise homeWidth and drawWidth come from the team that
     * is not the smaller-depth one, using its own-venue chances: awayTeam's away values or
     * homeTeam's home values. winningTeam is not changed here.
     */
    private void placeHigherRank() {
        if (homeTeam.depth < awayTeam.depth) {
            if (homeTeam.name.equals(match.team.name)) {
                setTween(MatchTween.INDICATOR_TWEEN);
            } else {
                homeWidth = Math.round(awayTeam.awayWinChance / 100f * totalWidth);
                drawWidth = Math.round(awayTeam.awayDrawChance / 100f * totalWidth);
            }
        } else {
            if (awayTeam.name.equals(match.team.name)) {
                setTween(MatchTween.INDICATOR_TWEEN);
            } else {
                homeWidth = Math.round(homeTeam.homeWinChance / 100f * totalWidth);
                drawWidth = Math.round(homeTeam.homeDrawChance / 100f * totalWidth);
            }
        }
    }

    /**
     * Sets the lose and draw bars from the match team's awayLoseChance and awayDrawChance;
     * layoutBars(WIN) then fills the home bar.
     */
    private void placeNextAway() {
        // match.team's away chances are used whichever side it plays.
        awayWidth = Math.round(match.team.awayLoseChance / 100f * totalWidth);
        drawWidth = Math.round(match.team.awayDrawChance / 100f * totalWidth);
    }

    /**
     * Empties the draw bar and splits the whole bar between win and lose. The split uses the
     * smaller-depth team's win share plus half its draw share: with homeWinChance 40 and
     * homeDrawChance 20 that is 50, or 200 each at 400. winningTeam is left unchanged.
     */
    private void placeNotDraw() {
        if (homeTeam.depth < awayTeam.depth) {
            float baseWin = homeTeam.homeWinChance + homeTeam.homeDrawChance * .5f;
            drawWidth = 0;
            homeWidth = Math.round(baseWin / 100f * totalWidth);
            awayWidth = Math.round((100 - baseWin) / 100f * totalWidth);
        } else {
            // A tie in depth takes this branch and uses the away team's away chances.
            float baseWin = awayTeam.awayWinChance + awayTeam.awayDrawChance * .5f;

            drawWidth = 0;
            homeWidth = Math.round(baseWin / 100f * totalWidth);
            awayWidth = Math.round((100 - baseWin) / 100f * totalWidth);
        }
    }

    // grows the draw region, the win region loses half of the percentage
    private void growDrawBar(float percentDraw) {
        // The team with the smaller depth supplies the base percentages, and on a tie the away
        // team does. winningTeam is not changed here. With homeDrawChance 30, homeWinChance 50 and
        // 30 percent, draw becomes 60 and win 35. At totalWidth 400 the home and draw bars are 140
        // and 240, leaving 20 for the away bar in layoutBars.
        if (homeTeam.depth < awayTeam.depth) {
            float baseDraw = homeTeam.homeDrawChance + percentDraw;
            // Shares are percentages, so the grown draw is capped at 100.
            if (baseDraw >= 100) {
                baseDraw = 100f;
            }
            float baseWin = homeTeam.homeWinChance - percentDraw * .5f;

            // Example of both clamps: homeDrawChance 80 and homeWinChance 10 with 30 percent give
            // draw 110, capped at 100, and win 10 - 15 = -5, raised to 0. At 400 the draw bar
            // takes all 400 and the away bar gets 0.
            if (baseWin <= 0) {
                baseWin = 0;
            } else {
                // check if the overflow exceeds the total
                if (baseDraw + baseWin >= 100) {
                    // Example: draw 40 + 30 = 70 and win 60 - 15 = 45 add up to 115, so win is cut
                    // to 30. At 400 that gives home 120, draw 280 and away 0.
                    baseWin = 100 - baseDraw;
                }
            }

            homeWidth = Math.round(baseWin / 100f * totalWidth);
            drawWidth = Math.round(baseDraw / 100f * totalWidth);
        } else {
            // The away team's chances are used when it has the smaller depth or the depths are
            // equal.
            float baseDraw = awayTeam.awayDrawChance + percentDraw;
            if (baseDraw >= 100) {
                baseDraw = 100f;
            }
            float baseWin = awayTeam.awayWinChance - percentDraw * .5f;

            if (baseWin <= 0) {
                baseWin = 0;
            } else {
                if (baseDraw + baseWin >= 100) {
                    baseWin = 100 - baseDraw;
                }
            }

            homeWidth = Math.round(baseWin / 100f * totalWidth);
            drawWidth = Math.round(baseDraw / 100f * totalWidth);
        }
    }

    // grows the win region for the match team, or shrinks it for the opponent
    private void growWinBar(float percentWin) {
        // The match team gains the full percentage on its win share, while an opposing base team
        // loses half of it; the draw share always loses half. With homeWinChance 50,
        // homeDrawChance 30 and 30 percent, the match team gets win 80 and draw 15. That is 320
        // and 60 of 400, with 20 left for the away bar. If the same team is the opponent, it gets
        // win 35 and draw 15.
        if (homeTeam.depth < awayTeam.depth) {
            // Unlike growDrawBar, this sets winningTeam to the smaller-depth team, the away team
            // on a tie, which is the side the left bar and the result are read from.
            winningTeam = homeTeam;

            float baseWin;
            if (winningTeam.name.equals(match.team.name)) {
                baseWin = homeTeam.homeWinChance + percentWin;
                if (baseWin >= 100) {
                    baseWin = 100f;
                }
            } else {
                // Example: an opponent with homeWinChance 10 and 30 percent drops to -5, which is
                // clamped to 0 and leaves an empty home bar.
                baseWin = homeTeam.homeWinChance - percentWin * .5f;
                if (baseWin <= 0) {
                    baseWin = 0;
                }
            }

            // calculate draw region
            float baseDraw = homeTeam.homeDrawChance - percentWin * .5f;
            if (baseDraw <= 0) {
                baseDraw = 0;
            } else {
                // Example: match.team with homeWinChance 80, homeDrawChance 25 and 15 percent gets
                // win 95 and draw 17.5. The sum of 112.5 cuts draw to 5, so at 400 the bars are
                // 380, 20 and 0.
                if (baseWin + baseDraw >= 100) {
                    baseDraw = 100 - baseWin;
                }
            }

            homeWidth = Math.round(baseWin / 100f * totalWidth);
            drawWidth = Math.round(baseDraw / 100f * totalWidth);
        } else {
            winningTeam = awayTeam;

            float baseWin;
            if (winningTeam.name.equals(match.team.name)) {
                baseWin = awayTeam.awayWinChance + percentWin;
                if (baseWin >= 100) {
                    baseWin = 100f;
                }
            } else {
                baseWin = awayTeam.awayWinChance - percentWin * .5f;
                if (baseWin <= 0) {
                    baseWin = 0;
                }
            }

            float baseDraw = awayTeam.awayDrawChance - percentWin * .5f;
            if (baseDraw <= 0) {
                baseDraw = 0;
            } else {
                if (baseWin + baseDraw >= 100) {
                    baseDraw = 100 - baseWin;
                }
            }

            homeWidth = Math.round(baseWin / 100f * totalWidth);
            drawWidth = Math.round(baseDraw / 100f * totalWidth);
        }
    }

    // grows the lose region for the match team, or shrinks it for the opponent
    private void growLostBar(float percentLose) {
        // Same rule as growWinBar, applied to the lose side. The widths written are the away and
        // draw bars, and layoutBars(WIN) then gives the home bar the remainder. The home team's
        // lose share is homeLoseChance, the away team's is awayLoseChance.
        if (homeTeam.depth < awayTeam.depth) {
            // Example: match.team at home with homeLoseChance 20, homeDrawChance 30 and 20 percent
            // gets lose 40 and draw 20. At 400 the away and draw bars are 160 and 80, and
            // layoutBars gives the home bar 160. As the opponent, the same team gets lose 10 and
            // draw 20, which gives 40, 80 and 280.
            winningTeam = homeTeam;

            float baseLose;
            if (winningTeam.name.equals(match.team.name)) {
                baseLose = homeTeam.homeLoseChance + percentLose;
                if (baseLose >= 100) {
                    baseLose = 100f;
                }
            } else {
                baseLose = homeTeam.homeLoseChance - percentLose * .5f;
                if (baseLose <= 0) {
                    baseLose = 0;
                }
            }

            // calculate draw region
            float baseDraw = homeTeam.homeDrawChance - percentLose * .5f;
            if (baseDraw <= 0) {
                baseDraw = 0;
            } else {
                if (baseLose + baseDraw >= 100) {
                    baseDraw = 100 - baseLose;
                }
            }

            awayWidth = Math.round(baseLose / 100f * totalWidth);
            drawWidth = Math.round(baseDraw / 100f * totalWidth);
        } else {
            winningTeam = awayTeam;

            float baseLose;
            if (winningTeam.name.equals(match.team.name)) {
                baseLose = awayTeam.awayLoseChance + percentLose;
                if (baseLose >= 100) {
                    baseLose = 100f;
                }
            } else {
                baseLose = awayTeam.awayLoseChance - percentLose * .5f;
                if (baseLose <= 0) {
                    baseLose = 0;
                }
            }

            float baseDraw = awayTeam.awayDrawChance - percentLose * .5f;
            if (baseDraw <= 0) {
                baseDraw = 0;
            } else {
                if (baseLose + baseDraw >= 100) {
                    baseDraw = 100 - baseLose;
                }
            }

            awayWidth = Math.round(baseLose / 100f * totalWidth);
            drawWidth = Math.round(baseDraw / 100f * totalWidth);
        }
    }

    /**
     * Maps the card in play to a placing method and to the bar that takes the remaining width,
     * checking bonus, sponsor and perk in the same order as setTween. The win, draw, home, neutral
     * and rank cards leave the rest to the away bar, and the lose and away cards leave it to the
     * home bar. The not-lose, not-win and not-draw cards set all three widths themselves. Every
     * case ends in layoutBars, which starts the bar tween that TACTIC_TWEEN waits for.
     */
    private void applyTactic() {
        // resize the bars for the card in play, then start the bar tween
        if (match.bonus != null) {
            switch (match.bonus) {
                case INCREASE_WIN_30P:
                    growWinBar(30);
                    layoutBars(MatchOutcome.LOSE);
                    break;
                case INCREASE_WIN_15P:
                    growWinBar(15);
                    layoutBars(MatchOutcome.LOSE);
                    break;
                case INCREASE_DRAW_30P:
                    growDrawBar(30);
                    layoutBars(MatchOutcome.LOSE);
                    break;
                case INCREASE_DRAW_15P:
                    growDrawBar(15);
                    layoutBars(MatchOutcome.LOSE);
                    break;
                case NOT_LOSE:
                    placeNotLose();
                    layoutBars(null);
                    break;
                case NEUTRAL_MATCH:
                    placeNeutral();
                    layoutBars(MatchOutcome.LOSE);
                    break;
                case HOME_MATCH:
                    placeHome();
                    layoutBars(MatchOutcome.LOSE);
                    break;
            }
        } else if (match.sponsor != null) {
            switch (match.sponsor) {
                case INCREASE_LOST_30P:
                    growLostBar(30);
                    layoutBars(MatchOutcome.WIN);
                    break;
                case INCREASE_LOST_25P:
                    growLostBar(25);
                    layoutBars(MatchOutcome.WIN);
                    break;
                case INCREASE_LOST_20P:
                    growLostBar(20);
                    layoutBars(MatchOutcome.WIN);
                    break;
                case INCREASE_LOST_15P:
                    growLostBar(15);
                    layoutBars(MatchOutcome.WIN);
                    break;
                case INCREASE_LOST_10P:
                    growLostBar(10);
                    layoutBars(MatchOutcome.WIN);
                    break;
                case INCREASE_LOST_5P:
                    growLostBar(5);
                    layoutBars(MatchOutcome.WIN);
                    break;
                case NOT_WIN:
                    placeNotWin();
                    layoutBars(null);
                    break;
                case NOT_DRAW:
                    placeNotDraw();
                    layoutBars(null);
                    break;
                case FORCE_LOWER_RANK:
                    placeLowerRank();
                    layoutBars(MatchOutcome.LOSE);
                    break;
                case NEXT_AWAY:
                    placeNextAway();
                    layoutBars(MatchOutcome.WIN);
                    break;
            }
        } else if (match.perk != null) {
            switch (match.perk) {
                case INCREASE_WIN_30P:
                    growWinBar(30);
                    layoutBars(MatchOutcome.LOSE);
                    break;
                case INCREASE_WIN_25P:
                    growWinBar(25);
                    layoutBars(MatchOutcome.LOSE);
                    break;
                case INCREASE_WIN_20P:
                    growWinBar(20);
                    layoutBars(MatchOutcome.LOSE);
                    break;
                case INCREASE_WIN_15P:
                    growWinBar(15);
                    layoutBars(MatchOutcome.LOSE);
                    break;
                case INCREASE_WIN_10P:
                    growWinBar(10);
                    layoutBars(MatchOutcome.LOSE);
                    break;
                case INCREASE_WIN_5P:
                    growWinBar(5);
                    layoutBars(MatchOutcome.LOSE);
                    break;
                case INCREASE_DRAW_30P:
                    growDrawBar(30);
                    layoutBars(MatchOutcome.LOSE);
                    break;
                case INCREASE_DRAW_25P:
                    growDrawBar(25);
                    layoutBars(MatchOutcome.LOSE);
                    break;
                case INCREASE_DRAW_20P:
                    growDrawBar(20);
                    layoutBars(MatchOutcome.LOSE);
                    break;
                case INCREASE_DRAW_15P:
                    growDrawBar(15);
                    layoutBars(MatchOutcome.LOSE);
                    break;
                case INCREASE_DRAW_10P:
                    growDrawBar(10);
                    layoutBars(MatchOutcome.LOSE);
                    break;
                case INCREASE_DRAW_5P:
                    growDrawBar(5);
                    layoutBars(MatchOutcome.LOSE);
                    break;
                case NOT_LOSE:
                    placeNotLose();
                    layoutBars(null);
                    break;
                case NEXT_HOME:
                    placeHome();
                    layoutBars(MatchOutcome.LOSE);
                    break;
                case NEXT_NEUTRAL:
                    placeNeutral();
                    layoutBars(MatchOutcome.LOSE);
                    break;
                case FORCE_HIGHER_RANK:
                    placeHigherRank();
                    layoutBars(MatchOutcome.LOSE);
                    break;
            }
        }
    }

    /**
     * Draws every layer the sequence has reached, back to front, so each later stage repeats the
     * earlier draws and adds its own. From SCORE_TWEEN on, the score texts are drawn before the
     * badges so the badges cover them. The result line, the final button and the dialogs come
     * last.
     */
    public void render(SpriteBatch batch, float delta) {
        switch (state) {
            case GROUND_TWEEN:
                groundLeftTween.draw(batch);
                groundRightTween.draw(batch);
                break;
            case LOGO_TWEEN:
                groundLeftTween.draw(batch);
                groundRightTween.draw(batch);
                logoLeftTween.draw(batch);
                logoRightTween.draw(batch);

                homeBar.draw(batch);
                awayBar.draw(batch);
                // drawTeamNames reads homeTeam.name and awayTeam.name, so both teams must be set
                // from this stage on.
                drawTeamNames(batch);
                break;
            case INDICATOR_TWEEN:
                groundLeftTween.draw(batch);
                groundRightTween.draw(batch);
                logoLeftTween.draw(batch);
                logoRightTween.draw(batch);

                homeBar.draw(batch);
                awayBar.draw(batch);
                drawTeamNames(batch);
                drawTactics(batch);

                // The indicator is drawn with the bars only from INDICATOR_TWEEN on.
                drawBars(batch, indicatorTween);
                break;
            case TACTIC_TWEEN:
                groundLeftTween.draw(batch);
                groundRightTween.draw(batch);
                logoLeftTween.draw(batch);
                logoRightTween.draw(batch);

                homeBar.draw(batch);
                awayBar.draw(batch);
                drawTeamNames(batch);
                drawTactics(batch);

                // just display the bars without the indicator
                drawBars(batch, null);
                break;

            case SCORE_TWEEN:
                groundLeftTween.draw(batch);
                logoLeftTween.draw(batch);
                logoRightTween.draw(batch);
                groundRightTween.draw(batch);

                homeScoreText.draw(batch);
                awayScoreText.draw(batch);

                // draw the bars over the scores bar
                homeBar.draw(batch);
                awayBar.draw(batch);
                drawTeamNames(batch);

                drawBars(batch, indicatorTween);
                break;

            case FINAL:
                groundLeftTween.draw(batch);
                logoLeftTween.draw(batch);
                logoRightTween.draw(batch);
                groundRightTween.draw(batch);

                homeScoreText.draw(batch);
                awayScoreText.draw(batch);

                homeBar.draw(batch);
                awayBar.draw(batch);
                drawTeamNames(batch);

                drawBars(batch, indicatorTween);
                drawResultText(batch);

                // drawAnimated takes delta, so the button's animation advances only while FINAL is
                // rendered.
                finalButton.drawAnimated(batch, delta);
                break;

            case AI_SELECT:
                groundLeftTween.draw(batch);
                logoLeftTween.draw(batch);
                logoRightTween.draw(batch);
                groundRightTween.draw(batch);

                homeScoreText.draw(batch);
                awayScoreText.draw(batch);

                homeBar.draw(batch);
                awayBar.draw(batch);
                drawTeamNames(batch);

                drawBars(batch, indicatorTween);
                drawResultText(batch);

                // display the ai dialog panel
                aiPanel.draw(batch, delta);
                break;

            case REMATCH:
                groundLeftTween.draw(batch);
                logoLeftTween.draw(batch);
                logoRightTween.draw(batch);
                groundRightTween.draw(batch);

                homeScoreText.draw(batch);
                awayScoreText.draw(batch);

                homeBar.draw(batch);
                awayBar.draw(batch);
                drawTeamNames(batch);

                drawBars(batch, indicatorTween);
                drawResultText(batch);

                // display the double chance dialog panel
                tacticPanel.draw(batch, delta);
                break;
        }
    }

    // draw tactic effects for player or AI
    private void drawTactics(SpriteBatch batch) {
        // The colour is set on the shared font each call because drawResultText draws with the
        // same font.
        GameAssets.latoBodyFont.setColor(Palette.WHITE);

        // selectedItems index 0 marks a bonus, 2 a sponsor and 1 a perk card. Bonus labels come
        // from tacticLabel as they are, while sponsor and perk texts go through i18nBundle.
        if (match.bonus != null) {
            switch (match.bonus) {
                case INCREASE_WIN_30P:
                case INCREASE_WIN_15P:
                case INCREASE_DRAW_30P:
                case INCREASE_DRAW_15P:
                case NOT_LOSE:
                case NEUTRAL_MATCH:
                case HOME_MATCH:
                case DOUBLE_CHANCE:
                case POSTPONE:
                    // The card icon sits at 58, 340, and its text starts at x 92 and y 360,
                    // wrapped to 340 wide. A value with no case here draws nothing.
                    batch.draw(GameAssets.selectedItems.get(0), ScreenScaler.scaleForDevicePadded(58),
                            ScreenScaler.scaleForDevice(340));
                    GameAssets.latoBodyFont.draw(batch, CardText.tacticLabel(match.bonus),
                            ScreenScaler.scaleForDevicePadded(92),
                            ScreenScaler.scaleForDevice(360),
                            ScreenScaler.scaleForDevice(340),
                            Align.left, true);
                    break;
            }
        } else if (match.sponsor != null) {
            switch (match.sponsor) {
                case INCREASE_LOST_30P:
                case INCREASE_LOST_25P:
                case INCREASE_LOST_20P:
                case INCREASE_LOST_15P:
                case INCREASE_LOST_10P:
                case INCREASE_LOST_5P:
                case NOT_WIN:
                case NOT_DRAW:
                case FORCE_LOWER_RANK:
                case NEXT_AWAY:
                case RANDOM_MATCH:
                case RANDOM_POSITION:
                case TOP5_LEAGUE:
                case ENGLAND_LEAGUE:
                case SPAIN_LEAGUE:
                case FRANCE_LEAGUE:
                case GERMANY_LEAGUE:
                case ITALY_LEAGUE:
                case NEXT_RISK:
                case LOST_TURN:
                case HOME_NO_BONUS:
                case NEXT_POSTPONE:
                case NEXT_PLAYER_MATCH:
                    batch.draw(GameAssets.selectedItems.get(2), ScreenScaler.scaleForDevicePadded(58),
                            ScreenScaler.scaleForDevice(340));
                    GameAssets.latoBodyFont.draw(batch, GameAssets.i18nBundle.get(CardText.riskContentKey(match.sponsor)),
                            ScreenScaler.scaleForDevicePadded(92),
                            ScreenScaler.scaleForDevice(360),
                            ScreenScaler.scaleForDevice(340),
                            Align.left, true);
                    break;
            }
        } else if (match.perk != null) {
            switch (match.perk) {
                case INCREASE_WIN_30P:
                case INCREASE_WIN_25P:
                case INCREASE_WIN_20P:
                case INCREASE_WIN_15P:
                case INCREASE_WIN_10P:
                case INCREASE_WIN_5P:
                case INCREASE_DRAW_30P:
                case INCREASE_DRAW_25P:
                case INCREASE_DRAW_20P:
                case INCREASE_DRAW_15P:
                case INCREASE_DRAW_10P:
                case INCREASE_DRAW_5P:
                case NOT_LOSE:
                case NEXT_HOME:
                case NEXT_NEUTRAL:
                case FORCE_HIGHER_RANK:
                case NEXT_DOUBLE_CHANCE:
                case LOWER_LEAGUE:
                case HOME_BONUS:
                case EXTRA_TURN:
                case NEXT_CHANCE:
                case NEXT_PLAYER:
                case TACTIC_BONUS:
                case NEXT_EMPTY:
                    batch.draw(GameAssets.selectedItems.get(1), ScreenScaler.scaleForDevicePadded(58), ScreenScaler.scaleForDevice(340));
                    GameAssets.latoBodyFont.draw(batch, GameAssets.i18nBundle.get(CardText.chanceContentKey(match.perk)),
                            ScreenScaler.scaleForDevicePadded(92),
                            ScreenScaler.scaleForDevice(360),
                            ScreenScaler.scaleForDevice(340),
                            Align.left, true);
                    break;
            }
        }
    }

    /**
     * Draws two lines. The first names winningTeam, the side result is read from. Below it, the
     * second shows match.team's points using resultText, which is already in match.team's view.
     * result must be set, since a switch on a null enum throws.
     */
    private void drawResultText(SpriteBatch batch) {
        GameAssets.latoBodyFont.setColor(Palette.WHITE);

        switch (result) {
            case LOSE:
                GameAssets.latoBodyFont.draw(batch,
                        GameAssets.i18nBundle.format("match.result.lose", winningTeam.name),
                        ScreenScaler.scaleForDevicePadded(60),
                        ScreenScaler.scaleForDevice(362),
                        ScreenScaler.scaleForDevice(360), Align.center, true);
                break;
            case WIN:
                GameAssets.latoBodyFont.draw(batch,
                        GameAssets.i18nBundle.format("match.result.win", winningTeam.name),
                        ScreenScaler.scaleForDevicePadded(60),
                        ScreenScaler.scaleForDevice(362),
                        ScreenScaler.scaleForDevice(360), Align.center, true);
                break;
            case DRAW:
                GameAssets.latoBodyFont.draw(batch,
                        GameAssets.i18nBundle.get("match.result.draw"),
                        ScreenScaler.scaleForDevicePadded(60),
                        ScreenScaler.scaleForDevice(362),
                        ScreenScaler.scaleForDevice(360), Align.center, true);
                break;
        }

        // the points text of the match team is always displayed
        GameAssets.latoBodyFont.draw(batch,
                GameAssets.i18nBundle.format("match.result.point",
                        match.team.name, resultText),
                ScreenScaler.scaleForDevicePadded(60),
                ScreenScaler.scaleForDevice(332),
                ScreenScaler.scaleForDevice(360), Align.center, true);
    }

    /**
     * Copies saved fields back onto this screen, and restoreState must follow because it switches
     * on the state set here. Teams are looked up with the saved labels in directory.teamMap, and
     * an empty label keeps the current team. match, secondMatch and listener are not set here. The
     * parameter named state hides the field, so the field is written as this.state.
     */
    public void loadFrom(ScaledLabelledState state, Skin directory) {

        // member fields
        if (!TextUtils.isEmpty(state.firstLabel)) {
            homeTeam = directory.teamMap.get(state.firstLabel);
            // The side is written onto the record held in the directory's map, so every holder of
            // that record sees it.
            homeTeam.side = com.rennorio.footballtourchess.model.Venue.HOME;
            // The badge switches from the generic circle to the team's region.
            homeBar.setRegion(homeTeam.region);
        }
        if (!TextUtils.isEmpty(state.secondLabel)) {
            awayTeam = directory.teamMap.get(state.secondLabel);
            awayTeam.side = com.rennorio.footballtourchess.model.Venue.AWAY;
            awayBar.setRegion(awayTeam.region);
        }
        if (!TextUtils.isEmpty(state.thirdLabel)) {
            winningTeam = directory.teamMap.get(state.thirdLabel);
        }
        homeLabel = state.homeLabel;
        awayLabel = state.awayLabel;

        // Widths and boundaries are restored as saved rather than recomputed, so restoreSprites
        // and drawBars use the same bars as before.
        homeWidth = state.homeWidth;
        drawWidth = state.drawWidth;
        awayWidth = state.awayWidth;
        drawX = state.drawX;
        awayX = state.awayX;
        decided = state.decided;
        result = state.result;

        // local fields
        this.state = state.state;

        finished = state.finished;
        doubleChance = state.doubleChance;

        scores = state.scores;
        resultText = state.resultText;
        lastResult = state.lastResult;
        // The saved timer object replaces the one built in the constructor.
        timer = state.timer;
    }

    /**
     * Brings the screen back to the saved stage after loadFrom. Stages before the scores replay
     * the whole sequence from GROUND_TWEEN, which builds a new jump sequence and so draws a new
     * random result. Later stages snap every sprite to its end position and reopen what that stage
     * shows.
     */
    public void restoreState(ScaledLabelledState state) {
        switch (this.state) {
            case GROUND_TWEEN:
            case LOGO_TWEEN:
            case TACTIC_TWEEN:
            case INDICATOR_TWEEN:
                // the sequence was not completed, start it again
                layout(decided, match.hasPlayedAll());
                setTween(MatchTween.GROUND_TWEEN);
                break;

            // The result was saved but not yet committed, so finishMatch records it now, without
            // the double chance check update makes in this stage. There is no break, so the FINAL
            // case runs next and restoreSprites is called again.
            case SCORE_TWEEN:
                // move the panel to original position
                restoreSprites(state);
                finishMatch();
            case FINAL:
                // move the panel to original position
                restoreSprites(state);
                break;
            case AI_SELECT:
                // The AI dialog text comes from the save instead of being recomputed through
                // wantsDoubleChance.
                aiPanel.name = state.fourthLabel;
                // move the panel to original position
                restoreSprites(state);
                aiPanel.show();
                break;
            case REMATCH:
                // move the panel to original position
                restoreSprites(state);
                tacticPanel.show();
                break;
        }
    }

    // puts every sprite at its end position of the sequence
    private void restoreSprites(ScaledLabelledState state) {
        homeScoreText.setText(scores[0]);
        awayScoreText.setText(scores[1]);
        groundLeftTween.setPosition(ScreenScaler.scaleForDevicePadded(40), ScreenScaler.scaleForDevice(414));
        groundRightTween.setPosition(ScreenScaler.scaleForDevicePadded(40), ScreenScaler.scaleForDevice(70));
        logoLeftTween.setBounds(ScreenScaler.scaleForDevicePadded(76), ScreenScaler.scaleForDevice(442),
                ScreenScaler.scaleForDevice(142), ScreenScaler.scaleForDevice(142));
        logoRightTween.setBounds(ScreenScaler.scaleForDevicePadded(262), ScreenScaler.scaleForDevice(442),
                ScreenScaler.scaleForDevice(142), ScreenScaler.scaleForDevice(142));
        homeBar.setBounds(ScreenScaler.scaleForDevicePadded(62), ScreenScaler.scaleForDevice(443),
                ScreenScaler.scaleForDevice(170), ScreenScaler.scaleForDevice(140));
        awayBar.setBounds(ScreenScaler.scaleForDevicePadded(248), ScreenScaler.scaleForDevice(443),
                ScreenScaler.scaleForDevice(170), ScreenScaler.scaleForDevice(140));
        homeScoreText.setPosition(ScreenScaler.scaleForDevicePadded(72), ScreenScaler.scaleForDevice(403));
        awayScoreText.setPosition(ScreenScaler.scaleForDevicePadded(258), ScreenScaler.scaleForDevice(403));
        homeBarGraphic.setBounds(margin, ScreenScaler.scaleForDevice(212), homeWidth, ScreenScaler.scaleForDevice(60));
        drawBarGraphic.setBounds(drawX, ScreenScaler.scaleForDevice(212), drawWidth, ScreenScaler.scaleForDevice(60));
        awayBarGraphic.setBounds(awayX, ScreenScaler.scaleForDevice(212), awayWidth, ScreenScaler.scaleForDevice(60));
        indicatorTween.setPosition(state.scale, ScreenScaler.scaleForDevice(176));
    }

    /**
     * Draws the two labels in parentheses above the team names, or an empty string for an empty
     * label; homeLabel and awayLabel must be non-null because equals is called on them. The home
     * label is always black, and the away label is white when decided and black otherwise. The
     * names use premierFont in white.
     */
    private void drawTeamNames(SpriteBatch batch) {
        GameAssets.courierFont.setColor(Palette.BLACK);
        GameAssets.premierFont.setColor(Palette.WHITE);

        GameAssets.courierFont.draw(batch, homeLabel.equals("") ? "" : "(" + homeLabel + ")",
                ScreenScaler.scaleForDevicePadded(72),
                ScreenScaler.scaleForDevice(602),
                ScreenScaler.scaleForDevice(150), Align.center, true);
        // The colour is reset to black at the start of each call, so this change affects only this
        // frame's away label.
        if (decided) {
            GameAssets.courierFont.setColor(Palette.WHITE);
        }
        GameAssets.courierFont.draw(batch, !awayLabel.equals("") ? "(" + awayLabel + ")" : "",
                ScreenScaler.scaleForDevicePadded(258),
                ScreenScaler.scaleForDevice(602),
                ScreenScaler.scaleForDevice(150), Align.center, true);
        GameAssets.premierFont.draw(batch, homeTeam.name,
                ScreenScaler.scaleForDevicePadded(72),
                ScreenScaler.scaleForDevice(435),
                ScreenScaler.scaleForDevice(150), Align.center, true);
        GameAssets.premierFont.draw(batch, awayTeam.name,
                ScreenScaler.scaleForDevicePadded(258),
                ScreenScaler.scaleForDevice(435),
                ScreenScaler.scaleForDevice(150), Align.center, true);
    }
}
