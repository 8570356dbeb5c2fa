/*
 * Builds one OkHttp client and one Retrofit instance from a RestConfig, and exposes the Gson they
 * use so callers and converters share the same date, card-date and byte-array handling. Properties
 * initialise top to bottom: first the cookie jar and interceptors from the header config, then
 * createGson, then the Retrofit instance built over both. createService turns an endpoint
 * interface into a client over that shared stack.
 */
package com.velbemex.repository.core.retrofit

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import com.velbemex.repository.common.model.LocalDate
import com.velbemex.repository.core.common.Base64Encoder2
import com.velbemex.repository.core.common.ByteArraySerializer
import com.velbemex.repository.core.model.CreditCardDate
import com.velbemex.repository.core.network.ConnectivityProvider
import com.velbemex.repository.core.network.CorrelationIdInterceptor
import com.velbemex.repository.core.network.CreditCardDateAdapter
import com.velbemex.repository.core.network.HeaderConfigInterceptor
import com.velbemex.repository.core.network.LocalDateAdapter
import com.velbemex.repository.core.network.LocalDateConverterFactory
import com.velbemex.repository.core.network.LoggingInterceptor
import com.velbemex.repository.core.network.NetworkConnectivityInterceptor
import com.velbemex.repository.core.network.RestDateAdapter
import com.velbemex.repository.core.network.ServerIdInterceptor
import java.util.Date
import java.util.ServiceLoader
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Class to provide and init retrofit and gson components.
 *
 * @param baseUrl service base url
 * @param clientRestConfig the rest configuration
 * @param connectivityProvider the connectivity provider to check network connectivity
 * @param base64Encoder the encoder used to serialize byte arrays, if any
 * @param customInterceptors any custom interceptor to configure the http client.
 */
class RetrofitProvider(baseUrl: String, clientRestConfig: RestConfig,
                       connectivityProvider: ConnectivityProvider, base64Encoder: Base64Encoder2?,
                       customInterceptors: List<Interceptor>) {

    /**
     * Bridges the header config's cookie manager to OkHttp, so the cookies it holds are sent with
     * requests and cookies from responses are stored back into it.
     */
    private val cookieJar = JavaNetCookieJar(clientRestConfig.headerConfig.cookieManager)
    /**
     * Each interceptor wraps one setting or provider from the config and is created once, then
     * reused by every request of the client.
     */
    private val headerConfigInterceptor = HeaderConfigInterceptor(clientRestConfig.headerConfig)
    private val loggingInterceptor = LoggingInterceptor(clientRestConfig.isLoggingEnabled)
    private val connexionInterceptor = NetworkConnectivityInterceptor(connectivityProvider)
    private val correlationIdInjection = CorrelationIdInterceptor(clientRestConfig.headerConfig.correlationIdProvider)
    private val serverIdInjection = ServerIdInterceptor(clientRestConfig.headerConfig.serverIdProvider)

    // Single Gson instance shared by the converters and exposed to callers
    val gson: Gson = createGson(base64Encoder)

    /**
     * Must stay declared after gson, because Kotlin runs initializers in order and gson would
     * otherwise still be unset here. Interceptors run in the order added: on the way out the
     * header-config one acts first and the custom ones last, and responses come back in reverse.
     * followRedirects(false) hands 3xx responses to the caller. GsonConverterFactory accepts any
     * body type, so LocalDateConverterFactory only receives conversions Gson declines, such as
     * string converters for parameters.
     */
    private val retrofit =
            Retrofit.Builder().baseUrl(baseUrl)
                    .client(OkHttpClient.Builder().cache(Cache(clientRestConfig.cacheConfig.cacheDirectory, clientRestConfig.cacheConfig.cacheSize))
                            .readTimeout(clientRestConfig.readTimeout, TimeUnit.MILLISECONDS)
                            .writeTimeout(clientRestConfig.readTimeout, TimeUnit.MILLISECONDS)
                            .connectTimeout(clientRestConfig.connectTimeout, TimeUnit.MILLISECONDS)
                            .cookieJar(cookieJar)
                            .addInterceptor(headerConfigInterceptor)
                            .addInterceptor(loggingInterceptor)
                            .addInterceptor(connexionInterceptor)
                            .addInterceptor(correlationIdInjection)
                            .addInterceptor(serverIdInjection)
                            .followRedirects(false)
                            .apply { customInterceptors.forEach { addInterceptor(it) } }
                            .build()
                    )
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addConverterFactory(LocalDateConverterFactory(gson))
                    .build()

    /**
     * Registers the explicit adapters, then the optional byte-array serializer, then
     * service-loaded factories. Gson consults later registrations before earlier ones, so a loaded
     * factory that handles one of these types overrides the adapter set here.
     */
    private fun createGson(base64Encoder: Base64Encoder2?): Gson {
        val gsonBuilder = GsonBuilder()
                .setDateFormat(getDateFormat())
                .registerTypeAdapter(Date::class.java, RestDateAdapter())
                .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
                .registerTypeAdapter(CreditCardDate::class.java, CreditCardDateAdapter())

        // With no encoder, ByteArray fields keep Gson's default form, a JSON array of numbers.
        base64Encoder?.let {
            gsonBuilder.registerTypeAdapter(ByteArray::class.java, ByteArraySerializer(it))
        }

        // Loads every TypeAdapterFactory listed under META-INF/services that this class's loader
        // can see; if none are found, nothing extra is registered.
        ServiceLoader.load(TypeAdapterFactory::class.java, RetrofitProvider::class.java.classLoader)
                .forEach {
                    gsonBuilder.registerTypeAdapterFactory(it)
                }
        return gsonBuilder
                .disableHtmlEscaping()
                .create()
    }

    /**
     * Create an implementation of the API endpoints defined by the `service` interface.
     *
     * @param service the service class
     * @param <T> the real service to apply
     * @return the real service to apply
     */
    fun <T> createService(service: Class<T>): T {
        // Retrofit returns a proxy backed by the shared client and converters; service must be an
        // interface, or Retrofit throws.
        return retrofit.create(service)
    }

    private fun getDateFormat(): String {
        return "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
    }


}
