/*
 * Links one non-null passenger id to a non-null price amount, serializably.
 */
package com.velbemex.core.model.aftersale

import com.velbemex.core.model.common.LocaleCurrencyPrice
import java.io.Serializable

data class PassengerAmount(
        val passengerId: String,
        val amount: LocaleCurrencyPrice
) : Serializable
