/*
 * Gives, as a Response, one resarail code's weather grouped by day.
 */
package com.velbemex.repository.aftersale.model.weather

import com.velbemex.repository.common.model.base.Response

data class WeatherResponse(val resarailCode: String, val weatherDayInfos: List<WeatherDayInfo>) :
    Response()
