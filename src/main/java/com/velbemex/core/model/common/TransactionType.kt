/*
 * Enumerates three payment transaction kinds as plain constants with no properties.
 */
package com.velbemex.core.model.common

enum class TransactionType {
    PAYMENT_3DS, PAYMENT_STD, PAYMENT_PAYPAL;
}
