/*
 * Starts the game: onCreate makes the engine's surface view the whole content, hands JniTestHelper
 * this activity and the package name, starts analytics, then sets up billing through Mobile; pause
 * and resume are passed on to the view.
 */
package com.zentevik.tank;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * The game's launcher activity: shows the engine's view and joins native calls, analytics and billing.
 */
public class Tank extends Activity {
	PayMoney payMoney;
	private Cocos2dxGLSurfaceView glSurfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		glSurfaceView = new Cocos2dxGLSurfaceView(this);
		setContentView(glSurfaceView);
		JniTestHelper.init(new JniTestHelper(this));
		JniTestHelper.setPackageName(getPackageName());
		UMGameAgent.init(this);
		payMoney = new Mobile(this);
		payMoney.init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Passing resume on clears the paused mark that onPause or cocos_gamePause left on the
		// view.
		glSurfaceView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		glSurfaceView.onPause();
	}
}
