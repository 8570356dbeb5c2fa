/*
 * Enumerates the after-sale operations that an Aftersale holds in its operations list.
 */
package com.velbemex.core.model.aftersale

enum class AfterSaleOperation {
    /**
     * Cancel :
     * Annulation
     */
    CANCEL,

    CANCEL_OPTION,

    RAD,

    /**
     * Paiement
     */
    PAYMENT,

    EXCHANGE_INWARD,

    EXCHANGE_OUTWARD,

    REAL_EXCHANGE_OUTWARD,

    REAL_EXCHANGE_INWARD
}
