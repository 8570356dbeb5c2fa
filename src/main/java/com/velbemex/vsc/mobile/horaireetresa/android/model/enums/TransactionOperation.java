/*
 * Enum of three operation constants with no fields or behaviour.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum TransactionOperation {
    N, D, C
}
