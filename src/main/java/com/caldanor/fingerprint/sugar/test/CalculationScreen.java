/*
 * Shows a result screen, reached from ScannerActivity, that picks a random whole number from 1 to
 * 9 and shows one of five drawables in the ImageView. Its ad setup matches the other screens: a
 * banner from the layout and an interstitial that displays itself once loaded. Each image branch,
 * and the Back handler, asks both ads to load again with the shared request. Nothing from the
 * earlier screens reaches this one, so the image depends only on the random draw.
 */
package com.caldanor.fingerprint.sugar.test;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class CalculationScreen extends Activity {

	AdView adView;  //Banner
	InterstitialAd interstitial; 
	AdRequest adRequest;
	
	ImageView iv;
	/**
	 * Initialised here and then replaced by a fresh Random in onCreate; only the onCreate instance
	 * is used.
	 */
	Random random = new Random();
	/**
	 * Set once in onCreate and read only by the image branches there.
	 */
	int randNum;
	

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
			setContentView(R.layout.activity_calculation_screen);
	iv = findViewById(R.id.iv);
	
		   random = new Random();
		    // nextInt(9) yields 0 to 8, so randNum lies in 1 to 9; for example a draw of 8 gives
		    // 9, which selects r4.
		    randNum = random.nextInt(9) + 1;
		    
		    
		    //**********************Setting AD BANNER-INTERSTITIAL**************************
			//BANNER
			// Set up the layout's adView.
			adView = findViewById(R.id.adView1);
			adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
			adView.setAdSize(AdSize.BANNER);
			// The layout banner gets this listener.
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
				}

				@Override
				public void onAdFailedToLoad(int errorcode) {
					Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
				}
			});
			// This request is replaced a few lines later; every load after that uses the second
			// one.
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
			// Listener added after the first interstitial load has begun; displayInterstitial
			// shows the ad only if isLoaded reports true.
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					displayInterstitial();
				}
			});

			adView.loadAd(adRequest);
			interstitial.loadAd(adRequest);
			//**************END INTERSTITIAL****************************

			//************************FINE BANNER****************
			
			if(randNum==1)
		    { 
				// Values 1 to 5 map straight to r1 to r5, and 6 to 9 wrap back to r1 to r4, so r5
				// is shown only when randNum is 5.
				iv.setImageResource(R.drawable.r1);
				adView.loadAd(adRequest);
				interstitial.loadAd(adRequest);
		    }
		    else if(randNum==2)
		    {
		    	iv.setImageResource(R.drawable.r2);
			adView.loadAd(adRequest);
			interstitial.loadAd(adRequest);

		    }
		    else if(randNum==3)
		    {
		    	iv.setImageResource(R.drawable.r3);
			adView.loadAd(adRequest);
			interstitial.loadAd(adRequest);

		    }
		    else if(randNum==4)
		    {
		    	iv.setImageResource(R.drawable.r4);
			adView.loadAd(adRequest);
			interstitial.loadAd(adRequest);

		    }
		    else if(randNum==5)
		    {
		    	iv.setImageResource(R.drawable.r5);
			adView.loadAd(adRequest);
			interstitial.loadAd(adRequest);

		    }
		    else if(randNum==6)
		    {
		    	iv.setImageResource(R.drawable.r1);
			adView.loadAd(adRequest);
			interstitial.loadAd(adRequest);

		    }
		    else if(randNum==7)
		    {
		    	iv.setImageResource(R.drawable.r2);
			adView.loadAd(adRequest);
			interstitial.loadAd(adRequest);

		    }
		    else if(randNum==8)
		    {
		    	iv.setImageResource(R.drawable.r3);
			adView.loadAd(adRequest);
			interstitial.loadAd(adRequest);

		    }
		    else if(randNum==9)
		    {
		    	iv.setImageResource(R.drawable.r4);
			adView.loadAd(adRequest);
			interstitial.loadAd(adRequest);

		    }
		    else if(randNum==10)
		    {
		    	iv.setImageResource(R.drawable.r5);
			adView.loadAd(adRequest);
			interstitial.loadAd(adRequest);

		    }
		
		
		
			}
		/**
		 * super is not called; finish() closes the screen instead, returning to the activity below
		 * it in the back stack.
		 */
		@Override
		public void onBackPressed() {
			adView.loadAd(adRequest);
			interstitial.loadAd(adRequest);
			CalculationScreen.this.finish();
			// finish() does not end this method, so these loads still run on this activity's ad
			// objects after the close has been requested.
			adView.loadAd(adRequest);
			interstitial.loadAd(adRequest);
		}

		}
