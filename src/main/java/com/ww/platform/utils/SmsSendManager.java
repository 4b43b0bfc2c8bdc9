/*
 * Logs, then sends one text SMS through the default SmsManager with no sent or delivery intents,
 * so no outcome comes back.
 */
package com.ww.platform.utils;

import android.telephony.SmsManager;

import com.ww.charge.sdkHelp.ISMSListener;

public class SmsSendManager {
	public static void sendSmsMessage(String to, String scAddress, String text, ISMSListener listener) {
		LogWawa.i("sendSmsMessage to=" + to + ",text=" + text);
		SmsManager.getDefault().sendTextMessage(to, scAddress, text, null, null);
	}
}
