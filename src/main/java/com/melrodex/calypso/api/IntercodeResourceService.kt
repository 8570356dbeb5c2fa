package com.melrodex.calypso.api

import com.melrodex.calypso.logger.Logger
import com.melrodex.calypsotools.tools.IntercodeResource

/**
 * This class allow to retrieve new resources from the server
 *
 * @param api API used to reach the server endpoints
 */

class IntercodeResourceService(private val api: WaycardApi) {
    /**
     * Get resource from server.
     * @param networkId the id of the network
     * @param countryId the id of the country
     * @param currentHash the hash of the current resources
     *
     * @return the resources received from the server
     */
    suspend fun getResourcesSync(networkId: String, countryId: String, currentHash: String): IntercodeResource? {
        // The current hash is passed on to the resources request.
        Logger.d("IntercodeResourceService", "Get resources from server for $networkId - $countryId")

        when(val response = api.getResources(networkId, countryId, currentHash)){
            is Response.Success -> {
                return response.data
            }
            is Response.Error -> {
                // Errors are rethrown, not turned into null, so callers must catch them.
                throw response.exception
            }
        }

        return null
    }

}
