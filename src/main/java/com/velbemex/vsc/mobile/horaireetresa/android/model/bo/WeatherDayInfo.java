/*
 * One day of weather: a date plus an array of readings, converted from the client's weather type.
 * The converter copies the date and rebuilds the array at the same length, converting each reading
 * through WeatherInfo's converter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.util.Date;

public class WeatherDayInfo implements Serializable {

    public Date date;
    public WeatherInfo[] weatherInfos;


    /**
     * Converter from {@link com.velbemex.resaclient.weather.WeatherDayInfo}
     */
    public static class CreateFromWeatherDayInfo implements Adapters.Convert<com.velbemex.resaclient.weather.WeatherDayInfo, WeatherDayInfo> {

        @Override
        public WeatherDayInfo from(com.velbemex.resaclient.weather.WeatherDayInfo object) {
            WeatherDayInfo info = new WeatherDayInfo();
            info.date = object.getDate();
            info.weatherInfos = getArrayFromResponse(object.getWeatherInfos());
            return info;
        }

        /**
         * Keeps positions: a null source entry stays null at the same index, so [a, null, b]
         * becomes [A, null, B], and the array length always matches the source.
         */
        private WeatherInfo[] getArrayFromResponse(com.velbemex.resaclient.weather.WeatherInfo[] array) {
            WeatherInfo[] weatherInfos = new WeatherInfo[array.length];
            for (int i = 0; i < array.length; i++) {
                if (array[i] != null) {
                    weatherInfos[i] = Adapters.from(array[i], new WeatherInfo.CreateFromWeatherInfo());
                }
            }
            return weatherInfos;

        }
    }

}
