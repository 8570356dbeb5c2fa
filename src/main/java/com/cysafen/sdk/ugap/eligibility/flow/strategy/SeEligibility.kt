/*
 * Runs the eligibility check for the embedded secure element. execute asks
 * UICCService.checkEligibility about SourceType.ESE and passes two callbacks: one for an eligible
 * answer with an optional instance list, and one for a refused answer with a cause. Each callback
 * writes the ESE eligibility, installation or cause entries into DbManager under the ESE source
 * name, then reports to the flow through notifyResult. Every run of either callback calls
 * notifyResult exactly once, so the flow service gets one result per answer. On the refused path
 * the status sent is always NOT_INITIALIZED, together with the cause received.
 */
package com.cysafen.sdk.ugap.eligibility.flow.strategy

import text.HeaderBuilder
import storage.EligibilityKeyBuilder
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService
import com.melrodex.nfcagent.model.SeType
import com.melrodex.nfclib.MelrodexServiceInstance
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus

/**
 * Handler which is responsible for [SourceType.ESE] eligibility check.
 */
class SeEligibility
/**
 * Create [AbstractFlowStep] for [SourceType.ESE] eligibility check.
 *
 * @param flowService - related flow service.
 */
(
    /**
     * Related flow service.
     */
    flowService: AbstractFlowService
) : AbstractFlowStep(SourceType.ESE, flowService) {
    // Only SourceType.ESE gives true; this step refuses every other source type.
    override fun allowsSourceType(sourceType: SourceType): Boolean =
        sourceType == SourceType.ESE

    override var loggerName: String = "UICCEligibility"

    override fun execute() {
        // Ask the UICC service for the eligibility of the embedded secure element.
        UICCService.checkEligibility(
            SourceType.ESE,
            { status: Status, instances: List<MelrodexServiceInstance>? ->
                val eventDesc = HeaderBuilder.build("isEligible - ", status.name)
                // The answer is logged and recorded as an event before any instance is examined,
                // whatever the list holds.
                info(eventDesc)
                UGAPLogger.eventLog(
                    EventType.ELI_SIM,
                    eventDesc,
                    sourceType = SourceType.ESE
                )
                // Handle returned service instances.
                if (!instances.isNullOrEmpty()) {
                    // Every notifyResult call inside the loop goes through self; the branch for a
                    // missing list calls notifyResult directly.
                    val self = this
                    // An empty list is handled with the missing list below.
                    for (instance in instances) {
                        // With several instances, the first ACTIVE one on the embedded SE writes
                        // the two entries and sends INITIALIZED_MULTI_INSTANCES once. If there is
                        // none, NOT_INITIALIZED is sent once.
                        if (instances.size > 1) {
                            // The none check does not depend on the current instance, so it can
                            // only fire on the first pass, and its break ends the loop before any
                            // database write. Example: two instances, a SIM one that is ACTIVE and
                            // an ESE one that is not, give one NOT_INITIALIZED and leave the
                            // stored ESE entries unchanged.
                            if (instances.none { it.se.type == SeType.ESE && it.status == ServiceNfcInstanceStatus.ACTIVE }) {
                                self.notifyResult(Status.NOT_INITIALIZED, Cause.NO_CAUSE)
                                break
                            }
                            // The loop only gets here when some instance is an ACTIVE ESE, so it
                            // is sure to reach this branch. Example: a SIM ACTIVE instance
                            // followed by an ESE ACTIVE one skips the first and stores on the
                            // second.
                            if (instance.se.type == SeType.ESE && instance.status == ServiceNfcInstanceStatus.ACTIVE) {
                                DbManager
                                    .storeObject(
                                        SourceType.ESE.name,
                                        DbKey.CARD_STATUS_ELIGIBLITY.name,
                                        Status.ELIGIBLE
                                    )

                                DbManager
                                    .storeObject(
                                        SourceType.ESE.name,
                                        DbKey.CARD_STATUS_INSTALLATION.name,
                                        Status.INITIALIZED_MULTI_INSTANCES
                                    )
                                // The break stops any later ACTIVE ESE instance from storing or
                                // notifying again.
                                self.notifyResult(Status.INITIALIZED_MULTI_INSTANCES, Cause.NO_CAUSE)
                                break

                            }
                        } else {

                            // A list of one runs the loop body once, so exactly one of the three
                            // results below is sent. An instance of another SE type stores nothing
                            // and only reports NOT_INITIALIZED.
                            if (instance.se.type == SeType.ESE) {
                                if (instance.status == ServiceNfcInstanceStatus.ACTIVE) {
                                    // For an ACTIVE instance, eligibility becomes ELIGIBLE and
                                    // installation becomes INITIALIZED_ESE, the single-instance
                                    // counterpart of INITIALIZED_MULTI_INSTANCES.
                                    DbManager
                                        .storeObject(
                                            SourceType.ESE.name,
                                            DbKey.CARD_STATUS_ELIGIBLITY.name,
                                            Status.ELIGIBLE
                                        )
                                    DbManager
                                        .storeObject(
                                            SourceType.ESE.name,
                                            DbKey.CARD_STATUS_INSTALLATION.name,
                                            Status.INITIALIZED_ESE
                                        )
                                    self.notifyResult(Status.INITIALIZED_ESE, Cause.NO_CAUSE)

                                } else {
                                    // Any status other than ACTIVE still counts as eligible; only
                                    // the installation entry becomes NOT_INITIALIZED.
                                    DbManager
                                        .storeObject(
                                            SourceType.ESE.name,
                                            DbKey.CARD_STATUS_ELIGIBLITY.name,
                                            Status.ELIGIBLE
                                        )

                                    DbManager
                                        .storeObject(
                                            SourceType.ESE.name,
                                            DbKey.CARD_STATUS_INSTALLATION.name,
                                            Status.NOT_INITIALIZED
                                        )
                                    self.notifyResult(Status.NOT_INITIALIZED, Cause.NO_CAUSE)

                                }
                            } else {
                                self.notifyResult(Status.NOT_INITIALIZED, Cause.NO_CAUSE)
                            }
                        }
                    }
                } else {
                    // A missing or empty instance list is stored as eligible here, with installation
                    // NOT_INITIALIZED.
                    DbManager
                        .storeObject(
                            SourceType.ESE.name,
                            DbKey.CARD_STATUS_ELIGIBLITY.name,
                            Status.ELIGIBLE
                        )

                    DbManager
                        .storeObject(
                            SourceType.ESE.name,
                            DbKey.CARD_STATUS_INSTALLATION.name,
                            Status.NOT_INITIALIZED
                        )
                    // The stored entries and the result match the inactive single-instance case,
                    // so the flow cannot tell the two apart from the status and cause alone.
                    notifyResult(Status.NOT_INITIALIZED, Cause.NO_CAUSE)
                }
            },
            { status: Status, cause: Cause ->
                val eventDesc = HeaderBuilder.build("isNotEligible, status : ", status.name)
                info(eventDesc)

                // The refused path overwrites the ESE eligibility entry with NOT_ELIGIBLE and
                // keeps the cause beside it under CARD_STATUS_CAUSE.
                DbManager.storeObject(
                    SourceType.ESE.name,
                    DbKey.CARD_STATUS_ELIGIBLITY.name,
                    Status.NOT_ELIGIBLE
                )

                DbManager.storeObject(
                    SourceType.ESE.name,
                    DbKey.CARD_STATUS_CAUSE.name,
                    cause
                )

                // The cause is stored a second time, under a key that EligibilityKeyBuilder
                // derives from CARD_STATUS_ELIGIBLITY, DbManager, the SIM source name,
                // NOT_ELIGIBLE and SourceType.SIM. The status given to the callback plays no part
                // in this key.
                DbManager.storeObject(
                    EligibilityKeyBuilder.build(
                        DbKey.CARD_STATUS_ELIGIBLITY,
                        DbManager,
                        SourceType.SIM.name,
                        Status.NOT_ELIGIBLE,
                        SourceType.SIM
                    ),
                    DbKey.CARD_STATUS_CAUSE.name,
                    cause
                )

                // The flow receives NOT_INITIALIZED rather than the callback's status, with the
                // cause passed through. The error event that carries that status is logged only
                // after notifyResult.
                notifyResult(Status.NOT_INITIALIZED, cause)
                UGAPLogger.eventLog(
                    EventType.ELI_SIM,
                    eventDesc,
                    sourceType = SourceType.ESE,
                    status = status,
                    isError = true
                )
            }
        )
    }
}
