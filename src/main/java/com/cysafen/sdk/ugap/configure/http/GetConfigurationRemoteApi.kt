/*
 * Retrofit description of the configuration endpoint, returning the parsed reply as an RxJava
 * Observable.
 */
package com.cysafen.sdk.ugap.configure.http

import com.cysafen.sdk.ugap.configure.entity.GetConfigurationResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

internal interface GetConfigurationRemoteApi {
    /**
     * A key such as "abc" resolves against the client's baseUrl to init/config/abc.
     */
    @GET("init/config/{configKey}")
    @Headers(value = ["Content-Type:application/json"])
    fun getConfiguration(@Path("configKey") configKey: String): Observable<GetConfigurationResponse>
}
