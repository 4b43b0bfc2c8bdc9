/*
 * Writes info and error messages to logcat under the single tag wawa.
 */
package com.ww.platform.utils;

import android.util.Log;

public class LogWawa {
	private static final String TAG = "wawa";

	public static void i(String msg) {
		Log.i(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}
