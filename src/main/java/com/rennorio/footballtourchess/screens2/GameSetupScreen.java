/*
 * Lets the player choose a difficulty and a points target before a game, and keeps the choice in
 * static GameSettings fields. The constructor resets those fields to HARD and 50. show() then
 * builds three difficulty buttons that share one array, a slider tied to GameSettings.gamePoint
 * with a live label, and Back and OK buttons. OK opens a LoadingScreen. The Back button and the
 * Back or B key open a new PlayerNameScreen, which starts again from the first player's name.
 */
package com.rennorio.footballtourchess.screens2;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.model.Difficulty;
import com.rennorio.footballtourchess.screens.DifficultyGroup;
import com.rennorio.footballtourchess.widgets.FrameImage;

import app.ui.util.ScreenScaler;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

public class GameSetupScreen extends GameScreen {

	public GameSetupScreen(MainGame game) {
		super(game);
		this.game.getPlatform().setBannerVisible(true);
		
		// These defaults are set each time the screen is constructed, so the choice made on an
		// earlier visit is lost, and the slider below starts at 50.
		GameSettings.difficulty = Difficulty.HARD;
		GameSettings.gamePoint = 50;
	}

	@Override
	public void show() {
		this.addBackground();
		
		Label.LabelStyle smallStyle = new Label.LabelStyle(GameAssets.latoSmallFont, Color.WHITE);
		Label.LabelStyle titleStyle = new Label.LabelStyle(GameAssets.latoTitleFont, Color.WHITE);
		
		Label selectLevelLabel = new Label(GameAssets.i18nBundle.get("select.game.level"), titleStyle);
		Label selectPointLabel = new Label(GameAssets.i18nBundle.get("select.game.point"), titleStyle);
		// OK reads no widget, because the slider listener has already written gamePoint while it
		// moved.
		Actor okBtn = new TextButton(GameAssets.i18nBundle.get("btn.ok"), this.game.skin, "btnMediumStyle");
		okBtn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
				game.setScreen(new LoadingScreen(game, (byte)1));
			}			
		});
		
		Actor backBtn = new TextButton(GameAssets.i18nBundle.get("btn.back"), this.game.skin, "btnMediumStyle");
		backBtn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
				game.setScreen(new PlayerNameScreen(game));
			}			
		});
			
		Table buttonTable = new Table();
		// Both buttons take their size from the skin's btnMediumWidth and btnMediumHeight entries,
		// and padding of 10 scaled units on each facing side leaves 20 between them.
		buttonTable.add(backBtn).padRight(ScreenScaler.scaleForDevice(10)).width(this.game.skin.get("btnMediumWidth", Integer.class)).height(this.game.skin.get("btnMediumHeight", Integer.class));
		buttonTable.add(okBtn).padLeft(ScreenScaler.scaleForDevice(10)).width(this.game.skin.get("btnMediumWidth", Integer.class)).height(this.game.skin.get("btnMediumHeight", Integer.class));
		
		// All three difficulty buttons share this one array as buttonGroup, so each can reach its
		// siblings. Its order is easy, medium, hard.
		Array<FrameImage> levelBtns = new Array<FrameImage>();
		FrameImage easyBtn = new DifficultyGroup(GameAssets.btnEasy, Difficulty.EASY, false);
		FrameImage mediumBtn = new DifficultyGroup(GameAssets.btnMedium, Difficulty.MEDIUM, false);
		// Only hardBtn is built with true, and the constructor has already set
		// GameSettings.difficulty to HARD.
		FrameImage hardBtn = new DifficultyGroup(GameAssets.btnHard, Difficulty.HARD, true);
		levelBtns.add(easyBtn);
		levelBtns.add(mediumBtn);
		levelBtns.add(hardBtn);
		easyBtn.buttonGroup = levelBtns;
		mediumBtn.buttonGroup = levelBtns;
		hardBtn.buttonGroup = levelBtns;
		
		// The label is final so the slider listener can rewrite it, and it first shows the 50 set
		// in the constructor.
		final Label gamePointLabel = new Label(
                GameAssets.i18nBundle.format("select.game.point.selected",
                        GameSettings.gamePoint),
                smallStyle);
		
		Slider.SliderStyle sliderStyle = new Slider.SliderStyle();
		sliderStyle.background = new TextureRegionDrawable(GameAssets.sliderBackground);
		sliderStyle.knob = new TextureRegionDrawable(GameAssets.sliderKnob);
		sliderStyle.knobAfter = new TextureRegionDrawable(GameAssets.sliderBackground);
		sliderStyle.knobBefore = new TextureRegionDrawable(GameAssets.sliderFront);
		
		// The range is 50 to 150 in steps of 10, which gives 11 positions. The end labels below
		// are fixed strings, so they must follow any change to this range.
		final Slider pointSlider = new Slider(50, 150, 10, false, sliderStyle);
		// The value is set before the listener is attached, so this call does not reach the
		// listener.
		pointSlider.setValue(GameSettings.gamePoint);
		pointSlider.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeListener.ChangeEvent event, Actor actor) {
				// Slider values are floats, so a knob at 70 is cast to the int 70 before the label
				// is formatted again.
				GameSettings.gamePoint = (int)pointSlider.getValue();
				gamePointLabel.setText(GameAssets.i18nBundle.format("select.game.point.selected", GameSettings.gamePoint));
			}
		});
		
		Table sliderPanel = new Table();
		sliderPanel.add(new Label("50", smallStyle)).padRight(ScreenScaler.scaleForDevice(10));
		sliderPanel.add(pointSlider).width(GameAssets.sliderBackground.getRegionWidth());
		sliderPanel.add(new Label("150", smallStyle)).padLeft(ScreenScaler.scaleForDevice(10));
		// colspan(3) on the new row makes gamePointLabel span the 50, slider and 150 columns above
		// it.
		sliderPanel.row().colspan(3);
		sliderPanel.add(gamePointLabel).padTop(ScreenScaler.scaleForDevice(10));
		
		Table table = new Table();
		// The lower-left corner sits at minus half the width and minus half of virtualHeight, so
		// the table is centred on (0,0).
		table.setBounds(-GameSettings.screenWidth / 2, -virtualHeight / 2, GameSettings.screenWidth, virtualHeight);
		table.add(selectLevelLabel).colspan(3).padBottom(ScreenScaler.scaleForDevice(30));
		table.row();
		table.add(easyBtn);
		table.add(mediumBtn);
		table.add(hardBtn);
		table.row().colspan(3);
		table.add(selectPointLabel).padBottom(ScreenScaler.scaleForDevice(20)).padTop(ScreenScaler.scaleForDevice(50));
		table.row().colspan(3);
		table.add(sliderPanel);
		table.row().colspan(3);
		table.add(buttonTable).padTop(ScreenScaler.scaleForDevice(40));
		this.stage.addActor(table);
 
		this.addBannerAd();
	}

	@Override
	public boolean keyDown(int keyCode) {
		// Back and B open a new PlayerNameScreen and are consumed, while every other key returns
		// false.
		switch (keyCode) {
		
		case Input.Keys.BACK:
		case Input.Keys.B:
			this.game.setScreen(new PlayerNameScreen(game));
			return true;
		}
		return false;
	}
}
