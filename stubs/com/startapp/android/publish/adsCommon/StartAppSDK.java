// Stand-in for the StartApp ad SDK, which no package registry serves: init only lets the app's
// calls run; no ad network is contacted.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

	public static void init(Context context, String appId, boolean returnAds) {
	}
}
