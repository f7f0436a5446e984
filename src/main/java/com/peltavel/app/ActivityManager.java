/*
 * Holds at most one ActivityAlert for an activity: show finishes the current one, then builds the
 * view for the given id, while web pages go to a ViewManager.
 */
package com.peltavel.app;

import android.app.Activity;

import com.peltavel.app.view.ViewTest;
import com.peltavel.view.ViewManager;
import com.peltavel.widget.ActivityAlert;

public class ActivityManager {
	public final static int VIEW_ID_TEST = 0;
	
	private ActivityAlert mView = null;
	private Activity mActivity = null;
	
	private ViewManager mViewManager = null;
	
	public ActivityManager(Activity activity) {
		mActivity = activity;
		mViewManager = new ViewManager(mActivity);
	}

	public void show(int viewID) {
		close();
		// An unknown id closes the current view and creates nothing, leaving mView pointing at the
		// finished one.
		switch (viewID) {
		case VIEW_ID_TEST:
			mView = new ViewTest(mActivity);
			break;
		}
	}

	public void close() {
		if(mView != null){
			mView.finish();
		}
	}

	public void openWebView(String url){
		mViewManager.openWebView(url);
	}
	
	public Activity getActivity(){
		return mActivity;
	}
}
