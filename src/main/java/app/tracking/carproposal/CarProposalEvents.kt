/*
 * Reports the expanded outward car proposal view and its booking click; the view goes to four
 * managers in a fixed order under one page name, while the click goes only to DorrivanManager.
 */
package app.tracking.carproposal

import app.analytics.dorrivan.DorrivanManager
import app.booking.proposals.ProposalTracker
import app.solraren.SolraRenManager
import app.tracking.Tracking
import app.hr.labels.HrLabels
import com.velbemex.core.metrics.evtetra.EvtetraData
import com.velbemex.core.metrics.evtetra.EvtetraManager
import eulerian.metrics.EulerianManager

object CarProposalEvents {

    fun trackOutwardProposalView() {
        // The same page string goes to every manager and is also the prefix of the click label
        // below.
        val page = "PropositionAllerDeplieeBlablacar"
        EulerianManager.trackPage(page, emptyMap(), false)
        DorrivanManager.trackData(ProposalTracker.busPage(page, HrLabels.busVenteBusWording))
        EvtetraManager.reportEvent(EvtetraData(viewName = page))
        SolraRenManager.trackPage(page)
    }
    fun trackClickBookCar() {
        Tracking.launchNonCancellable {
            DorrivanManager.trackClick("PropositionAllerDeplieeBlablacar_ReserverBlaBlaCar")
        }
    }
}
