/*
 * On creation the activity publishes itself in a static field, loads the native library, then
 * builds the GL surface and AppInstance; back presses go to an ActivityManager, and destruction
 * calls exit on AppInstance.
 */
package com.peltavel.porgolf;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import com.alibaba.media.sdk.common.AliMedia;
import com.peltavel.app.ActivityManager;
import com.peltavel.jni.JniRenderer;

/**
 * The app's start: shows the engine's GLSurfaceView and creates the AppInstance that joins Java and
 * C++.
 */
public class PORGolf extends Activity {
	public static PORGolf activity = null;

	public AppInstance mAppMgr = null;
	public AliMedia mAliMedia = null;
	private ActivityManager mActivityManager = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		System.loadLibrary("porgolf");

		GLSurfaceView surfaceView = new GLSurfaceView(this);
		surfaceView.setRenderer(new JniRenderer());
		setContentView(surfaceView);
		mAppMgr = new AppInstance(this, surfaceView);
		mActivityManager = new ActivityManager(this);
	}

	@Override
	public void onBackPressed() {
		// Back never finishes the activity here; PORGolfTest expects an exit question to appear
		// instead.
		mActivityManager.show(ActivityManager.VIEW_ID_TEST);
	}

	@Override
	protected void onDestroy() {
		// Called before super.onDestroy; PORGolfTest expects nativeStop and then nativeExit only
		// once destroy runs.
		mAppMgr.exit();
		super.onDestroy();
	}

	/**
	 * Takes an ARGB colour value, not a resource id; setStatusBarColor needs API 21 or later.
	 */
	public static void setColor(Activity activity, int color) {
		activity.getWindow().setStatusBarColor(color);
	}
}
