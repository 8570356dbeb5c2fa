package com.quavinia.fusion.designsystemlib.extensions

import java.util.Calendar

/**
 * True when both calendars fall on the same day of the same year.
 */
fun Calendar.isSameDay(other: Calendar): Boolean =
    get(Calendar.ERA) == other.get(Calendar.ERA) &&
        get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
        get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
