/*
 * Enumerates three advantage kinds; AdvantageTransaction defaults to VOUCHER.
 */
package com.velbemex.core.model.common

enum class AdvantageType {
    BV,
    /**
     * Vouchers.
     */
    VOUCHER,
    OTHER
}
