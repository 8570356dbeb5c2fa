/*
 * Exposes InterstitielsService by fetching the mapping through a Retrofit proxy and converting the
 * record with Adapters.convert. It takes a DefaultRestClient, not the ResaRestClient that the
 * other adapters take.
 */
package com.velbemex.resaclient.retrofit.interstitiel;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.interstitiel.InterstitielsResult;
import com.velbemex.resaclient.interstitiel.InterstitielsService;
import com.velbemex.resaclient.retrofit.DefaultRestClient;

public class RetrofitInterstitielsServiceAdapter implements InterstitielsService {

    private final RetrofitInterstitielsService mInterstitielsService;

    /**
     * The proxy is created once here and reused for each call.
     */
    public RetrofitInterstitielsServiceAdapter(DefaultRestClient client) {
        mInterstitielsService = client.createService(RetrofitInterstitielsService.class);
    }

    @Override
    public InterstitielsResult getInterstitiels() {
        return Adapters.convert(mInterstitielsService.getInterstitiels());
    }

}
