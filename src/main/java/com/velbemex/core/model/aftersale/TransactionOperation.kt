/*
 * Maps one-letter operation codes to enum constants, falling back to a caller-chosen default.
 */
package com.velbemex.core.model.aftersale

import java.io.Serializable

enum class TransactionOperation(val id: String) : Serializable {
    NONE(""), DEBIT("D"), CREDIT("C");

    companion object {
        /**
         * An unmatched or null id yields defaultValue, so fromId("C", NONE) gives CREDIT.
         */
        @JvmStatic
        fun fromId(id: String?, defaultValue: TransactionOperation) = values().find { it.id == id } ?: defaultValue
    }
}
