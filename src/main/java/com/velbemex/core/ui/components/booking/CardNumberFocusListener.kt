/*
 * When the fidelity card-number field loses focus, its current text goes to the card view's
 * listener.
 */
package com.velbemex.core.ui.components.booking

import android.view.View
import app.ui.binding.DateOfBirthFormBinding

internal class CardNumberFocusListener(
        private val binding: DateOfBirthFormBinding,
        private val cardView: PassengerFidelityProgramView
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Focus gain does nothing; an empty field still sends an empty string, and a missing edit
        // text sends nothing.
        if (!hasFocus) {
            binding.monthInputLayout.editText?.text?.toString()?.let {
                cardView.mListener?.onFidelityNumberChanged(it)
            }
        }
    }
}
