/*
 * Immutable description of one quick-charge SMS: flag, SMS type, money type, destination number,
 * command text and SMS order. SMSHelper.smsFastCharge reads it; the tests show flag 11 lets a
 * message go out while flag 10 sends nothing, and the SMS type picks which fields make up the
 * text.
 */
package com.ww.charge.entity;

public class ChargeFastMenuInfoEntity {
	private final int flag;
	private final int smsType;
	private final int moneyType;
	private final String sendTo;
	private final String command;
	private final String smsOrder;

	public ChargeFastMenuInfoEntity(int flag, int smsType, int moneyType, String sendTo, String command, String smsOrder) {
		this.flag = flag;
		this.smsType = smsType;
		this.moneyType = moneyType;
		this.sendTo = sendTo;
		this.command = command;
		this.smsOrder = smsOrder;
	}

	public int getFlag() {
		return flag;
	}

	public int getSmsType() {
		return smsType;
	}

	public int getMoneyType() {
		return moneyType;
	}

	public String getSendTo() {
		return sendTo;
	}

	public String getCommand() {
		return command;
	}

	public String getSmsOrder() {
		return smsOrder;
	}
}
