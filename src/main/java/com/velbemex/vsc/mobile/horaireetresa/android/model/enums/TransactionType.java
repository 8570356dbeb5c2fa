/*
 * Three payment transaction kinds as plain constants without fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum TransactionType {
    PAYMENT_3DS, PAYMENT_STD, PAYMENT_PAYPAL
}
