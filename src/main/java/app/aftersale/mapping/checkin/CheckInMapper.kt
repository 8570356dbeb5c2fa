/*
 * Builds the check-in request's passenger records from core passenger data, and converts each
 * registered toddler with the toddler mapper.
 */
package app.aftersale.mapping.checkin

import com.velbemex.core.model.aftersale.AftersaleToddler
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.repository.aftersale.model.consultation.CheckInPassenger
import com.velbemex.repository.aftersale.model.consultation.CheckInToddler

/**
 * A null rank throws NullPointerException. A null toddler list stays null.
 */
fun toCheckInPassenger(passenger: Passenger) = CheckInPassenger(
    email = passenger.email,
    phoneNumber = passenger.mobilePhone,
    rank = passenger.rank!!,
    registeredToddlers = passenger.registeredToddlers?.map { toCheckInToddler(it) }
)

/**
 * etapAction must be set, and its enum constant name is what gets sent.
 */
fun toCheckInToddler(toddler: AftersaleToddler) = CheckInToddler(
    action = toddler.etapAction!!.name,
    firstname = toddler.firstName,
    lastname = toddler.lastName,
    rank = toddler.rank
)
