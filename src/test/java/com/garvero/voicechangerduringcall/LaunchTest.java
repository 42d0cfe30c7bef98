/*
 * Follows the app's launch path. The launcher intent from the manifest must name the splash
 * screen, which after at least 5 s of real time starts the first screen and finishes. Pressing
 * back during that wait must cancel the start. Both tests measure wall-clock time with sleeps
 * rather than advancing a simulated clock.
 */
package com.garvero.voicechangerduringcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The manifest's launcher shows the splash, which opens the first screen after 5 s. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherSplashOpensFirstScreenAfterFiveSeconds() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());

		// Taken before the splash is built, so the 5 s check covers the whole wait.
		long started = System.currentTimeMillis();
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch)
				.setup().get();
		ShadowActivity shadow = shadowOf(splash);
		// Peeking does not consume the intent; nothing may be started yet.
		assertNull(shadow.peekNextStartedActivity());

		Intent next = null;
		// Polls every 100 ms for up to 10 s until the intent has been captured and the splash is
		// finishing.
		while ((next == null || !splash.isFinishing())
				&& System.currentTimeMillis() - started < 10000) {
			Thread.sleep(100);
			if (next == null) next = shadow.getNextStartedActivity();
		}
		assertTrue(System.currentTimeMillis() - started >= 5000);
		assertEquals(FirstScreenActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// Builds the first screen from the intent the splash sent, to check that it opens with its
		// Start label.
		FirstScreenActivity first = Robolectric.buildActivity(FirstScreenActivity.class, next)
				.setup().get();
		assertEquals("Start", ((TextView) first.findViewById(R.id.startTVV)).getText().toString());
		System.out.println("Launched " + splash.getLocalClassName() + ", reached "
				+ first.getLocalClassName());
	}

	@Test
	public void backDuringTheWaitOpensNothing() throws Exception {
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		splash.onBackPressed();
		assertTrue(splash.isFinishing());
		// Sleeps past the 5 s delay to show that the earlier back press stopped the start.
		Thread.sleep(6000);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
