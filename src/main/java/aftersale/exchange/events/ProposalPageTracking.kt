/*
 * Reports a proposal page to Dorrivan and Eulerian under the name the caller passes, so both
 * receive the same string.
 */
package aftersale.exchange.events

import app.analytics.dorrivan.DorrivanManager
import eulerian.metrics.EulerianManager

object ProposalPageTracking {

    fun trackProposalPage(proposalPageName: String) {
        val data = PageDataFactory.createBaseData()
        data.pageName = proposalPageName

        DorrivanManager.trackData(data)
        EulerianManager.trackPage(proposalPageName)
    }
}
