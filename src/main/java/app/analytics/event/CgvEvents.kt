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
    dorrivanData.setPageName("CGVTrain")
    dorrivanData.setType("Visite")
    dorrivanData.setCardType(HrLabels.trainWording)
    dorrivanData.setClientType(HrLabels.trainWording)
    dorrivanData.setFidelityStatus(HrLabels.trainVenteTrainWording)
    dorrivanData.setChannel(HrLabels.trainVisiteWording)
    DorrivanManager.trackData(dorrivanData)
    SolraRenManager.trackPage("CGVTrain")
  }
}
