/*
 * Runs the whole charge flow once under Robolectric and prints what reached the engine bridge and
 * the SMS manager: AiBei init and charge, then an SMS menu charge and an SMS quick charge. It
 * asserts nothing; ChargeTest holds the checks.
 */
package com.ww.charge;

import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;

import android.app.Activity;
import android.telephony.SmsManager;

import com.iapppay.sdk.main.IAppPay;
import com.mas.wawapak.party3.*;
import com.ww.charge.entity.*;
import com.ww.charge.sdkHelp.*;
import com.ww.platform.utils.*;

/** The game's part: mvn test -Dtest=ChargeExample */
@RunWith(RobolectricTestRunner.class)
public class ChargeExample {
	@Test
	public void run() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		// PhoneTool must hold the activity before the SMS helpers check the SIM or show a toast.
		PhoneTool.setActivity(activity);
		// selItem 0 picks the only entries: charge type 11, SMS type 0 and command 10658008,PAY6.
		ChargeMenuInfoEntity menu = new ChargeMenuInfoEntity(List.of(11), List.of(0), List.of("10658008,PAY6"), 0);
		AiBeiInterface aiBei = new AiBeiHelper();
		aiBei.init(activity);
		System.out.println("AiBei init: app id " + IAppPay.appId);
		// The data splits at its comma into order id ORDER1 and transaction id TRANS2, as O1,T1
		// does in ChargeTest.
		aiBei.charge(activity, menu, "ORDER1,TRANS2");
		System.out.println("AiBei charge: SDK answered " + Java2CppUtils.payResult + "; report " + Java2CppUtils.chargeReport
				+ ", charge state " + ChargeUtils.isChargeOk() + ", pay status " + Java2CppUtils.payStatus + ", pay type "
				+ Java2CppUtils.payType);
		SmsInterface sms = new SMSHelper();
		sms.smscharge(activity, menu, "ORDER1");
		print("SMS charge");
		sms.smsFastCharge(activity, new ChargeFastMenuInfoEntity(11, 1, 6, "10658009", "FAST6", "SO1"), "ORDER1");
		print("SMS quick charge");
	}

	private static void print(String job) {
		// Expects the preceding call to have sent a text; otherwise the last params are null and
		// reading them throws.
		TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		System.out.println(job + ": SMS to " + sms.getDestinationAddress() + ": " + sms.getText());
	}
}
