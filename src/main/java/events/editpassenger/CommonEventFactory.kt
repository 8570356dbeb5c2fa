package events.editpassenger

import app.hr.labels.HrLabels
import app.hr.labels.DorrivanData

object CommonEventFactory {

    /**
     * Builds a new DorrivanData per call, so setting pageName affects no other event.
     */
    fun create() = DorrivanData().apply {
        cardType = HrLabels.trainWording
        fidelityStatus = HrLabels.trainMesBilletsWording
        type = "Shopper"
        channel = HrLabels.trainCopyWording
        clientType = HrLabels.trainShopperWording
    }
}
