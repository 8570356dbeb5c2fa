/*
 * Holds a confirmed journey booking that can be passed between Android components as a Parcelable
 * and encoded with kotlinx.serialization; the reservation type stays private and is read only
 * through derived flags.
 */
package app.mobile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name fixes the type identifier written to encoded output, whatever this class's
 * package is.
 */
@Parcelize
@Serializable
@SerialName("fr.oui.bot.connector.mobile.model.MobileJourneyConfirmation")
data class MobileJourneyConfirmation(
    val reservationName: String,
    val pnrs: Set<String>,
    private val reservationType: ChoiceMode,
    val isOutward: Boolean,
    val departureDate: Long,
    val arrivalDate: Long,
    val origin: MobilePlace,
    val destination: MobilePlace,
    var carriage: String?,
    val seat: String,
    val expirationDate: Long? = null,
) : Parcelable {

    /**
     * Both flags test one private value, so at most one is true.
     */
    val isOption: Boolean
        get() = reservationType == ChoiceMode.OPTION

    val isTgvMax: Boolean
        get() = reservationType == ChoiceMode.TGVMAX
}
