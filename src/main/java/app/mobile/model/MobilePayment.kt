/*
 * Serializable payment result, serialized under the name Payment, holding a cancel choice, an
 * optional switch choice, a label, one optional card and a card list.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Payment")
data class MobilePayment(
    val cancelChoice: MobileQuickReplyChoice,
    val switchChoice: MobileQuickReplyChoice? = null,
    val labelPayment: String,
    val card: MobilePaymentCard?,
    val cards: List<MobilePaymentCard>,
    override val delay: Long = 100,
    val historizable: Boolean = true
) : DelayedResult {
    /**
     * Returns the constructor flag, so each instance decides its own history inclusion, true
     * unless set.
     */
    override fun isHistorizable(): Boolean = historizable
}
