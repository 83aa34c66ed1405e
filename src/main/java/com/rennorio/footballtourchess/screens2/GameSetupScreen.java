package com.rennorio.footballtourchess.screens2;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.model.Difficulty;
import com.rennorio.footballtourchess.screens.DifficultyGroup;
import com.rennorio.footballtourchess.widgets.FrameImage;

import app.ui.util.ScreenScaler;

import com.badlogic.gdx.utils.a_2;

import d.a.a.x.a.b_2;
import d.a.a.x.a.k.h;
import d.a.a.x.a.k.n;
import d.a.a.x.a.k.q;
import d.a.a.x.a.k.r;
import d.a.a.x.a.l.c_2;
import d.a.a.x.a.l.l;

/**
 * Picks difficulty and game points, then moves on to LoadingScreen.
 */
public class GameSetupScreen extends GameScreen {

	public GameSetupScreen(MainGame game) {
		super(game);
		this.game.getPlatform().setBannerVisible(true);
		
		// Every new instance resets the choices to HARD and 50, so earlier picks are not kept.
		// This matches hardBtn being built with true and the slider's lower bound of 50.
		GameSettings.difficulty = Difficulty.HARD;
		GameSettings.gamePoint = 50;
	}

	@Override
	public void show() {
		this.addLogo();
		
		h.a_2 smallStyle = new h.a_2(GameAssets.latoSmallFont, d.a.a.v.b_2.e);
		h.a_2 titleStyle = new h.a_2(GameAssets.latoTitleFont, d.a.a.v.b_2.e);
		
		h selectLevelLabel = new h(GameAssets.gameBundle.a("select.game.level"), titleStyle);
		h selectPointLabel = new h(GameAssets.gameBundle.a("select.game.point"), titleStyle);
		b_2 okBtn = new r(GameAssets.gameBundle.a("btn.ok"), this.game.skin, "btnMediumStyle");
		okBtn.a(new c_2() {
			@Override
			public void b(d.a.a.x.a.f_2 actor, float x, float y) {
				GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
				game.setScreen(new LoadingScreen(game, (byte)1));
			}			
		});
		
		b_2 backBtn = new r(GameAssets.gameBundle.a("btn.back"), this.game.skin, "btnMediumStyle");
		backBtn.a(new c_2() {
			@Override
			public void b(d.a.a.x.a.f_2 actor, float x, float y) {
				GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
				game.setScreen(new PlayerNameScreen(game));
			}			
		});
			
		q table2 = new q();
		table2.c(backBtn).e(ScreenScaler.scaleForDevice(10)).g(this.game.skin.a("btnMediumWidth", Integer.class)).a(this.game.skin.a("btnMediumHeight", Integer.class));
		table2.c(okBtn).d(ScreenScaler.scaleForDevice(10)).g(this.game.skin.a("btnMediumWidth", Integer.class)).a(this.game.skin.a("btnMediumHeight", Integer.class));
		
		// All three difficulty buttons share this one array as children, so each can reach its
		// siblings. Its order is easy, medium, hard.
		a_2<FrameImage> levelBtns = new a_2<FrameImage>();
		FrameImage easyBtn = new DifficultyGroup(GameAssets.btnEasy, Difficulty.EASY, false);
		FrameImage mediumBtn = new DifficultyGroup(GameAssets.btnMedium, Difficulty.MEDIUM, false);
		FrameImage hardBtn = new DifficultyGroup(GameAssets.btnHard, Difficulty.HARD, true);
		levelBtns.add(easyBtn);
		levelBtns.add(mediumBtn);
		levelBtns.add(hardBtn);
		easyBtn.children = levelBtns;
		mediumBtn.children = levelBtns;
		hardBtn.children = levelBtns;
		
		// The label starts from the current gamePoint, and the slider listener then rewrites it on
		// every change.
		final h gamePointSelect = new h(
                GameAssets.gameBundle.a("select.game.point.selected",
                        GameSettings.gamePoint),
                smallStyle);
		
		n.b_2 sliderStyle = new n.b_2();
		sliderStyle.a = new l(GameAssets.sliderBackground);
		sliderStyle.c = new l(GameAssets.sliderKnob);
		sliderStyle.g = new l(GameAssets.sliderBackground);
		sliderStyle.e = new l(GameAssets.sliderFront);
		
		// The 50 and 150 passed here must stay in step with the "50" and "150" end labels and the
		// default of 50.
		final n pointSlider = new n(50, 150, 10, false, sliderStyle);
		pointSlider.g(GameSettings.gamePoint);
		pointSlider.a(new d.a.a.x.a.l.b_2() {
			@Override
			public void a(d.a.a.x.a.l.b_2.a_2 event, d.a.a.x.a.b_2 actor) {
				// The cast to int truncates any fraction from the slider value.
				GameSettings.gamePoint = (int)pointSlider.R();
				gamePointSelect.a(GameAssets.gameBundle.a("select.game.point.selected", GameSettings.gamePoint));
			}
		});
		
		q sliderPanel = new q();
		sliderPanel.c(new h("50", smallStyle)).e(ScreenScaler.scaleForDevice(10));
		sliderPanel.c(pointSlider).g(GameAssets.sliderBackground.b());
		sliderPanel.c(new h("150", smallStyle)).d(ScreenScaler.scaleForDevice(10));
		sliderPanel.V().b(3);
		sliderPanel.c(gamePointSelect).f(ScreenScaler.scaleForDevice(10));
		
		q table = new q();
		table.b(-GameSettings.screenWidth / 2, -frameCount / 2, GameSettings.screenWidth, frameCount);
		table.c(selectLevelLabel).b(3).c(ScreenScaler.scaleForDevice(30));
		table.V();
		table.c(easyBtn);
		table.c(mediumBtn);
		table.c(hardBtn);
		table.V().b(3);
		table.c(selectPointLabel).c(ScreenScaler.scaleForDevice(20)).f(ScreenScaler.scaleForDevice(50));
		table.V().b(3);
		table.c(sliderPanel);
		table.V().b(3);
		table.c(table2).f(ScreenScaler.scaleForDevice(40));
		this.stage.a(table);
 
		this.addScoreboard();
	}

	/**
	 * Back leads to PlayerNameScreen, the same as the back button.
	 */
	@Override
	public boolean onBackKey(int keyCode) {
		switch (keyCode) {
		
		// 4 is the back key
		case 4:
		case 30:
			this.game.setScreen(new PlayerNameScreen(game));
			return true;
		}
		return false;
	}
}
