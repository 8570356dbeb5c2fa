/*
 * Reads the configured Calypso files from a UICC through UICCService in one batch of APDUs and
 * turns the answers into a CalypsoCardReader. The DF ticketing select is sent first, followed by
 * one read per entry in readCommands. The first response supplies the select answer and, through
 * inherited helpers, the Calypso id. The second is kept as the RT answer, and each later one is
 * split into records for a file from readCommands. Null responses, service failures and exceptions
 * caught here all end in the error callback.
 */
package com.cysafen.sdk.ugap.reading.card.strategy

import android.nfc.Tag
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.extension.split
import com.cysafen.sdk.ugap.common.extension.toHex
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.apdu.model.CommandApdu
import com.cysafen.sdk.ugap.reading.card.apdu.model.ResponseApdu
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoCardReader
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.CardBinaryRecord
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.RecordData
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.RecordFile
import com.cysafen.sdk.ugap.start.operation.card.model.ContextCardOperation
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService

internal class UICCCardReader(sourceType: SourceType) : AbstractCardReader(sourceType) {

    override fun doReadFiles(tag: Tag?, consultOnly: Boolean, succeeded: (CalypsoCardReader) -> Unit,
                             error: (Failure, String) -> Unit) {
        try {

            val selectDfTicketingApdu = CommandApdu.SELECT_DF_TICKETING_APDU
            val readCommands = mutableListOf<ReadCommand>()

            for (file in ContextCardOperation.readFiles) {
                val command = CommandApdu.readMultiple(file)
                if (command != null) {
                    UGAPLogger.info("Reading file " + file.name)
                    readCommands.add(ReadCommand(file, command))
                }
            }

            // The select APDU is placed ahead of the read commands, so three read commands mean
            // four APDUs sent in a single call.
            val cmdApdus = listOf(selectDfTicketingApdu.mBytes) + readCommands.map { readCommand -> readCommand.command.mBytes }

            // Service failures pass their code and message to error unchanged.
            UICCService.sendApdu(cmdApdus, true, success = { apduResponses ->
                var responseApduList = apduResponses?.map { response -> ResponseApdu(response, 0x01) }
                if (responseApduList == null) {
                    // A null response list ends the read with SE_COMMUNICATION_ERROR, and
                    // succeeded is not called.
                    error.invoke(Failure.SE_COMMUNICATION_ERROR, Failure.SE_COMMUNICATION_ERROR.name)
                    return@sendApdu
                }

                val cardBinaryRecord = CardBinaryRecord()

                responseApduList?.let {
                    // Needs the select answer, the RT answer and at least one read answer;
                    // otherwise it succeeds with an empty id and an empty record. If apduResponses
                    // is null, the error callback is invoked above.
                    if (responseApduList.size > 2) {
                        // Clears the bit with mask 0x04 in the byte five positions before the end
                        // of the first response's data. This happens before that response's hex
                        // answer and id are read. Data shorter than five bytes throws an index
                        // exception here.
                        responseApduList[0].getData()[responseApduList[0].getData().size - 5] = (responseApduList[0].getData()[responseApduList[0].getData().size - 5].toInt() and 0x04.inv()).toByte()
                        cardBinaryRecord.answerSelectApplication = responseApduList[0].getHexData()
                        // The first response's data and this reader's type go to the inherited
                        // helper. The short id is then read back and becomes an empty string when
                        // it is null.
                        storeCalypsoIdAndTag53(responseApduList[0].getData(), type)
                        val shortCalypsoId = getOrFetchShortCalypsoId()
                        val calypsoIdToReturn = shortCalypsoId?.let { _ -> "$shortCalypsoId" } ?: ""
                        cardBinaryRecord.answerSelectFileRT = responseApduList[1].getHexData()

                        // Responses from index 2 onward are paired by position with readCommands:
                        // responses 2, 3 and 4 take the files of readCommands 0, 1 and 2. More
                        // responses than read commands throws at the index lookup.
                        val responseApduSubList = responseApduList.subList(2, responseApduList.size)

                        var i = 0
                        val recordFiles = mutableListOf<RecordFile>()
                        for (response in responseApduSubList.map { responseApdu -> responseApdu.getData() }) {
                            val recordFileCopy = RecordFile()
                            UGAPLogger.info("handle response $i")
                            val calypsoFile = readCommands[i++].file
                            recordFileCopy.sfi = calypsoFile.sfi
                            recordFileCopy.calypsoFile = calypsoFile

                            val recordDataList = mutableListOf<RecordData>()
                            // The response bytes are cut by the split extension using the file's
                            // nbRecords, and each piece becomes one hex RecordData.
                            val split = response.split(calypsoFile.nbRecords)
                            for (record in split) {
                                recordDataList.add(RecordData(record.toHex()))
                            }
                            recordFileCopy.recordData = recordDataList
                            recordFiles.add(recordFileCopy)
                        }

                        cardBinaryRecord.recordFiles = recordFiles

                        succeeded.invoke(CalypsoCardReader(calypsoIdToReturn, cardBinaryRecord))
                    } else {
                        succeeded.invoke(CalypsoCardReader("", cardBinaryRecord))
                    }
                }
            }, failed = { apduErrorCode, apduErrorMessage ->
                error.invoke(apduErrorCode, apduErrorMessage)
            })

        } catch (ex: Exception) {

            // Index errors and other exceptions differ only in their log text, which is written
            // only when a message exists; both report SE_COMMUNICATION_ERROR.
            if (ex is ArrayIndexOutOfBoundsException) {
                ex.localizedMessage?.let {
                    UGAPLogger.info("Exception on receivedApdus data : " + ex.localizedMessage)
                }
            } else {
                ex.localizedMessage?.let {
                    UGAPLogger.info("Exception on card read : " + ex.localizedMessage)
                }
            }
            error.invoke(Failure.SE_COMMUNICATION_ERROR, Failure.SE_COMMUNICATION_ERROR.name)
        }
    }
}
