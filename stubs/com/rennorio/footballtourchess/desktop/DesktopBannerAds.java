/*
 * Every call only logs or returns a fixed answer.
 */
package com.rennorio.footballtourchess.desktop;

import com.badlogic.gdx.Gdx;
import com.rennorio.footballtourchess.PlatformServices;

/**
 * Stand-in for the platform's native banner-ad service, which the desktop has none of: it logs
 * each call and shows nothing. House ads may always be shown, and no offer is excluded.
 */
public class DesktopBannerAds implements PlatformServices {

	private static final String TAG = "BannerAds";

	@Override
	public void setBannerVisible(boolean visible) {
		Gdx.app.log(TAG, visible ? "banner shown" : "banner hidden");
	}

	@Override
	public void refreshBanner() {
		Gdx.app.log(TAG, "banner refreshed");
	}

	@Override
	public boolean isAvailable() {
		return true;
	}

	@Override
	public boolean isExcluded(String url) {
		return false;
	}
}
