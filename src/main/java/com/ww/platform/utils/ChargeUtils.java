/*
 * Static helpers that pass charge outcomes to the engine through Java2CppUtils: a JSON report, the
 * pay state, and a shared charge-ok flag.
 */
package com.ww.platform.utils;

import java.util.Map;

import org.json.JSONObject;

import com.ww.charge.entity.ChargeRequestLXMoneyEntity;

public class ChargeUtils {
	/**
	 * Static, so every caller sees the same value, which stays false until chargeState is first
	 * called.
	 */
	private static boolean chargeOk;

	public static String serializeChargeRequestLXMoneyEntity(ChargeRequestLXMoneyEntity entity) {
		// Map.of rejects null values, so a null data or result throws NullPointerException; the
		// key order in the JSON text is not fixed.
		return new JSONObject(Map.of("orderId", entity.getOrderId(), "data", entity.getData(),
				"reportValue", entity.getReportValue(), "result", entity.getResult())).toString();
	}

	public static void chargeReportState(String report) {
		Java2CppUtils.chargeReport(report);
	}

	public static void chargeState(boolean ok) {
		chargeOk = ok;
	}

	public static boolean isChargeOk() {
		return chargeOk;
	}

	public static void payState2Cpp(int status, int payType, String result) {
		Java2CppUtils.payState(status, payType, result);
	}
}
