/*
 * Alert subclass adding a string id; the other six arguments pass unchanged to Alert.
 */
package com.velbemex.core.model.telrono

class AlertConsult(
    arrivalStation: Station,
    departureStation: Station,
    outward: Travel?,
    inward: Travel?,
    maxAmount: Amount,
    passenger: Passenger?,
    val id: String
) : Alert(arrivalStation, departureStation, outward, inward, maxAmount, passenger)
