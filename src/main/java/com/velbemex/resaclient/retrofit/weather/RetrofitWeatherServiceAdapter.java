/*
 * Implements WeatherService over a Retrofit proxy. Each retrieveForecast builds a
 * JSONMCSWeatherForecastRequest from the query, wraps it in a Request through Adapters.convert,
 * and posts it. The parsed WeatherForecastRestResult becomes a WeatherForecastResult, which is
 * either returned or passed through a CallbackAdapter.
 */
package com.velbemex.resaclient.retrofit.weather;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.retrofit.CallbackAdapter;
import com.velbemex.resaclient.retrofit.Request;
import com.velbemex.resaclient.retrofit.ResaRestClient;
import com.velbemex.resaclient.weather.WeatherForecastQuery;
import com.velbemex.resaclient.weather.WeatherForecastResult;
import com.velbemex.resaclient.weather.WeatherService;

public class RetrofitWeatherServiceAdapter implements WeatherService{

    private final RetrofitWeatherService mRetrofitWeatherService;

    /**
     * The proxy is created once from the rest client and shared by both methods.
     */
    public RetrofitWeatherServiceAdapter(ResaRestClient restClient) {
        mRetrofitWeatherService = restClient.createService(RetrofitWeatherService.class);
    }

    @Override
    public WeatherForecastResult retrieveForecast(WeatherForecastQuery query) {
        // The endpoint takes a Request, not the bare forecast request, so the request is wrapped
        // first.
        Request<JSONMCSWeatherForecastRequest> request = Adapters.convert(new JSONMCSWeatherForecastRequest(query));
        JSONMCSWeatherForecastResults.WeatherForecastRestResult realResult = mRetrofitWeatherService.retrieveWeatherForecast(request);
        return Adapters.convert(realResult);
    }

    @Override
    public void retrieveForecast(WeatherForecastQuery query, final Callback<WeatherForecastResult> callback) {
        Request<JSONMCSWeatherForecastRequest> request = Adapters.convert(new JSONMCSWeatherForecastRequest(query));
        // The async call accepts this adapter as a Retrofit Callback, so it must implement that
        // type. It forwards a converted WeatherForecastResult to the caller.
        CallbackAdapter<JSONMCSWeatherForecastResults.WeatherForecastRestResult, WeatherForecastResult> callbackAdapter = new CallbackAdapter<>(callback);
        mRetrofitWeatherService.retrieveWeatherForecastAsync(request, callbackAdapter);
    }
}
