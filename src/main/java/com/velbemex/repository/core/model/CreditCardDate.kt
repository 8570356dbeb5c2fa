/*
 * A Date subtype for card expiry values, defaulting to the current time.
 */
package com.velbemex.repository.core.model

import java.util.Date

class CreditCardDate(time: Long = System.currentTimeMillis()) : Date(time) {
    /**
     * Copies only the millisecond value of the given date.
     */
    constructor(date: Date) : this(date.time)
}
