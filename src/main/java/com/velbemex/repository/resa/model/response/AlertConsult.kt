/*
 * Alert plus an id; as a plain class, equals compares references, not field values.
 */
package com.velbemex.repository.resa.model.response

class AlertConsult(
    arrivalStation: Station,
    departureStation: Station,
    outward: Travel?,
    inward: Travel?,
    maxAmount: Amounts,
    passenger: Passenger?,
    val id: String
) : Alert(arrivalStation, departureStation, outward, inward, maxAmount, passenger)
