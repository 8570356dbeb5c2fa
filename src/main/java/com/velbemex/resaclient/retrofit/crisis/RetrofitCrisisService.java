/*
 * Retrofit GET endpoint whose path is the country code followed by the language code; it blocks
 * and returns the raw crisis details.
 */
package com.velbemex.resaclient.retrofit.crisis;

import retrofit.http.GET;
import retrofit.http.Path;

interface RetrofitCrisisService {

    @GET("/{country}/{language}")
    JSONCrisisResults.CrisisDetails getCrisisDetails(@Path("country") String country, @Path("language") String language);

}
