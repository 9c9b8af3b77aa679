/*
 * Stand-in for Google Play services' ad request, which no registry here serves. It carries nothing:
 * no ad network is reached.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
