/*
 * Starts the game in a fixed 480x800 window on the LWJGL3 backend and passes a DesktopBannerAds as
 * its PlatformServices. Because the window cannot be resized, the size MainGame records at startup
 * stays correct.
 */
package com.rennorio.footballtourchess.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.rennorio.footballtourchess.MainGame;

public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Football Tour Chess");
		config.setWindowedMode(480, 800);
		config.setResizable(false);
		new Lwjgl3Application(new MainGame(new DesktopBannerAds()), config);
	}
}
