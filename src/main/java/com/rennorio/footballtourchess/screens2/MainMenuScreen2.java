package com.rennorio.footballtourchess.screens2;

import static com.rennorio.footballtourchess.widgets.BaseScreen.ADAPTIVE;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.screens.AchievementDialog;
import com.rennorio.footballtourchess.screens.ResumeDialog;
import com.rennorio.footballtourchess.screens.SettingsDialog;
import com.rennorio.footballtourchess.ui.GameStats;

import app.ui.util.ScreenScaler;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Main menu: four buttons in one centred column above a version label. Three dialogs are added to
 * the stage after that column.
 */
public class MainMenuScreen2 extends GameScreen {
	private SettingsDialog settingsPanel;
	private ResumeDialog resumeDialog;
	private AchievementDialog achievementPanel;
	/**
	 * Channels are divided by 255 to give fractions, e.g. 56 / 255 ≈ 0.22. The same instance is
	 * shared by every menu button's style.
	 */
	private final Color buttonFontColor = new Color(56f / 255f, 0 / 255f, 60 / 255f, 1f);
	
	public MainMenuScreen2(MainGame game) {
		super(game);
		// The overlay starts visible only when GameSettings.aspectRatio is above 1.77. Opening any menu
		// dialog turns it on again.
		game.getPlatform().setBannerVisible(GameSettings.aspectRatio > 1.77f);
	}

	@Override
	public void show() {
		// The dialogs are created in show(), so keyDown relies on show() having run first; until
		// then these fields are null.
		settingsPanel = new SettingsDialog(ADAPTIVE, this.game.skin, this.game, this.stage);
		resumeDialog = new ResumeDialog(ADAPTIVE, this.game.skin, this.game, this.stage);
		achievementPanel = new AchievementDialog(ADAPTIVE, this.game.skin, this.game, this.stage);
		GameStats.updateMostUsedTeam();		
		
		Label.LabelStyle versionStyle = new Label.LabelStyle(GameAssets.versionFont, Color.WHITE);
		TextButton.TextButtonStyle menuBtnStyle = new TextButton.TextButtonStyle();
		menuBtnStyle.font = GameAssets.latoTitleFont;
		menuBtnStyle.fontColor = buttonFontColor;
		menuBtnStyle.up = new TextureRegionDrawable(GameAssets.btnMenu.get(0));
		menuBtnStyle.down = new TextureRegionDrawable(GameAssets.btnMenu.get(1));
		
		Actor bg = new Image(GameAssets.bg);
		bg.setPosition(-GameAssets.bg.getRegionWidth() / 2, -GameAssets.bg.getRegionHeight() / 2);
		this.stage.addActor(bg);
		
		// All four buttons share menuBtnStyle, so a change to it changes each of them.
		Actor playBtn = new TextButton(GameAssets.i18nBundle.get("btn.play"), menuBtnStyle);
		playBtn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
				// With a saved game, the play button opens the resume dialog and stays on this
				// screen. Ads are switched off only on the fresh-game path.
				if (GameSettings.hasSavedGame) {
					resumeDialog.setVisible(true);
					game.getPlatform().setBannerVisible(true);
				}
				else {
					GameSettings.resumeSavedGame = false;
					game.setScreen(new GameSetupScreen2(game));
				}
			}
			
		});
		
		Actor settingsBtn = new TextButton(GameAssets.i18nBundle.get("btn.setting"), menuBtnStyle);
		settingsBtn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
				settingsPanel.setVisible(true);
				game.getPlatform().setBannerVisible(true);
			}
			
		});
		
		Actor achievementBtn = new TextButton(GameAssets.i18nBundle.get("btn.achievement"), menuBtnStyle);
		achievementBtn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameAssets.buttonClickSound.play(GameSettings.soundEnabled);				
				achievementPanel.refreshStats();
				game.getPlatform().setBannerVisible(true);
			}
			
		});
		
		Actor moreBtn = new TextButton(GameAssets.i18nBundle.get("btn.more"), menuBtnStyle);
		moreBtn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameAssets.buttonClickSound.play(GameSettings.soundEnabled);
				
				// The store link depends on the platform, and any other platform opens nothing. If
				// opening a link throws, the web store page is opened instead.
				try {
					switch(GameSettings.platform) {
						case android: {
							Gdx.net.openURI("market://search?q=pub:Sample+Games");
							break;
						}
						case ios: {
							Gdx.net.openURI("https://itunes.apple.com/us/developer/sample-developer/idDEVELOPER_ID");
							break;
						}
						default:
							break;
					}
				} catch (Exception e) {
					Gdx.net.openURI("https://play.google.com/store/apps/developer?id=Sample+Games");
				}
			}			
		});
		
		Table table = new Table();
		// The table spans the full screen width and virtualHeight in height, centred on the origin
		// the same way bg is offset by half its size.
		table.setBounds(-GameSettings.screenWidth / 2, -virtualHeight / 2, GameSettings.screenWidth, virtualHeight);
		table.add().padTop(ScreenScaler.scaleForDevice(180));
		table.row();
		table.add(playBtn).padBottom(ScreenScaler.scaleForDevice(-10));
		table.row();
		table.add(settingsBtn).padBottom(ScreenScaler.scaleForDevice(-10));
		table.row();		
		table.add(achievementBtn).padBottom(ScreenScaler.scaleForDevice(-10));
		table.row();		
		table.add(moreBtn);
		table.row();
		// The version text is fixed here, not read from i18nBundle.
		table.add(new Label("VERSION 1.7.6", versionStyle));
		this.stage.addActor(table);
		
		this.stage.addActor(settingsPanel);
		this.stage.addActor(achievementPanel);
		this.stage.addActor(resumeDialog);
 
		if (!ScreenScaler.isNarrowScreen()) {
			this.addBannerAd();
		}
	}
	/**
	 * Back or B exits only when none of the three dialogs reports isVisible() true. Otherwise it
	 * closes all three and hides the overlay. Both keys are always consumed, and other keys return
	 * false.
	 */
	@Override
	public boolean keyDown(int keyCode) {
		switch (keyCode) {
		
		case Input.Keys.BACK:
		case Input.Keys.B:
			if (!settingsPanel.isVisible() && !resumeDialog.isVisible() && !achievementPanel.isVisible()) {
				Gdx.app.exit();
			}
			else {
				settingsPanel.setVisible(false);
				resumeDialog.setVisible(false);
				achievementPanel.setVisible(false);
				game.getPlatform().setBannerVisible(false);
			}
			return true;
		}
		return false;
	}
}
