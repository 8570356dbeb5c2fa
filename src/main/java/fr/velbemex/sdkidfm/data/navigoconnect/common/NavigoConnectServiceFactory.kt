/*
 * Builds the NavigoConnectService implementation by calling create on what the injected rest
 * client's navigoConnectService() returns.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common

import javax.inject.Inject

class NavigoConnectServiceFactory @Inject constructor(private val restClient: NavigoConnectRestClient) {
    fun navigoConnectService(): NavigoConnectService =
        restClient.navigoConnectService().create(NavigoConnectService::class.java)
}
