/*
 * Builds the shared pieces the BradeLia events send: the product tracking string used as a
 * Dorrivan log, the purchase label, and preset Dorrivan events. Callers take a fresh DorrivanData
 * from createShopperEvent or createVisitEvent. They then set the page name, log and parameters
 * before passing it to DorrivanManager.trackData.
 */
package events.bradelia

import app.card.request.CardRequestType
import app.hr.labels.HrLabels
import app.hr.labels.DorrivanData
import app.sharing.CardType

object BradeLiaMetricsHelper {
  private fun buildBradeLiaTypeString(cardType: CardType): String =
    when (cardType) {
      // Same types as in BradeLiaParams but without the "carteCo_" prefix. Other types give
      // "".
      CardType.YOUNG_PASS -> "AvantageJeune"
      CardType.SENIOR_PASS -> "AvantageSenior"
      CardType.WEEKEND_PASS -> "AvantageWeekend"
      CardType.FAMILY_PASS -> "AvantageFamille"
      CardType.LIBERTE_PASS -> "Liberte"
      else -> ""
    }

  // Builds "Train;Train|Carte|<card>|||;<quantity>;<amount>;;"
  fun buildTrackingString(
    cardType: CardType,
    cardQuantity: Int,
    amount: Double
  ): StringBuilder =
    StringBuilder().apply {
      append("Train")
      append(";")
      append("Train")
      append("|")
      append("Carte")
      append("|")
      append(buildBradeLiaTypeString(cardType))
      // Three pipes mark the empty fields after the card name.
      append("|", "|", "|")
      append(";")
      append(cardQuantity)
      append(";")
      // The Double is appended as is, so YOUNG_PASS, 1 and 49.0 give
      // "Train;Train|Carte|AvantageJeune|||;1;49.0;;".
      append(amount)
      append(";", ";")
    }

  /**
   * The when has no else branch, so a new CardRequestType value stops compilation until it gets a
   * label here.
   */
  internal fun purchaseTypeLabel(purchaseType: CardRequestType): String = when (purchaseType) {
    CardRequestType.INITIAL -> "Achat"
    CardRequestType.RENEWAL -> "Renouvellement"
  }

  /**
   * Sets the same HrLabels fields as createVisitEvent; only type "Shopper" and clientType
   * trainShopperWording differ.
   */
  fun createShopperEvent(): DorrivanData {
    val event = DorrivanData()
    event.cardType = HrLabels.trainWording
    event.fidelityStatus = HrLabels.trainVenteTrainWording
    event.type = "Shopper"
    event.channel = HrLabels.trainCopyWording
    event.clientType = HrLabels.trainShopperWording

    return event
  }

  fun createVisitEvent(): DorrivanData {
    val event = DorrivanData()
    event.cardType = HrLabels.trainWording
    event.fidelityStatus = HrLabels.trainVenteTrainWording
    event.type = "Visite"
    event.channel = HrLabels.trainCopyWording
    event.clientType = HrLabels.trainVisiteWording

    return event
  }
}
