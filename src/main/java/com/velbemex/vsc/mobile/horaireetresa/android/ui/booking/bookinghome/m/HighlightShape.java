/*
 * Contract for a shape that clears a highlight area on a canvas and reports its rounded pixel
 * bounds.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.m;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

public interface HighlightShape {

    Rect getClipBounds();

    void drawClip(Canvas canvas, RectF bounds);
}
