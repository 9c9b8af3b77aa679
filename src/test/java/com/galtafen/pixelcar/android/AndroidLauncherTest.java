/*
 * Runs AndroidLauncher under Robolectric, with AndroidGraphics shadowed so the activity starts
 * without EGL. start() builds the activity through resume for each test. The Play services classes
 * in use log under the tags Tracker, InterstitialAd and Games, and the tests read those logs
 * through ShadowLog and the intents through ShadowActivity.
 */
package com.galtafen.pixelcar.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.galtafen.pixelcar.PixelCar.PixelCar;
import com.galtafen.pixelcar.R;
import com.galtafen.pixelcar.helper.AssetLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class AndroidLauncherTest {

	private ActivityController<AndroidLauncher> controller;
	private AndroidLauncher activity;

	@Before
	public void start() {
		// Set before the activity is built, so starting it does not load libGDX's native
		// libraries.
		GdxNativesLoader.disableNativesLoading = true;
		// setup() takes the activity through create, start and resume, so it is running when each
		// test begins.
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		activity = controller.get();
	}

	/**
	 * Returns the messages logged under tag, in the order they were logged.
	 */
	private List<String> logged(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void appStartsThePixelCarGameInsideMyApp() {
		assertTrue(activity.getApplication() instanceof MyApp);
		assertTrue(activity.getApplicationListener() instanceof PixelCar);
		// Launch sends exactly one analytics hit.
		assertEquals(1, ShadowLog.getLogsForTag("Tracker").size());
	}

	private AlertDialog backDialog() {
		// A back press shows the dialog; the latest AlertDialog that Robolectric recorded is that
		// dialog.
		activity.onBackPressed();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling the main looper runs the work the click posted, such as dismissal or finish.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backDialogRatesFinishesOrKeepsPlaying() {
		ShadowActivity shadow = shadowOf(activity);
		// Positive opens the app's store page as an ACTION_VIEW intent and keeps the activity
		// running. Neutral only dismisses the dialog, and negative finishes the activity.
		click(backDialog(), DialogInterface.BUTTON_POSITIVE);
		Intent market = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.galtafen.pixelcar",
				market.getDataString());
		assertFalse(activity.isFinishing());

		AlertDialog keepPlaying = backDialog();
		click(keepPlaying, DialogInterface.BUTTON_NEUTRAL);
		assertFalse(keepPlaying.isShowing());
		assertFalse(activity.isFinishing());

		click(backDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void shareOpensInviteChooserWithTheScore() {
		// The chooser titled "Invite Via" wraps a plain-text ACTION_SEND whose subject holds the
		// given score in quotes.
		activity.shareapp("42");
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Invite Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).contains("\"42\""));
	}

	@Test
	public void interstitialLoadsFirstAndShowsWhenLoaded() {
		// The first call logs nothing under InterstitialAd; only the second, with an ad loaded,
		// shows one.
		activity.displayInterstital();
		assertTrue(logged("InterstitialAd").isEmpty());
		activity.displayInterstital();
		assertEquals(1, logged("InterstitialAd").size());
	}

	@Test
	public void leaderboardAndAchievementsScreensOpenForResult() {
		ShadowActivity shadow = shadowOf(activity);
		// The leaderboard opens for result with request code 100 and the leaderboard_id resource;
		// achievements open with 101.
		activity.getLeaderboardGPGS();
		ShadowActivity.IntentForResult leaderboard = shadow.getNextStartedActivityForResult();
		assertEquals(100, leaderboard.requestCode);
		assertEquals(activity.getString(R.string.leaderboard_id),
				leaderboard.intent.getStringExtra("leaderboard_id"));

		activity.getAchievementsGPGS();
		assertEquals(101, shadow.getNextStartedActivityForResult().requestCode);
	}

	@Test
	public void userSignInReachesPlayGamesUntilTheActivityStops() {
		// Sign-in starts false and becomes true only after loginGPGS.
		assertFalse(activity.getSignedInGPGS());
		activity.loginGPGS();
		assertTrue(activity.getSignedInGPGS());

		// Points AssetLoader at the app's "pixelcar" preferences, so GPGSUpdate reads the 12
		// written here and submits it.
		AssetLoader.prefs = Gdx.app.getPreferences("pixelcar");
		AssetLoader.prefs.putInteger("highScore", 12).putInteger("score", 12).flush();
		((PixelCar) activity.getApplicationListener()).GPGSUpdate();
		assertTrue(logged("Games").contains("submit 12 to " + activity.getString(R.string.leaderboard_id)));
		assertTrue(logged("Games").contains("unlock CgkIhdbh4JYbEAIQAg"));

		// Pausing and stopping the activity disconnects the games client, so it no longer reports
		// a sign-in.
		controller.pause().stop();
		assertFalse(activity.getSignedInGPGS());
	}
}
