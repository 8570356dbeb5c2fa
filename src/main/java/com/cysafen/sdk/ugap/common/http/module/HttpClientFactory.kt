/*
 * Builds the HTTP stack for backend calls. It keeps one cached Retrofit, which reads its base URL
 * from the metadata helper and uses Gson and RxJava3 adapters, on top of one cached OkHttp client
 * with basic logging, the request interceptor, timeouts and certificate pinning. Retrofits for a
 * custom URL are built fresh on every call, with their own client that leaves out the request
 * interceptor. The caches fill lazily on first access and are never cleared here.
 */
package com.cysafen.sdk.ugap.common.http.module

import com.cysafen.sdk.ugap.common.http.interceptor.BaseRequestInterceptor
import com.cysafen.sdk.ugap.common.http.rx.RxThreadManager
import com.cysafen.sdk.ugap.common.util.MetadataHelper
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal object HttpClientFactory {

    /**
     * Timeouts are in seconds: 2 s to connect and 10 s for each read and each write. Both client
     * builders use these values.
     */
    private var connectTimeout: Long = 2
    private var readWriteTimeout: Long = 10

    private var okHttpClient: OkHttpClient? = null
    private var retrofit: Retrofit? = null
    private var rxThreadManager: RxThreadManager? = null

    /**
     * Hosts matching the wildcard pattern must present a certificate chain with this SHA-256 key
     * hash, or the connection fails. Other hosts are not pinned.
     */
    private val certificatePinner: CertificatePinner = CertificatePinner.Builder()
        .add("*.backend.example", "sha256/XhjrYmVyvi15MEsOI7KXaHj+r8Z4FE35cD1Qd6BqsBk=")
        .build()

    fun getRetrofit(): Retrofit {
        if (retrofit == null) {
            // The base URL is read only on the first call. Later calls return the same instance
            // even if the metadata value changes.
            retrofit = Retrofit.Builder()
                .baseUrl(MetadataHelper.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(getOkHttpClient())
                .build()
        }
        return retrofit as Retrofit
    }

    fun getCustomRetrofit(url: String): Retrofit {
        // Nothing here is cached, so each call creates a new Retrofit and a new OkHttp client. The
        // url must be a base URL that Retrofit accepts, ending in "/" if it has a path.
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(getCustomOkHttpClient())
            .build()
    }

    fun getOkHttpClient(): OkHttpClient {
        val logger = HttpLoggingInterceptor()
        logger.level = HttpLoggingInterceptor.Level.BASIC
        if (okHttpClient == null) {
            // Interceptors run in the order they are added, so the logger sees each request before
            // BaseRequestInterceptor handles it.
            okHttpClient = OkHttpClient.Builder()
                .addInterceptor(logger)
                .addInterceptor(BaseRequestInterceptor())
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readWriteTimeout, TimeUnit.SECONDS)
                .writeTimeout(readWriteTimeout, TimeUnit.SECONDS)
                .certificatePinner(certificatePinner)
                .build()
        }
        return okHttpClient as OkHttpClient
    }

    fun getCustomOkHttpClient(): OkHttpClient {
        val logger = HttpLoggingInterceptor()
        logger.level = HttpLoggingInterceptor.Level.BASIC
        // Uses the same logging, timeouts and pinning as the shared client, but without
        // BaseRequestInterceptor.
        return OkHttpClient.Builder()
            .addInterceptor(logger)
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .readTimeout(readWriteTimeout, TimeUnit.SECONDS)
            .writeTimeout(readWriteTimeout, TimeUnit.SECONDS)
            .certificatePinner(certificatePinner)
            .build()
    }

    fun getRxThread(): RxThreadManager {
        // Creates the manager on the first call, and every later caller gets that one instance.
        if (rxThreadManager == null) {
            rxThreadManager = RxThreadManager()
        }
        return rxThreadManager!!
    }
}
