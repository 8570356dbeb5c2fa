/*
 * Tab header view that inflates its layout into itself. setTabType sets the title text and a
 * starting color, with upcoming drawn as selected and passed as unselected. updateTextColor
 * recolors the title later: primary color when selected, grey otherwise.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MyTicketsTabItemBinding

/**
 * Tab item view whose title color shows whether the tab is selected.
 */

class TicketsTabItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * index gives each tab its position, matching OrderPagerAdapter, where 0 is upcoming.
     */
    enum class TabType(val index: Int) {
        UPCOMING(0),
        PASSED(1)
    }

    /**
     * The layout is attached to this FrameLayout at construction, so binding.text exists before
     * any setter runs.
     */
    private val binding = MyTicketsTabItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun updateTextColor(isSelected: Boolean) {
        binding.text.setTextColor(
            ContextCompat.getColor(
                context,
                if (isSelected) R.color.primary_color else R.color.grey_2H
            )
        )
    }

    fun setTabType(type: TabType) {
        when (type) {
            TabType.UPCOMING -> {
                updateTextColor(true)

                this.binding.text.text = context.getString(R.string.mytickets_tabs_oncoming)
            }
            TabType.PASSED -> {
                updateTextColor(false)

                this.binding.text.text = context.getString(R.string.mytickets_tabs_passed)
            }
        }
    }

}
