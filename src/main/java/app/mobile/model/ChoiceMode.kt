package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kind of reservation behind a proposal or a booked journey.
 */
@Serializable
@SerialName("fr.oui.bot.connector.mobile.model.ReservationType")
enum class ChoiceMode {
    DEFAULT,
    OPTION,
    TGVMAX
}
