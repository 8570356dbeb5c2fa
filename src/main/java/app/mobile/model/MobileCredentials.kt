package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Asks the user for a login and a password; the login may come filled in.
 */
@Serializable
@SerialName("Credentials")
data class MobileCredentials(
    val login: String? = null,
    val validateChoice: MobileQuickReplyChoice,
    val cancelChoice: MobileQuickReplyChoice,
    val helpChoice: MobileQuickReplyUrl? = null,
    override val delay: Long = 100,
    val historizable: Boolean = true
) : DelayedResult {
    override fun isHistorizable() = historizable
}
