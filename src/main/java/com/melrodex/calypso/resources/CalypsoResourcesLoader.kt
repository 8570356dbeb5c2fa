/*
 * Finds and removes Calypso card-structure JSON files in app storage, using FilesProvider for all
 * file access. Reads and deletes both build their paths with buildResourceName, so they always
 * point at calypso-resources/<country>/<network>/cardstruct.json.
 */
package com.melrodex.calypso.resources

import com.melrodex.calypso.logger.Logger
import com.melrodex.calypsotools.resources.ICalypsoResourcesLoader
import com.melrodex.calypsotools.tools.Network
import kotlinx.serialization.json.Json

internal class CalypsoResourcesLoader(
    private val filesProvider: FilesProvider
) : ICalypsoResourcesLoader {

    companion object {
        const val TAG = "CalypsoResourcesLoader"
    }

    override fun getCardStruct(networkId: String, countryId: String) =
        filesProvider.getFileContentAsString(buildResourceName(countryId, networkId))

    /**
     * Turns numeric ids into decimal text so the path matches the String form; for example, 250
     * and 1 give calypso-resources/250/1/cardstruct.json.
     */
    private fun buildResourceName(countryId: Int, networkId: Int) = buildResourceName(countryId.toString(), networkId.toString())
    
    private fun buildResourceName(countryId: String, networkId: String) = "calypso-resources/$countryId/$networkId/cardstruct.json"

    private fun getConfig(serviceId: String): WaycardConfig? {
        val config = loadLocalConfigAsString(serviceId)

        // A missing file also comes back as an empty string, so a missing config and an empty
        // config both give null instead of reaching the decoder.
        if(config.isEmpty()) {
            return null
        } else {
            Logger.d(TAG, "Config found: $config")
            // Content that is not valid WaycardConfig JSON makes decodeFromString throw.
            return  Json.decodeFromString<WaycardConfig>(config)
        }
    }

    private fun loadLocalConfigAsString(serviceId: String): String {
        val localConfigPath = "./$serviceId.conf"

        return if(filesProvider.fileExist(localConfigPath)) {
            filesProvider.getFileContentAsString(localConfigPath)
        } else {
            ""
        }
    }

    /**
     * Deletes only each network's cardstruct.json and leaves its folders in place; a file that is
     * not there is passed over with no error.
     */
    fun clearResources(networks: List<Network>) = networks.forEach {
        val resourceName = buildResourceName(it.country.id, it.id)
        filesProvider.deleteFile(resourceName)
    }
}
