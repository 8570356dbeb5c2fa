/*
 * Reports the external card's stored installation status and cause without contacting the card:
 * execute reads both values from DbManager and passes them to notifyResult.
 */
package com.cysafen.sdk.ugap.verify.status.flow.strategy

import com.cysafen.sdk.ugap.common.db.DbKey.CARD_STATUS_CAUSE
import com.cysafen.sdk.ugap.common.db.DbKey.CARD_STATUS_INSTALLATION
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.snappydb.SnappydbException

class ExternalCardVerifyStatus(flowService: AbstractFlowService) : AbstractFlowStep(SourceType.EXTERNAL_CARD, flowService) {
    override var loggerName: String = "ExternalCardVerifyStatus"


    /**
     * Both keys must be readable. If either read throws SnappydbException, the pair falls back to
     * NOT_INITIALIZED with NO_CAUSE, even when only the cause is missing.
     */
    private fun verifyStatus(): StatusAndCause =
        try {
            StatusAndCause(
                    DbManager.getObject(sourceType!!.name, CARD_STATUS_INSTALLATION.name, Status::class.java),
                    DbManager.getObject(sourceType!!.name, CARD_STATUS_CAUSE.name, Cause::class.java)
            )
        } catch (ignored: SnappydbException) {
            info("==== CARD_STATUS_INSTALLATION not found")
            StatusAndCause(Status.NOT_INITIALIZED, Cause.NO_CAUSE)
        }

    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return sourceType == SourceType.EXTERNAL_CARD
    }

    override fun execute() {
        // Despite its name, this holds the whole status-and-cause pair, not only the cause.
        val cause = verifyStatus()
        notifyResult(cause.status, cause.cause)
    }
}
