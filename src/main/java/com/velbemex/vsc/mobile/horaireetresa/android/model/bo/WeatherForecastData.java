/*
 * Pairs the client's resarail code, stored in resarailCodeCode, with that station's list of days.
 * The converter copies the code and maps each day through WeatherDayInfo's converter, which in
 * turn maps every reading through WeatherInfo's, so one call converts the whole nested forecast.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.util.List;

/**
 * Forecast of one station, converted from the client's data.
 */
public class WeatherForecastData implements Serializable {

    public String resarailCodeCode;
    public List<WeatherDayInfo> weatherDayInfos;


    /**
     * Converter from {@link com.velbemex.resaclient.weather.WeatherForecastData}
     */
    public static class CreateFromWeatherForecastData implements Adapters.Convert<com.velbemex.resaclient.weather.WeatherForecastData, WeatherForecastData> {

        @Override
        public WeatherForecastData from(com.velbemex.resaclient.weather.WeatherForecastData object) {
            WeatherForecastData forecastData = new WeatherForecastData();
            forecastData.resarailCodeCode = object.getResarailCode();
            forecastData.weatherDayInfos = Adapters.fromIterable(object.getWeatherDayInfos(), new WeatherDayInfo.CreateFromWeatherDayInfo());

            return forecastData;
        }

    }

}
