/*
 * Common alert fields: both stations, optional outward and inward legs, a maximum amount and an
 * optional passenger.
 */
package com.velbemex.repository.resa.model.response

abstract class Alert(
    val arrivalStation: Station,
    val departureStation: Station,
    val outward: Travel?,
    val inward: Travel?,
    val maxAmount: Amounts,
    val passenger: Passenger?
)
