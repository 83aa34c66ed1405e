package com.rennorio.footballtourchess.screens2;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.screens.AchievementDialog;
import com.rennorio.footballtourchess.screens.ResumeDialog;
import com.rennorio.footballtourchess.screens.SettingsDialog;
import com.rennorio.footballtourchess.ui.GameStats;

import app.ui.util.ScreenScaler;

import d.a.a.x.a.b_2;
import d.a.a.x.a.k.e_2;
import d.a.a.x.a.k.h;
import d.a.a.x.a.k.q;
import d.a.a.x.a.k.r;
import d.a.a.x.a.l.c_2;
import d.a.a.x.a.l.l;

/**
 * Main menu: four buttons in one centred column above a version label. Three dialogs are added to
 * the stage after that column.
 */
public class MainMenuScreen2 extends GameScreen {
	private SettingsDialog settingsPanel;
	private ResumeDialog playSetupPanel;
	private AchievementDialog achievementPanel;
	/**
	 * Channels are divided by 255 to give fractions, e.g. 56 / 255 ≈ 0.22. The same instance is
	 * shared by every menu button's style.
	 */
	private final d.a.a.v.b_2 backgroundColor = new d.a.a.v.b_2(56f / 255f, 0 / 255f, 60 / 255f, 1f);
	
	public MainMenuScreen2(MainGame game) {
		super(game);
		// The overlay starts visible only when GameSettings.scale is above 1.77. Opening any menu
		// dialog turns it on again.
		game.getPlatform().setBannerVisible(GameSettings.scale > 1.77f);
	}

	@Override
	public void show() {
		// The dialogs are created in show(), so onBackKey relies on show() having run first; until
		// then these fields are null.
		settingsPanel = new SettingsDialog((byte)0, this.game.skin, this.game, this.stage);
		playSetupPanel = new ResumeDialog((byte)0, this.game.skin, this.game, this.stage);
		achievementPanel = new AchievementDialog((byte)0, this.game.skin, this.game, this.stage);
		GameStats.updateMostUsedTeam();		
		
		h.a_2 versionStyle = new h.a_2(GameAssets.versionFont, d.a.a.v.b_2.e);
		r.a_2 playBtnStyle = new r.a_2();
		playBtnStyle.p = GameAssets.latoTitleFont;
		playBtnStyle.q = backgroundColor;
		playBtnStyle.a = new l(GameAssets.btnMenu.get(0));
		playBtnStyle.b = new l(GameAssets.btnMenu.get(1));
		
		b_2 bg = new e_2(GameAssets.bg);
		bg.c(-GameAssets.bg.b() / 2, -GameAssets.bg.a() / 2);
		this.stage.a(bg);
		
		// All four buttons share playBtnStyle, so a change to it changes each of them.
		b_2 playBtn = new r(GameAssets.gameBundle.a("btn.play"), playBtnStyle);
		playBtn.a(new c_2() {
			@Override
			public void b(d.a.a.x.a.f_2 actor, float x, float y) {
				GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
				// With a saved game, the play button opens the resume dialog and stays on this
				// screen. Ads are switched off only on the fresh-game path.
				if (GameSettings.hasSavedGame) {
					playSetupPanel.b(true);
					game.getPlatform().setBannerVisible(true);
				}
				else {
					GameSettings.adsEnabled = false;
					game.setScreen(new GameSetupScreen2(game));
				}
			}
			
		});
		
		b_2 settingsBtn = new r(GameAssets.gameBundle.a("btn.setting"), playBtnStyle);
		settingsBtn.a(new c_2() {
			@Override
			public void b(d.a.a.x.a.f_2 actor, float x, float y) {
				GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
				settingsPanel.b(true);
				game.getPlatform().setBannerVisible(true);
			}
			
		});
		
		b_2 achievementBtn = new r(GameAssets.gameBundle.a("btn.achievement"), playBtnStyle);
		achievementBtn.a(new c_2() {
			@Override
			public void b(d.a.a.x.a.f_2 actor, float x, float y) {
				GameAssets.buttonClickSound.play(GameSettings.soundEnabled);				
				achievementPanel.refreshStats();
				game.getPlatform().setBannerVisible(true);
			}
			
		});
		
		b_2 moreBtn = new r(GameAssets.gameBundle.a("btn.more"), playBtnStyle);
		moreBtn.a(new c_2() {
			@Override
			public void b(d.a.a.x.a.f_2 actor, float x, float y) {
				GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
				
				// The store link depends on the platform, and any other platform opens nothing. If
				// opening a link throws, the web store page is opened instead.
				try {
					switch(GameSettings.platform) {
						case android: {
							d.a.a.i.f.openURI("market://search?q=pub:Sample+Games");
							break;
						}
						case ios: {
							d.a.a.i.f.openURI("https://itunes.apple.com/us/developer/sample-developer/idDEVELOPER_ID");
							break;
						}
						default:
							break;
					}
				} catch (Exception e) {
					d.a.a.i.f.openURI("https://play.google.com/store/apps/developer?id=Sample+Games");
				}
			}			
		});
		
		q table = new q();
		// The table spans the full screen width and frameCount in height, centred on the origin
		// the same way bg is offset by half its size.
		table.b(-GameSettings.screenWidth / 2, -frameCount / 2, GameSettings.screenWidth, frameCount);
		table.Q().f(ScreenScaler.scaleForDevice(180));
		table.V();
		table.c(playBtn).c(ScreenScaler.scaleForDevice(-10));
		table.V();
		table.c(settingsBtn).c(ScreenScaler.scaleForDevice(-10));
		table.V();		
		table.c(achievementBtn).c(ScreenScaler.scaleForDevice(-10));
		table.V();		
		table.c(moreBtn);
		table.V();
		// The version text is fixed here, not read from gameBundle.
		table.c(new h("VERSION 1.7.6", versionStyle));
		this.stage.a(table);
		
		this.stage.a(settingsPanel);
		this.stage.a(achievementPanel);
		this.stage.a(playSetupPanel);
 
		if (!ScreenScaler.isNarrowScreen()) {
			this.addScoreboard();
		}
	}
	/**
	 * Key 4 or 30 exits only when none of the three dialogs reports D() true. Otherwise it closes
	 * all three and hides the overlay. Both keys are always consumed, and other keys return false.
	 */
	@Override
	public boolean onBackKey(int keyCode) {
		switch (keyCode) {
		
		// 4 is the back key
		case 4:
		case 30:
			if (!settingsPanel.D() && !playSetupPanel.D() && !achievementPanel.D()) {
				d.a.a.i.a.exit();
			}
			else {
				settingsPanel.b(false);
				playSetupPanel.b(false);
				achievementPanel.b(false);
				game.getPlatform().setBannerVisible(false);
			}
			return true;
		}
		return false;
	}
}
