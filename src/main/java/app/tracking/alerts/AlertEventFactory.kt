/*
 * Builds the base DorrivanData for the alert page events, with HrLabels train wordings and type
 * Visite; callers then set pageName.
 */
package app.tracking.alerts

import app.hr.labels.HrLabels
import app.hr.labels.DorrivanData

object AlertEventFactory {

    fun createEvent() = DorrivanData().apply {
        cardType = HrLabels.trainWording
        fidelityStatus = HrLabels.trainOutilsBonsPlansWording
        type = "Visite"
        channel = HrLabels.trainCopyWording
        clientType = HrLabels.trainVisiteWording
    }

}
