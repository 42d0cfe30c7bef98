/*
 * Checks the phone state receiver registered in the manifest. When a call goes off-hook it turns
 * the speaker on, sets in-call audio mode, and opens the saved voices list only while the incoming
 * call setting is "show". The receiver reacts to the broadcast and then to call-state changes on
 * the shadow TelephonyManager. So offHook sends the broadcast, idles the looper, changes the call
 * state, and idles again before it checks the audio state.
 */
package com.garvero.voicechangerduringcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** On off-hook the manifest's receiver turns the speaker on and shows the saved voices. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallRecieverTest {

	Application app = RuntimeEnvironment.getApplication();

	/** Broadcasts a phone-state change, takes the call off-hook and returns the screen opened. */
	Intent offHook() {
		// Delivers the phone state broadcast; the looper is idled so the receiver runs before the
		// call state changes.
		app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
				.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_OFFHOOK));
		ShadowLooper.idleMainLooper();
		shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		ShadowLooper.idleMainLooper();

		AudioManager audio = app.getSystemService(AudioManager.class);
		// The speaker and mode checks run on every use, including when the list stays hidden.
		assertTrue(audio.isSpeakerphoneOn());
		assertEquals(AudioManager.MODE_IN_CALL, audio.getMode());
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void offHookOpensSavedVoicesWhileShown() {
		Intent opened = offHook();
		assertEquals(SavedVoiceList.class.getName(), opened.getComponent().getClassName());
		// The list is started from a non-activity context, which needs the new-task flag.
		assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void eachCallOpensSavedVoicesOnce() {
		TelephonyManager phone = app.getSystemService(TelephonyManager.class);
		// Two full off-hook then idle cycles, each with a new receiver. Every cycle must start the
		// list exactly once.
		for (int call = 0; call < 2; call++) {
			// Android makes a new receiver for each broadcast.
			new IncomingCallReciever().onReceive(app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
			shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
			shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
			assertEquals(SavedVoiceList.class.getName(),
					shadowOf(app).getNextStartedActivity().getComponent().getClassName());
			assertNull(shadowOf(app).getNextStartedActivity());
		}
	}

	@Test
	public void offHookOpensNothingWhenHidden() {
		new MySQLiteHelper(app).Update_Incoming_Call_Status("dont show");
		// With the status stored as "dont show" nothing is started, though offHook still checks
		// that the speaker was turned on.
		assertNull(offHook());
	}
}
