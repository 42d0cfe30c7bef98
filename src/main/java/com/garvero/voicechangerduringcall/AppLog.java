package com.garvero.voicechangerduringcall;

import android.util.Log;

/**
 * Writes info-level messages under one shared log tag.
 */
public class AppLog {
	
    private static final String APP_TAG = "AudioRecorder";

    /**
     * Send an INFO message under the app tag.
     * 
     * @param message The message you would like recorded in the log
     */

    public static int logString(String message) {
        // Returns the value from Log.i.
        return Log.i(APP_TAG, message);
    }

    
}
