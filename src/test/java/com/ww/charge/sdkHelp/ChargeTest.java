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
import org.robolectric.shadows.ShadowSmsManager;

import android.app.Activity;
import android.telephony.SmsManager;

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
		assertCharge(24, "FAILED", false, 1);
		assertTrue(Java2CppUtils.payResult.endsWith("transid=T1&appid=" + activity.getString(R.string.aibei_appid)));
	}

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

	private String sent() {
		ShadowSmsManager.TextSmsParams params = smsManager.getLastSentTextMessageParams();
		smsManager.clearLastSentTextMessageParams();
		return params == null ? null : params.getDestinationAddress() + ":" + params.getText() + ":" + SMSHelper.data;
	}

	private String charge(int chargeType, int smsType, String orderId) {
		sms.smscharge(activity, new ChargeMenuInfoEntity(List.of(0, chargeType), List.of(0, smsType), List.of("", "1065,A,B"), 1), orderId);
		return sent();
	}

	@Test
	public void smsCharge() {
		assertEquals("1065:A:null", charge(11, 1, "O1"));
	}

	private String fastCharge(int flag, int smsType, String orderId) {
		sms.smsFastCharge(activity, new ChargeFastMenuInfoEntity(flag, smsType, 6, "1067", "E", "SO"), orderId);
		return sent();
	}

	@Test
	public void smsFastCharge() {
		assertEquals("1067:E:null", fastCharge(11, 0, "O1"));
	}
}
