/*
 * Builds a SisApi implementation, and each api() call first builds a new Retrofit.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api

import javax.inject.Inject

class SisApiProvider @Inject constructor(
    private val retrofitProvider: SisRetrofitProvider,
) {
    fun api(): SisApi = retrofitProvider.retrofitSis().create(SisApi::class.java)
}
