/*
 * Stand-in for the ad SDK's banner view (an ad service, not rebuilt here). Layouts inflate it like
 * the real banner; requestFreshAd() asks no network and only shows a placeholder in the banner.
 */
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void requestFreshAd() {
		setText("Ad");
	}
}
