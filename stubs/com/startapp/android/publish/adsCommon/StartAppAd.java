// Stand-in for the StartApp ad SDK, which no package registry serves: it shows no ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

	public static void disableSplash() {
	}

	public static void showAd(Context context) {
	}
}
