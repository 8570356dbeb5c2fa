/*
 * Lists weather conditions, each owning one or more string codes, and resolves a code back to its
 * condition.
 */
package com.velbemex.core.model.aftersale.weather

enum class Weather(val codes: List<String>) {

    SUNNY(listOf("P1")),
    CLEAR(listOf("P2")),
    PARTLY_CLOUDY(listOf("P3", "P4")),
    CLOUDY(listOf("P5")),
    OVERCAST(listOf("P6")),
    DOWNPOUR(listOf("P7")),
    SCATTERED_RAIN(listOf("P8")),
    HEAVY_RAIN(listOf("P9")),
    SUDDEN_SHOWER(listOf("P10")),
    LIGHT_SNOW(listOf("P11")),
    HEAVY_SNOW(listOf("P12")),
    STORMY(listOf("P13", "P14")),
    FOGGY(listOf("P15")),
    SNOWY_FOG(listOf("P16", "P17"));

    companion object {
        /**
         * Scans the entries in declaration order and returns the first that owns the code, so "P4"
         * yields PARTLY_CLOUDY; an unmatched code returns null.
         */
        fun getWeatherFromCode(code: String): Weather? {
            for (weather in values()) {
                if (weather.codes.contains(code)) return weather
            }
            return null
        }
    }
}
