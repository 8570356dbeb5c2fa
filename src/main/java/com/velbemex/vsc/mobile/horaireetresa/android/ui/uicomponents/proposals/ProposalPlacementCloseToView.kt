/*
 * A LinearLayout with a "close to" switch that shows or hides coach and seat input fields. A
 * private switch listener clears the inputs when the switch turns on, and hides the fields and the
 * keyboard when it turns off. It then tells the optional CheckedChangeListener. Callers read the
 * state through isSwitchChecked, coach, seat and hasCoachAndSeat.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ProposalCloseToBinding

class ProposalPlacementCloseToView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true for attach puts the inflated layout straight into this view.
     */
    private val binding = ProposalCloseToBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: CheckedChangeListener? = null

    init {
        binding.closeToSwitch.setOnCheckedChangeListener(SwitchCheckedListener(binding, this))
    }

    val isSwitchChecked: Boolean
        get() = binding.closeToSwitch.isChecked

    /**
     * True only when both inputs hold text. Whitespace counts as text, so " " and "3" returns
     * true.
     */
    fun hasCoachAndSeat(): Boolean {
        return coach.isNotEmpty() && seat.isNotEmpty()
    }

    val coach: String
        get() = binding.closeToCoachInput.text.toString()

    val seat: String
        get() = binding.seatInput.text.toString()

    fun setCheckedChangeListener(newListener: CheckedChangeListener) {
        this.listener = newListener
    }

    interface CheckedChangeListener {
        fun onCloseToChanged(isChecked: Boolean)
    }

    /**
     * Holds the binding and the outer view so it can change the fields and reach the listener that
     * is current when the switch toggles.
     */
    private class SwitchCheckedListener internal constructor(private val binding: ProposalCloseToBinding,
                                                             private val view: ProposalPlacementCloseToView) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                // Clearing on each switch-on means the fields always reopen empty, even if text
                // was typed before the switch was turned off.
                binding.closeToCoachInput.text?.clear()
                binding.seatInput.text?.clear()
                binding.fieldsLayout.setVisibility(View.VISIBLE)
            } else {
                binding.fieldsLayout.setVisibility(View.GONE)
                // Turning off hides the fields without clearing them. The text is still there
                // until the next switch-on.
                com.google.android.material.internal.ViewUtils.hideKeyboard(binding.seatInput)
            }

            // Reading the listener at each change means a listener set after init still gets
            // notified. It is told only after visibility is already updated.
            val listener = view.listener

            listener?.onCloseToChanged(isChecked)
        }
    }
}
