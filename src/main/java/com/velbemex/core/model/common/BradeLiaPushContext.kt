package com.velbemex.core.model.common

/**
 * Represent commercial card push context.
 */
enum class BradeLiaPushContext {
    /** No push.  */
    NONE,

    /** Purchase push.  */
    PURCHASE,

    /** Renewal push before the card has expired.  */
    RENEW_BEFORE,

    /** Renewal push after the card has expired.  */
    RENEW_AFTER
}
