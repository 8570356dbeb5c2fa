/*
 * Declares the properties that every human traveler implementation must expose beyond Traveler:
 * identity, contact, eligibility flags, delivery and profile details.
 */
package com.velbemex.core.model.common

import java.util.Date

abstract class IHumanTraveler : Traveler() {
    /**
     * A flag declared as a nullable val may be narrowed to a non-null Boolean in an
     * implementation, as HumanTraveler does.
     */
    abstract var civility: Civility?
    abstract var firstName: String?
    abstract var lastName: String?
    abstract var birthday: Date?
    abstract var phoneNumber: String?
    abstract val isEligibleSms: Boolean?
    abstract var email: String?
    abstract val isEligibleDemat: Boolean?
    abstract val isTicketless: Boolean?

    abstract var age: Int?
    abstract var isOrderOwner: Boolean?
    abstract var deliveryAddress: DeliveryAddress?
    abstract var isSubscribeToNewsletter: Boolean
    abstract var kisProfile: KisProfile?
    abstract var sncfBeneficiaryInformation: SncfBeneficiaryInformation?
    abstract var kisPassengerInformation: KisPassengerInformation?
}
