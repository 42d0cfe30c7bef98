/*
 * Lists the saved recordings read from the app database and lets the user play, share or delete
 * each one. On start, entries whose mp3 is missing from the AudioRecorder2 folder on external
 * storage are dropped. The lists myFilesName and myFilesValue and the arrays FileName and
 * FileValues are kept index-aligned with the adapter rows. A row tap calls StartPlayingFile, which
 * stops current playback and plays the file in one of two ways. Stored values 10 and 20 go through
 * a SoundPool at a changed rate (ChangePitch); any other value is used as the AudioTrack sample
 * rate (PlayFile). program_status and stream_id tell the stop code whether a track or stream
 * exists.
 */
package com.garvero.voicechangerduringcall;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import java.util.ArrayList;

public class SavedVoiceList  extends Activity{

	ListView listvw;
	/**
	 * Shared singleton; it is told the stored value of each file deleted here, through
	 * SetDeleting_value.
	 */
	SingletonClass obj =SingletonClass.getInstance();
	private SoundPool sp;
	private ArrayAdapter<String> listAdapter; 
	/**
	 * Zero means no SoundPool stream has been started; the load-complete listener in ChangePitch
	 * sets it.
	 */
	private int stream_id=0;
	/**
	 * Raised once per PlayFile call after at is built, so a value above zero means at is not null.
	 */
	private int program_status=0;
	private boolean pop=true;
	private AudioTrack at;
	private int minBufferSize;
	private boolean saved_file;
	/**
	 * Built at field initialisation with the activity as its context.
	 */
	MySQLiteHelper db=new MySQLiteHelper(this);
	CustomListAdapter adapter;
	/**
	 * Row to draw as playing; -1 means no row, since positions start at 0.
	 */
	int selected_positon=-1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.saved_voice_list);
		TextView t=(TextView)findViewById(R.id.TextView01);
		Typeface typeface = Typeface.createFromAsset(getAssets(),"arial_round_style.otf");
		t.setTypeface(typeface);
		StartAppSDK.init(this, getResources().getString(R.string.start_up_ads_app_id), true);
		
		// show startup ads
        StartAppAd.showAd(this);
		
		//array list of saved_voices
		listvw=(ListView)findViewById(R.id.listView1);
		listvw.setDivider(null);
        listvw.setDividerHeight(0);
		
		// Names and values come back as two separate lists and are paired by index from here on.
		myFilesName=db.GetFileNames();
		myFilesValue=db.GetFileValues();
		
		// After a removal, i is decremented so the element that shifted into slot i is checked
		// next: with names [a,b,c] and b missing at i=1, i drops to 0, then the loop raises it to
		// 1, which now holds c.
		for (int i=0;i<myFilesName.size();i++) {

			String path=Environment.getExternalStorageDirectory().getPath()+"/AudioRecorder2/"+myFilesName.get(i)+".mp3";
			File file1=new File(path);
			
			if (!file1.exists()) {
				db.DeleteFile(myFilesName.get(i)
						);
				myFilesName.remove(i);
				myFilesValue.remove(i);
				i--;
			}
		}
		if (myFilesName.size()>0) {

			// The arrays are copies of the lists for index lookups; a value that is not an integer
			// string makes parseInt throw NumberFormatException.
			FileValues=new int[myFilesValue.size()];
			FileName=new String[myFilesName.size()];
			
			for (int i=0;i<myFilesName.size();i++) {

				FileName[i]=""+myFilesName.get(i);
				FileValues[i]=Integer.parseInt(""+myFilesValue.get(i));	
			}


			 // The adapter holds myFilesName itself, so removals from that list show after
			 // notifyDataSetChanged; with no files the adapter is never created and stays null.
			 adapter=new CustomListAdapter(SavedVoiceList.this,0, myFilesName);
			listvw.setAdapter(adapter);
		}else{


			ShowToast("Sorry, There is no record voice found");

		}
		
		//creating directories 
		CreateDirectories();


		listvw.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

	    	@Override
	    	public boolean onItemLongClick(AdapterView<?> parent, View view,
	    			int position, long id) {


	    		// The row position indexes FileName, which matches the list order the adapter
	    		// shows.
	    		File f=new File(Environment.getExternalStorageDirectory()+"/AudioRecorder2/"+FileName[position]+".mp3"); 
	    		
	    		
	    		ShowToast("Sharing File");
	    		Share_Voice(f);
	    		// Returning false reports the long click as not consumed.
	    		return false;
	    	}
	    });
	}
	
	
	
	/**
	 * Makes the AudioRecorder2 folder if it is absent. Both strings name the same path, so the
	 * second check only acts if the first mkdirs did not create it.
	 */
	public void CreateDirectories(){

		String FolderName1=Environment.getExternalStorageDirectory().getPath()+"/AudioRecorder2/";
		String FolderName2=Environment.getExternalStorageDirectory().getPath()+"/AudioRecorder2/";

		File dir_filename1=new File(""+FolderName1);
		File dir_filenmae2=new File(""+FolderName2);

		if (!dir_filename1.exists()) {
			dir_filename1.mkdirs(); 
		}
		if (!dir_filenmae2.exists()) { 
			dir_filenmae2.mkdirs();
		}
	}
	
	/**
	 * Asks for confirmation before deleting the row at pos. On Yes, in this order, it deletes the
	 * mp3, passes the value to the singleton, deletes the database row and removes the entry from
	 * both lists. It then stops playback and rebuilds the arrays so their indexes match the
	 * shortened lists and the adapter.
	 */
	public void DeletePermission( final int pos){
		
		final AlertDialog alertDialog = new AlertDialog.Builder(SavedVoiceList.this).create();
		
 		alertDialog.setTitle("Delete the file");
		alertDialog.setMessage("Are you sure to delete it?");
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						// The path is built from the old FileName array, since pos refers to
						// indexes from before the removal.
						File file=new File(Environment.getExternalStorageDirectory()+"/AudioRecorder2/"+FileName[pos]+".mp3");
						file.delete();
						obj.SetDeleting_value(FileValues[pos]);
						db.DeleteFile(FileName[pos]);
						
						myFilesName.remove(pos);
						myFilesValue.remove(pos);
						ShowToast("File deleted successfyly.");
						
						if(program_status>0){
		    				
		    				at.stop();

		    			
		      				 if (stream_id!=0) {
		    				
		    					sp.stop(stream_id);
		    				}	
		      			
		    			}
						
						
						
						
						FileName[pos]="";
						FileValues[pos]=0;
						 
							

						// Rebuilding shifts later entries down: with names [a,b,c] and pos 1, the
						// lists become [a,c] and the new arrays have length 2.
						FileName=new String[myFilesName.size()];
						FileValues=new int[myFilesValue.size()];
						
						for (int i=0;i<myFilesName.size();i++) {

							FileName[i]=""+myFilesName.get(i);
							FileValues[i]=Integer.parseInt(""+myFilesValue.get(i));	
						}
						
						
				// The adapter shares myFilesName, so this redraw shows the removed row gone.
				adapter.notifyDataSetChanged();
					
					dialog.dismiss();
					}
				});
		alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

		alertDialog.show();
		
		
	}
	
	
	
	@Override
	public void onBackPressed() {
		// Leaving stops and releases the track, and stops any SoundPool stream, before the
		// activity closes.
		if(program_status>0){
			
			at.stop();
			at.release();

		
  			 if (stream_id!=0) {
			
				sp.stop(stream_id);
			}	
  			
		} 
		finish();
	}

	int[] FileValues;
	
	String[] FileName;
	ArrayList<String> myFilesName=new ArrayList<String>();
	ArrayList<String> myFilesValue=new ArrayList<String>();

	/**
	 * Plays the named mp3 through a new SoundPool, choosing the rate from value.
	 */
	public void ChangePitch(final int value,String name){
		

		// A new SoundPool with a single stream is built on each call, once the previous one is
		// released.
		if(sp!=null)
			sp.release();
		sp=new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// load only queues the sample, so it is played once loading ends. stream_id is kept so
		// that a later stop acts on either speed.
		sp.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool pool, int sampleId, int status) {
				// With value 10 the rate is 0.5, half speed; any other value, which from
				// StartPlayingFile means 20, gives 1.2. Loop 0 plays the sample once.
				stream_id=pool.play(sampleId, 1, 1,0, 0, value==10 ? 0.5f : 1.2f);
			}
		});

		int sound_id=sp.load(Environment.getExternalStorageDirectory().getPath()+"/AudioRecorder2/"+name+".mp3", 0);


		// The listener above plays it once it has loaded, at either speed.
		if (sound_id==0) {
			ShowToast("Please Try Again.");
		}




	}
	 /**
	  * Holds the whole file read by the most recent PlayFile call.
	  */
	 byte[] music = null;


	/**
	 * Reads the named file's bytes into music and streams them as 16-bit mono PCM at freq_value
	 * Hz; the minimum buffer size is worked out for 8000 Hz mono.
	 */
	public void PlayFile(int freq_value,String name){
		
	
		minBufferSize = AudioTrack.getMinBufferSize(8000, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);
		
		File file=new File(Environment.getExternalStorageDirectory()+"/AudioRecorder2/"+name+".mp3"); 
		
		InputStream is;
		DataInputStream dis = null;
		try {
		  is = new FileInputStream(file);
		  BufferedInputStream bis = new BufferedInputStream(is,8000);
		  dis = new DataInputStream(bis);
		} catch (FileNotFoundException e1) {
		  // A missing file ends the call before any track is built, so program_status is not
		  // raised.
		  ShowToast("fILE NOT FOUND:"+e1.getMessage());
		  return;
		}

		
		  int i = 0;
		  // The array is sized from file.length(), and bytes are read one at a time while
		  // available() reports more.
		  music = new byte[(int)file.length()];
		  try {
		    while (dis.available() > 0) {

		      music[i] = dis.readByte(); i++;

		    }
		  } catch (IOException e) {
			  // A read error keeps the bytes read so far, and the rest of the method still plays
			  // the array.
			  ShowToast("I/O Exception:"+e.getMessage());
		  }

		  try {
		    dis.close();
		  } catch (IOException e) {
		    e.printStackTrace();
		  }
		
		
 		
		// MODE_STREAM means the data is fed in through write() after play() has started. The
		// previous track is released first.
		if(at!=null)
			at.release();
		// The sample rate is the stored value, so a stored 16000 plays at 16000 Hz while the
		// buffer stays sized for 8000 Hz.
		at = new AudioTrack(AudioManager.STREAM_MUSIC,
				freq_value,
				AudioFormat.CHANNEL_CONFIGURATION_MONO,
				AudioFormat.ENCODING_PCM_16BIT,
				minBufferSize,
				AudioTrack.MODE_STREAM);
		// This counter only grows, and a non-zero value is what other methods check before
		// touching at, so it is raised only once at exists.
		program_status++;


		at.play();


		
		
		play_in_background(music);
		

	}

	/**
	 * The write runs on a background thread, since a MODE_STREAM write blocks until all bytes are
	 * queued.
	 */
	public void play_in_background(final byte[] music){
		// The task writes to the track made for this play, even when it runs after a later one.
		final AudioTrack track=at;
	
		AsyncTask<Void, Void, String> task=new AsyncTask<Void, Void, String>() {
			
			@Override
			protected String doInBackground(Void... params) {
				track.write(music, 0, music.length);
				return null;
			};
			
			@Override
			protected void onPostExecute(String result) {
				
			};
		};
		task.execute();
		
	}
	
	
	/**
	 * Plays the row at pos, after stopping any track or stream already playing. If the mp3 is
	 * gone, the entry is dropped from the database and both lists, and the screen closes.
	 * NullPointerException and IllegalStateException, which AudioTrack.stop throws on a track that
	 * is not initialised, are logged rather than thrown.
	 */
	public void StartPlayingFile(int pos){

		try {
			
			File file=new File(Environment.getExternalStorageDirectory()+"/AudioRecorder2/"+FileName[pos]+".mp3"); 
		
			if (file.exists()) {
				
				
				if(program_status>0){
	    				at.stop();

	      				 if (stream_id!=0) {
	    				
	    					sp.stop(stream_id);
	    				}	
	    			}
				
				 
					

      				// Only 10 and 20 pick the SoundPool path; any other stored value is a sample
      				// rate.
      				if (FileValues[pos]==10||FileValues[pos]==20) {


 	  					 if (stream_id!=0) {

		    					sp.stop(stream_id);
		    				}	

		    				ChangePitch(FileValues[pos], FileName[pos]);

		    			} else {  

		    				 PlayFile(FileValues[pos],FileName[pos]);

		    			}
				
				
			}else{
				
				// The arrays are not rebuilt here, because finish() closes the screen straight
				// after.
				db.DeleteFile(FileName[pos]);
				myFilesName.remove(pos);
				myFilesValue.remove(pos);
				FileName[pos]="" ;
				FileValues[pos]=0;
				ShowToast("Sorry, this file has been deleted from phone storage");
				finish(); 
 			}
			
		} catch (NullPointerException e) {
			Log.e("Error null", ""+e.getMessage());
		} catch (IllegalStateException e) {
			Log.e("Error null", ""+e.getMessage());
		}

	}

	/**
	 * Shows a titleless, cancelable dialog with delete and share actions for the row at pos.
	 */
	public void Show_File_Operation_Dialog(final int pos){

		final Dialog dialog = new Dialog(SavedVoiceList.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_delete_file);
		dialog.setCancelable(true);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

		TextView messageTV=(TextView) dialog.findViewById(R.id.textView5);
		TextView deleteTV=(TextView) dialog.findViewById(R.id.textView1);
		TextView shareTV=(TextView)dialog. findViewById(R.id.TextView01);

		Typeface typeface = Typeface.createFromAsset(getAssets(),"arial_round_style.otf");
		Typeface typeface2 = Typeface.createFromAsset(getAssets(),"arial_round_style2.otf");
		
		deleteTV.setTypeface(typeface2);
		shareTV.setTypeface(typeface2);
		messageTV.setTypeface(typeface);
		
		
		
		
		deleteTV.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Playback is stopped before the confirmation dialog opens.
				if(program_status>0){
    				at.stop();
    			}

  				 if (stream_id!=0) {
				
					sp.stop(stream_id);
				}	

      				 DeletePermission(pos);
      				 
						
					
					dialog.dismiss();
				
				
			}
		});
		shareTV.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				

				File f=new File(Environment.getExternalStorageDirectory()+"/AudioRecorder2/"+FileName[pos]+".mp3"); 
				Share_Voice(f);

				dialog.dismiss();
			}
		});
		
		
		
		
		dialog.show();


	}


	/**
	 * Offers the file to other apps through a chooser, as a file URI built by Uri.fromFile.
	 */
	public void Share_Voice(File f){

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("audio/*");
		
		// Add data to the intent, the receiving app will decide
		// what to do with it.
		shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
		startActivity(Intent.createChooser(shareIntent, "Share Sound File"));

	}


	
	
	
	
	/**
	 * Closes the screen; unlike onBackPressed it does not stop or release the player.
	 */
	public void go_back(View v){

		finish();

	}
	/**
	 * Uses the application context, so the toast does not hold this activity.
	 */
	public void ShowToast(String message){
		Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
		toast.show();
	}
	
	/**
	 * Inner class, so its click handlers can read and set selected_positon and call the activity's
	 * play and dialog methods.
	 */
	public class CustomListAdapter extends ArrayAdapter<String>{

			 private Context context;
			 ArrayList<String> voices_lst=new ArrayList<String>();
			  SingletonClass obj=SingletonClass.getInstance();
			int resource_id=0;
			String mUrl;
			
			/**
			 * Callers pass 0 for textViewResourceId; getView inflates its own row layout.
			 * voices_lst is the same list object the caller passes in.
			 */
			public CustomListAdapter(Context context, int textViewResourceId,ArrayList<String> item_lst) {
				super(context,textViewResourceId, item_lst);
			    this.context = context;
			     resource_id=textViewResourceId;
			     voices_lst=item_lst;
			 
			}


			 
			public class ViewHolderItem {
				
				TextView itemTV;
				RelativeLayout rel;
				ImageView playIV,settingIV;
			}
			
			 
			    @Override
			    public int getViewTypeCount() {
			        // The three view types all inflate the same layout; the type is position
			        // modulo 3, so position 4 is type 1.
			        return 3;
			    }
			 
			 
			    @Override
			    public int getItemViewType(int position) {
			        return position % 3;
			    }
			    
			    
			 
			    @Override
			    public View getView(final int position, View convertView, final ViewGroup parent) {
			        View rowView = convertView;
			         final ViewHolderItem holder;
			         
			        // A new row is inflated only when none is recycled, and the found views are
			        // kept in a tag for reuse.
			        if (rowView == null) {
			            LayoutInflater inflater = (LayoutInflater) context
			                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			     
			            rowView = inflater.inflate(R.layout.simplerow2, parent, false);
			            holder = new ViewHolderItem();
			    		holder.itemTV = (TextView) rowView.findViewById(R.id.TextView01);
			    		holder.rel=(RelativeLayout)rowView.findViewById(R.id.rel88);
			    		holder.playIV=(ImageView)rowView.findViewById(R.id.ImageView01);
			    		holder.settingIV=(ImageView)rowView.findViewById(R.id.imageView1);
			     
			            rowView.setTag(holder);
			        } else
			            holder = (ViewHolderItem) convertView.getTag();
			        
			     
			        Typeface typeface = Typeface.createFromAsset(context.getAssets(),"arial_round_style2.otf");
			        holder.itemTV.setTypeface(typeface);
			        
			        
 			        
			        
			        holder.itemTV.setText(""+voices_lst.get(position));
			        
			        holder.playIV.setImageResource(0);
			        
			        
		
			        // Recycled rows keep old state, so both branches set the icon and the text
			        // color: the selected row gets the stop icon and gold text, the others the
			        // play icon and white text.
			        if(selected_positon==position){
			        	holder.playIV.setImageResource(0);
		    			holder.playIV.setImageResource(R.drawable.stop_button);
		    			
		    			holder.itemTV.setTextColor(Color.parseColor("#EABD2C"));
		    			
		    		}else{
		    			holder.playIV.setImageResource(R.drawable.play_button);
		    			
		    			holder.itemTV.setTextColor(Color.parseColor("#ffffff"));
		    		}
			        		
			       

			        // Listeners are set on each bind so they use this row's current position;
			        // tapping the name or the play icon selects the row, plays it and redraws so
			        // the highlight moves.
			        holder.itemTV.setOnClickListener(new View.OnClickListener() { 

				        	public void onClick(View v) {

				        		 selected_positon=position;
				            	 
				        		 StartPlayingFile(selected_positon);

				        		 
				        		 notifyDataSetChanged();

				        	}
				        });
			        
			        holder.playIV.setOnClickListener(new View.OnClickListener() { 

			        	public void onClick(View v) {

			        		 selected_positon=position;
			            	 
			        		 StartPlayingFile(selected_positon);
			        		 
			        		 notifyDataSetChanged();

			        	}
			        });
				    		
				    		//handling file options menu
				    		holder.settingIV.setOnClickListener(new View.OnClickListener() 
						     {
						    
						        // The settings icon selects the row without playing it or
						        // redrawing the list.
						        public void onClick(View v) {
						        	
						        	 selected_positon=position;
						        	 
						        	 Show_File_Operation_Dialog(selected_positon);
						        }
				    		});
			     

			        return rowView;
			    }

	}
	
}
