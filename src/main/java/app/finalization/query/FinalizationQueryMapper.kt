package app.finalization.query

import com.velbemex.core.model.common.DeliveryAddress
import com.velbemex.repository.common.model.LocalDate
import com.velbemex.repository.core.model.CreditCardDate
import com.velbemex.repository.finalization.model.query.Address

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
