// Stand-in for the Google Mobile Ads service (not served here): a banner that loads with no
// network, on the main thread after loadAd returns, and then shows as a plain strip.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Never fails here; the real ad may call onAdFailedToLoad.
	 */
	public void loadAd(AdRequest request) {
		handler.post(new Runnable() {
			public void run() {
				setBackgroundColor(Color.GRAY);
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	public void resume() {
	}

	/** Drops the loads still pending. */
	public void destroy() {
		handler.removeCallbacksAndMessages(null);
	}
}
