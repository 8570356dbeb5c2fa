/*
 * A serializable code and optional label pair. Equality and hashing use only the code, so alerts
 * that differ only in label count as duplicates in sets and maps.
 */
package com.velbemex.core.model

import java.io.Serializable

data class Alert(
        val code: String,
        val label: String?
) : Serializable {
    companion object {
        /**
         * Each given code becomes an alert with a null label, in argument order.
         */
        fun buildFromCodes(vararg codes: String): List<Alert> = codes.map { Alert(code = it, label = null) }
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Alert -> this.code == other.code
            else -> false
        }
    }

    override fun hashCode(): Int =
            code.hashCode()
}
