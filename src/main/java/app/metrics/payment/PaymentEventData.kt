package app.metrics.payment

import app.analytics.event.Basket
import app.booking.model.UserWishes2

/**
 * Parameter object for [PaymentEvents.trackAsync] capturing the state needed to tag the
 * payment page (booking context, payment mode and stored-card count).
 */
internal data class PaymentEventData(
		val basket: Basket,
		val userWishes: UserWishes2?,
		val standardPayment: Boolean,
		val voucherClaimed: Boolean,
		val nbCreditCardsStoredInAccount: Int,
)
