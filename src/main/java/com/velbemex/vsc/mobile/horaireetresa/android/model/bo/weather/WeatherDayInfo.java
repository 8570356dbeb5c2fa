/*
 * Day of weather built from the client library's type: the converter copies the date and converts
 * every nested WeatherInfo through WeatherInfo.CreateFromWeatherInfo, so a day's conversion also
 * maps each entry's time-of-day string onto the enum.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.weather;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.util.Date;

/**
 * Dao associé à la classe WeatherDayInfo
 */
public class WeatherDayInfo implements Serializable {
    public static class CreateFromWeatherDayInfo implements Adapters.Convert<com.velbemex.resaclient.weather.WeatherDayInfo, WeatherDayInfo> {
        @Override
        public WeatherDayInfo from(com.velbemex.resaclient.weather.WeatherDayInfo weatherDayInfo) {
            WeatherDayInfo weatherDayInfoBO = new WeatherDayInfo();
            weatherDayInfoBO.date = weatherDayInfo.getDate();
            weatherDayInfoBO.weatherInfos = getArrayFromResponse(weatherDayInfo.getWeatherInfos());
            return weatherDayInfoBO;
        }

        /**
         * The result has the same length as the input and keeps each element at its index; null
         * entries are left null instead of being removed, so readers must null-check. A null array
         * throws NullPointerException on length.
         */
        private WeatherInfo[] getArrayFromResponse(com.velbemex.resaclient.weather.WeatherInfo[] weatherInfos) {
            WeatherInfo[] weatherInfoBOs = new WeatherInfo[weatherInfos.length];
            for (int i = 0; i < weatherInfos.length; i++) {
                if (weatherInfos[i] != null) {
                    weatherInfoBOs[i]=(Adapters.from(weatherInfos[i], new WeatherInfo.CreateFromWeatherInfo()));
                }
            }
            return weatherInfoBOs;
        }
    }

    public Date date;
    public WeatherInfo[] weatherInfos;

}
