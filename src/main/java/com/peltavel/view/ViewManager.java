/*
 * Each openWebView builds a new ViewWeb on the stored activity and loads the URL with an empty
 * second argument.
 */
package com.peltavel.view;

import android.app.Activity;

public class ViewManager {
	private Activity mActivity = null;

	public ViewManager(Activity activity) {
		mActivity = activity;
	}

	public void openWebView(String url) {
		new ViewWeb(mActivity).loadUrl(url, "");
	}
}
