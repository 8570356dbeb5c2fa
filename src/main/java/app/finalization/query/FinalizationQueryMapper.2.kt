package app.finalization.query

import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.basket.PaymentInputMode
import com.velbemex.core.model.basket.ReservationType
import com.velbemex.core.model.basket.travel.Travel
import com.velbemex.core.model.basket.travel.TravelInsurancesAssociation
import com.velbemex.core.model.common.Civility
import com.velbemex.core.model.finalization.FinalizationInputs
import com.velbemex.core.model.finalization.PaymentInputs
import com.velbemex.repository.common.model.LocalDate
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
 * Travel entries come first, then one entry per commercial card, which carries its pnr as the only
 * reference in the fourth argument and null in the third.
 */
private fun collectDeliveryModes(basket: Basket): List<DeliveryModeAssociation> =
        basket.travels.flatMap { getUniqueDeliveryModeAssociations(it).toDeliveryModeAssociations(basket.reservationType) } +
                basket.commercialCards.map { DeliveryModeAssociation("", it.chosenDeliveryMode.name, null, listOf(it.pnr)) }

/**
 * Travels without a chosen insurance are dropped, and the result is null rather than an empty list
 * when none remain.
 */
private fun collectInsurances(basket: Basket): List<InsurancesAssociation>? =
        basket.travels
                .map(Travel::toTravelInsurances)
                .filter { it.insurances.isNotEmpty() }
                .map { association -> InsurancesAssociation(association.travelId, association.insurances.map { it.toInsuranceQuery() }) }
                .takeUnless { it.isEmpty() }

/**
 * Folders without an association are skipped. For a repeated legacyTravelId only the first
 * folder's association is kept, and all null ids collapse into one entry.
 */
fun getUniqueDeliveryModeAssociations(travel: Travel): List<com.velbemex.core.model.basket.travel.DeliveryModeAssociation> =
        travel.folders.mapNotNull { it.deliveryModeAssociation }.distinctBy { it.legacyTravelId }

/**
 * An insurance that exists but is not chosen gives an empty list, which collectInsurances then
 * filters out.
 */
private fun Travel.toTravelInsurances() = TravelInsurancesAssociation(
        finalisationId,
        insurance?.takeIf { it.isChosen }?.let { listOf(it) } ?: emptyList()
)

private fun List<com.velbemex.core.model.basket.travel.DeliveryModeAssociation>.toDeliveryModeAssociations(type: ReservationType) = map {
    // VMC reservations send their folder references (empty when null). Every other type sends a
    // single-item list of legacyTravelId, or "" when that id is null.
    val folderReferences = if (type == ReservationType.VMC) it.folderReferences.orEmpty()
    else listOf(it.legacyTravelId.orEmpty())
    // Throws if chosenDeliveryMode is null. The same list fills both reference positions.
    DeliveryModeAssociation("", it.chosenDeliveryMode!!.name, folderReferences, folderReferences)
}

/**
 * A missing owner still gives a contact: civility MR, blank strings, no birthday and newsletter
 * false. The inputs' delivery address wins over the owner's.
 */
private fun FinalizationInputs.toOrderContact(): OrderContact {
    return OrderContact(
            civility = (orderOwner?.civility ?: Civility.MR).name,
            firstName = orderOwner?.firstName.orEmpty(),
            lastName = orderOwner?.lastName.orEmpty(),
            birthday = orderOwner?.birthday?.let { LocalDate(it) },
            phone = orderOwner?.phoneNumber?.trim().orEmpty(),
            address = deliveryAddress?.toAddressQuery() ?: orderOwner?.deliveryAddress?.toAddressQuery(),
            email = orderOwner?.email.orEmpty(),
            isNewsLetter = orderOwner?.isSubscribeToNewsletter ?: false
    )
}

/**
 * Throws when no card is set. It is only called when the mode is CREDIT_CARD.
 */
private fun PaymentInputs.toCreditCard() = creditCard!!.toCreditCardQuery()

/**
 * A missing card gives an empty id and crypto instead of failing.
 */
private fun PaymentInputs.toEasyPayment() = EasyPayment(creditCard?.id.orEmpty(), creditCard?.crypto.orEmpty())

private fun FinalizationInputs.toSecured3DSPayment() = Secured3DSPayment(callBackUrl.orEmpty(), tokenAuthentication)

fun FinalizationInputs.toStartQuery(): StartQuery {
    // Every query built here except the resume query needs a basket and throws without one.
    val basket = basket!!
    val contact = toOrderContact()
    // An option booking sends no payment, delivery, insurance, passenger or voucher data.
    return if (isOption) {
        StartQuery(
                cartId = basket.id.orEmpty(),
                reservationType = basket.reservationType.name,
                contact = contact,
                deliveryModes = null,
                bookingMode = bookingMode.name,
                orderOption = OrderOption(isOption = true, reference = null),
                cb = null,
                easyPayment = null,
                securedPayment3DS = null,
                passengersAssociations = null,
                insurancesAssociations = null,
                voucherId = null,
                corporate = null,
                notification = notificationSubscription?.toNotificationQuery(),
                finalizationHUPResourceId = null
        )
    } else {
        val paymentInputs = paymentInputs
        var creditCard: CreditCard? = null
        var easyPayment: EasyPayment? = null
        // At most one of creditCard and easyPayment is set. Any other mode or null inputs leave
        // both null.
        when (paymentInputs?.paymentInputMode) {
            PaymentInputMode.CREDIT_CARD -> creditCard = paymentInputs.toCreditCard()
            PaymentInputMode.EASY_PAYMENT -> easyPayment = paymentInputs.toEasyPayment()
            else -> {
            }
        }
        // paymentMode falls back to STD when no mode is given. With isOptionPayment the reference
        // comes from the first folder of the first travel, which throws if either list is empty.
        StartQuery(
                cartId = basket.id.orEmpty(),
                reservationType = basket.reservationType.name,
                contact = contact,
                deliveryModes = collectDeliveryModes(basket),
                paymentMode = this.paymentInputs?.paymentInputMode?.name ?: PaymentInputMode.STD.name,
                bookingMode = bookingMode.name,
                orderOption = if (isOptionPayment) OrderOption(isOption = false, reference = basket.travels.first().folders.first().reference) else null,
                cb = creditCard,
                easyPayment = easyPayment,
                securedPayment3DS = toSecured3DSPayment(),
                passengersAssociations = passengersAssociations?.map(com.velbemex.core.model.finalization.PassengersAssociation::toPassengersQuery),
                insurancesAssociations = collectInsurances(basket),
                voucherId = voucherId,
                corporate = corporateManagerId?.let { BusinessInfo(it) },
                notification = notificationSubscription?.toNotificationQuery(),
                finalizationHUPResourceId = hupResourceId
        )
    }
}

/**
 * Here the cart id is the finalizationId, not the basket id.
 */
fun FinalizationInputs.toRetryQuery(): RetryQuery {
    val basket = basket!!
    val paymentInputs = paymentInputs
    var creditCard: CreditCard? = null
    var easyPayment: EasyPayment? = null
    when (paymentInputs?.paymentInputMode) {
        PaymentInputMode.CREDIT_CARD -> creditCard = paymentInputs.toCreditCard()
        PaymentInputMode.EASY_PAYMENT -> easyPayment = paymentInputs.toEasyPayment()
        else -> {
        }
    }
    return RetryQuery(
            cartId = finalizationId.orEmpty(),
            cb = creditCard,
            easyPayment = easyPayment,
            securedPayment3DS = toSecured3DSPayment(),
            notification = notificationSubscription?.toNotificationQuery(),
            contact = toOrderContact(),
            deliveryModes = collectDeliveryModes(basket),
            passengersAssociations = passengersAssociations?.map(com.velbemex.core.model.finalization.PassengersAssociation::toPassengersQuery)
    )
}

/**
 * Only the finalization id and the notification are needed, so no basket is read.
 */
fun FinalizationInputs.toResumeQuery(): ResumeQuery =
        ResumeQuery(
                cartId = finalizationId.orEmpty(),
                notification = notificationSubscription?.toNotificationQuery()
        )

fun FinalizationInputs.toResumeLegacyQuery(): ResumeLegacyQuery {
    val basket = basket!!
    val contact = toOrderContact()
    val paymentInputs = paymentInputs
    var creditCard: CreditCard? = null
    var easyPayment: EasyPayment? = null
    when (paymentInputs?.paymentInputMode) {
        PaymentInputMode.CREDIT_CARD -> creditCard = paymentInputs.toCreditCard()
        PaymentInputMode.EASY_PAYMENT -> easyPayment = paymentInputs.toEasyPayment()
        else -> {
        }
    }
    return ResumeLegacyQuery(
            cartId = basket.id ?: ReservationType.LEGACY.name,
            reservationType = basket.reservationType.name,
            order = contact,
            deliveryModes = collectDeliveryModes(basket),
            paymentMode = this.paymentInputs?.paymentInputMode?.name ?: PaymentInputMode.STD.name,
            bookingMode = bookingMode.name,
            orderOption = if (isOptionPayment) OrderOption(isOption = false, reference = basket.travels.first().folders.first().reference) else null,
            cb = creditCard,
            easyPayment = easyPayment,
            securedPayment3DS = toSecured3DSPayment(),
            passengersAssociations = passengersAssociations?.map(com.velbemex.core.model.finalization.PassengersAssociation::toPassengersQuery),
            insurancesAssociations = collectInsurances(basket),
            voucherId = voucherId,
            corporate = corporateManagerId?.let { BusinessInfo(it) },
            notification = notificationSubscription?.toNotificationQuery()
    )
}
