/*
 * A traveler whose only constructor value is a Profile; every other detail is a mutable property
 * set after construction. Since the generated copy() carries just the profile, copyWithPromoCode
 * moves the identity and contact fields across by hand. buildAnonymous supplies an adult, human,
 * no-card default. equals and hashCode are written by hand over the profile plus most properties,
 * and toString shows only the profile.
 */
package com.velbemex.core.model.common

import com.velbemex.core.model.Alert
import java.io.Serializable
import java.util.Date

data class AnonymousHumanTraveler(override val profile: Profile) : IHumanTraveler(), Serializable {

    /**
     * A new instance starts subscribed to the newsletter with civility MR; copyWithPromoCode does
     * not carry the newsletter flag, so a copy returns to true.
     */
    override var isSubscribeToNewsletter: Boolean = true
    override var civility: Civility? = Civility.MR
    override var firstName: String? = null
    override var lastName: String? = null
    override var birthday: Date? = null
    override var phoneNumber: String? = null
    /**
     * Its setter is private and nothing in this class assigns it, so it stays false; the same
     * holds for isEligibleDemat, isTicketless, idPassenger and newPassengerId.
     */
    override var isEligibleSms = false
        private set
    override var email: String? = null
    override var isEligibleDemat = false
        private set
    override var isTicketless = false
        private set
    override var age: Int? = null
    override var isOrderOwner: Boolean? = false
    override var deliveryAddress: DeliveryAddress? = null
    override var isIdentityAlterable: Boolean? = false
    override var idPassenger: String? = null
        private set
    override var newPassengerId: String? = null
        private set
    override var key: String? = null
    override var isIdentityRequired: Boolean? = false
    override var isContactInformationRequired: Boolean? = false
    override var promoCode: String? = null
    override var kisProfile: KisProfile? = null
    override var sncfBeneficiaryInformation: SncfBeneficiaryInformation? = null
    override var kisPassengerInformation: KisPassengerInformation? = null
    override var alerts: List<Alert>? = null

    /**
     * Returns a copy with the given promo code and twelve copied fields; isSubscribeToNewsletter,
     * isIdentityAlterable, key, isIdentityRequired, isContactInformationRequired and alerts fall
     * back to their defaults on the copy.
     */
    fun copyWithPromoCode(promoCode: String?): AnonymousHumanTraveler {
        // copy() passes only the profile, so the new object shares the same profile reference and
        // every body property is reset.
        val traveler = this.copy()
        // Inside run, bare promoCode is the parameter, which shadows the property, so the copy's
        // field needs this.promoCode; other bare names are the copy, and
        // this@AnonymousHumanTraveler is the source.
        traveler.run {
            this.promoCode = promoCode
            civility = this@AnonymousHumanTraveler.civility
            firstName = this@AnonymousHumanTraveler.firstName
            lastName = this@AnonymousHumanTraveler.lastName
            birthday = this@AnonymousHumanTraveler.birthday
            phoneNumber = this@AnonymousHumanTraveler.phoneNumber
            email = this@AnonymousHumanTraveler.email
            age = this@AnonymousHumanTraveler.age
            isOrderOwner = this@AnonymousHumanTraveler.isOrderOwner
            deliveryAddress = this@AnonymousHumanTraveler.deliveryAddress
            kisProfile = this@AnonymousHumanTraveler.kisProfile
            sncfBeneficiaryInformation = this@AnonymousHumanTraveler.sncfBeneficiaryInformation
            kisPassengerInformation = this@AnonymousHumanTraveler.kisPassengerInformation
        }
        return traveler
    }

    companion object {
        @JvmStatic
        fun buildAnonymous(): AnonymousHumanTraveler {
            // The profile is ADULT and HUMAN with a NO_CARD value; every other property keeps its
            // default.
            return AnonymousHumanTraveler(Profile(AgeRank.ADULT, PassengerType.HUMAN,
                    BradeLia(BradeLiaType.NO_CARD)))
        }
    }

    /**
     * Compares the profile and twenty properties; isIdentityRequired,
     * isContactInformationRequired, kisPassengerInformation and alerts are ignored, so travelers
     * differing only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnonymousHumanTraveler) return false

        if (profile != other.profile) return false
        if (isSubscribeToNewsletter != other.isSubscribeToNewsletter) return false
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
        if (isIdentityAlterable != other.isIdentityAlterable) return false
        if (idPassenger != other.idPassenger) return false
        if (newPassengerId != other.newPassengerId) return false
        if (key != other.key) return false
        if (promoCode != other.promoCode) return false
        if (kisProfile != other.kisProfile) return false
        return sncfBeneficiaryInformation == other.sncfBeneficiaryInformation
    }

    override fun hashCode(): Int {
        // Folds the same fields as equals, in the same order, with a factor of 31 so equal objects
        // hash alike; null fields add 0.
        var result = profile.hashCode()
        result = 31 * result + isSubscribeToNewsletter.hashCode()
        result = 31 * result + (civility?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + isEligibleSms.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + isEligibleDemat.hashCode()
        result = 31 * result + isTicketless.hashCode()
        // age adds its own value, so age 30 adds 30 and null adds 0.
        result = 31 * result + (age ?: 0)
        result = 31 * result + (isOrderOwner?.hashCode() ?: 0)
        result = 31 * result + (deliveryAddress?.hashCode() ?: 0)
        result = 31 * result + (isIdentityAlterable?.hashCode() ?: 0)
        result = 31 * result + (idPassenger?.hashCode() ?: 0)
        result = 31 * result + (newPassengerId?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (promoCode?.hashCode() ?: 0)
        result = 31 * result + (kisProfile?.hashCode() ?: 0)
        result = 31 * result + (sncfBeneficiaryInformation?.hashCode() ?: 0)
        return result
    }

    /**
     * Only the profile is printed, so names, email and phone never appear in the string.
     */
    override fun toString(): String {
        return "AnonymousHumanTraveler(profile=$profile)"
    }
}
