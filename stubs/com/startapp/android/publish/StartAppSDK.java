package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for the StartApp ad SDK's entry point, which is not available here. Initialising it
 * does nothing; no ad is loaded or shown.
 */
public class StartAppSDK {
	public static void init(Context context, String developerId, String appId) {
	}
}
