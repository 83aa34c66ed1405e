/*
 * Tests the house ads with images served from a local HTTP server. Before each test the server is
 * started on a free port and answers from files under stubs/adfeed, an ad list is stored in
 * Preferences as still valid, the game is launched to the menu, and Gdx.net is wrapped in a spy
 * whose openURI reports success. The tests check the menu banner's size, position and store link,
 * the full-screen ad that MainMenuScreen gets only once GameHarness.adAvailable is set, and that a
 * 404 page is never saved as an image. After each test the server stops, the real Net comes back
 * and the local ads folder is deleted, so every test downloads its images again.
 */
package com.rennorio.footballtourchess.screens2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.rennorio.footballtourchess.GameHarness;
import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.ads.TextQuad;
import com.rennorio.footballtourchess.core.AdsManager;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.screens.BannerAd;
import com.rennorio.footballtourchess.screens.FullAd;
import com.rennorio.footballtourchess.widgets.TextureRegionActor;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The house banner on the menu (job 32) and the full-screen house ad on the winner screen (job 33). */
class HouseAdScreensTest {

	private HttpServer images;
	private String base;
	private MainGame game;
	private Net net;

	/** A list stored within its expiry, so the start fetches nothing; the images are downloaded when shown. */
	private void storeAd(String banner) {
		// Keeps the full-screen image on the server's demo1_full.png, so callers only choose the
		// banner.
		storeAd(banner, base + "demo1_full.png");
	}

	private void storeAd(String banner, String full) {
		Preferences.prefs.putBoolean("set_language", true);
		// Saved now with an expiry of 86,400,000 ms, which is 24 hours, so the list counts as
		// current for the whole test.
		Preferences.prefs.putLong("ads_date", System.currentTimeMillis());
		Preferences.prefs.putLong("ads_expire", 86_400_000L);
		// The list names one ad id, whose details are stored under the key ad_ plus that id.
		Preferences.prefs.putString("ads", "[demo1]");
		TextQuad ad = new TextQuad("demo1", "com.example.demo1", banner, full);
		Preferences.prefs.putString("ad_demo1", new Json().toJson(ad, TextQuad.class));
		// Flushing writes the values out so the launch that follows reads them.
		Preferences.prefs.flush();
	}

	@BeforeEach
	void openTheMenu() throws Exception {
		GameHarness.boot();
		// Removes images cached by earlier runs, so the banner has to be downloaded again.
		Gdx.files.local("ads/").deleteDirectory();
		// Port 0 lets the system pick a free port, read back below when building the base address.
		images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		images.createContext("/", exchange -> {
			// The request path without its leading slash names a file, so /demo1_banner.png is
			// served from stubs/adfeed/demo1_banner.png.
			Path image = Paths.get("stubs/adfeed", exchange.getRequestURI().getPath().substring(1));
			boolean found = Files.exists(image);
			// A missing file is answered with 404 and a small HTML body; the last test relies on
			// this to check that error pages are not kept.
			byte[] body = found ? Files.readAllBytes(image) : "<h1>Not Found</h1>".getBytes();
			exchange.sendResponseHeaders(found ? 200 : 404, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		images.start();
		base = "http://127.0.0.1:" + images.getAddress().getPort() + "/";
		storeAd(base + "demo1_banner.png");
		game = GameHarness.launch();
		GameHarness.until(() -> game.getScreen() instanceof MainMenuScreen2, 600);
		net = Gdx.net;
		// The spy is installed only after the menu is up, and openURI is stubbed to report success
		// without opening anything.
		Gdx.net = spy(net);
		doReturn(true).when(Gdx.net).openURI(anyString());
	}

	@AfterEach
	void restore() {
		Gdx.net = net;
		images.stop(0);
		// adAvailable is static in the harness, so it is cleared here before later tests run.
		GameHarness.adAvailable = false;
		Gdx.files.local("ads/").deleteDirectory();
	}

	@Test
	void theMenuShowsTheBannerAndATapOpensTheStore() throws Exception {
		BannerAd banner = GameHarness.find(BannerAd.class, a -> true);
		// Waits up to 20 seconds for the banner image to be downloaded and the banner shown.
		GameHarness.await(banner::isVisible, 20000);
		assertTrue(Gdx.files.local("ads/demo1_banner.png").exists());
		// These numbers fit a 600 by 76 banner centred on x = 0 (-300 is -600/2) and placed at y =
		// -400, which is -800/2 for the 480x800 screen noted below.
		assertEquals(-300, banner.getX());
		assertEquals(-400, banner.getY());
		assertEquals(600, banner.getWidth());
		assertEquals(76, banner.getHeight());
		// 480x800 is below the 1.77 scale at which the native banner shows on the menu.
		assertEquals("banner false", GameHarness.platformCalls.get(GameHarness.platformCalls.size() - 1));

		GameHarness.tap(banner);
		// A tap opens the store page of the package stored for the ad.
		verify(Gdx.net).openURI("market://details?id=com.example.demo1");

		storeAd("");
		// A banner created after an ad without a banner image is stored stays hidden.
		assertFalse(new BannerAd(600, 76).isVisible());
	}

	@Test
	void theWinnerScreenShowsTheFullAdOnlyWhenTheServiceHasOne() throws Exception {
		AtlasRegion winner = GameSettings.winnerCrest;
		// Swapped for the trophy for the length of the test and restored in the finally block.
		GameSettings.winnerCrest = GameAssets.trophy;
		// Each screen below adds a banner too: the menu's must have written its image first, or
		// they read it half-written.
		BannerAd banner = GameHarness.find(BannerAd.class, a -> true);
		GameHarness.await(banner::isVisible, 20000);
		try {
			// Five new screens while the harness reports no ad available, and none of them gets a
			// full-screen ad.
			for (int i = 0; i < 5; i++) {
				game.setScreen(new MainMenuScreen(game));
				assertNull(((GameScreen) game.getScreen()).fullAd);
			}
			GameHarness.adAvailable = true;
			// Not every new screen gets the full ad, so screens are created again, at most 40
			// times, until the current one has it.
			for (int i = 0; i < 40 && !(game.getScreen() instanceof MainMenuScreen && ((GameScreen) game.getScreen()).fullAd != null); i++) {
				game.setScreen(new MainMenuScreen(game));
			}
			FullAd fullAd = ((GameScreen) game.getScreen()).fullAd;
			// The full ad's image is downloaded in the background, so the test waits up to 20
			// seconds for it.
			GameHarness.await(() -> fullAd.loaded, 20000);
			// Picks out the ad image as the visible actor that is 400 wide.
			TextureRegionActor image = GameHarness.find(TextureRegionActor.class, a -> a.isVisible() && a.getWidth() == 400);
			// -200 is -400/2, so the image is centred on x = 0.
			assertEquals(-200, image.getX());
			assertEquals(-319, image.getY());
			assertEquals(597, image.getHeight());

			GameHarness.tap(image);
			verify(Gdx.net).openURI("market://details?id=com.example.demo1");
			// Tapping the ad opens the store and hides the image.
			assertFalse(image.isVisible());
		} finally {
			GameSettings.winnerCrest = winner;
		}
	}

	@Test
	void anErrorPageFromTheImageServerIsNeitherCachedNorShown() throws Exception {
		// One count for each of the three downloads started below: banner, full-screen image and
		// the direct download.
		CountDownLatch answered = new CountDownLatch(3);
		// Each request is passed on to the real Net, and the count drops only after the game's own
		// listener has handled the response, so the await below means every download has finished.
		doAnswer(call -> {
			Net.HttpResponseListener listener = call.getArgument(1);
			net.sendHttpRequest(call.getArgument(0), new Net.HttpResponseListener() {
				public void handleHttpResponse(Net.HttpResponse response) {
					listener.handleHttpResponse(response);
					answered.countDown();
				}

				public void failed(Throwable t) {
					listener.failed(t);
				}

				public void cancelled() {
				}
			});
			return null;
		}).when(Gdx.net).sendHttpRequest(any(), any());
		// No gone_ files exist under stubs/adfeed, so all three requests are answered with a 404
		// page.
		storeAd(base + "gone_banner.png", base + "gone_full.png");
		Drawable close = new TextureRegionDrawable(GameAssets.menuBtnClose);
		BannerAd banner = new BannerAd(600, 76);
		FullAd fullAd = new FullAd(new Array<Drawable>(new Drawable[] {close, close}), GameHarness.stage(), game);
		AdsManager.downloadImage(base + "gone_image.png");
		assertTrue(answered.await(20, TimeUnit.SECONDS));
		for (String name : new String[] {"gone_banner", "gone_full", "gone_image"}) {
			// The file name is the failure message, so a failure shows which download was kept.
			assertFalse(Gdx.files.local("ads/" + name + ".png").exists(), name);
		}
		assertFalse(banner.isVisible());
		assertFalse(fullAd.loaded);
	}
}
