/*
 * Builds the charge report that ChargeUtils serializes to JSON, passing order id, data, value and
 * result through unchanged.
 */
package com.mas.wawapak.sdk.util;

import com.ww.charge.entity.ChargeRequestLXMoneyEntity;

public class SdkUtil {
	public static ChargeRequestLXMoneyEntity genChargeRequestLXMoneyEntity(String orderId, Object menu, String data,
			int reportValue, String result) {
		return new ChargeRequestLXMoneyEntity(orderId, data, reportValue, result);
	}
}
