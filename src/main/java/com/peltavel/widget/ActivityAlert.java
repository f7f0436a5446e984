/*
 * Uses a translucent, title-less full-screen theme, so the activity shows through wherever the
 * layout is transparent; the dialog is already visible when the constructor returns.
 */
package com.peltavel.widget;

import android.app.Activity;
import android.app.Dialog;

/**
 * Shows a layout over the whole activity as soon as it is built; finish() closes it.
 */
public class ActivityAlert extends Dialog {

	public ActivityAlert(Activity activity, int layout) {
		super(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		setContentView(layout);
		show();
	}

	public void finish() {
		dismiss();
	}
}
