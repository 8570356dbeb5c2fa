/*
 * Declares the Retrofit calls that POST a voice command request to /message and ask for JSON.
 * search blocks and returns the parsed result, while searchAsync hands it to a Retrofit callback.
 */
package com.velbemex.resaclient.retrofit.voice;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Headers;
import retrofit.http.POST;

interface RetrofitVoiceCommandService {

    @POST("/message")
    @Headers("Accept: application/json")
    JSONVoiceCommandResults.VoiceCommandRestResult search(@Body JSONVoiceCommandRequest request);

    @POST("/message")
    @Headers("Accept: application/json")
    void searchAsync(@Body JSONVoiceCommandRequest request,
            Callback<JSONVoiceCommandResults.VoiceCommandRestResult> callback);
}
