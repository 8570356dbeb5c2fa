/*
 * Builds a CalypsoEnvironment for one transit network from JSON resources: the card's file tree,
 * fares, profiles and topology. loadEnvironment(aid) finds the network whose AID list holds the
 * value, then loadEnvironment(network) calls loadCardStructure. That call decodes the resource
 * into resourceIntercode and records its aid. The fares, profiles and topology loaders then read
 * from that same decoded object, so they depend on loadCardStructure running first.
 * loadEnvironmentFromJson decodes a serialized environment, builds a fresh one for its aid and
 * copies the stored record hex values into it.
 */
package com.melrodex.calypsotools.tools

import com.melrodex.calypso.nfcreader.WaycardError
import com.melrodex.calypso.nfcreader.ErrorCode
import com.melrodex.calypsotools.Convert
import com.melrodex.calypsotools.logger.Logger
import com.melrodex.calypsotools.resources.ICalypsoResourcesLoader
import java.io.FileNotFoundException
import kotlinx.serialization.json.Json

class CalypsoInstanceLoader(private val resourcesLoader: ICalypsoResourcesLoader){

    /**
     * Read once in init and never reassigned afterwards.
     */
    private var networkList: List<Network>
    /**
     * Set only by loadCardStructure; reading it earlier, as the three loadNetwork* methods do,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var resourceIntercode: IntercodeResource
    /**
     * AID of the most recently decoded card structure; loadEnvironment(network) passes it to
     * loadStructure.
     */
    private var aid:String = ""

    init {
        Logger.d(TAG,"loadEnvironmentList")

        networkList = ICalypsoResourcesLoader.getSupportedNetworks()
        Logger.d(TAG,"network items loaded -> ${networkList?.size}")
    }

    fun getSupportedNetworks():List<Network>{
        return networkList
    }

    /**
     * Recursively converts a resource FileItem into a CalypsoFile. A type string other than DF, EF
     * or MF leaves the default type. lfi and sfi are parsed as hex ("1F" gives 31), while
     * recordLength and records are parsed as decimal.
     */
    private fun buildCalypsoFile(env:CalypsoEnvironment, cardFile: FileItem) : CalypsoFile {
        val newFile = CalypsoFile(env)

        cardFile?.let {
            newFile.name = it.name
            when (it.type) {
                "DF" -> newFile.type = CalypsoFile.CalypsoFileType.DF
                "EF" -> newFile.type = CalypsoFile.CalypsoFileType.EF
                "MF" -> newFile.type = CalypsoFile.CalypsoFileType.MF
            }

            newFile.datatype = it.datatype ?: "linear"
            it.recordLength?.let { newFile.recordLength = it.toInt() }
            it.lfi?.let { newFile.lfi = it.toInt(16) }
            it.sfi?.let { newFile.sfi = it.toInt(16) }
            it.records?.let { newFile.recordNumber = it.toInt() }

            // Every named mapping is registered, but activeMapping is overwritten on each pass, so
            // the first field of the last mapping stays active. A mapping with no fields makes
            // first() throw NoSuchElementException.
            it.mappings?.let{mapList->
                mapList.forEach {aMapping->
                    val mapFields = buildMappingList(env, aMapping.fields)
                    newFile.addFileMappings(aMapping.name, mapFields)
                    newFile.activeMapping = mapFields.first()
                }
            }

            // Runs after the mappings, so a non-empty direct field list replaces the active
            // mapping; these fields are not registered under any mapping name.
            it.fields?.let {
                if(it.size > 0){
                    val mapFields = buildMappingList(env, it)
                    newFile.activeMapping = mapFields.first()
                }
            }

            // Children are built depth-first in resource order.
            it.files?.let { files->
                files.forEach {
                    val aChild = buildCalypsoFile(env, it)
                    newFile.addChild(aChild)
                }
            }
        }

        return newFile
    }

    /**
     * A null field list yields an empty list; each top-level field is parsed with no parent.
     */
    private fun buildMappingList(env: CalypsoEnvironment, fields: List<FieldItem>?): List<CalypsoRecordField>{
        val mapFields = mutableListOf<CalypsoRecordField>()

        fields?.let{
            it.forEach {
                mapFields.add(parseField(env, it, null))
            }
        }

        return mapFields
    }

    /**
     * Returns the first network whose aids list contains the exact string, so the match is
     * case-sensitive.
     */
    private fun findNetworkByAid(aid: String):Network?{
        networkList?.forEach {
            if(it.aids.contains(aid))
                return it
        }
        return null
    }

    /**
     * Recurses through nested fields. The last constructor argument is true whenever the item has
     * a sub-field list, even an empty one; each sub-field is keyed by its name.
     */
    private fun parseField(env: CalypsoEnvironment, field: FieldItem, parent: CalypsoRecordField?): CalypsoRecordField{
        var newField = CalypsoRecordField(field.name, CalypsoRecordField.getFieldTypeFromString(field.type), parent, field.length, field.fields != null)

        field.fields?.let {
            it.forEach {
                val subField = parseField(env, it, newField)
                newField.addSubField(subField.name.toString(), subField)
            }
        }
        return newField
    }


    @Throws(WaycardError::class, FileNotFoundException::class)
    fun loadCardStructure(countryId: Int, networkId: Int, env: CalypsoEnvironment): CalypsoFile{
        Logger.d(TAG, "loadCardStructure")

        var cardStructure = resourcesLoader.getCardStruct(networkId.toString(), countryId.toString())
        if(cardStructure.length == 0){
            throw WaycardError(ErrorCode.DATA_NOT_INITIALIZED, "Resources are not ready. It's necessary to connect at least once to initialize it.")
        }
        resourceIntercode = format.decodeFromString(IntercodeResource.serializer(), cardStructure);
        aid = resourceIntercode.cardStructure.aid
        val masterFile = buildCalypsoFile(env, resourceIntercode.cardStructure.masterFile)

        return masterFile
    }

    @Throws(Exception::class)
    fun loadEnvironment(network:Network):CalypsoEnvironment{
        try {
            Logger.d(TAG,"loadEnvironment for network ${network?.name}")
            var parsedEnv = CalypsoEnvironment()

            Logger.d(TAG,"Loading card structure...")
            var masterFile = loadCardStructure(network.country.id, network.id, parsedEnv)

            Logger.d(TAG,"Loading network profiles...")
            val profileList = loadNetworkProfiles(network.country.id, network.id)

            Logger.d(TAG,"Loading network fares...")
            val faresMap = loadNetworkFares(network.country.id, network.id)
            Logger.d(TAG,"Loading network topology...")
            val topology = loadNetworkTopology(network.country.id, network.id)
            parsedEnv.loadStructure(masterFile, network, faresMap, topology, profileList, aid)

            return parsedEnv

        } catch (e:WaycardError){
            throw e
        } catch (e: Exception) {
            throw WaycardError(ErrorCode.INVALID_DATA, "Env loading failed. $e")
        }
    }

    @Throws(Exception::class)
    fun loadEnvironmentFromJson(jsonEnv:String):CalypsoEnvironment{
        val jsonDecoder = Json { ignoreUnknownKeys = true }
        var jsonMarker = jsonDecoder.decodeFromString(CalypsoEnvironment.serializer(), jsonEnv);

        var env  = loadEnvironment(jsonMarker.aid!!)

        // Update environment with marker info
        var envFileInLoaded = env.getFile("Environment")!!
        var envFileInMarker = jsonMarker.getFile("Environment")!!
        // Both environments must contain an Environment file; only record 1 is copied.
        val hexEnvFiled = envFileInMarker.records[1]?.hexValue
        envFileInLoaded.newRecord(Convert.sHexToByteArray(hexEnvFiled)!!, 1)

        // BestContract may be absent from the loaded environment
        var bestContractFileInLoaded = env.getFile("BestContract")
        // The marker must contain BestContract whenever the loaded environment does.
        bestContractFileInLoaded?.let { bcFile ->
            var bestContractFileInMarker = jsonMarker.getFile("BestContract")!!
            val hexBCFiled = bestContractFileInMarker.records[1]?.hexValue
            bcFile.newRecord(Convert.sHexToByteArray(hexBCFiled)!!, 1)
        }

        // Environment and BestContract were already copied above and are skipped. For every other
        // file, record i+1 is copied for i from 0 to recordNumber-1 while the marker holds enough
        // entries. For example, with recordNumber 3 and 2 marker records, records 1 and 2 are
        // copied.
        env.files.forEach { aFile ->
            if (aFile.name.equals("Environment", true)) return@forEach
            if (aFile.name.equals("BestContract", true)) return@forEach

            for (i in 0 until aFile.recordNumber) {

                val mFile = jsonMarker.getFile(aFile.name!!)
                // The check compares the record count, not the keys present.
                if (mFile == null || mFile.records.size < i+1) continue

                mFile?.let { mf ->
                    var rData = mf?.records?.get(i+1)?.hexValue
                    aFile?.newRecord(Convert.sHexToByteArray(rData)!!, i+1)
                }
            }
        }
        return env
    }

    /**
     * Both ids are ignored; the result comes from the last decoded card structure, as in the two
     * methods below.
     */
    fun loadNetworkFares(countryId: Int, networkId: Int):Map<Int,String>{
        Logger.d(TAG,"loadNetworkFares")
        return resourceIntercode.fares
    }

    fun loadNetworkProfiles(countryId: Int, networkId: Int):Map<Int,String>{
        Logger.d(TAG,"loadNetworkProfiles")
        return resourceIntercode.profiles
    }

    fun loadNetworkTopology(countryId: Int, networkId: Int):Topology{
        Logger.d(TAG,"loadNetworkTopology")
        return resourceIntercode.topology
    }

    @Throws(Exception::class)
    fun loadEnvironment(aid:String):CalypsoEnvironment{
        // Uppercased only for logging; the lookup uses aid as given.
        var envId:String = aid.uppercase()
        Logger.d(TAG,"loadEnvironment for aid ${envId}")

        var network = findNetworkByAid(aid)
        if(network == null)
            throw WaycardError(ErrorCode.INVALID_DATA,"Not network found for aid ${envId}")
        return loadEnvironment(network)
    }

    /**
     * Always returns null, whatever the arguments.
     */
    fun loadCalypsoFile(value: Any?, name: String?): CalypsoFile? {
        return null
    }

    /**
     * Always returns null, whatever the arguments.
     */
    fun loadCalypsoRecordField(value: Any?, parent: CalypsoRecordField?): CalypsoRecordField? {
        return null
    }

    // JSON format used to decode the card structure resources
    val format: Json = kotlinx.serialization.json.Json {
        ignoreUnknownKeys = true
        // Lenient mode also accepts relaxed JSON, such as unquoted strings.
        isLenient = true
    }

    companion object {
        const val TAG = "CalypsoInstanceLoader"
    }
}
