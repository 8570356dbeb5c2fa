/*
 * Declares the Retrofit calls for weather forecasts. Both POST a wrapped forecast request to
 * retrieveWeatherForecast: one blocks and returns the parsed result, and the other delivers it to
 * a Retrofit Callback.
 */
package com.velbemex.resaclient.retrofit.weather;

import com.velbemex.resaclient.retrofit.Request;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

/* default */ interface RetrofitWeatherService {

    @POST("/json/mcsService/retrieveWeatherForecast")
    JSONMCSWeatherForecastResults.WeatherForecastRestResult retrieveWeatherForecast(@Body Request<JSONMCSWeatherForecastRequest> request);


    @POST("/json/mcsService/retrieveWeatherForecast")
    void retrieveWeatherForecastAsync(@Body Request<JSONMCSWeatherForecastRequest> request,
                                      Callback<JSONMCSWeatherForecastResults.WeatherForecastRestResult> callback);

}
