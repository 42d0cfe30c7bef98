package com.garvero.voicechangerduringcall;

import android.app.PendingIntent;

/**
 * Holds one process-wide instance, created when the class loads, that carries a chosen file name
 * and value, a pair of voice-list arrays and a deleting value between screens.
 */
public class SingletonClass {

	private static final SingletonClass instance = new SingletonClass();

	private int deleting_value = 0;

	String store_file_name;
	int store_file_value;

	String[] FileNames;
	int[] FileValues;

	PendingIntent obj;

	private SingletonClass() {
	}

	public static SingletonClass getInstance() {
		return instance;
	}

	public void StoreData(String file_name, int value) {
		store_file_name = file_name;
		store_file_value = value;

	}

	public String getStoreFileName() {
		return store_file_name;
	}

	public int getStoreFileValue() {
		return store_file_value;
	}

	public void StoreVoiceList(
			String[] filename_array, int[] filevalue_array) {
		// Keeps the callers' array references without copying, so later changes to those arrays
		// show through the getters.
		FileNames = filename_array;
		FileValues = filevalue_array;
	}

	public String[] getVoiceFileNames() {
		return FileNames;
	}

	public int[] getVoiceFileValues() {
		return FileValues;
	}

	public void SetDeleting_value(int value) {
		deleting_value = value;
	}

	public int GetDeleting_Value() {
		return deleting_value;
	}
}
