/*
 * Adds a horizontal ProgressBar as a child and drives it from the WebChromeClient it installs; a
 * later setWebChromeClient call would replace this client and stop the bar.
 */
package com.peltavel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.peltavel.utils.AndroidHelper;

/**
 * WebView that shows the page's load progress in a thin bar along its top.
 */
public class ProgressWebView extends WebView {

	private ProgressBar mProgressBar;

	@SuppressWarnings("deprecation")
	public ProgressWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		// AbsoluteLayout-style params: full width, 3 dp high, at x 0 and y 0; this constructor is
		// deprecated, hence the suppression.
		addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, AndroidHelper.dip2px(context, 3), 0, 0));
		setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// Hidden at 100, and shown again as soon as a new load reports less.
				mProgressBar.setVisibility(newProgress == 100 ? GONE : VISIBLE);
				mProgressBar.setProgress(newProgress);
			}
		});
	}
}
