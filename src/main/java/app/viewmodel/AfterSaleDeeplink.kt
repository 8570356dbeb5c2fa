/*
 * Holds after-sale deep link content and builds its parameter map from that content on every read,
 * with a default action code and a delay of 1000.
 */
package app.viewmodel

import app.mobile.model.MobileDeepLinkAfterSale
import app.viewmodel.base.ParameterizedAction
import kotlinx.serialization.Serializable

@Serializable
data class AfterSaleDeeplink(
    override val action: String = "AFTERSALE",
    override val delay: Long = 1000,
    val content: MobileDeepLinkAfterSale
) : ParameterizedAction() {
    override val parameters: Map<String, Any?> get() {
        // The map is empty unless both pnr and name are non-null; fallback_url is added only when
        // present, so a null fallbackUrl gives just two entries.
        return if (content.pnr != null && content.name != null) {
            when (content.fallbackUrl) {
                null -> mapOf(
                    "pnr" to content.pnr,
                    "name" to content.name
                )
                else -> mapOf(
                    "pnr" to content.pnr,
                    "name" to content.name,
                    "fallback_url" to content.fallbackUrl
                )
            }
        } else {
            mapOf()
        }
    }
}
