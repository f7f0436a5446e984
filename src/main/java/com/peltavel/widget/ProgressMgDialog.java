/*
 * An AlertDialog subclass offering two separate progress displays. showProgressMgDialog builds a
 * round progress view inside a custom layout, and updateProgressDialog moves it. showDialog opens
 * a spinner ProgressDialog, which closeDialog dismisses either at once or after a delay on a Timer
 * thread. mView is set only by the static factory, so updateProgressDialog needs a dialog created
 * that way. mDialog holds the spinner only between showDialog and closeDialog.
 */
package com.peltavel.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.peltavel.applib.R;
import com.peltavel.utils.AndroidHelper;

import java.util.Timer;
import java.util.TimerTask;

public class ProgressMgDialog extends AlertDialog {

    private ProgressDialog mDialog = null;

    protected ProgressMgDialog(Context context) {
        super(context);

    }

    protected ProgressMgDialog(Context context, int theme) {
        super(context, theme);
    }

    protected ProgressMgDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Shows the dialog while it is being constructed. wpx and hpx are pixels, not dp, and the
     * layout is inflated both as the dialog view and as the window content.
     */
    protected ProgressMgDialog(Activity context, int xml, int wpx, int hpx, OnCancelListener cancelListener) {
        super(context);
        setView(context.getLayoutInflater().inflate(xml, null));
        show();
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(wpx, hpx);
        getWindow().setContentView(context.getLayoutInflater().inflate(xml, null));
        setOnCancelListener(cancelListener);
    }

    private ProgressRoundDialog mView = null;

    public static ProgressMgDialog showProgressMgDialog(Activity context) {
        // On a 1080 px wide screen this gives a 945 by 315 px dialog and a round view of 157 px
        // square, since 315 / 2 truncates.
        int wpx = AndroidHelper.getScreenWidth(context) * 7 / 8;
        int hpx = wpx / 3;
        ProgressMgDialog dialog = new ProgressMgDialog(context, R.layout.progress_dialog, wpx, hpx, null);
        // progress_r_box is found in the content view the constructor set on the window.
        LinearLayout root = dialog.getWindow().findViewById(R.id.progress_r_box);
        dialog.mView = createFillRoundProgressDialog(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(hpx / 2, hpx / 2);
        params.gravity = Gravity.CENTER;
        root.addView(dialog.mView, params);
        return dialog;
    }

    public void updateProgressDialog(int progress) {
        mView.setProgress(progress);
    }

    private static ProgressRoundDialog createFillRoundProgressDialog(Context mContext) {
        ProgressRoundDialog view = new ProgressRoundDialog(mContext);
        // A 1 dp ring drawn with the same colour for ring and progress, in FILL style.
        view.roundWidth = AndroidHelper.dip2px(mContext, 1f);
        view.roundColor = mContext.getResources().getColor(R.color.color_f2ffffff);
        view.roundProgressColor = mContext.getResources().getColor(R.color.color_f2ffffff);
        view.style = ProgressRoundDialog.FILL;
        return view;
    }


    public void showDialog(Context mContext) {

        mDialog = new ProgressDialog(mContext);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("清理中... ");
        mDialog.show();

    }

    public void closeDialog() {

        if (mDialog != null) {
            mDialog.dismiss();
        }
        // Clearing the field makes a second call do nothing.
        mDialog = null;
    }

    /**
     * The delay is in milliseconds. Each call starts a new Timer whose thread runs the dismissal
     * and then ends.
     */
    public void closeDialog(int time) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                closeDialog();
                timer.cancel();
            }
        }, time);
    }
}
