/*
 * Robolectric tests that build a UtilityActivity, so UtilityBridge has its activity and handler,
 * then call bridge methods and check the dialog, started intents, device id and locale answers.
 * Shadows replace the native purchase callbacks and TelecomBilling.pay and record what happened in
 * static fields.
 */
package com.tallator.utility;

import static com.tallator.utility.UtilityBridge.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.content.Intent.*;

import android.content.Intent;
import android.telephony.TelephonyManager;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {UtilityBridgeTest.Natives.class, UtilityBridgeTest.Billing.class})
public class UtilityBridgeTest {
	// Set by the Natives shadow; buy clears it first, so null means no callback ran.
	static String reported;
	// The value the Billing shadow's pay returns.
	static boolean paid;
	// setup runs onCreate, which fills meActivity and mHandler before any test calls the bridge.
	UtilityActivity activity = Robolectric.buildActivity(UtilityActivity.class).setup().get();

	@Implements(UtilityBridge.class)
	public static class Natives {
		@Implementation
		protected static void purchaseTelecomSuccess(int index) { reported = "paid " + index; }
		@Implementation
		protected static void purchaseTelecomFailed() { reported = "failed"; }
	}

	@Implements(TelecomBilling.class)
	public static class Billing {
		@Implementation
		protected static boolean pay(int index) { return paid; }
	}

	String buy(int index, boolean pays) {
		reported = null;
		paid = pays;
		purchaseChinaTelecom(index);
		// Purchases are settled by the main-looper handler, so the queued message must run before
		// reported is read.
		ShadowLooper.idleMainLooper();
		return reported;
	}

	@Test
	public void purchases() {
		assertEquals("failed", buy(3, false));
		assertEquals("paid 5", buy(5, true));
		// Index 6 gets no callback at all, so reported stays null.
		assertNull(buy(6, true));
	}

	@Test
	public void getUDID() {
		shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("12");
		assertEquals("12", GetUDID());
	}

	@Test
	public void tipDialog() {
		showTipDialog("Tip", "Hi");
		// The dialog is built by the handler, so the queue must run before the latest dialog
		// exists.
		ShadowLooper.idleMainLooper();
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Tip", dialog.getTitle());
		assertEquals("Hi", dialog.getMessage());
	}

	@Test
	public void openURL() {
		OpenURL("http://a.b");
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(ACTION_VIEW, view.getAction());
		assertEquals("http://a.b", view.getDataString());
	}

	@Test
	public void sendMail() {
		SendMail("a@b.c", "S", "B");
		// The started activity carries the send intent in EXTRA_INTENT, so the test unwraps it.
		Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(EXTRA_INTENT);
		assertEquals(ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] {"a@b.c"}, mail.getStringArrayExtra(EXTRA_EMAIL));
		assertEquals("S", mail.getStringExtra(EXTRA_SUBJECT));
		assertEquals("B", mail.getStringExtra(EXTRA_TEXT));
	}

	@Test
	public void locale() {
		// Locale.TAIWAN is zh_TW, which gives false, while Locale.CHINA is zh_CN, which gives
		// true.
		Locale.setDefault(Locale.TAIWAN);
		assertFalse(IsSimpleChinese());
		assertEquals("TW", GetCountryCode());
		Locale.setDefault(Locale.CHINA);
		assertTrue(IsSimpleChinese());
	}
}
