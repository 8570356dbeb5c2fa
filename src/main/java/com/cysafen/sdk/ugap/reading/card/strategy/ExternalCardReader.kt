package com.cysafen.sdk.ugap.reading.card.strategy

import android.annotation.SuppressLint
import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.extension.split
import com.cysafen.sdk.ugap.common.extension.toHex
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.apdu.model.CommandApdu
import com.cysafen.sdk.ugap.reading.card.apdu.model.ResponseApdu
import com.cysafen.sdk.ugap.reading.card.nfc.helper.NfcTagTechHelper
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoCardReader
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.CardBinaryRecord
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.RecordData
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.RecordFile
import com.cysafen.sdk.ugap.start.operation.card.model.ContextCardOperation
import com.cysafen.sdk.ugap.start.operation.card.model.ContextStartOperation
import com.google.gson.Gson
import java.io.IOException
import java.util.logging.Logger

/**
 * Singleton reader for contactless cards reached through IsoDep, tagged with
 * SourceType.EXTERNAL_CARD. It selects the application, picks a DF Ticketing variant from the
 * response and reads the configured record files. The result is cached in ContextStartOperation so
 * that later calls with a null tag can reuse it.
 */
@SuppressLint("MissingPermission")
object ExternalCardReader :
    AbstractCardReader(SourceType.EXTERNAL_CARD) {
    /**
     * The outcome is reported through the succeeded or failed callbacks rather than a return
     * value. A null tag skips the card entirely and falls back to the last cached read.
     */
    @Throws(IOException::class)
    override fun doReadFiles(
        tag: Tag?,
        consultOnly:Boolean,
        succeeded: ((CalypsoCardReader) -> Unit),
        failed: ((failure: Failure, message: String) -> Unit)
    ) {
        if (tag != null) {
            val isoDep: IsoDep = IsoDep.get(tag)
            val record = CardBinaryRecord()
            // An unsupported tag technology is reported as CARD_INVALID_TYPE_ERROR without ever
            // connecting.
            if (NfcTagTechHelper.isSupportedNfcTech(tag)) {
                try {
                    // open connection
                    isoDep.connect()
                    // ====================== AID ======================
                    UGAPLogger.info("Select AID...")
                    val cmdApdu = CommandApdu.SELECT_AID_APDU_BUILD
                    val respApdu = sendAndRcv(isoDep, cmdApdu)
                    record.answerSelectApplication = respApdu.getHexData()
                    // succeeded is called inside the try, so an exception thrown by the callback
                    // reaches the catch blocks below and is then reported through failed.
                    if (respApdu.isSuccess()) {
                        val res = finishProcessing(respApdu, isoDep, record)
                        UGAPLogger.info("finihed reading : ${Gson().toJson(res)}")
                        succeeded(res)
                    }
                    else {
                        // Outside consult-only mode, a failed selection ends the read. The status
                        // pair 98/131 (decimal) is reported as INVALIDATED_CARD, and any other
                        // status as CARD_COMMUNICATION_ERROR.
                        if(!consultOnly) {
                            UGAPLogger.info("Check if card is invalidated")
                            if (respApdu.getSW1().toInt() == 98 && respApdu.getSW2().toInt() == 131) {
                                failed(Failure.INVALIDATED_CARD,Failure.INVALIDATED_CARD.name)
                                return
                            }
                            failed(Failure.CARD_COMMUNICATION_ERROR,Failure.CARD_COMMUNICATION_ERROR.name)
                            return
                        }else{
                            // In consult-only mode the card is read even though the selection
                            // failed, so finishProcessing works with the data of the failing
                            // response.
                            val res = finishProcessing(respApdu, isoDep, record)
                            UGAPLogger.info("finished reading : ${Gson().toJson(res)}")
                            succeeded(res)
                        }
                    }
                } catch (ex: TagLostException) {
                    // Log the exception
                    Logger.getLogger(ExternalCardReader::class.java.name)
                        .info("Tag lost")
                    failed(Failure.CARD_LOST_ERROR,Failure.CARD_LOST_ERROR.name)
                    return
                } catch (ex: IOException) {
                    // Log the exception
                    Logger.getLogger(ExternalCardReader::class.java.name)
                        .info("ioException")
                    failed(Failure.CARD_COMMUNICATION_ERROR,Failure.CARD_COMMUNICATION_ERROR.name)
                    return
                } catch (ex: Exception) {
                    if(ex.localizedMessage != null){
                        UGAPLogger.info("Exception on card read : "+ex.localizedMessage)
                    }
                    // Log the exception
                    Logger.getLogger(ExternalCardReader::class.java.name)
                        .info("exception")
                    failed(Failure.CARD_COMMUNICATION_ERROR,Failure.CARD_COMMUNICATION_ERROR.name)
                    return
                } finally {
                    // Runs on every path, including the returns inside the catch blocks, so the
                    // connection is closed only after the callbacks have run.
                    isoDep.close()
                }
            } else failed(Failure.CARD_INVALID_TYPE_ERROR,Failure.CARD_INVALID_TYPE_ERROR.name)
        }
        else{

            // With no tag, the card content cached by the last successful finishProcessing is
            // returned. TAG_NOT_FOUND is reported only when nothing has been read yet.
            if(ContextStartOperation.calypsoCalypsoCardContent != null) {
                val cardReader = ContextStartOperation.calypsoCalypsoCardContent!!
                UGAPLogger.info("return saved : ${Gson().toJson(cardReader)}")
                succeeded(cardReader)
            }
            else
                failed(Failure.TAG_NOT_FOUND,"Tag given is null")


        }
    }

    // Stores the card id, selects DF Ticketing and reads the record files; errors are handled by the caller
    private fun finishProcessing(
        respApdu: ResponseApdu,
        isoDep: IsoDep,
        record: CardBinaryRecord
    ): CalypsoCardReader {
        // The id must be stored before getOrFetchShortCalypsoId is asked for it. A null short id
        // becomes an empty string.
        storeCalypsoIdAndTag53(respApdu.getData(), SourceType.EXTERNAL_CARD)
        val calypsoId = getOrFetchShortCalypsoId()?.toString() ?: ""

        UGAPLogger.info("Check card type...")
        // Compares hex characters 66 and 67 of getHexData(), i.e. the 34th byte, against "90". A
        // response shorter than that makes subSequence throw, which doReadFiles catches as a
        // communication error.
        val isSocs = (respApdu.getHexData().subSequence(66,68) == "90")
        UGAPLogger.info("Card type : ${respApdu.getHexData().subSequence(66,68)}")

        // select DF Ticketing
        UGAPLogger.info("Select DF TICKETING...")
        val cmdApduSocs: CommandApdu
        val respApduDfTicketing: ResponseApdu
        if (isSocs) {
            // CommandApdu.isSocs is shared state written in both branches, so after this block it
            // always holds the type of the most recently processed card.
            CommandApdu.isSocs = isSocs
            cmdApduSocs = CommandApdu.SELECT_DF_TICKETING_SOCS_APDU
            respApduDfTicketing = sendAndRcv(isoDep, cmdApduSocs)
        } else {
            CommandApdu.isSocs = isSocs
            cmdApduSocs = CommandApdu.SELECT_DF_TICKETING_APDU
            respApduDfTicketing = sendAndRcv(isoDep, cmdApduSocs)
        }
        // Only the hex answer is kept. Reading continues whatever status this selection returned.
        record.answerSelectFileRT = respApduDfTicketing.getHexData()

        // The last byte of the AID response data chooses the reading mode: 0x01 uses
        // multiple-record reads, and any other value uses single reads. Empty data makes last()
        // throw.
        val recordFilesTmp = when (byteArrayOf(respApdu.getData().last()).toHex()) {
            "01" -> readFilesMultiple(isoDep, isSocs) // multiple mode
            else -> readFilesSimple(isoDep, isSocs) // single mode
        }
        // The result is also cached in ContextStartOperation.calypsoCalypsoCardContent, which the
        // null-tag branches of doReadFiles and readCalypsoId return.
        return CalypsoCardReader(calypsoId, record.apply { recordFiles = recordFilesTmp }).also {
            ContextStartOperation.apply {
                calypsoCalypsoCardContent = it
            }
        }
    }

    @Throws(IOException::class)
    fun readCalypsoId(tag: Tag?): String?{
        if(tag != null) {
            val isoDep: IsoDep = IsoDep.get(tag)
            if (NfcTagTechHelper.isSupportedNfcTech(tag)) {
                try {
                    val isConnected = isoDep.isConnected
                    if (!isConnected) {
                        // open connection
                        isoDep.connect()
                    }

                    // ====================== AID ======================
                    val cmdApdu: CommandApdu
                    val respApdu: ResponseApdu
                    UGAPLogger.info("Select AID...")
                        cmdApdu = CommandApdu.SELECT_AID_APDU_BUILD
                        respApdu = sendAndRcv(isoDep, cmdApdu)
                        if (respApdu.isSuccess()) {
                            val calypsoId = getCalypsoId(respApdu.getData(), SourceType.EXTERNAL_CARD)

                            return calypsoId

                        } else return null
                }catch (ex: Exception) {
                    UGAPLogger.info("Failed CalypsoID reading : ${ex.message}")
                    return null
                }
                finally {
                    // Closes the connection even when it was already open before this call.
                    isoDep.close()
                }
            } else return null
        }
        else{
            if(ContextStartOperation.calypsoCalypsoCardContent != null) {
                val cardReader = ContextStartOperation.calypsoCalypsoCardContent!!
                UGAPLogger.info("return saved : ${Gson().toJson(cardReader.cardId)}")
                return cardReader.cardId
            }
        }
        return null
    }

    @Throws(IOException::class)
    fun readFilesMultiple(isoDep: IsoDep, isSOCS: Boolean): MutableList<RecordFile> {
        val recordFilesTmp = mutableListOf<RecordFile>()
        // get files to read from static data
        val readFiles = if (isSOCS) ContextCardOperation.readFilesSocs else ContextCardOperation.readFiles
        // Each configured file yields one RecordFile, in configuration order. recordData stays
        // unset when readMultiple builds no command.
        readFiles.forEach { calypsoFile ->
            val recordFile = RecordFile()
            recordFile.sfi = calypsoFile.sfi
            recordFile.calypsoFile = calypsoFile

            // Read file in multiple mode
            val cmdApdu1 = CommandApdu.readMultiple(calypsoFile)
            if (cmdApdu1 != null) {

                UGAPLogger.info("Read Multiple Record File : ${calypsoFile.name}")
                val respApdu1 = sendAndRcv(isoDep, cmdApdu1).getData()

                // empty answer: read each record one by one
                val recordsList = if (respApdu1.toHex().isNotEmpty()) respApdu1.split(calypsoFile.nbRecords)
                else (1..calypsoFile.nbRecords).mapNotNull { recordNumber ->
                    val cmdApdu2 = CommandApdu.readSimple(calypsoFile, recordNumber)
                    cmdApdu2?.let { cmdApdu2 ->
                        val respApdu2 = sendAndRcv(isoDep, cmdApdu2).getData()
                        respApdu2
                    }
                }

                val recordData = recordsList.map { record -> RecordData(record.toHex()) }
                recordFile.recordData = recordData
            }
            recordFilesTmp.add(recordFile)
        }
        return recordFilesTmp
    }

    @Throws(IOException::class)
    fun readFilesSimple(isoDep: IsoDep, isSOCS: Boolean): MutableList<RecordFile> {
        val recordFilesTmp = mutableListOf<RecordFile>()
        // get files to read from static data
        val readFiles = if (isSOCS) ContextCardOperation.readFilesSocs else ContextCardOperation.readFiles
        readFiles.forEach { calypsoFile ->
            val recordFile = RecordFile()
            recordFile.sfi = calypsoFile.sfi
            recordFile.calypsoFile = calypsoFile
            val recordData = mutableListOf<RecordData>()

            // Record numbers here run from 0 to nbRecords-1, e.g. 0, 1 and 2 for nbRecords 3, and
            // are passed as-is to readFileApdu. Null commands are skipped, so recordData may hold
            // fewer entries than nbRecords.
            for (recordNumber in 0 until calypsoFile.nbRecords) {
                val cmdApdu = CommandApdu.readFileApdu(calypsoFile, recordNumber)
                if (cmdApdu != null) {
                    UGAPLogger.info("Read Single Record File : ${calypsoFile.name} record number $recordNumber")
                    val respApdu = sendAndRcv(isoDep, cmdApdu).getData()
                    recordData.add(RecordData(respApdu.toHex()))
                }
            }

            // Unlike the multiple-mode reader, recordData is always assigned here, possibly as an
            // empty list.
            recordFile.recordData = recordData
            recordFilesTmp.add(recordFile)
        }
        return recordFilesTmp
    }

    @Throws(TagLostException::class, IOException::class)
    fun sendAndRcv(isoDep: IsoDep, cmdApdu: CommandApdu): ResponseApdu {
        UGAPLogger.info("sendAndRcv C-APDU $cmdApdu")

        // transceive blocks until the card answers and throws TagLostException or IOException on
        // failure. These are not caught here, so they propagate to the callers' catch blocks.
        val rsp: ByteArray = isoDep.transceive(cmdApdu.toBytes())
        val respApdu = ResponseApdu(rsp, 1)
        UGAPLogger.info("sendAndRcv R-APDU $respApdu")

        return respApdu
    }
}
