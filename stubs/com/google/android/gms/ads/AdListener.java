/*
 * Stand-in for Google Play services' ad listener, which no registry here serves. Only the callbacks
 * that AndroidLauncher overrides are declared.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
