/*
 * Retrofit interface for the photo endpoints under MIM_BASE_PATH. Each endpoint has a blocking
 * method that returns the parsed result, and a void Async method that posts the same body to the
 * same path and reports through a Retrofit Callback.
 */
package com.velbemex.resaclient.retrofit.account;

import com.velbemex.resaclient.retrofit.Request;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

interface RetrofitAccountImageService {

    String MIM_BASE_PATH = "/json/mimService/";

    @POST(MIM_BASE_PATH + "updatePhoto/")
    JSONMIMResults.UpdatePhoto updatePhoto(@Body Request<JSONMIMRequests.UpdatePhoto> request);

    @POST(MIM_BASE_PATH + "updatePhoto/")
    void updatePhotoAsync(@Body Request<JSONMIMRequests.UpdatePhoto> request, Callback<JSONMIMResults.UpdatePhoto> callback);

    @POST(MIM_BASE_PATH + "deletePhoto/")
    JSONMIMResults.DeletePhoto deletePhoto(@Body Request<JSONMIMRequests.DeletePhoto> request);

    @POST(MIM_BASE_PATH + "deletePhoto/")
    void deletePhotoAsync(@Body Request<JSONMIMRequests.DeletePhoto> request, Callback<JSONMIMResults.DeletePhoto> callback);

}
