/*
 * Entry screen: it shows the stored gender choice, lets the user flip it, opens the recording
 * screen and asks before exit. The gender string is read from db on create and again on each
 * toggle tap. Any value other than "female", ignoring case, is shown as male. A toggle tap drops
 * the gender table, writes the opposite value and swaps both icons. Back opens an exit dialog
 * whose Yes finishes the activity.
 */
package com.garvero.voicechangerduringcall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class FirstScreenActivity extends Activity {
	ImageView genderIV, profileIV;
	/**
	 * Overwritten from db in onCreate; the "" + prefix turns a null result into the string "null",
	 * which then shows as male.
	 */
	String gender_type = "female";
	MySQLiteHelper db = new MySQLiteHelper(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.first_screen_activity);

		genderIV = (ImageView) findViewById(R.id.imageView1);
		profileIV = (ImageView) findViewById(R.id.waveImageView);
		TextView startTV = (TextView) findViewById(R.id.startTVV);

		TextView tv1 = (TextView) findViewById(R.id.textView4);
		TextView tv2 = (TextView) findViewById(R.id.textView1);

		Typeface typeface = Typeface.createFromAsset(getAssets(),
				"arial_round_style.otf");
		Typeface typeface2 = Typeface.createFromAsset(getAssets(),
				"arial_round_style2.otf");
		Typeface typeface3 = Typeface.createFromAsset(getAssets(),
				"sentence_font_style1.ttf");

		tv1.setTypeface(typeface);
		tv2.setTypeface(typeface2);
		startTV.setTypeface(typeface);

		gender_type = "" + db.GetGenderType();

		if (gender_type.equalsIgnoreCase("female")) {
			genderIV.setImageResource(R.drawable.switch_icon_1);
			profileIV.setImageResource(R.drawable.female_circular_colored_icon);
		} else {
			genderIV.setImageResource(R.drawable.switch_icon_2);
			profileIV.setImageResource(R.drawable.male_circule_colorer_icon);
		}

		genderIV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Re-read on every tap, so the toggle flips the stored value rather than a cached
				// one.
				gender_type = "" + db.GetGenderType();

				if (gender_type.equalsIgnoreCase("female")) {
					genderIV.setImageResource(R.drawable.switch_icon_2);
					db.DropGenderTable();
					db.UpdateGenerType("male");
					profileIV.setImageResource(R.drawable.male_circule_colorer_icon);
					showtoast("You have selected to create Male voice tone");
				} else {
					genderIV.setImageResource(R.drawable.switch_icon_1);
					db.DropGenderTable();
					db.UpdateGenerType("female");
					profileIV.setImageResource(R.drawable.female_circular_colored_icon);
					showtoast("Girl Voice Type selected.\nYou want to create Girl voice tone");
				}
			}
		});

		// Same view as startTV; both this listener and start(View) open StartRecordingActivity.
		TextView start = (TextView) findViewById(R.id.startTVV);
		start.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						StartRecordingActivity.class);
				startActivity(i);
			}
		});

		// Start app Ads
		StartAppSDK
				.init(this,
						getResources().getString(R.string.start_up_ads_app_id),
						true);
		// The ad SDK is initialised with the app id from resources, then an ad is shown on each
		// creation.
		StartAppAd.showAd(this);
	}

	public void start(View v) {
		Intent i = new Intent(getApplicationContext(),
				StartRecordingActivity.class);
		startActivity(i);

	}

	private long back_pressed;

	/** Is called when user press the back key */
	@Override
	public void onBackPressed() {
		// Back never leaves directly; it always asks through the exit dialog.
		ShowExitDialog();

	}

	/**
	 * Method is used to show the dialog if user want to exit or not.
	 */
	public void ShowExitDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_exit);
		dialog.setCancelable(true);
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);

		TextView messageTV = (TextView) dialog.findViewById(R.id.textView5);
		TextView yesTV = (TextView) dialog.findViewById(R.id.textView1);
		TextView noTV = (TextView) dialog.findViewById(R.id.TextView01);

		Typeface typeface = Typeface.createFromAsset(getAssets(),
				"arial_round_style.otf");
		Typeface typeface2 = Typeface.createFromAsset(getAssets(),
				"arial_round_style2.otf");
		yesTV.setTypeface(typeface2);
		noTV.setTypeface(typeface2);
		messageTV.setTypeface(typeface);

		yesTV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Yes finishes the activity, and the dialog is also dismissed.
				finish();
				dialog.dismiss();
			}
		});
		noTV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});
		dialog.show();
	}

	public void showtoast(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG)
				.show();
	}

}
