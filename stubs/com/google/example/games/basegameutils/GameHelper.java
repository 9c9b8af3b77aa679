/*
 * Stand-in for the Play Games sample's GameHelper, which no registry here serves. Sign-in succeeds
 * when the user asks for it, and the client is connected between onStart and onStop.
 */
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final GoogleApiClient apiClient = new GoogleApiClient();
	private GameHelperListener listener;
	private boolean userSignedIn;

	public GameHelper(Activity activity, int clientsToUse) {
	}

	public void enableDebugLog(boolean enabled) {
	}

	public void setMaxAutoSignInAttempts(int max) {
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	public void onStart(Activity activity) {
		apiClient.connect();
	}

	public void onStop() {
		apiClient.disconnect();
	}

	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
	}

	public void beginUserInitiatedSignIn() {
		userSignedIn = true;
		listener.onSignInSucceeded();
	}

	public boolean isSignedIn() {
		return userSignedIn && apiClient.isConnected();
	}

	public GoogleApiClient getApiClient() {
		return apiClient;
	}
}
