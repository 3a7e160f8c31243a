package com.zentevik.tank;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Tells which operator the SIM belongs to, from its MCC+MNC code.
 */
public class NetUtility {
	public static final int CHINAMOBILE = 1;
	public static final int CHINAUNICOM = 2;
	public static final int CHINATELECOM = 3;

	/**
	 * Returns 0 when there is no SIM or the operator is none of the three.
	 */
	public static int getOperatorType(Context context) {
		TelephonyManager manager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = manager.getSimOperator();
		// A switch on a null String throws NullPointerException, so null is handled first.
		if (operator == null) {
			return 0;
		}
		// Each case is MCC 460 followed by a two-digit MNC; a code from any other MCC falls to 0.
		switch (operator) {
		case "46000":
		case "46002":
		case "46007":
			return CHINAMOBILE;
		case "46001":
		case "46006":
		case "46009":
			return CHINAUNICOM;
		case "46003":
		case "46005":
		case "46011":
			return CHINATELECOM;
		default:
			return 0;
		}
	}
}
