/*
 * Supplies the Moshi JSON converter factory for Retrofit, creating a new one on each call.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api

import javax.inject.Inject

import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

class MoshiConverterFactoryProvider @Inject constructor() {
    fun factory(): Converter.Factory = MoshiConverterFactory.create()
}
