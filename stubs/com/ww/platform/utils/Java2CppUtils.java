/* Stand-in for the game's C++ engine (not part of this module): the Java end of its bridge. */
package com.ww.platform.utils;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

public class Java2CppUtils {
	public static String chargeReport;
	public static int payStatus;
	public static int payType;
	public static String payResult;

	public static void showToastText(String text, float seconds) {
		Activity activity = PhoneTool.getActivity();
		activity.runOnUiThread(() -> Toast.makeText(activity, text, Toast.LENGTH_SHORT).show());
	}

	public static void chargeReport(String report) {
		Log.i("Java2Cpp", "chargeReport " + report);
		chargeReport = report;
	}

	public static void payState(int status, int type, String result) {
		Log.i("Java2Cpp", "payState status=" + status + ",payType=" + type + ",result=" + result);
		payStatus = status;
		payType = type;
		payResult = result;
	}
}
