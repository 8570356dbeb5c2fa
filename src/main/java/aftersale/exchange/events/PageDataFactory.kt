/*
 * Supplies the starting Dorrivan page data that the trackers fill in. Each call builds a new
 * object, so one caller's changes never reach another's.
 */
package aftersale.exchange.events

import app.hr.labels.HrLabels
import app.hr.labels.DorrivanData

object PageDataFactory {
    // --- Helper pour la création d'objet Dorrivan ---
    fun createBaseData(): DorrivanData {
        val dorrivanData = DorrivanData()
        dorrivanData.type = "Shopper"
        dorrivanData.channel = HrLabels.trainCopyWording
        dorrivanData.fidelityStatus = HrLabels.trainMesBilletsWording
        dorrivanData.cardType = HrLabels.trainWording
        dorrivanData.clientType = HrLabels.trainShopperWording
        return dorrivanData
    }

}
