/*
 * Runs the male voice screen with the row ids and checks shared from ChangeVoiceActivityTest. This
 * confirms the male layout uses the same button and label ids and the same one-row highlighting.
 * It also checks its own SoundPool rate and stored save value. A second case shows that when the
 * copy cannot be made, no database entry is added and no screen opens.
 */
package com.garvero.voicechangerduringcall;

import static com.garvero.voicechangerduringcall.ChangeVoiceActivityTest.storage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The boy voices, on their own layout. */
@RunWith(RobolectricTestRunner.class)
public class Change_To_MaleVoice_ActivityTest {

	@Test
	public void playMarksItsOwnRowPitchWaitsForLoadAndSavePrankStores8500() throws Exception {
		ChangeVoiceActivityTest.placeRecording();
		Change_To_MaleVoice_Activity a = Robolectric.buildActivity(Change_To_MaleVoice_Activity.class)
				.setup().get();
		// Rows 2, 3 and 5 are clicked in turn; each click must move the mark so that only that row
		// stays highlighted.
		for (int row : new int[] { 2, 3, 5 }) {
			a.findViewById(ChangeVoiceActivityTest.PLAY_IDS[row]).performClick();
			ChangeVoiceActivityTest.assertOnlyMarked(a, row);
		}
		a.findViewById(R.id.ImageView25).performClick();
		// ImageView25 is row 7, played through the SoundPool at rate 1.2 once the sample loads.
		ChangeVoiceActivityTest.assertPlaysOnceLoaded(a, storage("AudioRecorder/myvoice.mp3").getPath(), 1.2f);

		a.save_prank(null);
		Intent next = ChangeVoiceActivityTest.saveAs(a, "deep");
		int row = a.db.GetFileNames().indexOf("deep");
		// The male prank save stores 8500 as its value.
		assertEquals("8500", a.db.GetFileValues().get(row));
		assertEquals(SavedVoiceList.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void failedCopyStoresNothing() {
		Change_To_MaleVoice_Activity a = Robolectric.buildActivity(Change_To_MaleVoice_Activity.class)
				.setup().get();
		// This test places no recording, so the save has nothing to copy.
		a.save_baby(null);
		assertNull(ChangeVoiceActivityTest.saveAs(a, "lost"));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sorry, File could not save"));
		assertFalse(a.db.GetFileNames().contains("lost"));
	}
}
