package app.ui.util;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.model.ScreenMode;

import com.badlogic.gdx.Gdx;

public class ScreenScaler {

	/**
	 * Scales a size for the current platform and screen width.
	 */
	public static int scaleForDevice(int s) {
		switch (GameSettings.platform) {
			case android:
				switch (GameSettings.screenWidth) {
					case 480:
						return s;
					case 720:
					case 768:
						return Math.round(s * 1.5f);
					// Any android width other than 480, 720 or 768 scales by 2.25, e.g. s=10 gives
					// 23.
					default:
						return Math.round(s * 2.25f);
				}
			case ios:
				switch (GameSettings.screenWidth) {
					case 720:
					case 768:
						return Math.round(s * 1.5f);
					case 1080:
						return Math.round(s * 2.25f);
					default:
						// ios widths other than 720, 768 or 1080, including 480, scale by 3.
						return s * 3;
				}
		}
		// Reached for any platform other than android and ios.
		return 0;
	}

	/* Same as scaleForDevice, with extra padding at some screen widths */
	public static int scaleForDevicePadded(int s) {
		switch (GameSettings.platform) {
			case android:
				switch (GameSettings.screenWidth) {
					case 480:
						return s;
					case 720:
						return Math.round(s * 1.5f);
					case 768:
						// 768 differs from 720 only by a fixed 24 added after scaling, e.g. s=10
						// gives 39.
						return Math.round(s * 1.5f) + 24;
					default:
						return Math.round(s * 2.25f);
				}
			case ios:
				switch (GameSettings.screenWidth) {
					case 720:
						return Math.round(s * 1.5f);
					case 768:
						return Math.round(s * 1.5f) + 24;
					case 1080:
						return Math.round(s * 2.25f);
					default:
						return s * 3 + 48;
				}
		}
		return 0;
	}


	/**
	 * Returns the horizontal offset that centers the given region for the screen mode.
	 */
	public static int centerOffset(TextureAtlas.AtlasRegion region, ScreenMode screenMode) {
		switch (screenMode) {
			case MENU:
				// MENU gives minus half of getRegionWidth(), GAME centers getRegionWidth() within
				// screenWidth, and other modes return 0.
				return -region.getRegionWidth() / 2;
			case GAME:
				return (GameSettings.screenWidth - region.getRegionWidth()) / 2;
		}
		return 0;
	}

	/**
	 * Whether the screen scale is below 1.34.
	 */
	public static boolean isNarrowScreen() {
		if (GameSettings.aspectRatio < 1.34f) {
			return true;
		}
		return false;
	}


	public static int getVirtualHeight() {
		int screenWidth = Gdx.graphics.getWidth();
		int screenHeight = Gdx.graphics.getHeight();
		// Integer division truncates before Math.round. Example: screenWidth 720 with 1080 by 1920
		// gives 720*1920/1080 = 1280.
		return Math.round(GameSettings.screenWidth * screenHeight / screenWidth);
	}


}
