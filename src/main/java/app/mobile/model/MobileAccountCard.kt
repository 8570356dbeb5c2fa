package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A payment card saved in the user's account.
 */
@Serializable
@SerialName("AccountCard")
data class MobileAccountCard(
    val card: MobilePaymentCard,
    override val delay: Long = 100,
    val historizable: Boolean = true
) : DelayedResult {
    override fun isHistorizable() = historizable
}
