package com.velbemex.core.model.common

/**
 * Represent commercial card purchase type.
 */
enum class BradeLiaPurchaseType {
    /** Initial purchase, there is no card yet.  */
    INITIAL,

    /** renewal purchase, there is already a card.  */
    RENEWAL
}
