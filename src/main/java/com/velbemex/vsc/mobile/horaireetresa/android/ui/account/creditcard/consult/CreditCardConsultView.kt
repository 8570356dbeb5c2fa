/*
 * Lists what the presenter may ask the credit card screen to do: show the default card and the
 * other cards, toggle the main card title and the max-cards and deleting notices, ask to confirm a
 * deletion, and show errors or the empty state. Extending StartableHolder lets the presenter reach
 * the view through setStartable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard.consult

import app.hra.base.StartableHolder
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard

interface CreditCardConsultView : StartableHolder<CreditCardConsultPresenter> {
    fun showAlerts(alerts: List<Alert>)

    fun hideMaxCardsReached()

    fun showMaxCardsReached()

    fun showDeletingMessage()

    fun hideDeletingMessage()

    fun hideMainCardTitle()

    fun showMainCardTitle()

    fun showCreditCard(creditCard: CreditCard)

    fun showOtherCreditCards(nonDefaultCreditCards: List<CreditCard>)

    fun showAmexIncompatibleMessage()

    fun confirmCreditCardDeletion(creditCard: CreditCard)

    fun showNoCreditCards()

    fun showCreditCardInfo()

    fun showError(error: com.velbemex.core.model.Error)
}
