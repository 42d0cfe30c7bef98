package com.garvero.voicechangerduringcall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 5: the boy voices, on their own layout. */
@RunWith(RobolectricTestRunner.class)
public class Change_To_MaleVoice_ActivityTest {

	@Test
	public void playMarksItsOwnRowAndSavePrankStores8500() throws Exception {
		ChangeVoiceActivityTest.placeRecording();
		Change_To_MaleVoice_Activity a = Robolectric.buildActivity(Change_To_MaleVoice_Activity.class)
				.setup().get();
		for (int row : new int[] { 2, 3, 5 }) {
			a.findViewById(ChangeVoiceActivityTest.PLAY_IDS[row]).performClick();
			ChangeVoiceActivityTest.assertOnlyMarked(a, row);
		}

		a.save_prank(null);
		Intent next = ChangeVoiceActivityTest.saveAs(a, "deep");
		int row = a.db.GetFileNames().indexOf("deep");
		assertEquals("8500", a.db.GetFileValues().get(row));
		assertEquals(SavedVoiceList.class.getName(), next.getComponent().getClassName());
	}
}
