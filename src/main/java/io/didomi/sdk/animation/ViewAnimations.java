/*
 * Fades a view in or out using loaded view animations whose length is the requested duration
 * multiplied by the system animator duration scale. Each fade first clears any running animation,
 * then returns without animating if the view is already in the target state. Fade-in shows the
 * view when the animation starts, and fade-out applies the target visibility only when it ends.
 * The $default variants fill omitted arguments from a bit mask and then delegate.
 */
package io.didomi.sdk.animation;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import io.didomi.sdk.AnimationResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewAnimations {
    /**
     * Bit 2 of mask means onEnd was left out and becomes null; duration is always passed through
     * and marker is ignored.
     */
    public static void fadeIn$default(View view, long duration, Function0 onEnd, int mask, Object marker) {
        if ((mask & 2) != 0) {
            onEnd = null;
        }
        fadeIn(view, duration, onEnd);
    }

    /**
     * Bit 2 of mask means targetVisibility was left out and defaults to View.GONE; bit 4 means
     * onEnd was left out and becomes null.
     */
    public static void fadeOut$default(View view, long duration, int targetVisibility, Function0 onEnd, int mask, Object marker) {
        if ((mask & 2) != 0) {
            targetVisibility = View.GONE;
        }
        if ((mask & 4) != 0) {
            onEnd = null;
        }
        fadeOut(view, duration, targetVisibility, onEnd);
    }

    public static final void fadeIn(View view, long duration, final Function0<Unit> onEnd) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.clearAnimation();
        // An already visible view is left as is after clearing, and onEnd is not invoked in that
        // case.
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), AnimationResources.fadeIn);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Truncates the scaled length: 300 ms with scale 0.5 gives 150 ms, and scale 0 gives a
        // zero-length animation.
        animation.setDuration((long) (duration * AnimatorDurationUtils.getAnimatorDurationScale(context)));
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation anim) {
            }

            @Override
            public void onAnimationStart(Animation anim) {
                // The view stays in its current hidden state until the fade actually begins.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation anim) {
                Function0<Unit> callback = onEnd;
                if (callback != null) {
                    callback.invoke();
                }
            }
        });
        view.startAnimation(animation);
    }

    public static final void fadeOut(final View view, long duration, final int targetVisibility, final Function0<Unit> onEnd) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.clearAnimation();
        // INVISIBLE or GONE views are not faded, and onEnd is not called for them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), AnimationResources.fadeOut);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        animation.setDuration((long) (duration * AnimatorDurationUtils.getAnimatorDurationScale(context)));
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation anim) {
            }

            @Override
            public void onAnimationStart(Animation anim) {
            }

            @Override
            public void onAnimationEnd(Animation anim) {
                // Visibility is applied only here so the view remains visible while fading; the
                // callback then runs after the change.
                view.setVisibility(targetVisibility);
                Function0<Unit> callback = onEnd;
                if (callback != null) {
                    callback.invoke();
                }
            }
        });
        view.startAnimation(animation);
    }
}
