/*
 * Pages through 23 maths tricks, each drawn as one trick image plus two example images taken from
 * three parallel drawable arrays at the same index. mCurrentPhotoIndex is the shared cursor: Next
 * steps forward and wraps from the last trick to the first, Back steps toward 0 and stops there,
 * and Home opens the main menu. A banner ad loads with the screen, and an interstitial is shown as
 * soon as it finishes loading.
 */
package com.dorlaren.vedicmathstricks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class learn extends Activity {
	/**
	 * Cursor into mTrickIds, mExample1s and mExample2s; the Next and Back handlers keep it within
	 * 0..22.
	 */
	private int mCurrentPhotoIndex = 0;
	private InterstitialAd mInterstitialAd;

	/**
	 * Trick images; this array's length sets the wrap point for Next, so both example arrays need
	 * at least as many entries.
	 */
	private int[] mTrickIds = { R.drawable.trick1, R.drawable.trick2,
			R.drawable.trick3, R.drawable.trick4, R.drawable.trick5,
			R.drawable.trick6, R.drawable.trick7, R.drawable.trick8,
			R.drawable.trick9, R.drawable.trick10, R.drawable.trick11,
			R.drawable.trick12, R.drawable.trick13, R.drawable.trick14,
			R.drawable.trick15, R.drawable.trick16, R.drawable.trick17,
			R.drawable.trick18, R.drawable.trick19, R.drawable.trick20,
			R.drawable.trick21, R.drawable.trick22, R.drawable.trick23
	};
	private int[] mExample1s = { R.drawable.example11 , R.drawable.example21,
			  R.drawable.example31, R.drawable.example41, R.drawable.example51,
			  R.drawable.example61, R.drawable.example71, R.drawable.example81,
			  R.drawable.example91,R.drawable.example101, R.drawable.example111,
			  R.drawable.example121, R.drawable.example131, R.drawable.example141,
			  R.drawable.example151, R.drawable.example161, R.drawable.example171,
			  R.drawable.example181, R.drawable.example191,R.drawable.example201,
			  R.drawable.example211, R.drawable.example221, R.drawable.example231};  	
	private int[] mExample2s = { R.drawable.example12 , R.drawable.example22,
			  R.drawable.example32, R.drawable.example42, R.drawable.example52,
			  R.drawable.example62, R.drawable.example72, R.drawable.example82,
			  R.drawable.example92,R.drawable.example102, R.drawable.example112,
			  R.drawable.example122, R.drawable.example132, R.drawable.example142,
			  R.drawable.example152, R.drawable.example162, R.drawable.example172,
			  R.drawable.example182, R.drawable.example192,R.drawable.example202,
			  R.drawable.example212, R.drawable.example222, R.drawable.example232};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.learn);
        AdView adView = (AdView) findViewById(R.id.ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Create an interstitial ad
        try{
        // Interstitial setup sits inside the try, so any exception it throws is caught and the
        // first trick and the navigation listeners are still set up.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        
        // Create ad request
        
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        // Begin loading your interstitial
        mInterstitialAd.loadAd(interstitialRequest);

        // Set Ad Listener to use the callbacks below
        mInterstitialAd.setAdListener(new AdListener() {
          @Override
          public void onAdLoaded() {
            showInterstitial();
          }
          
        });	
        }
        catch (Exception e)
        {
        	
        }
		

		// Draws trick 0 before the listeners are attached, so the screen opens on the first trick.
		showPhoto(mCurrentPhotoIndex);

		ImageView nextImage = (ImageView) findViewById(R.id.next);
		ImageView backImage = (ImageView) findViewById(R.id.back);
		ImageView homeImage = (ImageView) findViewById(R.id.home);

		nextImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Modulo wraps the cursor: from 22 it becomes 23 % 23 = 0, so the first trick is
				// shown again.
				mCurrentPhotoIndex = (mCurrentPhotoIndex + 1) % mTrickIds.length;
				if (mCurrentPhotoIndex < mTrickIds.length) {
					showPhoto(mCurrentPhotoIndex);
				} else {
					mCurrentPhotoIndex = mCurrentPhotoIndex - 1;
					showPhoto(mCurrentPhotoIndex);
				}
			}
		}); //end of listener

		// Set backImage button listeners
		backImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Step back; from 0 this gives -1, which the else branch undoes, so Back on the
				// first trick redraws it unchanged.
				mCurrentPhotoIndex = mCurrentPhotoIndex - 1;
				if (mCurrentPhotoIndex >= 0) {
					showPhoto(mCurrentPhotoIndex);
				} else {
					mCurrentPhotoIndex = mCurrentPhotoIndex + 1;
					showPhoto(mCurrentPhotoIndex);
				}
			}
		});
		
		homeImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onStartButton();
			}
		});

	} //end of On Create

	/**
	 * Sets all three images from the same index, so a trick and its two examples always change
	 * together.
	 */
	private void showPhoto(int photoIndex) {
		ImageView imageView = (ImageView) findViewById(R.id.trick);
		imageView.setImageResource(mTrickIds[photoIndex]);

		//eg of performed trick
		ImageView imageView1 = (ImageView) findViewById(R.id.example1);
		imageView1.setImageResource(mExample1s[photoIndex]);
		
		ImageView imageView2 = (ImageView) findViewById(R.id.example2);
		imageView2.setImageResource(mExample2s[photoIndex]);
		
	}

	/**
	 * Starts the main menu activity without finishing this one.
	 */
	private void onStartButton() {
		Intent intent = new Intent(this, VedicMathsTricksActivity.class);
		startActivity(intent);
}
	private void showInterstitial() {
	    // Guards on isLoaded so show is called only for an ad that has finished loading.
	    if (mInterstitialAd.isLoaded()) {
	    	mInterstitialAd.show();
	    }
	  }
	
}
