/*
 * Serializable result holding a user role, validate, cancel and help replies and an optional cp,
 * with a delay of 100 and a historizable flag of true unless the caller sets them.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("KiouiLogin")
data class KiouiLogin(
    val cp: String? = null,
    val sncfProfileType: UserRole,
    val validateChoice: MobileQuickReplyChoice,
    val cancelChoice: MobileQuickReplyChoice,
    val helpChoice: MobileQuickReplyUrl,
    override val delay: Long = 100,
    val historizable: Boolean = true,
) : DelayedResult {

    override fun isHistorizable(): Boolean {
        return historizable
    }

    /**
     * Prints only the delay, so the other fields stay out of the text.
     */
    override fun toString(): String {
        return "searchResult (delay=$delay)"
    }

    companion object
}
