/*
 * Bridges game calls to Android: each static method below packs its arguments into a Umeng and
 * posts a message whose what code picks a branch in handleMessage, which then runs on the looper
 * of the handler given to init. Codes 1 to 4 report to UMGameAgent, code 0 starts a purchase
 * through Tank's payMoney, 5 finishes the activity and 6 pauses the GL view. The static itemID
 * carries the product chosen by getID to the payment step and to Mobile's result callback. init
 * must run before any posting method, since they all dereference mHandler.
 */
package com.zentevik.tank;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class JniTestHelper extends Handler {
	/**
	 * Product id last set by getID; init resets it to 0, and Mobile's pay callback reads it after
	 * billing finishes.
	 */
	public static int itemID;
	private Tank context;

	/**
	 * ref must be a Tank, or the cast throws ClassCastException.
	 */
	public JniTestHelper(Activity ref) {
		context = (Tank) ref;
	}

	public static void init(Handler mainHandler) {
		mHandler = mainHandler;
		itemID = 0;
	}

	private static Handler mHandler;

	/**
	 * Runs on the main thread what each static call below posts, by its what code.
	 */
	@Override
	public void handleMessage(Message msg) {
		// Cast before the switch; codes 0, 5 and 6 post no object, so info is null there and only
		// codes 1 to 4 read it.
		Umeng info = (Umeng) msg.obj;
		switch (msg.what) {
		case 0:
			// Reads the static itemID, not message data, so a second getID before this message is
			// handled changes which item gets paid.
			PurchaseItem item = PurchaseItem.getItemByType(itemID);
			context.payMoney.pay(itemID, item.name, item.price, "");
			break;
		case 1:
			UMGameAgent.buy(info.item, info.number, info.price);
			break;
		case 2:
			UMGameAgent.use(info.item, info.number, info.price);
			break;
		case 3:
			UMGameAgent.bonus(info.item, info.number, info.price, 1);
			break;
		// flag 0 starts the level numbered agent, 1 finishes it and any other fails it.
		case 4:
			// The int agent becomes the level name, e.g. agent 3 gives level "3".
			String level = String.valueOf(info.agent);
			if (info.flag == 0) {
				UMGameAgent.startLevel(level);
			} else if (info.flag == 1) {
				UMGameAgent.finishLevel(level);
			} else {
				UMGameAgent.failLevel(level);
			}
			break;
		case 5:
			context.finish();
			break;
		// The engine stays paused until Tank resumes.
		case 6:
			Cocos2dxGLSurfaceView.getInstance().onPause();
			break;
		}
	}

	private static void umenguse(String item, int number, double price) {
		Log.e("UMENG", "umeng_use");
		Message msg = mHandler.obtainMessage();
		msg.what = 2;
		Umeng info = new Umeng();
		info.item = item;
		info.number = number;
		info.price = price;
		msg.obj = info;
		msg.sendToTarget();
	}

	private static void umengbuy(String item, int number, double price) {
		Log.e("UMENG", "umeng_buy");
		Message msg = mHandler.obtainMessage();
		msg.what = 1;
		Umeng info = new Umeng();
		info.item = item;
		info.number = number;
		info.price = price;
		msg.obj = info;
		msg.sendToTarget();
	}

	private static void umengbonus(String item, int number, double price) {
		Log.e("UMENG", "umeng_bonus");
		Message msg = mHandler.obtainMessage();
		msg.what = 3;
		Umeng info = new Umeng();
		info.item = item;
		info.number = number;
		info.price = price;
		msg.obj = info;
		msg.sendToTarget();
	}

	private static void umengagent(int agent, int flag) {
		Log.e("UMENG", "umeng_agent");
		Message msg = mHandler.obtainMessage();
		msg.what = 4;
		Umeng info = new Umeng();
		info.agent = agent;
		info.flag = flag;
		msg.obj = info;
		msg.sendToTarget();
	}

	public static final int INIT_FINISH = 10000;
	public static final int BILL_FINISH = 10001;
	public static final int QUERY_FINISH = 10002;
	public static final int UNSUB_FINISH = 10003;

	/**
	 * Stores id, posts code 0 and returns id at once; the payment itself runs later, in
	 * handleMessage.
	 */
	private static int getID(int id) {
		itemID = id;
		Message msg = mHandler.obtainMessage();
		msg.what = 0;
		msg.sendToTarget();
		return id;
	}

	private static void showTipDialog(String title, String content) {
		Log.e("QQQQQ", content);
	}

	static void cocos_gameExit(){
		Message msg = mHandler.obtainMessage();
		msg.what = 5;
		msg.sendToTarget();
	}
	
	static void cocos_gamePause(){
		Message msg = mHandler.obtainMessage();
		msg.what = 6;
		msg.sendToTarget();
	}
	
	/**
	 * Native entry points whose bodies live in a loaded native library; Mobile calls exitApp with
	 * itemID or fixed codes.
	 */
	public static native void exitApp(int id);
	
	public static native void setPackageName(String packageName);
}
