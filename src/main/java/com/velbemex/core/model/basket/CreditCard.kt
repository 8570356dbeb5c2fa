/*
 * Holds one payment card's details, nearly all optional, for a basket's customer card list.
 */
package com.velbemex.core.model.basket

import com.velbemex.core.model.common.CreditCardType
import java.io.Serializable
import java.util.Date

/**
 * originAccountType defaults to STANDARD but can still be set to null explicitly.
 */
data class CreditCard(
    val id: String? = null,
    val label: String? = null,
    val number: String? = null,
    val type: CreditCardType? = null,
    val crypto: String? = null,
    val expirationDate: Date? = null,
    val isExpired: Boolean = false,
    val isDefaultCard: Boolean = false,
    val isCapable3DS: Boolean = false,
    val originAccountType: CreditCardAccountType? = CreditCardAccountType.STANDARD,
    val storeInCustomerAccount: Boolean = false
) : Serializable
