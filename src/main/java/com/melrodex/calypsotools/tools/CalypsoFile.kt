package com.melrodex.calypsotools.tools

import com.melrodex.calypsotools.Convert
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A file of the card structure (MF, DF or EF) and, for an EF, the records read from the card,
 * numbered from 1.
 */
@Serializable
class CalypsoFile(@Transient var env: CalypsoEnvironment? = null) {

    enum class CalypsoFileType { MF, DF, EF }

    var name: String? = null
    var type: CalypsoFileType = CalypsoFileType.EF
    var datatype: String? = "linear"
    var recordLength: Int = 29
    var lfi: Int? = null
    var sfi: Int? = null
    var recordNumber: Int = 0
    var files: MutableList<CalypsoFile> = mutableListOf()
    var records: MutableMap<Int, CalypsoRecord> = sortedMapOf()

    /** The layout of this file's records: a field, or a field grouping the record's fields. */
    @Transient
    var activeMapping: CalypsoRecordField? = null

    @Transient
    private val fileMappings: MutableMap<String, List<CalypsoRecordField>> = mutableMapOf()

    @Transient
    var parent: CalypsoFile? = null

    val description: String
        get() = "$type ${datatype ?: ""} ${recordNumber}x$recordLength"

    val isSFIAddressable: Boolean
        get() = sfi != null

    val identifier: String
        get() = sfi?.let { "SFI %02X".format(it) } ?: lfi?.let { "LFI %04X".format(it) } ?: (name ?: "")

    val fullPath: String
        get() = (parent?.fullPath?.let { "$it/" } ?: "") + (lfi?.let { "%04X".format(it) } ?: name)

    fun addChild(child: CalypsoFile) {
        child.parent = this
        files.add(child)
    }

    fun addFileMappings(mappingName: String, fields: List<CalypsoRecordField>) {
        fileMappings[mappingName] = fields
    }

    fun getFileMappings(): Map<String, List<CalypsoRecordField>> = fileMappings

    private fun recordFields(): List<CalypsoRecordField> {
        val mapping = activeMapping ?: return emptyList()
        val group = mapping.subFields
        // A field with no bits of its own only groups the record's fields
        return if (group != null && mapping.len == 0 && mapping.type != CalypsoRecordField.FieldType.REPEAT) group.values.toList() else listOf(mapping)
    }

    /** Stores data as record id, decoded with the file's layout. */
    fun newRecord(data: ByteArray, id: Int): CalypsoRecord {
        val record = CalypsoRecord(this, recordFields(), recordLength, id)
        record.fillRecord(data)
        records[id] = record
        return record
    }

    fun newEmptyRecord(id: Int): CalypsoRecord = newRecord(ByteArray(recordLength), id)

    /** Replaces the records with recordNumber records holding the template (hex) or zeros. */
    fun buildEmptyFile(template: String? = null) {
        records.clear()
        for (id in 1..recordNumber) {
            newRecord(template?.let { Convert.sHexToByteArray(it) } ?: ByteArray(recordLength), id)
        }
    }

    operator fun get(id: Int): CalypsoRecord? = records[id]

    fun print(n: Int, debug: Boolean) {
        records.values.forEach { it.print(n + 1, debug) }
        files.forEach { it.print(n + 1, debug) }
    }

    companion object {
        fun nesting(n: Int): String = "  ".repeat(n)
    }
}
