/*
 * Checks ScreenScaler's static size helpers against hand-worked integer results. Each test writes
 * the GameSettings fields or Gdx.graphics that the helper reads, and the originals are put back
 * after every test.
 */
package app.ui.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.model.Platform;
import com.rennorio.footballtourchess.model.ScreenMode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The width rules of ScreenScaler. GameSettings.platform is a constant (android), so only the
 * android branches can be reached.
 */
class ScreenScalerTest {

	/**
	 * Copies of shared static state; restore() writes them back so later tests see the values from
	 * before this one.
	 */
	private int savedWidth;
	private float savedScale;
	private Graphics savedGraphics;

	@BeforeEach
	void save() {
		savedWidth = GameSettings.screenWidth;
		savedScale = GameSettings.aspectRatio;
		savedGraphics = Gdx.graphics;
		// Fails early if the platform constant changes, since every expected value here assumes
		// the android branches.
		assertEquals(Platform.android, GameSettings.platform);
	}

	@AfterEach
	void restore() {
		GameSettings.screenWidth = savedWidth;
		GameSettings.aspectRatio = savedScale;
		Gdx.graphics = savedGraphics;
	}

	@Test
	void scaleForDeviceByWidth() {
		GameSettings.screenWidth = 480;
		assertEquals(10, ScreenScaler.scaleForDevice(10));
		GameSettings.screenWidth = 720;
		// 720 and 768 both scale by 1.5: 10 gives 15 and 160 gives 240.
		assertEquals(15, ScreenScaler.scaleForDevice(10));
		assertEquals(240, ScreenScaler.scaleForDevice(160));
		GameSettings.screenWidth = 768;
		assertEquals(15, ScreenScaler.scaleForDevice(10));
		// 1080 and any other width take the 2.25 branch, rounded
		GameSettings.screenWidth = 1080;
		// 10 x 2.25 = 22.5 is expected as 23, and 160 x 2.25 = 360 needs no rounding.
		assertEquals(23, ScreenScaler.scaleForDevice(10));
		GameSettings.screenWidth = 1536;
		assertEquals(23, ScreenScaler.scaleForDevice(10));
		assertEquals(360, ScreenScaler.scaleForDevice(160));
	}

	@Test
	void scaleForDevicePaddedByWidth() {
		GameSettings.screenWidth = 480;
		assertEquals(10, ScreenScaler.scaleForDevicePadded(10));
		GameSettings.screenWidth = 720;
		assertEquals(15, ScreenScaler.scaleForDevicePadded(10));
		// 768 is 720's value plus 24
		GameSettings.screenWidth = 768;
		assertEquals(39, ScreenScaler.scaleForDevicePadded(10));
		GameSettings.screenWidth = 1080;
		assertEquals(23, ScreenScaler.scaleForDevicePadded(10));
		GameSettings.screenWidth = 1536;
		assertEquals(23, ScreenScaler.scaleForDevicePadded(10));
	}

	@Test
	void centerOffsetByScreenMode() {
		Texture texture = mock(Texture.class);
		// Giving the mocked texture a size lets the AtlasRegion work out its texture coordinates
		// without a GL context.
		when(texture.getWidth()).thenReturn(512);
		when(texture.getHeight()).thenReturn(512);
		AtlasRegion region = new AtlasRegion(texture, 0, 0, 100, 40);

		GameSettings.screenWidth = 480;
		// MENU gives minus half the region's 100-pixel width at either screen width. GAME gives
		// (screen width - 100) / 2, which is 190 at 480 and 310 at 720.
		assertEquals(-50, ScreenScaler.centerOffset(region, ScreenMode.MENU));
		assertEquals(190, ScreenScaler.centerOffset(region, ScreenMode.GAME));
		GameSettings.screenWidth = 720;
		assertEquals(-50, ScreenScaler.centerOffset(region, ScreenMode.MENU));
		assertEquals(310, ScreenScaler.centerOffset(region, ScreenMode.GAME));
	}

	@Test
	void narrowScreenBelowAspect134() {
		GameSettings.aspectRatio = 1.33f;
		// The narrow test switches between 1.33 and 1.34; 1.78 checks a value well above that
		// boundary.
		assertTrue(ScreenScaler.isNarrowScreen());
		GameSettings.aspectRatio = 1.34f;
		assertFalse(ScreenScaler.isNarrowScreen());
		GameSettings.aspectRatio = 1.78f;
		assertFalse(ScreenScaler.isNarrowScreen());
	}

	@Test
	void virtualHeightFollowsTheDeviceAspect() {
		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(1080);
		when(graphics.getHeight()).thenReturn(1920);
		// The height comes from the mocked 1080x1920 graphics and the width from GameSettings: 720
		// x 1920 / 1080 = 1280, and 480 x 1920 / 1080 = 853.3, which is expected as 853.
		Gdx.graphics = graphics;

		GameSettings.screenWidth = 720;
		assertEquals(1280, ScreenScaler.getVirtualHeight());
		GameSettings.screenWidth = 480;
		assertEquals(853, ScreenScaler.getVirtualHeight());
	}
}
