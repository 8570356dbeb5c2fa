package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper

import android.app.Activity
import android.view.MenuItem
import com.google.android.material.textfield.TextInputLayout
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.devmode.menu.DevModeCardLookup
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard.MyAccountFidelityCardContract

/**
 * Debug menu of the account forms: fills a form from the developer cards of R.raw.
 */
object MenuHelper {

    /**
     * Fidelity card form: an item naming a developer card selects its program through the presenter
     * and fills the number and password fields. Any other item returns false.
     */
    @JvmStatic
    fun handleDebugMenuItem(activity: Activity, item: MenuItem, presenter: MyAccountFidelityCardContract.Presenter): Boolean {
        val card = DevModeCardLookup.findFidelityCard(activity, item) ?: return false
        presenter.onCardSelected(card.fidelityProgram)
        activity.findViewById<TextInputLayout>(R.id.my_account_fidelity_cardnumber_value_input)?.editText?.setText(card.fidelityNumber)
        activity.findViewById<TextInputLayout>(R.id.my_account_fidelity_password_input)?.editText?.setText(card.password)
        return true
    }
}
