package com.velbemex.core.model.common

/**
 * Inventory type.
 */
enum class InventoryType {
    /** WDI inventory type.  */
    WDI,
    /** Sqills inventory type.  */
    SQILLS,
    /** Pao inventory type.  */
    PAO,
    /** Ouibus inventory type.  */
    OUIBUS
}
