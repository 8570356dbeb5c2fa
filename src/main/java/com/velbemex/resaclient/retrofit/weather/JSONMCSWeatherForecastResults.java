/*
 * Holds the JSON shapes that a weather forecast response is read into. Each one turns itself into
 * a result type through Adapters.SelfConvert.
 */
package com.velbemex.resaclient.retrofit.weather;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.retrofit.ResaJSONRestResult;
import com.velbemex.resaclient.weather.ImmutableWeatherForecastResult;
import com.velbemex.resaclient.weather.WeatherForecastData;
import com.velbemex.resaclient.weather.WeatherForecastResult;

import java.util.List;

public class JSONMCSWeatherForecastResults {

    /**
     * The private constructor keeps the outer class from being instantiated elsewhere, so only its
     * nested types are used.
     */
    private JSONMCSWeatherForecastResults() {}

    static class WeatherForecastRestResult
            extends ResaJSONRestResult
            implements Adapters.SelfConvert<WeatherForecastResult> {

        public List<WeatherForecastData>                 weatherForecastDatas;

        /**
         * Passes the parsed forecast list unchanged to the builder's datas field.
         */
        @Override
        public WeatherForecastResult convert() {
            return ImmutableWeatherForecastResult.builder()
                    .datas(weatherForecastDatas)
                    .build();
        }
    }

    static class Empty extends ResaJSONRestResult implements Adapters.SelfConvert<Void> {

        /**
         * Void has no instances, so null is the only value this can return.
         */
        @Override
        public Void convert() {
            return null;
        }
    }
}
