/*
 * Serializable result carrying an authentication URL, an optional card issuer and the replies for
 * success or failure, with a delay and historizable flag served through DelayedResult.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Redirection3DSecure")
data class Redirection3DSecure(
    val authenticationUrl: String,
    val issuer: CardType?,
    val onSuccessAction: MobileQuickReplyChoice,
    val onFailureAction: MobileQuickReplyChoice,
    override val delay: Long = 100,
    val historizable: Boolean = true,
) : DelayedResult {

    override fun isHistorizable(): Boolean {
        return historizable
    }

    /**
     * Lists every constructor field, under a prefixed name that differs from the class name.
     */
    override fun toString(): String {
        return "MobileRedirection3DSecure(authenticationUrl=$authenticationUrl, issuer=$issuer, onSuccessAction=$onSuccessAction, onFailureAction=$onFailureAction, delay=$delay, historizable=$historizable)"
    }

    companion object
}
