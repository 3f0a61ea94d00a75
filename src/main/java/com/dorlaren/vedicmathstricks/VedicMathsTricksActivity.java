/*
 * Shows the app's main menu with a banner ad and two buttons: one opens the learn screen of
 * tricks, the other starts the Quiz activity.
 */
package com.dorlaren.vedicmathstricks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class VedicMathsTricksActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
        AdView adView = (AdView) findViewById(R.id.ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);       

		// Get a reference to the learn button
        Button goButton = (Button) findViewById(R.id.learn);
        // Each handler only forwards to a private method that builds an explicit Intent for the
        // target activity.
        goButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				onLearnButton();
			}
		});
        Button goQuiz = (Button) findViewById(R.id.quiz);
        goQuiz.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				onQuizButton();
        	
        }
        });
	}
	/**
	 * Neither launcher finishes this activity, so Back from learn or Quiz returns to this menu.
	 */
	private void onLearnButton() {
		Intent intent = new Intent(this, learn.class);
		startActivity(intent);
}
	private void onQuizButton() {
		Intent intent = new Intent(this, Quiz.class);
		startActivity(intent);
	}
}
