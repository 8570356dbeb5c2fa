package com.velbemex.resaclient.interstitiel;

/**
 * Both fields of the returned result may be null.
 */
public interface InterstitielsService {
    /**
     * Retrieves the interstitiels configuration.
     *
     * @return an InterstitielsResult object
     */
    InterstitielsResult getInterstitiels();

}
