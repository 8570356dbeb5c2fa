/*
 * Holds one weather reading: temperature, time of day and weather code.
 */
package com.velbemex.repository.aftersale.model.weather

data class WeatherInfo(val temperature: Double, val timeOfDay: String, val weatherCode: String)
