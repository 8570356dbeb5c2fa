/*
 * Turns raw record bytes into typed IRecord objects by reflection. parseRecord picks a class from
 * the registered list by the id in its Record annotation and wraps the bytes in a bit stream.
 * getField then fills the annotated fields in position order, reading each primitive's bits and
 * recursing into object fields. Before a field of a class carrying ObjectHeader is read,
 * isFieldAuthorized reads that class's bitmap from the same stream and caches it, so header bits
 * and field bits are consumed interleaved in exactly this order. The stream and the bitmap cache
 * live on the instance, and parser hands out a fresh instance on every access.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.parser

import android.util.Log
import com.cysafen.sdk.ugap.common.extension.toHex
import com.cysafen.sdk.ugap.common.util.BitArrayInputStream
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectHeader
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.Record
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.TypeField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.BestContractStructure
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.BestContractTariffStructure
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Counter
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Record2020
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Record2050
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Record2069
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.Record2001
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.event.Record2010
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator.TranslatorBuilder
import com.cysafen.sdk.ugap.reading.card.callback.IRecord
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.Field
import kotlin.math.min

class RecordParser private constructor() {

    /**
     *  Objects' headers are composed of a bitmap which indicates the content of the object and its length.
     *  We store here the bitmap for each object encountered during the parsing.
     */
    private val objectHeaderBitmaps: MutableMap<Class<*>, List<Boolean>> = hashMapOf()
    /**
     * This is the shared cursor for every field read in one parse. parseRecord sets it, and
     * getField and parseBitMap read it, so those must only run after it is assigned.
     */
    private var bitStream: BitArrayInputStream? = null

    companion object {
        /**
         * The list of the different records associated with their class.
         * The id of the record is found in an annotation
         */
        private var recordTypes: MutableList<Class<out IRecord>>? =
            mutableListOf(

                Record2001::class.java,
                Record2020::class.java,
                Record2010::class.java,
                Record2069::class.java,
                Record2050::class.java
            )

        /**
         * Returns a new RecordParser on every access, so two uses of parser never share a bit
         * stream or bitmap cache.
         */
        val parser: RecordParser
            get() = RecordParser()
    }

    private fun createBitStream(bytes: ByteArray): BitArrayInputStream {
        return BitArrayInputStream(ByteArrayInputStream(bytes))
    }

    private fun getDeclaredFields(type: Class<*>): List<Field> {
        // Keeps only fields carrying PrimitiveField or ObjectField; all others are never read from
        // the stream.
        var fields = listOf(*type.declaredFields)
        fields = fields.filter {
            (it.isAnnotationPresent(PrimitiveField::class.java)
                    || it.isAnnotationPresent(ObjectField::class.java))

        }

        val orderedList = arrayListOf<Field>()

        // Sort the annotated fields by their declared position
        while (orderedList.size != fields.size) {
            fields.forEach { field ->
                val position = when {
                    field.isAnnotationPresent(PrimitiveField::class.java) ->
                        field.getAnnotation(PrimitiveField::class.java).position
                    field.isAnnotationPresent(ObjectField::class.java) ->
                        field.getAnnotation(ObjectField::class.java).position
                    else -> orderedList.size
                }
                if (position == orderedList.size) {
                    orderedList.add(field)
                }
            }
        }
        return orderedList
    }

    /**
     * Builds one instance of type through its no-argument constructor and fills its annotated
     * fields in position order from bitStream, so that order decides which bits each field
     * consumes.
     */
    private fun <OBJECT> getField(type: Class<OBJECT>): OBJECT? {
        try {
            val objectInstance = type.newInstance()
            getDeclaredFields(type).forEach { field ->
                field.isAccessible = true
                val value = when {
                    field.isAnnotationPresent(PrimitiveField::class.java) -> {
                        val annotation = field.getAnnotation(PrimitiveField::class.java)
                        // A field not allowed by the header bitmap reads no bits and keeps the
                        // value the constructor gave it.
                        if (!isFieldAuthorized(type, annotation.position, false)) {
                            return@forEach
                        }
                        val translator =
                            TranslatorBuilder.getTranslator(TypeField.fromValue(annotation.type))
                        // Reads exactly annotation.length bits and hands them to the translator
                        // chosen from the annotation's type code.
                        val bytes = bitStream!!.readBitsBytes(annotation.length)

                        translator.translate(bytes)
                    }
                    field.isAnnotationPresent(ObjectField::class.java) -> {
                        if (!isFieldAuthorized(
                                type,
                                field.getAnnotation(ObjectField::class.java).position,
                                true
                            )
                        ) {
                            return@forEach
                        }
                        // Recurses with the field's declared class, so the nested object's header
                        // and fields are read from the same stream at this point. A null result is
                        // stored as is.
                        getField(field.type)
                    }
                    else -> return@forEach
                }
                field.set(objectInstance, value)
            }
            return objectInstance
        } catch (t: Throwable) {
            return null
        }
    }

    private fun <RECORD: IRecord> getRecordId(type: Class<RECORD>): Byte {
        val annotation = type.getAnnotation(Record::class.java)
        return annotation.id
    }

    /**
     * Counter, BestContractTariffStructure and Record classes are always authorized.
     * For an object with an ObjectHeader, a field is authorized when the bitmap value at its position is true.
     */
    private fun isFieldAuthorized(
        type: Class<*>,
        currentIndex: Int,
        fromObjectHeader: Boolean
    ): Boolean {
        // Types that are always authorized
        if (listOf(
                Counter::class.java,
                BestContractTariffStructure::class.java
            ).contains(type) || type.isAnnotationPresent(Record::class.java)
        ) {
            return true;
        }

        // For BestContractStructure, every object-field check drops the cached bitmap, so a new
        // bitmap is read from the stream before that nested object is built.
        if (fromObjectHeader && type == BestContractStructure::class.java) {
            this.objectHeaderBitmaps.remove(type)
        }

        if (type.isAnnotationPresent(ObjectHeader::class.java)) {
            // The bitmap is read lazily at the first field check for the class, consuming
            // bitmapSize bits right before that field's own bits. Later checks reuse the cached
            // list.
            if (!this.objectHeaderBitmaps.containsKey(type)) {
                val annotation = type.getAnnotation(ObjectHeader::class.java)
                val bitmapSize = annotation.bitmapSize
                // A zero-size header reads nothing and allows the field without caching anything.
                if (bitmapSize == 0) return true

                var bitMap = parseBitMap(bitmapSize)
                if (type == BestContractStructure::class.java) {
                    // Reversal makes index 0 refer to the most significant bitmap bit, so 4 bits
                    // 0011 become [false, false, true, true].
                    bitMap = bitMap.reversed()
                }
                objectHeaderBitmaps[type] = bitMap
            }
            // An index beyond the bitmap throws, and getField turns that into a null result.
            return this.objectHeaderBitmaps[type]!![currentIndex]
        }

        // A class with neither an always-allowed rule nor an ObjectHeader allows none of its
        // fields.
        return false
    }

    /**
     * Reads bitMapLength bits as one number and lists them least significant first, so length 4
     * with value 0110 gives [false, true, true, false]. A read failure returns an empty list.
     */
    private fun parseBitMap(bitMapLength: Int): List<Boolean> {
        val bitmap = arrayListOf<Boolean>()
        try {
            var bitMapValue = bitStream!!.readBitsInLong(bitMapLength)
            for (i in 0 until bitMapLength) {
                bitmap.add(bitMapValue % 2 != 0L)
                bitMapValue = bitMapValue shr 1
            }
        } catch (e: IOException) {

        }
        return bitmap
    }

    /**
     * Builds base-2 text for each byte, left-padded with zeros only to width two: 0x0A gives 1010
     * and 0x01 gives 01.
     */
    fun enBinaire(bytes: ByteArray): String {
        var ch = ""
        for (hexa in getParts(bytes.toHex(), 2)) {
            val dec = hexa.toInt(16)
            val bi = dec.toString(2)
            ch += "%2s".format(bi).replace(' ', '0')
        }
        return ch
    }

    /**
     * Cuts the string into chunks of partitionSize, where the last chunk may be shorter, so ABCDE
     * with 2 gives AB, CD, E.
     */
    fun getParts(string: String, partitionSize: Int): ArrayList<String> {
        val parts = ArrayList<String>()
        val len = string.length
        var i = 0
        while (i < len) {
            parts.add(string.substring(i, min(len, i + partitionSize)))
            i += partitionSize
        }
        return parts
    }

    /**
     * Searches the registered classes in order by annotation id and returns the first match. No
     * match throws InstantiationException, which GetDataParser relies on to skip entries.
     */
    @Throws(InstantiationException::class)
    fun getRecordType(typeRecord: Byte): Class<out IRecord> {
        recordTypes!!.forEach {
            if(this.getRecordId(it) == typeRecord) {
                return it
            }
        }
        throw InstantiationException("unknown record")
    }

    /**
     * Parses apdu into the registered class for the id record. recordNumber is used only for
     * Record2020, which also gets traduct called after its fields are filled. Any exception,
     * including a null result from getField, is logged and yields null.
     */
    fun parseRecord(recordNumber: Byte, record: Byte, apdu: ByteArray): IRecord? {
        try {
            val recordType = getRecordType(record)
            UGAPLogger.info("try to parse apdu ${recordType.name} : ${apdu.toHex()}")
            // A new stream per call restarts reading at bit 0, while bitmaps cached by earlier
            // calls on this instance are kept.
            bitStream = createBitStream(apdu)
            enBinaire(apdu)
            val record = getField(recordType)
            UGAPLogger.info("finished to parse apdu ${recordType.name} : ${apdu.toHex()}")

            when(record!!.javaClass) {
                Record2020::class.java -> {
                    record as Record2020
                    record.recordNumber = recordNumber.toInt()
                    record.traduct()
                }
            }
            return record
        } catch (e: Exception) {
            Log.d("UGAP-SDK/", e.message.toString())
        }
        return null
    }
}
