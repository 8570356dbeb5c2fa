package com.melrodex.calypso.api

import com.melrodex.calypso.logger.Logger
import com.melrodex.calypso.resources.WaycardConfig
import com.melrodex.calypsotools.tools.Country
import com.melrodex.calypsotools.tools.Network

/**
 * This class allow to retrieve configuration from the server
 *
 * @param api API used to reach the server endpoints
 */

class InitService(private val api: WaycardApi){

    /**
     * Get configuration from server.
     * @param serviceId the id of the service
     *
     * @return the configuration received from the server, or null on error
     */
    suspend fun initSync(serviceId: String): WaycardConfig? {
        Logger.d("InfoService", "Init for service $serviceId")

        when(val response = api.initService()){
            is Response.Success -> {
                // A null body makes the !! throw here instead of returning null.
                Logger.d("InfoService", "Config received, contains ${response.data!!.response.supportedStructures.size} structures")

                // countryId is wrapped in a Country, and the network is built from the reply's
                // country, network id and AIDs.
                val config = WaycardConfig(
                    serviceId = serviceId,
                    network = Network(country = Country(response.data.response.countryId), id = response.data.response.networkId,
                        aids = response.data.response.aids),
                    networks = response.data.response.supportedStructures,
                    isBlacklisted = response.data.response.blacklisted)

                return config
            }
            is Response.Error -> {
                // The error is only logged, so the caller gets null from the final return.
                Logger.e("InfoService", "Waycard init error: ${response.exception.message}")
            }
        }

        return null
    }

}
