/*
 * Calls JniTestHelper's entry points by reflection against a Tank that is started fresh for each
 * test. The effects are read back through stubs: GameInterface.resultCode picks the billing
 * outcome, UMGameAgent.events records analytics calls, and the engine view keeps a paused flag.
 * Lines logged under the megjb tag are checked too.
 */
package com.zentevik.tank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.cmgame.billing.api.GameInterface;

import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/**
 * Calls JniTestHelper's static methods as the game's native half does, from Tank's start.
 */
@RunWith(RobolectricTestRunner.class)
public class JniTestHelperTest {
	private ActivityController<Tank> controller;

	@Before
	public void start() {
		// events is a static list kept across tests, so it is cleared before setup; init from
		// Tank.onCreate is then its first entry, which is why the pay line sits at index 1.
		UMGameAgent.events.clear();
		controller = Robolectric.buildActivity(Tank.class).setup();
	}

	@After
	public void leaveUnpaid() {
		// resultCode is static, so it goes back to 2 here and a success code set by one test
		// cannot carry into the next.
		GameInterface.resultCode = 2;
	}

	/**
	 * setAccessible lets the lookup reach methods that are not public, and a null receiver works
	 * because they are static. Idling the main looper runs anything the call posted, such as a
	 * toast, before the test asserts.
	 */
	private static void call(String name, Class<?>[] types, Object... args) throws Exception {
		Method method = JniTestHelper.class.getDeclaredMethod(name, types);
		method.setAccessible(true);
		method.invoke(null, args);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The stub billing answers at once with this code, so the outcome is settled when getID
	 * returns.
	 */
	private static void buy(int id, int resultCode) throws Exception {
		GameInterface.resultCode = resultCode;
		call("getID", new Class<?>[] { int.class }, id);
	}

	@Test
	public void buyingPaysAndTellsNativeOnlyOnSuccess() throws Exception {
		// Item 3 is PurchaseItem 003 at price 6, which appears as the 6.0 money in the pay line,
		// followed by number 1, price 0.0 and source 6.
		buy(3, 1);
		assertEquals("\u8d2d\u4e70\u9053\u5177\uff1a[003] \u6210\u529f\uff01", ShadowToast.getTextOfLatestToast());
		assertTrue(TankTest.megjbLog().contains("exitApp 3"));
		assertEquals("pay 6.0 003 1 0.0 6", UMGameAgent.events.get(1));

		// The successful buy already logged exitApp 3, so the log is cleared to make the check
		// below cover only the failed buy.
		ShadowLog.clear();
		buy(3, 2);
		assertEquals("\u8d2d\u4e70\u9053\u5177\uff1a[003] \u5931\u8d25\uff01", ShadowToast.getTextOfLatestToast());
		assertFalse(TankTest.megjbLog().contains("exitApp 3"));
	}

	@Test
	public void cancellingTellsNativeOnlyForItemOne() throws Exception {
		// The same code 3 logs exitApp 7 for item 1 but not for item 2.
		buy(2, 3);
		assertEquals("\u8d2d\u4e70\u9053\u5177\uff1a[002] \u53d6\u6d88\uff01", ShadowToast.getTextOfLatestToast());
		assertFalse(TankTest.megjbLog().contains("exitApp 7"));
		buy(1, 3);
		assertTrue(TankTest.megjbLog().contains("exitApp 7"));
	}

	@Test
	public void analyticsCallsReachTheAgent() throws Exception {
		Class<?>[] itemCall = { String.class, int.class, double.class };
		// The expected list shows that umengbonus adds a trigger of 1, and that umengagent's
		// second argument picks start (0), finish (1) or fail (2) for the level.
		call("umengbuy", itemCall, "shell", 2, 1.5);
		call("umenguse", itemCall, "shell", 1, 1.5);
		call("umengbonus", itemCall, "mine", 3, 0.5);
		Class<?>[] agentCall = { int.class, int.class };
		call("umengagent", agentCall, 4, 0);
		call("umengagent", agentCall, 4, 1);
		call("umengagent", agentCall, 5, 2);
		assertEquals("[init, buy shell 2 1.5, use shell 1 1.5, bonus mine 3 0.5 1, startLevel 4, "
				+ "finishLevel 4, failLevel 5]", UMGameAgent.events.toString());
	}

	@Test
	public void exitFinishesTheGame() throws Exception {
		call("cocos_gameExit", new Class<?>[0]);
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void pauseHoldsTheEngineUntilResume() throws Exception {
		// controller.pause().resume() runs Tank.onPause and then onResume, and onResume clears the
		// flag again.
		call("cocos_gamePause", new Class<?>[0]);
		assertTrue(Cocos2dxGLSurfaceView.getInstance().paused);
		controller.pause().resume();
		assertFalse(Cocos2dxGLSurfaceView.getInstance().paused);
	}
}
