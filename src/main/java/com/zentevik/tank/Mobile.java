/*
 * Implements PayMoney on top of the GameInterface billing SDK. init first calls exitApp(-2), then
 * initializes the SDK. pay starts a billing request whose outcome arrives in payCallback. Result 1
 * queues exitApp with the bought itemID on the GL thread and records the payment in UMGameAgent.
 * Any code other than 1 or 2 signals exitApp(7) when itemID is 1. Every result ends with a short
 * toast.
 */
package com.zentevik.tank;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Mobile implements PayMoney {
	private final String TAG = "Mobile";
	private boolean isNextTrue = false;
	private Context context;

	public Mobile(Activity ref) {
		context = ref;
		payCallback = new GameInterface.IPayCallback() {

			@Override
			public void onResult(int resultCode, String billingIndex, Object obj) {
				String result = "";
				switch (resultCode) {
				case 1:
					// queueEvent runs the native call on the GL render thread rather than the
					// callback's thread.
					Cocos2dxGLSurfaceView.getInstance().queueEvent(
							new Runnable() {
								@Override
								public void run() {
									JniTestHelper.exitApp(JniTestHelper.itemID);
									
									// The item is looked up again from itemID, so its price and
									// name describe the product chosen by getID.
									PurchaseItem item = PurchaseItem
											.getItemByType(JniTestHelper.itemID);
									Log.e("UMENG_UNICOM", "umeng_pay");
									UMGameAgent.pay(item.price, item.name,
											1, 0, 6);
								}
							});

					result = "\u8d2d\u4e70\u9053\u5177\uff1a[" + billingIndex + "] \u6210\u529f\uff01";
					break;
				case 2:
					result = "\u8d2d\u4e70\u9053\u5177\uff1a[" + billingIndex + "] \u5931\u8d25\uff01";
					break;
				default:
					// Only product 1 reports a cancel or other result to the native side.
					if(JniTestHelper.itemID == 1){
						Cocos2dxGLSurfaceView.getInstance().queueEvent(
								new Runnable() {
									@Override
									public void run() {
										JniTestHelper.exitApp(7);
									}
								});
					}
					result = "\u8d2d\u4e70\u9053\u5177\uff1a[" + billingIndex + "] \u53d6\u6d88\uff01";
					break;
				}
				Toast.makeText(Mobile.this.context, result, Toast.LENGTH_SHORT)
						.show();
			}
		};
	}

	final GameInterface.IPayCallback payCallback;

	@Override
	public void init() {
		Log.i(TAG, "Dev--CMCC--init");
		JniTestHelper.exitApp(-2);
		GameInterface.initializeApp((Activity) context);
	}

	@Override
	public void pay(int product, String name, int price,String accountnum) {
		Log.e("", "Dev--" + name);
		// The result is delivered asynchronously to payCallback, not returned here.
		GameInterface.doBilling(context, true, true, name, null, payCallback);
	}
	
}
