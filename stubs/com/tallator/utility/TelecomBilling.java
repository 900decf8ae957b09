// Stand-in for China Telecom billing, which can't be had here: always unpaid.
package com.tallator.utility;

public class TelecomBilling {
	public static boolean pay(int index) {
		return false;
	}
}
