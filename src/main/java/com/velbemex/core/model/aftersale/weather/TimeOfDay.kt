/*
 * Maps an hour of day to one of three periods.
 */
package com.velbemex.core.model.aftersale.weather

enum class TimeOfDay {

    MORNING,
    AFTERNOON,
    EVENING;

    companion object {

        private const val MORNING_LIMIT = 10
        private const val AFTERNOON_LIMIT = 16

        fun getByHourOfDay(hour: Int): TimeOfDay = when {
            // Limits are inclusive: 10 is MORNING, 16 is AFTERNOON, 17 is EVENING, and negative
            // hours fall to MORNING.
            hour <= MORNING_LIMIT -> MORNING
            hour <= AFTERNOON_LIMIT -> AFTERNOON
            else -> EVENING
        }
    }
}
