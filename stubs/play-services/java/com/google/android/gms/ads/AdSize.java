// Stand-in for AdMob's banner sizes of Google Play services: a plain value.
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();
}
