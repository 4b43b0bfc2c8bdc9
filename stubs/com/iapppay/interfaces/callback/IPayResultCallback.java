/* Stand-in for the AiBei pay SDK's result callback (see IAppPay). */
package com.iapppay.interfaces.callback;

public interface IPayResultCallback {
	void onPayResult(int resultCode, String signvalue, String resultInfo);
}
