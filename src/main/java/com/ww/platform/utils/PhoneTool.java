/*
 * Holds the current activity statically and checks SIM readiness through it, so setActivity must
 * be called before getSimCardState.
 */
package com.ww.platform.utils;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneTool {
	private static Activity activity;

	public static void setActivity(Activity activity) {
		PhoneTool.activity = activity;
	}

	public static Activity getActivity() {
		return activity;
	}

	/**
	 * True only in SIM_STATE_READY; absent, locked or unknown SIMs all give false.
	 */
	public static boolean getSimCardState() {
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getSimState() == TelephonyManager.SIM_STATE_READY;
	}
}
