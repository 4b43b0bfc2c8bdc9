/*
 * Contract for charging by SMS, either from a menu with a chosen item or from one quick-charge
 * entry.
 */
package com.mas.wawapak.party3;

import android.app.Activity;

import com.ww.charge.entity.ChargeFastMenuInfoEntity;
import com.ww.charge.entity.ChargeMenuInfoEntity;

public interface SmsInterface {
	void smscharge(Activity Mcontext, ChargeMenuInfoEntity menu, String orderId);

	void smsFastCharge(Activity Mcontext, ChargeFastMenuInfoEntity menu, String orderId);
}
