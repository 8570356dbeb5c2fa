/*
 * Assembles the SIS Retrofit instance from the provided base URL, the Moshi converter and the SIS
 * OkHttp client. Each call builds a new Retrofit and a new client.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api

import fr.velbemex.sdkidfm.data.catalogugap.common.UrlProvider

import javax.inject.Inject

import retrofit2.Retrofit

class SisRetrofitProvider @Inject constructor(
    private val sisOkHttpClientProvider: SisOkHttpClientProvider,
    private val converterFactory: MoshiConverterFactoryProvider,
    private val urlProvider: UrlProvider,
) {
    fun retrofitSis(): Retrofit {
        // Retrofit rejects a base URL whose path does not end in "/".
        return Retrofit.Builder()
            .baseUrl(urlProvider.getBaseUrl())
            .addConverterFactory(converterFactory.factory())
            .client(sisOkHttpClientProvider.client())
            .build()
    }
}
