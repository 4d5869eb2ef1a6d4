// Stand-in for AdMob's full-screen ad of Google Play services: it counts its requests; a load makes one
// ready, show uses it up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public String adUnitId;
	public AdListener listener;
	public int requests;
	public int shown;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public void loadAd(AdRequest request) {
		requests++;
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			shown++;
		}
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}
}
