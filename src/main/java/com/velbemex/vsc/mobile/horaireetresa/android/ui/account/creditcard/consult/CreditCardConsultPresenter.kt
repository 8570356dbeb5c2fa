/*
 * Presenter contract for the credit card consult screen: started, told when the view is ready,
 * which card's delete was tapped, and that deletion was confirmed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard.consult

import app.hra.base.Startable
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard

interface CreditCardConsultPresenter : Startable {
    fun onCreditCardSelected(creditCard: CreditCard)

    fun onDeleteCreditCardConfirmed()

    fun onViewReady()
}
