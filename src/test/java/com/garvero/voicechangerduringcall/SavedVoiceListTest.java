/*
 * Exercises the saved voices list. Each test starts with two saved files plus one database entry
 * whose file does not exist. Rows show only files that exist and are played from their stored
 * value: "one" goes through an AudioTrack at 15800 Hz and "two" through a SoundPool at rate 1.2.
 * Tapping a row marks it. Tapping the mark, or pressing back, releases the track. A row's options
 * dialog deletes, after a confirmation, or shares, and a long press shares as well.
 */
package com.garvero.voicechangerduringcall;

import static com.garvero.voicechangerduringcall.ChangeVoiceActivityTest.storage;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The saved voices list plays, marks, deletes and shares the saved files. */
@RunWith(RobolectricTestRunner.class)
public class SavedVoiceListTest {

	static final byte[] ONE = { 1, 1, 2, 3, 5, 8 };

	SavedVoiceList a;
	ListView list;

	@Before
	public void saveTwoFilesAndAMissingOne() throws Exception {
		MySQLiteHelper db = new MySQLiteHelper(RuntimeEnvironment.getApplication());
		// The folder holds the saved copies the list reads.
		storage("AudioRecorder2").mkdirs();
		Files.write(storage("AudioRecorder2/one.mp3").toPath(), ONE);
		Files.write(storage("AudioRecorder2/two.mp3").toPath(), ONE);
		db.AddFile("one", "15800");
		// "gone" has a database entry but no file.
		db.AddFile("gone", "18500");
		db.AddFile("two", "20");
		a = Robolectric.buildActivity(SavedVoiceList.class).setup().get();
		list = a.findViewById(R.id.listView1);
		// Lets the list lay out its rows so getChildAt returns them.
		ShadowLooper.idleMainLooper();
	}

	View row(int position) {
		return list.getChildAt(position);
	}

	void assertMarked(int position) {
		View row = row(position);
		assertEquals(R.drawable.stop_button,
				FirstScreenActivityTest.imageOf((ImageView) row.findViewById(R.id.ImageView01)));
		assertEquals(Color.parseColor("#EABD2C"),
				((TextView) row.findViewById(R.id.TextView01)).getCurrentTextColor());
	}

	@Test
	public void listsExistingFilesAndForgetsMissingOnes() {
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("one", ((TextView) row(0).findViewById(R.id.TextView01)).getText().toString());
		assertEquals("two", ((TextView) row(1).findViewById(R.id.TextView01)).getText().toString());
		// Opening the list also removes the missing entry, along with the seeded file0 row, from
		// the database.
		assertEquals(Arrays.asList("one", "two"), a.db.GetFileNames());
	}

	@Test
	public void tapPlaysAtStoredRateOrThroughSoundPoolAndMarksRow() throws Exception {
		final AtomicInteger rate = new AtomicInteger();
		ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
			// Only writes of the saved file's bytes count, so the rate comes from this row's
			// playback.
			if (Arrays.equals(ONE, Arrays.copyOf(data, data.length)))
				rate.set(format.getSampleRate());
		});
		row(0).findViewById(R.id.TextView01).performClick();
		for (int i = 0; i < 200 && rate.get() == 0; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		ShadowLooper.idleMainLooper();
		// The stored value 15800 is used as the sample rate.
		assertEquals(15800, rate.get());
		assertMarked(0);
		AudioTrack first = (AudioTrack) ChangeVoiceActivityTest.field(a, "at");
		row(0).findViewById(R.id.ImageView01).performClick();
		// Tapping the marked row's button again releases its track.
		assertEquals(AudioTrack.STATE_UNINITIALIZED, first.getState());

		row(1).findViewById(R.id.ImageView01).performClick();
		ShadowLooper.idleMainLooper();
		// The second row, stored with "20", plays through the SoundPool at rate 1.2 once loading
		// finishes.
		ChangeVoiceActivityTest.assertPlaysOnceLoaded(a, storage("AudioRecorder2/two.mp3").getPath(), 1.2f);
		assertMarked(1);
		a.onBackPressed();
		assertEquals(AudioTrack.STATE_UNINITIALIZED, ((AudioTrack) ChangeVoiceActivityTest.field(a, "at")).getState());
	}

	@Test
	public void fileThatCannotBeOpenedSaysSoAndBackStillFinishes() {
		// A directory with the expected file name, so it exists but cannot be read as a file.
		storage("AudioRecorder2/odd.mp3").mkdirs();
		a.db.AddFile("odd", "11025");
		SavedVoiceList b = Robolectric.buildActivity(SavedVoiceList.class).setup().get();
		ShadowLooper.idleMainLooper();
		((ListView) b.findViewById(R.id.listView1)).getChildAt(2).findViewById(R.id.TextView01).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("fILE NOT FOUND:"));
		b.onBackPressed();
		assertTrue(b.isFinishing());
	}

	@Test
	public void deleteAfterYesRemovesFileRowAndEntry() {
		row(0).findViewById(R.id.imageView1).performClick();
		// textView1 in the options dialog asks for deletion. The file is removed only after the
		// alert's positive button is pressed.
		ShadowDialog.getLatestDialog().findViewById(R.id.textView1).performClick();
		AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();

		assertFalse(storage("AudioRecorder2/one.mp3").exists());
		assertEquals(Arrays.asList("two"), a.db.GetFileNames());
		assertEquals(1, list.getAdapter().getCount());
		// The adapter keeps the remaining name, so the list and database match.
		assertEquals("two", list.getAdapter().getItem(0));
	}

	@Test
	public void shareAndLongPressSendTheFile() {
		Uri one = Uri.fromFile(new File(storage("AudioRecorder2/one.mp3").getAbsolutePath()));
		row(0).findViewById(R.id.imageView1).performClick();
		Dialog options = ShadowDialog.getLatestDialog();
		// TextView01 shares the file and closes the dialog.
		options.findViewById(R.id.TextView01).performClick();
		assertEquals(one, sharedStream());
		assertFalse(options.isShowing());

		// The long-press listener is called directly to share the same row.
		list.getOnItemLongClickListener().onItemLongClick(list, row(0), 0, 0);
		assertEquals(one, sharedStream());
	}

	Uri sharedStream() {
		Intent chooser = shadowOf(a).getNextStartedActivity();
		return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT))
				.getParcelableExtra(Intent.EXTRA_STREAM);
	}

	@Test
	public void emptyStoreSaysSo() {
		a.db.DeleteFile("one");
		a.db.DeleteFile("two");
		// A new list with no entries shows the empty-store toast.
		Robolectric.buildActivity(SavedVoiceList.class).setup();
		assertEquals("Sorry, There is no record voice found", ShadowToast.getTextOfLatestToast());
	}
}
