/*
 * Checks the house-ad fetch at start against a local HTTP feed that the test serves. Before each
 * test the feed starts on a free port, AdsManager is pointed at it and errors logged by the game
 * are captured. Each test launches the game and waits on preferences, downloaded files or logged
 * errors. After each test the feed stops, the feed setting is pointed elsewhere and downloaded
 * images are removed.
 */
package com.rennorio.footballtourchess.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplicationLogger;
import com.badlogic.gdx.utils.Json;
import com.rennorio.footballtourchess.GameHarness;
import com.rennorio.footballtourchess.ads.TextQuad;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The house-ad list fetch at start (job 31), against a feed on 127.0.0.1 that this test runs. */
class HouseAdsTest {

	/**
	 * The feed's "expire":30 in milliseconds: 30 × 60,000 = 1,800,000.
	 */
	private static final long EXPIRE_MS = 30 * 60_000L;
	private HttpServer feed;
	/**
	 * Counts only requests for the ad list, not for images, so it shows how many fetches the game
	 * started.
	 */
	private final AtomicInteger listRequests = new AtomicInteger();
	/**
	 * Volatile because the server's handler thread reads it while a test may replace it.
	 */
	private volatile String list;
	/**
	 * Filled by the logger as "tag: message" while a test thread polls it.
	 */
	private final List<String> errors = new CopyOnWriteArrayList<>();

	@BeforeEach
	void startFeed() throws Exception {
		GameHarness.boot();
		// Port 0 lets the system pick a free port, which is then read back into base.
		feed = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		String base = "http://127.0.0.1:" + feed.getAddress().getPort() + "/";
		// demo2 has an empty banner URL, so only its full image is downloaded. That makes three
		// image files in all.
		list = "{\"expire\":30,\"ads\":[{\"name\":\"demo1\",\"link\":\"com.example.demo1\",\"banner\":\"" + base
				+ "demo1_banner.png\",\"full\":\"" + base + "demo1_full.png\"},{\"name\":\"demo2\",\"link\":\"com.example.demo2\","
				+ "\"banner\":\"\",\"full\":\"" + base + "demo2_full.png\"}]}";
		feed.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			// The list comes from the field. Any other path is read from stubs/adfeed under the
			// same file name.
			byte[] body = path.equals("/footballtourchess-android.json") ? list.getBytes(StandardCharsets.UTF_8)
					: Files.readAllBytes(Paths.get("stubs/adfeed", path.substring(1)));
			if (path.endsWith(".json")) {
				listRequests.incrementAndGet();
			}
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		feed.start();
		// Must be set before launch so the fetch at start goes to this feed.
		System.setProperty(AdsManager.FEED_SETTING, base);
		Gdx.app.setApplicationLogger(new HeadlessApplicationLogger() {
			@Override
			public void error(String tag, String message, Throwable exception) {
				errors.add(tag + ": " + message);
			}
		});
	}

	@AfterEach
	void stopFeed() {
		feed.stop(0);
		// Points later launches away from the stopped feed.
		System.setProperty(AdsManager.FEED_SETTING, "http://127.0.0.1:9/");
		Gdx.app.setApplicationLogger(new HeadlessApplicationLogger());
		// Removes downloaded images so the next test starts without them.
		Gdx.files.local("ads/").deleteDirectory();
	}

	private static long date() {
		// 0 means no successful fetch has been stored.
		return Preferences.prefs.getLong("ads_date", 0);
	}

	@Test
	void firstStartStoresTheListAndItsImages() throws Exception {
		long before = System.currentTimeMillis();
		GameHarness.launch();
		// Waits for both the stored date and all three images, since the images are written
		// separately from the list.
		GameHarness.await(() -> date() != 0 && Gdx.files.local("ads/demo2_full.png").exists()
				&& Gdx.files.local("ads/demo1_full.png").exists() && Gdx.files.local("ads/demo1_banner.png").exists(), 20000);

		assertTrue(date() >= before);
		// The feed gives the expiry in minutes and the game stores it in milliseconds.
		assertEquals(EXPIRE_MS, Preferences.prefs.getLong("ads_expire"));
		Json json = new Json();
		// The ad names are kept as a JSON array in feed order.
		assertArrayEquals(new String[] {"demo1", "demo2"}, json.fromJson(String[].class, Preferences.prefs.getString("ads")));
		// Each ad is stored under "ad_" plus its name. The link goes in subtitle, the banner URL
		// in caption and the full image URL in footnote.
		TextQuad ad = json.fromJson(TextQuad.class, Preferences.prefs.getString("ad_demo1"));
		assertEquals("com.example.demo1", ad.subtitle);
		assertTrue(ad.caption.endsWith("/demo1_banner.png") && ad.footnote.endsWith("/demo1_full.png"));
		assertEquals("", json.fromJson(TextQuad.class, Preferences.prefs.getString("ad_demo2")).caption);
		assertTrue(errors.isEmpty(), errors.toString());
	}

	@Test
	void fetchesAgainOnlyAfterTheExpiry() throws Exception {
		long now = System.currentTimeMillis();
		Preferences.prefs.putLong("ads_expire", EXPIRE_MS);
		// Stored 29 minutes ago against a 30-minute expiry, so the list is still fresh.
		Preferences.prefs.putLong("ads_date", now - EXPIRE_MS + 60_000);
		Preferences.prefs.flush();
		GameHarness.launch();
		// There is nothing to wait on when no fetch happens, so a short sleep gives the launch
		// time to make an unwanted request.
		Thread.sleep(300);
		assertEquals(0, listRequests.get());

		// Now 30 minutes and 1 s old, just past expiry, so this launch must fetch exactly once.
		Preferences.prefs.putLong("ads_date", now - EXPIRE_MS - 1000);
		Preferences.prefs.flush();
		GameHarness.launch();
		GameHarness.await(() -> date() >= now, 20000);
		assertEquals(1, listRequests.get());
	}

	@Test
	void aFailedFetchIsLoggedAndLeavesTheDate() throws Exception {
		Preferences.prefs.putLong("ads_date", 1);
		Preferences.prefs.flush();
		// A body that is not JSON reaches the feed but fails in processing, so the date stays 1.
		list = "not found";
		GameHarness.launch();
		GameHarness.await(() -> errors.contains("HouseAds: Failed to process ads"), 20000);
		assertEquals(1, date());

		// No server is listening here, so loading itself fails. The request count stays at the one
		// from the first launch.
		System.setProperty(AdsManager.FEED_SETTING, "http://127.0.0.1:9/");
		GameHarness.launch();
		GameHarness.await(() -> errors.contains("HouseAds: Failed to load"), 20000);
		assertEquals(1, date());
		assertEquals(1, listRequests.get());
	}
}
