/*
 * Handles the status callback of getHCECardContents on the blacklist path. It logs, stores and
 * reports the status and cause captured from checkHCEStatus instead of the pair passed to invoke.
 */
package com.cysafen.sdk.ugap.verify.status.flow.strategy

import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.common.util.UGAPLogger

import storage.IllustrationUpdateLambda

internal class BlackListStatusHandler(
    private val statusAndCause: StatusAndCause,
    private val verifyStatus: HCEVerifyStatus
) : (Status, Cause) -> Unit {
    override fun invoke(status: Status, cause: Cause) {
        UGAPLogger.info("SdkResponse SdkStatus: ${statusAndCause.status.name}")

        // Only the cause record is written here, through the storeStatus result. Eligibility keeps
        // its earlier value.
        DbManager.storeObject(
            IllustrationUpdateLambda.storeStatus(
                statusAndCause,
                DbManager,
                SourceType.HCE.name,
                DbKey.CARD_STATUS_INSTALLATION.name,
                SourceType.HCE
            ),
            DbKey.CARD_STATUS_CAUSE.name,
            statusAndCause.cause
        )
        verifyStatus.notifyResult(statusAndCause.status, statusAndCause.cause)
    }
}
