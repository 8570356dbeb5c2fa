/*
 * Declares the blocking GET that fetches the Interstitiels mapping JSON as an Interstitiels
 * record.
 */
package com.velbemex.resaclient.retrofit.interstitiel;

import retrofit.http.GET;

interface RetrofitInterstitielsService {

    @GET("/interstitiels/interstitiel-mapping.json")
    JSONInterstitielsResults.Interstitiels getInterstitiels();

}
