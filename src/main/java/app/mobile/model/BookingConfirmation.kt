package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("BookingConfirmation")
data class BookingConfirmation(val travels: Set<JourneyReply>, override val delay: Long = 100, @SerialName("historizable") override val isHistorizable: Boolean = true) : DelayedResult {

    override fun toString(): String {
        return "MobileBookingConfirmation(travels=$travels, delay=$delay, historizable=$isHistorizable)"
    }
}
