package app.metrics.events.other.entries

import app.hr.labels.HrLabels
import app.hr.labels.DorrivanData

object VisitEventFactory {
    @JvmStatic
    fun createVisitEvent(): DorrivanData {
        // Each call builds a new DorrivanData; type is always "Visite", and the other fields are
        // read from HrLabels at call time.
        val dorrivanData = DorrivanData()
        dorrivanData.cardType = HrLabels.aideWording
        dorrivanData.fidelityStatus = HrLabels.aideAideWording
        dorrivanData.type = "Visite"
        dorrivanData.channel = HrLabels.aideCopyWording
        dorrivanData.clientType = HrLabels.aideVisiteWording
        return dorrivanData
    }
}
