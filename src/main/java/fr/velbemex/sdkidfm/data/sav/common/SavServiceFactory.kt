/*
 * Creates a SavService proxy from a newly built Retrofit instance on every call.
 */
package fr.velbemex.sdkidfm.data.sav.common

import javax.inject.Inject

class SavServiceFactory @Inject constructor(
    private val restClient: SavRestClient,
) {

    fun savService(): SavService = restClient.savService().create(SavService::class.java)
}
