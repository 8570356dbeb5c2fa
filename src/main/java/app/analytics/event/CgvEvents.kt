package app.analytics.event

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.hr.labels.HrLabels
import app.hr.labels.DorrivanData
import eulerian.metrics.EulerianManager

object CgvEvents {
  /**
   * The same "CGVTrain" page name goes to Eulerian, Dorrivan and SolraRen. Client type reuses
   * the train wording.
   */
  fun trackCgvTrainVisit() {
    EulerianManager.trackPage("CGVTrain")
    val dorrivanData = DorrivanData()
    dorrivanData.pageName = "CGVTrain"
    dorrivanData.type = "Visite"
    dorrivanData.cardType = HrLabels.trainWording
    dorrivanData.clientType = HrLabels.trainWording
    dorrivanData.fidelityStatus = HrLabels.trainVenteTrainWording
    dorrivanData.channel = HrLabels.trainVisiteWording
    DorrivanManager.trackData(dorrivanData)
    SolraRenManager.trackPage("CGVTrain")
  }
}
