/*
 * Robolectric tests for AiBeiHelper and SMSHelper: each runs a charge, then reads its effects back
 * from Java2CppUtils, ChargeUtils, the shadow SmsManager and the latest toast. AiBei cases check
 * the JSON report, charge flag and pay state for each SDK answer; SMS cases check the number, text
 * and SMSHelper.data sent, or that nothing went out.
 */
package com.ww.charge.sdkHelp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.IAppPay;
import com.mas.wawapak.party3.*;
import com.ww.charge.R;
import com.ww.charge.entity.*;
import com.ww.platform.utils.*;

@RunWith(RobolectricTestRunner.class)
public class ChargeTest {
	private final Activity activity = Robolectric.setupActivity(Activity.class);
	private final AiBeiInterface aiBei = new AiBeiHelper();
	private final SmsInterface sms = new SMSHelper();
	private final ShadowSmsManager smsManager = shadowOf(SmsManager.getDefault());

	/**
	 * Shadow replacing IAppPay.startPay so a test picks the result code through answer; the
	 * callback runs at once, before startPay returns.
	 */
	@Implements(IAppPay.class)
	public static class AnsweringPay {
		static int answer;

		@Implementation
		protected static void startPay(Activity activity, String params, IPayResultCallback callback) {
			callback.onPayResult(answer, "", "");
		}
	}

	@Before
	public void setUp() {
		PhoneTool.setActivity(activity);
	}

	@Test
	public void aiBeiInit() {
		aiBei.init(activity);
		assertEquals(activity.getString(R.string.aibei_appid), IAppPay.appId);
	}

	@Test
	public void aiBeiChargeUnpaid() throws Exception {
		// Unshadowed, startPay answers code 3, which must come out as value 24, FAILED, flag false
		// and pay status 1.
		assertCharge(24, "FAILED", false, 1);
		assertTrue(Java2CppUtils.payResult.endsWith("transid=T1&appid=" + activity.getString(R.string.aibei_appid)));
	}

	/**
	 * instrumentedPackages makes Robolectric instrument the com.iapppay classes, which the
	 * AnsweringPay shadow needs in order to take effect.
	 */
	@Test
	@Config(shadows = AnsweringPay.class, instrumentedPackages = "com.iapppay")
	public void aiBeiChargePaidOrCancelled() throws Exception {
		AnsweringPay.answer = 0;
		assertCharge(29, "SUCCESS", true, 0);
		AnsweringPay.answer = 2;
		assertCharge(24, "CANCEL", false, 2);
	}

	/**
	 * All cases use data O1,T1 and expect order id O1 and pay type 52; reportValue matches because
	 * JSONObject keeps the boxed Integer it was given.
	 */
	private void assertCharge(int reportValue, String result, boolean ok, int payStatus) throws Exception {
		aiBei.charge(activity, null, "O1,T1");
		JSONObject report = new JSONObject(Java2CppUtils.chargeReport);
		assertEquals("O1", report.get("orderId"));
		assertEquals(reportValue, report.get("reportValue"));
		assertEquals(result, report.get("result"));
		assertEquals(ok, ChargeUtils.isChargeOk());
		assertEquals(payStatus, Java2CppUtils.payStatus);
		assertEquals(52, Java2CppUtils.payType);
	}

	/**
	 * Reads and clears the last sent SMS, so a call that sends nothing yields null; otherwise
	 * number, text and SMSHelper.data joined by colons.
	 */
	private String sent() {
		ShadowSmsManager.TextSmsParams params = smsManager.getLastSentTextMessageParams();
		smsManager.clearLastSentTextMessageParams();
		return params == null ? null : params.getDestinationAddress() + ":" + params.getText() + ":" + SMSHelper.data;
	}

	private String charge(int chargeType, int smsType, String orderId) {
		// Index 0 holds dummies and selItem is 1, so only the second entries count, with command
		// 1065,A,B.
		sms.smscharge(activity, new ChargeMenuInfoEntity(List.of(0, chargeType), List.of(0, smsType), List.of("", "1065,A,B"), 1), orderId);
		return sent();
	}

	@Test
	public void smsCharge() {
		// Type 1 sends the command's second part A; type 2 takes number, text and data from the
		// order id 1066,C,D; type 3 sends the remainder A,B with the order id as data.
		assertEquals("1065:A:null", charge(11, 1, "O1"));
		assertEquals("1066:C:D", charge(11, 2, "1066,C,D"));
		assertEquals("1065:A,B:O1", charge(11, 3, "O1"));
	}

	@Test
	public void smsChargeSendsNothing() {
		// Type 2 with an order id that has no commas sends nothing and toasts the id; charge type
		// 12, SMS type 4 and an absent SIM send nothing too.
		assertNull(charge(11, 2, "O1"));
		assertEquals("O1", ShadowToast.getTextOfLatestToast());
		assertNull(charge(12, 0, "O1"));
		assertNull(charge(11, 4, "O1"));
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		assertNull(charge(11, 0, "O1"));
	}

	private String fastCharge(int flag, int smsType, String orderId) {
		sms.smsFastCharge(activity, new ChargeFastMenuInfoEntity(flag, smsType, 6, "1067", "E", "SO"), orderId);
		return sent();
	}

	@Test
	public void smsFastCharge() {
		// Type 0 sends command E to sendTo; type 2 with order id A,B,C sends text A,B and data C;
		// type 3 uses smsOrder as data.
		assertEquals("1067:E:null", fastCharge(11, 0, "O1"));
		assertEquals("1067:A,B:C", fastCharge(11, 2, "A,B,C"));
		assertEquals("1067:E:SO", fastCharge(11, 3, "O1"));
	}

	@Test
	public void smsFastChargeSendsNothing() {
		assertNull(fastCharge(11, 2, "O1"));
		assertEquals("O1", ShadowToast.getTextOfLatestToast());
		assertNull(fastCharge(10, 0, "O1"));
	}
}
