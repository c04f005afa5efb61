/*
 * Runs a timed scan screen: holding a finger on the scanner layout shows a moving line and a
 * heartbeat animation and starts a 100 ms timer. Releasing or cancelling the touch hides the line,
 * clears both animations and cancels the timer. Each tick, run on the UI thread, raises a shared
 * counter, and at 90 ticks the screen opens CalculationScreen and finishes itself. Banner and
 * interstitial setup follow the same pattern as the other screens, and onDestroy stops both the
 * banner and any live timer.
 */
package com.caldanor.fingerprint.sugar.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class ScannerActivity extends Activity implements View.OnTouchListener {
	AdView adView;  //Banner
	InterstitialAd interstitial; 
	AdRequest adRequest;
	
    LinearLayout heart;
    RelativeLayout scan;
    ImageView line;
    Animation anim,heartbeat;
    /**
     * Increased only on the UI thread by timer ticks and never reset here, so held time from
     * separate presses adds up toward 90.
     */
    int counter = 0;
    /**
     * Holds the most recent Timer; each press replaces it, and release, cancel, completion or
     * onDestroy cancel it.
     */
    Timer t;

	public void displayInterstitial() {
	    if (interstitial.isLoaded()) {
	    	interstitial.show();
	    }
	}
	public void onResume() { 
		super.onResume();
		adView.resume();
	}

	/**
	 * The banner and a running scan timer are stopped before the superclass teardown runs.
	 */
	public void onDestroy(){
		adView.destroy();
		// t stays null until the first press, so onDestroy can run before any timer exists.
		if (t != null) {
			t.cancel();
		}
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scanner);
		
		// Set up the layout's adView.
		adView = findViewById(R.id.adView1);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int errorcode) {
				Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
			}
		});
		adRequest = new AdRequest.Builder().build();
		// Load the adView with the ad request.
		adView.loadAd(adRequest);

		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

		// Create ad request.
		adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});

		adView.loadAd(adRequest);
		interstitial.loadAd(adRequest);
		
		
		heart = findViewById(R.id.heart);
        scan = findViewById(R.id.scanner);
        line = findViewById(R.id.line);
        anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
        heartbeat = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heartbeat);
         
        // Returning true below keeps this view receiving the later UP and CANCEL events of the
        // same gesture.
        scan.setOnTouchListener(new View.OnTouchListener() {
   
        	
        	
        	
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
                switch (action) {
                case MotionEvent.ACTION_DOWN:
                    line.setVisibility(View.VISIBLE);
                    // Each press makes a new Timer and replaces the field t. ACTION_UP or
                    // ACTION_CANCEL then cancels it.
                    time();
                    // Both animations run only while the finger is down and are cleared on release
                    // or when the scan completes.
                    line.startAnimation(anim);
                    heart.startAnimation(heartbeat);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    line.setVisibility(View.INVISIBLE);
                    // A cancelled touch stops the timer just as a release does.
                    t.cancel();
                    line.clearAnimation();
                    heart.clearAnimation();
                    break;
                }
				return true;
			}
 
        });
	}
	
	
	
	
 
	/**
	 * Required by the implemented interface; returning false means the event would not be consumed
	 * if this were used as a listener.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
 
	// Ticks every 100 ms; after 90 ticks the scan is done and the result screen opens.
	private void time()    {
 
        // Each Timer runs its tasks on its own background thread, separate from the UI thread.
        t = new Timer();
        TimerTask tt = new TimerTask() {
 
            public void run() {
                // The task runs on the timer thread, so the view changes, the counter and the
                // activity start are moved onto the UI thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        counter++;
                        // 90 ticks at 100 ms each is about 9 seconds of held time.
                        if (counter == 90) {
                        	t.cancel();
                        	line.clearAnimation();
                            heart.clearAnimation();
                            Intent intent = new Intent(ScannerActivity.this, CalculationScreen.class);
                            startActivity(intent);
                            // Finishing the scanner means Back from the result screen skips it and
                            // returns to the age selection screen.
                            ScannerActivity.this.finish();
                         }
 
                    }
                });
            }
        };
 
        // Delay 0 gives the first tick at once, then one tick every 100 ms until the timer is
        // cancelled.
        t.schedule(tt, 0, 100);
    }
 
   

}
