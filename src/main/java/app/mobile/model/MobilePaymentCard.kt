/*
 * Serializable payment card record with a fixed serial name independent of its package, holding
 * expiry as separate month and year integers.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("fr.oui.bot.connector.mobile.model.MobilePaymentCard")
data class MobilePaymentCard(
	val cardId: String,
	val cardNumber: String,
	val expirationMonth: Int,
	val expirationYear: Int,
	val paymentCardIssuer: CardType? = CardType.CARTE_BLEUE
)
