package com.melrodex.calypso.resources

import com.melrodex.calypso.api.InitService
import com.melrodex.calypso.api.IntercodeResourceService
import com.melrodex.calypso.logger.Logger
import com.melrodex.calypsotools.resources.ICalypsoResourcesLoader
import com.melrodex.calypsotools.tools.IntercodeResource
import com.melrodex.calypsotools.tools.Network
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json

/**
 * Fournit les resources associées aux cartes Calypso
 *
 * @param filesProvider Permet de lire et écrire les fichiers
 * @param intercodeResourceService Webservice permettant de récupérer les resources à Intercode
 * @param initService Wibservice permettant de récupérer la configutaion serveur nécessaire
 * @param serviceId Identifiant de l'application
 * @param callback sera appelé une fois que les fichiers nécessaires sont disponibles sur le device
 */
class MobileCalypsoResourcesLoader(
    private val filesProvider: FilesProvider,
    private val intercodeResourceService: IntercodeResourceService,
    internal val initService: InitService,
    serviceId: String,
    callback: (Boolean) -> Unit
) : ICalypsoResourcesLoader {

    var conf: WaycardConfig? = null

    init {
        // On init les resources
        initResources(serviceId, callback)
    }

    /**
     * Vérifie que les fichiers nécessaires sont prés.
     *
     * @param conf   Conf de l'application telle qu'elle est retournée par le serveur d'init.
     * @return   true si les fichiers sont prés sinon false
     */
    private fun areResourcesReady(conf: WaycardConfig?): Boolean {

        return if(conf == null) {
            false
        } else {
            // Only the primary network's file is checked, not every entry of conf.networks.
            filesProvider.fileExist(buildResourceName(conf.network.country.id, conf.network.id))
        }
    }

    override fun getCardStruct(networkId: String, countryId: String): String {

        return filesProvider.getFileContentAsString(buildResourceName(countryId, networkId))
    }

    /**
     * Construit le nom du fichier de ressource à partir l'id du pays et l'id du réseau.
     *
     * @param countryId IdPays
     * @param networkId IdRéseau
     * @return Chemin vers le fichier de ressource
     */
    private fun buildResourceName(countryId: Int, networkId: Int): String {

        return buildResourceName(countryId.toString(), networkId.toString())
    }

    /**
     * Country comes before network in the path, e.g. "calypso-resources/250/1/cardstruct.json".
     */
    private fun buildResourceName(countryId: String, networkId: String): String {

        return "calypso-resources/$countryId/$networkId/cardstruct.json"
    }

    /**
     * Fait le nécessaire pour télécharger un fichier de ressource.
     *
     * @param countryId       Id du pays dont les resources sont à récupérer
     * @param networkId       Id du réseau dont les resources sont à récupérer
     * @param resourceName    Nom du fichier de ressource à charger
     * @param currentVersion  Version actuelle du fichier à charger
     */
    internal suspend fun fetchResource(countryId: String, networkId: String, resourceName: String, currentVersion: String) {

        val newResource: IntercodeResource? =
            intercodeResourceService.getResourcesSync(networkId, countryId, currentVersion)

        // A null result leaves both the file and its version untouched.
        if (newResource != null) {
            // With "calypso-resources/250/1/cardstruct.json", dir is "calypso-resources/250/1" and
            // fileName is "/cardstruct.json", which keeps the slash. A name without '/' makes
            // substring throw.
            val dir = resourceName.substring(0, resourceName.lastIndexOf('/', resourceName.length))
            val fileName = resourceName.substring(resourceName.lastIndexOf('/', resourceName.length))
            Logger.d(TAG, "File $resourceName updated to version ${newResource.version}")

            // On sauvegarde le fichier de ressources
            filesProvider.writeFile(dir, fileName, Json.encodeToString(IntercodeResource.serializer(), newResource))
            // The version is written after the content, so a failed content write leaves the old
            // version and the next run asks again.
            saveVersionForFile(dir, fileName, newResource.version)
        }
    }

    internal fun getFileVersion(filePath: String): String {

        val versionFileName = "$filePath-version"

        if (!filesProvider.fileExist(versionFileName)) {
            // Without a version file, "0" is sent as the current version.
            return "0"
        }
        return filesProvider.getFileContentAsString(versionFileName)
    }

    /**
     * Charge la configuration de l'application à partir du fichier de conf local, s'il existe.
     *
     * @param serviceId Identifiant de l'application.
     * @return La configuration convertie en WaycardConfig, ou null.
     */
    private fun getConfig(serviceId: String): WaycardConfig? {

        val configAsString = loadLocalConfigAsString(serviceId)

        if (configAsString.isEmpty()) {
            return null
        }

        Logger.d(TAG, "Config found: $configAsString")

        // A malformed config is handled like a missing one, so init waits for the server config.
        return try {
            Json.decodeFromString(WaycardConfig.serializer(), configAsString)
        } catch(e: Exception) {
            null
        }
    }

    /**
     * Initialise les ressources nécessaires à l'application
     *
     * @param serviceId Identifiant de l'application
     * @param callback fonction qui sera rappelée quand les ressources seront créées
     */
    private fun initResources(serviceId: String, callback: (Boolean) -> Unit) {

        var callbackCalled = false
        var resourcesLoaded = true
        var resourcesReady = false

        //On récupére la configuration
        conf = getConfig(serviceId)

        // Les fichiers de ressources nécessaires sont chargés
        if (areResourcesReady(conf)) {
            // The callback can report true here from the local config and files, before the server
            // refresh and downloads below have run.
            callbackCalled = true
            callback(true)
        }

        // runBlocking holds the constructor's thread until the config refresh and every download
        // have finished, even when the callback has already fired.
        runBlocking {
            // On fait l'init pour avoir la config la plus à jour, sauvegarde celle ci si non nulle
            val configJob = launch {
                val newConfig = initService.initSync(serviceId)

                if (newConfig != null) {
                    saveConfig(newConfig)
                    conf = newConfig
                }
            }

            // Sans configuration locale exploitable, on attend celle du serveur
            if (conf == null || conf!!.networks.isEmpty()) {
                // The server config is awaited only when there is no usable local config.
                // Otherwise the downloads below may still run against the local network list.
                configJob.join()
            }

            // On fait une itération sur les fichiers nécessaires et on les télécharge s'ils n'existent pas encore ou si une nouvelle version existe
            val resourcesJob = launch {

                // With no config from either source, nothing is downloaded and the callback gets
                // false.
                val currentConf = conf ?: return@launch
                for (network in currentConf.networks) {
                    val resourceName = buildResourceName(network.country.id, network.id)

                    Logger.d(TAG, "Updating file $resourceName")
                    try {
                        fetchResource(
                            network.country.id.toString(),
                            network.id.toString(),
                            resourceName,
                            getFileVersion(resourceName)
                        )
                    } catch (e: Exception) {
                        Logger.e(TAG, "Something went wrong while updating resources")
                        // A failing network does not stop the loop, so the remaining networks are
                        // still fetched.
                        resourcesLoaded = false
                    }
                }
                Logger.d(TAG, "Resources update done")
            }

            resourcesJob.join()
            configJob.join()

            if (!callbackCalled) {
                // This is only reached when the files were not ready at start, so the callback
                // runs exactly once. The result depends on a config existing and on the files
                // being present or the downloads having succeeded.
                resourcesReady = areResourcesReady(conf)
                callback(conf != null && (resourcesReady || resourcesLoaded))
            }
        }
    }

    /**
     * Charge la config de l'application à partir du fichier de conf local.
     *
     * @param serviceId Identifiant de l'application
     * @return Le contenu du fichier de conf.
     */
    private fun loadLocalConfigAsString(serviceId: String ): String {

        // Reading matches saveConfig only when the saved conf.serviceId equals the serviceId given
        // here.
        val configFileName = "./$serviceId.conf"

        return if (filesProvider.fileExist(configFileName)) {
            filesProvider.getFileContentAsString(configFileName)
        }
        else ""
    }

    /**
     * Sauvegarde la configuratin dans le fichier conf de l'application.
     *
     * @param conf Configuration de l'application à sauvegarder.
     */
    internal fun saveConfig(conf: WaycardConfig) {
        val configFileName = "${conf.serviceId}.conf"

        filesProvider.writeFile("./", configFileName, Json.encodeToString(WaycardConfig.serializer(), conf))
    }

    /**
     * Sauvegarde la version du fichier donné.
     *
     * @param dirPath  Répertoire contenant le fichier de ressource
     * @param fileName Nom du fichier de ressource
     * @param version  Version du fichier de ressource
     */
    private fun saveVersionForFile(dirPath: String, fileName: String, version: String) {
        filesProvider.writeFile(dirPath, "$fileName-version", version)
    }

    /**
     * Supprime les fichiers de ressources relatifs à la liste de réseaux donnée.
     *
     * @param networks Liste de réseaux à supprimer
     */
    fun clearResources(networks: List<Network>) {
        for (network in networks) {
            val resourceName = buildResourceName(network.country.id, network.id)
            // The resource file and its "-version" file are both removed.
            filesProvider.deleteFile(resourceName)
            filesProvider.deleteFile("$resourceName-version")
        }
    }

    companion object {
        const val TAG = "CalypsoResourcesLoader"
    }
}
