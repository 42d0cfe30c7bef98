/*
 * Exercises the female voice screen against a small fixed recording placed where
 * StartRecordingActivity writes its output. Tests click play buttons by row, then check how the
 * bytes are played and that only that row is highlighted. Playback goes either to an AudioTrack at
 * a fixed sample rate or to a SoundPool at a fixed rate once loading finishes. Saving copies the
 * file and stores its name with the playback value. The helpers here are static so the male screen
 * and saved list tests can reuse them.
 */
package com.garvero.voicechangerduringcall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

/** The girl voices play, mark, save and share the recording. */
@RunWith(RobolectricTestRunner.class)
public class ChangeVoiceActivityTest {

	/**
	 * Eight distinct bytes, so an AudioTrack write can be compared exactly with the file contents.
	 */
	static final byte[] RECORDING = { 10, 20, 30, 40, 50, 60, 70, 80 };
	/**
	 * Parallel to LABEL_IDS: index i is the play button and label of row i.
	 */
	static final int[] PLAY_IDS = { R.id.ImageView03, R.id.ImageView06, R.id.ImageView09,
			R.id.ImageView12, R.id.ImageView13, R.id.ImageView16, R.id.ImageView19, R.id.ImageView25 };
	static final int[] LABEL_IDS = { R.id.textView3, R.id.TextView01, R.id.TextView02,
			R.id.TextView03, R.id.TextView04, R.id.TextView05, R.id.TextView06, R.id.TextView08 };

	static File storage(String path) {
		return new File(Environment.getExternalStorageDirectory(), path);
	}

	static void placeRecording() throws Exception {
		// The same path StartRecordingActivity writes to. The parent folder is created first
		// because the test storage starts empty.
		File file = storage("AudioRecorder/myvoice.mp3");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), RECORDING);
	}

	/** Asserts that row 'marked' alone shows stop and the highlight colour. */
	static void assertOnlyMarked(Activity a, int marked) {
		for (int i = 0; i < PLAY_IDS.length; i++) {
			int image = FirstScreenActivityTest.imageOf((ImageView) a.findViewById(PLAY_IDS[i]));
			int colour = ((TextView) a.findViewById(LABEL_IDS[i])).getCurrentTextColor();
			assertEquals(i == marked ? R.drawable.stop_button : R.drawable.play_button, image);
			assertEquals(i == marked ? Color.parseColor("#EABD2C") : Color.WHITE, colour);
		}
	}

	/** Types a name in the save dialog, presses Save and returns the screen opened, if any. */
	static Intent saveAs(Activity a, String name) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.editText1)).setText(name);
		dialog.findViewById(R.id.textView1).performClick();
		assertFalse(dialog.isShowing());
		// Null when no screen was opened, which is how the tests detect a refused or failed save.
		return shadowOf(a).getNextStartedActivity();
	}

	static Object field(Object o, String name) throws Exception {
		// Reads a private field by name from the exact class of the object, so the field must be
		// declared there and not in a superclass.
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** Asserts that the SoundPool plays 'path' at 'rate' only once the sample has loaded. */
	static void assertPlaysOnceLoaded(Activity a, String path, float rate) throws Exception {
		ShadowSoundPool pool = shadowOf((SoundPool) field(a, "sp"));
		// Nothing may play before the load callback. After notifyPathLoaded the first recorded
		// playback must have the expected rate.
		assertFalse(pool.wasPathPlayed(path));
		pool.notifyPathLoaded(path, true);
		assertEquals(rate, pool.getPathPlaybacks(path).get(0).rate, 0);
	}

	ChangeVoiceActivity a;

	@Before
	public void open() throws Exception {
		placeRecording();
		a = Robolectric.buildActivity(ChangeVoiceActivity.class).setup().get();
	}

	@Test
	public void playBabyStreamsRecordingAt18500AndMarksIt() throws Exception {
		final AtomicReference<byte[]> written = new AtomicReference<>();
		final AtomicReference<Integer> rate = new AtomicReference<>();
		// AudioTrack writes from the playback thread land here. The format records the sample rate
		// the track was built with.
		ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
			rate.set(format.getSampleRate());
			written.set(Arrays.copyOf(data, data.length));
		});
		a.findViewById(R.id.ImageView03).performClick();
		// Polls for up to about 2 s (200 × 10 ms), idling the main looper each time so posted UI
		// updates can run while the background write happens.
		for (int i = 0; i < 200 && written.get() == null; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertArrayEquals(RECORDING, written.get());
		// The baby voice plays the raw bytes at 18500 Hz instead of the 11025 Hz they were
		// recorded at.
		assertEquals(18500, (int) rate.get());
		assertOnlyMarked(a, 0);
	}

	@Test
	public void lowPitchPlaysRecordingThroughSoundPoolOnceLoadedAndBackControlFinishes() throws Exception {
		// ImageView19 is row 6, which plays through the SoundPool at half rate.
		a.findViewById(R.id.ImageView19).performClick();
		assertPlaysOnceLoaded(a, storage("AudioRecorder/myvoice.mp3").getPath(), 0.5f);
		assertOnlyMarked(a, 6);
		CallScreensTest.click(a, "Back");
		assertTrue(a.isFinishing());
	}

	@Test
	public void playWithoutRecordingSaysSoAndMarksIt() {
		storage("AudioRecorder/myvoice.mp3").delete();
		a.findViewById(R.id.ImageView03).performClick();
		// Even when the file is missing, the row is still marked as playing.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("fILE NOT FOUND:"));
		assertOnlyMarked(a, 0);
	}

	@Test
	public void saveCopiesRecordingStoresRowAndOpensSavedList() throws Exception {
		a.save_baby(null);
		Intent next = saveAs(a, "mine");
		// Saved copies go into a separate AudioRecorder2 folder under the typed name. Names and
		// values are parallel lists, so the same index finds the stored value.
		assertArrayEquals(RECORDING, Files.readAllBytes(storage("AudioRecorder2/mine.mp3").toPath()));
		int row = a.db.GetFileNames().indexOf("mine");
		assertEquals("18500", a.db.GetFileValues().get(row));
		assertEquals(SavedVoiceList.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void emptyNameSavesNothing() {
		a.save_prank(null);
		assertNull(saveAs(a, ""));
		assertEquals("Sorry, File could not save, because you have not enter file name properly.",
				ShadowToast.getTextOfLatestToast());
		assertFalse(storage("AudioRecorder2").exists());
		// The seeded "file0" row is the only entry, and no save folder was created.
		assertEquals(Arrays.asList("file0"), a.db.GetFileNames());
	}

	@Test
	public void shareSendsRecordingAndBackOpensSavedList() {
		a.Share_Voice(null);
		Intent chooser = shadowOf(a).getNextStartedActivity();
		// The share intent is wrapped in a chooser, so the send intent is read from its
		// EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.fromFile(storage("AudioRecorder/myvoice.mp3")),
				send.getParcelableExtra(Intent.EXTRA_STREAM));

		// Back from this screen opens the saved list as well as finishing.
		a.onBackPressed();
		assertEquals(SavedVoiceList.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
	}
}
