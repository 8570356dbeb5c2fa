/*
 * Maps a secure element target code to its enum constant.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.model

enum class SETarget(internal var value : String) {

    EXTERNAL_CARD("EXT"),
    UICC("SIM"),
    ESE("ESE"),
    NONE("");

    companion object {
        /**
         * Scans the constants in turn and returns the one whose value equals the input, so "SIM"
         * gives UICC while "sim" gives NONE; null input also gives NONE.
         */
        fun fromValue (value : String?): SETarget {
            if (value != null) {
                for (target in SETarget.values()) {
                    if (target.value == value) {
                        return target
                    }
                }
            }
            return NONE
        }
    }
}
