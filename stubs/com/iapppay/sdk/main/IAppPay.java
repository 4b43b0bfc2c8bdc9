/* Stand-in for the AiBei pay SDK, which no registry serves: startPay takes no money and answers unpaid (3). */
package com.iapppay.sdk.main;

import android.app.Activity;

import com.iapppay.interfaces.callback.IPayResultCallback;

public class IAppPay {
	public static Activity activity;
	public static int orientation;
	public static String appId;

	public static void init(Activity activity, int orientation, String appId) {
		IAppPay.activity = activity;
		IAppPay.orientation = orientation;
		IAppPay.appId = appId;
	}

	/**
	 * Answers synchronously inside startPay, unlike the real SDK, which answers after its pay
	 * screen.
	 */
	public static void startPay(Activity activity, String params, IPayResultCallback callback) {
		callback.onPayResult(3, null, "unpaid: " + params);
	}
}
