/*
 * Reports the checkout contact-details page "CAF:Coordonnees" to Eulerian, Dorrivan and SolraRen,
 * in that order. Only the Dorrivan shopper event carries the cards, as one joined tracking string
 * plus two fixed action parameters.
 */
package events.bradelia

import app.analytics.event.BradeLia2
import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager

object BradeLiaCheckoutEvents {
  fun trackCheckout(commercialCards: List<BradeLia2>) {
    EulerianManager.trackPage("CAF:Coordonnees")

    // Joins one tracking string per card, each with quantity 1 and no separator between them; an
    // empty list leaves the log empty.
    val trackingStringMultiProduct = StringBuilder().apply {
      commercialCards.forEach { bradeLia ->
        append(BradeLiaMetricsHelper.buildTrackingString(cardType = bradeLia.cardType,
          cardQuantity = 1,
          amount = bradeLia.amount))
      }
    }

    val aNewEvent = BradeLiaMetricsHelper.createShopperEvent()
    aNewEvent.pageName = "CAF:Coordonnees"
    // Each of these two parameters sends its own name as its value.
    aNewEvent.putParameter("my.CheckoutAction", "my.CheckoutAction")
    aNewEvent.putParameter("my.descenteCoordonneesAction", "my.descenteCoordonneesAction")
    aNewEvent.log = trackingStringMultiProduct
    DorrivanManager.trackData(aNewEvent)

    SolraRenManager.trackPage("CAF:Coordonnees")
  }

}
