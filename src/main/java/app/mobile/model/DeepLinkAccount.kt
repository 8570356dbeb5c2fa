/*
 * Serializable deep-link credentials holding an optional fallback URL, a delay defaulting to 1000
 * and a history flag, with value-based equality over those three fields.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Identificated user's generic deep link
 */
@Serializable
@SerialName("DeepLinkAccount")
class DeepLinkAccount(val fallbackUrl: String? = null, override val delay: Long = 1000L, override val historizable: Boolean = true):
    HistorizableCredentials {
    /**
     * Returns the constructor's historizable value, which equals, hashCode and toString all read
     * through this method.
     */
    override fun isHistorizable(): Boolean = historizable

    override fun toString(): String {
        return "MobileDeepLinkAccount(fallbackUrl=$fallbackUrl, delay=$delay, historizable=${isHistorizable()})"
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is DeepLinkAccount -> false
            fallbackUrl != other.fallbackUrl -> false
            delay != other.delay -> false
            isHistorizable() != other.isHistorizable() -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Mixes the same three fields equals compares, so equal objects hash alike; e.g. null URL,
        // delay 1000, true gives 31*(31*0+1000)+1 = 31001.
        var result = fallbackUrl?.hashCode() ?: 0
        result = 31 * result + delay.hashCode()
        result = 31 * result + if (isHistorizable()) 1 else 0
        return result
    }
}
