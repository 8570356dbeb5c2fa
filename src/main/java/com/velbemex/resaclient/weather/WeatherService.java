package com.velbemex.resaclient.weather;

import com.velbemex.resaclient.Callback;

/**
 * Weather forecasts for stations, blocking or with a callback.
 */
public interface WeatherService {
    WeatherForecastResult retrieveForecast(WeatherForecastQuery query);

    void retrieveForecast(WeatherForecastQuery query, Callback<WeatherForecastResult> callback);
}
