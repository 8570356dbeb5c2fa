package com.velbemex.core.model.common

/**
 * Represents the civility.
 */
enum class Civility(val civility: String) {
    /**
     * The stored value differs from the constant name (MRS holds "MADAM"), so look it up by this
     * field, not valueOf.
     */
    MRS("MADAM"),
    MR("MISTER")
}
