/*
 * Reacts to a broadcast by registering a call-state listener with the telephony service and
 * reading the stored incoming and outgoing status strings from the app database. When a call goes
 * off-hook, the listener switches audio to in-call mode with the speakerphone on. If the stored
 * incoming status equals "show" (ignoring case), it then shows a long toast and opens the
 * saved-voice list screen. The listener uses the context and intent kept by onReceive, so
 * onReceive must run before any state change is handled.
 */
package com.garvero.voicechangerduringcall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.Toast;

public class IncomingCallReciever extends BroadcastReceiver {

    MySQLiteHelper db;

        /**
         * Both statuses start as "show" and are replaced in onReceive by the value from the newest
         * row of each status table.
         */
        String incoming_status="show";
        String outoging_status="show";

    private Context mContext;
    private Intent   mIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        mIntent = intent;
        final TelephonyManager telephony = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);

        // The listener is registered before the database is read, so a state change delivered very
        // early sees the initial "show" values.
        telephony.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);

        db = new MySQLiteHelper(context);



        incoming_status = db.GetIncomingCallTableStatus()+"";
        outoging_status = db.GetOutgoingCallTableStatus()+"";

    }


    //  PHONE LISTENER CODE
    private final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            switch (state) {
                // The off-hook state acts; idle ends this listener, so that listeners from past
                // broadcasts do not pile up; ringing falls through to default and does nothing.
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    mIntent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
                    turn_on_speaker();
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    ((TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE)).listen(this, PhoneStateListener.LISTEN_NONE);
                    break;
                default:
                    break;
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };

    /**
     * Sets in-call audio mode before turning the speakerphone on, then decides whether to bring up
     * the app screen.
     */
    public void turn_on_speaker(){
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_IN_CALL);
        audioManager.setSpeakerphoneOn(true);

        open_app_screen();
    }

    public void open_app_screen(){
        // Only the incoming status is checked here, whichever way the call was placed; a table
        // left empty yields "dont show" and skips the screen.
        if(incoming_status.equalsIgnoreCase("show")){
            showtoast("PLEASE TURN ON SPEAKER");

            Intent i = new Intent(mContext, SavedVoiceList.class);
            // A receiver's context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(i);

        }
    }

    public void showtoast(String input){
        Toast.makeText(mContext,""+input,Toast.LENGTH_LONG).show();
    }
}
