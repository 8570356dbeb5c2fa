/*
 * Describes a card holder as a serializable value: only civility and names are required, while
 * birthday, contact details, delivery address and loyalty card all default to null.
 */
package com.velbemex.core.model.bradelia

import com.velbemex.core.model.basket.travel.PassengerCard
import com.velbemex.core.model.common.Civility
import com.velbemex.core.model.common.DeliveryAddress
import java.io.Serializable
import java.util.Date

data class BradeLiaHolder(
    val civility: Civility,
    val firstName: String,
    val lastName: String,
    val birthday: Date? = null,
    val email: String? = null,
    val mobilePhone: String? = null,
    val deliveryAddress: DeliveryAddress? = null,
    val loyaltyCard: PassengerCard? = null
) : Serializable
