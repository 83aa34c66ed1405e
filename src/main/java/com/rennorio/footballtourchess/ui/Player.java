/*
 * Moves one team token around a looping tour board, draws its crest, and generates match scores
 * for it. The token's place is kept in position and waypoint. move builds a tween timeline with
 * one hop per step on actionSequence, and completion callbacks flip idle and moveDone so callers
 * can poll them. draw centres the attached small-crest sprite over the current square.
 * chooseOutcome takes a wanted result, picks this token's goals from percentage bands chosen by
 * side, then picks the opponent's goals from the four base weights, so every band setter must run
 * before scores are rolled.
 */
package com.rennorio.footballtourchess.ui;

import game.actor.BaseActor;
import app.ui.util.ScreenScaler;
import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.rennorio.footballtourchess.ads.LabelStyleState;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.model.MatchOutcome;
import com.rennorio.footballtourchess.model.Venue;
import com.rennorio.footballtourchess.tween.ActorAccessor;

/**
 * Natural ordering comes from depth through compareTo, not from name, index or position.
 */
public class Player implements Comparable<Player> {

	public String name;
	/**
	 * Marker whose width and height draw uses for centring; only moveToSquare and copyFrom set it,
	 * while move and placeAt change position and waypoint without touching it.
	 */
	public PitchMarker square;
	/**
	 * Created in the name constructor and copied into by moveToSquare, so it is not shared with a
	 * marker; copyFrom instead replaces it with the state object's own vector.
	 */
	public Vector2 position;
	/**
	 * Sprite frame size, set once in the name constructor and used both for the sprite size in
	 * attach and for the centring offset in draw.
	 */
	public int frameWidth, frameHeight;
	public BaseActor sprite;
	/**
	 * attach puts the small crest, the one the sprite is built from, into atlas and the full crest
	 * into region.
	 */
	public TextureAtlas.AtlasRegion atlas, region;
	/**
	 * Each timeline started by move, disappear and appear runs on this manager, and its tweens
	 * only advance when this manager's update method is called.
	 */
	public TweenManager actionSequence;
	/**
	 * idle is false while a move timeline runs; moveDone is false while a disappear or appear
	 * timeline runs.
	 */
	public boolean moveDone, idle;
	/**
	 * Created only by the name constructor; the no-argument constructor leaves all three null.
	 */
	public TweenCallback onMoveEnd, onTurnEnd, onKick;
	/**
	 * setIndex sets index and waypoint together; waypoint is the board square the token is on or
	 * heading for, and nextWaypoint steps it by one up to 37 and then back to 0.
	 */
	public int index, waypoint, lane;
	/**
	 * chooseOutcome switches on this value, so it must be set before any score is rolled.
	 */
	public Venue side;
	/**
	 * Filled by setRank and compared in compareTo.
	 */
	public short depth;
	public float speed;

	/**
	 * Top of the opponent's 6-or-more goal band in every outcome method. That band holds
	 * maxOutcome - 5 scores, so 8 gives 6, 7 and 8, and the value must be at least 6 whenever that
	 * band can be reached.
	 */
	public short maxOutcome = 0;
	/**
	 * setHomeMaxima fills the home values, setAwayMaxima the away values and setNeutralMaxima the
	 * neutral values. The defaults of 0 and 1 are below 6 and 7, so the outcome methods can't
	 * build their fallback bands until these are raised.
	 */
	public short awayWinMaxChoice = 1, awayDrawMaxChoice = 0, awayLoseMaxChoice = 0, homeWinMaxChoice = 1,
			homeDrawMaxChoice = 0, homeLoseMaxChoice = 0, neutralDrawMaxChoice = 0, neutralWinMaxChoice = 1,
			neutralLoseMaxChoice = 0;

	/**
	 * Each triple sets cumulative cut-offs against a whole-number roll from 0 to 100: Low covers
	 * rolls up to Low, Mid the next Mid points, High the next High points, and rolls beyond their
	 * sum fall into the open-ended band.
	 */
	public float homeWinLow, homeWinMid, homeWinHigh;// outcome probability percentages
	public float awayWinLow, awayWinMid, awayWinHigh;
	public float neutralWinLow, neutralWinMid, neutralWinHigh;
	public float homeLoseLow, homeLoseMid, homeLoseHigh;
	public float awayLoseLow, awayLoseMid, awayLoseHigh;
	public float neutralLoseLow, neutralLoseMid, neutralLoseHigh;
	public float homeDrawLow, homeDrawMid, homeDrawHigh;
	public float awayDrawLow, awayDrawMid, awayDrawHigh;
	public float neutralDrawLow, neutralDrawMid, neutralDrawHigh;

	public float homeLoseChance, homeDrawChance, homeWinChance;
	public float awayLoseChance, awayDrawChance, awayWinChance;
	public float neutralDrawChance, neutralWinChance;

	// relative weights of the opponent's goal bands: 0-1, 2-3, 4-5 and 6 or more
	public float baseWeightA, baseWeightB, baseWeightC, baseWeightD;

	/**
	 * Leaves position, sprite, the tween manager and the callbacks null, so moveToSquare, move,
	 * the animations and draw need the name constructor (or fields filled in later).
	 */
	public Player() {
	}

	public Player(final String name) {
		this.name = name;
		this.position = new Vector2();

		// Both calls change static, library-wide tween state: up to four values per tween, and
		// ActorAccessor for every Player, so each new player registers the same accessor again.
		Tween.setCombinedAttributesLimit(4);
		Tween.registerAccessor(Player.class, new ActorAccessor());
		actionSequence = new TweenManager();
		// Set on the whole move timeline, so idle turns true once after the last hop, not after
		// each hop.
		onMoveEnd = new TweenCallback() {
			@Override
			public void onEvent(final int type, final BaseTween<?> source) {
				if (type == COMPLETE) {
					idle = true;
				}
			}
		};
		// Set on the disappear and appear timelines, so moveDone turns true only after both of
		// their tweens have finished.
		onTurnEnd = new TweenCallback() {
			@Override
			public void onEvent(final int type, final BaseTween<?> source) {
				if (type == COMPLETE) {
					// disappear and appear clear moveDone first, and this is the only place
					// it turns back to true.
					moveDone = true;
				}
			}
		};
		// Set on every hop tween, so the move sound plays once per square stepped; the
		// sound-enabled setting is passed through to play.
		onKick = new TweenCallback() {
			@Override
			public void onEvent(final int type, final BaseTween<?> source) {
				if (type == COMPLETE) {
					GameAssets.teamMoveSound.play(GameSettings.soundEnabled);
				}
			}
		};

		// Base frame of 51 by 42 passed through ScreenScaler before use.
		frameWidth = ScreenScaler.scaleForDevice(51);
		frameHeight = ScreenScaler.scaleForDevice(42);

	}

	/**
	 * Must run before draw, getScale or setScale, which all dereference sprite. Only the small
	 * crest is drawn, resized to the frame size.
	 */
	public void attach(final TextureAtlas.AtlasRegion crest,
			final TextureAtlas.AtlasRegion smallCrest) {
		this.region = crest;
		this.atlas = smallCrest;
		this.sprite = new BaseActor(smallCrest);
		this.sprite.setWidth(frameWidth);
		this.sprite.setHeight(frameHeight);

	}

	/**
	 * Records the marker for draw and copies its coordinates into this player's own vector, so
	 * later changes to position leave the marker's vector as it was.
	 */
	public void moveToSquare(PitchMarker square) {
		this.square = square;
		Vector2 pos = square.position;
		this.position.set(pos.x, pos.y);
	}

	// advances to the next square, wrapping back to the first after index 37
	public Vector2 nextWaypoint(TourBoard board) {
		// Example: waypoint 36 becomes 37 and 37 becomes 0, so board.squares must hold at least 38
		// entries.
		if (waypoint + 1 > 37) {
			waypoint = 0;
		} else {
			waypoint++;
		}
		// Returns the square's own position object, not a copy.
		return board.squares.get(waypoint).position;
	}

	/**
	 * Jumps at once without animation and leaves square unchanged, so draw keeps using the
	 * previous marker's size for centring.
	 */
	public void placeAt(TourBoard board, int waypoint) {
		this.waypoint = waypoint;
		Vector2 pos = board.squares.get(this.waypoint).position;
		setPosition(pos.x, pos.y);
	}

	/**
	 * Callers poll idle. It stays false until the timeline's completion callback, except for zero
	 * steps, which finish at once with no timeline.
	 */
	public void move(byte steps, TourBoard board) {
		idle = false;
		if (steps == 0) {
			idle = true;
			return;
		}
		Timeline sequence = Timeline.createSequence();
		// nextWaypoint runs while the timeline is built, so waypoint already holds the final
		// square before any hop plays. Example: 3 steps from waypoint 36 leave it at 1 and queue
		// hops to 37, 0 and 1.
		for (int i = 0; i < steps; i++) {
			Vector2 next = nextWaypoint(board);
			// Each hop is a type-1 tween towards the square's x and y, lasting 150 divided by the
			// game speed after a 50 delay, so a larger gameSpeed shortens each hop.
			Tween tween = Tween.to(this, 1, 150 / GameSettings.gameSpeed);
			tween.target(next.x, next.y);
			tween.delay(50);
			tween.setCallback(onKick);
			sequence.push(tween);
		}
		// Set on the timeline rather than on a hop, so onMoveEnd fires only after every pushed hop
		// has completed.
		sequence.setCallback(onMoveEnd);
		sequence.start(actionSequence);
	}

	public void draw(SpriteBatch batch) {
		// Shifts the sprite by half the size difference so it sits centred on the square. Example:
		// a 51-wide frame on a 41-wide square starts 5 left of position.x. Needs square and sprite
		// to be set.
		sprite.setPosition(position.x - (frameWidth - square.width) / 2, position.y - (frameHeight - square.height) / 2);
		sprite.draw(batch);
	}

	public void disappear() {
		// Two type-2 tweens run in sequence, to 2 and then to 0, each lasting 1000 divided by the
		// game speed after a 100 delay. Callers wait for moveDone, which stays false until both
		// finish.
		moveDone = false;
		Timeline sequence = Timeline.createSequence();
		Tween tween = Tween.to(this, 2,
				1000 / GameSettings.gameSpeed);
		tween.target(2);
		tween.delay(100);
		sequence.push(tween);
		tween = Tween.to(this, 2, 1000 / GameSettings.gameSpeed);
		tween.target(0);
		tween.delay(100);
		sequence.push(tween);

		sequence.setCallback(onTurnEnd);
		sequence.start(actionSequence);

	}

	/**
	 * Same as disappear except the second tween gets target(1) instead of target(0).
	 */
	public void appear() {
		// Cleared before the timeline starts, so a caller polling moveDone waits for this
		// timeline's onTurnEnd.
		moveDone = false;
		Timeline sequence = Timeline.createSequence();
		Tween tween = Tween.to(this, 2,
				1000 / GameSettings.gameSpeed);
		tween.target(2);
		tween.delay(100);
		sequence.push(tween);
		tween = Tween.to(this, 2, 1000 / GameSettings.gameSpeed);
		tween.target(1);
		tween.delay(100);
		sequence.push(tween);

		sequence.setCallback(onTurnEnd);
		sequence.start(actionSequence);

	}

	public float getScale() {
		// Reads only the x scale. setScale gives both axes the same value, so the two agree unless
		// the sprite's scale is changed some other way.
		return this.sprite.getSprite().getScaleX();
	}

	public float getX() {
		return this.position.x;
	}

	public float getY() {

		return this.position.y;
	}

	public void setPosition(final float x, final float y) {
		this.position.x = x;
		this.position.y = y;
	}

	public void setScale(float scale) {
		this.sprite.getSprite().setScale(scale);
	}

	public void copyFrom(final LabelStyleState state) {
		// Copies fields from the state object. position and square are taken by reference, so the
		// player and the state then share one vector and later moves change both; sprite, tween
		// manager and callbacks are not touched.
		this.name = state.name;
		this.index = state.index;
		this.waypoint = state.waypoint;
		this.lane = state.lane;
		this.square = state.square;
		this.position = state.position;
		this.side = state.side;
		this.idle = state.idle;
		this.moveDone = state.moveDone;

	}

	/**
	 * Higher depth sorts first. Equal depths return 0.
	 */
	@Override
	public int compareTo(final Player other) {
		// Example: sorting players with depths 3, 1 and 2 gives the order 3, 2, 1.
		return this.depth > other.depth ? -1 : this.depth < other.depth ? 1 : 0;
	}

	public void setIndex(byte squareIndex) {
		// Setting both fields means the next move counts its hops from this square.
		this.index = squareIndex;
		this.waypoint = squareIndex;
	}

	public void setPointsFactor(float factor) {
		this.speed = factor;
	}

	public void setMaxOutcome(short maxOutcome) {
		// Becomes the top of every 6-or-more opponent band in the three outcome methods.
		this.maxOutcome = maxOutcome;
	}

	public void setRank(short rank) {
		// The rank is stored as depth, the sort key compareTo reads.
		this.depth = rank;

	}

	public void setHomeLoseChance(short active, float chance) {
		this.homeLoseChance = chance;
	}

	public void setHomeDrawChance(short active, float chance) {
		this.homeDrawChance = chance;
	}

	public void setHomeWinChance(short active, float chance) {
		this.homeWinChance = chance;
	}

	public void setAwayLoseChance(short active, float chance) {
		this.awayLoseChance = chance;
	}

	public void setAwayDrawChance(short active, float chance) {
		this.awayDrawChance = chance;
	}

	public void setAwayWinChance(short active, float chance) {
		this.awayWinChance = chance;
	}

	public void setNeutralLoseChance(short active, float chance) {
	}

	public void setNeutralDrawChance(short active, float chance) {
		this.neutralDrawChance = chance;
	}

	public void setNeutralWinChance(short active, float chance) {
		this.neutralWinChance = chance;
	}

	public void setHomeLose(short lowFrom, float low, short midFrom, float mid, short highFrom, float high,
			short topFrom, float top) {
		// Stores low, mid and high as the home LOSE cut-offs read by outcomesHome; the seven
		// setters below do the same for the other side and result pairs.
		this.homeLoseLow = low;
		this.homeLoseMid = mid;
		this.homeLoseHigh = high;
	}

	public void setHomeDraw(short lowFrom, float low, short midFrom, float mid, short highFrom, float high, short topFrom,
			float top) {
		this.homeDrawLow = low;
		this.homeDrawMid = mid;
		this.homeDrawHigh = high;
	}

	public void setHomeWin(short lowFrom, float low, short midFrom, float mid, short highFrom, float high, short topFrom,
			float top) {
		this.homeWinLow = low;
		this.homeWinMid = mid;
		this.homeWinHigh = high;
	}

	public void setAwayWin(short lowFrom, float low, short midFrom, float mid, short highFrom, float high,
			short topFrom, float top) {
		this.awayWinLow = low;
		this.awayWinMid = mid;
		this.awayWinHigh = high;
	}

	public void setAwayDraw(short lowFrom, float low, short midFrom, float mid, short highFrom, float high,
			short topFrom, float top) {
		this.awayDrawLow = low;
		this.awayDrawMid = mid;
		this.awayDrawHigh = high;
	}

	public void setAwayLose(short lowFrom, float low, short midFrom, float mid, short highFrom, float high,
			short topFrom, float top) {
		this.awayLoseLow = low;
		this.awayLoseMid = mid;
		this.awayLoseHigh = high;
	}

	public void setNeutralLose(short lowFrom, float low, short midFrom, float mid, short highFrom, float high,
			short topFrom, float top) {
		this.neutralLoseLow = low;
		this.neutralLoseMid = mid;
		this.neutralLoseHigh = high;
	}

	public void setNeutralWin(short lowFrom, float low, short midFrom, float mid, short highFrom, float high,
			short topFrom, float top) {
		this.neutralWinLow = low;
		this.neutralWinMid = mid;
		this.neutralWinHigh = high;
	}

	public void setNeutralDraw(short lowFrom, float low, short midFrom, float mid, short highFrom, float high,
			short topFrom, float top) {
		this.neutralDrawLow = low;
		this.neutralDrawMid = mid;
		this.neutralDrawHigh = high;
	}

	// returns the score as { home goals, away goals }
	public byte[] chooseOutcome(MatchOutcome outcome) {
		// Slot 0 is home goals and slot 1 away goals. For AWAY and NEUTRAL this player's own goals
		// go in slot 1.
		byte[] score = new byte[2];
		// side must be non-null, since a switch on a null enum throws NullPointerException.
		switch (this.side) {
		case HOME:
			score = outcomesHome(outcome);
			break;
		case AWAY:
			score = outcomesAway(outcome);
			break;
		case NEUTRAL:
			score = outcomesNeutral(outcome);
			break;
		}
		return score;
	}

	public void setBaseWeights(short fromA, float weightA, short fromB, float weightB, short fromC, float weightC,
			short fromD, float weightD) {
		// Weights are relative, not percentages. They are summed over only the bands still
		// possible for the opponent, so with A=4, B=3, C=2, D=1 band A gets 4 in 10 against a
		// score of 0 but is left out when the opponent must score at least 2.
		baseWeightA = weightA;
		baseWeightB = weightB;
		baseWeightC = weightC;
		baseWeightD = weightD;
		
	}

	public void setNeutralMaxima(short win, short draw, short lose) {
		// Example: win 9 lets the open-ended neutral WIN band offer 7, 8 or 9, and lose 8 lets the
		// LOSE band offer 6, 7 or 8.
		this.neutralWinMaxChoice = win;
		this.neutralDrawMaxChoice = draw;
		this.neutralLoseMaxChoice = lose;
		
	}

	public void setAwayMaxima(short win, short draw, short lose) {
		this.awayWinMaxChoice = win;
		this.awayDrawMaxChoice = draw;
		this.awayLoseMaxChoice = lose;
		
	}

	public void setHomeMaxima(short win, short draw, short lose) {
		this.homeWinMaxChoice = win;
		this.homeDrawMaxChoice = draw;
		this.homeLoseMaxChoice = lose;
	}

	/**
	 * Picks the home player's goals first, then the away goals, keeping the wanted result: LOSE
	 * keeps away above home, DRAW copies one value into both slots, WIN keeps away below home.
	 */
	private byte[] outcomesHome(MatchOutcome outcome) {
		byte[] score = new byte[2];
		short maxOutcome = this.maxOutcome;
		switch (outcome) {
		case LOSE:
			byte[] homeChoices;
			// MathUtils.random(100) returns a whole number from 0 to 100 inclusive. With low 40,
			// mid 30 and high 20, rolls 0 to 40 pick {0,1}, 41 to 70 {2,3}, 71 to 90 {4,5}, and 91
			// to 100 the 6-or-more band.
			float losePercentage = MathUtils.random(100) / 100f * 100f;
			float loseLow = this.homeLoseLow;
			float loseMid = this.homeLoseMid;

			if (losePercentage <= loseLow) {// lose low

				homeChoices = new byte[] { 0, 1 };

			} else if (losePercentage <= loseLow + loseMid) {// lose mid

				homeChoices = new byte[] { 2, 3 };

			} else if (losePercentage <= loseLow + loseMid + this.homeLoseHigh) {// lose high

				homeChoices = new byte[] { 4, 5 };

			} else {
				// Open-ended band from 6 up to homeLoseMaxChoice; a maximum of 8 gives length 3
				// and the values 6, 7, 8.
				homeChoices = new byte[this.homeLoseMaxChoice - 5];
				for (byte ii = 6; ii <= this.homeLoseMaxChoice; ii++) {
					homeChoices[ii - 6] = ii;
				}

			}

			// random(n - 1) gives an index from 0 to n - 1, so each value in the chosen band is
			// equally likely.
			int index = MathUtils.random(homeChoices.length - 1);
			
			score[0] = homeChoices[index];
			
			// the away score is drawn from the weighted goal bands
			switch (score[0]) {
			case 0:
				// MathUtils.random() is in [0, 1), so the product falls inside the total weight
				// and each cumulative check picks a band in proportion to its weight. Against 0,
				// band A yields only 1, so the away side always scores.
				float lowW0 = MathUtils.random() * (this.baseWeightA + this.baseWeightB + this.baseWeightC + this.baseWeightD);
				if (lowW0 <= this.baseWeightA) {
					homeChoices = new byte[] { 1 };
				} else if (lowW0 <= this.baseWeightA + this.baseWeightB) {
					homeChoices = new byte[] { 2, 3 };
				} else if (lowW0 <= this.baseWeightA + this.baseWeightB + this.baseWeightC) {
					homeChoices = new byte[] { 4, 5 };
				} else {
					homeChoices = new byte[maxOutcome - 5];
					for (byte ii = 6; ii <= maxOutcome; ii++) {
						homeChoices[ii - 6] = ii;
					}

				}

				index = MathUtils.random(homeChoices.length - 1);
				score[1] = homeChoices[index];
				break;

			case 1:
				// Band A is left out of the total because its values could tie at 1. With B=3,
				// C=2, D=1, band B is chosen half the time.
				float lowW1 = MathUtils.random() * (this.baseWeightB + this.baseWeightC + this.baseWeightD);

				if (lowW1 <= this.baseWeightB) {
					homeChoices = new byte[] { 2, 3 };
				} else if (lowW1 <= this.baseWeightB + this.baseWeightC) {
					homeChoices = new byte[] { 4, 5 };
				} else {
					homeChoices = new byte[maxOutcome - 5];
					for (byte ii = 6; ii <= maxOutcome; ii++) {
						homeChoices[ii - 6] = ii;
					}

				}
				index = MathUtils.random(homeChoices.length - 1);
				score[1] = homeChoices[index];
				break;
			case 2:
				float lowW2 = MathUtils.random() * (this.baseWeightB + this.baseWeightC + this.baseWeightD);

				if (lowW2 <= this.baseWeightB) {
					// Band B is cut to {3}, since 2 would equal the home score.
					homeChoices = new byte[] { 3 };
				} else if (lowW2 <= this.baseWeightB + this.baseWeightC) {
					homeChoices = new byte[] { 4, 5 };
				} else {
					homeChoices = new byte[maxOutcome - 5];
					for (byte ii = 6; ii <= maxOutcome; ii++) {
						homeChoices[ii - 6] = ii;
					}

				}
				index = MathUtils.random(homeChoices.length - 1);
				score[1] = homeChoices[index];
				break;
			case 3:
				// Against 3 only bands C and D can still be higher; with C=2 and D=1, {4,5} is
				// picked two times in three.
				if (MathUtils.random() * (this.baseWeightC + this.baseWeightD) <= this.baseWeightC) {
					homeChoices = new byte[] { 4, 5 };
				} else {
					homeChoices = new byte[maxOutcome - 5];
					for (byte ii = 6; ii <= maxOutcome; ii++) {
						homeChoices[ii - 6] = ii;
					}

				}
				index = MathUtils.random(homeChoices.length - 1);
				score[1] = homeChoices[index];
				break;
			case 4:
				if (MathUtils.random() * (this.baseWeightC + this.baseWeightD) <= this.baseWeightC) {
					// {5} is the part of band C that beats 4.
					homeChoices = new byte[] { 5 };
				} else {
					homeChoices = new byte[maxOutcome - 5];
					for (byte ii = 6; ii <= maxOutcome; ii++) {
						homeChoices[ii - 6] = ii;
					}

				}
				index = MathUtils.random(homeChoices.length - 1);
				score[1] = homeChoices[index];
				break;
			default:
				// Home scores of 5 and up come here and take band D outright, ignoring the
				// weights, since bands A to C reach at most 5 and could not beat them.
				homeChoices = new byte[maxOutcome - 5];
				for (byte ii = 6; ii <= maxOutcome; ii++) {
					homeChoices[ii - 6] = ii;
				}
				index = MathUtils.random(homeChoices.length - 1);
				score[1] = homeChoices[index];
				// The 6-or-more band can reach or fall below the home score. Raising it to one
				// above keeps the loss: home 6 with away 6 becomes 6–7.
				if (score[1] <= score[0]) {
					score[1] = (byte) (score[0] + 1);
				}
				break;

			}

			break;
		case DRAW:
			byte[] homeDrawChoices;
			// Same 0 to 100 roll as LOSE. With low 50, mid 30 and high 15, a roll of 85 passes 80
			// but not 95, so both sides get 4 or 5.
			float drawPercentage = MathUtils.random(100) / 100f * 100f;
			float drawLow = this.homeDrawLow;
			float drawMid = this.homeDrawMid;
			float drawHigh = this.homeDrawHigh;

			if (drawPercentage <= drawLow) {// draw low

				homeDrawChoices = new byte[] { 0, 1 };

			} else if (drawPercentage <= drawLow + drawMid) {// draw mid

				homeDrawChoices = new byte[] { 2, 3 };

			} else if (drawPercentage <= drawLow + drawMid + drawHigh) {// draw high

				homeDrawChoices = new byte[] { 4, 5 };

			} else {
				homeDrawChoices = new byte[this.homeDrawMaxChoice - 5];
				for (byte ii = 6; ii <= this.homeDrawMaxChoice; ii++) {
					homeDrawChoices[ii - 6] = ii;
				}

			}

			// One index fills both slots, so the score is always level.
			int indexD = MathUtils.random(homeDrawChoices.length - 1);
			score[0] = homeDrawChoices[indexD];
			score[1] = homeDrawChoices[indexD];

			break;
		case WIN:
			byte[] homeWinChoices;
			float winPercentage = MathUtils.random(100) / 100f * 100f;
			float winLow = this.homeWinLow;
			float winMid = this.homeWinMid;
			float winHigh = this.homeWinHigh;

			if (winPercentage <= winLow) {// win low

				// Win bands start at 1 since a win needs a goal, and the open-ended band below
				// starts at 7.
				homeWinChoices = new byte[] { 1, 2 };

			} else if (winPercentage <= winLow + winMid) {// win mid

				homeWinChoices = new byte[] { 3, 4 };

			} else if (winPercentage <= winLow + winMid + winHigh) {// win high

				homeWinChoices = new byte[] { 5, 6 };

			} else {
				// homeWinMaxChoice 9 gives length 3 and the values 7, 8, 9.
				homeWinChoices = new byte[this.homeWinMaxChoice - 6];
				for (byte ii = 7; ii <= this.homeWinMaxChoice; ii++) {
					homeWinChoices[ii - 7] = ii;
				}

			}

			int indexW = MathUtils.random(homeWinChoices.length - 1);
			score[0] = homeWinChoices[indexW];

			// the away score is drawn from the weighted goal bands below the home score
			switch (score[0]) {
			// Against 1 the only losing score is 0. Against 2, random(1) gives 0 or 1 evenly,
			// without consulting the weights.
			case 1:
				score[1] = 0;
				break;
			case 2:
				score[1] = (byte) MathUtils.random(1);
				break;
			case 3:
				// Band A is weighed only against B, and B is cut to {2} to stay below 3. With A=4
				// and B=3 the away side gets 0 or 1 four times in seven.
				if (MathUtils.random() * (this.baseWeightA + this.baseWeightB) <= this.baseWeightA) {
					homeWinChoices = new byte[] { 0, 1 };
				} else {
					homeWinChoices = new byte[] { 2 };
				}
				indexW = MathUtils.random(homeWinChoices.length - 1);
				score[1] = homeWinChoices[indexW];
				break;
			case 4:
				if (MathUtils.random() * (this.baseWeightA + this.baseWeightB) <= this.baseWeightA) {
					homeWinChoices = new byte[] { 0, 1 };
				} else {
					homeWinChoices = new byte[] { 2, 3 };
				}
				indexW = MathUtils.random(homeWinChoices.length - 1);
				score[1] = homeWinChoices[indexW];
				break;
			case 5:
				// Three bands apply, with C cut to {4} to stay below 5.
				float lowW5 = MathUtils.random() * (this.baseWeightA + this.baseWeightB + this.baseWeightC);

				if (lowW5 <= this.baseWeightA) {
					homeWinChoices = new byte[] { 0, 1 };
				} else if (lowW5 <= this.baseWeightA + this.baseWeightB) {
					homeWinChoices = new byte[] { 2, 3 };
				} else {
					homeWinChoices = new byte[] { 4 };
				}
				indexW = MathUtils.random(homeWinChoices.length - 1);
				score[1] = homeWinChoices[indexW];
				break;
			case 6:
				// Against 6 band C fits whole, and band D is not offered.
				float lowW6 = MathUtils.random() * (this.baseWeightA + this.baseWeightB + this.baseWeightC);

				if (lowW6 <= this.baseWeightA) {
					homeWinChoices = new byte[] { 0, 1 };
				} else if (lowW6 <= this.baseWeightA + this.baseWeightB) {
					homeWinChoices = new byte[] { 2, 3 };
				} else {
					homeWinChoices = new byte[] { 4, 5 };
				}
				indexW = MathUtils.random(homeWinChoices.length - 1);
				score[1] = homeWinChoices[indexW];
				break;
			default:
				// For 7 or more all four bands apply, and band D can reach or pass the home score.
				float lowWD = MathUtils.random() * (this.baseWeightA + this.baseWeightB + this.baseWeightC + this.baseWeightD);
				if (lowWD <= this.baseWeightA) {
					homeWinChoices = new byte[] { 0, 1 };
				} else if (lowWD <= this.baseWeightA + this.baseWeightB) {
					homeWinChoices = new byte[] { 2, 3 };
				} else if (lowWD <= this.baseWeightA + this.baseWeightB + this.baseWeightC) {
					homeWinChoices = new byte[] { 4, 5 };
				} else {
					homeWinChoices = new byte[maxOutcome - 5];
					for (byte ii = 6; ii <= maxOutcome; ii++) {
						homeWinChoices[ii - 6] = ii;
					}

				}

				indexW = MathUtils.random(homeWinChoices.length - 1);
				score[1] = homeWinChoices[indexW];
				// Lowers a tying or higher away score to one under: home 7 with a roll of 8
				// becomes 7–6.
				if (score[1] >= score[0]) {
					score[1] = (byte) (score[0] - 1);
				}
				break;

			}

			break;
		}

		return score;
	}

	/**
	 * Mirror of outcomesHome with the slots swapped. The away player's goals go into slot 1 from
	 * the away cut-offs and maxima, and the home goals into slot 0 from the shared base weights
	 * and maxOutcome.
	 */
	private byte[] outcomesAway(MatchOutcome outcome) {
		byte[] score = new byte[2];
		short maxOutcome = this.maxOutcome;
		switch (outcome) {
		case LOSE:
			byte[] awayChoices;
			// Example: with awayLoseLow 60, mid 25 and high 10, a roll of 97 passes 95 and falls
			// into the 6-to-awayLoseMaxChoice band.
			float losePercentage = MathUtils.random(100) / 100f * 100f;
			float loseLow = this.awayLoseLow;
			float loseMid = this.awayLoseMid;

			if (losePercentage <= loseLow) {// lose low

				awayChoices = new byte[] { 0, 1 };

			} else if (losePercentage <= loseLow + loseMid) {// lose mid

				awayChoices = new byte[] { 2, 3 };

			} else if (losePercentage <= loseLow + loseMid + this.awayLoseHigh) {// lose high

				awayChoices = new byte[] { 4, 5 };

			} else {
				awayChoices = new byte[this.awayLoseMaxChoice - 5];
				for (byte ii = 6; ii <= this.awayLoseMaxChoice; ii++) {
					awayChoices[ii - 6] = ii;
				}

			}

			int index = MathUtils.random(awayChoices.length - 1);
			// Slot 1 holds the losing away score; each case below picks a strictly higher home
			// score.
			score[1] = awayChoices[index];

			// the home score is drawn from the weighted goal bands
			switch (score[1]) {
			case 0:
				// Against 0, band A gives the home side 1, just enough to win.
				float lowW0 = MathUtils.random() * (this.baseWeightA + this.baseWeightB + this.baseWeightC + this.baseWeightD);
				if (lowW0 <= this.baseWeightA) {
					awayChoices = new byte[] { 1 };
				} else if (lowW0 <= this.baseWeightA + this.baseWeightB) {
					awayChoices = new byte[] { 2, 3 };
				} else if (lowW0 <= this.baseWeightA + this.baseWeightB + this.baseWeightC) {
					awayChoices = new byte[] { 4, 5 };
				} else {
					awayChoices = new byte[maxOutcome - 5];
					for (byte ii = 6; ii <= maxOutcome; ii++) {
						awayChoices[ii - 6] = ii;
					}

				}

				index = MathUtils.random(awayChoices.length - 1);
				score[0] = awayChoices[index];
				break;
			case 1:
				// Band A is dropped as in the home method, so the home side needs at least 2.
				float lowW1 = MathUtils.random() * (this.baseWeightB + this.baseWeightC + this.baseWeightD);

				if (lowW1 <= this.baseWeightB) {
					awayChoices = new byte[] { 2, 3 };
				} else if (lowW1 <= this.baseWeightB + this.baseWeightC) {
					awayChoices = new byte[] { 4, 5 };
				} else {
					awayChoices = new byte[maxOutcome - 5];
					for (byte ii = 6; ii <= maxOutcome; ii++) {
						awayChoices[ii - 6] = ii;
					}

				}
				index = MathUtils.random(awayChoices.length - 1);
				score[0] = awayChoices[index];
				break;
			case 2:
				float lowW2 = MathUtils.random() * (this.baseWeightB + this.baseWeightC + this.baseWeightD);

				if (lowW2 <= this.baseWeightB) {
					// {3} is the part of band B above an away score of 2.
					awayChoices = new byte[] { 3 };
				} else if (lowW2 <= this.baseWeightB + this.baseWeightC) {
					awayChoices = new byte[] { 4, 5 };
				} else {
					awayChoices = new byte[maxOutcome - 5];
					for (byte ii = 6; ii <= maxOutcome; ii++) {
						awayChoices[ii - 6] = ii;
					}

				}
				index = MathUtils.random(awayChoices.length - 1);
				score[0] = awayChoices[index];
				break;
			case 3:
				// Against 3 only C and D remain; both {4,5} and 6 upwards beat it.
				if (MathUtils.random() * (this.baseWeightC + this.baseWeightD) <= this.baseWeightC) {
					awayChoices = new byte[] { 4, 5 };
				} else {
					awayChoices = new byte[maxOutcome - 5];
					for (byte ii = 6; ii <= maxOutcome; ii++) {
						awayChoices[ii - 6] = ii;
					}

				}
				index = MathUtils.random(awayChoices.length - 1);
				score[0] = awayChoices[index];
				break;
			case 4:
				if (MathUtils.random() * (this.baseWeightC + this.baseWeightD) <= this.baseWeightC) {
					// {5} is the only band C value above 4.
					awayChoices = new byte[] { 5 };
				} else {
					awayChoices = new byte[maxOutcome - 5];
					for (byte ii = 6; ii <= maxOutcome; ii++) {
						awayChoices[ii - 6] = ii;
					}

				}
				index = MathUtils.random(awayChoices.length - 1);
				score[0] = awayChoices[index];
				break;
			default:
				// Away 5 or more takes band D directly. With maxOutcome 7, away 5 gets home 6 or
				// 7, and away 6 rolling 6 is raised by the check below.
				awayChoices = new byte[maxOutcome - 5];
				for (byte ii = 6; ii <= maxOutcome; ii++) {
					awayChoices[ii - 6] = ii;
				}
				index = MathUtils.random(awayChoices.length - 1);
				score[0] = awayChoices[index];
				// Same clamp as the home method: an away score of 6 against a rolled home score of
				// 6 becomes 7–6.
				if (score[0] <= score[1]) {
					score[0] = (byte) (score[1] + 1);
				}
				break;

			}

			break;
		case DRAW:
			byte[] awayDrawChoices;
			// Same banding as the home draw, with the high cut-off read straight from
			// awayDrawHigh.
			float drawPercentage = MathUtils.random(100) / 100f * 100f;
			float drawLow = this.awayDrawLow;
			float drawMid = this.awayDrawMid;

			if (drawPercentage <= drawLow) {// draw low

				awayDrawChoices = new byte[] { 0, 1 };

			} else if (drawPercentage <= drawLow + drawMid) {// draw mid

				awayDrawChoices = new byte[] { 2, 3 };

			} else if (drawPercentage <= drawLow + drawMid + this.awayDrawHigh) {// draw high

				awayDrawChoices = new byte[] { 4, 5 };

			} else {
				awayDrawChoices = new byte[this.awayDrawMaxChoice - 5];
				for (byte ii = 6; ii <= this.awayDrawMaxChoice; ii++) {
					awayDrawChoices[ii - 6] = ii;
				}

			}

			// One index fills both slots, as in the home draw.
			int indexD = MathUtils.random(awayDrawChoices.length - 1);
			score[0] = awayDrawChoices[indexD];
			score[1] = awayDrawChoices[indexD];

			break;
		case WIN:
			byte[] awayWinChoices;
			// Example: awayWinLow 30, mid 40 and high 20 map a roll of 72 to {5,6}, so the away
			// side scores 5 or 6.
			float winPercentage = MathUtils.random(100) / 100f * 100f;
			float winLow = this.awayWinLow;
			float winMid = this.awayWinMid;
			float winHigh = this.awayWinHigh;

			if (winPercentage <= winLow) {// win low

				awayWinChoices = new byte[] { 1, 2 };

			} else if (winPercentage <= winLow + winMid) {// win mid

				awayWinChoices = new byte[] { 3, 4 };

			} else if (winPercentage <= winLow + winMid + winHigh) {// win high

				awayWinChoices = new byte[] { 5, 6 };

			} else {
				// awayWinMaxChoice 8 gives length 2 and the values 7 and 8.
				awayWinChoices = new byte[this.awayWinMaxChoice - 6];
				for (byte ii = 7; ii <= this.awayWinMaxChoice; ii++) {
					awayWinChoices[ii - 7] = ii;
				}

			}

			int indexW = MathUtils.random(awayWinChoices.length - 1);
			// Slot 1 holds the winning away score; each case below picks a lower home score.
			score[1] = awayWinChoices[indexW];

			// the home score is drawn from the weighted goal bands below the away score
			switch (score[1]) {
			case 1:
				score[0] = 0;
				break;
			case 2:
				// Away 2 leaves the home side 0 or 1, chosen evenly.
				score[0] = (byte) MathUtils.random(1);
				break;
			case 3:
				// With A=2 and B=2 the home side gets 0 or 1 half the time and 2 otherwise.
				if (MathUtils.random() * (this.baseWeightA + this.baseWeightB) <= this.baseWeightA) {
					awayWinChoices = new byte[] { 0, 1 };
				} else {
					awayWinChoices = new byte[] { 2 };
				}
				indexW = MathUtils.random(awayWinChoices.length - 1);
				score[0] = awayWinChoices[indexW];
				break;
			case 4:
				if (MathUtils.random() * (this.baseWeightA + this.baseWeightB) <= this.baseWeightA) {
					awayWinChoices = new byte[] { 0, 1 };
				} else {
					awayWinChoices = new byte[] { 2, 3 };
				}
				indexW = MathUtils.random(awayWinChoices.length - 1);
				score[0] = awayWinChoices[indexW];
				break;
			case 5:
				// Band C is cut to {4} so the home side stays below 5.
				float lowW5 = MathUtils.random() * (this.baseWeightA + this.baseWeightB + this.baseWeightC);

				if (lowW5 <= this.baseWeightA) {
					awayWinChoices = new byte[] { 0, 1 };
				} else if (lowW5 <= this.baseWeightA + this.baseWeightB) {
					awayWinChoices = new byte[] { 2, 3 };
				} else {
					awayWinChoices = new byte[] { 4 };
				}
				indexW = MathUtils.random(awayWinChoices.length - 1);
				score[0] = awayWinChoices[indexW];
				break;
			case 6:
				float lowW6 = MathUtils.random() * (this.baseWeightA + this.baseWeightB + this.baseWeightC);

				if (lowW6 <= this.baseWeightA) {
					awayWinChoices = new byte[] { 0, 1 };
				} else if (lowW6 <= this.baseWeightA + this.baseWeightB) {
					awayWinChoices = new byte[] { 2, 3 };
				} else {
					awayWinChoices = new byte[] { 4, 5 };
				}
				indexW = MathUtils.random(awayWinChoices.length - 1);
				score[0] = awayWinChoices[indexW];
				break;
			default:
				// Away 7 or more uses all four bands; a home roll of 9 against away 8 is lowered
				// to 7 by the check below.
				float lowWD = MathUtils.random() * (this.baseWeightA + this.baseWeightB + this.baseWeightC + this.baseWeightD);
				if (lowWD <= this.baseWeightA) {
					awayWinChoices = new byte[] { 0, 1 };
				} else if (lowWD <= this.baseWeightA + this.baseWeightB) {
					awayWinChoices = new byte[] { 2, 3 };
				} else if (lowWD <= this.baseWeightA + this.baseWeightB + this.baseWeightC) {
					awayWinChoices = new byte[] { 4, 5 };
				} else {
					awayWinChoices = new byte[maxOutcome - 5];
					for (byte ii = 6; ii <= maxOutcome; ii++) {
						awayWinChoices[ii - 6] = ii;
					}

				}

				indexW = MathUtils.random(awayWinChoices.length - 1);
				score[0] = awayWinChoices[indexW];
				// Keeps the home side one under whenever band D reaches or passes the away score.
				if (score[0] >= score[1]) {
					score[0] = (byte) (score[1] - 1);
				}
				break;

			}

			break;
		}

		return score;
	}

	/**
	 * Same slot layout as outcomesAway: this player's goals go in slot 1 using the neutral
	 * cut-offs and maxima, and the opponent's go in slot 0.
	 */
	private byte[] outcomesNeutral(MatchOutcome outcome) {
		byte[] score = new byte[2];
		short maxOutcome = this.maxOutcome;
		switch (outcome) {
		case LOSE:
			byte[] neutralChoices;
			// Example: with neutralLoseLow 20, mid 30 and high 30, a roll of 50 is the last to
			// pick {2,3}, and 51 to 80 pick {4,5}.
			float losePercentage = MathUtils.random(100) / 100f * 100f;
			float loseLow = this.neutralLoseLow;
			float loseMid = this.neutralLoseMid;

			if (losePercentage <= loseLow) {// lose low

				neutralChoices = new byte[] { 0, 1 };

			} else if (losePercentage <= loseLow + loseMid) {// lose mid

				neutralChoices = new byte[] { 2, 3 };

			} else if (losePercentage <= loseLow + loseMid + this.neutralLoseHigh) {// lose high

				neutralChoices = new byte[] { 4, 5 };

			} else {
				// neutralLoseMaxChoice 7 gives length 2 and the values 6 and 7.
				neutralChoices = new byte[this.neutralLoseMaxChoice - 5];
				for (byte ii = 6; ii <= this.neutralLoseMaxChoice; ii++) {
					neutralChoices[ii - 6] = ii;
				}

			}

			int index = MathUtils.random(neutralChoices.length - 1);
			// The losing score goes to slot 1; each case below picks a higher slot-0 score.
			score[1] = neutralChoices[index];

			// the home score is drawn from the weighted goal bands
			switch (score[1]) {
			case 0:
				// Against 0 all four bands apply, and band A gives 1.
				float lowW0 = MathUtils.random() * (this.baseWeightA + this.baseWeightB + this.baseWeightC + this.baseWeightD);
				if (lowW0 <= this.baseWeightA) {
					neutralChoices = new byte[] { 1 };
				} else if (lowW0 <= this.baseWeightA + this.baseWeightB) {
					neutralChoices = new byte[] { 2, 3 };
				} else if (lowW0 <= this.baseWeightA + this.baseWeightB + this.baseWeightC) {
					neutralChoices = new byte[] { 4, 5 };
				} else {
					neutralChoices = new byte[maxOutcome - 5];
					for (byte ii = 6; ii <= maxOutcome; ii++) {
						neutralChoices[ii - 6] = ii;
					}

				}

				index = MathUtils.random(neutralChoices.length - 1);
				score[0] = neutralChoices[index];
				break;
			case 1:
				// Band A is excluded so slot 0 starts at 2.
				float lowW1 = MathUtils.random() * (this.baseWeightB + this.baseWeightC + this.baseWeightD);

				if (lowW1 <= this.baseWeightB) {
					neutralChoices = new byte[] { 2, 3 };
				} else if (lowW1 <= this.baseWeightB + this.baseWeightC) {
					neutralChoices = new byte[] { 4, 5 };
				} else {
					neutralChoices = new byte[maxOutcome - 5];
					for (byte ii = 6; ii <= maxOutcome; ii++) {
						neutralChoices[ii - 6] = ii;
					}

				}
				index = MathUtils.random(neutralChoices.length - 1);
				score[0] = neutralChoices[index];
				break;
			case 2:
				float lowW2 = MathUtils.random() * (this.baseWeightB + this.baseWeightC + this.baseWeightD);

				if (lowW2 <= this.baseWeightB) {
					// Band B is cut to {3} to stay above 2.
					neutralChoices = new byte[] { 3 };
				} else if (lowW2 <= this.baseWeightB + this.baseWeightC) {
					neutralChoices = new byte[] { 4, 5 };
				} else {
					neutralChoices = new byte[maxOutcome - 5];
					for (byte ii = 6; ii <= maxOutcome; ii++) {
						neutralChoices[ii - 6] = ii;
					}

				}
				index = MathUtils.random(neutralChoices.length - 1);
				score[0] = neutralChoices[index];
				break;
			case 3:
				// Only C and D can beat 3.
				if (MathUtils.random() * (this.baseWeightC + this.baseWeightD) <= this.baseWeightC) {
					neutralChoices = new byte[] { 4, 5 };
				} else {
					neutralChoices = new byte[maxOutcome - 5];
					for (byte ii = 6; ii <= maxOutcome; ii++) {
						neutralChoices[ii - 6] = ii;
					}

				}
				index = MathUtils.random(neutralChoices.length - 1);
				score[0] = neutralChoices[index];
				break;
			case 4:
				if (MathUtils.random() * (this.baseWeightC + this.baseWeightD) <= this.baseWeightC) {
					// {5} is the part of band C above 4.
					neutralChoices = new byte[] { 5 };
				} else {
					neutralChoices = new byte[maxOutcome - 5];
					for (byte ii = 6; ii <= maxOutcome; ii++) {
						neutralChoices[ii - 6] = ii;
					}

				}
				index = MathUtils.random(neutralChoices.length - 1);
				score[0] = neutralChoices[index];
				break;
			default:
				// Losing scores of 5 and up take band D without weights, since bands A to C cannot
				// beat them.
				neutralChoices = new byte[maxOutcome - 5];
				for (byte ii = 6; ii <= maxOutcome; ii++) {
					neutralChoices[ii - 6] = ii;
				}
				index = MathUtils.random(neutralChoices.length - 1);
				score[0] = neutralChoices[index];
				// Keeps slot 0 above slot 1 when the 6-or-more band reaches or falls below the losing
				// score: 6 against 6 becomes 7–6.
				if (score[0] <= score[1]) {
					score[0] = (byte) (score[1] + 1);
				}
				break;

			}

			break;
		case DRAW:
			byte[] neutralDrawChoices;
			// Example: with neutralDrawLow 45 and mid 35, a roll of 80 still picks {2,3}, and 81
			// moves to the high band.
			float drawPercentage = MathUtils.random(100) / 100f * 100f;
			float drawLow = this.neutralDrawLow;
			float drawMid = this.neutralDrawMid;

			if (drawPercentage <= drawLow) {// draw low

				neutralDrawChoices = new byte[] { 0, 1 };

			} else if (drawPercentage <= drawLow + drawMid) {// draw mid

				neutralDrawChoices = new byte[] { 2, 3 };

			} else if (drawPercentage <= drawLow + drawMid + this.neutralDrawHigh) {// draw high

				neutralDrawChoices = new byte[] { 4, 5 };

			} else {
				neutralDrawChoices = new byte[this.neutralDrawMaxChoice - 5];
				for (byte ii = 6; ii <= this.neutralDrawMaxChoice; ii++) {
					neutralDrawChoices[ii - 6] = ii;
				}

			}

			// One index fills both slots, so the draw is level.
			int indexD = MathUtils.random(neutralDrawChoices.length - 1);
			score[0] = neutralDrawChoices[indexD];
			score[1] = neutralDrawChoices[indexD];

			break;
		case WIN:
			byte[] neutralWinChoices;
			// Example: neutralWinLow 25, mid 45 and high 20 send a roll of 92 past 90 into the
			// 7-to-neutralWinMaxChoice band.
			float winPercentage = MathUtils.random(100) / 100f * 100f;
			float winLow = this.neutralWinLow;
			float winMid = this.neutralWinMid;

			if (winPercentage <= winLow) {// win low

				neutralWinChoices = new byte[] { 1, 2 };

			} else if (winPercentage <= winLow + winMid) {// win mid

				neutralWinChoices = new byte[] { 3, 4 };

			} else if (winPercentage <= winLow + winMid + this.neutralWinHigh) {// win high

				neutralWinChoices = new byte[] { 5, 6 };

			} else {
				// neutralWinMaxChoice 10 gives length 4 and the values 7 to 10.
				neutralWinChoices = new byte[this.neutralWinMaxChoice - 6];
				for (byte ii = 7; ii <= this.neutralWinMaxChoice; ii++) {
					neutralWinChoices[ii - 7] = ii;
				}

			}

			int indexW = MathUtils.random(neutralWinChoices.length - 1);
			// The winning score goes to slot 1; each case below picks a lower slot-0 score.
			score[1] = neutralWinChoices[indexW];

			// the home score is drawn from the weighted goal bands below the away score
			switch (score[1]) {
			case 1:
				score[0] = 0;
				break;
			case 2:
				// Against 2, slot 0 gets 0 or 1 evenly.
				score[0] = (byte) MathUtils.random(1);
				break;
			case 3:
				// Band B is cut to {2} so slot 0 stays below 3.
				if (MathUtils.random() * (this.baseWeightA + this.baseWeightB) <= this.baseWeightA) {
					neutralWinChoices = new byte[] { 0, 1 };
				} else {
					neutralWinChoices = new byte[] { 2 };
				}
				indexW = MathUtils.random(neutralWinChoices.length - 1);
				score[0] = neutralWinChoices[indexW];
				break;
			case 4:
				if (MathUtils.random() * (this.baseWeightA + this.baseWeightB) <= this.baseWeightA) {
					neutralWinChoices = new byte[] { 0, 1 };
				} else {
					neutralWinChoices = new byte[] { 2, 3 };
				}
				indexW = MathUtils.random(neutralWinChoices.length - 1);
				score[0] = neutralWinChoices[indexW];
				break;
			case 5:
				// Band C is cut to {4} to stay below 5.
				float lowW5 = MathUtils.random() * (this.baseWeightA + this.baseWeightB + this.baseWeightC);

				if (lowW5 <= this.baseWeightA) {
					neutralWinChoices = new byte[] { 0, 1 };
				} else if (lowW5 <= this.baseWeightA + this.baseWeightB) {
					neutralWinChoices = new byte[] { 2, 3 };
				} else {
					neutralWinChoices = new byte[] { 4 };
				}
				indexW = MathUtils.random(neutralWinChoices.length - 1);
				score[0] = neutralWinChoices[indexW];
				break;
			case 6:
				// Against 6 band C fits whole and band D is not offered.
				float lowW6 = MathUtils.random() * (this.baseWeightA + this.baseWeightB + this.baseWeightC);

				if (lowW6 <= this.baseWeightA) {
					neutralWinChoices = new byte[] { 0, 1 };
				} else if (lowW6 <= this.baseWeightA + this.baseWeightB) {
					neutralWinChoices = new byte[] { 2, 3 };
				} else {
					neutralWinChoices = new byte[] { 4, 5 };
				}
				indexW = MathUtils.random(neutralWinChoices.length - 1);
				score[0] = neutralWinChoices[indexW];
				break;

			default:
				// Winning scores of 7 or more use all four bands, and band D may reach the
				// winner's score.
				float lowWD = MathUtils.random() * (this.baseWeightA + this.baseWeightB + this.baseWeightC + this.baseWeightD);
				if (lowWD <= this.baseWeightA) {
					neutralWinChoices = new byte[] { 0, 1 };
				} else if (lowWD <= this.baseWeightA + this.baseWeightB) {
					neutralWinChoices = new byte[] { 2, 3 };
				} else if (lowWD <= this.baseWeightA + this.baseWeightB + this.baseWeightC) {
					neutralWinChoices = new byte[] { 4, 5 };
				} else {
					neutralWinChoices = new byte[maxOutcome - 5];
					for (byte ii = 6; ii <= maxOutcome; ii++) {
						neutralWinChoices[ii - 6] = ii;
					}

				}

				indexW = MathUtils.random(neutralWinChoices.length - 1);
				score[0] = neutralWinChoices[indexW];
				// Lowers a tying or higher slot-0 score to one under: 7 against a roll of 7
				// becomes 7–6.
				if (score[0] >= score[1]) {
					score[0] = (byte) (score[1] - 1);
				}
				break;

			}

			break;
		}

		return score;
	}

}
