// Stand-in for AdMob's ad listener of Google Play services.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
