/*
 * Runs the real MainGame inside one headless libGDX application shared by every test in the run.
 * boot must be called first: it builds the backend with mock GL, graphics and input once, then
 * empties the saved preferences and the platform call log. launch creates a new MainGame. frames,
 * until, tap, key and boardTap then advance it one render at a time, while find, button and label
 * search the actor tree of the current stage. PLATFORM logs banner calls in platformCalls and
 * reports adAvailable, so tests can both set and read them.
 */
package com.rennorio.footballtourchess;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rennorio.footballtourchess.core.AdsManager;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.GameSettings;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.game.GameController;
import com.rennorio.footballtourchess.model.Difficulty;
import com.rennorio.footballtourchess.screens2.GameScreen2;
import com.rennorio.footballtourchess.screens2.LoadingScreen;
import com.rennorio.footballtourchess.screens2.MainMenuScreen2;

import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Runs the game as the desktop host does, on libGDX's headless backend: a 480x800 screen, a
 * mocked GL, frames driven by the test. The preferences live in a fresh folder per test run.
 */
public final class GameHarness {

	/**
	 * One fixed frame time, returned by the mocked graphics, so each render moves animations on by
	 * the same 1/60 s however fast the machine runs.
	 */
	public static final float DELTA = 1 / 60f;
	/**
	 * Guards the one-time backend setup; it is static, so it holds across all tests in the same
	 * JVM.
	 */
	private static boolean started;
	/**
	 * The processor the game last passed to Gdx.input.setInputProcessor, captured by mockInput; it
	 * stays null until a screen sets one.
	 */
	private static InputProcessor processor;
	/**
	 * Filled in call order by PLATFORM with entries such as "banner true" or "refresh"; boot
	 * clears it.
	 */
	public static final List<String> platformCalls = new ArrayList<>();
	/**
	 * PLATFORM.isAvailable reads this on every call, so a test can change it partway through.
	 */
	public static boolean adAvailable = false;
	/**
	 * Set by launch and used by every frame helper; it is null before the first launch.
	 */
	public static MainGame game;

	public static final PlatformServices PLATFORM = new PlatformServices() {
		public void setBannerVisible(boolean visible) {
			platformCalls.add("banner " + visible);
		}

		public void refreshBanner() {
			platformCalls.add("refresh");
		}

		public boolean isAvailable() {
			return adAvailable;
		}

		public boolean isExcluded(String url) {
			return false;
		}
	};

	/** Starts the backend once per test run, and wipes what earlier tests saved. */
	public static synchronized void boot() throws Exception {
		if (!started) {
			// No feed listens there: the house-ad fetch fails at once, as with no network.
			System.setProperty(AdsManager.FEED_SETTING, "http://127.0.0.1:9/");
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			// A new temporary folder for each run, so preferences saved by other runs are never
			// read.
			config.preferencesDirectory = Files.createTempDirectory("prefs").toString() + "/";
			new HeadlessApplication(new ApplicationAdapter() {
			}, config);
			// These are replaced after the backend is built, because the backend installs its own
			// graphics and input. GL has to be set first, since mockGraphics returns Gdx.gl20 from
			// getGL20.
			Gdx.gl = Gdx.gl20 = mockGl();
			Gdx.graphics = mockGraphics();
			Gdx.input = mockInput();
			started = true;
		}
		// This runs on every boot, not just the first, so each test starts from empty preferences;
		// flush writes that empty state out.
		Preferences.prefs.clear();
		Preferences.prefs.flush();
		platformCalls.clear();
	}

	/** A new program on what is saved now, started as the launcher starts it. */
	public static MainGame launch() {
		// Each call makes a new MainGame that reads whatever the test has saved so far; right
		// after boot, nothing is saved.
		game = new MainGame(PLATFORM);
		game.create();
		return game;
	}

	public static void frames(int count) {
		for (int i = 0; i < count; i++) {
			game.render();
		}
	}

	/**
	 * Renders until the condition holds; fails after the given number of frames, but not before
	 * 30 seconds: assets load on another thread, which a busy machine slows down.
	 */
	public static void until(BooleanSupplier condition, int maxFrames) {
		// The loop keeps going while either limit is still open, so it renders at least maxFrames
		// frames and for at least 30 s unless the condition holds first. The check after the loop
		// covers the final render.
		long deadline = System.currentTimeMillis() + 30000;
		for (int i = 0; i < maxFrames || System.currentTimeMillis() < deadline; i++) {
			if (condition.getAsBoolean()) {
				return;
			}
			game.render();
		}
		if (!condition.getAsBoolean()) {
			throw new AssertionError("condition not reached in " + maxFrames + " frames");
		}
	}

	/** Waits, without rendering, for what another thread (an HTTP answer) does; fails after the given time. */
	public static void await(BooleanSupplier condition, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		// The condition is tested before any sleep, so a condition that is already true returns at
		// once; otherwise it is polled every 10 ms.
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not reached in " + millis + " ms");
			}
			Thread.sleep(10);
		}
	}

	/**
	 * From the menu, opens the board as GameSetupScreen's OK does: the humans take the given
	 * clubs and the names ANNA and BEN, Hard, 50 points. Returns the board's controller.
	 */
	public static GameController openBoard(int humans, int computers, String... clubs) throws Exception {
		until(() -> game.getScreen() instanceof MainMenuScreen2, 600);
		// These are all written before the LoadingScreen is created. clubs[0] throws when no club
		// is given, and with a single club team2Name becomes empty.
		GameSettings.humanPlayers = humans;
		GameSettings.computerPlayers = computers;
		GameSettings.team1Name = clubs[0];
		GameSettings.team2Name = clubs.length > 1 ? clubs[1] : "";
		GameSettings.player1Name = "ANNA";
		GameSettings.player2Name = "BEN";
		GameSettings.difficulty = Difficulty.HARD;
		GameSettings.gamePoint = 50;
		GameSettings.resumeSavedGame = false;
		game.setScreen(new LoadingScreen(game, (byte) 1));
		until(() -> game.getScreen() instanceof GameScreen2, 600);
		// controller is a private field of GameScreen2, so it is read through reflection.
		Field field = GameScreen2.class.getDeclaredField("controller");
		field.setAccessible(true);
		return (GameController) field.get(game.getScreen());
	}

	public static InputProcessor input() {
		return processor;
	}

	/** The stage of the current screen: the one its input multiplexer hands events to. */
	public static Stage stage() {
		// Only an InputMultiplexer is searched, and the first Stage among its processors is
		// returned. Any other kind of processor gives null.
		if (processor instanceof InputMultiplexer) {
			for (InputProcessor p : ((InputMultiplexer) processor).getProcessors()) {
				if (p instanceof Stage) {
					return (Stage) p;
				}
			}
		}
		return null;
	}

	/** A tap at screen coordinates (y down), as the backend hands it on. */
	public static void tap(int x, int y) {
		// Presses and releases the left button with pointer 0 at the same spot, then renders once
		// so listeners and actions run. A processor must already have been set by the current
		// screen.
		processor.touchDown(x, y, 0, Input.Buttons.LEFT);
		processor.touchUp(x, y, 0, Input.Buttons.LEFT);
		frames(1);
	}

	/** A tap on the board at screen coordinates: the controller polls Gdx.input, the stage gets the events. */
	public static void boardTap(int x, int y) {
		// The stubs answer true only through the single render inside tap. justTouched then goes
		// back to false, so later frames see no new touch.
		when(Gdx.input.justTouched()).thenReturn(true);
		when(Gdx.input.getX()).thenReturn(x);
		when(Gdx.input.getY()).thenReturn(y);
		tap(x, y);
		when(Gdx.input.justTouched()).thenReturn(false);
	}

	/** A tap on the middle of a visible actor. */
	public static void tap(Actor actor) {
		// localToScreenCoordinates gives y-down screen coordinates, matching what tap expects. The
		// actor must be on a stage, and a null actor fails here.
		Vector2 point = actor.localToScreenCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		tap((int) point.x, (int) point.y);
	}

	public static void key(int keycode) {
		processor.keyDown(keycode);
		processor.keyUp(keycode);
		frames(1);
	}

	@SuppressWarnings("unchecked")
	public static <T extends Actor> T find(Class<T> type, Predicate<T> test) {
		Stage stage = stage();
		return stage == null ? null : (T) find(stage.getRoot(), a -> type.isInstance(a) && test.test((T) a));
	}

	private static Actor find(Actor actor, Predicate<Actor> test) {
		if (test.test(actor)) {
			return actor;
		}
		if (actor instanceof Group) {
			for (Actor child : ((Group) actor).getChildren()) {
				Actor found = find(child, test);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public static TextButton button(String text) {
		// Only the button's own visibility is checked, so a visible button inside a hidden parent
		// can still match.
		return find(TextButton.class, b -> b.isVisible() && text.equals(b.getText().toString()));
	}

	/** The screen's own OK, not a hidden dialog's. */
	public static void ok() {
		String text = GameAssets.i18nBundle.get("btn.ok");
		// ascendantsVisible also checks every parent, which is how a button inside a hidden dialog
		// gets skipped. If no button matches, the null result fails inside tap(Actor).
		tap(find(TextButton.class, b -> b.ascendantsVisible() && text.equals(b.getText().toString())));
	}

	public static Label label(String text) {
		return find(Label.class, l -> l.isVisible() && text.equals(l.getText().toString()));
	}

	private static GL20 mockGl() {
		// Stub-only: a mock that records every GL call grows without end over a long game.
		GL20 gl = mock(GL20.class, withSettings().stubOnly());
		// Returning non-zero handles makes shader and program creation look successful.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		// Writes 1 into the result buffer for every shader query, which includes the compile
		// status check.
		doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
		doAnswer(call -> {
			int name = call.getArgument(1);
			// Active attribute and uniform counts come back as 0, so nothing gets enumerated;
			// every other program query, such as link status, reads 1.
			boolean count = name == GL20.GL_ACTIVE_ATTRIBUTES || name == GL20.GL_ACTIVE_UNIFORMS;
			return ((IntBuffer) call.getArgument(2)).put(0, count ? 0 : 1);
		}).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
		return gl;
	}

	private static Graphics mockGraphics() {
		Graphics graphics = mock(Graphics.class, withSettings().stubOnly());
		// The same 480x800 size as the desktop window, for both the logical and back-buffer sizes,
		// so viewports are laid out as on the desktop host.
		when(graphics.getWidth()).thenReturn(480);
		when(graphics.getHeight()).thenReturn(800);
		when(graphics.getBackBufferWidth()).thenReturn(480);
		when(graphics.getBackBufferHeight()).thenReturn(800);
		when(graphics.getDeltaTime()).thenReturn(DELTA);
		when(graphics.getGL20()).thenReturn(Gdx.gl20);
		return graphics;
	}

	private static Input mockInput() {
		Input input = mock(Input.class, withSettings().stubOnly());
		// Captures the processor the game installs. Every other Input method returns Mockito's
		// defaults, false or 0, unless stubbed the way boardTap does.
		doAnswer(call -> processor = call.getArgument(0)).when(input).setInputProcessor(any());
		when(input.getInputProcessor()).thenAnswer(call -> processor);
		return input;
	}

	private GameHarness() {
	}
}
