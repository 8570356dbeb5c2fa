/*
 * Builds a ticket-shaped card as a vertical stack of three pieces: a top container, a fixed-height
 * middle strip showing a separator image, and a bottom container. Each piece has its own 9-patch
 * background, tinted when the isDarkMode attribute is set. Callers fill the two containers through
 * the setTopView and setBottomView overloads, and each call replaces whatever that container held.
 * Padding from XML attributes goes through the overridden setPadding, which subtracts the spacing
 * the 9-patches already contain.
 */
package com.quavinia.fusion.designsystemlib.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import com.quavinia.fusion.designsystemlib.R
import com.quavinia.fusion.designsystemlib.extensions.getColor
import com.quavinia.fusion.designsystemlib.extensions.getColorStateList

class TicketView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the content above the separator; assigned once in init and emptied on every setTopView
     * call.
     */
    val topLayout: FrameLayout
    /**
     * Holds the content below the separator; assigned once in init and emptied on every
     * setBottomView call.
     */
    val bottomLayout: FrameLayout
    /**
     * Declared before the init block, so it is already assigned when init calls the overridden
     * setPadding; the dimension is read on first access and then cached.
     */
    val includedPadding: Lazy<Int> = lazy { resources.getDimensionPixelSize(R.dimen.ds_ticketview_included_padding_inside_9_patch_in_dp) }
    private val includedPaddingInside9PatchInDp
        get() = includedPadding.value

    // The 9-patch backgrounds already include this padding, so it is removed from the requested one
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Example: a requested left padding of 20px with an included padding of 8px leaves 12px on
        // the ticket itself.
        super.setPadding(left - includedPaddingInside9PatchInDp, top - includedPaddingInside9PatchInDp, right - includedPaddingInside9PatchInDp, bottom - includedPaddingInside9PatchInDp)
    }

    fun setBottomView(@LayoutRes bottomViewLayoutResId: Int) {
        // Clearing first keeps at most one child in the container.
        bottomLayout.removeAllViews()
        // Inflating with a null root ignores the inflated root's own layout_ attributes, so
        // addView gives the view the FrameLayout's default parameters.
        bottomLayout.addView(LayoutInflater.from(context).inflate(bottomViewLayoutResId, null))
    }

    fun setBottomView(bottomView: View) {
        bottomLayout.removeAllViews()
        bottomLayout.addView(bottomView)
    }

    fun setTopView(@LayoutRes topViewLayoutResId: Int) {
        // Same replace-then-add order as setBottomView, applied to the top container.
        topLayout.removeAllViews()
        topLayout.addView(LayoutInflater.from(context).inflate(topViewLayoutResId, null))
    }

    fun setTopView(topView: View) {
        topLayout.removeAllViews()
        topLayout.addView(topView)
    }

    init {
        orientation = VERTICAL

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TicketView, defStyleAttr, 0)

        with(typedArray) {
            // Goes through the overridden setPadding, so the attribute values are reduced by the
            // included 9-patch padding; a missing attribute counts as 0.
            this@TicketView.setPadding(
                getDimensionPixelSize(
                    R.styleable.TicketView_leftPadding,
                    0
                ), getDimensionPixelSize(R.styleable.TicketView_topPadding, 0),
                getDimensionPixelSize(R.styleable.TicketView_rightPadding, 0),
                getDimensionPixelSize(R.styleable.TicketView_bottomPadding, 0)
            )
        }

        val isDarkMode = typedArray.getBoolean(R.styleable.TicketView_isDarkMode, false)
        // Recycled only after both the padding and the dark-mode flag are read, because the array
        // can't be used afterwards.
        typedArray.recycle()

        val ticketViewMiddleviewHeight = context.resources.getDimensionPixelSize(
            R.dimen.ds_ticketview_middleview_height
        )

        topLayout = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundResource(R.drawable.ds_ticketview_top_background)
            if (isDarkMode) {
                backgroundTintList = getColorStateList(R.color.ds_card_dark_background)
            }
            // No bottom padding, so the top content meets the middle strip directly; the other
            // three sides match the spacing inside the 9-patch.
            setPadding(
                includedPaddingInside9PatchInDp,
                includedPaddingInside9PatchInDp,
                includedPaddingInside9PatchInDp,
                0
            )
        }
        addView(topLayout)

        // Middle strip between the two containers: its height comes from a dimension resource
        // rather than from content, and it draws the separator image over its own background.
        addView(AppCompatImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ticketViewMiddleviewHeight
            )
            setBackgroundResource(R.drawable.ds_ticketview_middle_background)
            if (isDarkMode) {
                backgroundTintList = getColorStateList(R.color.ds_card_dark_background)
            }
            setImageResource(R.drawable.ds_ticketview_middle_separator)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        })

        bottomLayout = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundResource(R.drawable.ds_ticketview_bottom_background)
            if (isDarkMode) {
                backgroundTintList = getColorStateList(R.color.ds_card_dark_background)
            }
            // Mirror of the top container: padding on the left, right and bottom only, so the
            // bottom content starts right under the middle strip.
            setPadding(
                includedPaddingInside9PatchInDp,
                0,
                includedPaddingInside9PatchInDp,
                includedPaddingInside9PatchInDp
            )
        }
        addView(bottomLayout)
        // In the layout editor preview, placeholder labels fill both containers; topLayout and
        // bottomLayout are assigned by this point, so setTopView and setBottomView can be called.
        if (isInEditMode) {
            val visualTopView = TextView(context, attrs, defStyleAttr).apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                text = "Top View"
                // White text on the dark background, black otherwise.
                setTextColor(getColor(if (isDarkMode) R.color.ds_white else R.color.ds_black))
            }
            setTopView(visualTopView)
            val visualBottomView = TextView(context, attrs, defStyleAttr).apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                text = "Bottom View"
                setTextColor(getColor(if (isDarkMode) R.color.ds_white else R.color.ds_black))
            }
            setBottomView(visualBottomView)
        }
    }
}
