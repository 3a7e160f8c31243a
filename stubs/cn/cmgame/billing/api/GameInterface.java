/*
 * Stand-in for the operator's billing SDK, which no registry serves: it shows no payment screen and
 * answers each doBilling at once with resultCode.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;

public class GameInterface {
	/**
	 * 2, failed: nothing is paid here. Only a test sets it.
	 */
	public static int resultCode = 2;

	public interface IPayCallback {
		public void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Context context, boolean useSms, boolean isRepeated,
			String billingIndex, String cpParam, IPayCallback callback) {
		callback.onResult(resultCode, billingIndex, null);
	}
}
