/*
 * Checks the SIM (UICC) card's ticketing status as a flow step and records the outcome in
 * DbManager under the SIM and ESE source keys. execute chains asynchronous UICCService callbacks:
 * SE-type initialization, then the eligibility check, then a SELECT of the ticketing DF, then the
 * installation check. Each branch writes eligibility, installation status or cause entries and
 * reports through notifyResult. The SIM installation status read at the start is held in a local
 * that later callbacks compare against and overwrite, so the stored value is rewritten only when
 * the computed state differs or after a reread.
 */
package com.cysafen.sdk.ugap.verify.status.flow.strategy

import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.apdu.model.CommandApdu
import com.cysafen.sdk.ugap.reading.card.apdu.model.ResponseApdu
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService
import com.melrodex.nfcagent.model.SeType
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus

/**
 * Bound to SourceType.SIM both in the superclass constructor and in allowsSourceType.
 */
internal class UICCCardVerifyStatus internal constructor(flowService: AbstractFlowService) :
    AbstractFlowStep(SourceType.SIM, flowService) {

    override var loggerName: String = "UICCCardVerifyStatus"

    /**
     * Writes NOT_INITIALIZED over the stored SIM installation status.
     */
    private fun resetState() {
        DbManager.storeObject(
            SourceType.SIM.name,
            DbKey.CARD_STATUS_INSTALLATION.name,
            Status.NOT_INITIALIZED
        )
    }

    /**
     * Persists the given status as the SIM installation status. The installation callback in
     * execute calls this only when the computed state changes, or to write back a value it has
     * just reread.
     */
    private fun updateState(status: Status) {
        DbManager.storeObject(
            SourceType.SIM.name,
            DbKey.CARD_STATUS_INSTALLATION.name,
            status
        )
    }

    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return sourceType == SourceType.SIM
    }

    override fun execute() {
        // Stored installation status before this run, with NOT_INITIALIZED passed as the fallback.
        // It is a var because the installation callback replaces it before reporting.
        var state = DbManager.getObject(
            SourceType.SIM.name,
            DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java,
            Status.NOT_INITIALIZED
        )
        // Each later stage runs inside the previous stage's success callback, so the SELECT is
        // sent only after the SE type is initialized and eligibility has been decided.
        UICCService.getSeTypeInitialized { seType ->
            UICCService.checkEligibility(
                SourceType.SIM,
                { eligibility, instances ->
                    val message = "isEligible - ${eligibility.name}"
                    // The eligibility outcome is logged and recorded as an ELI_SIM event before
                    // the card is queried.
                    info(message)
                    UGAPLogger.eventLog(EventType.ELI_SIM, message, null, null, SourceType.SIM)
                    // SELECT of the ticketing DF; its responses carry the invalidation flag tested
                    // below.
                    val apdu = CommandApdu.SELECT_DF_TICKETING_APDU
                    // The single command is sent as a one-item list. The success callback gets the
                    // raw responses, and the failure callback reports with notifyResult() and no
                    // status.
                    UICCService.sendApdu(
                        listOf(apdu.mBytes),
                        true, { responseApdus ->
                            val valueData = ArrayList<ResponseApdu>(responseApdus.size)
                            // Wraps each raw response in a ResponseApdu so its hex text can be
                            // indexed. The list keeps response order, which the index 1 lookup
                            // relies on.
                            for (response in responseApdus) {
                                valueData.add(
                                    ResponseApdu(
                                        response,
                                        1
                                    )
                                )
                            }

                            // No responses means there is nothing to inspect, so the step ends
                            // with a bare notifyResult and skips the installation check.
                            if (valueData.isEmpty()) {
                                UGAPLogger.info("sendApdu SELECT_DF_TICKETING_APDU Error")
                                notifyResult()
                            } else {
                                // A "1" at position 31 of the second response marks the card as invalidated
                                if (
                                    valueData[1].getHexData()[31].toString() == "1"
                                ) {
                                    // For an invalidated card, the SIM entries are stored as
                                    // NOT_ELIGIBLE, NOT_INITIALIZED and INVALIDATED. The return
                                    // then skips the eligibility and installation checks below.
                                    DbManager.storeObject(
                                        SourceType.SIM.name,
                                        DbKey.CARD_STATUS_ELIGIBLITY.name,
                                        Status.NOT_ELIGIBLE
                                    )
                                    DbManager.storeObject(
                                        SourceType.SIM.name,
                                        DbKey.CARD_STATUS_INSTALLATION.name,
                                        Status.NOT_INITIALIZED
                                    )
                                    DbManager.storeObject(
                                        SourceType.SIM.name,
                                        DbKey.CARD_STATUS_CAUSE.name,
                                        Cause.INVALIDATED
                                    )
                                    notifyResult(Status.NOT_INITIALIZED, Cause.INVALIDATED)
                                    return@sendApdu
                                }

                                // Eligible with no service instances means nothing is installed
                                // yet. The result is written under the ESE keys and notifyResult
                                // is sent with NOT_INITIALIZED, but execution still continues into
                                // checkInstallationOk.
                                if (eligibility == Status.ELIGIBLE && (instances == null || instances.isEmpty())) {
                                    DbManager.storeObject(
                                        SourceType.ESE.name,
                                        DbKey.CARD_STATUS_ELIGIBLITY.name,
                                        Status.ELIGIBLE
                                    )
                                    DbManager.storeObject(
                                        SourceType.ESE.name,
                                        DbKey.CARD_STATUS_INSTALLATION.name,
                                        Status.NOT_INITIALIZED
                                    )
                                    DbManager.storeObject(
                                        SourceType.ESE.name,
                                        DbKey.CARD_STATUS_CAUSE.name,
                                        Cause.NO_CAUSE
                                    )
                                    notifyResult(Status.NOT_INITIALIZED, Cause.NO_CAUSE)
                                }

                                // newState holds the state derived from the installation report;
                                // null means no write is needed.
                                UICCService.checkInstallationOk(
                                    SourceType.SIM
                                ) { isInstallationOk, installedInstances, instanceStatus, cause ->
                                    var newState: Status? = null
                                    if (isInstallationOk) {
                                        if (
                                            instanceStatus != null && instanceStatus == ServiceNfcInstanceStatus.MULTIPLE_ACTIVE_INSTANCES
                                        ) {
                                            // With multiple active instances, the default instance
                                            // is set only on first detection. If the stored state
                                            // is already INITIALIZED_MULTI_INSTANCES, newState
                                            // stays null and nothing is rewritten.
                                            if (state != Status.INITIALIZED_MULTI_INSTANCES) {
                                                UICCService.setDefaultInstanceForService()
                                                newState = Status.INITIALIZED_MULTI_INSTANCES
                                            }
                                        } else {
                                            // newState is overwritten on each pass, so only the
                                            // last instance decides. With [SIM ACTIVE, non-SIM
                                            // instance] the result is NOT_INITIALIZED, and with
                                            // the order reversed it is INITIALIZED_UICC. A null or
                                            // empty list leaves newState null.
                                            installedInstances?.forEach { instance ->
                                                newState = if (instance.se.type == SeType.SIM && instance.status == ServiceNfcInstanceStatus.ACTIVE) {
                                                    Status.INITIALIZED_UICC
                                                } else {
                                                    Status.NOT_INITIALIZED
                                                }
                                            }
                                        }
                                        // Writes only on a real change. For example, stored
                                        // NOT_INITIALIZED with computed INITIALIZED_UICC is
                                        // persisted and reported as INITIALIZED_UICC, while equal
                                        // values skip the write. The !! is needed because newState
                                        // is a var captured by the lambda, so it is not
                                        // smart-cast.
                                        if (newState != null && newState != state) {
                                            updateState(newState!!)
                                            state = newState!!
                                        }
                                    } else {
                                        // When installation is not OK, the status is reread from
                                        // storage instead of taken from the earlier local. This
                                        // picks up any write made since execute began, and the
                                        // value is written back unchanged.
                                        state = DbManager.getObject(
                                            SourceType.SIM.name,
                                            DbKey.CARD_STATUS_INSTALLATION.name,
                                            Status::class.java,
                                            Status.NOT_INITIALIZED
                                        )
                                        updateState(state)
                                    }
                                    // Reports the final state together with the cause from
                                    // checkInstallationOk in every installation outcome.
                                    notifyResult(state, cause)
                                }
                            }
                        }, { fail, failCause ->
                            UGAPLogger.info("sendApdu SELECT_DF_TICKETING_APDU Error $fail : $failCause")
                            notifyResult()
                        })
                }, { failure, cause ->
                    val message = "isNotEligible, status : ${failure.name}"
                    info(message)
                    // When not eligible, the failure status and cause are stored for both ESE and
                    // SIM, while the installation status is left as stored.
                    DbManager.storeObject(
                        SourceType.ESE.name,
                        DbKey.CARD_STATUS_ELIGIBLITY.name,
                        failure
                    )
                    DbManager.storeObject(
                        SourceType.ESE.name,
                        DbKey.CARD_STATUS_CAUSE.name,
                        cause
                    )
                    DbManager.storeObject(
                        SourceType.SIM.name,
                        DbKey.CARD_STATUS_ELIGIBLITY.name,
                        failure
                    )
                    DbManager.storeObject(
                        SourceType.SIM.name,
                        DbKey.CARD_STATUS_CAUSE.name,
                        cause
                    )
                    // The step reports NOT_INITIALIZED with the eligibility cause before the event
                    // is logged. The trailing arguments, including the final true, are passed
                    // straight to eventLog.
                    notifyResult(Status.NOT_INITIALIZED, cause)
                    UGAPLogger.eventLog(
                        EventType.ELI_SIM, message, null, null,
                        SourceType.SIM, null, failure, null, true
                    )
                })
        }
    }
}
