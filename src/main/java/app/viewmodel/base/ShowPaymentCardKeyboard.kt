/*
 * Bot action whose view model and delay are mutable and both default to null.
 */
package app.viewmodel.base

import app.viewmodel.PaymentCardViewModel

data class ShowPaymentCardKeyboard(
        var paymentCardViewModel: PaymentCardViewModel? = null,
        var delay: Long? = null
) : BotAction
