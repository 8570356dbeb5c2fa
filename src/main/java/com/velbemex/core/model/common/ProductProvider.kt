/*
 * A fixed set of provider constants, with UNDEFINED as its own member.
 */
package com.velbemex.core.model.common

enum class ProductProvider {
    RESARAIL,
    ATOS,
    SQILLS,
    NTV,
    MONDIAL_ASSIST,
    MOND,
    OUIBUS,
    UNDEFINED
}
