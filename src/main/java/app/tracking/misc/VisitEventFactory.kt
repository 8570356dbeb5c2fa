package app.tracking.misc

import app.hr.labels.HrLabels
import app.hr.labels.DorrivanData

object VisitEventFactory {
    /**
     * Returns a new object on each call. Type is always Visite, with the four help labels.
     */
    fun createVisitEvent(): DorrivanData {
        return DorrivanData().apply {
            cardType = HrLabels.getAideWording()
            fidelityStatus = HrLabels.getAideAideWording()
            channel = HrLabels.getAideCopyWording()
            clientType = HrLabels.getAideVisiteWording()
            type = "Visite"
        }
    }
}
