package app.booking.proposals

import app.hr.labels.DorrivanData
import app.hr.labels.HrLabels

/**
 * Builds a train page tag from its name, its page type, its product type (workflow) and its
 * section (domainSpecial).
 */
object PageEventFactory {

    fun createEvent(pageTag: String, pageType: String, workflow: String, domainSpecial: String) =
        DorrivanData().apply {
            pageName = pageTag
            type = pageType
            cardType = HrLabels.trainWording
            channel = HrLabels.trainCopyWording
            clientType = workflow
            fidelityStatus = domainSpecial
        }
}
