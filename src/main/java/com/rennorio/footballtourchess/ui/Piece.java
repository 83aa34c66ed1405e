/*
 * Animates a die roll and then moves the die to a resting spot. The constructor fixes durations,
 * size and positions, and reset() rerolls the 21 values before each roll. updateFrame() is called
 * each tick to step through the values, choosing the atlas frame that draw() renders. start() runs
 * a parallel tween that moves and shrinks the piece, driven by updateTweens(). When that timeline
 * completes, the callback sets finished, and getFinalValue() then reads slot 20.
 */
package com.rennorio.footballtourchess.ui;

import app.ui.util.ScreenScaler;
import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quart;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rennorio.footballtourchess.ads.MatchStateCopy;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.tween.Vector2Accessor;

public class Piece {

	/**
	 * Each piece owns its own manager, so its tweens advance only through updateTweens().
	 */
	private TweenManager tweenHandler;
	private TweenCallback tweenListener;
	
	public byte variant;

	private boolean fixed;
	private Sprite sprite;
	/**
	 * Holds 21 face values, one per step. Slot 20 is the result that is shown last.
	 */
	public byte[] values;
	/**
	 * Holds 20 hold times. Entry i is how long value i stays visible before step i+1, in the same
	 * unit as the delta passed to updateFrame.
	 */
	public float[] durations;
	/**
	 * startPos is also the current draw position: draw(), getX() and setPosition() all use it.
	 * endPos is only the tween destination.
	 */
	public Vector2 startPos, endPos;
	public int frame, width, height;
	public int step;
	public float alpha, elapsed;
	public boolean finished;
	private byte fixedValue;
	private Array<AtlasRegion> frames;

	public Piece() {
	}

	/**
	 * Even slots get 1 to 6 and odd slots get 7 to 12 (MathUtils.random is inclusive), so slot 20
	 * always holds 1 to 6 unless it is overridden by fixedValue.
	 */
	private void randomizeValues() {
		for (int slot = 0; slot < 21; slot++) {
			if (slot % 2 == 0) {
				values[slot] = (byte) MathUtils
						.random(1, 6);
			} else {
				values[slot] = (byte) MathUtils
						.random(7, 12);
			}
		}

		if (fixed) {
			values[20] = fixedValue;
		}
	}


	/**
	 * Hold times grow from 20 to 300, so the roll slows down toward the end. All 20 together add
	 * up to 1725 before step 20 is reached.
	 */
	private void setupDurations() {
		durations[0] = 20;
		durations[1] = 20;
		durations[2] = 20;
		durations[3] = 20;

		durations[4] = 30;
		durations[5] = 30;
		durations[6] = 30;

		durations[7] = 40;
		durations[8] = 40;

		durations[9] = 50;
		durations[10] = 60;
		durations[11] = 70;
		durations[12] = 80;
		durations[13] = 90;
		durations[14] = 100;
		durations[15] = 125;
		durations[16] = 150;
		durations[17] = 200;
		durations[18] = 250;
		durations[19] = 300;
	}

	/**
	 * Variant 1 uses one pair of scaled coordinates and every other variant uses the other, so
	 * start and end depend only on variant.
	 */
	private void setupPositions() {
		if (variant == 1) {
			startPos.x = ScreenScaler.scaleForDevicePadded(125);
			startPos.y = ScreenScaler.scaleForDevice(447);
			endPos.x = ScreenScaler.scaleForDevicePadded(204);
			endPos.y = ScreenScaler.scaleForDevice(504);
		} else {
			startPos.x = ScreenScaler.scaleForDevicePadded(246);
			startPos.y = ScreenScaler.scaleForDevice(447);
			endPos.x = ScreenScaler.scaleForDevicePadded(277);
			endPos.y = ScreenScaler.scaleForDevice(504);
		}
	}

	public void draw(SpriteBatch batch) {
		sprite.setRegion(frames.get(frame));
		sprite.setBounds(startPos.x,
				startPos.y, width, height);
		sprite.draw(batch);
	}

	public void updateFrame(float delta) {
		frame = computeFrame(delta);
	}

	public void updateTweens(float delta) {
		tweenHandler.update(delta);
	}

	public float getX() {
		return startPos.x;
	}

	public float getY() {
		return startPos.y;
	}

	public boolean atLastStep() {
		return step == 20;
	}

	public boolean isFinished() {
		return finished;
	}

	/**
	 * Rerolls into a fresh array and rewinds the animation to step 0 at full scale. It leaves
	 * finished untouched, and start() clears that.
	 */
	public void reset() {
		this.values = new byte[21];
		randomizeValues();
		this.step = 0;
		this.elapsed = 0;
		sprite.setScale(1);
		setupPositions();
	}

	public Piece(final byte variant) {
		this.variant = variant;
		this.startPos = new Vector2();
		this.endPos = new Vector2();
		this.values = new byte[21];

		this.durations = new float[20];

		setupDurations();
		this.sprite = new Sprite();
		this.frames = GameAssets.diceFaces;
		this.width = frames
				.get(0).getRegionWidth();
		this.height = frames
				.get(0).getRegionHeight();
		// Putting the origin at the centre makes setScale shrink the die about its middle.
		sprite.setOrigin(width / 2.0f, height
				/ 2.0f);

		// tweener
		tweenHandler = new TweenManager();
		Tween.registerAccessor(Piece.class,
				new Vector2Accessor());

		// The timeline calls this back, and only its COMPLETE event marks the piece finished.
		tweenListener = new TweenCallback() {

			@Override
			public void onEvent(int type,
					BaseTween<?> tween) {
				switch (type) {
				case COMPLETE:
					finished = true;
					break;
				}
			}

		};
		this.fixed = false;
		this.elapsed = 0;
		this.step = 0;
		this.finished = false;
		this.alpha = 1;
		setupPositions();

	}

	/**
	 * Advances at most one step per call, and any time left over past the threshold is dropped
	 * because elapsed resets to 0. For example, at step 0 with elapsed 18 and delta 5, elapsed
	 * reaches 23, which is at least 20, so step becomes 1 and elapsed becomes 0.
	 */
	private int computeFrame(float delta) {
		int frameN = 0;
		if (step == 20) {
			// already at last step/finished

			frameN = values[step];
		} else {
			// still on the way to last step, needing actual animation
			elapsed += delta;

			if (elapsed >= durations[step]
					&& step < 20) {
				// show next step value
				step++;
				elapsed = 0;
				// The volume is scaled by the sound setting, so a setting of 0 plays silently.
				GameAssets.diceSound
						.play(0.25f
								* GameSettings.soundEnabled);
			}
			frameN = values[step];
		}
		// Face values start at 1 but frame indices start at 0, so value 3 shows frames.get(2).
		frameN--;

		return frameN;
	}

	public byte getFinalValue() {
		return values[20];
	}

	public float getScale() {
		return sprite.getScaleX();
	}

	public void setPosition(float x,
			float y) {
		startPos.x = x;
		startPos.y = y;

	}

	public void setScale(float scale) {
		sprite.setScale(scale);
	}


	/**
	 * Runs the move and the shrink together, each lasting 500 divided by gameSpeed (250 when
	 * gameSpeed is 2).
	 */
	public void start() {

		finished = false;
		Timeline timeline = Timeline
				.createParallel();

		Tween move = Tween
				.to(this, 1,
						500
								/ GameSettings.gameSpeed);
		// Subtracting half the size centres the die on endPos.
		move.target(endPos.x - this.width
				/ 2, endPos.y
				- this.height / 2);
		move.ease(Quart.OUT);
		timeline.push(move);

		Tween shrink = Tween
				.to(this, 2,
						500
								/ GameSettings.gameSpeed);

		shrink.target(0.57f);

		timeline.push(shrink);

		timeline.setCallback(tweenListener);
		timeline.start(tweenHandler);
	}

	/**
	 * Assigns the arrays and vectors by reference, so this piece and pieceState then share them.
	 * The sprite scale is taken from the stored alpha.
	 */
	public void copyFrom(
			MatchStateCopy pieceState) {
		this.elapsed = pieceState.elapsed;
		this.step = pieceState.step;
		this.finished = pieceState.finished;
		this.values = pieceState.values;
		this.durations = pieceState.durations;
		this.startPos = pieceState.startPos;
		this.endPos = pieceState.endPos;
		this.height = pieceState.height;
		this.width = pieceState.width;
		this.variant = pieceState.variant;
		this.alpha = pieceState.alpha;
		sprite.setScale(alpha);
	}

}
