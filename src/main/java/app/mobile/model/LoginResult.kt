package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Outcome of a login: the connection token that later requests carry.
 */
@Serializable
@SerialName("LoginResult")
data class LoginResult(
    val token: String,
    override val delay: Long = 0,
    val historizable: Boolean = false
) : DelayedResult {
    override fun isHistorizable() = historizable
    override fun toString() = "LoginResult(token=***)"
}
