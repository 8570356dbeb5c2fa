/*
 * Groups the weather readings that belong to one calendar date.
 */
package com.velbemex.repository.aftersale.model.weather

import com.velbemex.repository.common.model.LocalDate

data class WeatherDayInfo(val date: LocalDate, val weatherInfos: List<WeatherInfo>)
