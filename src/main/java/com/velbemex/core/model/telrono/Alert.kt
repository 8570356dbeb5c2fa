/*
 * Abstract base holding both stations, optional outward and inward travels, maximum amount and
 * optional passenger.
 */
package com.velbemex.core.model.telrono

abstract class Alert(
    val arrivalStation: Station,
    val departureStation: Station,
    val outward: Travel?,
    val inward: Travel?,
    val maxAmount: Amount,
    val passenger: Passenger?
)
