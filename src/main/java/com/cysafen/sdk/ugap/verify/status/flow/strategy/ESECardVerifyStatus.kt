/*
 * Works out the eSE card's eligibility, installation state and cause, stores them through
 * DbManager and reports them with notifyResult. execute chains asynchronous UICCService callbacks:
 * it waits for the SE type, checks eligibility, sends a ticketing SELECT command and then checks
 * installation. The installation check is skipped when the response takes the blocked path or when
 * there are no instances. The installation state read at the start is the baseline that later
 * branches compare with and overwrite. Each branch ends by calling notifyResult once.
 */
package com.cysafen.sdk.ugap.verify.status.flow.strategy

import com.cysafen.sdk.ugap.common.db.DbKey.CARD_STATUS_CAUSE
import com.cysafen.sdk.ugap.common.db.DbKey.CARD_STATUS_ELIGIBLITY
import com.cysafen.sdk.ugap.common.db.DbKey.CARD_STATUS_INSTALLATION
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.apdu.model.CommandApdu
import com.cysafen.sdk.ugap.reading.card.apdu.model.ResponseApdu
import com.cysafen.sdk.ugap.melrodex.uicc.model.SEType
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService
import com.melrodex.nfcagent.model.SeType
import com.melrodex.nfclib.MelrodexServiceInstance
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus

/**
 * Handles only the ESE source type, matching what allowsSourceType accepts.
 */
class ESECardVerifyStatus(flowService: AbstractFlowService) : AbstractFlowStep(SourceType.ESE, flowService) {
    override var loggerName: String = "ESECardVerifyStatus"

    private fun resetState() {
        DbManager.storeObject(SourceType.ESE.name, CARD_STATUS_INSTALLATION.name, Status.NOT_INITIALIZED)
    }

    /**
     * Writes only the installation key; execute stores eligibility and cause itself. It is
     * internal, so other classes in the module can set this state too.
     */
    internal fun updateState(status: Status) {
        DbManager.storeObject(SourceType.ESE.name, CARD_STATUS_INSTALLATION.name, status)
    }

    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return sourceType == SourceType.ESE
    }

    override fun execute() {
        // Read once when execute starts, defaulting to NOT_INITIALIZED when nothing is stored. It
        // is a var because the installation callback compares new results with it and replaces it.
        var state = DbManager.getObject<Status>(SourceType.ESE.name, CARD_STATUS_INSTALLATION.name, Status::class.java, Status.NOT_INITIALIZED)
        // Read before any callback runs, so the blocked branch sees the cause stored by earlier
        // runs, not one written during this run.
        val cause = DbManager.getObject<Cause>(SourceType.ESE.name, CARD_STATUS_CAUSE.name, Cause::class.java, Cause.NO_CAUSE)

        UICCService.getSeTypeInitialized { seType: SEType? ->
            UICCService.checkEligibility(SourceType.ESE, { status: Status, instances: List<MelrodexServiceInstance>? ->
                info("isEligible - " + status.name)
                UGAPLogger.eventLog(EventType.ELI_SIM, "isEligible - " + status.name, null, null, SourceType.ESE, null, null, null, false)
                // A single SELECT command is sent, and its responses decide whether the card takes
                // the blocked path.
                val apdus = listOf(CommandApdu.SELECT_DF_TICKETING_APDU.mBytes)
                UICCService.sendApdu(apdus, true, { responseBytes: List<ByteArray> ->
                    val responseApdu = responseBytes.map { ResponseApdu(it, 0x01) }
                    // If there are no response bytes, the flow ends with notifyResult() and no
                    // arguments, and the stored status is left untouched.
                    if (responseApdu.isEmpty()) {
                        UGAPLogger.info("sendApdu SELECT_DF_TICKETING_APDU Error")
                        notifyResult()
                    } else {
                        // Reads the character at index 31 of the hex data of the response at index
                        // 1; a '1' there takes the blocked path.
                        val isBleock = responseApdu[1].getHexData()[31] == '1'
                        if (isBleock) {
                            DbManager.storeObject(SourceType.ESE.name, CARD_STATUS_ELIGIBLITY.name, Status.NOT_ELIGIBLE)
                            DbManager.storeObject(SourceType.ESE.name, CARD_STATUS_INSTALLATION.name, Status.NOT_INITIALIZED)
                            // An existing INVALIDATED_NOT_REMOVABLE cause is kept and not
                            // overwritten. Any other cause, for example NO_CAUSE, is replaced by
                            // INVALIDATED both in storage and in the reported result.
                            val causeRet = if (cause != Cause.INVALIDATED_NOT_REMOVABLE) {
                                DbManager.storeObject(SourceType.ESE.name, CARD_STATUS_CAUSE.name, Cause.INVALIDATED)
                                Cause.INVALIDATED
                            } else {
                                Cause.INVALIDATED_NOT_REMOVABLE
                            }
                            notifyResult(Status.NOT_INITIALIZED, causeRet)
                        } else {
                            // An eligible card with no service instances is stored as eligible and
                            // not initialized with no cause, and reported that way. No
                            // installation check follows.
                            if (status == Status.ELIGIBLE && (instances == null || instances.isEmpty())) {
                                DbManager.storeObject(SourceType.ESE.name, CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
                                DbManager.storeObject(SourceType.ESE.name, CARD_STATUS_INSTALLATION.name, Status.NOT_INITIALIZED)
                                DbManager.storeObject(SourceType.ESE.name, CARD_STATUS_CAUSE.name, Cause.NO_CAUSE)

                                val status = Status.NOT_INITIALIZED
                                val causeRet = Cause.NO_CAUSE

                                notifyResult(status, causeRet)
                                // Leaves only the sendApdu success lambda, so checkInstallationOk
                                // is not called in this case.
                                return@sendApdu
                            }
                            UICCService.checkInstallationOk(SourceType.ESE) { eligible, instances, nfcStatus, cause ->
                                if (eligible) {
                                    // With several active instances the result is
                                    // INITIALIZED_MULTI_INSTANCES. The default instance is set
                                    // only on the move into that state: a stored NOT_INITIALIZED
                                    // triggers it, a stored INITIALIZED_MULTI_INSTANCES does not.
                                    val ret = if (nfcStatus == ServiceNfcInstanceStatus.MULTIPLE_ACTIVE_INSTANCES) {
                                        if (state != Status.INITIALIZED_MULTI_INSTANCES) {
                                            UICCService.setDefaultInstanceForService()
                                        }
                                        Status.INITIALIZED_MULTI_INSTANCES
                                    } else {
                                        // the last listed instance decides the state
                                        var instanceStatus: Status? = null
                                        instances?.forEach {
                                            instanceStatus = if (it.se.type == SeType.ESE && it.status == ServiceNfcInstanceStatus.ACTIVE) {
                                                Status.INITIALIZED_ESE
                                            } else {
                                                Status.NOT_INITIALIZED
                                            }
                                        }
                                        // Null when instances is null or empty, which leaves the
                                        // state unchanged.
                                        instanceStatus
                                    }
                                    // Stores only on a change; for example, a stored
                                    // INITIALIZED_ESE and a computed INITIALIZED_ESE write
                                    // nothing.
                                    if (ret != null && ret != state) {
                                        updateState(ret)
                                        state = ret
                                    }
                                    DbManager.storeObject(SourceType.ESE.name, CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
                                } else {
                                    // Both branches reload the stored installation state and write
                                    // it back, so a value assigned locally is discarded. Only a
                                    // missing NFC agent also marks the card not eligible.
                                    if (cause == Cause.NFC_AGENT_NOT_INSTALLED) {
                                        DbManager.storeObject(SourceType.ESE.name, CARD_STATUS_ELIGIBLITY.name, Status.NOT_ELIGIBLE)
                                        state = DbManager.getObject(SourceType.ESE.name, CARD_STATUS_INSTALLATION.name, Status::class.java, Status.NOT_INITIALIZED)
                                    } else {
                                        state = DbManager.getObject(SourceType.ESE.name, CARD_STATUS_INSTALLATION.name, Status::class.java, Status.NOT_INITIALIZED)
                                    }
                                    updateState(state)
                                }

                                val status = state
                                // This cause is the checkInstallationOk parameter, which shadows
                                // the one read at the start of execute.
                                val causeRet = cause

                                notifyResult(status, causeRet)
                            }
                        }
                    }
                }, { status: Failure, message: String ->
                    UGAPLogger.info("sendApdu SELECT_DF_TICKETING_APDU Error " + status + " : " + message)
                    // A send failure ends the flow the same way as an empty response, with no
                    // arguments to notifyResult.
                    notifyResult()
                })
            }, { status: Status, cause: Cause ->
                info("isNotEligible, status : " + status.name)
                // The ineligible status and cause are written under both the ESE and SIM keys,
                // while the reported installation state is always NOT_INITIALIZED.
                DbManager.storeObject(SourceType.ESE.name, CARD_STATUS_ELIGIBLITY.name, Status.NOT_ELIGIBLE)
                DbManager.storeObject(SourceType.ESE.name, CARD_STATUS_CAUSE.name, cause)
                DbManager.storeObject(SourceType.SIM.name, CARD_STATUS_ELIGIBLITY.name, status)
                DbManager.storeObject(
                        SourceType.SIM.name,
                        CARD_STATUS_CAUSE.name,
                        cause
                )

                val nonEligibleStatus = Status.NOT_INITIALIZED
                val causeRet = cause

                notifyResult(nonEligibleStatus, causeRet)
                // Here the event is logged after notifyResult, whereas the eligible path logs
                // before sending the command.
                UGAPLogger.eventLog(EventType.ELI_SIM, "isNotEligible, status : " + status.name, null, null, SourceType.ESE, null, status, null, true)
            })
        }
    }
}
