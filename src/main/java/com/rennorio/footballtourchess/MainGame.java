/*
 * Entry point of the game itself. create() records the window size in GameSettings, loads saved
 * settings, calls AdsManager.loadAds and hands control to a LoadingScreen. From then on, Game's
 * render passes each frame to whichever screen is set. The asset manager and platform service are
 * held for the game's whole life.
 */
package com.rennorio.footballtourchess;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.rennorio.footballtourchess.core.AdsManager;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.screens2.LoadingScreen;

/**
 * Shows one screen at a time and holds what they share: the skin (LoadingScreen builds it), the
 * one AssetManager and the platform's banner-ad service.
 */
public class MainGame extends Game {

	public Skin skin;
	private final AssetManager assets = new AssetManager();
	private final PlatformServices platform;

	public MainGame(PlatformServices platform) {
		this.platform = platform;
	}

	@Override
	public void create() {
		GameSettings.screenWidth = Gdx.graphics.getWidth();
		GameSettings.screenHeight = Gdx.graphics.getHeight();
		// The cast keeps the division in float: 800 / 480 gives 1.667 instead of 1.
		GameSettings.aspectRatio = (float) GameSettings.screenHeight / GameSettings.screenWidth;
		// Runs before the screen choice below, which reads GameSettings.languageSet.
		Preferences.loadSettings();
		AdsManager.loadAds();
		// The first run goes through the language picker, later runs straight to the menu.
		setScreen(new LoadingScreen(this, GameSettings.languageSet ? (byte) 2 : (byte) 6));
	}

	public AssetManager getAssets() {
		return assets;
	}

	public PlatformServices getPlatform() {
		return platform;
	}
}
