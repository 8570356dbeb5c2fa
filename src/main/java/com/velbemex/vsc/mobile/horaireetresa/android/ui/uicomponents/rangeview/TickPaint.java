package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.rangeview;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A single paint is shared by all ticks. drawTick sets the color on every call, so no tick
 * inherits the previous tick's color.
 */
public abstract class TickPaint extends Paint {
	private final int normalColor;
	private final int activeColor;
	private final float tickHeight;

	public TickPaint(int normalColor, int activeColor, float strokeWidth, float tickHeight) {
		this.normalColor = normalColor;
		this.activeColor = activeColor;
		this.tickHeight = tickHeight;

		setColor(normalColor);
		setStrokeWidth(strokeWidth);
		setAntiAlias(true);
	}

	/**
	 * Draws the tick at the specified point.
	 *
	 * @param canvas          The canvas to draw the tick on
	 * @param x               The {@code X} position of the tick
	 * @param y               The {@code Y} position
	 * @param strokeWidth     The weight of the tick
	 * @param leftThumbActive If the tick is at or right of the left thumb
	 * @param rightThumbActive If the tick is at or left of the right thumb
	 * @param first           If this is the first tick on the line. {@code true} indicates that we are
	 *                        at the far left of the line.
	 * @param last            If this is the last tick on the line. {@code true} indicates that we are at
	 *                        the far right of the line.
	 */
	public void drawTick(Canvas canvas, float x, float y, float strokeWidth, boolean leftThumbActive, boolean rightThumbActive, boolean first, boolean last, int index, float spacing) {
		// A tick is active only when both flags hold, meaning it lies within the thumbs' range,
		// ends included.
		if (leftThumbActive && rightThumbActive) {
			setColor(getActiveColor());
		}
		else {
			setColor(getNormalColor());
		}

		// The color must be set before drawShape, which draws with this paint.
		drawShape(canvas, x, y, strokeWidth, leftThumbActive, rightThumbActive, first, last, index, spacing);
	}

	/**
	 * Draws the tick's shape on the canvas
	 */
	abstract void drawShape(Canvas canvas, float x, float y, float strokeWidth, boolean leftThumbActive, boolean rightThumbActive, boolean first, boolean last, int index, float spacing);

	public int getNormalColor() {
		return normalColor;
	}

	public int getActiveColor() {
		return activeColor;
	}

	/**
	 * Gets the height of the tick for calculating the offsets/margins of the
	 * actual rendered tick.
	 */
	public float getTickHeight() {
		return tickHeight;
	}
}
