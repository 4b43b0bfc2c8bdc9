/*
 * Starts an IAppPay payment and reports its outcome. init must run first; charge then builds a
 * transid/appid parameter string and calls IAppPay.startPay. The asynchronous callback maps the
 * result code to report values and pushes them through ChargeUtils. The order id and menu sit in
 * static fields that every instance shares, so the callback always sees the values from the most
 * recent charge call.
 */
package com.ww.charge.sdkHelp;

import android.app.Activity;
import android.util.Log;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.IAppPay;
import com.mas.wawapak.party3.AiBeiInterface;
import com.mas.wawapak.sdk.util.SdkUtil;
import com.ww.charge.R;
import com.ww.platform.utils.ChargeUtils;
import com.ww.platform.utils.PhoneTool;

public class AiBeiHelper implements AiBeiInterface{
	private String TAG="AiBeiHelper..........";
	/**
	 * Static and overwritten by every charge call, so a callback that arrives after a second
	 * charge reports the newer order id.
	 */
	public static String orderid;
	public static Object menu;
	@Override
	public void init(Activity Mcontext) {
		Log.i(TAG,"aibei:   init..........");
		// Ignores Mcontext and uses PhoneTool's activity. The app id comes from string resources
		// and is the same one placed in the charge params.
		IAppPay.init(PhoneTool.getActivity(), 0,PhoneTool.getActivity().getString(R.string.aibei_appid));
	}

	@Override
	public void charge(Activity Mcontext, Object menu, String data) {
		// data needs at least two comma-separated fields, order id then transaction id, or
		// indexing throws. For example, "A1,T9" gives orderid "A1" and transID "T9".
		String[] datas = data.split(",");
		String transID = datas[1];
		orderid = datas[0];
		Log.i(TAG,"aibei:data="+data+",transid="+transID+",orderid="+orderid);
        AiBeiHelper.menu = menu;
		String params = "transid=" + transID + "&appid="+ PhoneTool.getActivity().getString(R.string.aibei_appid);  
		Log.i(TAG,"aibei:params="+params);
		IAppPay.startPay(PhoneTool.getActivity(), params, new IPayResultCallback(){
			@Override
			public void onPayResult(int resultCode, String signvalue, String resultInfo) {
				Log.i(TAG,"aibei:resultCode="+resultCode+",signvalue="+signvalue+",resultInfo="+resultInfo);
				// These defaults stand for any result code other than 0, 2 or 3: report value 0,
				// empty strings, false and payStatus 0.
				int reportValue = 0 ;
				String result_bubugao = "";
				boolean chargeState = false;
				int payStatus = 0;
				String payResult = "";
				// Code 2 traces to reportValue 24, "CANCEL", false and payStatus 2; code 3 shares
				// 24 but gives payStatus 1.
				switch (resultCode) {  
		            case 0:  
		            	reportValue = 29;
		            	result_bubugao = "SUCCESS";
		            	chargeState = true;
		            	payStatus = 0;
		            	payResult = "" + resultInfo;
		                break;  
		            case 3: 
		            	reportValue = 24;
		            	result_bubugao = "FAILED";
		            	chargeState = false;
		            	payStatus = 1;
		            	payResult = "" + resultInfo;
		                break;  
		            case 2: 
		            	reportValue = 24;
		            	result_bubugao = "CANCEL";
		            	chargeState = false;
		            	payStatus = 2;
		            	payResult = "" + resultInfo;
		                break;
		        }
				Log.i(TAG,"aibei:  reportValue="+reportValue+",result_bubugao="+result_bubugao+",chargeState="+chargeState+",payStatus="+payStatus+",payResult="+payResult);
				// Reports in three calls, in this order, using the static orderid and menu as they
				// stand when the callback runs.
				ChargeUtils.chargeReportState(ChargeUtils.serializeChargeRequestLXMoneyEntity(SdkUtil.genChargeRequestLXMoneyEntity(orderid, AiBeiHelper.menu, "",
		                reportValue,result_bubugao)));
				ChargeUtils.chargeState(chargeState);
				ChargeUtils.payState2Cpp(payStatus,52,payResult);
            }  
		});
	}

}
