/*
 * Sends a charge SMS through SmsSendManager after choosing the port, the command text and an extra
 * data string. The choice depends on the menu's smsType and comes from either the menu entity or
 * the orderId string. Both entry points fill mSmsPort and mSmsCommand and then call purchase,
 * which sends with those fields. The split helpers turn escaped "\," into plain commas before
 * splitting, so escaped commas also act as separators. data and menu are static and are
 * overwritten by each call.
 */
package com.ww.charge.sdkHelp;

import android.app.Activity;
import android.util.Log;

import com.mas.wawapak.party3.SmsInterface;
import com.ww.charge.entity.ChargeFastMenuInfoEntity;
import com.ww.charge.entity.ChargeMenuInfoEntity;
import com.ww.platform.utils.Java2CppUtils;
import com.ww.platform.utils.LogWawa;
import com.ww.platform.utils.PhoneTool;
import com.ww.platform.utils.SmsSendManager;

public class SMSHelper implements SmsInterface{
	private ISMSListener listener;
	private String mSmsCommand;
	private String mSmsPort;
	private static final String TAG = "Charge::SMSHelper";
	/**
	 * Set to null, to the third or last field of orderId, to orderId itself, or to the menu's sms
	 * order, depending on smsType.
	 */
	public static String data;
	public static Object menu = null;
	
	/**
	 * Sends whatever port and command the last smscharge or smsFastCharge call stored. Calling it
	 * before either one passes null fields.
	 */
	public void purchase(){
		SmsSendManager.sendSmsMessage(mSmsPort, null, mSmsCommand, listener);
	}
	/**
	 * For example, "106,ABC" gives ["106","ABC"]. Callers read index 1, so the input must contain
	 * a comma.
	 */
	private static String[] splitSMSString(String splitString){
		String com = splitString;
		if(com.contains("\\,")){
			com = com.replace("\\,", ",");
		}
		return com.split(",");
	}
	/**
	 * Needs two distinct commas and returns null with fewer. The middle field keeps any inner
	 * commas: "106,A,B,xyz" gives ["106","A,B","xyz"].
	 */
	private static String[] splitSMSCommand(String strCommand){
		String com = strCommand;
		if(com.contains("\\,")){
			com = com.replace("\\,", ",");
		}
		
		int startIndex = com.indexOf(',');
		int endIndex = com.lastIndexOf(',');
		String[] ret = null;
		if( ( -1==startIndex ) 
				||( -1==endIndex )
				|| ( startIndex == endIndex )){
			// 格式不正确，返回空
		}else{
			ret = new String[3];
			ret[0] = com.substring(0, startIndex);
			ret[1] = com.substring(startIndex+1, endIndex);
			ret[2] = com.substring(endIndex+1);
		}
		
		return ret;
	}
	/**
	 * Splits at the last comma, so "CMD,X,99" gives ["CMD,X","99"]. It returns null when there is
	 * no comma.
	 */
	private static String[] splitSMSCommandEx(String strCommand){
		String com = strCommand;
		if(com.contains("\\,")){
			com = com.replace("\\,", ",");
		}
		
		int endIndex = com.lastIndexOf(',');
		String[] ret = null;
		if( ( -1==endIndex )){
			// 格式不正确，返回空
		}else{
			ret = new String[2];
			ret[0] = com.substring(0, endIndex);
			ret[1] = com.substring(endIndex+1);
		}
		
		return ret;
	}
	/**
	 * Splits at the first comma, so "106,CMD,X" gives ["106","CMD,X"]. It returns null when there
	 * is no comma.
	 */
	private static String[] splitSMSCommandEx2(String strCommand){
		String com = strCommand;
		if(com.contains("\\,")){
			com = com.replace("\\,", ",");
		}
		
		int endIndex = com.indexOf(',');
		String[] ret = null;
		if( ( -1==endIndex )){
			// 格式不正确，返回空
		}else{
			ret = new String[2];
			ret[0] = com.substring(0, endIndex);
			ret[1] = com.substring(endIndex+1);
		}
		
		return ret;
	}
	
	@Override
	public void smscharge(Activity Mcontext, ChargeMenuInfoEntity menu,
			String orderId) {
		// Writes the static field through this, so every instance sees it.
		this.menu = menu;
		Log.i(TAG, "=========================reason="+orderId+"  menu.getChargeType().get(menu.getSelItem()="+String.valueOf(menu.getChargeType().get(menu.getSelItem())));
		// Only charge type 11 goes on; any other type returns without sending anything.
		if(menu.getChargeType().get(menu.getSelItem()) == 11){
			// Without a SIM the method only logs, and no SMS or listener call follows.
			if (!PhoneTool.getSimCardState()) {
				Log.i(TAG, "普通菜单提示卡不存在");
			} else {
				// Types 0 and 1 take the port and command from the menu's charge command with no
				// data. Type 2 takes all three from orderId. Type 3 splits the menu command at its
				// first comma and uses orderId as data.
				switch (menu.getSmsType().get(menu.getSelItem())) {
				case 0:
				case 1:{
					String[] temp = splitSMSString(menu.getChargeCmd().get(menu.getSelItem()));
					mSmsPort = temp[0];
					mSmsCommand = temp[1];
					this.data = null;
					LogWawa.i(TAG+" 普通菜单 传入 reson 参数数目："+"SMSHelper.data="+data+" mSmsPort="+mSmsPort
							+" mSmsCommand="+mSmsCommand
							+"menu.getSmsType().get(menu.getSelItem())="+String.valueOf(menu.getSmsType().get(menu.getSelItem())));
				}
					break;
				case 2:{
					String array[] = splitSMSCommand(orderId);
					if(array == null){
						// 格式不正确，给出提示
						Java2CppUtils.showToastText(orderId, 1.5F);
						return;
					}else{
						mSmsPort = array[0];
						mSmsCommand = array[1];
						this.data = array[2];
						LogWawa.i(TAG+" 普通菜单 传入 reson 参数数目："+"SMSHelper.data="+data+" mSmsPort="+mSmsPort
						+" mSmsCommand="+mSmsCommand
						+"menu.getSmsType().get(menu.getSelItem())="+String.valueOf(menu.getSmsType().get(menu.getSelItem())));
					}
				}
					break;
				case 3:{
					String[] temp = splitSMSCommandEx2(menu.getChargeCmd().get(menu.getSelItem()));
					mSmsPort = temp[0];
					mSmsCommand = temp[1];
					this.data = orderId;
					LogWawa.i(TAG+" 普通菜单 传入 reson 参数数目："+"SMSHelper.data="+data+" mSmsPort="+mSmsPort
							+" mSmsCommand="+mSmsCommand);
						}
					break;
				// An unknown smsType logs and returns before purchase, so nothing is sent.
				default:
					LogWawa.e(TAG+"位置短息方式 smsType="+String.valueOf(menu.getSmsType().get(menu.getSelItem())));
					return;
				}
				purchase();
			}
		}

		
	}

	@Override
	public void smsFastCharge(Activity Mcontext, ChargeFastMenuInfoEntity menu,
			String orderId) {
		// A fast charge needs flag 11 and a SIM present; otherwise the method does nothing.
		if(menu.getFlag() == 11 && PhoneTool.getSimCardState()){
			switch (menu.getSmsType()) {
			case 0:
			case 1:{
				mSmsPort = menu.getSendTo();
				mSmsCommand = menu.getCommand();
				this.data = null;
				LogWawa.i(TAG+"快 冲 传入 reson 参数数目："+"SMSHelper.data="+data+" mSmsPort="+mSmsPort
						+" mSmsCommand="+mSmsCommand+"menu.getSmsType()="+menu.getSmsType());
				LogWawa.e("menu.getMoneyType()=" + menu.getMoneyType());
				break;
			}
			case 2:{
				// The port comes from the menu's send-to field. orderId splits at its last comma
				// into the command and the data.
				String array[] = splitSMSCommandEx(orderId);
				if(array == null){
					// 格式不正确，给出提示
					Java2CppUtils.showToastText(orderId, 1.5F);
					return;
				}else{
					mSmsPort = menu.getSendTo();
					mSmsCommand = array[0];
					this.data = array[1];
					LogWawa.i(TAG+"快 冲 传入 reson 参数数目："+"SMSHelper.data="+data+" mSmsPort="+mSmsPort
							+" mSmsCommand="+mSmsCommand+"menu.getSmsType()="+menu.getSmsType());
					LogWawa.e("menu.getMoneyType()=" + menu.getMoneyType());
				}
				break;
			}
			// The data comes from the menu's sms order, and orderId is used only in the log.
			case 3:
				mSmsPort = menu.getSendTo();
				mSmsCommand = menu.getCommand();
				this.data = menu.getSmsOrder();
				LogWawa.i(TAG+"快 冲 传入 reson 参数数目："+"SMSHelper.data="+data+" mSmsPort="+mSmsPort
				+" mSmsCommand="+mSmsCommand+"menu.getSmsType()="+menu.getSmsType());
				LogWawa.e("menu.getMoneyType()=" + menu.getMoneyType()+",Orderid=" + orderId);
				
				break;
			default:
				return;
			}
			purchase();
		}
		
	}

}
