package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.rangeview;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A layout manager that wires the {@link RangeThumb}s to the locations on the {@link RangeTrack}
 */
public class RangeTickLayout {
	private final float startX;
	private final float endX;
	private final float y;

	private final Paint linePaint;
	private final TickPaint tickPainter;

	/**
	 * Number of ticks - 1;
	 */
	private final int segmentCount;

	private float tickSpacing;

	public RangeTickLayout(float startX, float y, float width, int tickCount, float strokeWidth, int color, TickPaint tickPainter) {
		this.startX = startX;
		endX = startX + width;
		this.y = y;
		segmentCount = tickCount - 1;

		// Float division, so tickCount must be at least 2 to give a finite spacing. For example,
		// width 300 with 4 ticks gives 3 segments of 100.
		tickSpacing = width / segmentCount;

		linePaint = new Paint();
		linePaint.setColor(color);
		linePaint.setStrokeWidth(strokeWidth);
		linePaint.setAntiAlias(true);

		this.tickPainter = tickPainter;
	}

	/**
	 * Gets the index between the two thumbs. This method does not behave well when the thumbs
	 * overlap.
	 * @param leftThumb always has X position < rightThumb X position
	 * @param rightThumb always has X position > leftThumb X position
	 */
	private int getIndexBetween(RangeThumb leftThumb, RangeThumb rightThumb) {
		// Returns the left thumb's index, moved one tick over if the right thumb's x lands on that
		// same tick.
		return adjustIndex(leftThumb, rightThumb.getX());
	}

	int adjustIndex(RangeThumb adjustThumb, float x) {
		// Rounds to the nearest tick. With startX 0 and spacing 100, x 149 gives index 1 and x 150
		// gives index 2.
		int indexOfX = getIndexAtX(x);

		// If we are not the anchor, and our x is close to the index
		int currentIndex = getThumbIndex(adjustThumb);
		// When x is on the thumb's own tick, the thumb moves right if it is at 0, or if x is at or
		// left of it and it is not at the last tick. Otherwise it moves left.
		if (currentIndex == indexOfX) {

			// When using touch, if we are anchored at 0 - we want to move to 1
			if (currentIndex == 0 || (currentIndex != segmentCount && (adjustThumb.getX() - x) >= 0)) {
				currentIndex += 1;
			}
			else {
				currentIndex -= 1;
			}
		}
		return currentIndex;
	}

	/**
	 * Gets the index of the tick at the provided {@code X}
	 *
	 * @return The closest index to the given x
	 */
	int getIndexAtX(float x) {
		// Set the tick index based on the x point
		return (int) ((x - startX + (tickSpacing / 2)) / tickSpacing);
	}

	/**
	 * Gets the {@code X} position for the provided index
	 *
	 * @param index 0-based index of the tick
	 * @return {@code X} position
	 */
	float getXOfIndex(int index) {
		// Example: index 3 with startX 10 and spacing 100 gives 310.
		return startX + (index * tickSpacing);
	}

	public void drawBaseLine(Canvas canvas) {
		canvas.drawLine(startX, y, endX, y, linePaint);
	}

	/**
	 * The loop draws segmentCount ticks and one more is drawn at endX, giving tickCount in total.
	 * The last tick is placed at the baseline's end rather than at startX + segmentCount *
	 * spacing.
	 */
	public void drawTicks(Canvas canvas, RangeThumb leftThumb, RangeThumb rightThumb) {
		int leftIndex = getThumbIndex(leftThumb);
		int rightIndex = getThumbIndex(rightThumb);

		// Segments between ticks
		for (int i = 0; i < segmentCount; i++) {
			float x = startX + i * tickSpacing;
			tickPainter.drawTick(
					canvas, x, y, linePaint.getStrokeWidth(),
					leftIndex <= i,
					rightIndex >= i,
					i == 0,
					false,
					i,
					tickSpacing
			);
		}

		// Draw at the last location
		tickPainter.drawTick(
				canvas, endX, y, linePaint.getStrokeWidth(),
				leftIndex <= (segmentCount - 1),
				rightIndex == (segmentCount),
				false,
				true,
				segmentCount,
				tickSpacing
		);
	}

	/**
	 * Gets the the x point on the ticks that the two markers are positioned between
	 *
	 * @return An <b>x</b> point that is <i>between</i> the <b>left</b> and <b>right</b> tick-marks
	 */
	float getSnappedX(RangeThumb leftThumb, RangeThumb rightThumb) {
		return getXOfIndex(getIndexBetween(leftThumb, rightThumb));
	}


	/**
	 * @return float startX position (in pixels)
	 */
	float getStartX() {
		return startX;
	}

	/**
	 * @return float endX position (in pixels)
	 */
	float getEndX() {
		return endX;
	}

	int getThumbIndex(RangeThumb thumb) {
		int index = getIndexAtX(thumb.getX());
		// Clamped only at the top, so an x more than half a spacing past endX still maps to the
		// last tick.
		return index > segmentCount ? segmentCount : index;
	}
}
