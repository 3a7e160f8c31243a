/*
 * Checks Tank's start and MyApplication's choice of pay SDK under Robolectric. The start test
 * confirms that Tank is the launch activity, that the package name and then exitApp -2 are logged
 * under megjb, and that the engine view is the first child of the content. The other test reruns
 * onCreate with two SIM operator codes.
 */
package com.zentevik.tank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import com.unicom.dcLoader.Utils;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TankTest {
	/**
	 * Keeps only each message's text, so tests compare plain strings; JniTestHelperTest uses it as
	 * well.
	 */
	static List<String> megjbLog() {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("megjb")) {
			lines.add(item.msg);
		}
		return lines;
	}

	@Test
	public void startTellsNativeThePackageAndShowsTheEngineView() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(Tank.class.getName(), launch.getComponent().getClassName());
		Tank tank = Robolectric.buildActivity(Tank.class, launch).setup().get();
		assertEquals("[com.zentevik.tank.dangle, exitApp -2]", megjbLog().toString());
		ViewGroup content = tank.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
	}

	@Test
	public void unicomSdkStartsOnlyOnAUnicomSim() {
		MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
		TelephonyManager manager = (TelephonyManager) application
				.getSystemService(Context.TELEPHONY_SERVICE);
		// The listener lives on a singleton that outlives a single onCreate, so it is reset first.
		// NetUtility maps 46000 to CHINAMOBILE, which must leave it null, and 46001 to
		// CHINAUNICOM, which must set it.
		Utils.getInstances().listener = null;
		shadowOf(manager).setSimOperator("46000");
		// onCreate is called again on the same application so the newly set SIM code is read each
		// time.
		application.onCreate();
		assertNull(Utils.getInstances().listener);
		shadowOf(manager).setSimOperator("46001");
		application.onCreate();
		assertNotNull(Utils.getInstances().listener);
	}
}
