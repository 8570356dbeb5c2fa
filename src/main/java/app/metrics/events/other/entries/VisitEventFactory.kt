package app.metrics.events.other.entries

import app.hr.labels.HrLabels
import app.hr.labels.DorrivanData

object VisitEventFactory {
    @JvmStatic
    fun createVisitEvent(): DorrivanData {
        // Each call builds a new DorrivanData; type is always "Visite", and the other fields are
        // read from HrLabels at call time.
        val dorrivanData = DorrivanData()
        dorrivanData.cardType = HrLabels.getAideWording()
        dorrivanData.fidelityStatus = HrLabels.getAideAideWording()
        dorrivanData.type = "Visite"
        dorrivanData.channel = HrLabels.getAideCopyWording()
        dorrivanData.clientType = HrLabels.getAideVisiteWording()
        return dorrivanData
    }
}
