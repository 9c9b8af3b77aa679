/*
 * Drives GameWorld, FlingHandler, PixelCar and AssetLoader without a window. setUp sets the static
 * screen size in SS. It also swaps Gdx.graphics and Gdx.input for mocks that read this test's
 * fields, and points AssetLoader.prefs at a file in a fresh temporary folder. Each test then
 * builds a world for a level, steps it, and checks positions, speeds, the saved stats, or the
 * Handler calls recorded in calls.
 */
package com.galtafen.pixelcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.audio.MockSound;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.galtafen.pixelcar.PixelCar.PixelCar;
import com.galtafen.pixelcar.PixelCar.PixelCar.levels;
import com.galtafen.pixelcar.helper.AssetLoader;
import com.galtafen.pixelcar.helper.Handler;
import com.galtafen.pixelcar.helper.SS;
import com.galtafen.pixelcar.model.Audi;
import com.galtafen.pixelcar.model.Blocks;
import com.galtafen.pixelcar.model.ScrollHandler;
import com.galtafen.pixelcar.view.FlingHandler;
import com.galtafen.pixelcar.view.GameWorld;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import tweenacessors.SpriteTween;

/**
 * The game's rules as GameWorld joins them, on a 480x800 screen, with no GL and no natives.
 */
public class GameWorldTest {

	/**
	 * Gives each test an empty directory, so stats saved by one test's crashes never reach the
	 * next.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Shared log: the fake Handler adds submitted scores and achievement ids, and the proxy
	 * screens add "method name"; assertions check its order and contents.
	 */
	private final List<String> calls = new ArrayList<String>();
	/**
	 * The fake Handler returns this from getSignedInGPGS; it stays false until a test sets it,
	 * which decides whether GPGSUpdate sends anything.
	 */
	private boolean signedIn;
	/**
	 * touchX and touched are read by the MockInput, so a test sets them before world.update to
	 * simulate a held press.
	 */
	private int touchX;
	private boolean touched;
	/**
	 * Kept so a test can reopen the same file with a new HeadlessPreferences.
	 */
	private File prefsFile;

	/**
	 * Only submitScoreGPGS and unlockAchievementGPGS record anything; the other platform calls do
	 * nothing.
	 */
	private final Handler handler = new Handler() {
		public void shareapp(String applink) {
		}

		public void loginGPGS() {
		}

		public void getLeaderboardGPGS() {
		}

		public void getAchievementsGPGS() {
		}

		public void submitScoreGPGS(int score) {
			calls.add("submit " + score);
		}

		public boolean getSignedInGPGS() {
			return signedIn;
		}

		public void unlockAchievementGPGS(String achievementId) {
			// Ids are logged as given, so expected lists compare them verbatim.
			calls.add(achievementId);
		}

		public void displayInterstital() {
		}
	};

	/**
	 * SS fields are static and worlds take their positions from them, so they are set before any
	 * world is built.
	 */
	@Before
	public void setUp() {
		SS.WIDTH = 480;
		SS.HEIGHT = 800;
		// With a 480 width SS.x is 32; the tests divide x positions by SS.x to express them as
		// lane columns.
		SS.x = SS.WIDTH / 15;
		SS.y = SS.HEIGHT / 28;
		Gdx.graphics = new MockGraphics() {
			@Override
			public float getDeltaTime() {
				// A fixed 1/60 second frame for any code that reads the delta from Gdx.graphics.
				return 1 / 60f;
			}
		};
		Gdx.input = new MockInput() {
			@Override
			public int getX() {
				return touchX;
			}

			@Override
			public boolean isTouched() {
				return touched;
			}
		};
		// Mock sounds let hit and racing playback run without audio.
		AssetLoader.hit = new MockSound();
		AssetLoader.racing = new MockSound();
		prefsFile = new File(folder.getRoot(), "pixelcar");
		// AssetLoader reads and writes every stat through these preferences, backed by the
		// temporary file.
		AssetLoader.prefs = new HeadlessPreferences(new FileHandle(prefsFile));
	}

	/**
	 * The level is set on the game first, then GameWorld is built from that game.
	 */
	private GameWorld world(levels level) {
		PixelCar game = new PixelCar(handler);
		game.setGame_level(level);
		return new GameWorld(game, handler);
	}

	/**
	 * Spawns a wave at y 0 for each roll from 1 to 6 and collects each car's x / SS.x. The TreeSet
	 * sorts the values and drops duplicates, so the result is the set of lane columns the level
	 * uses, e.g. [4.0, 8.0].
	 */
	private TreeSet<Float> lanes(levels level) {
		GameWorld world = world(level);
		for (int roll = 1; roll <= 6; roll++) {
			world.getAudiHandler().spawnAudis(0, roll);
		}
		TreeSet<Float> lanes = new TreeSet<Float>();
		for (Audi audi : world.getAudiHandler().getAudis()) {
			lanes.add(audi.getPosition().x / SS.x);
		}
		return lanes;
	}

	@Test
	public void carsSpawnInTheLevelsLanesAndScoreOncePast() {
		// Two-lane levels use columns 4 and 8 and three-lane levels use 2, 6 and 10; the reverse
		// levels keep the same lanes.
		assertEquals("[4.0, 8.0]", lanes(levels.TwoLane).toString());
		assertEquals("[2.0, 6.0, 10.0]", lanes(levels.ThreeLane).toString());
		assertEquals("[4.0, 8.0]", lanes(levels.TwoLaneReverse).toString());
		assertEquals("[2.0, 6.0, 10.0]", lanes(levels.ThreeLaneReverse).toString());

		for (levels level : levels.values()) {
			GameWorld world = world(level);
			// A zero step spawns the first wave without moving it; its size is the score expected
			// once every car in it has passed.
			world.getAudiHandler().update(0);
			int wave = world.getAudiHandler().getAudis().size;
			world.getAudiHandler().update(0.5f);
			assertEquals(level + " before passing", 0, world.getScore());
			// A 10 second step carries the whole wave past, adding one point of score and one of
			// distance per car; a fresh AssetLoader reports the same score.
			world.getAudiHandler().update(10);
			assertEquals(level.toString(), wave, world.getScore());
			assertEquals(level.toString(), wave, world.getDistance());
			assertEquals(wave, new AssetLoader().getscore());
		}
	}

	/**
	 * Presets score and distance, then puts a still Audi in column 8, where the Bmw is in a
	 * two-lane level, and runs two frames so the crash is handled.
	 */
	private GameWorld crash(int score, int distance) {
		GameWorld world = world(levels.TwoLane);
		world.setScore(score);
		world.setDistance(distance);
		world.getAudiHandler().addAudis(8 * SS.x, 5 * SS.y, 3 * SS.x, 4 * SS.y, 0, 0);
		world.update(1 / 60f);
		world.update(1 / 60f);
		return world;
	}

	@Test
	public void crashSavesStatsAndHighScoreOnlyWhenBeaten() {
		// Before the crash the saved high score is 5 and the saved distance 10.
		AssetLoader stats = new AssetLoader();
		stats.setHighScore(5);
		stats.setdistance(10);
		GameWorld world = crash(3, 4);
		assertTrue(world.getBmw().isDead());
		// After crash(3, 4), crashes and ad count are both 1 and the saved score is 3. The high
		// score stays 5 because 3 < 5, the saved distance adds up to 10 + 4 = 14, and the world's
		// distance resets to 0.
		assertEquals(1, stats.getcrashes());
		assertEquals(1, stats.getadCount());
		assertEquals(3, stats.getscore());
		assertEquals(world.getCurrentSpeed(), stats.getspeed());
		assertTrue(stats.getspeed() > 0);
		assertEquals(5, stats.getHighScore());
		assertEquals(14, stats.getdistance());
		assertEquals(0, world.getDistance());

		// Counters go through prefs, so a second world's crash makes crashes 2, and its score of 7
		// beats 5 and becomes the high score.
		crash(7, 0);
		assertEquals(2, stats.getcrashes());
		assertEquals(7, stats.getHighScore());
	}

	@Test
	public void savedStatsSurviveReopeningThePreferences() {
		crash(6, 2);
		HeadlessPreferences reopened = new HeadlessPreferences(new FileHandle(prefsFile));
		assertEquals(1, reopened.getInteger("crashes"));
		assertEquals(6, reopened.getInteger("score"));
		assertEquals(6, reopened.getInteger("highScore"));
		assertEquals(2, reopened.getInteger("distance"));
	}

	/**
	 * One drag followed by its end; the sign of deltaX picks the direction, and a completed pan
	 * moves at most one lane.
	 */
	private void pan(FlingHandler fling, float deltaX) {
		fling.pan(0, 0, deltaX, 0);
		fling.panStop(0, 0, 0, 0);
	}

	@Test
	public void panChangesLaneWithinTheLevel() {
		GameWorld two = world(levels.TwoLane);
		FlingHandler fling = new FlingHandler(two);
		Audi left = new Audi(new Vector2(4 * SS.x, 5 * SS.y), 3 * SS.x, 4 * SS.y, 0, 0, two);
		assertFalse(two.getBmw().collides(left));
		// A left pan moves the Bmw to column 4, onto the Audi placed there.
		pan(fling, -5);
		assertEquals(4, two.getBmw().getPosition().x / SS.x, 0.001f);
		assertTrue(two.getBmw().collides(left));
		// Column 4 is the leftmost two-lane lane, so another left pan leaves the Bmw there.
		pan(fling, -5);
		assertEquals(4, two.getBmw().getPosition().x / SS.x, 0.001f);
		pan(fling, 5);
		pan(fling, 5);
		assertEquals(8, two.getBmw().getPosition().x / SS.x, 0.001f);

		GameWorld three = world(levels.ThreeLaneReverse);
		fling = new FlingHandler(three);
		// Two right drags before a panStop end at column 10, the rightmost three-lane lane, and a
		// further right pan keeps it there.
		fling.pan(0, 0, 5, 0);
		fling.pan(0, 0, 5, 0);
		assertEquals(10, three.getBmw().getPosition().x / SS.x, 0.001f);
		fling.panStop(0, 0, 0, 0);
		pan(fling, 5);
		assertEquals(10, three.getBmw().getPosition().x / SS.x, 0.001f);
		// Three left pans from column 10 stop at column 2, the leftmost lane.
		pan(fling, -5);
		pan(fling, -5);
		pan(fling, -5);
		assertEquals(2, three.getBmw().getPosition().x / SS.x, 0.001f);
	}

	@Test
	public void pressOnTheLeftHalfSpeedsUpUntilReleased() {
		GameWorld world = world(levels.TwoLane);
		touched = true;
		touchX = 300;
		world.update(0.5f);
		assertEquals(1f, world.getPressSpeed(), 0.001f);

		touchX = 100;
		world.update(0.5f);
		world.update(0.5f);
		assertEquals(1.8f, world.getPressSpeed(), 0.001f);
		Audi audi = world.getAudiHandler().getAudis().first();
		assertTrue(audi.getAudispeed() > world.getminSpeed());

		touched = false;
		world.update(0.05f);
		assertTrue(world.getPressSpeed() < 1.8f);
	}

	/**
	 * Sorts the column's y positions and checks that each gap between neighbours is unit rows
	 * (unit * SS.y), within 0.01.
	 */
	private void assertSpacing(String what, float unit, Blocks... column) {
		TreeSet<Float> ys = new TreeSet<Float>();
		for (Blocks block : column) {
			ys.add(block.getpositionY());
		}
		Float previous = null;
		for (Float y : ys) {
			if (previous != null) {
				assertEquals(what, unit * SS.y, y - previous, 0.01f);
			}
			previous = y;
		}
	}

	@Test
	public void wallsRecycleKeepingTheirGaps() {
		for (levels level : levels.values()) {
			ScrollHandler walls = world(level).getScrollHandler();
			float previous = walls.getBl1().getpositionY();
			boolean recycled = false;
			// 300 steps of 0.05 seconds, 15 seconds of scrolling, for each level.
			for (int i = 0; i < 300; i++) {
				walls.update(0.05f);
				float y = walls.getBl1().getpositionY();
				// A jump of more than half the screen between two steps counts as Bl1 being
				// recycled to the other end.
				recycled |= Math.abs(y - previous) > SS.HEIGHT / 2;
				previous = y;
				assertSpacing(level + " left", 4, walls.getBl1(), walls.getBl2(), walls.getBl3(), walls.getBl4(),
						walls.getBl5(), walls.getBl6(), walls.getBl7(), walls.getBl8());
				assertSpacing(level + " right", 4, walls.getBr1(), walls.getBr2(), walls.getBr3(), walls.getBr4(),
						walls.getBr5(), walls.getBr6(), walls.getBr7(), walls.getBr8());
				// Bl1 must stay within five rows of the screen at all times.
				assertTrue(level + " on screen", y > -5 * SS.y && y < SS.HEIGHT + 5 * SS.y);
			}
			assertTrue(level.toString(), recycled);
		}
	}

	@Test
	public void gpgsUpdateSendsOnlyReachedThresholdsWhenSignedIn() {
		AssetLoader stats = new AssetLoader();
		// The stats give a high score and score of 60, 2 crashes and a speed of 100. Signed out,
		// GPGSUpdate sends nothing. Signed in, it submits 60 and then unlocks these four
		// achievements in this order.
		stats.setHighScore(60);
		stats.setscore(60);
		stats.setcrashes(2);
		stats.setspeed(100);
		PixelCar game = new PixelCar(handler);
		game.GPGSUpdate();
		assertTrue(calls.isEmpty());

		signedIn = true;
		game.GPGSUpdate();
		assertEquals("[submit 60, CgkIhdbh4JYbEAIQAg, CgkIhdbh4JYbEAIQBA, CgkIhdbh4JYbEAIQBg, CgkIhdbh4JYbEAIQCA]",
				calls.toString());
	}

	/**
	 * A dynamic Screen proxy that logs each method called with its name and returns null.
	 */
	private Screen screen(final String name) {
		return (Screen) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Screen.class },
				(proxy, method, args) -> {
					calls.add(method.getName() + " " + name);
					return null;
				});
	}

	@Test
	public void changingScreenDisposesTheOldOneAfterItsFrame() {
		final List<Runnable> nextFrame = new ArrayList<Runnable>();
		// Every call on this Application is taken as postRunnable: its first argument is queued in
		// nextFrame instead of running.
		Gdx.app = (Application) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { Application.class }, (proxy, method, args) -> {
					nextFrame.add((Runnable) args[0]);
					return null;
				});
		PixelCar game = new PixelCar(handler);
		game.setScreen(screen("menu"));
		game.setScreen(screen("levels"));
		// The menu screen is not disposed while its frame is still running; it is disposed only
		// when the posted runnable runs, and the new screen stays alive.
		assertFalse(calls.contains("dispose menu"));
		for (Runnable runnable : nextFrame) {
			runnable.run();
		}
		assertTrue(calls.contains("dispose menu"));
		assertFalse(calls.contains("dispose levels"));
	}

	@Test
	public void splashTweenFadesTheSpriteInAndOut() {
		// Registering SpriteTween lets Tween.to animate a Sprite, with ALPHA mapped to the
		// sprite's alpha.
		Tween.registerAccessor(Sprite.class, new SpriteTween());
		TweenManager manager = new TweenManager();
		Sprite sprite = new Sprite();
		sprite.setAlpha(0);
		// Fades from 0 to 1 over 2 seconds, then one yoyo repeat after a 0.3 second delay fades
		// back. Alpha is 1 at 2 seconds and 0 at 2 + 0.3 + 2 = 4.3.
		Tween.to(sprite, SpriteTween.ALPHA, 2f).target(1).repeatYoyo(1, 0.3f).start(manager);
		manager.update(2f);
		assertEquals(1f, sprite.getColor().a, 0.01f);
		manager.update(2.3f);
		assertEquals(0f, sprite.getColor().a, 0.01f);
	}
}
