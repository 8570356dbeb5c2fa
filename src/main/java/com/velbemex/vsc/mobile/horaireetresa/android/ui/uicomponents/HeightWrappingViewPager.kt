/*
 * Sizes the pager to its first child when the height spec is UNSPECIFIED or AT_MOST: that child is
 * measured with unlimited height, then the pager is remeasured at an exact height; an EXACTLY spec
 * passes straight through.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

// extra height added to the measure spec built from the first child's height
private const val TF5_HEIGHT_PADDING = 90

class HeightWrappingViewPager: ViewPager {

    constructor(context: Context, attr: AttributeSet?): super(context, attr)


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED
                || View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST) {

            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            var height = 0
            if (childCount > 0) {
                val child = getChildAt(0)

                child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                height = child.measuredHeight
            }

            // The size occupies the spec's low bits, so the sum stays EXACTLY with 90 px more: a
            // 300 px child gives 390 px, and no children gives 90 px.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY) + TF5_HEIGHT_PADDING
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
