/*
 * Swaps the birth-date field's hint on focus: the short hint while focused, the long hint once
 * focus leaves.
 */
package com.velbemex.core.ui.components.booking

import android.view.View
import app.res.StringRes
import app.ui.binding.PaymentFormBinding

internal class BirthDateFocusListener(
        private val binding: PaymentFormBinding,
        private val cardView: PassengerBradeLiaView
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Strings come from the card view's resources, not from the focused view.
        binding.inputLayout.hint = if (hasFocus) {
            cardView.resources.getString(StringRes.passenger_component_birth_date_hint)
        } else {
            cardView.resources.getString(StringRes.passenger_component_birth_date_long_hint)
        }
    }
}
