/*
 * Holds one traveler tied to a user account: identity, contact details, eligibility flags, the
 * account's web access, travel preferences, companions, saved cards and orders. Most traveler
 * properties override members of IHumanTraveler, so code typed against IHumanTraveler reads them
 * here. Omitted flags default to false, except isSubscribeToNewsletter, which defaults to true.
 */
package com.velbemex.core.model.common

import com.velbemex.core.model.Alert
import com.velbemex.core.model.aftersale.FolderDescriptor
import com.velbemex.core.model.basket.CreditCard
import java.io.Serializable
import java.util.Date

/**
 * As a data class, equals, hashCode and copy cover every constructor property, lists included.
 * Java serialization of an instance succeeds only if every non-null field value is itself
 * serializable.
 */
data class User(
    override var civility: Civility?,
    override var firstName: String?,
    override var lastName: String?,
    override var birthday: Date?,
    override var phoneNumber: String?,
    override val isEligibleSms: Boolean,
    override var email: String?,
    override val isEligibleDemat: Boolean = false,
    override val isTicketless: Boolean = false,
    override var age: Int?,
    override var isOrderOwner: Boolean?,
    override var deliveryAddress: DeliveryAddress?,
    override var profile: Profile,
    override var isIdentityAlterable: Boolean? = false,
    override var isIdentityRequired: Boolean? = false,
    override var isContactInformationRequired: Boolean? = false,
    override var idPassenger: String?,
    override var newPassengerId: String?,

    override var key: String? = null,
    override val promoCode: String?,
    override var alerts: List<Alert>? = null,
    override var kisProfile: KisProfile? = null,
    override var sncfBeneficiaryInformation: SncfBeneficiaryInformation? = null,

    override var kisPassengerInformation: KisPassengerInformation? = null,
    override var isSubscribeToNewsletter: Boolean = true,
    val webAccount: WebAccount?,
    val travelPreferences: TravelPreferences?,
    val isForBusiness: Boolean = false,
    val corporateManagerId: String?,
    @AuthCreationMode val authMode: String?,
    val connectInformation: ConnectInformation?,
    val businessCode: String?,

    val companions: List<com.velbemex.core.model.common.Companion>? = null,
    val creditCards: List<CreditCard>? = null,
    val orders: List<FolderDescriptor>? = null
) : IHumanTraveler(), Serializable {
    // Returns true for every instance, even when webAccount and connectInformation are null.
    override fun isConnectedToUserAccount(): Boolean = true
}
