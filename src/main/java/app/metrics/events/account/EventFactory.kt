/*
 * Supplies the defaults that each Dorrivan page event in this package starts from, and turns a
 * pushed card into a label from its push context and card type.
 */
package app.metrics.events.account

import app.hr.labels.HrLabels
import app.hr.labels.DorrivanData
import app.metrics.bradelia.push.BradeLia
import app.metrics.bradelia.push.PushContext
import app.sharing.CardType

object EventFactory {

    fun newEvent() = DorrivanData().apply {
        cardType = HrLabels.trainWording
        fidelityStatus = HrLabels.trainCompteClientWording
        type = "Visite"
        channel = HrLabels.trainCopyWording
        clientType = HrLabels.trainVisiteWording
    }

    fun cardPushLabel(card: BradeLia): String {
        return buildString {
            // Only a PURCHASE context gets PushCarteCo_, and any other context gets
            // PushCarteCoExp_.
            append(if (card.pushContext == PushContext.PURCHASE) "PushCarteCo_" else "PushCarteCoExp_")
            // Unlisted card types add nothing, so a purchase push for such a card yields just
            // PushCarteCo_.
            when (card.type) {
                CardType.ENFANT_PLUS -> append("Child")
                CardType.JEUNE, CardType.YOUNG_PASS -> append("Young")
                CardType.WEEK_END, CardType.WEEKEND_PASS -> append("Weekend")
                CardType.SENIOR_PLUS, CardType.SENIOR_PASS -> append("SeniorPlus")
                else -> {
                }
            }
        }
    }
}
