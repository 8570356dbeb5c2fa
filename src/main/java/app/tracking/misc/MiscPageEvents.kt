/*
 * Reports a set of help and info pages, each to Eulerian, Dorrivan and SolraRen under one page
 * name. The Dorrivan event comes either from the visit tracker or from newVisitEvent, a local base
 * carrying HrLabels aide wordings and type Visite, and each page then sets only its own fields on
 * top.
 */
package app.tracking.misc

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.hr.labels.HrLabels
import app.hr.labels.DorrivanData
import app.dorrivan.tagging.DorrivanTagBuilder
import eulerian.metrics.EulerianManager

object MiscPageEvents {

    /**
     * Builds a new DorrivanData on each call, so fields one page changes do not carry over into
     * another page's event.
     */
    private fun newVisitEvent() =
        DorrivanData().apply {
            cardType = HrLabels.aideWording
            fidelityStatus = HrLabels.aideAideWording
            channel = HrLabels.aideCopyWording
            clientType = HrLabels.aideVisiteWording
            type = "Visite"
        }

    /**
     * Each page here sends Eulerian first, then Dorrivan, then SolraRen, all under one page
     * name.
     */
    fun showTrainReview() {
        val pageName = "WebViewTrainAvis"
        EulerianManager.trackPage(pageName)
        val oData = DorrivanTagBuilder.createVisiteTracker().apply {
            // Only this page replaces fidelityStatus on the visit tracker, using
            // HrLabels.trainPartenaireWording; the tracker's other fields stay as built.
            fidelityStatus = HrLabels.trainPartenaireWording
            this.pageName = pageName
        }
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage(pageName)
    }

    fun showCrisisInfo() {
        val pageName = "InfoCrise"
        EulerianManager.trackPage(pageName)
        val oData = DorrivanTagBuilder.createVisiteTracker().apply {
            this.pageName = pageName
        }
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage(pageName)
    }

    fun showChatDydu() {
        val pageName = "ChatDydu"
        EulerianManager.trackPage(pageName)
        // Starts from newVisitEvent, so after apply the aide wordings and type Visite still hold
        // and only pageName differs from the base.
        val oData = newVisitEvent().apply {
            cardType = HrLabels.aideWording
            fidelityStatus = HrLabels.aideAideWording
            channel = HrLabels.aideCopyWording
            clientType = HrLabels.aideVisiteWording
            this.pageName = pageName
        }
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage(pageName)
    }

    fun showCgvInsurance() {
        val pageName = "CGVAssuranceVoyage"
        EulerianManager.trackPage(pageName)
        val oData = DorrivanTagBuilder.createVisiteTracker().apply { this.pageName = pageName }
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage(pageName)
    }

    fun showQuestionnaire() {
        val pageName = "Questionnaire"
        EulerianManager.trackPage(pageName)
        // Uses the same base as showChatDydu, with only pageName set on top.
        val oData = newVisitEvent().apply { this.pageName = pageName }
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage(pageName)
    }

}
