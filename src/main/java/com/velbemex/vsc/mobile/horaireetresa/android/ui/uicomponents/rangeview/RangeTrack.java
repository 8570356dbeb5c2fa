/*
 * Draws a horizontal line at a fixed y, either from a given x to the right thumb or between the x
 * positions of the two thumbs.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.rangeview;

import android.graphics.Canvas;
import android.graphics.Paint;

public class RangeTrack {
	private final Paint paint;
	private final float y;

	RangeTrack(float y, float strokeWidth, int color) {
		this.paint = new Paint();

		paint.setColor(color);
		paint.setStrokeWidth(strokeWidth);
		// Round caps extend each end by half the stroke width past the given x.
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setAntiAlias(true);

		this.y = y;
	}

	public void drawToThumb(Canvas canvas, float x, RangeThumb rightThumb) {
		canvas.drawLine(x, y, rightThumb.getX(), y, paint);
	}

	public void drawBetweenThumbs(Canvas canvas, RangeThumb leftThumb, RangeThumb rightThumb) {
		canvas.drawLine(leftThumb.getX(), y, rightThumb.getX(), y, paint);
	}
}
