/*
 * Starts a card dump for a source type only when the stored card status allows it. isAuthorized
 * reads the eligibility and installation statuses saved under the source type's name. startDump
 * then either reports UNAUTHORIZED_OPERATION or runs the reader step that FactoryCardReader picks
 * for that source type, passing the step's result to the DumpCallback.
 */
package com.cysafen.sdk.ugap.dump.card.service

import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.dump.card.callback.DumpCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.reading.card.strategy.factory.FactoryCardReader
import com.snappydb.SnappydbException
import java.io.IOException
import java.util.logging.Logger

object EntrypointCardDumpService {

    private fun isAuthorized(sourceType: SourceType) : Boolean =
            try {
                val statusEligibility: Status = DbManager.getObject(sourceType.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status::class.java)
                val statusInstall: Status = DbManager.getObject(sourceType.name, DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java)
                // Both conditions must hold: the card must be ELIGIBLE and installed in one of the
                // five INITIALIZED states, so an ELIGIBLE card with any other installation status
                // is refused.
                statusEligibility == Status.ELIGIBLE && (statusInstall == Status.INITIALIZED_UICC ||
                        statusInstall == Status.INITIALIZED_ESE ||
                        statusInstall == Status.INITIALIZED_HCE ||
                        statusInstall == Status.INITIALIZED_MULTI_INSTANCES ||
                        statusInstall == Status.INITIALIZED_EXTERNAL_CARD )
            } catch (e: SnappydbException) {
                // A failed database read counts as not authorized, so startDump reports
                // UNAUTHORIZED_OPERATION instead of throwing.
                false
            }

    fun startDump(params: ReadParameters, callback: DumpCallback) {
        if (!isAuthorized(params.sourceType)){
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NO_CAUSE)
        } else {
            val step = FactoryCardReader.getCardReaderStep(params.sourceType)
            try {
                // onStarted fires before reading begins. readToBuild's success result then goes to
                // onEnded, and its failure goes to onError with NO_CAUSE.
                callback.onStarted()
                step.readToBuild(params.tag, { callback.onEnded(it) }, { callback.onError(it, Cause.NO_CAUSE) })
            } catch (e: IOException) {
                Logger.getLogger(EntrypointCardDumpService::class.java.name).info("Read Exception $e")
            }
        }
    }
}
