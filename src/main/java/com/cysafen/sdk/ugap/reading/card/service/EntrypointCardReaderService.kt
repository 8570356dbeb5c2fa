/*
 * Routes card reads either to the reader step that FactoryCardReader picks for the request's
 * source type or to the SDK's current state. Both Calypso ID getters delegate to that step.
 * startReading hands the parameters and callback to the current state's startLocalOperation, so
 * its behaviour depends on the state the manager holds at the time of the call.
 */
package com.cysafen.sdk.ugap.reading.card.service

import android.os.RemoteException

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.reading.card.strategy.factory.FactoryCardReader
import com.snappydb.SnappydbException

import java.math.BigInteger

object EntrypointCardReaderService {

    /**
     * Grants access only if the stored eligibility is ELIGIBLE and the installation status is one
     * of the four INITIALIZED values. For example, ELIGIBLE with INITIALIZED_ESE gives true, while
     * ELIGIBLE with any other status gives false.
     */
    private fun isAuthorized(sourceType: SourceType): Boolean {
        try {
            // Both statuses are looked up under the source type's name, so each source type has
            // its own pair of statuses.
            val statusEligibility = DbManager.getObject(
                sourceType.name,
                DbKey.CARD_STATUS_ELIGIBLITY.name,
                Status::class.java
            )
            val statusInstallation = DbManager.getObject(
                sourceType.name,
                DbKey.CARD_STATUS_INSTALLATION.name,
                Status::class.java
            )

            UGAPLogger.info("ask if isAuthorized with statusEligibility $statusEligibility and statusInstallation $statusInstallation")
            if (statusEligibility == Status.ELIGIBLE) {
                if (statusInstallation == Status.INITIALIZED_UICC ||
                    statusInstallation == Status.INITIALIZED_ESE ||
                    statusInstallation == Status.INITIALIZED_MULTI_INSTANCES ||
                    statusInstallation == Status.INITIALIZED_EXTERNAL_CARD
                ) {
                    return true
                }
            }
        } catch (e: SnappydbException) {
            // A missing entry counts as not authorized instead of propagating the exception.
            UGAPLogger.info("ask if isAuthorized finished witjh exception, CARD_STATUS_ELIGIBLITY or CARD_STATUS_INSTALLATION not present in database")
        }
        return false
    }

    fun getOrFetchCalypsoId(params: ReadParameters): BigInteger? {
        return FactoryCardReader.getCardReaderStep(params.sourceType).getOrFetchCalypsoId()
    }

    fun getOrFetchCalypsoIdHce(params: ReadParameters): Long? {
        return FactoryCardReader.getCardReaderStep(params.sourceType).getOrFetchCalypsoIdHce()
    }

    /**
     * RemoteException and SnappydbException from the state's operation are not caught here and
     * reach the caller.
     */
    @Throws(RemoteException::class, SnappydbException::class)
    fun startReading(params: ReadParameters, callback: ReadCallback) {
        ContextProvider.getSdkStateManager().currentState.startLocalOperation(params, callback)
    }
}
