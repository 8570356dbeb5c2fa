package com.velbemex.core.model.common

import com.velbemex.core.model.Alert
import java.io.Serializable
import java.util.Date

/**
 * Traveler accompanying the booking, see [IHumanTraveler].
 */
data class Companion(
    /**
     * Civility of the traveler
     */
    override var civility: Civility?,
    /**
     * First Name of the traveler
     */
    override var firstName: String?,
    /**
     * Last Name of the traveler
     */
    override var lastName: String?,
    /**
     * Birthday of the traveler
     */
    override var birthday: Date?,
    /**
     * Phone Number of the Traveler
     */
    override var phoneNumber: String?,
    /**
     * Eligibility to SMS
     */
    override val isEligibleSms: Boolean = false,
    /**
     * Email of traveler
     */
    override var email: String?,
    /**
     * Eligibility to paperless Ticket
     */
    override val isEligibleDemat: Boolean = false,
    /**
     * Eligibility to ticketless.
     */
    override val isTicketless: Boolean = false,
    /**
     * Traveler age
     */
    override var age: Int?,
    /**
     * Does the traveler own the order?
     */
    override var isOrderOwner: Boolean? = false,
    /**
     * Delivery address of the traveler.
     */
    override var deliveryAddress: DeliveryAddress?,
    /**
     * Profile of the traveler
     */
    override val profile: Profile,
    /**
     * Is the traveler identity editable?
     */
    override var isIdentityAlterable: Boolean? = false,
    /**
     * Is the traveler identity required?
     */
    override var isIdentityRequired: Boolean? = false,
    /**
     * Is the traveler contact information required?
     */
    override var isContactInformationRequired: Boolean? = false,
    /**
     * Passenger identifier
     */
    override var idPassenger: String?,
    /**
     * New passenger identifier
     */
    override var newPassengerId: String?,
    override var key: String?,
    override val promoCode: String?,
    /**
     * Does the traveler subscribe to the newsletter.
     */
    override var isSubscribeToNewsletter: Boolean = true,
    /**
     * Alerts attached to the traveler
     * See [Alert]
     */
    override var alerts: List<Alert>? = null,
    override var kisProfile: KisProfile? = null,
    /**
     * @see SncfBeneficiaryInformation
     */
    override var sncfBeneficiaryInformation: SncfBeneficiaryInformation? = null,
    /**
     * @see KisPassengerInformation
     */
    override var kisPassengerInformation: KisPassengerInformation? = null,
    val id: Int? = null,
    val publicCompanionID: String?
): IHumanTraveler(), Serializable
