/*
 * Holds a card's type, number, name, expiry date and status flags as one value.
 */
package com.velbemex.repository.common.model.basket

import java.util.Date

/**
 * id is a var, the only property that can be reassigned, and since it is part of equals and
 * hashCode, reassigning it changes both; the three flags default to false.
 */
data class CreditCardDetails(var id: String,
                             val type: String,
                             val number: String,
                             val name: String?,
                             val expirationDate: Date?,
                             val expired: Boolean = false,
                             val capable3DS: Boolean = false,
                             val defaultCard: Boolean = false,
                             val originAccountType: String?)
