/*
 * Alert subclass adding a notification subscription flag; the other six constructor arguments pass
 * unchanged to Alert.
 */
package com.velbemex.core.model.telrono

class AlertCreate(
    arrivalStation: Station,
    departureStation: Station,
    outward: Travel?,
    inward: Travel?,
    maxAmount: Amount,
    passenger: Passenger?,
    val notificationSubscription: Boolean
) : Alert(arrivalStation, departureStation, outward, inward, maxAmount, passenger)
