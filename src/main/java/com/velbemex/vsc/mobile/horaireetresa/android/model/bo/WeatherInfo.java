/*
 * A single weather reading: a weather string, a temperature kept as a string, and a TimeOfDay
 * enum, converted from the client's type.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.TimeOfDay;

import java.io.Serializable;

public class WeatherInfo implements Serializable {

    public String weather;
    public String temperature;
    public TimeOfDay timeOfDay;


    /**
     * Converter from {@link com.velbemex.resaclient.weather.WeatherInfo}
     */
    public static class CreateFromWeatherInfo implements Adapters.Convert<com.velbemex.resaclient.weather.WeatherInfo, WeatherInfo> {

        @Override
        public WeatherInfo from(com.velbemex.resaclient.weather.WeatherInfo object) {
            WeatherInfo info = new WeatherInfo();
            info.weather = object.getWeather();
            info.temperature = object.getTemperature();
            // TimeOfDay.valueOf needs an exact constant name; an unknown name or a null throws,
            // instead of leaving timeOfDay null.
            info.timeOfDay = TimeOfDay.valueOf(object.getTimeOfDay());
            return info;
        }

    }

}
