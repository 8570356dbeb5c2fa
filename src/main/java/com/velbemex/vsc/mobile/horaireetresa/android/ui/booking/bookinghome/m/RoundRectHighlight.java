/*
 * Clears a rounded rectangle from a canvas and remembers the last rectangle it cleared, so it can
 * report that area as integer bounds.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.m;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

public class RoundRectHighlight implements HighlightShape {

    Paint          paint;
    private RectF  bounds;

    public RoundRectHighlight() {
        paint = new Paint();
        // CLEAR mode erases the pixels under the shape, which cuts a transparent hole through
        // whatever was drawn before.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setAntiAlias(true);
    }

    @Override
    public Rect getClipBounds() {
        Rect rect = new Rect();
        // bounds is only set by drawClip, so calling this before any drawClip throws a
        // NullPointerException. Rect.round rounds each edge to the nearest integer.
        bounds.round(rect);
        return rect;
    }

    @Override
    public void drawClip(Canvas canvas, RectF targetBounds) {
        bounds = targetBounds;
        // Both corner radii are 30 pixels. The rectangle is stored by reference, so later changes
        // to it by the caller also change what getClipBounds reports.
        canvas.drawRoundRect(targetBounds, 30, 30, paint);
    }
}
