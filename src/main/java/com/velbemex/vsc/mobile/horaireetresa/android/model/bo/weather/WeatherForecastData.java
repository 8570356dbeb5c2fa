/*
 * Forecast for one location built from the client library's type: the converter copies the code
 * and delegates the day list to Adapters.fromIterable with the day converter, which in turn
 * converts each day's WeatherInfo array.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.weather;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.util.List;

/**
 * Dao associé à la classe WeatherForecastData
 */
public class WeatherForecastData implements Serializable {
    public static class CreateFromWeatherForecastData implements Adapters.Convert<com.velbemex.resaclient.weather.WeatherForecastData, WeatherForecastData> {
        @Override
        public WeatherForecastData from(com.velbemex.resaclient.weather.WeatherForecastData weatherForecastData) {
            WeatherForecastData weatherForecastDataBO = new WeatherForecastData();
            // The source getResarailCode value is stored in the field resarailCodeCode.
            weatherForecastDataBO.resarailCodeCode = weatherForecastData.getResarailCode();
            // Each element goes through WeatherDayInfo.CreateFromWeatherDayInfo, so a bad
            // time-of-day string deep inside any day makes this whole conversion fail.
            weatherForecastDataBO.weatherDayInfos = Adapters.fromIterable(weatherForecastData.getWeatherDayInfos(), new WeatherDayInfo.CreateFromWeatherDayInfo());
            return weatherForecastDataBO;
        }
    }

    public String resarailCodeCode;
    public List<WeatherDayInfo> weatherDayInfos;

}
