/*
 * Immutable charge report of order id, extra data, numeric report value and result text; the tests
 * expect value 29 with SUCCESS and 24 with FAILED or CANCEL.
 */
package com.ww.charge.entity;

public class ChargeRequestLXMoneyEntity {
	private final String orderId;
	private final String data;
	private final int reportValue;
	private final String result;

	public ChargeRequestLXMoneyEntity(String orderId, String data, int reportValue, String result) {
		this.orderId = orderId;
		this.data = data;
		this.reportValue = reportValue;
		this.result = result;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getData() {
		return data;
	}

	public int getReportValue() {
		return reportValue;
	}

	public String getResult() {
		return result;
	}
}
