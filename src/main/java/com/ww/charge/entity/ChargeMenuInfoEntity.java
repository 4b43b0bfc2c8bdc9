/*
 * Charge menu as parallel lists of charge type, SMS type and command, plus selItem, the index
 * SMSHelper.smscharge reads from each list; the tests fill index 0 with dummies and select index
 * 1.
 */
package com.ww.charge.entity;

import java.util.List;

public class ChargeMenuInfoEntity {
	private final List<Integer> chargeType;
	private final List<Integer> smsType;
	private final List<String> chargeCmd;
	private final int selItem;

	/**
	 * Keeps the caller's lists rather than copies, so later changes to a mutable list show
	 * through.
	 */
	public ChargeMenuInfoEntity(List<Integer> chargeType, List<Integer> smsType, List<String> chargeCmd, int selItem) {
		this.chargeType = chargeType;
		this.smsType = smsType;
		this.chargeCmd = chargeCmd;
		this.selItem = selItem;
	}

	public List<Integer> getChargeType() {
		return chargeType;
	}

	public List<Integer> getSmsType() {
		return smsType;
	}

	public List<String> getChargeCmd() {
		return chargeCmd;
	}

	public int getSelItem() {
		return selItem;
	}
}
