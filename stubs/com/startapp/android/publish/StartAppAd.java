package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for the StartApp SDK's interstitial ad, which is not available here. It follows the
 * activity's lifecycle calls and shows no ad.
 */
public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onBackPressed() {
	}
}
