/*
 * Stand-in for the cocos2d-x engine's view, which is not served: it draws nothing, runs queued events
 * at once on the calling thread and only marks when the game loop would pause.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	private static Cocos2dxGLSurfaceView instance;
	public boolean paused;

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		instance = this;
	}

	public static Cocos2dxGLSurfaceView getInstance() {
		return instance;
	}

	/**
	 * GLSurfaceView would defer this to its render thread.
	 */
	@Override
	public void queueEvent(Runnable runnable) {
		runnable.run();
	}

	@Override
	public void onPause() {
		paused = true;
	}

	@Override
	public void onResume() {
		paused = false;
	}
}
