package com.google.ads;

/**
 * Stand-in for the ad SDK's banner view, which is not available here. The screens only hold a
 * reference and destroy it; it shows no ad.
 */
public class AdView {
	public void destroy() {
	}
}
