// Stand-in for the Google Mobile Ads service (not served here): the listener its ads report to.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
