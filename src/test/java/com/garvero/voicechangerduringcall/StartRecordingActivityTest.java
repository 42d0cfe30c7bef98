/*
 * Drives StartRecordingActivity under Robolectric with a fake microphone, checking that the icon
 * toggles, what bytes reach the disk, and which activity opens after stop. record does the shared
 * work, and the two tests differ only in the gender string and the expected class.
 */
package com.garvero.voicechangerduringcall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/** The microphone's PCM lands in AudioRecorder/myvoice.mp3; stop opens the gender's screen. */
@RunWith(RobolectricTestRunner.class)
public class StartRecordingActivityTest {

	static final byte[] CHUNK = { 1, 2, 3, 4, 5, 6 };

	/** Records three chunks from the microphone and returns the screen opened on stop. */
	static String record(String gender) throws Exception {
		final AtomicInteger reads = new AtomicInteger();
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
				// After three reads the source returns 0, so the file can hold only three copies
				// of CHUNK however long the recorder keeps polling.
				if (reads.get() == 3)
					return 0;
				reads.incrementAndGet();
				// Fills the caller's buffer at its offset and reports six bytes read.
				System.arraycopy(CHUNK, 0, data, offset, CHUNK.length);
				return CHUNK.length;
			}
		});
		StartRecordingActivity a = Robolectric.buildActivity(StartRecordingActivity.class).setup().get();
		// Gender is stored before recording, since the screen opened on stop depends on it.
		a.db.UpdateGenerType(gender);
		ImageView control = a.findViewById(R.id.imageView1);

		control.performClick();
		assertEquals(R.drawable.recording_red, FirstScreenActivityTest.imageOf(control));
		// Polls every 20 ms for at most 100 rounds (about two seconds), so the second click waits
		// until all three chunks are read.
		for (int i = 0; i < 100 && reads.get() < 3; i++)
			Thread.sleep(20);
		control.performClick();
		assertEquals(R.drawable.recording_green, FirstScreenActivityTest.imageOf(control));

		File file = new File(Environment.getExternalStorageDirectory(), "AudioRecorder/myvoice.mp3");
		// Expected content is CHUNK three times back to back: 3 * 6 = 18 bytes.
		byte[] expected = new byte[3 * CHUNK.length];
		for (int i = 0; i < 3; i++)
			System.arraycopy(CHUNK, 0, expected, i * CHUNK.length, CHUNK.length);
		assertArrayEquals(expected, Files.readAllBytes(file.toPath()));
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void femaleRecordingOpensGirlVoices() throws Exception {
		assertEquals(ChangeVoiceActivity.class.getName(), record("female"));
	}

	@Test
	public void maleRecordingOpensBoyVoices() throws Exception {
		assertEquals(Change_To_MaleVoice_Activity.class.getName(), record("male"));
	}
}
