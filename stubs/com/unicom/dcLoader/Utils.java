/*
 * Stand-in for the operator's pay SDK, which is not served: it keeps the listener it is given and
 * never pays.
 */
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {
	private static final Utils instance = new Utils();
	public UnipayPayResultListener listener;

	public interface UnipayPayResultListener {
		public void PayResult(String paycode, int flag, int flag2, String error);
	}

	public static Utils getInstances() {
		return instance;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
		this.listener = listener;
	}
}
