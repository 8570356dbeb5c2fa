/*
 * Static helpers that run the expand, collapse and rotate animation resources on a view and keep
 * its visibility in step with them. Expand makes the view visible before it starts and scrolls it
 * into sight. Collapse hides the view only when its animation ends. collapsingSwitch chains the
 * two. Optional listeners receive the animation callbacks after the helper's own work.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.animation;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class Animations {

    /**
     * Expands with no caller listener; null is accepted throughout.
     */
    public static void expand(Context context, final View v) {
        expand(context, v, null);
    }

    public static void expand(Context context, final View v, final Animation.AnimationListener customListener) {
        if (v != null) {
            final Animation expand = AnimationUtils.loadAnimation(context, R.anim.expand);
            // The view is made visible before the animation starts so that the expansion can be
            // seen; a null view makes the whole call do nothing.
            v.setVisibility(View.VISIBLE);

            expand.setAnimationListener(new Animation.AnimationListener() {

                // Scrolling is posted to the view's queue so that it runs after layout. The
                // caller's onAnimationStart is called from that posted task, so it comes after the
                // scroll request and not at the real start of the animation.
                @Override
                public void onAnimationStart(final Animation animation) {
                    // Scroll the expanded view into sight once it is laid out
                    v.post(new Runnable() {

                        @Override
                        public void run() {
                            final Rect scrollBounds = new Rect();
                            v.getDrawingRect(scrollBounds);
                            v.requestRectangleOnScreen(scrollBounds);

                            if (customListener != null) {
                                customListener.onAnimationStart(animation);
                            }
                        }
                    });
                }

                // Repeat and end events are passed straight to the caller's listener when one is
                // set.
                @Override
                public void onAnimationRepeat(Animation animation) {
                    if (customListener != null) {
                        customListener.onAnimationRepeat(animation);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (customListener != null) {
                        customListener.onAnimationEnd(animation);
                    }
                }
            });
            v.startAnimation(expand);
        }
    }

    /**
     * Collapses with no caller listener.
     */
    public static void collapse(final Context context, final View v, final boolean setInvisibleInsteadOfGone) {
        collapse(context, v, setInvisibleInsteadOfGone, null);
    }

    public static void collapse(final Context context, final View v, final boolean setInvisibleInsteadOfGone, final Animation.AnimationListener customListener) {

        if (v != null) {
            final Animation collapse = AnimationUtils.loadAnimation(context, R.anim.collapse);
            collapse.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (customListener != null) {
                        customListener.onAnimationStart(animation);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    if (customListener != null) {
                        customListener.onAnimationRepeat(animation);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // INVISIBLE keeps the view's space in the layout, while GONE frees it. Either
                    // is applied before the caller's onAnimationEnd runs.
                    v.setVisibility(setInvisibleInsteadOfGone ? View.INVISIBLE : View.GONE);

                    if (customListener != null) {
                        customListener.onAnimationEnd(animation);
                    }
                }
            });
            v.startAnimation(collapse);
        }
    }

    /**
     * The default ends with the view GONE.
     */
    public static void collapse(final Context context, final View v) {
        collapse(context, v, false);
    }

    /**
     * Does nothing unless both views are non-null. The first view collapses to GONE, and only then
     * does the second one expand, so the two never animate at the same time.
     */
    public static void collapsingSwitch(final Context context, final View viewToReplace, final View replacingView) {

        if ((viewToReplace != null) && (replacingView != null)) {

            Animations.collapse(context, viewToReplace, false, new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    // Do nothing
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // Do nothing
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The replacing view is expanded without a listener.
                    Animations.expand(context, replacingView);
                }
            });

        }
    }

    /**
     * Unlike the other helpers there is no null guard, so the view must not be null; visibility is
     * left as it is.
     */
    public static void rotateLeft180(final Context context, final View view) {
        final Animation rotate = AnimationUtils.loadAnimation(context, R.anim.rotate_180);
        view.startAnimation(rotate);
    }
}
