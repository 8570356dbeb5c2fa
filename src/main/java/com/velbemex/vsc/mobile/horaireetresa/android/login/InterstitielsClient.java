/*
 * Thin wrapper whose one call forwards to the injected InterstitielsService and returns its result
 * unchanged, with no caching or error handling.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.login;

import com.velbemex.resaclient.interstitiel.InterstitielsResult;
import com.velbemex.resaclient.interstitiel.InterstitielsService;

public class InterstitielsClient {

    private InterstitielsService interstitielsService;

    public InterstitielsClient(InterstitielsService interstitielsService) {
        this.interstitielsService = interstitielsService;
    }

    public InterstitielsResult getInterstitiels() {
        return interstitielsService.getInterstitiels();
    }
}
