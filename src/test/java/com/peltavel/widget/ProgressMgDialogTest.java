/*
 * Tests ProgressMgDialog: its round view draws progress as a filled wedge, and its second progress
 * dialog closes either at once or after a delay.
 */
package com.peltavel.widget;

import static com.peltavel.porgolf.PORGolfTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.LinearLayout;

import com.peltavel.applib.R;
import com.peltavel.porgolf.PORGolf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProgressMgDialogTest {

	@Test
	public void showProgressMgDialog_drawsProgressAsFilledArc() throws Exception {
		PORGolf activity = launch().get();

		ProgressMgDialog dialog = ProgressMgDialog.showProgressMgDialog(activity);
		assertTrue(dialog.isShowing());
		LinearLayout box = dialog.findViewById(R.id.progress_r_box);
		// The round view is expected to be the first child of progress_r_box.
		ProgressRoundDialog round = (ProgressRoundDialog) box.getChildAt(0);
		dialog.updateProgressDialog(40);
		// The canvas only records calls; the arc's angles don't depend on the view's size.
		Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
		round.draw(canvas);

		ShadowCanvas.ArcPaintHistoryEvent arc = shadowOf(canvas).getDrawnArc(0);
		assertEquals(-90f, arc.startAngle, 0.01f);
		// 40 percent of 360 degrees is 144, starting from -90, the top.
		assertEquals(144f, arc.sweepAngle, 0.01f);
		// useCenter true shows the FILL style was set, so the arc is drawn as a wedge.
		assertTrue(arc.useCenter);
	}

	@Test
	public void showDialog_thenCloseDialogNowOrLater() throws Exception {
		PORGolf activity = launch().get();
		ProgressMgDialog dialog = ProgressMgDialog.showProgressMgDialog(activity);

		// showDialog opens a separate ProgressDialog, taken as the latest dialog shown.
		dialog.showDialog(activity);
		ProgressDialog cleaning = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("清理中... ", shadowOf(cleaning).getMessage());
		dialog.closeDialog();
		assertFalse(cleaning.isShowing());

		dialog.showDialog(activity);
		ProgressDialog later = (ProgressDialog) ShadowDialog.getLatestDialog();
		// With a delay the dialog is still showing right after the call; the loop then idles the
		// main looper until it closes, for up to five seconds.
		dialog.closeDialog(50);
		assertTrue(later.isShowing());
		for (int i = 0; i < 500 && later.isShowing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(later.isShowing());
	}
}
