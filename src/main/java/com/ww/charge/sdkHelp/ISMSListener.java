/*
 * Marker interface with no methods; SmsSendManager.sendSmsMessage takes one as an argument.
 */
package com.ww.charge.sdkHelp;

public interface ISMSListener {
}
