package com.velbemex.vsc.mobile.horaireetresa.android.restapi;

import com.velbemex.resaclient.weather.WeatherForecastQuery;
import com.velbemex.resaclient.weather.WeatherForecastResult;
import com.velbemex.resaclient.weather.WeatherService;

/**
 * Passes a weather forecast query straight to the injected WeatherService and returns the result
 * unchanged. Any exception propagates to the caller.
 */
public class HRAWeatherService {

    WeatherService weatherService;

    /**
     * Constructor
     */
    public HRAWeatherService(WeatherService weatherService) {
        this.weatherService = weatherService;
    }

    /**
     * Get weather forecast for the given query
     *
     * @param weatherForecastQuery
     * @return WeatherForecastResult
     */
    public WeatherForecastResult retrieveForecast(WeatherForecastQuery weatherForecastQuery) {
        // Synchronous call with no query checks or result checks.
        return weatherService.retrieveForecast(weatherForecastQuery);
    }
}
