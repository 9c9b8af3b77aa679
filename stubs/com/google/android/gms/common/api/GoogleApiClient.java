/*
 * Stand-in for Google Play services' API client, which no registry here serves. It only tracks
 * whether it is connected; nothing is reached over the network.
 */
package com.google.android.gms.common.api;

public class GoogleApiClient {

	private boolean connected;

	public void connect() {
		connected = true;
	}

	public void disconnect() {
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}
}
