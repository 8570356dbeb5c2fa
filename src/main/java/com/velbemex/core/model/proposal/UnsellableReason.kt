/*
 * Turns a text code into an unsellability reason; a missing code gives NONE and an unrecognized
 * one gives UNKNOWN.
 */
package com.velbemex.core.model.proposal

enum class UnsellableReason {
    NONE, FULL_TRAIN, CANCELED, TEMPORARY_JOURNEY, UNKNOWN;

    companion object {

        fun getByCode(value: String?): UnsellableReason {
            if (value == null || value.isBlank()) {
                return NONE
            }
            return try {
                // valueOf needs the exact constant name, so "full_train" or " FULL_TRAIN" gives
                // UNKNOWN.
                valueOf(value)
            } catch (e: IllegalArgumentException) {
                UNKNOWN
            }
        }
    }
}
