/*
 * Lets the user pick one of four preset voice types for incoming calls, store the choice in the
 * database, and hear a preview. On open, the stored type is read back and passed through the same
 * two calls a tap makes. ChangeImages highlights one circle and starts a preview;
 * SetVoieTypeSelectedMessage stores the choice and updates the label. One MediaPlayer field holds
 * the current preview, which is released before the next one starts and when leaving through
 * go_back.
 */
package com.garvero.voicechangerduringcall;

import android.app.Activity;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Set_Incoming_Call_Activity  extends Activity{
	
	RelativeLayout rel1,rel2,rel3,rel4;
	TextView typeTV;
	String voice_type="Young Girl Voice";
	/**
	 * Built at field initialisation with the activity as its context.
	 */
	MySQLiteHelper db=new MySQLiteHelper(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set__incoming__call_activity);
		
		
		typeTV=(TextView)findViewById(R.id.TextView02);
		TextView statusTV=(TextView)findViewById(R.id.textView1);
		
		Typeface typeface = Typeface.createFromAsset(getAssets(),"arial_round_style.otf");
		Typeface typeface2 = Typeface.createFromAsset(getAssets(),"arial_round_style2.otf");
		
		statusTV.setTypeface(typeface);
		typeTV.setTypeface(typeface);
		
		rel1=(RelativeLayout)findViewById(R.id.RelativeLayout04);
		rel2=(RelativeLayout)findViewById(R.id.RelativeLayout06);
		rel3=(RelativeLayout)findViewById(R.id.RelativeLayout02);
		rel4=(RelativeLayout)findViewById(R.id.RelativeLayout03);
		
		//reterive data from local database
		voice_type=""+db.GetIncomingCallVoiceType();
		
		// Also runs on open, so opening the screen writes the stored value back again.
		SetVoieTypeSelectedMessage(voice_type);
		ChangeImages(voice_type);
		
		rel1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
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
		
		StartAppSDK.init(this, getResources().getString(R.string.start_up_ads_app_id), true);
	} 
	 
	public void ChangeImages(String type){
		
		rel1.setBackgroundResource(R.drawable.circle_shape_white_color);
		rel2.setBackgroundResource(R.drawable.circle_shape_white_color);
		rel3.setBackgroundResource(R.drawable.circle_shape_white_color);
		rel4.setBackgroundResource(R.drawable.circle_shape_white_color);
		
		// A string that matches no case leaves all four circles white and plays no preview.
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
		}
		
		
		StartPlayingVoice(type);
	}
	
	public void SetVoieTypeSelectedMessage(String msg) {
		
		// The table is dropped before the new type is written, on every tap.
		db.DropIncomingCallVoiceTypeTable();
		db.Update_Incoming_Call_VoiceType(msg);
		typeTV.setText("You have selected "+msg+" for Incominng Phone Call");
	}
	
	  MediaPlayer mediaPlayer;
    
    //Start Playing Voice for preview
    public void StartPlayingVoice(String type) {
    	
     	// The previous preview is stopped and released first, so at most one plays at a time.
     	StopPlayingVoice();
		switch (type) {
		case "Young Girl Voice Type":
				mediaPlayer = MediaPlayer.create(this, R.raw.young_girl_voice_type);
			break;
			
		case "Mature Lady Voice Type":
				mediaPlayer = MediaPlayer.create(this, R.raw.mature_lady_voice_type);
 			break;
    
		case "Prank Voice Type":
				mediaPlayer = MediaPlayer.create(this, R.raw.prank_voice_type);
 			break;
		case "Robot Girl Voice Type":
				mediaPlayer = MediaPlayer.create(this, R.raw.robot_voice_type);
  			break;
		}
		// A type that matches no case, or a failed create, leaves no player to start.
		if (mediaPlayer != null)
		 mediaPlayer.start();
    	
    }
    
    
	/**
	 * The player is stopped and released as the screen is left.
	 */
	public void StopPlayingVoice() {
    	
		 if (mediaPlayer != null) { 
		 mediaPlayer.stop();
		 mediaPlayer.release();
		 mediaPlayer = null;
		 }
    	
    }
        
		public void go_back(View v){
			
			// The preview is released before the activity closes.
			StopPlayingVoice();
			
			finish();
		}
		
		public void showtoast(String message){
			Toast toast = Toast.makeText(getApplicationContext(),message, Toast.LENGTH_LONG);
			toast.show();
		}
			 

}
