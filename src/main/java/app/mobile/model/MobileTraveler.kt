/*
 * Carries one traveler's identity, contact, age, passenger-type and loyalty-card details as an
 * immutable value that can be passed between Android components as a Parcelable and encoded with
 * kotlinx.serialization.
 */
package app.mobile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input with any key missing. The class's serial
 * name differs from its package, and polymorphic encoding writes that name as the type
 * discriminator.
 */
@Parcelize
@Serializable
@SerialName("fr.oui.bot.connector.mobile.model.MobileTraveler")
data class MobileTraveler(
    val civility: Civility2? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthday: Long? = null,
    val ageRank: PassengerAgeCategory? = null,
    val phoneNumber: String? = null,
    val isOrderOwner: Boolean = false,
    val email: String? = null,
    val passengerType: MobilePassengerType? = null,
    val bradeLia: MobileBradeLia? = null,
    val fidelityCard: String? = null,
    val fidelityProgramCardNumber: String? = null,
    val fidelityProgramPassword: String? = null
) : Parcelable
