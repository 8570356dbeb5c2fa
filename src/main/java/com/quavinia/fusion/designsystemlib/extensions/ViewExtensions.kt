package com.quavinia.fusion.designsystemlib.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.quavinia.fusion.designsystemlib.utils.DebounceClickListener

/**
 * Animates a scale change from 100% to 0%. At the end of the animation, de view is hidden.
 */
fun View.animWithScaleDown(): Any =
    ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 0f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f),
    ).also { animator ->
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Scale is left at 0 after hiding, so the view stays shrunk until animWithScaleUp
                // restores it.
                this@animWithScaleDown.visibility = View.GONE
            }
        })
        animator.start()
    }

/**
 * Animates a scale change from 0%to 100%. At the beginning of the animation, de view is shown.
 */
fun View.animWithScaleUp(): Any =
    ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f),
    ).also { animator ->
        visibility = View.VISIBLE
        // Made visible before starting, since a GONE view would grow without being drawn.
        animator.start()
    }

fun View.getColor(
    @ColorRes colorRes: Int,
) = ContextCompat.getColor(this.context, colorRes)

fun View.getColorStateList(
    @ColorRes colorRes: Int,
) = ContextCompat.getColorStateList(this.context, colorRes)

fun View?.hideSoftKeyboard() {
    // A null view or missing context makes this a no-op; the window token of a detached view may
    // be null.
    if (this != null && this.context != null) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(this.windowToken, 0)
    }
}

/**
 * sets a listener for click events that prevent multiple taps by ignoring all other events that occur within
 * a specific interval.
 */
fun View.safeClickListener(onClick: (View) -> Unit) {
    // Replaces any earlier click listener; taps within 1000 ms of the last accepted tap are
    // dropped.
    this.setOnClickListener(
        DebounceClickListener {
            onClick(it)
        },
    )
}

fun View?.showSoftKeyboard() {
    if (this != null && this.context != null) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
