/*
 * Reports the card purchase page "CAF:AchatCarte" to four analytics services from one block
 * launched through Tracking.launchNonCancellable. The Dorrivan shopper event is built before
 * launch and carries the tracking string for one card at the given amount.
 */
package events.bradelia

import app.analytics.dorrivan.DorrivanManager
import app.batch.BatchEvent
import app.batch.BatchHelper
import app.solraren.SolraRenManager
import app.sharing.CardType
import app.tracking.Tracking
import eulerian.metrics.EulerianManager

object BradeLiaBookingEvents {

  fun trackPageAppear(cardType: CardType, amount: Double) {
    val event = BradeLiaMetricsHelper.createShopperEvent()
    event.pageName = "CAF:AchatCarte"
    event.log = BradeLiaMetricsHelper.buildTrackingString(cardType, 1, amount)

    // Inside, the order is Batch, Dorrivan, Eulerian, then SolraRen.
    Tracking.launchNonCancellable {
      BatchHelper.trackEvent(BatchEvent("visited_screen",
        "CAF:AchatCarte"))

      DorrivanManager.trackData(event)

      // Card number 0 makes BradeLiaParams.buildParams give card keys with suffixes 0 and 1.
      EulerianManager.trackPage("CAF:AchatCarte",
        BradeLiaParams.buildParams(cardNumber = 0, cardType = cardType), true)

      SolraRenManager.trackPage("CAF:AchatCarte")
    }
  }
}
