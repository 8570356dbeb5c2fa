/*
 * Reports the card-entry page "CAF:SaisieCarte" from one BradeLiaHolderInformationEventData to
 * Eulerian, Dorrivan and SolraRen in turn. The Dorrivan shopper event adds the single-card
 * tracking string, a holder flag and a purchase label.
 */
package events.bradelia

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager

object BradeLiaInputEvents {
  internal fun trackCardEntry(eventData: BradeLiaHolderInformationEventData) {
    EulerianManager.trackPage("CAF:SaisieCarte",
      BradeLiaParams.buildParams(cardNumber = 0, cardType = eventData.bradeLiaType), true)

    val aNewEvent = BradeLiaMetricsHelper.createShopperEvent()
    aNewEvent.pageName = "CAF:SaisieCarte"
    aNewEvent.log = BradeLiaMetricsHelper.buildTrackingString(eventData.bradeLiaType, 1,
      eventData.amount)
    aNewEvent.putParameter("my.cardHolder",
      if (eventData.owner) "1" else "0")
    // INITIAL is sent as "Achat" and RENEWAL as "Renouvellement".
    aNewEvent.putParameter("my.cardRenewal",
      BradeLiaMetricsHelper.purchaseTypeLabel(eventData.purchaseType))

    DorrivanManager.trackData(aNewEvent)

    SolraRenManager.trackPage("CAF:SaisieCarte")
  }
}
