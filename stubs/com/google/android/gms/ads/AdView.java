// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a plain, empty banner view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Serves no ad. */
	public void loadAd(AdRequest request) {
	}
}
