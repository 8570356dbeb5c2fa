/*
 * Builds the Dorrivan payload and page names for baggage-option tracking. ServiceTypeTracker uses
 * both and sets pageName itself, since createEvent never assigns it.
 */
package app.analytics.event

import app.booking.model.BaggageOption
import app.hr.labels.HrLabels
import app.hr.labels.DorrivanData

object TrackingEventFactory {
    /**
     * Returns a fresh "Visite" payload on each call; its other fields take HrLabels wording
     * values.
     */
    fun createEvent(): DorrivanData {
        val dorrivanData = DorrivanData()
        dorrivanData.cardType = HrLabels.trainWording
        dorrivanData.fidelityStatus = HrLabels.trainOuigoWording
        dorrivanData.type = "Visite"
        dorrivanData.channel = HrLabels.trainCopyWording
        dorrivanData.clientType = HrLabels.trainVisiteWording
        return dorrivanData
    }

    fun pageNameOf(type: BaggageOption): String {
        return labelOf(type)
    }

    private fun labelOf(baggageOption: BaggageOption): String {
        // BAG maps to OuigoBagages and SMS to OuigoSms; any other option falls to an empty string,
        // so new options report no page name.
        return when (baggageOption) {
            BaggageOption.BAG -> "OuigoBagages"
            BaggageOption.SMS -> "OuigoSms"
            else -> ""
        }
    }
}
