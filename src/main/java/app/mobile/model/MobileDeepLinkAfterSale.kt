package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * After-sale deep link data.
 *
 * @property pnr        The booking PNR code (optional).
 * @property name       The traveler's name (optional).
 * @property fallbackUrl Fallback URL (optional).
 * @property delay      Delay before launching navigation (default: 1000).
 * @property historizable Whether this entry should be saved to the history (default: true).
 */
@Serializable
@SerialName("DeepLinkAfterSale")
data class MobileDeepLinkAfterSale(
    val pnr: String? = null,
    val name: String? = null,
    val fallbackUrl: String? = null,
    override val delay: Long = 1_000L,
    override val historizable: Boolean = true
) : HistorizableCredentials
