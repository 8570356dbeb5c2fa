/*
 * Builds the Eulerian product parameter map for one card slot from the card type and a slot index.
 * BradeLiaBookingEvents and BradeLiaInputEvents pass slot 0, and BradeLiaRecapEvents passes each
 * card's list index.
 */
package events.bradelia

import app.sharing.CardType

object BradeLiaParams {
  private fun buildBradeLiaTypeString(cardType: CardType): String = when (cardType) {
    CardType.YOUNG_PASS -> "carteCo_AvantageJeune"
    CardType.SENIOR_PASS -> "carteCo_AvantageSenior"
    CardType.WEEKEND_PASS -> "carteCo_AvantageWeekend"
    CardType.FAMILY_PASS -> "carteCo_AvantageFamille"
    CardType.LIBERTE_PASS -> "carteCo_Liberte"
    else -> ""
  }

  private fun getGroup(): Pair<String, String> = "prdg" to "CartesCo"
  private fun getCard(value: String, cardNumber: Int): Pair<String, String> = "prdp0k$cardNumber" to value
  private fun getType(cardType: CardType): Pair<String, String> = "prdr" to buildBradeLiaTypeString(
    cardType)

  private fun getCarType(value: String, cardNumber: Int): Pair<String, String> = "prdp0d$cardNumber" to value

  /**
   * Slot n uses key suffixes n and n+1. For example, 0 and YOUNG_PASS give
   * prdr=carteCo_AvantageJeune, prdg=CartesCo, prdp0k0=BU, prdp0d0=Train, prdp0k1=categorie and
   * prdp0d1=Carte co.
   */
  fun buildParams(cardNumber: Int, cardType: CardType) = mapOf(
    getType(cardType),
    getGroup(),
    getCard("BU", cardNumber),
    getCarType("Train", cardNumber),
    getCard("categorie", cardNumber + 1),
    getCarType("Carte co", cardNumber + 1)
  )
}
