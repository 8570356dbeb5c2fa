/*
 * The three payment kinds that a transaction can be tagged with.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

public enum TransactionType {
    PAYMENT_3DS, PAYMENT_STD, PAYMENT_PAYPAL
}
