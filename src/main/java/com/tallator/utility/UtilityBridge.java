/*
 * Static helpers give other code access to Android features: reading the device ID and locale,
 * opening a URL, starting an email chooser, and posting dialog or purchase requests to a shared
 * Handler. Each helper depends on the static meActivity or mHandler being assigned before it is
 * called. Dialog and purchase requests are not handled here. They are sent as Handler messages,
 * and the message codes are the constants below.
 */
package com.tallator.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxHandler.DialogMessage;

public class UtilityBridge {
	
	/**
	 * Must be set before GetUDID, OpenURL or SendMail run, because each of these uses it without a
	 * null check.
	 */
	public static Activity meActivity;
	/**
	 * Must be set before showTipDialog or purchaseChinaTelecom, because both obtain their messages
	 * from it.
	 */
	public static Handler mHandler;
    public static final int SHOW_DIALOG = 1;
    /**
     * Purchase codes run from 2 to 7, each one more than the purchase index it stands for.
     */
    public static final int BUY_ITEM1 = 2;
    public static final int BUY_ITEM2 = 3;
    public static final int BUY_ITEM3 = 4;
    public static final int BUY_ITEM4 = 5;
    public static final int BUY_ITEM5 = 6;
    public static final int BUY_ITEM6 = 7;
	
	static public String GetUDID(){
		TelephonyManager tm = (TelephonyManager)meActivity.getSystemService(Context.TELEPHONY_SERVICE);   
		return tm.getDeviceId();
	}
	
	static public void showTipDialog(String strTitle, String strContent) {
		Message msg = mHandler.obtainMessage();
		msg.what = SHOW_DIALOG;
		msg.obj = new DialogMessage(strTitle, strContent);
		msg.sendToTarget();
	}
	
	static public void purchaseChinaTelecom(int index) {
		int msgId = 0;
		Message msg = mHandler.obtainMessage();
		// Index 0 to 5 maps onto BUY_ITEM1 to BUY_ITEM6, so index 2 gives 4. Any other index
		// leaves msgId at 0, and that message is still sent.
		switch (index) {
			case 0: msgId = BUY_ITEM1; break;
			case 1: msgId = BUY_ITEM2; break;
			case 2: msgId = BUY_ITEM3; break;
			case 3: msgId = BUY_ITEM4; break;
			case 4: msgId = BUY_ITEM5; break;
			case 5: msgId = BUY_ITEM6; break;
			default: break;
		}
		msg.what = msgId;
		msg.sendToTarget();
	}
	
	public static void OpenURL(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		meActivity.startActivity(intent);
	}
	
	public static void SendMail(String mailTo, String subject, String body) {
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		
		intent.setType("plain/text"); 
		
		intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { mailTo.toString() });
		
		intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(android.content.Intent.EXTRA_TEXT, body);
		meActivity.startActivity(Intent.createChooser(intent, "sendEmail......")); 
	}
	
	public static boolean IsSimpleChinese() {
		String language = Locale.getDefault().getLanguage();
		String country = Locale.getDefault().getCountry();
		// Returns true only when the language is zh and the country is CN, so zh_TW returns false.
		if (language != null && language.trim().equals("zh")) {
			if (country != null && country.trim().equals("CN")) {
				return true;
			}
		}
		return false;
	}
	
	public static String GetCountryCode() {
		return Locale.getDefault().getCountry();
	}
	
	public native static void purchaseTelecomSuccess(int index);	
    public native static void purchaseTelecomFailed();
	public native static void exitApp();
}
