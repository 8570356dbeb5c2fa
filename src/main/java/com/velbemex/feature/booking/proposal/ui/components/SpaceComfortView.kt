/*
 * Shows one space comfort option as a label, icon, description, price and switch, and reports
 * switch changes with the option's price. setup must run before the switch is toggled, because the
 * change handler reads the lateinit spaceComfort. setupMandatorySpace can then lock the switch on.
 */
package com.velbemex.feature.booking.proposal.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.velbemex.booking.proposal.R
import app.ui.binding2.RatingItemBinding as ViewProposalSpaceComfortBinding
import app.activity.formatPrice

class SpaceComfortView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle) {

    private val binding = ViewProposalSpaceComfortBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Space comfort shown by this view
     */
    lateinit var spaceComfort: SpaceComfort2
    private var checkedChangeListener: SpaceComfortCheckedListener? = null

    init {
        // Reads spaceComfort.price at toggle time. A toggle before setup throws
        // UninitializedPropertyAccessException, and a toggle with no listener set is not reported.
        binding.spaceComfortSwitch.setOnCheckedChangeListener { _, isChecked -> checkedChangeListener?.onSpaceComfortChanged(isChecked, spaceComfort.price) }
    }

    fun setCheckedChangeListener(newListener: SpaceComfortCheckedListener) {
        checkedChangeListener = newListener
    }

    fun isSpaceComfortChecked(): Boolean {
        return binding.spaceComfortSwitch.isChecked
    }

    /**
     * Setup the space comfort view
     */
    fun setup(spaceComfort: SpaceComfort2) {
        this.spaceComfort = spaceComfort

        // Each null resource id leaves that view's current content as it was. The label goes to
        // the detail view and the description to the title view.
        spaceComfort.labelResId?.let { binding.detail.setText(it) }
        spaceComfort.iconResId?.let { binding.detail.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0) }
        spaceComfort.descriptionResId?.let { binding.title.setText(it) }

        spaceComfort.price?.let {
            // A price of 12.5 shows the from-prefix followed by the formatted 12.5. A price of 0
            // or less shows the free text, and a null price leaves the price text unchanged.
            binding.spaceComfortPrice.text = if (it > 0) {
                resources.getString(R.string.price_from_prefix) + it.formatPrice(context)
            } else {
                resources.getString(R.string.space_comfort_free)
            }
        }
    }

    /**
     * Set the space comfort to be mandatory
     */
    fun setupMandatorySpace(mandatory: Boolean) {
        if (mandatory) {
            // Setting isChecked to true after disabling still fires the change handler if the
            // switch was off. The listener then gets true with the price.
            binding.spaceComfortSwitch.isEnabled = false
            binding.spaceComfortSwitch.isChecked = true

            // Both colors are applied with SRC_ATOP, so the switch keeps its drawable shapes but
            // takes on these colors.
            val trackColor = ResourcesCompat.getColor(binding.spaceComfortSwitch.resources, R.color.switch_track, null)
            binding.spaceComfortSwitch.trackDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(trackColor, BlendModeCompat.SRC_ATOP)

            val thumbColor = ResourcesCompat.getColor(binding.spaceComfortSwitch.resources, R.color.switch_thumb, null)
            binding.spaceComfortSwitch.thumbDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(thumbColor, BlendModeCompat.SRC_ATOP)
        }
    }

    interface SpaceComfortCheckedListener {
        fun onSpaceComfortChanged(checked: Boolean, price: Double?)
    }
}
