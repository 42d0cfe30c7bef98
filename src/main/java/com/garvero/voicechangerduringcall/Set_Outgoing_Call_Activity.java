/*
 * Lets the user pick one of four voice types for outgoing calls, marking the choice with a red
 * circle, playing a sample of it and saving it through MySQLiteHelper. onCreate reads the saved
 * type and runs the same two steps each tap runs: ChangeImages, which redraws the circles and then
 * hands off to StartPlayingVoice, and SetVoieTypeSelectedMessage, which stores the type and
 * updates the label. The activity holds at most one MediaPlayer in mediaPlayer, and
 * StopPlayingVoice releases it before a new one is made or the screen is closed.
 */
package com.garvero.voicechangerduringcall;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Set_Outgoing_Call_Activity extends Activity {

	MySQLiteHelper db = new MySQLiteHelper(this);
	RelativeLayout rel1, rel2, rel3, rel4;

	MediaPlayer mediaPlayer;
	String voice_type = "Young Girl Voice";

	TextView typeTV, callTV;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set__outgoing__call_activity);

		typeTV = (TextView) findViewById(R.id.TextView02);
		callTV = (TextView) findViewById(R.id.textView2);
		TextView statusTV = (TextView) findViewById(R.id.textView1);

		Typeface myfont = Typeface.createFromAsset(getAssets(),
				"arial_round_style.otf");
		Typeface myfont2 = Typeface.createFromAsset(getAssets(),
				"arial_round_style2.otf");

		statusTV.setTypeface(myfont);
		typeTV.setTypeface(myfont);
		callTV.setTypeface(myfont);

		rel1 = (RelativeLayout) findViewById(R.id.RelativeLayout04);
		rel2 = (RelativeLayout) findViewById(R.id.RelativeLayout06);
		rel3 = (RelativeLayout) findViewById(R.id.RelativeLayout02);
		rel4 = (RelativeLayout) findViewById(R.id.RelativeLayout03);

		// Concatenating with "" turns a null result into the text "null", which matches no case,
		// so no circle turns red and no sample plays.
		voice_type = "" + db.GetOutogingCallVoiceType();
		SetVoieTypeSelectedMessage(voice_type);
		ChangeImages(voice_type);

		rel1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each tile passes the same string to both steps; it must match a case label in
				// ChangeImages and StartPlayingVoice exactly, or the tile is neither highlighted
				// nor heard.
				ChangeImages("Young Girl Voice Type");
				SetVoieTypeSelectedMessage("Young Girl Voice Type");

			}
		});

		rel2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ChangeImages("Mature Lady Voice Type");
				SetVoieTypeSelectedMessage("Mature Lady Voice Type");

			}
		});

		rel3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ChangeImages("Prank Voice Type");
				SetVoieTypeSelectedMessage("Prank Voice Type");

			}
		});

		rel4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ChangeImages("Robot Girl Voice Type");
				SetVoieTypeSelectedMessage("Robot Girl Voice Type");

			}
		});

		callTV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// ACTION_DIAL only opens the dialer for the user to place the call, so this screen
				// needs no call permission.
				Intent callIntent = new Intent(Intent.ACTION_DIAL);
				callIntent.setData(Uri.parse("tel:"));
				startActivity(callIntent);

			}
		});

		StartAppSDK.init(this, getResources().getString(
				R.string.start_up_ads_app_id), true);
	}

	/**
	 * Resets every tile to white first so at most one red tile remains; a type matching no case
	 * leaves all four white, and the sample is still requested afterwards.
	 */
	public void ChangeImages(String type) {
		rel1.setBackgroundResource(R.drawable.circle_shape_white_color);
		rel2.setBackgroundResource(R.drawable.circle_shape_white_color);
		rel3.setBackgroundResource(R.drawable.circle_shape_white_color);
		rel4.setBackgroundResource(R.drawable.circle_shape_white_color);

		switch (type) {
		case "Young Girl Voice Type":
			rel1.setBackgroundResource(R.drawable.circle_shape_red_color);
			break;
		case "Mature Lady Voice Type":
			rel2.setBackgroundResource(R.drawable.circle_shape_red_color);
			break;
		case "Prank Voice Type":
			rel3.setBackgroundResource(R.drawable.circle_shape_red_color);
			break;
		case "Robot Girl Voice Type":
			rel4.setBackgroundResource(R.drawable.circle_shape_red_color);
			break;

		default:
			break;
		}
		StartPlayingVoice(type);
	}

	public void StartPlayingVoice(String type) {
		// Releasing the previous player first keeps samples from overlapping on quick taps, and
		// leaves mediaPlayer null when the type matches no case.
		StopPlayingVoice();
		switch (type) {
		case "Young Girl Voice Type":
			mediaPlayer = MediaPlayer.create(Set_Outgoing_Call_Activity.this,
					R.raw.young_girl_voice_type);
			break;
		case "Mature Lady Voice Type":
			mediaPlayer = MediaPlayer.create(Set_Outgoing_Call_Activity.this,
					R.raw.mature_lady_voice_type);
			break;
		case "Prank Voice Type":
			mediaPlayer = MediaPlayer.create(Set_Outgoing_Call_Activity.this,
					R.raw.prank_voice_type);
			break;
		case "Robot Girl Voice Type":
			mediaPlayer = MediaPlayer.create(Set_Outgoing_Call_Activity.this,
					R.raw.robot_voice_type);
			break;

		default:
			break;
		}

		// Unknown types or a failed create leave no player to start
		if (mediaPlayer != null) {
			mediaPlayer.start();
		}
	}

	/**
	 * Stops playback and releases the player as the screen is left.
	 */
	public void StopPlayingVoice() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	public void SetVoieTypeSelectedMessage(String msg) {
		// Runs on every selection, including the call in onCreate, which writes back the type it
		// has just read.
		db.DropOutGoingCallVoiceTypeTable();
		db.Update_Outgoing_Call_VoiceType(msg);
		typeTV.setText("You have selected " + msg + " for Out going Call");
	}

	public void go_back(View v) {
		// Stopping before finish keeps the sample from playing on after the screen closes.
		StopPlayingVoice();
		finish();

	}

	public void OnBackPressed() {

	}

	public void showtoast(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG)
				.show();
	}
}
