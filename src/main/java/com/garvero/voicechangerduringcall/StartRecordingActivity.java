/*
 * Captures microphone audio into a file on external storage and, once capture stops, opens one of
 * two voice screens. A tap on the record image switches between startRecording and stopRecording.
 * The isRecording flag is how the UI thread tells the background writer thread to stop.
 * startRecording sets the flag before it starts that thread. stopRecording clears the flag and
 * joins the thread before it stops and releases the recorder.
 */
package com.garvero.voicechangerduringcall;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records the microphone into AudioRecorder/myvoice.mp3 as raw 16-bit mono PCM at 11025 Hz, the
 * bytes the voice screens play back. One tap starts recording, the next stops it and opens the
 * voice screen for the stored gender.
 */
public class StartRecordingActivity extends Activity {
	private static final int RECORDER_SAMPLERATE = 11025;
	private static final int RECORDER_CHANNELS = AudioFormat.CHANNEL_IN_MONO;
	private static final int RECORDER_AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;

	ImageView recordIV;
	MySQLiteHelper db = new MySQLiteHelper(this);
	private AudioRecord recorder;
	private Thread recordingThread;
	/**
	 * Volatile, because the UI thread writes this flag and the recording thread reads it in its
	 * loop; without it the loop might never see the change.
	 */
	private volatile boolean isRecording = false;
	/**
	 * Shared with the writer thread, which sizes its byte array from it and reads at most this
	 * many bytes per call.
	 */
	private int bufferSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_recording_activity);

		TextView tv1 = (TextView) findViewById(R.id.textView4);
		TextView tv2 = (TextView) findViewById(R.id.textView1);

		Typeface typeface = Typeface.createFromAsset(getAssets(),
				"arial_round_style.otf");
		Typeface typeface2 = Typeface.createFromAsset(getAssets(),
				"arial_round_style2.otf");

		tv1.setTypeface(typeface);
		tv2.setTypeface(typeface2);

		recordIV = (ImageView) findViewById(R.id.imageView1);
		recordIV.setImageResource(R.drawable.recording_green);
		recordIV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isRecording)
					stopRecording();
				else
					startRecording();
			}
		});
	}

	private void startRecording() {
		// Asks the platform for its smallest workable buffer for these settings. At 11025 Hz,
		// 16-bit mono, one second of audio takes 22050 bytes.
		bufferSize = AudioRecord.getMinBufferSize(RECORDER_SAMPLERATE,
				RECORDER_CHANNELS, RECORDER_AUDIO_ENCODING);
		recorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
				RECORDER_SAMPLERATE, RECORDER_CHANNELS,
				RECORDER_AUDIO_ENCODING, bufferSize);
		recorder.startRecording();
		// Set before the thread starts, so the writer loop runs at least once.
		isRecording = true;
		recordIV.setImageResource(R.drawable.recording_red);

		recordingThread = new Thread(new Runnable() {

			@Override
			public void run() {
				writeAudioDataToFile();
			}
		}, "AudioRecorder Thread");
		recordingThread.start();
		AppLog.logString("Start Recording");
	}

	/**
	 * Runs on the recording thread: copies what the microphone gives into the file until
	 * isRecording turns false.
	 */
	private void writeAudioDataToFile() {
		File dir = new File(Environment.getExternalStorageDirectory().getPath()
				+ "/AudioRecorder");
		if (!dir.exists())
			dir.mkdirs();

		// Reused for every read, so each chunk is written out before the next read overwrites it.
		byte[] data = new byte[bufferSize];
		FileOutputStream os = null;
		try {
			// Opening the stream this way replaces any earlier recording with the same name.
			os = new FileOutputStream(new File(dir, "myvoice.mp3"));
			while (isRecording) {
				int read = recorder.read(data, 0, bufferSize);
				// Only positive counts are written. Zero or negative results from read are
				// skipped, and the loop keeps polling while the flag stays set.
				if (read > 0)
					os.write(data, 0, read);
			}
		} catch (IOException e) {
			AppLog.logString("Recording failed: " + e.getMessage());
		} finally {
			try {
				if (os != null)
					os.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private void stopRecording() {
		// Cleared first so the writer loop ends. Joining then waits until the last read and write
		// finish, so stop and release below never run while the thread is still reading.
		isRecording = false;
		try {
			recordingThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		recorder.stop();
		recorder.release();
		recorder = null;
		recordIV.setImageResource(R.drawable.recording_green);
		AppLog.logString("Stop Recording");

		// Concatenating with an empty string turns a null result into the text "null". That is not
		// "female", so a missing value opens the male screen.
		String gender_type = "" + db.GetGenderType();
		Intent i;
		if (gender_type.equalsIgnoreCase("female"))
			i = new Intent(getApplicationContext(), ChangeVoiceActivity.class);
		else
			i = new Intent(getApplicationContext(),
					Change_To_MaleVoice_Activity.class);
		startActivity(i);
	}
}
