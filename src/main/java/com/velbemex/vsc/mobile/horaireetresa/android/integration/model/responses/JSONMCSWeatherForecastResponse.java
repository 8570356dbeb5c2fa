/*
 * Holds one list of WeatherForecastData in a public field, which is null unless something fills
 * it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.WeatherForecastData;

import java.util.List;

public class JSONMCSWeatherForecastResponse {

    public List<WeatherForecastData> weatherForecastDatas;
}
