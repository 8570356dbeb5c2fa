/*
 * Ties a monetary amount to a passenger by string id rather than by object reference.
 */
package com.velbemex.repository.aftersale.model.exchange.common

import com.velbemex.repository.common.model.MonetaryAmount

data class PassengerAmount(val passengerId: String, val amount: MonetaryAmount)
