/*
 * Hosts the game on Android and implements Handler, the bridge through which the shared game code
 * reaches platform services. onCreate sets up a fullscreen immersive window, records an analytics
 * screen view, prepares a GameHelper for Play Games sign-in and an interstitial ad, and then
 * starts PixelCar with this activity as its Handler. The activity's start, stop and
 * activity-result callbacks are forwarded to GameHelper, whose API client carries the score,
 * leaderboard and achievement calls. The ad and sign-in methods post their work to the UI thread,
 * since they may be called from the libGDX render thread.
 */
package com.galtafen.pixelcar.android;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.galtafen.pixelcar.PixelCar.PixelCar;
import com.galtafen.pixelcar.R;
import com.galtafen.pixelcar.helper.Handler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;

public class AndroidLauncher extends AndroidApplication implements Handler {
    private static final String AD_UNIT_ID_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Used both as the store link opened from the back dialog and as the text of the share intent.
     */
    private static final String GOOGLE_PLAY_APP_URL = "https://play.google.com/store/apps/details?id=com.galtafen.pixelcar";
    private GameHelper gamehelper;
    /**
     * Created in onCreate with no ad requested; loading only starts from displayInterstital.
     */
    private InterstitialAd interstitialAd;
    /**
     * Replaced by a fresh request on each load attempt.
     */
    AdRequest interstitialRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.useAccelerometer = false;
        cfg.useCompass = false;
        cfg.useImmersiveMode = true;
        // No title bar, fullscreen window
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clearing the force-not-fullscreen flag keeps it from overriding the fullscreen flag.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // The cast needs MyApp to be the declared application class, or it throws
        // ClassCastException.
        Tracker tracker = ((MyApp) getApplication()).getTracker(MyApp.TrackerName.APP_TRACKER);
        tracker.setScreenName("GameScreen");
        tracker.send(new HitBuilders.AppViewBuilder().build());
        // Built in onCreate so it is ready when onStart forwards to gamehelper.onStart.
        this.gamehelper = new GameHelper(this, 1);
        this.gamehelper.enableDebugLog(false);
        // Both callbacks are empty, so the sign-in outcome is seen only through getSignedInGPGS.
        GameHelper.GameHelperListener gameHelperListener = new GameHelper.GameHelperListener() {
            @Override
            public void onSignInFailed() {
            }

            @Override
            public void onSignInSucceeded() {
            }
        };
        // Limits automatic sign-in attempts to 3; after that, sign-in starts from loginGPGS.
        this.gamehelper.setMaxAutoSignInAttempts(3);
        this.gamehelper.setup(gameHelperListener);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(AD_UNIT_ID_INTERSTITIAL);
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        // Called last, after the GameHelper and ad exist, because PixelCar can call back into this
        // Handler.
        initialize(new PixelCar(this), cfg);
    }

    @Override
    public void onBackPressed() {
        // Declared final so the Keep Playing listener can dismiss it from inside the anonymous
        // class.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Pixel Car");
        alertDialog.setMessage("Really , are you out of fuel?");
        // Rate leaves the game running, and only Ok finishes the activity.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Rate", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(GOOGLE_PLAY_APP_URL));
                AndroidLauncher.this.startActivity(goToMarket);
                dialog.dismiss();
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                AndroidLauncher.this.finish();
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Keep Playing", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public void shareapp(String score) {
        // The score goes into the subject line and the store URL into the body; the chooser lets
        // the user pick the app to send with.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Hey Check out \"Pixel Car\" , It's Awesome.\nBeat My score : \"" + score + "\" If you can.\nDownload \"Pixel Car\" from Google Playstore.");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, GOOGLE_PLAY_APP_URL);
        getContext().startActivity(Intent.createChooser(sharingIntent, "Invite Via"));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // GameHelper must see each start and stop to connect and disconnect its API client with
        // the activity.
        this.gamehelper.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.gamehelper.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets GameHelper finish sign-in resolution; results from the leaderboard and
        // achievement screens (request codes 100 and 101) also arrive here.
        this.gamehelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void displayInterstital() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shows the ad only if one is already loaded; otherwise it starts a new load
                    // and returns. So the first call shows nothing, and a later call after loading
                    // completes shows the ad.
                    if (AndroidLauncher.this.interstitialAd.isLoaded()) {
                        AndroidLauncher.this.interstitialAd.show();
                        return;
                    }
                    AndroidLauncher.this.interstitialRequest = new AdRequest.Builder().build();
                    AndroidLauncher.this.interstitialAd.loadAd(AndroidLauncher.this.interstitialRequest);
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public boolean getSignedInGPGS() {
        // Reads GameHelper's state directly, so it is false until sign-in completes.
        return this.gamehelper.isSignedIn();
    }

    @Override
    public void loginGPGS() {
        // The catch only covers posting the runnable; an exception thrown inside run on the UI
        // thread is not caught here.
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AndroidLauncher.this.gamehelper.beginUserInitiatedSignIn();
                }
            });
        } catch (Exception e) {
            Toast.makeText(this, "LOGIN ERROR", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void submitScoreGPGS(int score) {
        // Uses the same leaderboard_id string resource as getLeaderboardGPGS.
        Games.Leaderboards.submitScore(this.gamehelper.getApiClient(), getString(R.string.leaderboard_id), score);
    }

    @Override
    public void getLeaderboardGPGS() {
        // Request code 100 marks this result when it comes back through onActivityResult.
        startActivityForResult(Games.Leaderboards.getLeaderboardIntent(this.gamehelper.getApiClient(), getString(R.string.leaderboard_id)), 100);
    }

    @Override
    public void getAchievementsGPGS() {
        // Request code 101 marks this result when it comes back through onActivityResult.
        startActivityForResult(Games.Achievements.getAchievementsIntent(this.gamehelper.getApiClient()), 101);
    }

    @Override
    public void unlockAchievementGPGS(String achievementId) {
        // The id strings come from the thresholds in PixelCar.GPGSUpdate.
        Games.Achievements.unlock(this.gamehelper.getApiClient(), achievementId);
    }
}
