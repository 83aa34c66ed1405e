/*
 * Runs the animated versus overlay shown before a match as a five-step state machine held in
 * phase: WHITE_BAR_TWEEN, BG_TWEEN, MATCH_VERSUS, ADVANTAGE_TWEEN, MATCH_ADVANTAGE. enterPhase
 * starts the tweens for a step. updateTweens advances that step's actors each frame and calls
 * enterPhase for the next step once they are all idle, and draw renders what the current step
 * shows. When matchData.human is true, a CountdownTimer ends the two waiting steps. The result is
 * the advantage tween, listener.nextTurn for a postponed match, or listener.startMatchTactic.
 * Teams, bars and labels live in fields inherited from ChanceBar, which loadMatch refills from a
 * saved LabelledTextState.
 */
package com.rennorio.footballtourchess.ui;

import com.badlogic.gdx.graphics.Color;
import game.actor.AnimatedSprite;
import game.actor.BaseActor;
import app.ui.util.CountdownTimer;
import app.ui.util.ScreenScaler;
import app.ui.util.TextUtils;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;
import com.rennorio.footballtourchess.ads.LabelledTextState;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.game.GameController;
import com.rennorio.footballtourchess.model.EventCard;
import com.rennorio.footballtourchess.model.MatchVersusTween;
import com.rennorio.footballtourchess.model.ScreenMode;

public class MatchTweens extends ChanceBar {
	/**
	 * The two white bars slide in from opposite edges in WHITE_BAR_TWEEN and are drawn in every
	 * later step; rightBarTween also rises in ADVANTAGE_TWEEN.
	 */
	public BaseActor leftBarTween;
	public BaseActor rightBarTween;
	public BaseActor backgroundTween;
	public BaseActor versusTween;
	/**
	 * gameLabel is drawn in MATCH_VERSUS for a normal match, postponeLabel there for a postponed
	 * one, and advantageLabel in MATCH_ADVANTAGE.
	 */
	public AnimatedSprite gameLabel;
	public AnimatedSprite advantageLabel;
	public AnimatedSprite postponeLabel;

	/**
	 * Selects the branch in enterPhase, updateTweens, draw and drawTeamText; MATCH_ADVANTAGE is
	 * assigned directly rather than through enterPhase, so it starts no tweens of its own.
	 */
	public MatchVersusTween phase;
	public TeamRecord matchData;
	public GameController listener;
	/**
	 * One timer serves both waiting steps: enterPhase restarts it, and loadMatch swaps in the
	 * saved instance.
	 */
	public CountdownTimer timer;

	/**
	 * Leaves every actor, the listener and the timer null, so these must be assigned before any
	 * phase, draw or button method runs.
	 */
	public MatchTweens() {}

	/**
	 * Durations are divided by GameSettings.gameSpeed, so at speed 2 a 500 tween lasts 250 and the
	 * 1500 countdown lasts 750.
	 */
	public void enterPhase(MatchVersusTween phase) {
		this.phase = phase;
		switch (phase) {
			case WHITE_BAR_TWEEN:
				// The left bar slides from x -360 to 60 and the home bar from -170 to 60, while
				// the right and away bars come in from 480, the away bar stopping at 250 beside
				// the home bar.
				leftBarTween.startMove(2, 500 / GameSettings.gameSpeed,
						ScreenScaler.scaleForDevicePadded(-360), ScreenScaler.scaleForDevice(457),
						ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(457));
				// A postponed match puts the right bar at y 70 instead of 132, just under the
				// taller background used in that case (y 75 rather than 137).
				if (!EventCard.NEXT_POSTPONE.equals(matchData.sponsor)) {
					rightBarTween.startMove(2, 500 / GameSettings.gameSpeed,
							ScreenScaler.scaleForDevicePadded(480), ScreenScaler.scaleForDevice(132),
							ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(132));
				} else {
					rightBarTween.startMove(2, 500 / GameSettings.gameSpeed,
							ScreenScaler.scaleForDevicePadded(480), ScreenScaler.scaleForDevice(70),
							ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(70));
				}
				homeBar.startMove(2, 500 / GameSettings.gameSpeed,
						ScreenScaler.scaleForDevicePadded(-170), ScreenScaler.scaleForDevice(305),
						ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(305));
				awayBar.startMove(2, 500 / GameSettings.gameSpeed,
						ScreenScaler.scaleForDevicePadded(480), ScreenScaler.scaleForDevice(305),
						ScreenScaler.scaleForDevicePadded(250), ScreenScaler.scaleForDevice(305));
				break;
			case BG_TWEEN:
				if (!EventCard.NEXT_POSTPONE.equals(matchData.sponsor)) {
					// Both end boxes keep y plus height at 457 (137 + 320 and 75 + 382), the y the
					// background starts from and where the left bar sits; a postponed match uses
					// the taller box and half the time.
					backgroundTween.startScaledTween(1000 / GameSettings.gameSpeed,
							ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(457),
							ScreenScaler.scaleForDevice(360), 0,
							ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(137),
							ScreenScaler.scaleForDevice(360), ScreenScaler.scaleForDevice(320));
				} else {
					backgroundTween.startScaledTween(500 / GameSettings.gameSpeed,
							ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(457),
							ScreenScaler.scaleForDevice(360), 0,
							ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(75),
							ScreenScaler.scaleForDevice(360), ScreenScaler.scaleForDevice(382));
				}
				// The 37 by 24 end box at (222, 363) roughly centres on the start point (240,
				// 375), so the versus graphic grows in place.
				versusTween.startScaledTween(1000 / GameSettings.gameSpeed,
						ScreenScaler.scaleForDevicePadded(240), ScreenScaler.scaleForDevice(375), 0, 0,
						ScreenScaler.scaleForDevicePadded(222), ScreenScaler.scaleForDevice(363),
						ScreenScaler.scaleForDevice(37), ScreenScaler.scaleForDevice(24));
				break;
			case MATCH_VERSUS:
				// Only a computer's match starts the countdown; otherwise updateTweens leaves this
				// phase unchanged.
				if (matchData.human) {
					timer.start(1500 / GameSettings.gameSpeed);
				}
				break;
			case ADVANTAGE_TWEEN:
				// The team with the smaller depth keeps its bar, which moves to x 155, while the
				// other bar slides back off to where it came in; equal depths keep the away bar.
				// For depths 3 and 5 the home bar moves from 60 to 155 and the away bar leaves to
				// 480.
				if (homeTeam.depth < awayTeam.depth) {
					homeBar.startMove(2, 500 / GameSettings.gameSpeed,
							ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(305),
							ScreenScaler.scaleForDevicePadded(155), ScreenScaler.scaleForDevice(305));
					awayBar.startMove(2, 500 / GameSettings.gameSpeed,
							ScreenScaler.scaleForDevicePadded(250), ScreenScaler.scaleForDevice(305),
							ScreenScaler.scaleForDevicePadded(480), ScreenScaler.scaleForDevice(305));
				} else {
					homeBar.startMove(2, 500 / GameSettings.gameSpeed,
							ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(305),
							ScreenScaler.scaleForDevicePadded(-170), ScreenScaler.scaleForDevice(305));
					awayBar.startMove(2, 500 / GameSettings.gameSpeed,
							ScreenScaler.scaleForDevicePadded(250), ScreenScaler.scaleForDevice(305),
							ScreenScaler.scaleForDevicePadded(155), ScreenScaler.scaleForDevice(305));
				}
				// Grows the background to the same 382-high box a postponed match uses, and lifts
				// the right bar from y 132 to 70 to stay just below it.
				backgroundTween.startScaledTween(500 / GameSettings.gameSpeed,
						ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(137),
						ScreenScaler.scaleForDevice(360), ScreenScaler.scaleForDevice(320),
						ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(75),
						ScreenScaler.scaleForDevice(360), ScreenScaler.scaleForDevice(382));
				rightBarTween.startMove(2, 500 / GameSettings.gameSpeed,
						ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(132),
						ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(70));

				// updateTweens does not touch the timer during ADVANTAGE_TWEEN; this countdown is
				// checked only in MATCH_ADVANTAGE.
				if (matchData.human) {
					timer.start(1500 / GameSettings.gameSpeed);
				}
				break;
		}
	}

	/**
	 * At most one of gameLabel and postponeLabel is enabled, chosen by the postpone sponsor; all
	 * three are disabled when the match is a computer's.
	 */
	public void updateButtons() {
		if (!EventCard.NEXT_POSTPONE.equals(matchData.sponsor)) {
			gameLabel.setEnabled(!matchData.human);
			postponeLabel.setEnabled(false);
		} else {
			gameLabel.setEnabled(false);
			postponeLabel.setEnabled(!matchData.human);
		}
		advantageLabel.setEnabled(!matchData.human);
	}

	/**
	 * homeBar and awayBar are inherited fields first assigned here. Each button is centred
	 * horizontally from its first frame via ScreenScaler.centerOffset; postponeLabel and
	 * advantageLabel share y 90 but are drawn in different steps.
	 */
	public MatchTweens(GameController listener) {
		this.listener = listener;

		leftBarTween = new BaseActor(GameAssets.circleTeam);
		rightBarTween = new BaseActor(GameAssets.circleTeam);
		backgroundTween = new BaseActor(GameAssets.dialogBg);
		versusTween = new BaseActor(GameAssets.textVs);
		homeBar = new BaseActor(GameAssets.barWin);
		awayBar = new BaseActor(GameAssets.barWin);

		gameLabel = new AnimatedSprite(ScreenScaler.centerOffset(
				GameAssets.btnMatchAdvantage.get(0), ScreenMode.GAME),
				ScreenScaler.scaleForDevice(152),
				GameAssets.btnMatchAdvantage, GameAssets.buttonClickSound, true);
		advantageLabel = new AnimatedSprite(ScreenScaler.centerOffset(
				GameAssets.btnMatchTactic.get(0), ScreenMode.GAME),
				ScreenScaler.scaleForDevice(90), GameAssets.btnMatchTactic,
				GameAssets.buttonClickSound, true);
		postponeLabel = new AnimatedSprite(ScreenScaler.centerOffset(
				GameAssets.btnOk.get(0), ScreenMode.GAME),
				ScreenScaler.scaleForDevice(90), GameAssets.btnOk,
				GameAssets.buttonClickSound, true);
		// Starts disabled; only updateButtons enables it, and only for a postponed match.
		postponeLabel.setEnabled(false);

		timer = new CountdownTimer();
	}

	/**
	 * Each tween step updates only the actors it moves and advances once all of them report idle,
	 * so a step waits for its slowest tween.
	 */
	public void updateTweens(float delta) {
		switch (phase) {
			case WHITE_BAR_TWEEN:
				leftBarTween.update(delta);
				rightBarTween.update(delta);
				homeBar.update(delta);
				awayBar.update(delta);

				if (leftBarTween.isIdle() && rightBarTween.isIdle()
						&& homeBar.isIdle() && awayBar.isIdle()) {
					enterPhase(MatchVersusTween.BG_TWEEN);
				}
				break;
			case BG_TWEEN:
				backgroundTween.update(delta);
				versusTween.update(delta);

				if (backgroundTween.isIdle() && versusTween.isIdle()) {
					enterPhase(MatchVersusTween.MATCH_VERSUS);
				}
				break;
			case MATCH_VERSUS:
				// With the flag false, nothing in this method leaves MATCH_VERSUS.
				if (matchData.human) {
					timer.update(delta);
					if (timer.isFinished()) {
						// A postponed match skips both advantage steps; its postpone sponsor is
						// cleared before listener.nextTurn is called.
						if (!EventCard.NEXT_POSTPONE.equals(matchData.sponsor)) {
							enterPhase(MatchVersusTween.ADVANTAGE_TWEEN);
						} else {
							matchData.clearSponsor(EventCard.NEXT_POSTPONE);
							listener.nextTurn();
						}
					}
				}
				break;
			case ADVANTAGE_TWEEN:
				homeBar.update(delta);
				awayBar.update(delta);
				backgroundTween.update(delta);
				rightBarTween.update(delta);

				if (homeBar.isIdle() && awayBar.isIdle() && backgroundTween.isIdle()
						&& rightBarTween.isIdle()) {
					layout(false, false);
					listener.showInstructionOnce("instruction_match_advantage",
							"instruction.match.advantage");
					phase = MatchVersusTween.MATCH_ADVANTAGE;
				}
				break;
			case MATCH_ADVANTAGE:
				if (matchData.human) {
					timer.update(delta);
					if (timer.isFinished()) {
						listener.startMatchTactic();
					}
				}
				break;
		}
	}

	/**
	 * Actors are drawn back to front in call order, so homeBar and awayBar, drawn after the
	 * background, sit on top of it.
	 */
	public void draw(SpriteBatch batch, float delta) {
		switch (phase) {
			case WHITE_BAR_TWEEN:
				leftBarTween.draw(batch);
				rightBarTween.draw(batch);
				homeBar.draw(batch);
				awayBar.draw(batch);
				break;
			case BG_TWEEN:
				leftBarTween.draw(batch);
				rightBarTween.draw(batch);
				backgroundTween.draw(batch);
				versusTween.draw(batch);
				homeBar.draw(batch);
				awayBar.draw(batch);

				// In BG_TWEEN the switch inside drawTeamText matches no case, so this call only
				// sets the font colours.
				drawTeamText(batch);
				break;
			case MATCH_VERSUS:
				leftBarTween.draw(batch);
				rightBarTween.draw(batch);
				backgroundTween.draw(batch);
				versusTween.draw(batch);

				if (!EventCard.NEXT_POSTPONE.equals(matchData.sponsor)) {
					gameLabel.drawAnimated(batch, delta);
				} else {
					// The postponed notice draws the third selectedItems region at (70, 181) and
					// wraps the bundle text in a 312-wide box starting at x 102, to the right of
					// that region.
					batch.draw(GameAssets.selectedItems.get(2),
							ScreenScaler.scaleForDevicePadded(70), ScreenScaler.scaleForDevice(181));
					GameAssets.latoBodyFont.draw(batch,
							GameAssets.i18nBundle.get("risk.match.postpone"),
							ScreenScaler.scaleForDevicePadded(102), ScreenScaler.scaleForDevice(201),
							ScreenScaler.scaleForDevice(312), Align.left, true);

					postponeLabel.drawAnimated(batch, delta);
				}
				homeBar.draw(batch);
				awayBar.draw(batch);

				drawTeamText(batch);
				break;
			case ADVANTAGE_TWEEN:
				leftBarTween.draw(batch);
				rightBarTween.draw(batch);
				backgroundTween.draw(batch);

				homeBar.draw(batch);
				awayBar.draw(batch);
				break;
			case MATCH_ADVANTAGE:
				leftBarTween.draw(batch);
				rightBarTween.draw(batch);
				backgroundTween.draw(batch);

				homeBar.draw(batch);
				awayBar.draw(batch);

				advantageLabel.drawAnimated(batch, delta);

				drawBars(batch, null);
				drawTeamText(batch);
				break;
		}
	}

	/**
	 * Colours are set on every call because the fonts are shared static GameAssets objects; text
	 * is drawn only for MATCH_VERSUS and MATCH_ADVANTAGE.
	 */
	private void drawTeamText(SpriteBatch batch) {
		GameAssets.premierFont.setColor(Color.BLACK);
		GameAssets.latoSmallFont.setColor(Color.BLACK);
		GameAssets.courierFont.setColor(Color.WHITE);
		String category = "";
		switch (phase) {
			case MATCH_VERSUS:
				// Names, ranks and labels sit in two 170-wide columns at x 60 and 250, the x
				// values where homeBar and awayBar stop in WHITE_BAR_TWEEN.
				GameAssets.premierFont.draw(batch, homeTeam.name,
						ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(301),
						ScreenScaler.scaleForDevice(170), Align.center, true);
				GameAssets.premierFont.draw(batch, awayTeam.name,
						ScreenScaler.scaleForDevicePadded(250), ScreenScaler.scaleForDevice(301),
						ScreenScaler.scaleForDevice(170), Align.center, true);
				GameAssets.latoSmallFont.draw(batch,
						GameAssets.i18nBundle.format("match.versus.team.rank",
								homeTeam.depth),
						ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(276),
						ScreenScaler.scaleForDevice(170), Align.center, true);
				GameAssets.latoSmallFont.draw(batch,
						GameAssets.i18nBundle.format("match.versus.team.rank",
								awayTeam.depth),
						ScreenScaler.scaleForDevicePadded(250), ScreenScaler.scaleForDevice(276),
						ScreenScaler.scaleForDevice(170), Align.center, true);
				// An empty label prints nothing and any other label is wrapped in parentheses; a
				// null label throws.
				GameAssets.courierFont.draw(batch, homeLabel.equals("")
								? ""
								: "(" + homeLabel + ")",
						ScreenScaler.scaleForDevicePadded(60), ScreenScaler.scaleForDevice(251),
						ScreenScaler.scaleForDevice(170), Align.center, true);
				GameAssets.courierFont.draw(batch, awayLabel.equals("")
								? ""
								: "(" + awayLabel + ")",
						ScreenScaler.scaleForDevicePadded(250), ScreenScaler.scaleForDevice(251),
						ScreenScaler.scaleForDevice(170), Align.center, true);
				break;
			case MATCH_ADVANTAGE:
				// Home or away is chosen by comparing winningTeam's name with homeTeam's name;
				// category is always empty here.
				GameAssets.latoSmallFont.draw(batch,
						GameAssets.i18nBundle.format("match.versus.team.advantage",
								winningTeam.name.equals(homeTeam.name)
										? GameAssets.i18nBundle.get("match.versus.home")
										: GameAssets.i18nBundle.get("match.versus.away"),
								winningTeam.name, category),
						ScreenScaler.scaleForDevicePadded(80), ScreenScaler.scaleForDevice(202),
						ScreenScaler.scaleForDevice(320), Align.center, true);
				break;
		}
	}

	public void loadMatch(LabelledTextState state, Skin skin) {
		// A team is looked up only when its label is non-empty; otherwise the current team and bar
		// region are kept.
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

		homeWidth = state.homeWidth;
		drawWidth = state.drawWidth;
		awayWidth = state.awayWidth;

		drawX = state.drawX;
		awayX = state.awayX;
		decided = state.decided;
		// Restores the phase and swaps in the saved timer but calls no enterPhase, so no tween is
		// restarted.
		phase = state.phase;
		timer = state.timer;
	}
}
