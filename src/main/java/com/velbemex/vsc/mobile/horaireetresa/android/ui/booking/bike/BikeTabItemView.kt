/*
 * Draws one bike tab as an icon and a title, colored primary when selected and black otherwise.
 * setTabType sets the icon, the text and the starting state, and BikeTabLayout later toggles the
 * color as tabs change.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bike

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.AddBikeTabItemBinding

class BikeTabItemView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the tab's layout as a child of this FrameLayout.
     */
    private val binding = AddBikeTabItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setSelectedState(isSelected: Boolean) {
        val color = if (isSelected) R.color.primary_color else R.color.black
        with(binding) {
            this.title.setTextColor(ContextCompat.getColor(context, color))
            this.icon.setColorFilter(ContextCompat.getColor(context, color))
        }
    }

    fun setTabType(type: TabType) {
        when (type) {
            TabType.UNFOLDED -> {
                // UNFOLDED starts selected and FOLDED unselected, matching position 0 as the
                // pager's first page.
                setSelectedState(true)
                binding.icon.setImageResource(R.drawable.ic_unfolded_bike)
                binding.title.text = resources.getString(R.string.bikechoice_tab_1)
            }
            TabType.FOLDED -> {
                setSelectedState(false)
                binding.icon.setImageResource(R.drawable.ic_folded_bike)
                binding.title.text = resources.getString(R.string.bikechoice_tab_2)
            }
        }
    }

    /**
     * value is the tab and pager position for the type; BikeTabLayout uses it to find each tab and
     * to map a selected position back.
     */
    enum class TabType constructor(val value: Int) {

        UNFOLDED(0), FOLDED(1)

    }

}
