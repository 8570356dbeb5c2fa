/*
 * Adds a toggle button to a travel date row. The checked state picks the button icon and its
 * accessibility description. A click on the row or the button toggles the state and then notifies
 * an AfterSaleActionListener. inflateBinding swaps in this class's own layout, and the date and
 * orientation getters cast to that layout. Each setupView overload delegates to the parent and
 * then marks the row checked.
 */
package com.velbemex.feature.aftersale.order.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velbemex.core.ui.components.traveldate.TravelDateView
import com.velbemex.feature.aftersale.R
import app.layoutbinding.ToolbarBinding as ViewCollapsibleTravelDateBinding
import java.util.Date

class CollapsibleTravelDateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TravelDateView(context, attrs, defStyleAttr), Checkable {

    /**
     * Writing this field directly skips updateCollapseButton; setChecked updates both the state
     * and the icon.
     */
    var stateChecked = false

    private fun updateCollapseButton() {
        val binding = this.binding as ViewCollapsibleTravelDateBinding
        if (stateChecked) {
            binding.travelDateCollapseButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.travel_date_checked))
            binding.travelDateCollapseButton.contentDescription = context.getString(R.string.travel_date_checked_description)
        } else {
            binding.travelDateCollapseButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.travel_date_unchecked))
            binding.travelDateCollapseButton.contentDescription = context.getString(R.string.travel_date_unchecked_description)
        }
    }

    override fun inflateBinding() {
        // Every cast in this class expects _binding to be of this layout type.
        _binding = ViewCollapsibleTravelDateBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun setupView(isOutward: Boolean, departureDate: Date, showOrientation: Boolean) {
        super.setupView(isOutward, departureDate, showOrientation)
        // A freshly set up row always starts checked.
        isChecked = true
    }

    override val travelDateDate: TextView
        get() = (binding as ViewCollapsibleTravelDateBinding).travelDateDate

    override val travelDateOrientation: TextView
        get() = (binding as ViewCollapsibleTravelDateBinding).travelDateOrientation

    override fun setupView(isOutward: Boolean, hasReturn: Boolean, departureDate: Date, returnDate: Date?, showOrientation: Boolean) {
        super.setupView(isOutward, hasReturn, departureDate, returnDate, showOrientation)
        isChecked = true
    }

    override fun isChecked(): Boolean {
        return stateChecked
    }

    override fun setChecked(checked: Boolean) {
        this.stateChecked = checked
        updateCollapseButton()
    }

    fun setListener(listener: AfterSaleActionListener) {
        val onClickListener = object : OnClickListener {
            override fun onClick(v: View?) {
                // Toggles first, so the branch below sees the new state. A row set up as checked
                // calls onPrimaryAction on the first click and onDismiss on the second.
                toggle()
                if (stateChecked) {
                    listener.onDismiss()
                } else {
                    listener.onPrimaryAction()
                }
            }
        }
        val binding = this.binding as ViewCollapsibleTravelDateBinding
        binding.travelDateCollapseButton.let { it.setOnClickListener(onClickListener) }
        // The same handler is set on the whole row, so tapping anywhere acts like the button.
        setOnClickListener(onClickListener)
    }

    override fun toggle() {
        isChecked = !isChecked
    }
}
