package com.melrodex.calypsotools.tools

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json

/**
 * The card structure of one network (its files, with the records read from a card) and the
 * network's fares, profiles and topology.
 */
@Serializable
class CalypsoEnvironment {

    var aid: String? = null

    /** The files under the card application. */
    var files: MutableList<CalypsoFile> = mutableListOf()

    /** Counter values to write, as hex, by counter number. */
    val counters: MutableMap<Int, String> = mutableMapOf()

    @Transient
    private var network: Network? = null

    @Transient
    private var fares: Map<Int, String> = emptyMap()

    @Transient
    private var calypsoStream: CalypsoStream? = null

    fun loadStructure(
        masterFile: CalypsoFile,
        network: Network,
        fares: Map<Int, String>,
        topology: Topology,
        profiles: Map<Int, String>,
        aid: String
    ) {
        this.network = network
        this.fares = fares
        this.aid = aid
        files = masterFile.files
    }

    fun getNetwork(): Network? = network

    fun getFareName(fareId: Int): String? = fares[fareId]

    fun setCalypsoStream(stream: CalypsoStream) {
        calypsoStream = stream
    }

    /** Reads the card through the stream set with setCalypsoStream. */
    @Throws(Exception::class)
    fun parse() {
        calypsoStream!!.parse(this)
    }

    fun getStartupInfo(): StartupInfo? = calypsoStream?.getInfo()

    /** Drops the records read from a previous card. */
    fun purgeFilesContents() {
        allFiles().forEach { it.records.clear() }
        counters.clear()
    }

    private fun allFiles(from: List<CalypsoFile> = files): List<CalypsoFile> =
        from.flatMap { listOf(it) + allFiles(it.files) }

    /** Every file of the structure with that name, whatever its case. */
    fun getFiles(name: String): List<CalypsoFile> = allFiles().filter { it.name.equals(name, ignoreCase = true) }

    fun getFile(name: String): CalypsoFile? = getFiles(name).firstOrNull()

    operator fun get(name: String): CalypsoFile? = getFile(name)

    fun get(name: String, recordId: Int): CalypsoRecord? = getFile(name)?.records?.get(recordId)

    fun getFileBySfi(sfi: Int): CalypsoFile? = allFiles().firstOrNull { it.sfi == sfi }

    /** The record layouts of the contract files, by mapping name. */
    fun getContractMappings(): Map<String, List<CalypsoRecordField>> =
        getFiles("contracts").flatMap { it.getFileMappings().entries }.associate { it.key to it.value }

    fun toJson(): String? = Json.encodeToString(serializer(), this)
}
