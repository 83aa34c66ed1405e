/*
 * Plays the standings animation between turns as a phase machine: setPhase starts the tweens a
 * phase needs, update moves them on each frame and changes phase when they go idle or the timer
 * runs out, and render with drawHeaders and drawRow draws the layers that phase shows. The steps
 * run white bars, background, old standings, point count-up and re-sorted standings. Then they end
 * in one of three ways: a trophy and game over, a background shrink, or a timed final step. One
 * timer serves every pause, and teams is sorted in place, so row order and teams.get(0) change
 * partway through. phase must be set, through setPhase or copyFrom, before the first update or
 * render, since a switch on a null enum throws.
 */
package com.rennorio.footballtourchess.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;
import com.rennorio.footballtourchess.ads.ButtonState;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.game.GameController;
import com.rennorio.footballtourchess.model.ScreenMode;
import com.rennorio.footballtourchess.model.StandingTween;
import app.graphics.base.color.Palette;
import app.ui.util.CountdownTimer;
import app.ui.util.NumberRounder;
import app.ui.util.ScreenScaler;
import game.actor.AnimatedSprite;
import game.actor.BaseActor;
import game.actor.TweenedValue;
import java.util.ArrayList;
import java.util.Collections;

public class StandingsAnimator {
  public GameController owner;
  /**
   * Current step; update, render and drawRow all switch on it. Tweens start only through setPhase,
   * while direct assignments in update and copyFrom change the step without starting any.
   */
  public StandingTween phase;
  /**
   * Drawn top to bottom in list order. Collections.sort reorders it in place, and the row index
   * into rowY allows at most four entries.
   */
  public ArrayList<TeamRecord> teams;
  /**
   * Matched by reference against teams entries for the gold highlight and the previous or tweened
   * points. When it is null, STANDING_OLD skips the point tween.
   */
  public TeamRecord playerOne;
  /**
   * When non-null, both point tweens run and POINT_TWEEN waits for both to finish.
   */
  public TeamRecord playerTwo;
  public BaseActor barTweenTop;
  public BaseActor barTweenBottom;
  public BaseActor bgTween;
  public BaseActor trophyTween;
  public BaseActor trophyFadeTween;
  public AnimatedSprite finalLabel;
  /**
   * Shared by every timed pause (STANDING_OLD, STANDING_NEW, FINAL, GAME_OVER), and each start
   * replaces the previous countdown.
   */
  public CountdownTimer timer;
  public int rowY[] = new int[4];
  /**
   * Counts playerOne's points from previousPoints up to totalPoints; pointTween2 does the same for
   * playerTwo.
   */
  public TweenedValue pointTween;
  public TweenedValue pointTween2;

  public StandingsAnimator() {}

  public StandingsAnimator(GameController owner, ArrayList<TeamRecord> teams) {
    this.owner = owner;
    this.teams = teams;

    barTweenTop = new BaseActor(GameAssets.matchVersusBar);
    barTweenBottom = new BaseActor(GameAssets.matchVersusBar);
    bgTween = new BaseActor(GameAssets.dialogBg);
    trophyTween = new BaseActor(GameAssets.trophy);
    trophyFadeTween = new BaseActor(GameAssets.rectChance);

    pointTween = new TweenedValue(0, 2);
    pointTween2 = new TweenedValue(0, 2);
    // Drawn only in FINAL; updateButton decides whether it is enabled.
    finalLabel = new AnimatedSprite(
        ScreenScaler.centerOffset(GameAssets.btnOk.get(0), ScreenMode.GAME),
        ScreenScaler.scaleForDevice(90), GameAssets.btnOk,
        GameAssets.buttonClickSound, true);
    timer = new CountdownTimer();

    // Vertical positions of the four table rows
    rowY[0] = ScreenScaler.scaleForDevice(320);
    // Each row sits 44 scaled units below the one above, for example 320 - 44 = 276.
    rowY[1] = ScreenScaler.scaleForDevice(276);
    rowY[2] = ScreenScaler.scaleForDevice(232);
    rowY[3] = ScreenScaler.scaleForDevice(188);
  }

  /**
   * Records the phase and starts its tweens. Phases with no case here, such as STANDING_OLD or
   * FINAL, only record the value and rely on timer. Every duration is a base value divided by
   * GameSettings.gameSpeed, so 500 at speed 2 gives 250.
   */
  public void setPhase(StandingTween phase) {
    this.phase = phase;
    switch (phase) {
      case WHITE_BAR_TWEEN:
        // Both bars keep their y and slide in from opposite sides to x 60: the top one from -360,
        // the bottom one from 480.
        barTweenTop.startMove(
            2, 500 / GameSettings.gameSpeed,
            ScreenScaler.scaleForDevicePadded(-360),
            ScreenScaler.scaleForDevice(457),
            ScreenScaler.scaleForDevicePadded(60),
            ScreenScaler.scaleForDevice(457)
        );
        barTweenBottom.startMove(
            2, 500 / GameSettings.gameSpeed,
            ScreenScaler.scaleForDevicePadded(480),
            ScreenScaler.scaleForDevice(132),
            ScreenScaler.scaleForDevicePadded(60),
            ScreenScaler.scaleForDevice(132)
        );
        break;
      case BG_TWEEN:
        bgTween.startScaledTween(
            1000 / GameSettings.gameSpeed,
            ScreenScaler.scaleForDevicePadded(60),
            ScreenScaler.scaleForDevice(457),
            ScreenScaler.scaleForDevice(360), 0,
            ScreenScaler.scaleForDevicePadded(60),
            ScreenScaler.scaleForDevice(137),
            ScreenScaler.scaleForDevice(360),
            ScreenScaler.scaleForDevice(320)
        );
        break;
      case POINT_TWEEN:
        // playerOne is dereferenced here, so it must be set whenever this phase starts.
        pointTween.start(2000 / GameSettings.gameSpeed, playerOne.previousPoints, playerOne.totalPoints);
        if (playerTwo != null) {
          pointTween2.start(2000 / GameSettings.gameSpeed, playerTwo.previousPoints, playerTwo.totalPoints);
        }
        break;
      case BG_TWEEN2:
        // Starts from the exact rectangle BG_TWEEN ended on (60, 137, 360, 320), so the panel does
        // not jump. The bottom bar likewise starts at its WHITE_BAR_TWEEN end point (60, 132) and
        // moves to y 70.
        bgTween.startScaledTween(
            1000 / GameSettings.gameSpeed,
            ScreenScaler.scaleForDevicePadded(60),
            ScreenScaler.scaleForDevice(137),
            ScreenScaler.scaleForDevice(360),
            ScreenScaler.scaleForDevice(320),
            ScreenScaler.scaleForDevicePadded(60),
            ScreenScaler.scaleForDevice(75),
            ScreenScaler.scaleForDevice(360),
            ScreenScaler.scaleForDevice(382)
        );
        barTweenBottom.startMove(
            2, 1000 / GameSettings.gameSpeed,
            ScreenScaler.scaleForDevicePadded(60),
            ScreenScaler.scaleForDevice(132),
            ScreenScaler.scaleForDevicePadded(60),
            ScreenScaler.scaleForDevice(70)
        );
        break;
      case TROPHY_TWEEN:
        // The trophy ends at its texture region's own size, while the fade strip spans the full
        // screen width.
        trophyTween.startScaledTween(
            1500 / GameSettings.gameSpeed,
            ScreenScaler.scaleForDevicePadded(26),
            ScreenScaler.scaleForDevice(135),
            ScreenScaler.scaleForDevice(428),
            ScreenScaler.scaleForDevice(397),
            ScreenScaler.scaleForDevicePadded(165),
            ScreenScaler.scaleForDevice(461),
            GameAssets.trophy.getRegionWidth(),
            GameAssets.trophy.getRegionHeight()
        );
        trophyFadeTween.startScaledTween(
            1500 / GameSettings.gameSpeed,
            0,
            ScreenScaler.scaleForDevice(101),
            GameSettings.screenWidth,
            0,
            0,
            ScreenScaler.scaleForDevice(70),
            GameSettings.screenWidth,
            ScreenScaler.scaleForDevice(62)
        );
        break;
    }
  }

  /**
   * Called only after the point tweens are done, so the countdown runs only from then. When it
   * finishes, the pause for STANDING_NEW restarts and teams is re-sorted, so the rows show the new
   * order. With one player, the 1000 started in STANDING_OLD is what elapses here first.
   */
  private void updateRanking(float dt) {
    timer.update(dt);
    if (timer.isFinished()) {
      timer.start(1000 / GameSettings.gameSpeed);
      Collections.sort(teams);
      phase = StandingTween.STANDING_NEW;
    }
  }

  /**
   * Picks the step after the new table. If the first team after sorting has reached gamePoint (say
   * 10 of 10), the trophy sequence runs. If there is no playerOne or it is not human, the
   * background shrinks. Otherwise it goes to FINAL with a 2500 / gameSpeed countdown.
   */
  private void advanceAfterStanding() {
    if (teams.get(0).totalPoints >= GameSettings.gamePoint) {
      playWinMusic();
      setPhase(StandingTween.TROPHY_TWEEN);
    } else if (playerOne == null || !playerOne.human) {
      setPhase(StandingTween.BG_TWEEN2);
    } else {
      timer.start(2500 / GameSettings.gameSpeed);
      phase = StandingTween.FINAL;
    }
  }

  private void playWinMusic() {
    // Looping is set before play so the track repeats.
    GameAssets.winnerSound.setLooping(true);
    GameAssets.winnerSound.setVolume(GameSettings.soundEnabled);
    GameAssets.winnerSound.play();
  }

  /**
   * Advances the current phase by dt. Each tween phase moves on only after all of its actors
   * report idle, so no tween is cut off midway.
   */
  public void update(float dt) {
    switch (phase) {
      case WHITE_BAR_TWEEN:
        barTweenTop.update(dt);
        barTweenBottom.update(dt);
        if (barTweenTop.isIdle() && barTweenBottom.isIdle()) {
          setPhase(StandingTween.BG_TWEEN);
        }
        break;
      case BG_TWEEN:
        bgTween.update(dt);
        if (bgTween.isIdle()) {
          // Pause before the old points begin to change.
          timer.start(500 / GameSettings.gameSpeed);
          phase = StandingTween.STANDING_OLD;
        }
        break;
      case POINT_TWEEN:
        // Only the tweens that setPhase started are updated; with playerTwo null, pointTween2 is
        // never started and is not waited on.
        if (playerTwo != null) {
          pointTween.update(dt);
          pointTween2.update(dt);
          if (pointTween.isDone() && pointTween2.isDone()) {
            updateRanking(dt);
          }
        } else {
          pointTween.update(dt);
          if (pointTween.isDone()) {
            updateRanking(dt);
          }
        }
        break;
      case BG_TWEEN2:
        bgTween.update(dt);
        barTweenBottom.update(dt);
        if (bgTween.isIdle() && barTweenBottom.isIdle()) {
          phase = StandingTween.FINAL;
        }
        break;
      case TROPHY_TWEEN:
        trophyTween.update(dt);
        trophyFadeTween.update(dt);
        if (trophyTween.isIdle() && trophyFadeTween.isIdle()) {
          // The winner text stays for 10000 / gameSpeed before owner.endGame, for example 5000 at
          // speed 2.
          timer.start(10000 / GameSettings.gameSpeed);
          phase = StandingTween.GAME_OVER;
        }
        break;
      case STANDING_OLD:
        timer.update(dt);
        if (timer.isFinished()) {
          // Two players always get the point tween, even when neither total grew.
          if (playerTwo != null) {
            setPhase(StandingTween.POINT_TWEEN);
          } else {
            if (playerOne != null) {
              // Animate the points only when the total has grown
              if (playerOne.totalPoints > NumberRounder.round(playerOne.previousPoints, 2)) {
                setPhase(StandingTween.POINT_TWEEN);
              } else {
                Collections.sort(teams);
                phase = StandingTween.STANDING_NEW;
              }
              // Restarted in both branches. For STANDING_NEW it is the pause before advancing; for
              // POINT_TWEEN it is the wait that updateRanking counts once the tween ends.
              timer.start(1000 / GameSettings.gameSpeed);
            } else {
              // Without playerOne the table goes to STANDING_NEW unsorted, and a zero countdown
              // lets it advance at the next finished check.
              phase = StandingTween.STANDING_NEW;
              timer.start(0);
            }
          }
        }
        break;
      case STANDING_NEW:
        timer.update(dt);
        if (timer.isFinished()) {
          advanceAfterStanding();
        }
        break;
      case FINAL:
        // FINAL advances by itself only for a computer's playerOne. Otherwise, and without a playerOne,
        // it stays until the phase is changed from outside.
        if (playerOne != null && playerOne.human) {
          timer.update(dt);
          if (timer.isFinished()) {
            owner.nextTurn();
          }
        }
        break;
      case GAME_OVER:
        timer.update(dt);
        if (timer.isFinished()) {
          owner.endGame();
        }
        break;
      default:
        break;
    }
  }

  /**
   * Draws the current phase back to front: bars, background panel, table text, then trophy and
   * fade strip, the final button or the winner text, each call painting over earlier ones. Table
   * text appears only after BG_TWEEN, so it never shows over a panel that is still growing.
   */
  public void render(SpriteBatch batch, float dt) {
    switch (phase) {
      case WHITE_BAR_TWEEN:
        barTweenTop.draw(batch);
        barTweenBottom.draw(batch);
        break;
      case BG_TWEEN:
        barTweenTop.draw(batch);
        barTweenBottom.draw(batch);
        bgTween.draw(batch);
        break;
      case POINT_TWEEN:
      case BG_TWEEN2:
      case STANDING_OLD:
      case STANDING_NEW:
        barTweenTop.draw(batch);
        barTweenBottom.draw(batch);
        bgTween.draw(batch);
        drawHeaders(batch);
        break;
      case TROPHY_TWEEN:
        barTweenTop.draw(batch);
        barTweenBottom.draw(batch);
        bgTween.draw(batch);
        drawHeaders(batch);
        trophyTween.draw(batch);
        trophyFadeTween.draw(batch);
        break;
      case FINAL:
        barTweenTop.draw(batch);
        barTweenBottom.draw(batch);
        bgTween.draw(batch);
        drawHeaders(batch);
        // dt is passed so the button animates in step with frame time.
        finalLabel.drawAnimated(batch, dt);
        break;
      case GAME_OVER:
        barTweenTop.draw(batch);
        barTweenBottom.draw(batch);
        bgTween.draw(batch);
        drawHeaders(batch);
        trophyTween.draw(batch);
        trophyFadeTween.draw(batch);
        drawWinnerText(batch);
        break;
    }
  }

  /**
   * Names the first team after sorting, by its team name and record name, centered across the full
   * screen width.
   */
  private void drawWinnerText(SpriteBatch batch) {
    GameAssets.latoBodyFont.setColor(Palette.WHITE);
    GameAssets.latoBodyFont.draw(
        batch,
        GameAssets.i18nBundle.format(
            "table.standing.winner",
            teams.get(0).team.name,
            teams.get(0).name),
        0,
        ScreenScaler.scaleForDevice(109),
        GameSettings.screenWidth,
        Align.center, true
    );
  }

  /**
   * Column x positions and widths (90/33, 137/63, 220/82, 320/70) match drawRow, so the headings
   * line up over their values.
   */
  private void drawHeaders(SpriteBatch batch) {
    GameAssets.latoTitleFont.setColor(Palette.LIGHT_BLUE);
    GameAssets.latoSmallFont.setColor(Palette.BLUE);
    GameAssets.latoBodyFont.setColor(Palette.LIGHT_BLUE);
    GameAssets.latoTitleFont.draw(
            batch,
            GameAssets.i18nBundle.get("table.standing.title"),
            ScreenScaler.scaleForDevicePadded(90),
            ScreenScaler.scaleForDevice(436),
            ScreenScaler.scaleForDevice(300),
            Align.center, true
    );
    GameAssets.latoSmallFont.draw(
        batch,
        GameAssets.i18nBundle.format("table.standing.game.point", GameSettings.gamePoint),
        ScreenScaler.scaleForDevicePadded(90),
        ScreenScaler.scaleForDevice(400),
        ScreenScaler.scaleForDevice(300),
        Align.center, true
    );
    GameAssets.latoBodyFont.draw(
        batch,
        GameAssets.i18nBundle.get("table.standing.rank"),
        ScreenScaler.scaleForDevicePadded(90),
        ScreenScaler.scaleForDevice(364),
        ScreenScaler.scaleForDevice(33),
        Align.left, true
    );
    GameAssets.latoBodyFont.draw(
        batch,
        GameAssets.i18nBundle.get("table.standing.team"),
        ScreenScaler.scaleForDevicePadded(137),
        ScreenScaler.scaleForDevice(364),
        ScreenScaler.scaleForDevice(63), Align.center, true
    );
    GameAssets.latoBodyFont.draw(
        batch,
        GameAssets.i18nBundle.get("table.standing.goal.difference"),
        ScreenScaler.scaleForDevicePadded(220),
        ScreenScaler.scaleForDevice(364),
        ScreenScaler.scaleForDevice(82),
        Align.center, true
    );
    GameAssets.latoBodyFont.draw(
        batch,
        GameAssets.i18nBundle.get("table.standing.point"),
        ScreenScaler.scaleForDevicePadded(320),
        ScreenScaler.scaleForDevice(364),
        ScreenScaler.scaleForDevice(70),
        Align.right, true
    );
    // The body font colour set above applies only to the headings. Each row then overrides it:
    // gold for playerOne's record, matched by reference, and blue for the rest.
    for (int i = 0; i < teams.size(); i++) {
      if (teams.get(i) == playerOne) {
        GameAssets.latoBodyFont.setColor(Palette.GOLD);
      } else {
        GameAssets.latoBodyFont.setColor(Palette.BLUE);
      }
      // The list index is the row, so after sorting each team's row follows its new position.
      drawRow(batch, teams.get(i), (byte) i);
    }
  }

  /**
   * Writes the rank, team name, score text and points of one row at rowY[row]. The rank is row +
   * 1, so row 0 shows 1.
   */
  private void drawRow(SpriteBatch batch, TeamRecord tr, byte row) {
    GameAssets.latoBodyFont.draw(
        batch, (row + 1) + "",
        ScreenScaler.scaleForDevicePadded(90),
        rowY[row],
        ScreenScaler.scaleForDevice(33),
        Align.left, true
    );
    GameAssets.latoBodyFont.draw(
        batch, tr.team.name,
        ScreenScaler.scaleForDevicePadded(137),
        rowY[row],
        ScreenScaler.scaleForDevice(63),
        Align.center, true
    );
    GameAssets.latoBodyFont.draw(
        batch, tr.scoreText(),
        ScreenScaler.scaleForDevicePadded(220),
        rowY[row],
        ScreenScaler.scaleForDevice(82),
        Align.center, true
    );
    // In STANDING_OLD the players' rows show previousPoints, and in POINT_TWEEN they show the
    // tweened values. From STANDING_NEW on every row shows totalPoints, and non-player rows always
    // do.
    switch (phase) {
      case STANDING_OLD:
        if (tr == playerOne) {
          GameAssets.latoBodyFont.draw(
              batch, NumberRounder.round(playerOne.previousPoints, 2) + "",
              ScreenScaler.scaleForDevicePadded(320),
              rowY[row],
              ScreenScaler.scaleForDevice(70),
              Align.right, true
          );
        } else if (tr == playerTwo) {
          GameAssets.latoBodyFont.draw(
              batch, NumberRounder.round(playerTwo.previousPoints, 2) + "",
              ScreenScaler.scaleForDevicePadded(320),
              rowY[row],
              ScreenScaler.scaleForDevice(70),
              Align.right, true
          );
        } else {
          GameAssets.latoBodyFont.draw(
              batch, NumberRounder.round(tr.totalPoints, 2) + "",
              ScreenScaler.scaleForDevicePadded(320),
              rowY[row],
              ScreenScaler.scaleForDevice(70),
              Align.right, true
          );
        }
        break;
      case POINT_TWEEN:
        if (tr == playerOne) {
          GameAssets.latoBodyFont.draw(
              batch, pointTween.getValue() + "",
              ScreenScaler.scaleForDevicePadded(320),
              rowY[row],
              ScreenScaler.scaleForDevice(70),
              Align.right, true
          );
        } else if (tr == playerTwo) {
          GameAssets.latoBodyFont.draw(
              batch, pointTween2.getValue() + "",
              ScreenScaler.scaleForDevicePadded(320),
              rowY[row],
              ScreenScaler.scaleForDevice(70),
              Align.right, true
          );
        } else {
          GameAssets.latoBodyFont.draw(
              batch, NumberRounder.round(tr.totalPoints, 2) + "",
              ScreenScaler.scaleForDevicePadded(320),
              rowY[row],
              ScreenScaler.scaleForDevice(70),
              Align.right, true
          );
        }
        break;
      case STANDING_NEW:
      case BG_TWEEN2:
      case TROPHY_TWEEN:
      case GAME_OVER:
      case FINAL:
        GameAssets.latoBodyFont.draw(
            batch, NumberRounder.round(tr.totalPoints, 2) + "",
            ScreenScaler.scaleForDevicePadded(320),
            rowY[row],
            ScreenScaler.scaleForDevice(70),
            Align.right, true
        );
        break;
    }
  }

  /**
   * Enables the button exactly when playerOne is not human. playerOne must be non-null here.
   */
  public void updateButton() {
    // The button is enabled only when playerOne is a person's team, matching the FINAL phase that waits
    // instead of timing out.
    finalLabel.setEnabled(!playerOne.human);
  }

  /**
   * Takes over the state's timer object itself and its phase without calling setPhase, so no tween
   * restarts and the countdown goes on from whatever that shared timer holds.
   */
  public void copyFrom(ButtonState state) {
    timer = state.timer;
    phase = state.phase;
  }
}
