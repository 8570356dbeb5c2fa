/*
 * Serializable holder pairing one date with that day's weather readings.
 */
package com.velbemex.core.model.aftersale.weather

import java.io.Serializable
import java.util.Date

data class WeatherDayInfo(val date: Date, val weatherInfos: List<WeatherInfo>) : Serializable
