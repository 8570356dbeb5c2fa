/*
 * Reads a Calypso card through a source-specific reader and turns the raw records it returns into
 * parsed card content. Subclasses supply doReadFiles. readToBuild and readToConsult both pair each
 * returned record with its read command, parse the pairs with RecordParser and build one
 * CardContent. readToBuild then checks environment expiry and returns a base64 copy of the card,
 * while readToConsult returns the content as JSON. The remaining methods parse a
 * select-application response as TLV, store the tag C7 value as the Calypso ID in DbManager under
 * the source type's name, put one tag 53 byte in ContextStartOperation, and read the stored ID
 * back.
 */
package com.cysafen.sdk.ugap.reading.card.strategy

import android.nfc.Tag
import android.nfc.TagLostException
import android.os.Build
import androidx.annotation.RequiresApi
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.common.extension.base64Decode
import com.cysafen.sdk.ugap.common.extension.base64EncodeToString
import com.cysafen.sdk.ugap.common.extension.hexStringToByteArray
import com.cysafen.sdk.ugap.common.extension.toHex
import com.cysafen.sdk.ugap.common.util.StringUtils
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.apdu.TLV
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.parser.RecordParser
import com.cysafen.sdk.ugap.reading.card.apdu.model.CommandApdu
import com.cysafen.sdk.ugap.reading.card.apdu.model.ResponseApdu
import com.cysafen.sdk.ugap.reading.card.callback.IRecord
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoCardReader
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.CardBinaryRecord
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.RecordData
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.RecordFile
import com.cysafen.sdk.ugap.start.operation.card.model.ContextCardOperation
import com.cysafen.sdk.ugap.start.operation.card.model.ContextStartOperation
import com.google.gson.Gson
import com.snappydb.SnappydbException
import java.io.IOException
import java.math.BigInteger
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * type selects the failure reported when no records come back and the event type used by
 * sendErrorWithFailure; it is also the DbManager namespace used by the getOrFetch methods.
 */
abstract class AbstractCardReader(var type: SourceType) {

    var enabled = false

    /**
     * Reads the card for a build operation. failed is called on an empty read, a build failure or
     * expiry, and succeeded is called only when at least one environment is still valid. The card
     * passed to succeeded has its record data re-encoded from hex to base64.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @Throws(TagLostException::class, IOException::class)
    fun readToBuild(
        tag: Tag?,
        succeeded: (calypsoCardReader: CalypsoCardReader) -> Unit,
        failed: (failure: Failure) -> Unit
    ) {
        // consultOnly is false here and true in readToConsult, so doReadFiles can tell the two
        // uses apart.
        readFiles(tag, false, succeeded = {
            val commandApduMap = mutableListOf<Pair<CommandApdu, ResponseApdu>>()
            it.cardBinaryRecord.recordFiles.forEach { record ->
                // Record numbers restart at each file
                var index: Byte = 0
                record.recordData.filter {
                    // The predicate ignores the record itself, so a file keeps either all of its
                    // records or none of them. calypsoFile must already be set, because the !!
                    // throws otherwise.
                    CommandApdu.readMultiple(record.calypsoFile!!) != null
                }.forEach { data ->
                    val apdu = CommandApdu.readMultiple(record.calypsoFile!!)
                    data.record?.let {
                        // Pre-increment makes the first record of each file number 1. A null
                        // record is skipped without taking a number, so the non-null records of a
                        // file with records [a, null, b] get numbers 1 and 2.
                        val response = ResponseApdu(it, ++index)
                        commandApduMap.add(apdu!! to response)
                    }
                }
            }
            val map = commandApduMap.filter { it.first.isRecord }

            val records = mutableListOf<IRecord>()
            val cardContent = CardContent()
            if (map.isEmpty()) {
                // Only the failed callback runs on this path. sendErrorWithFailure is not called,
                // so no event is logged.
                UGAPLogger.info("no responses found")
                val error = when (type) {
                    SourceType.SIM, SourceType.ESE -> Failure.SE_COMMUNICATION_ERROR
                    SourceType.EXTERNAL_CARD, SourceType.HCE -> Failure.CARD_COMMUNICATION_ERROR
                }
                failed(error)
            } else {
                // Each pair is parsed in order and null parse results are dropped. The CardContent
                // is built once, when the last pair has been handled.
                map.forEachIndexed { i, response ->
                    RecordParser.parser
                        .parseRecord(response.second.getRecordNumber(), response.first.getP2(), response.second.toBytes())
                        .run { if (this != null) records.add(this) }
                    if (i + 1 == map.size) {
                        try {
                            cardContent.buildIRecords(records)
                        } catch (ex: Exception) {
                            failed(Failure.CARD_COMMUNICATION_ERROR)
                            sendErrorWithFailure(
                                Failure.CARD_COMMUNICATION_ERROR,
                                Failure.CARD_COMMUNICATION_ERROR.name
                            )
                            // The return only leaves the lambda for the last element, which ends
                            // the loop without calling succeeded.
                            return@forEachIndexed
                        }
                        // Expired unless an environment end date is still ahead or cannot be checked
                        var expired = cardContent.environments?.isNotEmpty()
                        // expired starts true only for a non-empty list. An environment without an
                        // end date leaves it unchanged, so a card whose environments all lack end
                        // dates counts as expired. With two environments, one past its end date
                        // and one not yet reached, the second sets expired to false.
                        cardContent.environments!!.forEach { environmentRecord ->
                            environmentRecord.environment?.envApplicationValidityEndDate?.let { date ->
                                try {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        DateTimeFormatter.ISO_LOCAL_DATE.withLocale(Locale.FRANCE)
                                        if (LocalDate.now() >= LocalDate.parse(date)) {
                                            // Because the test is >=, an end date equal to today
                                            // counts as passed. The return moves on to the next
                                            // environment without clearing expired.
                                            return@forEach
                                        }
                                    }
                                    expired = false
                                } catch (ex: Exception) {
                                    // An end date that LocalDate.parse cannot read makes the card
                                    // count as not expired.
                                    expired = false
                                }
                            }
                        }
                        // expired is a nullable Boolean, so it must be compared with true rather
                        // than used as a condition.
                        if (expired == true) {
                            val error = Failure.CARD_ENVIRONMENT_EXPIRED
                            failed(error)
                            sendErrorWithFailure(error, error.name)
                        } else succeeded(base64Encode(it))
                    }
                }
            }
        }, error = { failure, message ->
            failed(failure)
            sendErrorWithFailure(failure, message)
        })
    }

    /**
     * Reads the card for consultation: started fires before the read, and ended receives the built
     * CardContent with its Gson JSON. No expiry check is made on this path.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @Throws(TagLostException::class, IOException::class)
    fun readToConsult(
        tag: Tag?,
        started: () -> Unit,
        ended: (json: String, cardContent: CardContent) -> Unit,
        failed: (failure: Failure) -> Unit
    ) {
        started()

        readFiles(tag, true, succeeded = {
            val commandApduMap = mutableListOf<Pair<CommandApdu, ResponseApdu>>()
            it.cardBinaryRecord.recordFiles.forEach { record ->
                // Record numbers restart at each file
                var index: Byte = 0
                record.recordData.filter {
                    CommandApdu.readMultiple(record.calypsoFile!!) != null
                }.forEach { data ->
                    val apdu = CommandApdu.readMultiple(record.calypsoFile!!)
                    data.record?.let {
                        val response = ResponseApdu(it, ++index)
                        commandApduMap.add(apdu!! to response)
                    }
                }
            }
            val map = commandApduMap.filter { it.first.isRecord }

            val records = mutableListOf<IRecord>()
            val cardContent = CardContent()
            if (map.isEmpty()) {
                UGAPLogger.info("no responses found")
                val error = when (type) {
                    SourceType.SIM, SourceType.ESE -> Failure.SE_COMMUNICATION_ERROR
                    SourceType.EXTERNAL_CARD, SourceType.HCE -> Failure.CARD_COMMUNICATION_ERROR
                }
                failed(error)
            } else {
                map.forEachIndexed { i, response ->
                    RecordParser.parser
                        .parseRecord(response.second.getRecordNumber(), response.first.getP2(), response.second.toBytes())
                        .run { if (this != null) records.add(this) }
                    if (i + 1 == map.size) {
                        try {
                            cardContent.buildIRecords(records)
                        } catch (ex: Exception) {
                            failed(Failure.CARD_COMMUNICATION_ERROR)
                            sendErrorWithFailure(
                                Failure.CARD_COMMUNICATION_ERROR,
                                Failure.CARD_COMMUNICATION_ERROR.name
                            )
                            return@forEachIndexed
                        }
                        // Gson serializes the whole CardContent object, so every field it holds
                        // appears in the JSON.
                        ended(Gson().toJson(cardContent), cardContent)
                    }
                }
            }
        }, error = { failure, message ->
            failed(failure)
            sendErrorWithFailure(failure, message)
        })

    }

    /**
     * Delegates to the subclass. succeeded and error are callbacks, so results arrive through them
     * rather than as a return value.
     */
    @Throws(IOException::class)
    fun readFiles(
        tag: Tag?,
        consultOnly: Boolean,
        succeeded: (card: CalypsoCardReader) -> Unit,
        error: (failure: Failure, message: String) -> Unit
    ) = doReadFiles(tag, consultOnly, succeeded, error)

    @Throws(IOException::class)
    abstract fun doReadFiles(
        tag: Tag?,
        consultOnly: Boolean,
        succeeded: (calypsoCardReader: CalypsoCardReader) -> Unit,
        error: (failure: Failure, message: String) -> Unit
    )

    /**
     * Turns base64 record strings into hex and drops null records. Each new RecordFile gets its
     * calypsoFile from ContextCardOperation.readFiles by matching sfi. Every sfi must be present
     * there, since first throws NoSuchElementException otherwise. cardId, cardImageSeqN and
     * lastOperationId are carried over unchanged.
     */
    fun base64Decode(calypsoCardReader: CalypsoCardReader) =
        calypsoCardReader.run {
            val files = mutableListOf<RecordFile>()
            cardBinaryRecord.recordFiles.forEach { recordFile ->
                val recordData = mutableListOf<RecordData>()
                recordFile.recordData.forEach { data ->
                    data.record?.let { record ->
                        recordData.add(
                            RecordData(
                                record.base64Decode().toHex()
                            )
                        )
                    }
                }

                files.add(RecordFile(recordFile.sfi, recordData).also { file ->
                    ContextCardOperation.readFiles.first { readFile -> readFile.sfi == file.sfi }
                        .let {
                            file.calypsoFile = it
                        }
                })
            }
            CalypsoCardReader(
                cardId,
                CardBinaryRecord(
                    cardBinaryRecord.answerSelectApplication.base64Decode()
                        .toHex(),
                    cardBinaryRecord.answerSelectFileRT.base64Decode().toHex(),
                    files, cardBinaryRecord.cardImageSeqN, cardBinaryRecord.lastOperationId
                )
            )
        }


    /**
     * Inverse of base64Decode: hex strings become bytes and then base64, for the record data and
     * both select answers. Null records are dropped, and the new RecordFile objects get no
     * calypsoFile.
     */
    fun base64Encode(calypsoCardReader: CalypsoCardReader) =
        calypsoCardReader.run {
            val files = mutableListOf<RecordFile>()
            cardBinaryRecord.recordFiles.forEach { recordFile ->
                val recordData = mutableListOf<RecordData>()
                recordFile.recordData.forEach { data ->
                    data.record?.let { record ->
                        recordData.add(
                            RecordData(
                                record.hexStringToByteArray().base64EncodeToString()
                            )
                        )
                    }
                }

                files.add(RecordFile(recordFile.sfi, recordData))
            }
            CalypsoCardReader(
                cardId,
                CardBinaryRecord(
                    cardBinaryRecord.answerSelectApplication.hexStringToByteArray()
                        .base64EncodeToString(),
                    cardBinaryRecord.answerSelectFileRT.hexStringToByteArray()
                        .base64EncodeToString(),
                    files, cardBinaryRecord.cardImageSeqN, cardBinaryRecord.lastOperationId
                )
            )
        }

    /**
     * Logs a consultation event whose type follows the source type: SIM, ESE, EXTERNAL_CARD or
     * HCE. The message is passed through StringUtils.truncate first.
     */
    fun sendErrorWithFailure(failure: Failure, message: String = "") {
        UGAPLogger.eventLog(
            when (type) {
                SourceType.SIM -> EventType.CONS_SIM
                SourceType.ESE -> EventType.CONS_ESE
                SourceType.EXTERNAL_CARD -> EventType.CONS_EC
                SourceType.HCE -> EventType.CONS_HCE
            }, null, StringUtils.truncate(message), failure, type, null, null, null, true
        )
    }

    /**
     * Both steps parse the same select response on their own, so the order between them does not
     * matter.
     */
    fun storeCalypsoIdAndTag53(apdu: ByteArray, sourceType: SourceType) {
        UGAPLogger.info(" Retrieving Calypso Id from apdu ${apdu.toHex()}")
        storeCalypsoId(apdu, sourceType)
        storeTag53(apdu, sourceType)
    }

    /**
     * The key is written whether or not tag C7 is found. An empty string is stored when it is
     * missing.
     */
    private fun storeCalypsoId(apdu: ByteArray, sourceType: SourceType) {
        getCalypsoId(apdu, sourceType)?.let {
            UGAPLogger.info(" calypsoId found $it")
            DbManager.storeObject(sourceType.name, DbKey.CALYPSO_ID.name, it)
        } ?: run {
            UGAPLogger.info(" calypsoId not found")
            DbManager.storeObject(sourceType.name, DbKey.CALYPSO_ID.name, "")
        }
    }

    /**
     * getTag53 returns only 7-byte values, so indexes 0 to 6 are in range. Only byte 2, the
     * application type, is kept in ContextStartOperation; the other bytes are only logged.
     */
    private fun storeTag53(apdu: ByteArray, sourceType: SourceType) {
        getTag53(apdu, sourceType)?.let {
            UGAPLogger.info(" TAG 53 ContextStartOperation.maxModifiedBytes ${it[0].toHex()}")
            UGAPLogger.info(" TAG 53 ContextStartOperation.chipType ${it[1].toHex()}")
            ContextStartOperation.applicationType = it[2]
            UGAPLogger.info(" TAG 53 ContextStartOperation.applicationType ${ContextStartOperation.applicationType!!.toHex()}")
            UGAPLogger.info(" TAG 53 ContextStartOperation.applicationSubType ${it[3].toHex()}")
            UGAPLogger.info(" TAG 53 ContextStartOperation.softwareIssuer ${it[4].toHex()}")
            UGAPLogger.info(" TAG 53 ContextStartOperation.softwareVersion ${it[5].toHex()}")
            UGAPLogger.info(" TAG 53 ContextStartOperation.softwareRevision ${it[6].toHex()}")
        }
    }

    /**
     * Returns the first C7 child of the FCI issuer discretionary data as a hex string, or null if
     * that template or that tag is absent.
     */
    fun getCalypsoId(apdu: ByteArray, sourceType: SourceType): String? {
        UGAPLogger.info(" Retrieving Calypso Id from apdu ${apdu.toHex()}")
        getTlvFciIssuerDiscretionaryData(apdu, sourceType)?.let { tlvFci ->
            for ((key, value) in tlvFci.getChilds()) {
                // Integer.toHexString gives lowercase hex with no leading zeros, so a tag code of
                // 0xC7 becomes "c7" and 0xBF0C becomes "bf0c".
                val tag = Integer.toHexString(key.code())
                UGAPLogger.info(" tag detected in FciIssuerDiscretionaryData$tag")
                when {
                    tag.equals("c7", ignoreCase = true) -> return value.valueAsByteArray()!!.toHex()
                }
            }
        }
        return null
    }

    /**
     * Returns the value of tag 53 only when it is exactly 7 bytes long. A value of any other
     * length is passed over and the search goes on.
     */
    private fun getTag53(apdu: ByteArray, sourceType: SourceType): ByteArray? {
        getTlvFciIssuerDiscretionaryData(apdu, sourceType)?.let { tlvFci ->
            for ((key, value) in tlvFci.getChilds()) {
                val tag = Integer.toHexString(key.code())
                when {
                    tag.equals("53", ignoreCase = true) -> value.valueAsByteArray()?.let {
                        if (it.size == 7) return it
                    }
                }
            }
        }
        return null
    }

    private fun getTlvFciIssuerDiscretionaryData(
        apdu: ByteArray,
        sourceType: SourceType
    ): TLV? {

        // Looks for the FCI proprietary template (A5) among the parsed children, then for the FCI
        // issuer discretionary data (BF0C) inside it. The first match is returned. The inner
        // loop's key, value and tag shadow the outer ones.
        for ((key, value) in TLV(apdu).getChilds()) {
            val tag = Integer.toHexString(key.code())
            UGAPLogger.info("tag detected in Select $tag")
            when {
                tag.equals("a5", ignoreCase = true) -> {
                    for ((key, value) in value.getChilds()) {
                        val tag = Integer.toHexString(key.code())
                        UGAPLogger.info(" tag detected in FciPrioritaryTemplate $tag")
                        when {
                            tag.equals("bf0c", ignoreCase = true) -> {
                                return value
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Parses the stored string as hex, so "00A1" gives 161. The empty string stored when no ID was
     * found makes BigInteger throw NumberFormatException, which gives null.
     */
    fun getOrFetchCalypsoId(): BigInteger? {
        return try {
            BigInteger(
                DbManager.getObject(
                    type.name,
                    DbKey.CALYPSO_ID.name,
                    String::class.java
                ), 16
            )
        } catch (e: NumberFormatException) {
            UGAPLogger.info(" CalypsoId not found")
            return null
        } catch (e: SnappydbException) {
            UGAPLogger.info(" CalypsoId not found")
            return null
        }
    }

    /**
     * toLong parses the stored string in base 10, not base 16. Only SnappydbException is caught
     * here.
     */
    fun getOrFetchCalypsoIdHce(): Long? {
        return try {
            DbManager.getObject(type.name, DbKey.CALYPSO_ID.name, String::class.java).toLong()
        } catch (e: SnappydbException) {
            UGAPLogger.info(" CalypsoId not found")
            return null
        }
    }

    /**
     * Removing leading zeros does not change the number: "00A1" and "A1" both give 161. Any
     * exception from the store or the parse gives null.
     */
    fun getOrFetchShortCalypsoId(): BigInteger? {
        return try {
            BigInteger(
                DbManager.getObject(
                    type.name,
                    DbKey.CALYPSO_ID.name,
                    String::class.java
                ).trimStart('0'), 16
            )
        } catch (e: Exception) {
            UGAPLogger.info(" CalypsoId not found")
            return null
        }
    }
}
