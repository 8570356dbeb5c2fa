package app.metrics.payment

import app.sharing.CardType

/**
 * Mapping from a [CardType] to its analytics label, and the card string built from it
 * for the payment tagging.
 */
object CardTypeLabels {

	/**
	 * Any other card type gives an empty label, producing "Train|Carte||||".
	 */
	private fun cardTypeLabel(cardType: CardType): String = when (cardType) {
		CardType.FAMILY_PASS -> "AvantageFamille"
		CardType.LIBERTE_PASS -> "Liberte"
		CardType.SENIOR_PASS -> "AvantageSenior"
		CardType.WEEKEND_PASS -> "AvantageWeekend"
		CardType.YOUNG_PASS -> "AvantageJeune"
		else -> ""
	}

	/**
	 * Builds the "card" analytics string used in Dorrivan payment tagging.
	 *
	 * Produces the format `Train;Train|Carte|<label>|||;<quantity>;<total>;;`.
	 */
	fun buildPaymentCardString(
			cardType: CardType,
			quantity: Int,
			totalPrice: Double,
	): StringBuilder = StringBuilder()
			.append("Train")
			.append(";")
			.append("Train")
			.append("|Carte|")
			.append(cardTypeLabel(cardType))
			.append("|")
			.append("|")
			.append("|")
			.append(";")
			.append(quantity)
			.append(";")
			.append(totalPrice)
			.append(";")
			.append(";")
}
