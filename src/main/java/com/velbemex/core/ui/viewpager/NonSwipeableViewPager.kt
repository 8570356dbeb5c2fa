/*
 * ViewPager whose touch handling is gated by isSwipeable; while that flag is false both overrides
 * return false without reaching ViewPager, so pages change only through code.
 */
package com.velbemex.core.ui.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    private var isSwipeable = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return isSwipeable && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return isSwipeable && super.onTouchEvent(event)
    }

}
