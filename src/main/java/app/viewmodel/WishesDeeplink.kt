/*
 * A serializable deep-link action built from a travel-wishes payload, with its delay defaulting to
 * 1000. The parameters map is rebuilt from content on every read and always has six fixed keys,
 * while returnDate and trainNumber are added only when they are not null.
 */
package app.viewmodel

import app.mobile.model.MobileDeepLinkWishes
import app.viewmodel.base.ParameterizedAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sncf.oui.bot.multiplatform.viewmodel.WishesDeeplink")
data class WishesDeeplink(
    override val action: String,
    override val delay: Long = 1000,
    val content: MobileDeepLinkWishes
) : ParameterizedAction() {
    // Computed on access so that only action, delay and content are serialized
    val prompt: String
        get() = action
    /**
     * The map starts out mutable so the optional keys can be added, then toMap returns a read-only
     * copy.
     */
    override val parameters: Map<String, Any>
        get() = mutableMapOf<String, Any>(
            "originCode" to content.originRRCode,
            "destinationCode" to content.destinationRRCode,
            "departureDate" to content.departureDate,
            "travelClass" to content.comfortClass,
            "directTravel" to content.directTravel,
            "travelers" to content.travelers,
        ).apply {
            // returnDate is passed through toLong before it is stored. For example, when both
            // returnDate and trainNumber are null, the map holds exactly six entries.
            content.returnDate?.toLong()?.let { returnDate ->
                put("returnDate", returnDate)
            }
            // When trainNumber is present, it is stored unchanged.
            content.trainNumber?.let { trainNumber ->
                put("trainNumber", trainNumber)
            }
        }.toMap()
}
