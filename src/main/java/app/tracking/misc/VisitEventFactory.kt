/*
 * Builds a new DorrivanData with HrLabels aide wordings and type Visite, the same fields that
 * MiscPageEvents.newVisitEvent sets, but callable from outside.
 */
package app.tracking.misc

import app.hr.labels.HrLabels
import app.hr.labels.DorrivanData

object VisitEventFactory {
    fun createVisitEvent(): DorrivanData {
        return DorrivanData().apply {
            cardType = HrLabels.aideWording
            fidelityStatus = HrLabels.aideAideWording
            channel = HrLabels.aideCopyWording
            clientType = HrLabels.aideVisiteWording
            type = "Visite"
        }
    }
}
