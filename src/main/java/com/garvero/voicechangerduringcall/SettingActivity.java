/*
 * Shows two switches that flip whether incoming and outgoing calls are set to "show" or "dont
 * show", storing each flip through MySQLiteHelper. onCreate reads both stored statuses into
 * fields, and each tap rereads its own status from the database, writes the opposite value and
 * calls ToggleImages to redraw both switches from the fields.
 */
package com.garvero.voicechangerduringcall;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class SettingActivity extends Activity {

	MySQLiteHelper db = new MySQLiteHelper(this);
	/**
	 * Replaced by the stored values in onCreate before ToggleImages first reads them.
	 */
	String incoming_status = "show", outoging_status = "show";
	ImageView incomingIV, outgoingIV;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_activity);

		TextView tv1 = (TextView) findViewById(R.id.TextView01);
		TextView tv2 = (TextView) findViewById(R.id.TextView02);
		TextView tv3 = (TextView) findViewById(R.id.textView2);

		Typeface myfont = Typeface.createFromAsset(getAssets(),
				"arial_round_style.otf");
		Typeface myfont2 = Typeface.createFromAsset(getAssets(),
				"arial_round_style2.otf");

		tv1.setTypeface(myfont);
		tv2.setTypeface(myfont2);
		tv3.setTypeface(myfont2);

		incomingIV = (ImageView) findViewById(R.id.ImageView03);
		outgoingIV = (ImageView) findViewById(R.id.ImageView04);

		incoming_status = "" + db.GetIncomingCallTableStatus();
		
		outoging_status = "" + db.GetOutgoingCallTableStatus();

		incomingIV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Rereading here makes the flip start from the stored value even if the field is
				// stale.
				incoming_status = "" + db.GetIncomingCallTableStatus();
				
				// Any text other than "show", such as "null" from a missing value, flips to
				// "show".
				if (incoming_status.equalsIgnoreCase("show")) {

					incoming_status = "dont show";
					db.Drop_IncomingCall_Table();
					db.Update_Incoming_Call_Status("dont show");
					showtoast("Setting changed successfully");
				} else {
					incoming_status = "show";
					db.Drop_IncomingCall_Table();
					db.Update_Incoming_Call_Status("show");
					showtoast("Setting changed successfully");
				}

				ToggleImages();
			}
		});

		outgoingIV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Same steps as the incoming switch, against the outgoing status.
				outoging_status = "" + db.GetOutgoingCallTableStatus();
				
				if (outoging_status.equalsIgnoreCase("show")) {

					outoging_status = "dont show";
					db.Drop_OutgoingCall_Table();
					db.Update_Outgoing_Call_Status("dont show");
					showtoast("Setting changed successfully");
				} else {
					outoging_status = "show";
					db.Drop_OutgoingCall_Table();
					db.Update_Outgoing_Call_Status("show");
					showtoast("Setting changed sccessfully");
				}

				ToggleImages();
			}
		});

		ToggleImages();

	}

	public void ToggleImages() {

		// Only "dont show" draws the on icon; every other value, including a fresh or unknown
		// status, draws the off icon.
		if (incoming_status.equalsIgnoreCase("dont show")) {
			incomingIV.setImageResource(R.drawable.switch_on_icon);

		} else {
			incomingIV.setImageResource(R.drawable.switch_off_icon);
		}

		if (outoging_status.equalsIgnoreCase("dont show")) {
			outgoingIV.setImageResource(R.drawable.switch_on_icon);

		} else {
			outgoingIV.setImageResource(R.drawable.switch_off_icon);
		}
	}

	public void showtoast(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG)
				.show();
	}

	public void go_back(View v) {
		finish();

	}
}
