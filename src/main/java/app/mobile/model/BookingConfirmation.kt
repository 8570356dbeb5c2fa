/*
 * Serializable booking reply holding a set of journey replies, a delay defaulting to 100 and a
 * history flag defaulting to true.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("BookingConfirmation")
data class BookingConfirmation(val travels: Set<MobileJourneyReply>, override val delay: Long = 100, @SerialName("historizable") val historizable: Boolean = true) : DelayedResult {
    /**
     * Returns the serialized historizable field.
     */
    override fun isHistorizable() = historizable

    override fun toString(): String {
        return "MobileBookingConfirmation(travels=$travels, delay=$delay, historizable=$historizable)"
    }
}
