package app.metrics.aftersale

import app.hr.labels.HrLabels
import app.hr.labels.DorrivanData

/**
 * Factory of event to send when we visit a page.
 */
object VisitEventFactory {

    /**
     * New basic tracking event factory (filled with common attributes)
     */
    fun createVisitEvent(): DorrivanData {
        // Each call builds a new instance, so callers may set pageName or referrer without
        // affecting other events.
        val dorrivanData = DorrivanData()
        dorrivanData.cardType = HrLabels.trainWording
        dorrivanData.fidelityStatus = HrLabels.trainMesBilletsWording
        // Every event from this factory is typed "Visite".
        dorrivanData.type = "Visite"
        dorrivanData.channel = HrLabels.trainCopyWording
        dorrivanData.clientType = HrLabels.trainShopperWording

        return dorrivanData
    }
}
