/*
 * Implements VoiceCommandService on top of a Retrofit proxy. Each search wraps the query in a
 * JSONVoiceCommandRequest, posts it, and turns the parsed JSON result into a VoiceCommandResult.
 * That result is either returned or passed on through a CallbackAdapter.
 */
package com.velbemex.resaclient.retrofit.voice;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.retrofit.CallbackAdapter;
import com.velbemex.resaclient.retrofit.DefaultRestClient;
import com.velbemex.resaclient.voice.VoiceCommandQuery;
import com.velbemex.resaclient.voice.VoiceCommandResult;
import com.velbemex.resaclient.voice.VoiceCommandService;

public class RetrofitVoiceCommandServiceAdapter implements VoiceCommandService {

    private final RetrofitVoiceCommandService mVoiceCommandService;

    /**
     * The proxy is built once here from the rest client and reused for every search.
     */
    public RetrofitVoiceCommandServiceAdapter(DefaultRestClient restClient) {
        mVoiceCommandService = restClient.createService(RetrofitVoiceCommandService.class);
    }

    @Override
    public VoiceCommandResult search(VoiceCommandQuery services) {
        JSONVoiceCommandRequest jsonVoiceCommandRequest = new JSONVoiceCommandRequest(services);
        JSONVoiceCommandResults.VoiceCommandRestResult jsonResult = mVoiceCommandService.search(jsonVoiceCommandRequest);
        // The parsed VoiceCommandRestResult implements Adapters.SelfConvert, which lets it become
        // the public result type.
        return Adapters.convert(jsonResult);
    }

    @Override
    public void search(VoiceCommandQuery services, Callback<VoiceCommandResult> callback) {
        JSONVoiceCommandRequest jsonVoiceCommandRequest = new JSONVoiceCommandRequest(services);
        // searchAsync accepts this adapter as a Retrofit Callback, so it must implement that type.
        // It lets the caller's callback receive a VoiceCommandResult rather than the raw JSON
        // type.
        CallbackAdapter<JSONVoiceCommandResults.VoiceCommandRestResult, VoiceCommandResult> callbackAdapter = new CallbackAdapter<>(callback);
        mVoiceCommandService.searchAsync(jsonVoiceCommandRequest, callbackAdapter);
    }

}
