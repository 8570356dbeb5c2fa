/*
 * Builds the repository request bodies for the finalization endpoints from FinalizationInputs and
 * its basket. toStartQuery, toRetryQuery and toResumeLegacyQuery share the same steps: they pick
 * the payment by input mode, build the contact from the order owner, and collect delivery modes,
 * passengers and insurances from the basket. Each small extension converts one core model into its
 * query twin. Every builder except toResumeQuery dereferences the basket with !!, so the basket
 * must be set before calling them.
 */
package app.finalization.query

import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.basket.PaymentInputMode
import com.velbemex.core.model.basket.ReservationType
import com.velbemex.core.model.basket.travel.Travel
import com.velbemex.core.model.basket.travel.TravelInsurancesAssociation
import com.velbemex.core.model.common.Civility
import com.velbemex.core.model.common.DeliveryAddress
import com.velbemex.core.model.finalization.FinalizationInputs
import com.velbemex.core.model.finalization.PaymentInputs
import com.velbemex.repository.common.model.LocalDate
import com.velbemex.repository.core.model.CreditCardDate
import com.velbemex.repository.finalization.model.query.Address
import com.velbemex.repository.finalization.model.query.BusinessInfo
import com.velbemex.repository.finalization.model.query.CreditCard
import com.velbemex.repository.finalization.model.query.DeliveryModeAssociation
import com.velbemex.repository.finalization.model.query.EasyPayment
import com.velbemex.repository.finalization.model.query.InsurancesAssociation
import com.velbemex.repository.finalization.model.query.OrderContact
import com.velbemex.repository.finalization.model.query.OrderOption
import com.velbemex.repository.finalization.model.query.ResumeLegacyQuery
import com.velbemex.repository.finalization.model.query.ResumeQuery
import com.velbemex.repository.finalization.model.query.RetryQuery
import com.velbemex.repository.finalization.model.query.Secured3DSPayment
import com.velbemex.repository.finalization.model.query.StartQuery

/**
 * Map class used in finalization models to query classes used in finalization data repository
 */

// Used in DeliveryAddress for finalization query
fun DeliveryAddress.toAddressQuery(): Address =
    Address(
        company,
        building,
        street,
        area,
        zipCode,
        cityName,
        country?.country ?: "FR"
    )

// Used in CreditCard for finalization query
fun com.velbemex.core.model.basket.CreditCard.toCreditCardQuery(): com.velbemex.repository.finalization.model.query.CreditCard =
    com.velbemex.repository.finalization.model.query.CreditCard(
        type?.name ?: "",
        number,
        crypto ?: "",
        CreditCardDate(expirationDate!!.time),
        storeInCustomerAccount,
        label,
        isDefaultCard
    )

// Used in DeliveryModeAssociation for finalization query
fun com.velbemex.core.model.finalization.DeliveryModeAssociation.toDeliveryModeQuery(): com.velbemex.repository.finalization.model.query.DeliveryModeAssociation =
    com.velbemex.repository.finalization.model.query.DeliveryModeAssociation(
        id,
        chosenDeliveryMode.name,
        travelIds,
        cartItems
    )

// Used in Insurance for finalization query
fun com.velbemex.core.model.basket.travel.Insurance.toInsuranceQuery(): com.velbemex.repository.finalization.model.query.Insurance =
    com.velbemex.repository.finalization.model.query.Insurance(
        id,
        type?.name ?: ""
    )

// Used in InsurancesAssociation for finalization query
fun com.velbemex.core.model.finalization.InsurancesAssociation.toInsurancesQuery(): com.velbemex.repository.finalization.model.query.InsurancesAssociation =
    com.velbemex.repository.finalization.model.query.InsurancesAssociation(
        orderItemId,
        insurances.map { insurance ->
            insurance.toInsuranceQuery()
        }
    )

// Used in NotificationSubscription for finalization query
fun com.velbemex.core.model.finalization.NotificationSubscription.toNotificationQuery(): com.velbemex.repository.finalization.model.query.NotificationSubscription =
    com.velbemex.repository.finalization.model.query.NotificationSubscription(
        token,
        isDeparture,
        isOptionExpiration
    )

// Used in Passenger for finalization query
fun com.velbemex.core.model.basket.travel.Passenger.toPassengerQuery(): com.velbemex.repository.finalization.model.query.Passenger =
    com.velbemex.repository.finalization.model.query.Passenger(
        id ?: "",
        code,
        type.name,
        null,
        civility?.name,
        firstName,
        lastName,
        birthday?.let { LocalDate(it) },
        ageRank?.minAge,
        email,
        phoneNumber,
        loyaltyCard?.number,
        bradeLia?.type,
        bradeLia?.number
    )

// Used in PassengersAssociation for finalization query
fun com.velbemex.core.model.finalization.PassengersAssociation.toPassengersQuery(): com.velbemex.repository.finalization.model.query.PassengersAssociation =
    com.velbemex.repository.finalization.model.query.PassengersAssociation(
        orderItemId,
        passengers.map { passenger ->
            passenger.toPassengerQuery()
        }
    )

/**
 * Each travel contributes one association per distinct legacyTravelId among its folders, and each
 * commercial card adds one with an empty id, null travel ids and its pnr as the only cart item.
 * Example: a travel whose three folders share one legacyTravelId, plus two cards, gives three
 * entries. The result is never null but can be empty.
 */
private fun collectDeliveryModes(basket: Basket): List<DeliveryModeAssociation> =
        basket.travels.flatMap { getUniqueDeliveryModeAssociations(it).toDeliveryModeAssociations(basket.reservationType) } +
                basket.commercialCards.map { DeliveryModeAssociation("", it.chosenDeliveryMode.name, null, listOf(it.pnr)) }

/**
 * Each entry is keyed by the travel's finalisationId. When no travel has a chosen insurance, the
 * result is null rather than an empty list.
 */
private fun collectInsurances(basket: Basket): List<InsurancesAssociation>? =
        basket.travels
                .map(Travel::toTravelInsurances)
                .filter { it.insurances.isNotEmpty() }
                .map { association -> InsurancesAssociation(association.travelId, association.insurances.map { it.toInsuranceQuery() }) }
                .takeUnless { it.isEmpty() }

/**
 * Folders without an association are skipped. distinctBy keeps the first association for each
 * legacyTravelId, so all associations with a null legacyTravelId collapse into one.
 */
fun getUniqueDeliveryModeAssociations(travel: Travel): List<com.velbemex.core.model.basket.travel.DeliveryModeAssociation> =
        travel.folders.mapNotNull { it.deliveryModeAssociation }.distinctBy { it.legacyTravelId }

/**
 * A travel yields at most one insurance, and only when it is marked chosen. Otherwise the list is
 * empty, and collectInsurances drops that travel.
 */
private fun Travel.toTravelInsurances() = TravelInsurancesAssociation(
        finalisationId,
        insurance?.takeIf { it.isChosen }?.let { listOf(it) } ?: emptyList()
)

/**
 * The same list is sent as both the travel ids and the cart items of the query association, and
 * the id is always empty.
 */
private fun List<com.velbemex.core.model.basket.travel.DeliveryModeAssociation>.toDeliveryModeAssociations(type: ReservationType) = map {
    // For VMC, the folder references are used, or an empty list when they are null. Any other type
    // gets a single-element list holding legacyTravelId, or an empty string when that is null.
    val folderReferences = if (type == ReservationType.VMC) it.folderReferences.orEmpty()
    else listOf(it.legacyTravelId.orEmpty())
    // Throws if a folder association has no chosen delivery mode.
    DeliveryModeAssociation("", it.chosenDeliveryMode!!.name, folderReferences, folderReferences)
}

/**
 * When there is no order owner, civility falls back to MR, the text fields fall back to empty
 * strings and the newsletter flag to false. The phone number is trimmed. The inputs' own delivery
 * address wins over the owner's, and the address is null when both are missing. toAddressQuery
 * fills a missing country with FR.
 */
private fun FinalizationInputs.toOrderContact(): OrderContact {
    return OrderContact(
            civility = (orderOwner?.civility ?: Civility.MR).name,
            firstname = orderOwner?.firstName.orEmpty(),
            lastname = orderOwner?.lastName.orEmpty(),
            birthday = orderOwner?.birthday?.let { LocalDate(it) },
            mobileNumber = orderOwner?.phoneNumber?.trim().orEmpty(),
            address = deliveryAddress?.toAddressQuery() ?: orderOwner?.deliveryAddress?.toAddressQuery(),
            emailAddress = orderOwner?.email.orEmpty(),
            subscribeToNewsletter = orderOwner?.isSubscribeToNewsletter ?: false
    )
}

/**
 * Throws when no card is set. It is only called when the mode is STD.
 */
private fun PaymentInputs.toCreditCard() = creditCard!!.toCreditCardQuery()

/**
 * Unlike toCreditCard, this never throws: a missing card, id or crypto becomes an empty string.
 */
private fun PaymentInputs.toEasyPayment() = EasyPayment(creditCard?.id.orEmpty(), creditCard?.crypto.orEmpty())

/**
 * A missing callBackUrl becomes an empty string.
 */
private fun FinalizationInputs.toSecured3DSPayment() = Secured3DSPayment(callBackUrl.orEmpty(), tokenAuthentication)

/**
 * An option booking sends only the cart, contact, booking mode and notification subscription. It
 * marks the option as a delivery mode and sends no payment, delivery modes, passengers,
 * insurances, voucher or business info.
 */
fun FinalizationInputs.toStartQuery(): StartQuery {
    // Throws before any branch when the basket is absent. The contact is built once and used by
    // both branches.
    val basket = basket!!
    val contact = toOrderContact()
    return if (isOption) {
        StartQuery(
                cartId = basket.id.orEmpty(),
                reservationType = basket.reservationType.name,
                contact = contact,
                deliveryModes = null,
                bookingMode = bookingMode.name,
                option = OrderOption(optionAsDeliveryMode = true, pnrReferenceForPayment = null),
                creditCard = null,
                easyPayment = null,
                secured3DSPayment = null,
                orderItemPassengersAssociations = null,
                orderItemInsurancesAssociations = null,
                voucherId = null,
                businessInfo = null,
                notificationSubscription = notificationSubscription?.toNotificationQuery(),
                hupResourceId = null
        )
    } else {
        val paymentInputs = paymentInputs
        var creditCard: CreditCard? = null
        var easyPayment: EasyPayment? = null
        // STD builds a full card and throws if the card is missing. EASY sends only the stored
        // card reference. A null or any other mode leaves both payment fields null.
        when (paymentInputs?.paymentInputMode) {
            PaymentInputMode.STD -> creditCard = paymentInputs.toCreditCard()
            PaymentInputMode.EASY -> easyPayment = paymentInputs.toEasyPayment()
            else -> {
            }
        }
        // paymentInputMode falls back to STD when no mode is set, even though no card is sent
        // then. For option payment, the PNR comes from the first folder of the first travel, and
        // first() throws when either list is empty. businessInfo is only set when
        // corporateManagerId is present.
        StartQuery(
                cartId = basket.id.orEmpty(),
                reservationType = basket.reservationType.name,
                contact = contact,
                deliveryModes = collectDeliveryModes(basket),
                paymentInputMode = this.paymentInputs?.paymentInputMode?.name ?: PaymentInputMode.STD.name,
                bookingMode = bookingMode.name,
                option = if (isOptionPayment) OrderOption(optionAsDeliveryMode = false, pnrReferenceForPayment = basket.travels.first().folders.first().reference) else null,
                creditCard = creditCard,
                easyPayment = easyPayment,
                secured3DSPayment = toSecured3DSPayment(),
                orderItemPassengersAssociations = passengersAssociations?.map(com.velbemex.core.model.finalization.PassengersAssociation::toPassengersQuery),
                orderItemInsurancesAssociations = collectInsurances(basket),
                voucherId = voucherId,
                businessInfo = corporateManagerId?.let { BusinessInfo(it) },
                notificationSubscription = notificationSubscription?.toNotificationQuery(),
                hupResourceId = hupResourceId
        )
    }
}

/**
 * A payment retry reuses the payment selection, contact, delivery modes and passengers, but sends
 * no insurances, voucher, booking mode or cart id. It identifies the order by finalizationId,
 * which becomes empty when missing, yet it still requires the basket for delivery modes.
 */
fun FinalizationInputs.toRetryQuery(): RetryQuery {
    val basket = basket!!
    val paymentInputs = paymentInputs
    var creditCard: CreditCard? = null
    var easyPayment: EasyPayment? = null
    when (paymentInputs?.paymentInputMode) {
        PaymentInputMode.STD -> creditCard = paymentInputs.toCreditCard()
        PaymentInputMode.EASY -> easyPayment = paymentInputs.toEasyPayment()
        else -> {
        }
    }
    return RetryQuery(
            finalisationId = finalizationId.orEmpty(),
            creditCard = creditCard,
            easyPayment = easyPayment,
            secured3DSPayment = toSecured3DSPayment(),
            notificationSubscription = notificationSubscription?.toNotificationQuery(),
            contact = toOrderContact(),
            deliveryModes = collectDeliveryModes(basket),
            orderItemPassengersAssociations = passengersAssociations?.map(com.velbemex.core.model.finalization.PassengersAssociation::toPassengersQuery)
    )
}

/**
 * This is the only builder that does not touch the basket. It needs just the finalization id,
 * which becomes empty when absent, and the optional notification subscription.
 */
fun FinalizationInputs.toResumeQuery(): ResumeQuery =
        ResumeQuery(
                finalisationId = finalizationId.orEmpty(),
                notificationSubscription = notificationSubscription?.toNotificationQuery()
        )

/**
 * Mirrors the non-option branch of toStartQuery without hupResourceId. Payment selection, the
 * option PNR lookup and insurance collection behave the same way.
 */
fun FinalizationInputs.toResumeLegacyQuery(): ResumeLegacyQuery {
    val basket = basket!!
    val contact = toOrderContact()
    val paymentInputs = paymentInputs
    var creditCard: CreditCard? = null
    var easyPayment: EasyPayment? = null
    when (paymentInputs?.paymentInputMode) {
        PaymentInputMode.STD -> creditCard = paymentInputs.toCreditCard()
        PaymentInputMode.EASY -> easyPayment = paymentInputs.toEasyPayment()
        else -> {
        }
    }
    // A basket without an id sends the LEGACY reservation type name as its cart id instead of an
    // empty string.
    return ResumeLegacyQuery(
            cartId = basket.id ?: ReservationType.LEGACY.name,
            reservationType = basket.reservationType.name,
            contact = contact,
            deliveryModes = collectDeliveryModes(basket),
            paymentInputMode = this.paymentInputs?.paymentInputMode?.name ?: PaymentInputMode.STD.name,
            bookingMode = bookingMode.name,
            option = if (isOptionPayment) OrderOption(optionAsDeliveryMode = false, pnrReferenceForPayment = basket.travels.first().folders.first().reference) else null,
            creditCard = creditCard,
            easyPayment = easyPayment,
            secured3DSPayment = toSecured3DSPayment(),
            orderItemPassengersAssociations = passengersAssociations?.map(com.velbemex.core.model.finalization.PassengersAssociation::toPassengersQuery),
            orderItemInsurancesAssociations = collectInsurances(basket),
            voucherId = voucherId,
            businessInfo = corporateManagerId?.let { BusinessInfo(it) },
            notificationSubscription = notificationSubscription?.toNotificationQuery()
    )
}
