/*
 * Reports visits to the card hub and sends Batch events when a card's details are opened or its
 * purchase starts. The visit goes to Eulerian, Dorrivan and SolraRen through direct calls. The two
 * Batch events are sent inside Tracking.launchNonCancellable.
 */
package events.bradelia

import android.net.Uri
import app.analytics.dorrivan.DorrivanManager
import app.batch.BatchEvent
import app.batch.BatchHelper
import app.solraren.SolraRenManager
import app.deeplink.CampaignParams
import app.hr.labels.DorrivanData
import app.tracking.Tracking
import eulerian.metrics.EulerianManager

object BradeLiaHubEvents {
  fun trackHubVisit(uri: String?) {
    val eulerianName = "HubCarteAbo"

    // Eulerian and SolraRen always get "HubCarteAbo", whether or not uri is present.
    EulerianManager.trackPage(eulerianName)

    val dorrivanEvent: DorrivanData
    // A non-null uri replaces the Dorrivan page name. For example, "promo" becomes "/promo".
    if (uri != null) {
      dorrivanEvent = BradeLiaMetricsHelper.createVisitEvent()
      dorrivanEvent.pageName = "/" + uri
      // The campaign params are built from an empty Uri from Uri.Builder, not from uri itself.
      dorrivanEvent.userProfile = CampaignParams(data = Uri.Builder().build())
    } else {
      dorrivanEvent = BradeLiaMetricsHelper.createVisitEvent()
      dorrivanEvent.pageName = "HubCarteAbo"
    }
    DorrivanManager.trackData(dorrivanEvent)

    SolraRenManager.trackPage("HubCarteAbo")
  }

  /**
   * Sends a Batch "checked_card_info" event, passing cardName as its second argument.
   */
  fun trackMoreInfosClicked(cardName: String) {
    Tracking.launchNonCancellable {
      BatchHelper.trackEvent(BatchEvent("checked_card_info", cardName))
    }
  }

  /**
   * Same pattern as trackMoreInfosClicked, with the event name "started_purchase_card".
   */
  fun trackStartedPurchaseCard(cardName: String) {
    Tracking.launchNonCancellable {
      BatchHelper.trackEvent(BatchEvent("started_purchase_card", cardName))
    }
  }
}
