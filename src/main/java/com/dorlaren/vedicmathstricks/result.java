package com.dorlaren.vedicmathstricks;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Score screen: shows the score that Quiz hands over as the int extra "result".
 */
public class result extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
		TextView score = (TextView) findViewById(R.id.result);
		score.setText("Score = " + getIntent().getIntExtra("result", 0));
	}
}
