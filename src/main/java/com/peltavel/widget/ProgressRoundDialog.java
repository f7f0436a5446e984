/*
 * Draws a ring and a progress arc from public fields that callers set before drawing; setProgress
 * stores the value and posts a redraw, which works from any thread.
 */
package com.peltavel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Round progress: a ring in roundColor and the progress out of 100 as an arc in roundProgressColor,
 * outlined for STROKE and filled for FILL.
 */
public class ProgressRoundDialog extends View {
	public static final int STROKE = 0;
	public static final int FILL = 1;

	public int roundColor;
	public int roundProgressColor;
	public float roundWidth;
	public int style;

	private int progress = 0;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public ProgressRoundDialog(Context context) {
		super(context);
	}

	public void setProgress(int progress) {
		this.progress = progress;
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Only the width is used, so a taller view draws in its top square; a width of 100 gives
		// centre 50.
		float centre = getWidth() / 2f;
		// Inset by half the stroke so the ring's outer edge meets the view's edge: width 100 and
		// roundWidth 10 give radius 45.
		float radius = centre - roundWidth / 2;
		paint.setColor(roundColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(roundWidth);
		canvas.drawCircle(centre, centre, radius, paint);

		paint.setColor(roundProgressColor);
		RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);
		paint.setStyle(style == FILL ? Paint.Style.FILL : Paint.Style.STROKE);
		// The sweep is progress percent of 360 degrees, starting at -90, the top: 40 gives 144, as
		// ProgressMgDialogTest checks; FILL also sets useCenter, so the arc becomes a wedge
		// through the centre.
		canvas.drawArc(oval, -90, 360f * progress / 100, style == FILL, paint);
	}
}
