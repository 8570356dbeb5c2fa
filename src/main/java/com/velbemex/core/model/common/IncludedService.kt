/*
 * Lists the services an offer can include, and turns a list of text names into the matching
 * constants.
 */
package com.velbemex.core.model.common

enum class IncludedService {
    FLEXIBILITY,
    LOUNGE,
    TROLLEY,
    PRIORITY_ACCESS,
    ACCESS,
    FAST_WIFI,
    MEAL_AT_SEAT,
    PRESS,
    WELCOME_OFFER,
    DEDICATED_HOST_ON_BOARD,
    CATERING_DELIVERY_TO_YOU,
    CAPTAIN_CALL_FROM_THE_WIFI_PORTAL,
    FREE_BAGGAGE,
    SEAT_MAP,
    PREMIERE,
    FULL_FLEX,
    COMFORT,
    POWER_OUTLET_INDIVIDUAL,
    POWER_OUTLET_SHARED,
    PRESS_DEDICATED_INOUI,
    PRESS_INOUI,
    FAST_PASS,
    CABIN_OUIGO_BAGGAGE,
    SMALL_OUIGO_BAGGAGE,
    HEAVY_OUIGO_BAGGAGE;

    companion object {
        fun getEnums(textValues: List<String>): List<IncludedService> {
            val aspects = ArrayList<IncludedService>()
            for (`val` in textValues) {
                try {
                    // valueOf needs the exact, case-sensitive constant name, so a name like
                    // "lounge" throws and is silently skipped. Duplicates are kept, order follows
                    // the input, and an empty list gives an empty result.
                    aspects.add(valueOf(`val`))
                } catch (e: IllegalArgumentException) {
                    //Not an enum
                }
            }
            return aspects
        }
    }
}
