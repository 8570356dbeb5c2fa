/*
 * Callbacks between form item views and the presenter: bindPassenger and bindToddler each pass a
 * model plus a per-item listener. Through that listener the presenter pushes focus, error and
 * indicator state, or field validity, back to the item view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin

import com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k.MutableEtapPassenger
import com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k.MutableEtapToddler

interface PassengerFormListener {

    interface ValidationListener {
        fun onPrimaryFieldChange(isValid: Boolean)
        fun onSecondaryFieldChange(isValid: Boolean)
        fun onTertiaryFieldChange(isValid: Boolean)
    }

    interface FocusListener {
        fun onPhoneFocusChange(hasFocus: Boolean)
        fun onEmailFocusChange(hasFocus: Boolean)
        fun setValidityIndicators(isValid: Boolean)
    }

    fun bindPassenger(passenger: MutableEtapPassenger, listener: FocusListener)
    fun bindToddler(toddler: MutableEtapToddler, listener: ValidationListener)
}
