/*
 * Draws each tick as a circle whose radius is the tick height, filled by default, ignoring the
 * position and thumb flags.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.rangeview;

import android.graphics.Canvas;

public class CircleTickPaint extends TickPaint {
	public CircleTickPaint(int normalColor, int activeColor, float strokeWidth, float tickHeight) {
		super(normalColor, activeColor, strokeWidth, tickHeight);
	}

	@Override
	public void drawShape(Canvas canvas, float x, float y, float strokeWidth, boolean left, boolean right, boolean first, boolean last, int index, float spacing) {
		canvas.drawCircle(x, y, getTickHeight(), this);
	}
}
