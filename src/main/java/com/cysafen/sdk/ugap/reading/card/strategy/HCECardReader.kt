/*
 * Builds a CalypsoCardReader from card contents that the HCE service hands back in a callback,
 * without sending any APDUs itself. Read commands are first built from
 * ContextCardOperation.readFiles. The service's base64 answers and records are then decoded to
 * hex, and the card id is stored through DbManager. Only records for five SFIs are kept, each
 * relabelled with a Calypso file taken from those read commands. The rebuilt reader goes to
 * succeeded, and a service failure goes to failed as CARD_COMMUNICATION_ERROR with the error's
 * name.
 */
package com.cysafen.sdk.ugap.reading.card.strategy

import android.annotation.SuppressLint
import android.nfc.Tag
import android.util.Base64
import locator.getService
import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.extension.toHex
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.hid.hce.service.HCEService
import com.cysafen.sdk.ugap.reading.card.apdu.model.CommandApdu
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoCardReader
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.CardBinaryRecord
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.RecordData
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.RecordFile
import com.cysafen.sdk.ugap.start.operation.card.model.ContextCardOperation

@SuppressLint("MissingPermission")
internal object HCECardReader : AbstractCardReader(SourceType.HCE) {

    override fun doReadFiles(tag: Tag?, consultOnly: Boolean, succeeded: (CalypsoCardReader) -> Unit,
                             failed: (Failure, String) -> Unit) {
        val iNfcService: HCEService = ContextProvider.getService(HCEService)

        iNfcService.getHCECardContents(
            { cardReader, _ ->

                val readCommands = mutableListOf<ReadCommand>()

                // Files for which readMultiple returns null are skipped, so a position in
                // readCommands can differ from the same position in readFiles; the SFI mapping
                // below uses readCommands positions.
                for (file in ContextCardOperation.readFiles) {
                    val command = CommandApdu.readMultiple(file)
                    if (command != null) {
                        UGAPLogger.info("Reading file " + file.name)
                        readCommands.add(ReadCommand(file, command))
                    }
                }

                val cardBinaryRecord = CardBinaryRecord()

                // Both select answers arrive base64 encoded without line wraps and are kept as hex
                // strings.
                cardBinaryRecord.answerSelectApplication = Base64.decode(cardReader.cardBinaryRecord.answerSelectApplication, Base64.NO_WRAP).toHex()
                cardBinaryRecord.answerSelectFileRT = Base64.decode(cardReader.cardBinaryRecord.answerSelectFileRT, Base64.NO_WRAP).toHex()

                // The card id is stored under the HCE source name and the CALYPSO_ID key before
                // any record is converted, so it is written even if a later step throws.
                DbManager.storeObject(
                    SourceType.HCE.name,
                    DbKey.CALYPSO_ID.name,
                    cardReader.cardId
                )

                val recordFiles = mutableListOf<RecordFile>()

                for (recordFile in cardReader.cardBinaryRecord.recordFiles) {
                    // Records with any other SFI are dropped silently.
                    if (recordFile.sfi != "07"
                        && recordFile.sfi != "1E"
                        && recordFile.sfi != "09"
                        && recordFile.sfi != "19"
                        && recordFile.sfi != "08") {
                        continue
                    }
                    val recordFileCopy = RecordFile()

                    // Each kept SFI maps to a fixed readCommands position, so at least five read
                    // commands must exist: "1E" takes index 1 and "08" takes index 4. The stored
                    // sfi then comes from that Calypso file, not from the incoming record.
                    var calypsoFile = readCommands[0].file
                    when (recordFile.sfi) {
                        "07" -> calypsoFile = readCommands[0].file
                        "1E" -> calypsoFile = readCommands[1].file
                        "09" -> calypsoFile = readCommands[2].file
                        "19" -> calypsoFile = readCommands[3].file
                        "08" -> calypsoFile = readCommands[4].file
                    }

                    recordFileCopy.sfi = calypsoFile.sfi
                    recordFileCopy.calypsoFile = calypsoFile

                    val recordDataList = mutableListOf<RecordData>()
                    for (recordData in recordFile.recordData) {
                        // A null record throws at the non-null assertion; otherwise each record
                        // becomes one hex RecordData, in input order.
                        val decoded = Base64.decode(recordData.record!!, Base64.NO_WRAP).toHex()
                        recordDataList.add(RecordData(decoded))
                    }
                    recordFileCopy.recordData = recordDataList
                    recordFiles.add(recordFileCopy)
                }

                cardBinaryRecord.recordFiles = recordFiles
                cardBinaryRecord.cardImageSeqN = cardReader.cardBinaryRecord.cardImageSeqN
                cardBinaryRecord.lastOperationId = cardReader.cardBinaryRecord.lastOperationId
                val cardId =  cardReader.cardId
                // Only the card id and this rebuilt record reach succeeded.
                val cardReaderCopy = CalypsoCardReader(cardId, cardBinaryRecord)
                succeeded(cardReaderCopy)
            },
            { _, error -> failed(Failure.CARD_COMMUNICATION_ERROR, error.name) }
        )
    }
}
