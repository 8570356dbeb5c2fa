/*
 * Declares the platform lookup endpoint, in a synchronous form and a Retrofit Callback form that
 * runs asynchronously.
 */
package com.velbemex.resaclient.retrofit.platform;

import com.velbemex.resaclient.retrofit.Request;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

interface RetrofitPlatformService {
    @POST("/json/mwiService/")
    JSONMWIResult retrieve(@Body Request<JSONMWIRequest> req);

    @POST("/json/mwiService/")
    void retrieveAsync(@Body Request<JSONMWIRequest> req, Callback<JSONMWIResult> callback);
}
