/*
 * Reports the order recap page "CAF:RecapCommande" for a list of cards. One loop fills a single
 * Eulerian parameter map and a joined Dorrivan tracking string from the cards. Eulerian, Dorrivan
 * and SolraRen are then called in that order.
 */
package events.bradelia

import app.analytics.event.BradeLia2
import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager

object BradeLiaRecapEvents {
  fun trackCartRecap(commercialCards: List<BradeLia2>) {
    val trackingStringMultiProduct = StringBuilder()
    val eulerianParams: MutableMap<String, String> = mutableMapOf()

    // All cards write into one map. Keys with no slot index, such as prdr, prda and prdq, keep the
    // last card's value. An empty list sends an empty map and an empty log.
    commercialCards.forEachIndexed { cardNumber, bradeLia ->
      val bradeLiaParams = BradeLiaParams.buildParams(cardNumber,
        bradeLia.cardType)
      eulerianParams.putAll(bradeLiaParams)
      eulerianParams["scart"] = "1"
      eulerianParams["sccumul"] = "0"
      // Double.toString is used, so an amount of 49.0 is sent as "49.0".
      eulerianParams["prda"] = bradeLia.amount.toString()
      eulerianParams["prdq"] = "1"
      trackingStringMultiProduct.append(BradeLiaMetricsHelper.buildTrackingString(
        cardType = bradeLia.cardType,
        cardQuantity = 1,
        amount = bradeLia.amount))
    }
    EulerianManager.trackPage("CAF:RecapCommande",
      eulerianParams,
      true)

    val aNewEvent = BradeLiaMetricsHelper.createShopperEvent()
    aNewEvent.pageName = "CAF:RecapCommande"
    aNewEvent.putParameter("my.DescentePanier", "my.DescentePanier")
    aNewEvent.putParameter("my.CartAddAction", "my.CartAddAction")
    aNewEvent.log = trackingStringMultiProduct
    DorrivanManager.trackData(aNewEvent)

    SolraRenManager.trackPage("CAF:RecapCommande")
  }
}
