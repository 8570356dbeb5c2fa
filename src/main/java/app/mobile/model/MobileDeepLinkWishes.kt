package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Search request deep link data.
 *
 * @property originRRCode        Origin station RR code.
 * @property destinationRRCode   Destination station RR code.
 * @property departureDate       Departure date.
 * @property returnDate          Return date (optional).
 * @property comfortClass        Comfort class code.
 * @property directTravel        Whether the user requires a direct route.
 * @property trainNumber         Specific train number (optional).
 * @property travelers           List of passengers.
 * @property fallbackUrl         Fallback URL (optional).
 * @property launchSearch        Whether the search is launched.
 * @property delay               Delay before launching navigation (default: 1000).
 * @property historizable Whether this entry should be saved to the history (default: true).
 */
@Serializable
@SerialName("DeepLinkWishes")
data class MobileDeepLinkWishes(
    val originRRCode: String,
    val destinationRRCode: String,
    val departureDate: Long,
    val returnDate: Long? = null,
    val comfortClass: String,
    val directTravel: Boolean,
    val trainNumber: String? = null,
    val travelers: List<MobileTraveler>,
    val fallbackUrl: String? = null,
    val launchSearch: Boolean,
    override val delay: Long = 1_000L,
    override val historizable: Boolean = true
) : HistorizableCredentials
