/*
 * Serializable reading of temperature and period of day, where weather may be null, as an
 * unmatched code lookup returns.
 */
package com.velbemex.core.model.aftersale.weather

import java.io.Serializable

data class WeatherInfo(val temperature: Int, val timeOfDay: TimeOfDay, val weather: Weather?) : Serializable
