/*
 * Loads the native library when the process starts, before any native method can run, and
 * initializes the Unicom payment SDK with an empty result listener on China Unicom networks only.
 */
package com.zentevik.tank;

import android.app.Application;
import android.util.Log;

import com.unicom.dcLoader.Utils;

public class MyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		System.loadLibrary("megjb");
		if (NetUtility.getOperatorType(this) == NetUtility.CHINAUNICOM) {
			Log.i("", "Dev--Cu Init");
			Utils.getInstances().initSDK(this,
					new Utils.UnipayPayResultListener() {
						@Override
						public void PayResult(String paycode, int flag, int flag2,
								String error) {
						}
					});
		}
	}
}
