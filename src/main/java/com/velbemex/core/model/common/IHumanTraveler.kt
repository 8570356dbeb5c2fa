package com.velbemex.core.model.common

import java.util.Date

/**
 * The val flags are declared Boolean? so implementations may narrow them to Boolean, as
 * HumanTraveler does. The var properties must keep their exact types.
 */
abstract class IHumanTraveler : Traveler() {
    abstract var civility: Civility?
    abstract var firstName: String?
    abstract var lastName: String?
    abstract var birthday: Date?
    abstract var phoneNumber: String?
    abstract val isEligibleSms: Boolean?
    abstract var email: String?
    abstract val isEligibleDemat: Boolean?
    abstract val isTicketless: Boolean?

    abstract override var age: Int?
    abstract override var isOrderOwner: Boolean?
    abstract override var deliveryAddress: DeliveryAddress?
    abstract override var isSubscribeToNewsletter: Boolean
    abstract var kisProfile: KisProfile?
    abstract var sncfBeneficiaryInformation: SncfBeneficiaryInformation?
    abstract var kisPassengerInformation: KisPassengerInformation?
}
