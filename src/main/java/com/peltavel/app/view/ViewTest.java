/*
 * Builds the ActivityAlert for layout view_test and, inside the constructor, shows a
 * non-cancelable exit confirmation: "是" finishes the AppMgr singleton's activity, and "否" just
 * closes the dialog.
 */
package com.peltavel.app.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.peltavel.app.AppMgr;
import com.peltavel.applib.R;
import com.peltavel.widget.ActivityAlert;

public class ViewTest extends ActivityAlert {

	public ViewTest(Activity activity) {
		super(activity, R.layout.view_test);
		
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
		
		alertDialogBuilder.setMessage("确定退出应用吗?")
		.setCancelable(false)
		.setPositiveButton("是",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				// This depends on an AppMgr having been constructed, since getInstance otherwise
				// returns null.
				AppMgr.getInstance().getActivity().finish();
			}
		})
		.setNegativeButton("否",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();
			}
		});

		AlertDialog alert = alertDialogBuilder.create();
		alert.show();
	}

}
