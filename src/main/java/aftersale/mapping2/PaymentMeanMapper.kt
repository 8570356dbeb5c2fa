/*
 * Maps finalization responses into the core result model, and core credit cards into the
 * repository payment-mean request. Response state strings become an enum through a strict lookup,
 * and nested order and balance are converted only when present.
 */
package aftersale.mapping2

import app.aftersale.mapping.checkin.toAftersaleOrder
import com.velbemex.core.model.aftersale.exchange.FinalizationResult
import com.velbemex.core.model.aftersale.exchange.FinalizationState
import com.velbemex.core.model.basket.CreditCard
import com.velbemex.repository.aftersale.model.exchange.finalization.start.FinalizeResponse
import com.velbemex.repository.aftersale.model.exchange.finalization.start.PaymentMean
import com.velbemex.repository.core.model.CreditCardDate

/**
 * Matching is exact on the raw string; any other value throws IllegalStateException, so
 * toFinalizationResult fails as a whole.
 */
private fun toFinalizationState(state: String): FinalizationState {
    return when (state) {
        "FinalisationIsComplete" -> FinalizationState.COMPLETE
        "FinalizationWaitingForRetryPayment" -> FinalizationState.RETRY
        "FinalizationIsWaitingClientForRedirect" -> FinalizationState.REDIRECT
        else -> error("FinalizationExt#getState(): unknown state $state")
    }
}

fun FinalizeResponse.toFinalizationResult(): FinalizationResult {
    return FinalizationResult(
        order = order?.let { toAftersaleOrder(it) },
        balance = balance?.let { toExchangeBalance(it) },
        finalizationState = toFinalizationState(state),
        redirectUri = redirectUri,
        exchangeId = exchangeId
    )
}

fun CreditCard.toPaymentMean(): PaymentMean {
    return PaymentMean(
        cardNumber = number,
        cardType = type?.name,
        customerCardId = id,
        cvv = crypto,
        expirationDate = expirationDate?.let { CreditCardDate(it) }
    )
}
