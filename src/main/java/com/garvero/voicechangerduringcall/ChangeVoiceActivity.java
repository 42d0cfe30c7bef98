/*
 * Lets the user replay a recorded voice in several altered voices and save a named copy of it.
 * Most play_ handlers stream the recording's bytes through an AudioTrack at a fixed sample rate
 * (PlayFile). The two pitch handlers play it through a SoundPool at a changed rate (ChangePitch).
 * Every play_ handler then highlights its row through ChangeImageAndTextColor_on_Play. Each save_
 * handler sets FileValue and opens a name dialog, SaveFile copies the recording into
 * AudioRecorder2, and CallStoreDataClass records the name and FileValue before opening
 * SavedVoiceList. The at, sp and stream_id fields are shared by playback and the back and stop
 * handlers, and music and minBufferSize hold data only after PlayFile has run once.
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
import android.view.View.OnClickListener;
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

public class ChangeVoiceActivity extends Activity 
{
	/**
	 * Name typed in the save dialog. It names the copy in AudioRecorder2 and, once saved_file is
	 * true, the file that ChangePitch loads.
	 */
	protected String FileName;
	/**
	 * Stays 0 until PlayFile first reads the recording and is above 0 after that, which
	 * onBackPressed takes to mean an AudioTrack exists.
	 */
	int program_status=0;
	boolean clicked_list_item=false;
		
	/**
	 * Value stored with a saved file: a sample rate for the rate-based voices, or 10 or 20 for the
	 * low and high pitch variants. It starts at 11025, and each play or save handler overwrites
	 * it.
	 */
	int FileValue=11025;
	/**
	 * Stream returned by the last SoundPool play. 0 means none has started, and the stop handlers
	 * check for that before stopping it.
	 */
	private int stream_id=0;
		
	TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,typeTV;
	ImageView babyIV,TenIV,SixteenIV,TweentyFiveIV,ThirtyFiveIV,PrankIV,LowPitchIV,HighPitchIV;
	
	private AudioTrack at;
	SingletonClass obj=SingletonClass.getInstance();
	private SoundPool sp;
	private AlertDialog alertDialog;
	/**
	 * saved_file becomes true when SaveFile runs and is reset to false only if the copy fails.
	 */
	private boolean pop=true,saved_file;
	ArrayList<String> voices_lst=new ArrayList<String>();
	MySQLiteHelper db=new MySQLiteHelper(this);
	
	/**
	 * Sample rates in Hz that PlayFile streams the recording at. A rate above orginal_freq raises
	 * pitch and speed, and a rate below it lowers both.
	 */
	int baby_freq=18500;
    int ten_year_freq=15800;
    int sixteen_year_freq=14499;
    int tweenty_five_year_freq=13999;
    int thirty_five_year_freq=13155;
    int orginal_freq=12522;
    int prank_freq=7500;

    /**
     * Both are filled on the first PlayFile call and reused on later calls, so the recording is
     * read from storage only once per activity instance.
     */
    private int minBufferSize ; 
  	  byte[] music;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_voice_new_screen);
		 	 	 
		TextView title=(TextView)findViewById(R.id.textView1);
		typeTV=(TextView)findViewById(R.id.textView2);
		// The label starts hidden; its text is still read later as the prefix of the suggested
		// file name.
		typeTV.setText("No Voice Type selected");
		typeTV.setVisibility(View.GONE);
		Typeface typeface=Typeface.createFromAsset(this.getAssets(), "arial_round_style.otf");
		Typeface typeface2=Typeface.createFromAsset(this.getAssets(), "arial_round_style2.otf");
		
		title.setTypeface(typeface);
		
		tv1=(TextView)findViewById(R.id.textView3);
		tv2=(TextView)findViewById(R.id.TextView01);
		tv3=(TextView)findViewById(R.id.TextView02);
		tv4=(TextView)findViewById(R.id.TextView03);
		tv5=(TextView)findViewById(R.id.TextView04);
		tv6=(TextView)findViewById(R.id.TextView05);
		tv7=(TextView)findViewById(R.id.TextView06);
		tv8=(TextView)findViewById(R.id.TextView08);
		
		tv1.setTypeface(typeface2);
		tv2.setTypeface(typeface2);
		tv3.setTypeface(typeface2);
		
		 babyIV=(ImageView)findViewById(R.id.ImageView03);
		 TenIV=(ImageView)findViewById(R.id.ImageView06);
		SixteenIV=(ImageView)findViewById(R.id.ImageView09);
		TweentyFiveIV=(ImageView)findViewById(R.id.ImageView12);
		ThirtyFiveIV=(ImageView)findViewById(R.id.ImageView13);
		PrankIV=(ImageView)findViewById(R.id.ImageView16);
		 LowPitchIV=(ImageView)findViewById(R.id.ImageView19);
 		HighPitchIV=(ImageView)findViewById(R.id.ImageView25);
 		
 		// The ad SDK is initialized with the app id from string resources before an ad is shown on
 		// entry.
 		StartAppSDK.init(this, getResources().getString(R.string.start_up_ads_app_id), true);
 		StartAppAd.showAd(this);

	}
	
	/**
	 * Each play_ handler follows one order: start playback, set the label, then highlight its own
	 * row with a key from type1 to type8 in list order.
	 */
	public void play_baby (View v)
	{
		PlayFile(baby_freq);
		typeTV.setText("Baby Voice");
		ChangeImageAndTextColor_on_Play("type1");
	}
	
	public void play_10_year(View v)
	{
		PlayFile(ten_year_freq);
		typeTV.setText("10 Years Girl Voice");
		ChangeImageAndTextColor_on_Play("type2");
	}
	
	public void play_16_year (View v)
	{
		PlayFile(sixteen_year_freq);
		typeTV.setText("16 Years Girl Voice");
		ChangeImageAndTextColor_on_Play("type3");
	}
	
	public void play_25_year (View v)
	{
		PlayFile(tweenty_five_year_freq);
		typeTV.setText("25 Years Girl Voice");
		ChangeImageAndTextColor_on_Play("type4");
	}
	
	public void play_35_year (View v)
	{
		PlayFile(thirty_five_year_freq);
		typeTV.setText("35 Years Girl Voice");
		ChangeImageAndTextColor_on_Play("type5");
	}
	
	public void play_prank (View v)
	{
		PlayFile(prank_freq);
		typeTV.setText("Prank Voice");
		ChangeImageAndTextColor_on_Play("type6");
	}
	
	public void play_low_pitch (View v)
	{
		ChangePitch("low");
		typeTV.setText("Low-Pitch Girl Voice");
		ChangeImageAndTextColor_on_Play("type7");
	}
	
	public void play_high_pitch (View v)
	{
		ChangePitch("high");
		typeTV.setText("High-Pitch Girl Voice");
		ChangeImageAndTextColor_on_Play("type8");
	}
	
	
	
	
	/**
	 * Each save_ handler sets FileValue to the same value its play_ counterpart stores and sets
	 * typeTV to the text that prefixes the suggested name. It then opens the save dialog.
	 */
	public void save_baby (View v)
	{
		FileValue=baby_freq;
		typeTV.setText("Baby Talking Style");
		RenameFileToSave();
	}
	
	public void save_10_year(View v)
	{
		FileValue=ten_year_freq;
		typeTV.setText("10 Year Kids");
		RenameFileToSave();
	}
	
	public void save_16_year (View v)
	{
		FileValue=sixteen_year_freq;
		typeTV.setText("Young girl voice");
		RenameFileToSave();
	}
	
	public void save_25_year (View v)
	{
		FileValue=tweenty_five_year_freq;
		typeTV.setText("Teenage voice");
		RenameFileToSave();
	}
	
	public void save_35_year (View v)
	{
		FileValue=thirty_five_year_freq;
		typeTV.setText("Mature Lady voice");
		RenameFileToSave();
	}
	
	public void save_prank (View v)
	{
		typeTV.setText("Monster voice");
		FileValue=prank_freq;
		RenameFileToSave();
	}
	
	public void save_low_pitch (View v)
	{
		FileValue=10;
		typeTV.setText("Nervous voice style");
		RenameFileToSave();
	}
	
	public void save_high_pitch (View v)
	{
		FileValue=20;
		typeTV.setText("Robot Girl Voice");
		RenameFileToSave();
	}
	
	
	
	
	
	/**
	 * Resets all eight rows to a play icon and white text, then maps the key to an index and turns
	 * only that row's icon to stop and its text to the highlight color. An unknown key leaves
	 * index at -1, so no row stays highlighted.
	 */
	public void ChangeImageAndTextColor_on_Play(String type)
	{
		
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
 		
// For example, "type3" gives index 2, which marks SixteenIV and tv3.
int index=-1;
		
		switch (type) 
		{
		case "type1":
			
			index=0;
			break;

		case "type2":
			
			index=1;
			break;
			
		case "type3":
			
			index=2;
			break;
			
		case "type4":
	
			index=3;
			break;
			
		case "type5":
			
			index=4;
			break;
			
		case "type6":
			
			index=5;
			break;
			
		case "type7":
			
			index=6;
			break;
			
		case "type8":
			
			index=7;
			break;
		}
		
		switch (index) 
		{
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
		
	
	
	public void ChangePitch(final String type)
	{
		// Any AudioTrack playback from PlayFile is stopped first so that it does not overlap the
		// SoundPool stream.
		if(at!=null)
			at.stop();
		
		int sound_id;
		// A new single-stream SoundPool is built on each call, once the previous one is released.
		if(sp!=null)
			sp.release();
		sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// load only queues the sample, so it is played once loading ends. A rate of 0.5 halves the
		// playback speed and drops the pitch an octave, and 1.2 plays it faster and higher. stream_id
		// is kept so that the stream can be paused or stopped elsewhere.
		sp.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener()
		{
			@Override
			public void onLoadComplete(SoundPool pool, int sampleId, int status)
			{
				stream_id = pool.play(sampleId, 1, 1, 0, 0, type.equalsIgnoreCase("low") ? 0.5f : 1.2f);
			}
		});
		
		
		// saved_file picks the source: the last saved copy named by FileName, or the raw
		// recording.
		if(saved_file)		
		sound_id=sp.load(Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder2/" + FileName+".mp3", 0);
		else	
		sound_id = sp.load(Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder/myvoice.mp3",0);
 
		// FileValue 10 and 20 mark the low and high pitch variants
		if (type.equalsIgnoreCase("low")) 
		{
		// load returns a non-zero id when the sample was queued. Only then is FileValue set;
		// otherwise a retry message is shown and FileValue keeps its previous value.
		if (sound_id != 0) 
		{
			FileValue=10;
		}
		else
		ShowToast("Please Try Again.");
		}
		else
		{
		if (sound_id != 0) 
		{
			FileValue=20;
		}
		else
		ShowToast("Please Try Again.");
		}
		
	}
		
	
	/**
	 * Stops any SoundPool stream and AudioTrack and records freq_value in FileValue. The recording
	 * is read into music on the first call only. A fresh streaming AudioTrack at freq_value is
	 * then built and music is handed to play_in_background.
	 */
	public void PlayFile(int freq_value)
	{
		if(sp!=null)
			{
			sp.pause(stream_id);
			}
		
		if(at!=null)
		at.stop();
		
		FileValue=freq_value;
		File path = null;
		
		// The recording is read only once; later calls replay it at another sample rate
		if(program_status==0)
		{
		program_status++;
			 
		 // minBufferSize is computed once for 8000 Hz mono 16-bit and is reused for tracks at
		 // every rate.
		 minBufferSize = AudioTrack.getMinBufferSize(8000, AudioFormat.CHANNEL_CONFIGURATION_MONO,AudioFormat.ENCODING_PCM_16BIT); 
		 path = new File(Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder/myvoice.mp3");
		 
		 DataInputStream dis = null;
		try
		{
			InputStream is = new FileInputStream(path);
			BufferedInputStream bis = new BufferedInputStream(is, 8000);
			dis = new DataInputStream(bis);
		} 
		catch (FileNotFoundException e1)
		{
			ShowToast("fILE NOT FOUND:"+e1.getMessage());
		}
	
		// The buffer is sized from the file length, so every byte read below fits. If the file was
		// not found, dis stays null and music stays empty.
		music = new byte[(int)path.length()];
		int index=0;
		if(dis!=null)
		{
		try 
		{
			// Bytes are read one at a time until the stream reports none left, and index is the
			// next free slot in music.
			while (dis.available() > 0)
			{
				music[index]=dis.readByte();
				index++;
			}
		} 
		catch(IOException e) 
	{
		// A read error keeps the bytes read so far; the rest of music stays zero.
		ShowToast("I/O Exception:"+e.getMessage());
	}
		
		try
		{
		dis.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		}
		
		}

		// The recorded bytes are streamed as 16-bit mono PCM at freq_value Hz, so the chosen rate
		// alone sets pitch and speed. Against the original 12522, baby at 18500 plays about 1.48
		// times faster and prank at 7500 about 0.6 times. The previous track is released first.
		if(at!=null)
			at.release();
		at = new AudioTrack(AudioManager.STREAM_MUSIC,freq_value, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize, AudioTrack.MODE_STREAM);
		 at.play();
		 play_in_background(music);
  }
	     
	 public void ShowToast(String str)
	{
		 Toast.makeText(getApplicationContext(),str,Toast.LENGTH_LONG).show();
	}
	 
	 /**
	  * Writes the whole buffer on a background thread, since a write to a streaming track blocks
	  * until the data is queued. Playback has already been started by PlayFile, and onPostExecute
	  * does nothing.
	  */
	 public void play_in_background(final byte[] music)
	 {
	// The task writes to the track made for this play, even when it runs after a later one.
	final AudioTrack track = at;

	final AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>()
{
					@Override
					protected String doInBackground(Void... params) 
					{
						track.write(music, 0, music.length);
						return null;
					}
					
				@Override
				protected void onPostExecute(String result) 
						{
						}
				};
				     task.execute();
	 }

	/**
	 * Shows an untitled dialog with a transparent background. Its name field is prefilled with the
	 * voice label followed by the current time, for example "Baby Talking Style14:05:09".
	 */
	private void RenameFileToSave()
	{
		 	final Dialog dialog=new Dialog(this);
			  
			  dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			  dialog.setContentView(R.layout.dialog_save_file);
			  dialog.setCancelable(true); 
			  dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
	  
			 TextView messageTV=(TextView)dialog.findViewById(R.id.textView5);
			 TextView saveTV=(TextView)dialog.findViewById(R.id.textView1);
			  TextView cancelTV=(TextView)dialog.findViewById(R.id.TextView01);
			  final EditText input=(EditText)dialog.findViewById(R.id.editText1);
			
			  
			  Typeface typeface=Typeface.createFromAsset(this.getAssets(), "arial_round_style.otf");
			  Typeface typeface2=Typeface.createFromAsset(this.getAssets(), "arial_round_style2.otf");
			 
			 messageTV.setTypeface(typeface);
			 saveTV.setTypeface(typeface2);
			 cancelTV.setTypeface(typeface2);
	 
			 
			 Calendar calander=Calendar.getInstance();
		       SimpleDateFormat dateFormat=new SimpleDateFormat("HH:mm:ss");
		       String datetime=dateFormat.format(calander.getTime());
		       input.setText(typeTV.getText().toString() + datetime);

		       
		       if(input.getText().length()>0)
		       {
		    	   // Placing the cursor after the prefilled text makes typing append to the
		    	   // suggested name.
		    	   input.setSelection(input.getText().length());
		       }

	saveTV.setOnClickListener(new OnClickListener()
	{
	 
	@Override
	public void onClick(View v)
	{
	
		try
		{
		
		 // An empty name saves nothing and shows a message. In every case the dialog is dismissed.
		 FileName=input.getText().toString();
		 if(FileName.length()>0)
			 SaveFile();
		 else
			 ShowToast("Sorry, File could not save, because you have not enter file name properly.");
		dialog.dismiss();
		
		}
			catch(NumberFormatException e)
			{
			Toast.makeText(getApplicationContext(),"Error :"+e.getMessage(),Toast.LENGTH_LONG).show();
			}	
			dialog.dismiss();
			}
			});
			 
			 cancelTV.setOnClickListener(new OnClickListener()
			 {
			
			@Override
			public void onClick(View v) 
			{
				dialog.dismiss();
				
			}
		});
			 
			 dialog.show();
		
	}
	
	/**
	 * Once a copy is made, later pitch playback reads it from AudioRecorder2. A failed copy is
	 * reported, stores nothing, and pitch playback keeps to the recording.
	 */
	public void SaveFile()
	{
		 saved_file=true;
		
		String sourcePath = Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder/myvoice.mp3";
		File source = new File(sourcePath);
		String destinationPath = Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder2/"+FileName+".mp3";
		File destination = new File(destinationPath);
	try
	{
		// copyFile creates AudioRecorder2 when it is missing and overwrites an existing file of
		// the same name.
		FileUtils.copyFile(source, destination);
	}
	catch (IOException e)
	{
		saved_file=false;
		ShowToast("Sorry, File could not save: "+e.getMessage());
		return;
	}
	
	// Reached only after a successful copy, so database rows and singleton entries exist only for
	// files that were copied.
	CallStoreDataClass();
	}
	
	public void CallStoreDataClass()
	{
		// FileValue is stored as text in the database and as an int in the singleton, and both are
		// recorded before SavedVoiceList opens.
		db.AddFile(FileName, FileValue+"" );
		obj.StoreData(FileName,FileValue);
		
		Intent intnt = new Intent(getBaseContext(), SavedVoiceList.class);
		Bundle bndl = new Bundle();
		// The "Id" extra names why the saved voice list opens: "storedata" here and
		// "savedvoicelist" on back.
		bndl.putString("Id","storedata");
		intnt.putExtras(bndl);
		startActivity(intnt);
	}

	
	
	
	
	/**
	 * Shows a message with a Stop button that stops the current AudioTrack, so at must already
	 * have been created by PlayFile.
	 */
	public void show_dialog()
	{
		alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setMessage("Your's record voice is playing");
	    alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Stop", new DialogInterface.OnClickListener()
	    {
                      public void onClick(DialogInterface dialog, int which) 
                      {
                    	  at.stop();
                          dialog.dismiss();
                      }
                });
	    alertDialog.show();
	}

	/**
	 * Stops AudioTrack and SoundPool playback, ignoring any exception, then opens the saved voice
	 * list and finishes this activity so that it does not stay on the back stack.
	 */
	@Override
	public void onBackPressed() 
	{
		try
		{
			// program_status above 0 means PlayFile has run, so at exists. The null-checked stops
			// below cover the case where only ChangePitch played.
			if(program_status>0)
				{
				at.stop();
				if(stream_id!=0)
				sp.stop(stream_id);
				}
			
			if(at!=null)
				at.stop();
			if(sp!=null)
				sp.stop(stream_id);
		}
		catch(NullPointerException e)
		{
			
		}
		catch(Exception e)
		{
			
		}
		
		Intent intnt = new Intent(getBaseContext(), SavedVoiceList.class);
		 Bundle bndl = new Bundle();
		 bndl.putString("Id","savedvoicelist");
		 intnt.putExtras(bndl);
		 startActivity(intnt);
		 finish();
	}
	
	public void go_back(View v)
	{
		
		
	}
	
	/**
	 * Stops the AudioTrack and, if one started, the SoundPool stream, both only when an AudioTrack
	 * exists. It then finishes without opening another screen.
	 */
	public void go_back2(View v)
	{
		try
		{
			if(at!=null)
				{
				at.stop();
			if(stream_id!=0)
			sp.stop(stream_id);
				}
		}
		catch(NullPointerException e)
		{
			
		}
		catch(Exception e)
		{
			
		}
		finish();
		
	}
	
	/**
	 * Offers the raw recording, not any saved copy, through a chooser to apps that accept a send
	 * intent.
	 */
	public void Share_Voice(View v)
	{
		File f = new File(Environment.getExternalStorageDirectory().getPath() + "/AudioRecorder/myvoice.mp3");
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("audio/mp3*");
		sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
		startActivity(Intent.createChooser(sharingIntent, "Share Sound File"));
	}
		
	 
	 
	
	/**
	 * Builds each row by inflating simplerow anew rather than reusing the recycled view, and sets
	 * the row's text from itemname at that position.
	 */
	public class CustomListAdapter extends ArrayAdapter<String> 
	{
		private final Activity context;
		private final String[] itemname;
		private final Integer[] imgid;
		public CustomListAdapter(Activity context, String[] itemname, Integer[] imgid) {
		super(context, R.layout.simplerow, itemname);
		this.context = context;
		this.itemname = itemname;
		this.imgid = imgid;
		}
		
		@Override
		public View getView(int position, View view, ViewGroup parent) 
		{
		LayoutInflater inflater = context.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.simplerow, null, true);
		TextView txtTitle = (TextView) rowView.findViewById(R.id.TextView01);
		txtTitle.setText(itemname[position]);
		return rowView;
		}

		}

}
