/*
 * Maps a secure element type code to its enum constant.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.model

enum class SEType(internal var value : String) {

    UNKNOWN ("dede"),
    UICC ("SIM"),
    MULTI_INSTANCES("SIM"),
    ESE ("ESE");

    companion object {
        /**
         * Returns the first constant in declaration order whose value matches, so "SIM" always
         * yields UICC and never MULTI_INSTANCES; null or unmatched input gives UNKNOWN.
         */
        fun fromValue (value : String?): SEType {
            if (value != null) {
                for (type in SEType.values()) {
                    if (type.value == value) {
                        return type
                    }
                }
            }
            return UNKNOWN
        }
    }
}
