/*
 * Runs a fixed 27-question multiple-choice arithmetic quiz, with a banner ad and an interstitial
 * that is shown as soon as it loads. Parallel arrays indexed by mCurrentQuestionIndex hold each
 * question, its four button options, the expected answer and a hint, and showQuestion copies one
 * index's entries into the views. Each of the four answer buttons compares its own text with the
 * expected answer, adds 10 to result on a match, then advances the index and either redraws or
 * hands the score to the result screen. The index and score are fields shared by all four button
 * handlers.
 */
package com.dorlaren.vedicmathstricks;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Quiz extends Activity {
	/**
	 * Index into all the parallel arrays below; starts at 0, rises by one per answered question,
	 * and reaches mQuestions.length only on the tap that ends the quiz.
	 */
	private int mCurrentQuestionIndex = 0;
	private InterstitialAd mInterstitialAd;
	private MediaPlayer mMediaPlayer;


	/**
	 * Question texts; entry i pairs with entry i of manswer1 to manswer4, mCorrectAns and mHints,
	 * so all six arrays must keep the same order and the same 27-entry length.
	 */
	private String[] mQuestions = {
			"1000 - 683",
			" 107 X 107 ",
			" 39 X 39 ", 
			" 57 X 57 ",
			" 32 X 12 ",
			" 65 X 65 ",
			" 21 X 15",
			" 21 X 16 ",               
			" 422 X 5 ", 
			" 61 X 61 ",
			" 93 x 93 ",
			" 42 X 48 ",  
			" 35 X 11 ",
			" 32 X 99 ",
			" 512 X 11 ",
			" 53 X 13 ",
			" 45 X 45",
			" 56 X 12 ",
			" 55 X 11 ",
			" 103 X 103 ",
			"16 X 12", 	
			"33 X 25", 	
			"44 X 125", 	
			"33 X 39", 	
			"24 X 28",	
			"21 X 23",	
			"355 X 355"
	};
	

	/**
	 * Text for the first answer button of each question; the tap handler compares this exact text
	 * with mCorrectAns, so the spelling must match apart from letter case.
	 */
	private String[] manswer1 = {
			"417", 
			"11150", 
			"1521", 
			"3249",
			"364",
			"4025",
			"215",
			"336",
			"221",
            "3721",
			"8649",
			"2216",
			"389",
			"3129",
			"6532",
			"689",
			"2225",
			"682",
			"605",
			"10609",
			"192",
			"725",
			"5400",
			"1267",
			"622",
			"483",
			"125025"};

    
	private String[] manswer2 = {
			"317", 
			"11139", 
			"1561", 
			"3240",
			"344",
			"4225",
			"305",
			"326",
			"231",
            "3421",
			"8249",
			"2016",
			"485",
			"3168",
			"5342",
			"698",
			"1625",
			"642",
			"505",
			"10309",
			"185",
			"625",
			"5500",
			"1287",
			"682",
			"433",
			"123225"};

	
	private String[] manswer3 = {
			"316", 
			"11449", 
			"1511", 
			"3239",
			"324",
			"4125",
			"315",
			"236",
			"2110",
            "3781",
			"8629",
			"2226",
			"395",
			"3128",
			"5642",
			"229",
			"2025",
			"672",
			"550",
			"10699",
			"182",
			"925",
			"5600",
			"1297",
			"672",
			"493",
			"126025"};

	
	private String[] manswer4 = {
			"382", 
			"11121", 
			"1521", 
			"3219",
			"384",
			"4115",
			"335",
			"356",
			"215",
            "3921",
			"8694",
			"1616",
			"385",
			"3178",
			"5632",
			"629",
			"3025",
			"674",
			"655",
			"13039",
			"196",
			"825",
			"5550",
			"1256",
			"692",
			"473",
			"146225"};
	
	
	/**
	 * Expected answer per question, matched with equalsIgnoreCase against the tapped button's text
	 * rather than by the position of the option.
	 */
	private String[] mCorrectAns = {
			"317", 
			"11449", 
			"1521", 
			"3249",                                                
			"384",                       
			"4225",                                
			"315" ,                               
			"336",                   
			"2110",                                                          
			"3721",
			"8649",
			"2016",                           
			"385",
			"3168",
			"5632",
			"689",
			"2025",
			"672",
			"605",
			"10609",
			"192",	
			"825",	
			"5500",	
			"1287",	
			"672",	
			"483",	
			"126025"
	};
	

	/**
	 * Hint line shown with each question, naming the trick that question exercises.
	 */
	private String[] mHints = {
		"* Subtract any larger number from 1000",
		"* Square a number in 100",
		"* Square a number, Square of whose next number is known",
		"* Square a number between 50 and 60",
		"* Multiply any number by 12",
		"* Square a number ending with 5",
		"* Multiply any two digits",                      
		"* Multiply any number by 16",
        "* Multiply any number by 5",
        "* Square a number, Square of whose previous number is known",
        "* Squaring of a number",             
		"* Multiplying numbers where first digit is same and last digits add up to 10",
        "* Multiply any two digit number by 11",
        "* Multiply any number with 9, 99...",
        "* Multiply any number by 11",
        "* Multiply any number by 13",
        "* Square a number ending with 5",
        "* Multiply any number by 12",               
        "* Multiply any two digit number by 11",
		"* Square a number in 100",
		"* Multiply any two numbers between 11 and 20",
        "* Multiply any number by 25",
        "* Multiply any number by 125", 
        "* Multiply 2 digit no. that differs by 6", 
        "* Multiply 2 digit no. that differs by 4",
        "* Multiply 2 digit no. that differs by 2",
        "* Square a number ending with 55"        
		
};
	/**
	 * Running score in points, 10 per matching answer, so 27 matches would give 270; shown by
	 * showQuestion and passed on by showResult.
	 */
	private int result=0;
	private int [] mMusicIds = { R.raw.no};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz);
        AdView adView = (AdView) findViewById(R.id.ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Create an interstitial ad
        try{
        // Interstitial setup sits inside the try, so any exception it throws is caught and the
        // question view and button listeners below are still set up.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        
        // Create ad request
        
        AdRequest interstitialRequest = new AdRequest.Builder().build(); 
        // Begin loading your interstitial
        mInterstitialAd.loadAd(interstitialRequest);

        // Set Ad Listener to use the callbacks below
        mInterstitialAd.setAdListener(new AdListener() {
          // Called once the interstitial request completes; shows the ad over the quiz screen
          // straight away.
          @Override
          public void onAdLoaded() {
            showInterstitial();
          }
          
        });	
        }
        catch (Exception e)
        {
        	
        }

		// Fills the views for question 0 before any listener exists, so the buttons already carry
		// option texts when first tapped.
		showQuestion(mCurrentQuestionIndex);

		Button ans1 = (Button) findViewById(R.id.ans1);
		ans1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Button ans1 = (Button) findViewById(R.id.ans1);
				// The index is read before it is advanced, so the answer is checked against the
				// question currently on screen.
				String correctAnswer = mCorrectAns[mCurrentQuestionIndex];
				String buttonText =(String) ans1.getText();
				if(correctAnswer.equalsIgnoreCase(buttonText)) {
					result+=10;
				}
				// Advance, then test: on the last question index 26 becomes 27, equal to
				// mQuestions.length, so showResult runs and no array is read at 27.
				mCurrentQuestionIndex++;
				if (mCurrentQuestionIndex < mQuestions.length) {
					
					showQuestion(mCurrentQuestionIndex);
				} else 
				{
					showResult();
                }
			}
		});
		
		Button ans2 = (Button) findViewById(R.id.ans2);
		ans2.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v){
				Button ans2 = (Button) findViewById(R.id.ans2);
				// Same check-and-advance steps as the first button, using this button's own text.
				String correctAnswer = mCorrectAns[mCurrentQuestionIndex];
				String buttonText =(String) ans2.getText();
				if(correctAnswer.equalsIgnoreCase(buttonText))  {
					result+=10;
				}
				mCurrentQuestionIndex++;
				if (mCurrentQuestionIndex < mQuestions.length) {
					
					showQuestion(mCurrentQuestionIndex);
				} else 
				{
					showResult();
                }
			}
			
		});
	

		Button ans3 = (Button) findViewById(R.id.ans3);
		ans3.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v){
				Button ans3 = (Button) findViewById(R.id.ans3);
				// Same check-and-advance steps as the first button, using this button's own text.
				String correctAnswer = mCorrectAns[mCurrentQuestionIndex];
				String buttonText =(String) ans3.getText();
				if(correctAnswer.equalsIgnoreCase(buttonText))  {
					result+=10;
				}
				mCurrentQuestionIndex++;
				if (mCurrentQuestionIndex < mQuestions.length) {
					
					showQuestion(mCurrentQuestionIndex);
				} else 
				{
					showResult();
                }
			}
			
		});
		

		Button ans4 = (Button) findViewById(R.id.ans4);
		ans4.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v){
				Button ans4 = (Button) findViewById(R.id.ans4);
				// Same check-and-advance steps as the first button, using this button's own text.
				String correctAnswer = mCorrectAns[mCurrentQuestionIndex];
				String buttonText =(String) ans4.getText();
				if(correctAnswer.equalsIgnoreCase(buttonText))  {
					result+=10;
				}
				mCurrentQuestionIndex++;
				if (mCurrentQuestionIndex < mQuestions.length) {
					showQuestion(mCurrentQuestionIndex);
				} else 
				{
					showResult();
                }
			}
			
		});
		
		

		
	}

	
	/**
	 * Redraws the whole question view for one index. questionIndex must be within 0..26, or an array
	 * read throws.
	 */
	private void showQuestion(int questionIndex) {
		TextView quest1 = (TextView) findViewById(R.id.ques1);
		quest1.setText(mQuestions[questionIndex]);
			
		Button ans1 = (Button) findViewById(R.id.ans1);
		ans1.setText(manswer1[questionIndex]);

		Button ans2 = (Button) findViewById(R.id.ans2);
		ans2.setText(manswer2[questionIndex]);

		Button ans3 = (Button) findViewById(R.id.ans3);
		ans3.setText(manswer3[questionIndex]);

		Button ans4 = (Button) findViewById(R.id.ans4);
		ans4.setText(manswer4[questionIndex]);
	   	
		TextView score = (TextView)findViewById(R.id.score);
		// The score is redrawn before the current question is answered, so it covers earlier
		// questions only.
		score.setText("Score = " + result);
		
		TextView currentQuest = (TextView)findViewById(R.id.currentQuest);
		// Integer addition runs first, left to right, so index 0 shows "1/27" and not "01/27".
		currentQuest.setText(questionIndex + 1 + "/" + mQuestions.length);
		
		TextView hint = (TextView)findViewById(R.id.hint);
		hint.setText(mHints[questionIndex]);
		
}

	   /**
	    * Passes the score as an int extra under the key "result". This activity is then finished,
	    * as no question is left to answer.
	    */
	   private void showResult(){
		   Intent intent = new Intent(this, result.class);
		   intent.putExtra("result",result);
		   startActivity(intent);
		   // Finishing takes the quiz off the back stack, so Back from the result screen does not
		   // return to a quiz whose index already equals the array length.
		   finish();
       
}

	   private void playAudio(int questionIndex) {
			mMediaPlayer = MediaPlayer.create(this, mMusicIds[questionIndex]);
			mMediaPlayer.start();
		}
		private void showInterstitial() {
		    // Guards on isLoaded so show is called only for an ad that has finished loading.
		    if (mInterstitialAd.isLoaded()) {
		    	mInterstitialAd.show();
		    }
		  }
}
