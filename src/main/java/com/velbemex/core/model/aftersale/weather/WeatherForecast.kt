/*
 * Serializable forecast tying a resarailCode to its list of per-day weather entries.
 */
package com.velbemex.core.model.aftersale.weather

import java.io.Serializable

data class WeatherForecast(val resarailCode: String, val weatherDayInfos: List<WeatherDayInfo>) : Serializable
