/*
 * Subclasses java.util.Date, defaulting to the current time, and can copy another Date's
 * milliseconds into a separate instance.
 */
package com.velbemex.repository.common.model

import java.util.Date

class LocalDate(time: Long = System.currentTimeMillis()) : Date(time) {

    constructor(date: Date) : this(date.time)
}
