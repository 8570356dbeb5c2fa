/*
 * A serializable deeplink action that carries a DeepLinkAccount, with a default delay of 1000 and
 * an empty parameter map.
 */
package app.viewmodel

import app.mobile.model.DeepLinkAccount
import app.viewmodel.base.ParameterizedAction
import kotlinx.serialization.Serializable

@Serializable
data class AccountDeeplink(override val action: String, override val delay: Long = 1000L, val content: DeepLinkAccount) : ParameterizedAction() {
    override val parameters: Map<String, Any>
        get() = mapOf()
}
