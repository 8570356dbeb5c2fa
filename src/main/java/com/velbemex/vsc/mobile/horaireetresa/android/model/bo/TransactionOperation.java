/*
 * Two operation codes, D and C, declared in that order.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

public enum TransactionOperation {
    D, C
}
