/*
 * Shows the call settings screen. It styles four text views with two asset fonts and makes two of
 * them open the incoming and outgoing call setup screens. It then starts the StartApp ad SDK and
 * shows an ad each time the activity is created.
 */
package com.garvero.voicechangerduringcall;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Call_Setting_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.call_setting_activity);
		
		
		TextView tv,tv1,tv2,tv3;
		tv=(TextView)findViewById(R.id.TextView01);
		tv1=(TextView)findViewById(R.id.textView2);
		tv2=(TextView)findViewById(R.id.TextView02);
		tv3=(TextView)findViewById(R.id.textView1);
		
		Typeface   tfTextViewStyle = Typeface.createFromAsset(this.getAssets(), "arial_round_style.otf");
		Typeface   font =  Typeface.createFromAsset(this.getAssets(),"arial_round_style2.otf");
		tv.setTypeface(tfTextViewStyle);
		tv1.setTypeface(font);
		tv2.setTypeface(font);
		tv3.setTypeface(font);
		
		// These look up the same views as tv1 and tv2, so the clickable labels are the ones just
		// given the second font.
		TextView start1=(TextView)findViewById(R.id.textView2);
		TextView start2=(TextView)findViewById(R.id.TextView02);
		
		start1.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {					
				Intent i=new Intent(getApplicationContext(),Set_Incoming_Call_Activity.class);
				startActivity(i);
				}
		});
		
		start2.setOnClickListener(new View.OnClickListener() {					
			@Override
			public void onClick(View v) {					
				Intent i=new Intent(getApplicationContext(),Set_Outgoing_Call_Activity.class);
				startActivity(i);
				}
		});
	
		// The SDK is initialized with the app id from string resources before showAd runs. Both
		// happen on every onCreate, including when the activity is recreated after a configuration
		// change.
		StartAppSDK.init(this, getResources().getString(R.string.start_up_ads_app_id), true);
		StartAppAd.showAd(this);
		
	}

	public void setting_incoming_call(View v) {
	}
	
	public void setting_outgoing_call(View v) {
	}
	
	/**
	 * Finishing the activity returns to the screen below it on the back stack.
	 */
	public void go_back(View v) {			
		finish();
		}
	
	
	public void showtoast(String value){
		Toast.makeText(getApplicationContext(),value, Toast.LENGTH_LONG).show();
		}
}
