/*
 * Animates swapping the texts of two TextViews. Both views fade out together, their texts are
 * exchanged while they are invisible, and then both fade back in. Meanwhile the swap button spins
 * once. The button is disabled for the whole fade sequence, and an optional listener is told when
 * the swap starts and when it ends or is cancelled.
 */
package com.quavinia.fusion.designsystemlib.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.quavinia.fusion.designsystemlib.R

object ODSwapUtils {
    /**
     * Both callbacks have empty default bodies, so an implementer overrides only the one it needs.
     */
    interface OnStepListener {
        fun onSwapStart() {}

        fun onSwapEndOrCancel() {}
    }

    @JvmOverloads
    @JvmStatic
    fun swapOD(
        originView: TextView,
        destinationView: TextView,
        swapButton: View,
        listener: OnStepListener? = null,
    ) {
        // The texts are read once, before any animation runs, and the swap later writes these
        // saved values back crosswise.
        val firstTextSaveData = originView.text.toString()
        val secondTextSaveData = destinationView.text.toString()
        val fadeOutFirst =
            ObjectAnimator.ofFloat(originView, View.ALPHA, 0f).apply {
                addListener(
                    object : AnimatorListenerAdapter() {
                        // This runs when the first fade-out ends. Both views are at alpha 0 at
                        // that point, so the text change is never seen.
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            originView.text = secondTextSaveData
                            destinationView.text = firstTextSaveData
                        }
                    },
                )
            }
        val fadeInFirst = ObjectAnimator.ofFloat(originView, View.ALPHA, 1f)

        val fadeOutSecond = ObjectAnimator.ofFloat(destinationView, View.ALPHA, 0f)
        val fadeInSecond = ObjectAnimator.ofFloat(destinationView, View.ALPHA, 1f)

        val spin =
            AnimationUtils.loadAnimation(swapButton.context, R.anim.rotate_left_180).apply {
                // The spin lasts 400 ms, which matches the two 200 ms fade stages of the set
                // below.
                duration = 800L / 2
                setAnimationListener(
                    object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                            // do nothing
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            swapButton.clearAnimation()
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                            // do nothing
                        }
                    },
                )
            }
        swapButton.startAnimation(spin)

        val animatorSet =
            AnimatorSet().apply {
                // The set's duration applies to every child animator. Each fade therefore takes
                // 200 ms: the fade-outs run from 0 to 200 ms and the fade-ins from 200 to 400 ms.
                duration = 400L / 2
                play(fadeOutFirst).with(fadeOutSecond)
                play(fadeInFirst).with(fadeInSecond)
                // This links the two play groups. Without it, fade-in and fade-out would start
                // together and fight over alpha.
                play(fadeInFirst).after(fadeOutFirst)
                addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationCancel(animation: Animator) {
                            swapButton.isEnabled = true
                            listener?.onSwapEndOrCancel()
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            swapButton.isEnabled = true
                            listener?.onSwapEndOrCancel()
                        }

                        override fun onAnimationStart(animation: Animator) {
                            // While the set runs, the button is disabled so a second tap cannot
                            // start an overlapping swap. Both the end and cancel callbacks enable
                            // it again.
                            swapButton.isEnabled = false
                            listener?.onSwapStart()
                        }
                    },
                )
            }
        animatorSet.start()
    }
}
