/*
 * A range slider. rebuild turns the width, padding and tick count into a tick layout, an active
 * track and two new thumbs. It runs on each size change and each tick setter, and it does nothing
 * until the view has a width. leftIndex and rightIndex are the state that setSelectedRange and
 * dragging both change, always keeping 0 <= left < right <= last tick. onDraw draws the base line,
 * the track between the thumbs (only when enabled), the ticks and the thumbs. Only drags notify
 * the listener; setSelectedRange does not.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.rangeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * A bar of ticks from tickStart to tickEnd with two thumbs that select a range of them. The thumbs
 * snap to ticks and never share one; the listener hears each change of either index.
 */
public class RangeBar extends View {

    /**
     * Called only from moveDraggedThumb, and only when an index has changed.
     */
    public interface OnRangeBarChangeListener {
        /**
         * Indexes count ticks from 0; the texts are the tick values.
         */
        void onRangeChanged(RangeBar rangeBar, int leftIndex, int rightIndex, String leftValue, String rightValue);
    }

    /**
     * Colours and sizes are set once in the constructor from resources and dp values, and no
     * setter changes them.
     */
    private final int barColor;
    private final int activeTickColor;
    private final int thumbColor;
    private final float barWeight;
    private final float activeBarWeight;
    private final float tickHeight;
    private final float thumbRadius;

    /**
     * The defaults 0 and 1 give two ticks, one per thumb.
     */
    private float tickStart = 0;
    private float tickEnd = 1;
    private boolean drawTicks = true;
    private TickPaint tickPaint;

    /**
     * Kept across rebuilds, so a range set before the first layout is applied once the view has a
     * width.
     */
    private int leftIndex = 0;
    private int rightIndex = 1;

    private RangeTickLayout tickLayout;
    private RangeTrack track;
    private RangeThumb leftThumb;
    private RangeThumb rightThumb;
    /**
     * The thumb held by the current gesture; null between gestures.
     */
    private RangeThumb draggedThumb;
    private OnRangeBarChangeListener listener;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        barColor = ContextCompat.getColor(context, R.color.grey_4H);
        activeTickColor = ContextCompat.getColor(context, R.color.primary_color);
        thumbColor = ContextCompat.getColor(context, R.color.primary_color);
        barWeight = dp(2);
        activeBarWeight = dp(4);
        tickHeight = dp(4);
        thumbRadius = dp(10);
    }

    /**
     * Converts dp to pixels with the display density: 10 dp at density 2 gives 20 px.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public int getBarColor() {
        return barColor;
    }

    public int getActiveTickColor() {
        return activeTickColor;
    }

    public float getBarWeight() {
        return barWeight;
    }

    public float getTickHeight() {
        return tickHeight;
    }

    /**
     * Each of these setters changes the tick count or look, so the layout and both thumbs are
     * rebuilt, and the indexes are clamped again to the new count.
     */
    public void setTickPaint(TickPaint tickPaint) {
        this.tickPaint = tickPaint;
        rebuild();
    }

    public void setTickStart(float tickStart) {
        this.tickStart = tickStart;
        rebuild();
    }

    public void setTickEnd(float tickEnd) {
        this.tickEnd = tickEnd;
        rebuild();
    }

    /**
     * Hiding or showing the ticks does not move anything, so a redraw is enough.
     */
    public void setDrawTicks(boolean drawTicks) {
        this.drawTicks = drawTicks;
        invalidate();
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Indexes outside the ticks are brought back onto them, and the right thumb is kept at least
     * one tick right of the left one.
     */
    public void setSelectedRange(int leftIndex, int rightIndex) {
        // With tickStart 0 and tickEnd 5 there are 6 ticks, so last is 5. A call with (7, 3) gives
        // left = max(0, min(7, 4)) = 4 and right = max(5, min(3, 5)) = 5.
        int last = getTickCount() - 1;
        this.leftIndex = Math.max(0, Math.min(leftIndex, last - 1));
        this.rightIndex = Math.max(this.leftIndex + 1, Math.min(rightIndex, last));
        // Before the first layout this stores the indexes only; placeThumbs waits for a tick
        // layout.
        placeThumbs();
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    private int getTickCount() {
        // At least two ticks, one for each thumb.
        return Math.max(2, Math.round(tickEnd - tickStart) + 1);
    }

    /**
     * The value text is the rounded start plus the index: with tickStart 10, index 3 gives "13".
     */
    private String valueAt(int index) {
        return String.valueOf(Math.round(tickStart) + index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is two thumb diameters plus the padding, for example 40 dp with the 10 dp
        // radius.
        int height = (int) (thumbRadius * 4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        rebuild();
    }

    private void rebuild() {
        int width = getWidth();
        // There is no width before the first layout; onSizeChanged calls rebuild again once there
        // is one.
        if (width == 0) {
            return;
        }
        // Two thumb radii of room are kept at each end. With width 300 px, no padding and a 20 px
        // radius, the line runs from x 40 over 220 px.
        float startX = getPaddingLeft() + thumbRadius * 2;
        float lineWidth = width - getPaddingRight() - thumbRadius * 2 - startX;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // When no painter has been set, a line painter made for this bar is used.
        TickPaint painter = tickPaint != null ? tickPaint : LineTickPaint.create(this);
        tickLayout = new RangeTickLayout(startX, y, lineWidth, getTickCount(), barWeight, barColor, painter);
        track = new RangeTrack(y, activeBarWeight, thumbColor);
        leftThumb = createThumb(y);
        rightThumb = createThumb(y);
        // The new thumbs have no position yet; this clamps the kept indexes to the new tick count
        // and places both thumbs.
        setSelectedRange(leftIndex, rightIndex);
    }

    private RangeThumb createThumb(float y) {
        RangeThumb thumb = new RangeThumb(getContext());
        thumb.setup(getContext(), y, -1.0f, thumbColor, thumbColor, thumbRadius, thumbColor, barColor, 0.0f,
                dp(8), dp(24), true, false);
        return thumb;
    }

    private void placeThumbs() {
        if (tickLayout == null) {
            return;
        }
        leftThumb.setX(tickLayout.getXOfIndex(leftIndex));
        rightThumb.setX(tickLayout.getXOfIndex(rightIndex));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first rebuild there is nothing to draw.
        if (tickLayout == null) {
            return;
        }
        tickLayout.drawBaseLine(canvas);
        if (isEnabled()) {
            track.drawBetweenThumbs(canvas, leftThumb, rightThumb);
        }
        if (drawTicks) {
            tickLayout.drawTicks(canvas, leftThumb, rightThumb);
        }
        leftThumb.draw(canvas);
        rightThumb.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled or before layout leaves the touch to the parent.
        if (!isEnabled() || tickLayout == null) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            // When both thumbs are hit, the right one is taken. When the distances tie, the left
            // one is taken.
            case MotionEvent.ACTION_DOWN:
                // A touch off both thumbs takes the nearer one.
                if (leftThumb.isHit(x, event.getY()) && !rightThumb.isHit(x, event.getY())) {
                    draggedThumb = leftThumb;
                } else if (rightThumb.isHit(x, event.getY())) {
                    draggedThumb = rightThumb;
                } else {
                    draggedThumb = Math.abs(x - leftThumb.getX()) <= Math.abs(x - rightThumb.getX()) ? leftThumb : rightThumb;
                }
                draggedThumb.press();
                // Keeps a scrolling parent from taking over the gesture while a thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The thumb jumps to the touched tick on the first touch, not only once the finger
                // moves.
                moveDraggedThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggedThumb != null) {
                    moveDraggedThumb(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggedThumb != null) {
                    draggedThumb.release();
                    draggedThumb = null;
                }
                // Gives gesture handling back to the parent, whether or not a thumb was held.
                getParent().requestDisallowInterceptTouchEvent(false);
                invalidate();
                return true;
            default:
                return false;
        }
    }

    private void moveDraggedThumb(float x) {
        // A touch beyond either end is clamped to the first or last tick.
        int index = Math.max(0, Math.min(tickLayout.getIndexAtX(x), getTickCount() - 1));
        int newLeft = leftIndex;
        int newRight = rightIndex;
        if (draggedThumb == leftThumb) {
            // The left thumb stops one tick short of the right one, and the right thumb one tick
            // past the left one, so they never share a tick.
            newLeft = Math.min(index, rightIndex - 1);
        } else {
            newRight = Math.max(index, leftIndex + 1);
        }
        // Moves that stay on the same tick change nothing, so they neither redraw nor call the
        // listener.
        if (newLeft != leftIndex || newRight != rightIndex) {
            leftIndex = newLeft;
            rightIndex = newRight;
            placeThumbs();
            invalidate();
            if (listener != null) {
                listener.onRangeChanged(this, leftIndex, rightIndex, valueAt(leftIndex), valueAt(rightIndex));
            }
        }
    }
}
