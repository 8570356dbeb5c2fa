package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.rangeview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * The position is kept in positionX rather than in the View's own translation; getX and setX are
 * overridden to use it.
 */
class RangeThumb extends View {
	private float positionX;
	private float centerY;

	// Radius of the thumb (disc)
	private float radius;

	// Draw label?
	private boolean drawLabel = true;

	// Whether the label is only shown while the thumb is pressed.
	private boolean labelWhenIdle;

	// Paints
	private Paint strokePaint;
	private Paint fillPaint;
	private Paint labelPaint;

	private ColorFilter colorFilter;

	// The font icon image to draw above the (typically) active thumb
	private Drawable icon;

	// Whether this thumb is currently pressed
	private boolean pressed = false;

	// Bounds for the label
	private Rect labelBounds = new Rect();

	// Text to draw in the label.
	private String label;

	// Label formatter
	private LabelFormatter formatter;

	private float verticalOffset;
	private float textOffset;
	private int iconSize;

	// Lower and upper bounds of the label text size, density-independent.
	private float minSize = 8.0f;
	private float maxSize = 24.0f;
	private float density;

	// Touch expansion to apply when checking if a touch is on this thumb.
	private float touchRadius;

	// Flag to keep track if the Thumb has been told to put its label up semi-permanently.
	private boolean labelForced = false;

	public RangeThumb(Context context) {
		super(context);
	}

	/**
	 * Must run before draw, because the fill and label paints are created here.
	 */
	public void setup(Context context, float y, float iconSize, int highlight, int textHighLightColor, float radius, int fillColor, int strokeColor, float strokeWeight, float minSize, float maxSize,
					  boolean labelWhenIdle, boolean drawLabel) {
		Resources res = context.getResources();

		// Load the image
		this.icon = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.rotate);
		// Get the screen's density scale
		this.density = getResources().getDisplayMetrics().density;
		// Set the thumb label sizes for use in draw.
		this.minSize = minSize / density;
		// Divided by density so they compare in the same units as trySize in fitTextSize. For
		// example, 16px at density 2 becomes 8.
		this.maxSize = maxSize / density;
		this.labelWhenIdle = labelWhenIdle;
		this.drawLabel = drawLabel;
		verticalOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, res.getDisplayMetrics());
		this.radius = radius;
		textOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.5f, res.getDisplayMetrics());

		// Use a 14dp icon when no size is given
		if (iconSize == -1.0f) {
			this.iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, res.getDisplayMetrics());
		}
		else {
			this.iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconSize, res.getDisplayMetrics());
		}

		// Label size = 15sp
		int labelTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, res.getDisplayMetrics());
		labelPaint = new Paint();
		labelPaint.setColor(textHighLightColor);
		labelPaint.setAntiAlias(true);
		labelPaint.setTextSize(labelTextSize);
		// Paint with my color.
		fillPaint = new Paint();
		fillPaint.setColor(fillColor);
		fillPaint.setAntiAlias(true);
		// Paint for the border stroke.
		if (strokeWeight != 0.0f) {
			// A zero stroke weight leaves strokePaint null, and draw then skips the border.
			strokePaint = new Paint();
			strokePaint.setStyle(Paint.Style.STROKE);
			strokePaint.setColor(strokeColor);
			strokePaint.setStrokeWidth(strokeWeight);
			strokePaint.setAntiAlias(true);
		}

		// Lighten the bitmap icon to match the requested highlightColor
		colorFilter = new LightingColorFilter(highlight, highlight);

		// Compute touch radius
		touchRadius = Math.max(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, res.getDisplayMetrics()), this.iconSize);

		centerY = y;
	}

	/**
	 * Checks if x and y touch this thumb.
	 *
	 * @param x The x-coordinate of the user touch.
	 * @param y The y-coordinate of the user touch.
	 * @return {@code true} if x and y are within the target region, {@code false otherwise.}
	 */
	public boolean isHit(float x, float y) {
		// The vertical test is centred verticalOffset above centerY, on the label area rather than
		// on the disc.
		return Math.abs(x - positionX) <= touchRadius && Math.abs(y - centerY + verticalOffset) <= touchRadius;
	}

	/**
	 * Sets pressed state.
	 */
	public void press() {
		pressed = true;
		// release does not reset labelForced, so once pressed the label stays shown even when
		// labelWhenIdle is set.
		labelForced = true;
	}

	@Override
	public float getX() {
		return positionX;
	}

	@Override
	public boolean isPressed() {
		return pressed;
	}

	@Override
	public void setX(float x) {
		positionX = x;
	}

	public void draw(Canvas canvas) {

		// Draw the 'donut'.
		if (strokePaint != null) {
			canvas.drawCircle(positionX, centerY, radius, strokePaint);
		}
		// The fill is drawn after the stroke, so it covers the inner half of the stroke.
		canvas.drawCircle(positionX, centerY, radius, fillPaint);

		// Draw the label unless:
		// XML attribute disables it or
		// Both a thumb is pressed and this thumb's value isn't forced.
		if (drawLabel && iconSize > 0 && (labelForced || !labelWhenIdle)) {
			// The icon box is 2*iconSize square, centred on the thumb, with its bottom
			// verticalOffset above centerY. label must be non-null here unless a formatter
			// supplies text, since the text is measured below.
			labelBounds.set((int) positionX - iconSize, (int) centerY - (2 * iconSize) - (int) verticalOffset, (int) positionX + iconSize, (int) centerY - (int) verticalOffset);
			// Set before labelBounds is reused for the text bounds a few lines down.
			icon.setBounds(labelBounds);
			// Format the text for the label.

			String text = (formatter == null) ? label : formatter.format(label);
			// Adjust the label size automatically to keep good margins on either side.
			fitTextSize(labelPaint, text, labelBounds.width());
			// Get the bounds of the (now resized) text
			labelPaint.getTextBounds(text, 0, text.length(), labelBounds);
			labelPaint.setTextAlign(Paint.Align.CENTER);

			// Draw the icon and text
			icon.setColorFilter(colorFilter);
			icon.draw(canvas);
			// The baseline sits at the icon's vertical middle, moved down by textOffset.
			canvas.drawText(text, positionX, centerY - iconSize - verticalOffset + textOffset, labelPaint);
		}
		super.draw(canvas);
	}

	/**
	 * Sets pressed state.
	 */
	public void release() {
		pressed = false;
	}

	/**
	 * Scales the label text so it fits the given width, clamped between minSize and maxSize.
	 */
	private void fitTextSize(Paint labelPaint, String text, float size) {
		// Resets the text size, then fits.
		labelPaint.setTextSize(10.0f);
		// At size 10, scaling by 8 aims for about 80% of the width. For example, a width of 80 and
		// text 40 wide gives 16.
		float scaledSize = size * 8.0f / labelPaint.measureText(text);
		float trySize = scaledSize / density;
		float finalSize;

		// Adjusts the text size according to the configured bounds.
		if (trySize < minSize) {
			finalSize = minSize;
		}
		else if (trySize > maxSize) {
			finalSize = maxSize;
		}
		else {
			finalSize = trySize;
		}
		// Clamping happens in density-divided units, the same as minSize and maxSize, before
		// converting back to pixels.
		labelPaint.setTextSize(finalSize * density);
	}

	public void setLabel(String text) {
		label = text;
	}

	public void setLabelFormatter(LabelFormatter formatter) {
		this.formatter = formatter;
	}

	/**
	 * For the Label size and label offset ratio... Adjusts the thumb label size and vertical
	 * distance from the thumb to the label.
	 *
	 * @param thumbIconSize  width of the icon in pixels
	 * @param thumbLabelFont vertical distance from the thumb to the label, in pixels
	 */
	public void setLabelSizeAndOffset(float thumbIconSize, float thumbLabelFont) {
		// Both values are truncated to whole pixels. An iconSize of 0 or less turns the label off
		// in draw.
		verticalOffset = (int) thumbLabelFont;
		iconSize = (int) thumbIconSize;
		invalidate();
	}
}
