/*
 * Shows a screen of six age-range buttons, each of which opens ScannerActivity with the same plain
 * Intent, so which range was picked is not passed on. On creation it also sets up the layout's
 * banner and an interstitial that shows itself as soon as it has loaded. The banner is resumed in
 * onResume and destroyed in onDestroy, both of which rely on onCreate having assigned it first.
 */
package com.caldanor.fingerprint.sugar.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AgeSelectionActivity extends Activity {
	/**
	 * Assigned from the layout in onCreate; onResume and onDestroy dereference it without a check,
	 * which holds because the lifecycle always runs onCreate before them.
	 */
	AdView adView;  //Banner
	InterstitialAd interstitial; 
	/**
	 * Shared by both ads and reassigned during onCreate, so later loads use the second request
	 * built there.
	 */
	AdRequest adRequest;

	/**
	 * Called from the interstitial's onAdLoaded, so the ad appears as soon as a load finishes; the
	 * isLoaded check turns a call made before that into a no-op.
	 */
	public void displayInterstitial() {
	    if (interstitial.isLoaded()) {
	    	interstitial.show();
	    }
	}
	public void onResume() { 
		super.onResume();
		adView.resume();
	}

	public void onDestroy(){
		adView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_age_selection);		
		// Set up the layout's adView.
		adView = findViewById(R.id.adView1);
		// Unit id and size are set before the first loadAd call below, which the banner needs in
		// order to load.
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);
		// The layout banner toasts "Error" on a failed load.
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
		// This listener is attached after the first interstitial load has started, so the reloads
		// below are the ones certain to reach displayInterstitial.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});

		// Both ads are requested again with the second request, now that the interstitial listener
		// is in place.
		adView.loadAd(adRequest);
		interstitial.loadAd(adRequest);
		// Every age button below starts ScannerActivity with an Intent that has no extras and does
		// not finish this screen, so Back from the scanner returns here.
		findViewById(R.id.tenTwenButton).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(AgeSelectionActivity.this, ScannerActivity.class));

			}
		});
		
		
		
		findViewById(R.id.twenThirtyButton).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(AgeSelectionActivity.this, ScannerActivity.class));

			}
		});
		findViewById(R.id.thirtyFourtyButton).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(AgeSelectionActivity.this, ScannerActivity.class));

			}
		});
		findViewById(R.id.fourtyFiftyButton).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(AgeSelectionActivity.this, ScannerActivity.class));

			}
		});
		findViewById(R.id.fiftySixButton).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(AgeSelectionActivity.this, ScannerActivity.class));

			}
		});
		findViewById(R.id.overSixButton).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(AgeSelectionActivity.this, ScannerActivity.class));

			}
		});

	}
}
