package com.velbemex.vsc.mobile.horaireetresa.android.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Helpers that start their animations at once. Durations are in milliseconds and translations in
 * pixels.
 */
public class ViewAnimations {

	public static void animateHeight(final View view, int startHeight, int endHeight) {
		// Resizes through the layout params on every frame, so the view must already have layout
		// params. requestLayout is what makes each new height take effect.
		ValueAnimator valueAnimator = ValueAnimator.ofInt(startHeight, endHeight);
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				view.getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
				view.requestLayout();
			}
		});
		valueAnimator.setInterpolator(new DecelerateInterpolator());
		valueAnimator.setDuration(250);
		valueAnimator.start();
	}

	/** @param vw the view to shake. */
	public static void shake(View vw) {
		AnimatorSet set = new AnimatorSet();

		// Each step moves 20 px: the view jumps up to -20, comes back, and bounces twice more,
		// ending at rest at 0.
		set.playSequentially(ObjectAnimator.ofFloat(vw, "translationY", -20, 0),
				ObjectAnimator.ofFloat(vw, "translationY", 0, -20),
				ObjectAnimator.ofFloat(vw, "translationY", -20, 0),
				ObjectAnimator.ofFloat(vw, "translationY", 0, -20),
				ObjectAnimator.ofFloat(vw, "translationY", -20, 0));

		set.setStartDelay(250);
		// On an AnimatorSet this sets every child's duration, so the five steps take 1250 ms after
		// the 250 ms delay.
		set.setDuration(250);

		set.start();
	}

	/** @param view the view to collapse. */
	public static void collapse(Context context, View view) {
		collapseWithVisibility(context, view, false);
	}

	/**
	 * Collapse a view with option to be hidden by {@link View#INVISIBLE} or
	 * {@link View#GONE}.
	 *
	 * @param view the view to collapse.
	 * @param setToInvisible flag to indicate the view visibility. If false {@link View#GONE} is
	 * used.
	 */
	public static void collapseWithVisibility(final Context context, final View view,
			final boolean setToInvisible) {
		collapseWithListener(context, view, setToInvisible, null);
	}

	/**
	 * Collapse a view with option to be hidden by {@link View#INVISIBLE} or
	 * {@link View#GONE}.
	 *
	 * @param view the view to collapse.
	 * @param setToInvisible flag to indicate the view visibility. If false {@link View#GONE} is
	 * used.
	 */
	public static void collapseWithListener(final Context context, final View view,
			final boolean setToInvisible, final AnimationListener listener) {

		// A null view is ignored and no listener callback fires.
		if (view == null) {
			return;
		}

		Animation anim = AnimationUtils.loadAnimation(context, R.anim.collapse);

		anim.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				if (listener != null) {
					listener.onAnimationStart(animation);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				if (listener != null) {
					listener.onAnimationRepeat(animation);
				}
			}

			@Override
			public void onAnimationEnd(Animation animation) {

				// Hidden only at the end, because hiding it earlier would stop the animation from
				// being drawn.
				view.setVisibility(setToInvisible ? View.INVISIBLE : View.GONE);

				if (listener != null) {
					listener.onAnimationEnd(animation);
				}
			}
		});

		view.startAnimation(anim);
	}

	/** @param view the view to slide in from the left. */
	public static void slideInFromLeft(final View view, int fromX) {
		// fromX is the start offset in pixels. A negative value starts the view left of its place.
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", fromX, 0);
		animator.setDuration(250);
		animator.setInterpolator(new AccelerateDecelerateInterpolator());
		animator.addListener(new AnimatorListenerAdapter() {
			@Override public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				// Shown only when the animation starts, so a hidden view appears already moving.
				view.setVisibility(View.VISIBLE);
			}
		});
		animator.start();
	}

	/** @param view the view to slide out to the left side. */
	public static void slideOutToLeft(View view) {
		// Moves by the full width, so the view must be laid out. A width of 0 gives no movement.
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0, -view.getWidth());
		animator.setDuration(250);
		animator.setInterpolator(new AccelerateDecelerateInterpolator());
		animator.addListener(new AnimatorListenerAdapter() {

			@Override public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// translationX stays at minus the width after GONE. Showing the view again needs
				// the translation reset, which slideInFromLeft does by ending at 0.
				view.setVisibility(View.GONE);
			}


		});
		animator.start();
	}

	/**
	 * @param context the context.
	 * @param view the view to expand.
	 */
	public static void expand(final Context context, final View view) {
		expandWithListener(context, view, null);
	}

	/**
	 * @param context the context.
	 * @param view the view to expand.
	 * @param listener the animation listener.
	 */
	public static void expandWithListener(final Context context, final View view,
			final AnimationListener listener) {
		// A null view is ignored and no listener callback fires.
		if (view == null) {
			return;
		}

		Animation anim = AnimationUtils.loadAnimation(context, R.anim.expand);

		// Made visible before starting, because a GONE view is not drawn and its animation would
		// not run.
		view.setVisibility(View.VISIBLE);

		anim.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(final Animation animation) {
				// Posted so the drawing rect is read after the pending layout, and
				// requestRectangleOnScreen then asks the parents to scroll the view into sight.
				// The listener's start callback is delayed along with it.
				view.post(new Runnable() {

					@Override
					public void run() {
						Rect rect = new Rect();
						view.getDrawingRect(rect);
						view.requestRectangleOnScreen(rect);
						if (listener != null) {
							listener.onAnimationStart(animation);
						}
					}
				});
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				if (listener != null) {
					listener.onAnimationRepeat(animation);
				}
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (listener != null) {
					listener.onAnimationEnd(animation);
				}
			}
		});

		view.startAnimation(anim);
	}

	/**
	 * @param context the context.
	 * @param view the view to process.
	 * @param listener the animation listener.
	 */
	public static void fadeIn(final Context context, final View view,
			final AnimationListener listener) {

		Animation anim = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
		anim.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				// Made visible in the start callback, so the fade begins on a shown view. The
				// listener may be null.
				view.setVisibility(View.VISIBLE);

				if (listener != null) {
					listener.onAnimationStart(animation);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				if (listener != null) {
					listener.onAnimationRepeat(animation);
				}
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (listener != null) {
					listener.onAnimationEnd(animation);
				}
			}
		});
		view.startAnimation(anim);
	}

	/**
	 * @param context the context.
	 * @param imageView the image view to rotate.
	 * @param resId the new resource.
	 */
	public static void rotateImageY(final Context context, final ImageView imageView,
			final int resId) {

		// A full turn ends with the image facing the same way. The drawable is swapped only after
		// the turn finishes.
		ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "rotationY", 0, 360);
		animator.setDuration(250);
		animator.setInterpolator(new AccelerateDecelerateInterpolator());
		animator.addListener(new AnimatorListenerAdapter() {
			@Override public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				imageView.setImageDrawable(ContextCompat.getDrawable(context, resId));
			}
		});
		animator.start();
	}

	/**
	 * @param context the context.
	 * @param view the view to process
	 */
	public static void rotateLeft180(final Context context, View view) {
		Animation rotate = AnimationUtils.loadAnimation(context, R.anim.rotate_left_180);
		view.startAnimation(rotate);
	}

	/**
	 * @param context the context.
	 * @param view the view to process.
	 * @param listener the animation listener.
	 */
	public static void slideDownFadeIn(final Context context, View view,
			final AnimationListener listener) {
		// Visibility is left unchanged, so the view must already be visible for the slide to be
		// seen. The listener may be null.
		Animation slide = AnimationUtils.loadAnimation(context, R.anim.slide_down_fade_in);
		slide.setAnimationListener(new AnimationListener() {
			@Override public void onAnimationStart(Animation animation) {
				if (listener != null) {
					listener.onAnimationStart(animation);
				}
			}

			@Override public void onAnimationRepeat(Animation animation) {
				if (listener != null) {
					listener.onAnimationRepeat(animation);
				}
			}

			@Override public void onAnimationEnd(Animation animation) {
				if (listener != null) {
					listener.onAnimationEnd(animation);
				}
			}
		});

		view.startAnimation(slide);
	}

	/**
	 * @param context the context.
	 * @param view the view to process.
	 * @param listener the animation listener.
	 */
	public static void slideUpFadeIn(final Context context, View view,
			final AnimationListener listener) {
		// Visibility is left unchanged, so the view must already be visible for the slide to be
		// seen. The listener may be null.
		Animation slide = AnimationUtils.loadAnimation(context, R.anim.slide_up_fade_in);
		slide.setAnimationListener(new AnimationListener() {
			@Override public void onAnimationStart(Animation animation) {
				if (listener != null) {
					listener.onAnimationStart(animation);
				}
			}

			@Override public void onAnimationRepeat(Animation animation) {
				if (listener != null) {
					listener.onAnimationRepeat(animation);
				}
			}

			@Override public void onAnimationEnd(Animation animation) {
				if (listener != null) {
					listener.onAnimationEnd(animation);
				}
			}
		});

		view.startAnimation(slide);
	}

	/**
	 * @param scrollView the source view.
	 */
	public static void scrollToTop(final ScrollView scrollView) {
		// With a single value, the animator runs from the current scrollY down to 0, over 500 ms.
		ObjectAnimator animator = ObjectAnimator.ofInt(scrollView, "scrollY", 0);
		animator.setDuration(500);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.start();
	}

}
