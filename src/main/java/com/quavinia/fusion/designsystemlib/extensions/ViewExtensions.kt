package com.quavinia.fusion.designsystemlib.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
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

/**
 * Runs [onChanged] after each change of the text.
 */
fun TextView.onTextChanged(onChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            onChanged(s?.toString().orEmpty())
        }
    })
}

/**
 * Runs [onAction] when the keyboard action button sends [actionId]; other actions keep their
 * default handling.
 */
fun TextView.setOnEditorActionIDListener(actionId: Int, onAction: () -> Unit) {
    setOnEditorActionListener { _, id, _ ->
        if (id == actionId) {
            onAction()
            true
        } else {
            false
        }
    }
}

/**
 * Sends a tap (down then up) to the centre of the view, as a finger would.
 */
fun View.simulateTouch() {
    val time = SystemClock.uptimeMillis()
    val x = width / 2f
    val y = height / 2f
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        dispatchTouchEvent(event)
        event.recycle()
    }
}
