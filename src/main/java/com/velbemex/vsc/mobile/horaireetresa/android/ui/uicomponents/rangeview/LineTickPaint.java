/*
 * Draws each tick as a vertical line; create takes its colors and tick height from a RangeBar,
 * with a stroke width of half the bar weight.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.rangeview;

import android.graphics.Canvas;

public class LineTickPaint extends TickPaint {
	LineTickPaint(int normalColor, int activeColor, float strokeWidth, float tickHeight) {
		super(normalColor, activeColor, strokeWidth, tickHeight);
	}

	public static LineTickPaint create(RangeBar rangeBar) {
		int normalColor = rangeBar.getBarColor();
		int activeColor = rangeBar.getActiveTickColor();
		float strokeWidth = rangeBar.getBarWeight() / 2.0f;
		float tickHeight = rangeBar.getTickHeight();
		return new LineTickPaint(normalColor, activeColor, strokeWidth, tickHeight);
	}

	@Override
	public void drawShape(Canvas canvas, float x, float y, float strokeWidth, boolean left, boolean right, boolean first, boolean last, int index, float spacing) {
		// The first and last ticks move inward by half their own stroke width, so their outer edge
		// lines up with the ends of the bar.
		if (first) {
			x += getStrokeWidth() / 2;
		}
		else if (last) {
			x -= (getStrokeWidth() / 2);
		}

		// The line runs from half its own stroke below y to 1.5 times the passed stroke above it;
		// e.g. passed 4 and own 2 give start y+1 and stop y-6.
		float stop = y - (strokeWidth * 3 / 2);
		float start = y + (getStrokeWidth() / 2);
		canvas.drawLine(x, start, x, stop, this);
	}
}
