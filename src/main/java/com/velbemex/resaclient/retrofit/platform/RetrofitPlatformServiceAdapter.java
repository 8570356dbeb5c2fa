/*
 * Implements PlatformService over Retrofit. A JSONMWIRequest is built from the query and wrapped
 * into a Request, then sent through a proxy created once in the constructor. The blocking retrieve
 * converts the response into PlatformInformation. The callback retrieve returns at once and lets a
 * CallbackAdapter deliver the outcome.
 */
package com.velbemex.resaclient.retrofit.platform;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.platform.PlatformInformation;
import com.velbemex.resaclient.platform.PlatformQuery;
import com.velbemex.resaclient.platform.PlatformService;
import com.velbemex.resaclient.retrofit.CallbackAdapter;
import com.velbemex.resaclient.retrofit.Request;
import com.velbemex.resaclient.retrofit.ResaRestClient;

public class RetrofitPlatformServiceAdapter implements PlatformService {
    private final RetrofitPlatformService mRetrofitPlatformService;

    public RetrofitPlatformServiceAdapter(ResaRestClient client) {
        mRetrofitPlatformService = client.createService(RetrofitPlatformService.class);
    }

    @Override
    public PlatformInformation retrieve(PlatformQuery query) {
        Request req = Adapters.convert(new JSONMWIRequest(query));
        // Blocks on the HTTP call; the conversion returns the PlatformInformation the server sent,
        // which can be null.
        return Adapters.convert(mRetrofitPlatformService.retrieve(req));
    }

    @Override
    public void retrieve(PlatformQuery query, Callback<PlatformInformation> callback) {
        Request req = Adapters.convert(new JSONMWIRequest(query));
        // The caller's Callback is wrapped so that Retrofit's outcome reaches it through
        // CallbackAdapter.
        mRetrofitPlatformService.retrieveAsync(req, new CallbackAdapter<>(callback));
    }
}
