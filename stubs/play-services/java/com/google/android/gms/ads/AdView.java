// Stand-in for the AdMob banner of Google Play services: a plain View that counts the ad requests it gets.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdSize adSize;
	public String adUnitId;
	public int requests;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
		adSize = size;
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public void loadAd(AdRequest request) {
		requests++;
	}
}
