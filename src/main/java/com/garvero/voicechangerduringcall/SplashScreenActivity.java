/*
 * Shows the splash screen for five seconds, then opens FirstScreenActivity and closes itself.
 * onCreate starts the StartApp SDK, turns off its splash ad, sets two fonts and starts a thread
 * that sleeps and then starts a second thread to launch the next screen.
 */
package com.garvero.voicechangerduringcall;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SplashScreenActivity extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen_activity);

		StartAppSDK.init(this, getResources().getString(
				R.string.start_up_ads_app_id), true);
		StartAppAd.disableSplash();

		TextView tv1 = (TextView) findViewById(R.id.textView4);
		TextView tv2 = (TextView) findViewById(R.id.textView1);

		Typeface myfont = Typeface.createFromAsset(getAssets(),
				"arial_round_style.otf");
		Typeface myfont2 = Typeface.createFromAsset(getAssets(),
				"arial_round_style2.otf");

		tv1.setTypeface(myfont);
		tv2.setTypeface(myfont2);

		new Thread() {
			public void run() {

				try {
					// An interrupted sleep is ignored and the launch goes ahead at once.
					sleep(5000);
				} catch (Exception e) {
				}

				new Thread() {
					public void run() {
						// Once the user has left the splash with back, nothing opens.
						if (isFinishing())
							return;
						Intent i = new Intent(getApplicationContext(),
								FirstScreenActivity.class);
						// FLAG_ACTIVITY_CLEAR_TOP reuses an existing FirstScreenActivity in the
						// task and clears activities above it; finish then removes the splash so
						// back does not return to it.
						i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(i);
						finish();

					}

				}.start();

			}

		}.start();

	}

}
