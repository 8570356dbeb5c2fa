/*
 * Holds one human passenger's identity, contact, delivery and profile data as a mutable,
 * serializable data class that fulfils the IHumanTraveler contract. Every constructor parameter
 * has a default, so an instance can start empty and be filled field by field through its var
 * properties. Equality compares every constructor property, and the companion checks whether any
 * IHumanTraveler has a usable delivery address.
 */
package com.velbemex.core.model.common

import com.velbemex.core.model.Alert
import java.io.Serializable
import java.util.Date

/**
 * Most values default to null and most flags to false, but the newsletter subscription starts as
 * true and profile starts as a new Profile instead of null.
 */
data class HumanTraveler(
    override var civility: Civility? = null,
    override var firstName: String? = null,
    override var lastName: String? = null,
    override var birthday: Date? = null,
    override var phoneNumber: String? = null,
    override val isEligibleSms: Boolean = false,
    override var email: String? = null,
    override val isEligibleDemat: Boolean = false,
    override val isTicketless: Boolean = false,
    override var age: Int? = null,
    override var isOrderOwner: Boolean? = false,
    override var deliveryAddress: DeliveryAddress? = null,
    override val profile: Profile = Profile(),
    override var isIdentityAlterable: Boolean? = false,
    override var isIdentityRequired: Boolean? = false,
    override var isContactInformationRequired: Boolean? = false,
    override var idPassenger: String? = null,
    override var newPassengerId: String? = null,
    override var key: String? = null,
    override val promoCode: String? = null,
    override var isSubscribeToNewsletter: Boolean = true,
    override var alerts: List<Alert>? = null,
    override var kisProfile: KisProfile? = null,
    override var sncfBeneficiaryInformation: SncfBeneficiaryInformation? = null,
    override var kisPassengerInformation: KisPassengerInformation? = null

) : IHumanTraveler(), Serializable {

    /**
     * Checks the constructor properties one by one and returns false at the first difference.
     * Dates, lists and nested objects are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the type must be HumanTraveler, other IHumanTraveler implementations never
        // compare equal, even when their values match.
        if (other !is HumanTraveler) return false

        if (civility != other.civility) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (birthday != other.birthday) return false
        if (phoneNumber != other.phoneNumber) return false
        if (isEligibleSms != other.isEligibleSms) return false
        if (email != other.email) return false
        if (isEligibleDemat != other.isEligibleDemat) return false
        if (isTicketless != other.isTicketless) return false
        if (age != other.age) return false
        if (isOrderOwner != other.isOrderOwner) return false
        if (deliveryAddress != other.deliveryAddress) return false
        if (profile != other.profile) return false
        if (isIdentityAlterable != other.isIdentityAlterable) return false
        if (isIdentityRequired != other.isIdentityRequired) return false
        if (isContactInformationRequired != other.isContactInformationRequired) return false
        if (idPassenger != other.idPassenger) return false
        if (newPassengerId != other.newPassengerId) return false
        if (key != other.key) return false
        if (promoCode != other.promoCode) return false
        if (isSubscribeToNewsletter != other.isSubscribeToNewsletter) return false
        if (alerts != other.alerts) return false
        if (kisProfile != other.kisProfile) return false
        if (sncfBeneficiaryInformation != other.sncfBeneficiaryInformation) return false
        if (kisPassengerInformation != other.kisPassengerInformation) return false

        return true
    }

    companion object {

        /**
         * Returns true only when the address exists and its street, city name and zip code are all
         * non-empty. A null address gives false, and a field holding only spaces still counts as
         * filled. For example, street "1 Main St", city "Lyon" and zip "" give false.
         */
        fun hasADeliveryAddress(traveler: IHumanTraveler): Boolean =
            traveler.deliveryAddress?.let {
                it.street.isNotEmpty() && it.cityName.isNotEmpty() && it.zipCode.isNotEmpty()
            } ?: false

    }
}
