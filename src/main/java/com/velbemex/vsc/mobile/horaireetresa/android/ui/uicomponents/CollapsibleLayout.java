/*
 * A LinearLayout that animates its own height to open or close and reports each step to an
 * AfterSaleActionListener. expand measures the content's full height at the parent's width and
 * grows from the current height to it. collapse shrinks from the measured height to zero, then
 * hides the view and calls onDismiss on the final frame. ToggleAnimationListener keeps the shared
 * animating flag true while an animation runs, which stops onMeasure from resetting the height to
 * WRAP_CONTENT mid-animation. The immediate variants set layout params and visibility directly,
 * with no animation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import com.velbemex.feature.aftersale.order.ui.components.AfterSaleActionListener;

public class CollapsibleLayout extends LinearLayout {
    /**
     * Set on animation start and cleared on animation end. onMeasure reads it.
     */
    private boolean animating;
    private AfterSaleActionListener listener;

    public CollapsibleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void collapse() {
        final Animation a = new CollapseAnimation();
        a.setDuration(500);
        a.setAnimationListener(new ToggleAnimationListener());
        startAnimation(a);
    }

    public void collapseImmediately() {
        // Replaces any existing params with full width and a fixed height of zero.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        setLayoutParams(params);
        setVisibility(GONE);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public void expand() {
        final int startHeight = getHeight();
        // Measures at the parent's exact width with unbounded height to get the full content
        // height, so the parent must already be laid out. For example, a current height of 0 and a
        // content height of 240 give deltaHeight 240.
        this.measure(View.MeasureSpec.makeMeasureSpec(((View) getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int deltaHeight = this.getMeasuredHeight() - startHeight;

        final Animation a = new ExpandAnimation(startHeight, deltaHeight);
        a.setDuration(500);
        a.setAnimationListener(new ToggleAnimationListener());
        startAnimation(a);
        // onPrimaryAction fires as soon as the animation starts, not when it ends.
        if (listener != null) {
            listener.onPrimaryAction();
        }
    }

    public void expandImmediately() {
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.onPrimaryAction();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Outside an animation the height goes back to WRAP_CONTENT, so content changes resize the
        // view. During an animation the per-frame height is kept.
        if (!animating) {
            getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        }
    }

    public void setListener(AfterSaleActionListener listener) {
        this.listener = listener;
    }

    private class ExpandAnimation extends Animation {
        private final int startHeight;
        private final int heightDelta;

        ExpandAnimation(int startHeight, int heightDelta) {
            this.startHeight = startHeight;
            this.heightDelta = heightDelta;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            setVisibility(View.VISIBLE);
            // For example, startHeight 0 and heightDelta 240 at interpolatedTime 0.5 give a height
            // of 120.
            getLayoutParams().height = (int) (startHeight + (heightDelta * interpolatedTime));
            requestLayout();
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    private class CollapseAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Only the frame at exactly 1.0 hides the view and calls onDismiss. This happens
            // before onAnimationEnd calls onSecondaryAction.
            if (Float.valueOf(interpolatedTime).equals(1.0f)) {
                setVisibility(View.GONE);
                if (listener != null) {
                    listener.onDismiss();
                }
            }
            // Uses the measured height at each frame. For example, a measured height of 200 at
            // interpolatedTime 0.25 gives 150.
            getLayoutParams().height = (int) (getMeasuredHeight() - (getMeasuredHeight() * interpolatedTime));
            requestLayout();
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    private class ToggleAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
            animating = true;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Clearing the flag lets the next onMeasure restore WRAP_CONTENT. onSecondaryAction
            // fires after both expand and collapse animations.
            animating = false;
            if (listener != null) {
                listener.onSecondaryAction();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            // These animations are not set to repeat. If one is made to repeat, this throws.
            throw new UnsupportedOperationException();
        }
    }
}
