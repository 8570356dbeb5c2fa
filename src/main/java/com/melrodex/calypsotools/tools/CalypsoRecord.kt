/*
 * CalypsoRecord holds one record's raw bits and a map of named fields built from mapping
 * descriptors. fillRecord rebuilds those fields and fills them in map order from a byte buffer,
 * and writeRecord has each field write at a running position. The private hex string value is the
 * serialized form: update copies the bits into it, and parse feeds it back through fillRecord.
 * Paths with slashes reach nested fields through each field's own lookup.
 */
package com.melrodex.calypsotools.tools

import com.melrodex.calypsotools.Convert
import com.melrodex.calypsotools.logger.Logger
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class CalypsoRecord(@Transient var parentFile: CalypsoFile? = null, @Transient var mappingfields: List<CalypsoRecordField>? = null, val recordLength: Int, val id: Int){
    @Transient
    var bits = BitArray(0)
    private var value: String = ""

    init {
        if(value.length>0) { val v = Convert.sHexToByteArray(value)!!; bits = BitArray(v) }

    }

    @Transient
    var fields: MutableMap<String, CalypsoRecordField> = mutableMapOf()

    /**
     * Each descriptor is copied so this record owns its field objects with parentRecord pointing
     * here; fields are keyed by name, so a duplicate name keeps the last copy.
     */
    init {
        mappingfields?.let {
            for (field in it) {
                val f = CalypsoRecordField(field)
                f.parentRecord = this
                fields[f.name] = f
            }
        }
    }

    fun append(path: String, data: BitArray) {
        val field = get(path)!!
        // The data is written starting just past the named field's end (bPos + len); an unknown
        // path throws through the non-null assertion.
        bits.set(field.bPos + field.len, data.size, data )
    }


    fun fillRecord(buffer: ByteArray):Boolean {
        // Fields are rebuilt so no fill state from an earlier parse survives.
        fields.clear()
        mappingfields?.let {
                    for (field in it) {
                        val f = CalypsoRecordField(field)
                        f.parentRecord = this
                        fields[f.name] = f
                    }
                }

        bits = BitArray(buffer)
        var pos = 0

        try {
            for (field in fields.values) {
                field.parentRecord = this
                // Each fill returns the width it consumed, so positions accumulate: widths 8 then
                // 16 put the third field at 24.
                pos += field.fill(buffer, pos)
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            Logger.d(TAG, "Attempting to parse data outside of record !")
            return false
        }
        // value is refreshed only when every field parsed, though bits already hold the new
        // buffer.
        update()
        return true
    }

    operator fun get(path: String): CalypsoRecordField? {
        val subPath = path.split("/").toTypedArray()
        // The first segment matches a top-level name, later ones go through the field's get; a
        // missing nested segment gives null, but a missing first segment with more segments
        // throws.
        var current = fields.values.firstOrNull { it.name == subPath[0] }
        if (subPath.size > 1) {
                for (i in 1 until subPath.size) {
                    current = current!![subPath[i]] ?: return null
                }
        }
        return current
    }

    val hexValue: String
        get() = bits.toHex()

    val isEmpty: Boolean get() {
        // A record with no fields counts as empty.
        for (field in fields.values) if (field.isFilled()) return false
        return true
    }

    fun parse() {
        val b : ByteArray = Convert.sHexToByteArray(value)!!
        fillRecord(b)
    }

    fun print(n: Int, debug: Boolean) {

        if(debug) {
            Logger.d(TAG, CalypsoFile.nesting(n) + " + Raw contents :  " + hexValue)
        }

        for (field in fields.values) field.print(n + 1, debug)
    }

    /**
     * The set overloads silently ignore paths that match no field.
     */
    fun set(path: String, value: Int) {
        val f = get(path)
        f?.let {
            it.setValue(value)
        }
    }
    fun set(offset: Int, len : Int, data : BitArray){
        bits.set(offset, len, data)
    }

    fun update() {
        value = bits.toHex()
    }

    fun writeRecord(): ByteArray? {
        var pos =0
        try {
            // Fields write at accumulating positions as in fillRecord; an out-of-range write is
            // logged, stops the loop and skips update.
            for (f in fields.values) {
                pos += f.write(pos)
            }
            update()
        }
        catch (e : IndexOutOfBoundsException){
            Logger.d(TAG, "Attempting to write data outside of record !")
        }
        return null
    }

    fun set(path: String, data: BitArray) {
        val f = get(path)
        f?.let {
            it.setValue(data)
        }
    }
    fun set(path: String, byteArray: ByteArray) {
        val f = get(path)
        f?.let {
            it.setValue(byteArray)
        }
    }
    fun set(path: String, hexString: String) {
        val f = get(path)
        f?.let {
            it.setValue(hexString)
        }
    }

    companion object {
        const val TAG = "CalypsoRecord"
    }
}
