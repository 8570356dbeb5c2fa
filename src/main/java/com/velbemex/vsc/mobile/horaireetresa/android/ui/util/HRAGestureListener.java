package com.velbemex.vsc.mobile.horaireetresa.android.ui.util;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns horizontal flings into the two directions an {@link OnHRAGestureListener} handles. A fling
 * counts when it travels further across than up or down and past a minimum distance and speed.
 */
public class HRAGestureListener extends GestureDetector.SimpleOnGestureListener {

    private static final int MIN_FLING_DISTANCE = 120;
    private static final int MIN_FLING_VELOCITY = 200;

    private final OnHRAGestureListener listener;

    public HRAGestureListener(OnHRAGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // A fling is only reported for a gesture whose down event was accepted.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || e2 == null) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        if (Math.abs(dx) <= Math.abs(dy) || Math.abs(dx) < MIN_FLING_DISTANCE || Math.abs(velocityX) < MIN_FLING_VELOCITY) {
            return false;
        }
        return dx < 0
                ? listener.onFlingFromRightToLeft(e1, e2, velocityX, velocityY)
                : listener.onFlingFromLeftToRight(e1, e2, velocityX, velocityY);
    }

    public interface OnHRAGestureListener {
        boolean onFlingFromRightToLeft(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        boolean onFlingFromLeftToRight(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
    }
}
