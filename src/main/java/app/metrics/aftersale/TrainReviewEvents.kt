package app.metrics.aftersale

import app.hr.labels.HrLabels
import app.hr.labels.DorrivanData
import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager

object TrainReviewEvents {
    /**
     * "TrainAvis" is sent to both Dorrivan and SolraRen and must stay identical in both.
     */
    fun trackTrainReview(hasContext: Boolean) {
        val data = DorrivanData()
        data.cardType = HrLabels.trainWording
        data.fidelityStatus = HrLabels.trainPartenaireWording
        data.type = "Visite"
        data.channel = HrLabels.trainCopyWording
        data.clientType = HrLabels.trainVisiteWording
        data.pageName = "TrainAvis"
        // The referrer reads DorrivanManager.pageName before trackData runs below; without context
        // no referrer is set.
        if (hasContext) {
            data.setReferrer("TrainAvis:${DorrivanManager.pageName}_blocbillet_None")
        }
        DorrivanManager.trackData(data)
        SolraRenManager.trackPage("TrainAvis")
    }
}
