/*
 * Single weather reading built from the client library's type, copying the weather and temperature
 * strings and turning the time-of-day string into a TimeOfDay value.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.weather;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

/**
 * Dao associé à la classe WeatherInfo
 */
public class WeatherInfo implements Serializable {
    public static class CreateFromWeatherInfo implements Adapters.Convert<com.velbemex.resaclient.weather.WeatherInfo, WeatherInfo> {
        @Override
        public WeatherInfo from(com.velbemex.resaclient.weather.WeatherInfo weatherInfo) {
            WeatherInfo weatherInfoBO = new WeatherInfo();
            weatherInfoBO.weather = weatherInfo.getWeather();
            weatherInfoBO.temperature = weatherInfo.getTemperature();
            // Enum.valueOf needs an exact constant name such as "MORNING"; any other string throws
            // IllegalArgumentException and null throws NullPointerException.
            weatherInfoBO.timeOfDay = TimeOfDay.valueOf(weatherInfo.getTimeOfDay());
            return weatherInfoBO;
        }
    }

    public String weather;
    public String temperature;
    public TimeOfDay timeOfDay;

}
