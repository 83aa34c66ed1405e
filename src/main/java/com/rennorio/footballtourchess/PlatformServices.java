/*
 * The hooks the game calls for banner display, full-screen ad availability and house-ad exclusion;
 * each launcher supplies its own implementation.
 */
package com.rennorio.footballtourchess;

/**
 * The banner-ad service of the platform the game runs on, handed in by its launcher.
 */
public interface PlatformServices {

	void setBannerVisible(boolean visible);

	void refreshBanner();

	/** Whether a full-screen ad may be shown now. */
	boolean isAvailable();

	/** Whether the offer behind this house-ad image must not be shown. */
	boolean isExcluded(String url);
}
