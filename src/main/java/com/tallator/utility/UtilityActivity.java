/*
 * Stores itself and a main-looper Handler in UtilityBridge's static meActivity and mHandler, so
 * onCreate must run before the bridge posts anything. The handler shows an alert for SHOW_DIALOG
 * and settles BUY_ITEM1 to BUY_ITEM6 through TelecomBilling.pay.
 */
package com.tallator.utility;

import static com.tallator.utility.UtilityBridge.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.*;

import org.cocos2dx.lib.Cocos2dxHandler.DialogMessage;

public class UtilityActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		meActivity = this;
		mHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == SHOW_DIALOG) {
					DialogMessage dm = (DialogMessage) msg.obj;
					new AlertDialog.Builder(UtilityActivity.this).setTitle(dm.title).setMessage(dm.message).show();
				} else if (msg.what >= BUY_ITEM1 && msg.what <= BUY_ITEM6) {
					// Counts from BUY_ITEM1, so BUY_ITEM1 gives index 0.
					int index = msg.what - BUY_ITEM1;
					if (TelecomBilling.pay(index)) {
						purchaseTelecomSuccess(index);
					} else {
						purchaseTelecomFailed();
					}
				}
			}
		};
	}
}
