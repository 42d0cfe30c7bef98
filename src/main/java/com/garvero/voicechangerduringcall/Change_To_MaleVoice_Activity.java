/*
 * Plays one voice recording at altered speeds or pitches and saves named copies of it. Each play_
 * button goes to PlayFile, which reads the recording into music on the first call only, builds a
 * new AudioTrack at the chosen sample rate and writes the bytes to it on a background task. The
 * low and high pitch buttons go to ChangePitch, which plays the file through a one-stream
 * SoundPool at a changed rate instead. Each save_ button sets FileValue and opens a naming dialog,
 * whose Save copies the recording into AudioRecorder2, passes the name and value to db and obj,
 * and opens SavedVoiceList. FileValue, FileName, saved_file and stream_id carry state between
 * these paths.
 */
package com.garvero.voicechangerduringcall;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.SoundPool;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.apache.commons.io.FileUtils;

public class Change_To_MaleVoice_Activity extends Activity {
	/**
	 * Track for the current rate-based playback; PlayFile rebuilds it on every call, and
	 * ChangePitch and the back handlers stop it.
	 */
	private AudioTrack at;
	/**
	 * Computed once, on the first PlayFile call, for 8000 Hz mono 16-bit, then reused as the
	 * buffer size of every later track whatever its rate.
	 */
	private int minBufferSize;
	/**
	 * Bytes of the recording, read on the first play only; later plays reuse them, so a recording
	 * changed on disk afterwards is not re-read by this screen.
	 */
	byte[] music;

	/**
	 * 0 until the first PlayFile call, then 1; it gates the one-time file read and tells
	 * onBackPressed that a track has been made.
	 */
	int program_status = 0;
	boolean clicked_list_item = false;
	private AlertDialog alertDialog;
	/**
	 * Value stored with a saved file: the last playback rate set by a play or save button, or 10 /
	 * 20 after a low / high pitch. It is 11025 until a button sets it.
	 */
	int FileValue = 11025;
	/**
	 * Name typed in the save dialog; it forms the copy path in AudioRecorder2, which ChangePitch
	 * also loads once saved_file is set.
	 */
	protected String FileName;
	private SoundPool sp;
	/**
	 * Stream returned by the last pitch play; it stays 0 until one starts, and the back handlers
	 * skip stopping the pool while it is 0.
	 */
	private int stream_id = 0;
	SingletonClass obj = SingletonClass.getInstance();
	/**
	 * When true, ChangePitch loads the saved copy named FileName instead of the fixed recording.
	 */
	private boolean saved_file;
	private boolean pop = true;
	ArrayList<String> voices_lst = new ArrayList<String>();
	ImageView babyIV, TenIV, SixteenIV, TweentyFiveIV, ThirtyFiveIV, PrankIV,
			LowPitchIV, HighPitchIV;
	TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, typeTV;
	MySQLiteHelper db = new MySQLiteHelper(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_to_male_voice_activity);

		TextView t = (TextView) findViewById(R.id.textView1);
		typeTV = (TextView) findViewById(R.id.textView2);
		// The label starts hidden; its text still becomes the start of the default name in the
		// save dialog.
		typeTV.setText("No Voice Type selected");
		typeTV.setVisibility(View.GONE);

		Typeface typeface = Typeface.createFromAsset(getAssets(),
				"arial_round_style.otf");
		Typeface typeface2 = Typeface.createFromAsset(getAssets(),
				"arial_round_style2.otf");

		t.setTypeface(typeface);

		tv1 = (TextView) findViewById(R.id.textView3);
		tv2 = (TextView) findViewById(R.id.TextView01);
		tv3 = (TextView) findViewById(R.id.TextView02);
		tv4 = (TextView) findViewById(R.id.TextView03);
		tv5 = (TextView) findViewById(R.id.TextView04);
		tv6 = (TextView) findViewById(R.id.TextView05);
		tv7 = (TextView) findViewById(R.id.TextView06);
		tv8 = (TextView) findViewById(R.id.TextView08);

		tv1.setTypeface(typeface2);
		tv2.setTypeface(typeface2);
		tv3.setTypeface(typeface2);

		babyIV = (ImageView) findViewById(R.id.ImageView03);
		TenIV = (ImageView) findViewById(R.id.ImageView06);
		SixteenIV = (ImageView) findViewById(R.id.ImageView09);
		TweentyFiveIV = (ImageView) findViewById(R.id.ImageView12);
		ThirtyFiveIV = (ImageView) findViewById(R.id.ImageView13);
		PrankIV = (ImageView) findViewById(R.id.ImageView16);
		LowPitchIV = (ImageView) findViewById(R.id.ImageView19);
		HighPitchIV = (ImageView) findViewById(R.id.ImageView25);

		// Start app Ads
		StartAppSDK
				.init(this,
						getResources().getString(R.string.start_up_ads_app_id),
						true);
		// The ad SDK is initialised with the app id from resources before an ad is shown, on each
		// creation of this screen.
		StartAppAd.showAd(this);
	}

	/**
	 * Sample rates in Hz handed to PlayFile; the same bytes played at a higher rate sound faster
	 * and higher, e.g. 18500 plays about 2.2 times as fast as 8500.
	 */
	int baby_freq = 18500;
	int ten_year_freq = 15800;
	int sixteen_year_freq = 14499;
	int tweenty_five_year_freq = 13999;
	int thirty_five_year_freq = 13155;
	int orginal_freq = 110222;
	int prank_freq = 8500;

	/**
	 * Each play_ handler starts its playback, sets the label, then marks its own row through a
	 * type key whose number picks the row.
	 */
	public void play_baby(View v) {
		PlayFile(baby_freq);
		typeTV.setText("Baby Voice");
		ChangeImageAndTextColor_on_Play("type1");
	}

	public void play_10_year(View v) {
		PlayFile(ten_year_freq);
		typeTV.setText("10 Years Girl Voice");
		ChangeImageAndTextColor_on_Play("type2");
	}

	public void play_16_year(View v) {
		PlayFile(sixteen_year_freq);
		typeTV.setText("16 Years Girl Voice");
		ChangeImageAndTextColor_on_Play("type3");
	}

	public void play_25_year(View v) {
		PlayFile(tweenty_five_year_freq);
		typeTV.setText("25 Years Girl Voice");
		ChangeImageAndTextColor_on_Play("type4");
	}

	public void play_35_year(View v) {
		PlayFile(thirty_five_year_freq);
		typeTV.setText("35 Years Girl Voice");
		ChangeImageAndTextColor_on_Play("type5");
	}

	public void play_prank(View v) {
		PlayFile(prank_freq);
		typeTV.setText("Prank Voice");
		ChangeImageAndTextColor_on_Play("type6");
	}

	public void play_low_pitch(View v) {
		ChangePitch("low");
		typeTV.setText("Low-Pitch Girl Voice");
		ChangeImageAndTextColor_on_Play("type7");
	}

	public void play_high_pitch(View v) {
		ChangePitch("high");
		typeTV.setText("High-Pitch Girl Voice");
		ChangeImageAndTextColor_on_Play("type8");
	}

	/**
	 * Each save_ handler only sets FileValue and the default-name label, then opens the naming
	 * dialog; nothing is copied until Save is tapped.
	 */
	public void save_baby(View v) {
		FileValue = baby_freq;
		typeTV.setText("Baby Talking Style");
		RenameFileToSave();
	}

	public void save_10_year(View v) {
		FileValue = ten_year_freq;
		typeTV.setText("10 Year Kids");
		RenameFileToSave();
	}

	public void save_16_year(View v) {
		FileValue = sixteen_year_freq;
		typeTV.setText("Little boy voice");
		RenameFileToSave();
	}

	public void save_25_year(View v) {
		FileValue = tweenty_five_year_freq;
		typeTV.setText("Younger boy voice");
		RenameFileToSave();
	}

	public void save_35_year(View v) {
		FileValue = thirty_five_year_freq;
		typeTV.setText("Mature Lady voice");
		RenameFileToSave();
	}

	public void save_prank(View v) {
		typeTV.setText("Male voice style");
		FileValue = prank_freq;
		RenameFileToSave();
	}

	public void save_low_pitch(View v) {
		// 10 and 20 match the markers ChangePitch stores for low and high pitch; they are not
		// rates.
		FileValue = 10;
		typeTV.setText("Nervous voice style");
		RenameFileToSave();
	}

	public void save_high_pitch(View v) {
		FileValue = 20;
		typeTV.setText("Robot Girl Voice");
		RenameFileToSave();
	}

	/**
	 * Resets every play icon and label to the idle look, then highlights one entry picked by the
	 * type key. A key outside "type1" to "type8" leaves index at -1, so everything stays idle.
	 */
	public void ChangeImageAndTextColor_on_Play(String type) {
		babyIV.setImageResource(R.drawable.play_button);
		TenIV.setImageResource(R.drawable.play_button);
		SixteenIV.setImageResource(R.drawable.play_button);
		TweentyFiveIV.setImageResource(R.drawable.play_button);
		ThirtyFiveIV.setImageResource(R.drawable.play_button);
		PrankIV.setImageResource(R.drawable.play_button);
		LowPitchIV.setImageResource(R.drawable.play_button);
		HighPitchIV.setImageResource(R.drawable.play_button);

		tv1.setTextColor(Color.WHITE);
		tv2.setTextColor(Color.WHITE);
		tv3.setTextColor(Color.WHITE);
		tv4.setTextColor(Color.WHITE);
		tv5.setTextColor(Color.WHITE);
		tv6.setTextColor(Color.WHITE);
		tv7.setTextColor(Color.WHITE);
		tv8.setTextColor(Color.WHITE);

		int index = -1;
		switch (type) {
		case "type1":
			index = 0;
			break;
		case "type2":
			index = 1;
			break;
		case "type3":
			index = 2;
			break;
		case "type4":
			index = 3;
			break;
		case "type5":
			index = 4;
			break;
		case "type6":
			index = 5;
			break;
		case "type7":
			index = 6;
			break;
		case "type8":
			index = 7;
			break;
		}
		// Only the matched entry gets the stop icon and the highlight colour.
		switch (index) {
		case 0:
			babyIV.setImageResource(R.drawable.stop_button);
			tv1.setTextColor(Color.parseColor("#EABD2C"));
			break;
		case 1:
			TenIV.setImageResource(R.drawable.stop_button);
			tv2.setTextColor(Color.parseColor("#EABD2C"));
			break;
		case 2:
			SixteenIV.setImageResource(R.drawable.stop_button);
			tv3.setTextColor(Color.parseColor("#EABD2C"));
			break;
		case 3:
			TweentyFiveIV.setImageResource(R.drawable.stop_button);
			tv4.setTextColor(Color.parseColor("#EABD2C"));
			break;
		case 4:
			ThirtyFiveIV.setImageResource(R.drawable.stop_button);
			tv5.setTextColor(Color.parseColor("#EABD2C"));
			break;
		case 5:
			PrankIV.setImageResource(R.drawable.stop_button);
			tv6.setTextColor(Color.parseColor("#EABD2C"));
			break;
		case 6:
			LowPitchIV.setImageResource(R.drawable.stop_button);
			tv7.setTextColor(Color.parseColor("#EABD2C"));
			break;
		case 7:
			HighPitchIV.setImageResource(R.drawable.stop_button);
			tv8.setTextColor(Color.parseColor("#EABD2C"));
			break;
		}
	}

	/**
	 * Method is used to play the Audio file with a changed pitch.
	 * 
	 * @param type
	 *            : Differentiate, that it is low of high pitch.
	 */
	public void ChangePitch(final String type) {
		// The rate-based track is stopped so only the pitch stream is heard.
		if (at != null)
			at.stop();

		// A new pool holding at most one stream is built on every call, once the previous one is
		// released.
		if (sp != null)
			sp.release();
		sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// load only queues the sample, so it is played once loading ends. Rate 0.5 plays at half
		// speed, one octave down, and 1.2 plays 20% faster and higher; stream_id lets PlayFile and
		// the back handlers stop the stream.
		sp.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool pool, int sampleId, int status) {
				stream_id = pool.play(sampleId, 1, 1, 0, 0,
						type.equalsIgnoreCase("low") ? 0.5f : 1.2f);
			}
		});
		// A sound id of 0 is treated below as a failed load.
		int sound_id;

		// After a successful save, pitch playback uses the copy named FileName; otherwise it uses
		// the fixed recording.
		if (saved_file)
			sound_id = sp.load(Environment.getExternalStorageDirectory()
					.getPath() + "/AudioRecorder2/" + FileName + ".mp3", 0);

		else
			sound_id = sp.load(
					Environment.getExternalStorageDirectory().getPath()
							+ "/AudioRecorder/myvoice.mp3", 0);

		// FileValue takes the pitch marker only when a sound id came back; on 0 it keeps its
		// previous value and a toast asks to retry.
		if (type.equalsIgnoreCase("low")) {
			if (sound_id != 0) {
				FileValue = 10;

			} else
				ShowToast("Please Try Again.");
		} else {
			if (sound_id != 0) {
				FileValue = 20;
			} else
				ShowToast("Please Try Again.");

		}

	}

	/**
	 * Pauses any pitch stream, stops the current track, records the rate in FileValue, loads the
	 * recording once, then plays it through a new track at freq_value.
	 */
	public void PlayFile(int freq_value) {

		if (sp != null)
			sp.pause(stream_id);

		if (at != null)
			at.stop();

		FileValue = freq_value;
		if (program_status == 0) {
			program_status++;
			minBufferSize = AudioTrack.getMinBufferSize(8000,
					AudioFormat.CHANNEL_CONFIGURATION_MONO,
					AudioFormat.ENCODING_PCM_16BIT);

			File file = new File(Environment.getExternalStorageDirectory()
					.getPath() + "/AudioRecorder/myvoice.mp3");

			// If opening fails, dis stays null: a toast shows, the read is skipped and music keeps
			// the file's length, which File.length reports as 0 for a missing file.
			DataInputStream dis = null;
			try {

				InputStream is = new FileInputStream(file);
				BufferedInputStream bis = new BufferedInputStream(is, 8000);
				dis = new DataInputStream(bis);

			} catch (FileNotFoundException e1) {
				ShowToast("fILE NOT FOUND:" + e1.getMessage());
			}

			int i = 0;
			// Sized from the file length, then filled one byte at a time while available reports
			// more.
			music = new byte[(int) file.length()];
			if (dis != null) {
				try {
					while (dis.available() > 0) {
						music[i] = dis.readByte();
						i++;
					}
				} catch (IOException e) {
					ShowToast("I/O Exception:" + e.getMessage());
				}

				try {
					dis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// A fresh stream-mode track is made per call at the chosen rate; the previous one is
		// released.
		if (at != null)
			at.release();
		at = new AudioTrack(AudioManager.STREAM_MUSIC, freq_value,
				AudioFormat.CHANNEL_CONFIGURATION_MONO,
				AudioFormat.ENCODING_PCM_16BIT, minBufferSize,
				AudioTrack.MODE_STREAM);
		// The track is started before the background write, so it plays the data as it is queued.
		at.play();
		play_in_background(music);
	}

	public void ShowToast(String message) {
		Toast t = Toast.makeText(getApplicationContext(), message,
				Toast.LENGTH_LONG);
		t.show();
	}

	/**
	 * Stream-mode write blocks until every byte is queued, so it runs off the UI thread. It writes
	 * to the track made for this play, even when it runs after a later one.
	 */
	public void play_in_background(final byte[] music) {
		final AudioTrack track = at;
		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				track.write(music, 0, music.length);
				return null;
			}

			@Override
			protected void onPostExecute(final String token) {

			}
		};

		task.execute();
	}

	/**
	 * Method is used to show the Dialog to get the filename from user.
	 */
	private void RenameFileToSave() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_save_file);
		dialog.setCancelable(true);
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);

		TextView messageTV = (TextView) dialog.findViewById(R.id.textView5);
		TextView saveTV = (TextView) dialog.findViewById(R.id.textView1);
		TextView cancelTV = (TextView) dialog.findViewById(R.id.TextView01);

		final EditText input = (EditText) dialog.findViewById(R.id.editText1);
		Typeface typeface = Typeface.createFromAsset(getAssets(),
				"arial_round_style.otf");
		Typeface typeface2 = Typeface.createFromAsset(getAssets(),
				"arial_round_style2.otf");

		messageTV.setTypeface(typeface);
		saveTV.setTypeface(typeface2);
		cancelTV.setTypeface(typeface2);

		// Get current time

		Calendar calander = Calendar.getInstance();
		SimpleDateFormat simpledateformat = new SimpleDateFormat("HH:mm:ss");
		// Default name is the label plus the time, e.g. "Baby Talking Style" at 14:05:09 gives
		// "Baby Talking Style14:05:09".
		String datetime = simpledateformat.format(calander.getTime());

		input.setText(typeTV.getText().toString() + datetime);
		// Cursor moved to the end so the user can append to the default name.
		if (input.getText().length() > 0)
			input.setSelection(input.getText().length());

		saveTV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// An empty name skips saving and shows a toast; the dialog closes either way.
					FileName = input.getText().toString();
					if (FileName.length() > 0) {
						SaveFile();

					} else
						ShowToast("Sorry, File could not save, because you have not enter file name properly.");

					dialog.dismiss();
				} catch (NumberFormatException e) {
					Toast.makeText(getApplicationContext(),
							"Error :" + e.getMessage(), Toast.LENGTH_LONG)
							.show();
				}
				dialog.dismiss();
			}
		});
		cancelTV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});
		dialog.show();
	}

	/**
	 * Method is used to save the file after entering the filename.
	 */
	public void SaveFile() {
		// Set before the copy so later pitch plays use the copy; the catch below clears it again.
		saved_file = true;
		String sourcePath = Environment.getExternalStorageDirectory().getPath()
				+ "/AudioRecorder/myvoice.mp3";
		File source = new File(sourcePath);
		String destinationPath = Environment.getExternalStorageDirectory()
				.getPath() + "/AudioRecorder2/" + FileName + ".mp3";
		File destination = new File(destinationPath);
		try {
			// Copies the fixed recording to AudioRecorder2 as FileName plus ".mp3"; a file already
			// there with that name is overwritten.
			FileUtils.copyFile(source, destination);
		} catch (IOException e) {
			// A failed copy is reported and stores nothing, and pitch playback keeps to the
			// recording.
			saved_file = false;
			ShowToast("Sorry, File could not save: " + e.getMessage());
			return;
		}

		// Reached only when the copy succeeded.
		CallStoreDataClass();
	}

	/**
	 * 
	 * Method to store the file data and call store data class .
	 */
	public void CallStoreDataClass() {
		// Store Data in SQLITE
		db.AddFile(FileName, "" + FileValue);
		obj.StoreData(FileName, FileValue);
		Intent intnt = new Intent(getBaseContext(), SavedVoiceList.class);
		Bundle bndl = new Bundle();
		bndl.putString("Id", "storedata");
		intnt.putExtras(bndl);
		startActivity(intnt);

	}

	/**
	 * Shows a message dialog whose Stop button stops at; the dialog itself starts no playback.
	 */
	public void show_dialog() {
		alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setMessage("Your's record voice is playing");
		alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Stop",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						at.stop();
						dialog.dismiss();

					}
				});
		alertDialog.show();
	}

	/**
	 * Inflates a new simplerow view for every position and fills only its title text from
	 * itemname.
	 */
	public class CustomListAdapter extends ArrayAdapter<String> {
		private final Activity context;
		private final String[] itemname;
		private final Integer[] imgid;

		public CustomListAdapter(Activity context, String[] itemname,
				Integer[] imgid) {
			super(context, R.layout.simplerow, itemname);

			this.context = context;
			this.itemname = itemname;
			this.imgid = imgid;

		}

		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			LayoutInflater inflater = context.getLayoutInflater();
			View rowView = inflater.inflate(R.layout.simplerow, null, true);

			TextView txtTitle = (TextView) rowView.findViewById(R.id.TextView01);

			txtTitle.setText(itemname[position]);

			return rowView;

		};
	}

	/**
	 * Call when user press the back key.
	 * 
	 * Stop SoundPool and Audio Track before redirect.
	 */
	@Override
	public void onBackPressed() {

		// Any exception while stopping is swallowed, so back always leads on to the saved list.
		try {
			if (program_status > 0) {
				at.stop();
				if (stream_id != 0)
					sp.stop(stream_id);
			}
			if (at != null)
				at.stop();
			if (sp != null)
				sp.stop(stream_id);
		} catch (NullPointerException e) {
		} catch (Exception e) {
		}

		// Id "savedvoicelist" says the saved voice list opens on back. This screen is then
		// finished.
		Intent intnt = new Intent(getBaseContext(), SavedVoiceList.class);
		Bundle bndl = new Bundle();
		bndl.putString("Id", "savedvoicelist");
		intnt.putExtras(bndl);
		startActivity(intnt);
		finish();
	}

	public void go_back(View v) {

	}

	/**
	 * Stops the track and, when a pitch stream ran, the pool, but the pool is reached only if a
	 * track exists; then it closes without opening the saved list.
	 */
	public void go_back2(View v) {
		try {
			if (at != null) {
				at.stop();
				if (stream_id != 0)
					sp.stop(stream_id);
			}
		} catch (NullPointerException e) {
		} catch (Exception e) {
		}

		finish();
	}

	/**
	 * Method is used to pass the recorded voice file to Share intent.
	 * 
	 * @param v
	 *            : View class is used to handle the touch event of button.
	 */
	public void Share_Voice(View v) {

		// Shares the unmodified recording, not a rate-changed or saved copy, through a chooser as
		// a file Uri.
		File f = new File(Environment.getExternalStorageDirectory().getPath()
				+ "/AudioRecorder/myvoice.mp3");

		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("audio/mp3*");
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
		startActivity(Intent.createChooser(share, "Share Sound File"));
	}

}
