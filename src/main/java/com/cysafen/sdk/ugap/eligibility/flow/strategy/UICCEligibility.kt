/*
 * Runs the eligibility check for the SIM card and follows the same pattern as the embedded SE
 * step. execute gives UICCService.checkEligibility two callbacks for SourceType.SIM, and each one
 * stores its findings in DbManager under the SIM source name before calling notifyResult. It
 * differs in three places: with several instances any ACTIVE one counts whatever its SE type, a
 * missing or empty list is stored as NOT_ELIGIBLE, and the refused path builds its extra cause key
 * from the status it received. Every run of either callback sends exactly one result.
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
 * Handler which is responsible for [SourceType.SIM] eligibility check.
 */
class UICCEligibility
/**
 * Create [AbstractFlowStep] for [SourceType.SIM] eligibility check.
 *
 * @param flowService - related flow service.
 */
(
    /**
     * Related flow service.
     */
    flowService: AbstractFlowService
) : AbstractFlowStep(SourceType.SIM, flowService) {
    // Only SourceType.SIM gives true; this step refuses every other source type.
    override fun allowsSourceType(sourceType: SourceType): Boolean =
        sourceType == SourceType.SIM

    override var loggerName: String = "UICCEligibility"

    override fun execute() {
        // Ask the UICC service for the eligibility of the SIM card.
        UICCService.checkEligibility(
            SourceType.SIM,
            { status: Status, instances: List<MelrodexServiceInstance>? ->
                val eventDesc = HeaderBuilder.build("isEligible - ", status.name)
                // The answer is logged and recorded as an event before the instance list is
                // examined.
                info(eventDesc)
                UGAPLogger.eventLog(
                    EventType.ELI_SIM,
                    eventDesc,
                    sourceType = SourceType.SIM
                )
                // Handle returned service instances.
                if (!instances.isNullOrEmpty()) {
                    // Every notifyResult call inside the loop and after it goes through self; the
                    // branch for a missing list calls notifyResult directly.
                    val self = this
                    // An empty list is handled by the branch below, like a missing one.
                    for (instance in instances) {
                        // With several instances, the first ACTIVE one stores the entries and
                        // sends INITIALIZED_MULTI_INSTANCES once. If none is active,
                        // NOT_INITIALIZED is sent after the loop. The SE type is ignored on this path.
                        if (instances.size > 1) {
                            // Any ACTIVE instance qualifies here. Example: a list holding an
                            // ACTIVE ESE instance and an inactive SIM one is stored as
                            // INITIALIZED_MULTI_INSTANCES under the SIM source.
                            if (instance.status == ServiceNfcInstanceStatus.ACTIVE) {
                                DbManager
                                    .storeObject(
                                        SourceType.SIM.name,
                                        DbKey.CARD_STATUS_ELIGIBLITY.name,
                                        Status.ELIGIBLE
                                    )

                                DbManager
                                    .storeObject(
                                        SourceType.SIM.name,
                                        DbKey.CARD_STATUS_INSTALLATION.name,
                                        Status.INITIALIZED_MULTI_INSTANCES
                                    )
                                self.notifyResult(Status.INITIALIZED_MULTI_INSTANCES, Cause.NO_CAUSE)
                                // This returns from the whole callback, not just the loop, which
                                // stops the check after the loop from sending a second,
                                // NOT_INITIALIZED result.
                                return@checkEligibility

                            }
                        } else {

                            // A list of one runs this once and gives exactly one result. An
                            // instance on another SE type stores nothing and reports
                            // NOT_INITIALIZED.
                            if (instance.se.type == SeType.SIM) {
                                if (instance.status == ServiceNfcInstanceStatus.ACTIVE) {
                                    // For an ACTIVE instance, eligibility becomes ELIGIBLE and
                                    // installation becomes INITIALIZED_UICC.
                                    DbManager
                                        .storeObject(
                                            SourceType.SIM.name,
                                            DbKey.CARD_STATUS_ELIGIBLITY.name,
                                            Status.ELIGIBLE
                                        )
                                    DbManager
                                        .storeObject(
                                            SourceType.SIM.name,
                                            DbKey.CARD_STATUS_INSTALLATION.name,
                                            Status.INITIALIZED_UICC
                                        )
                                    self.notifyResult(Status.INITIALIZED_UICC, Cause.NO_CAUSE)

                                } else {
                                    // Any other status stays eligible, with installation
                                    // NOT_INITIALIZED.
                                    DbManager
                                        .storeObject(
                                            SourceType.SIM.name,
                                            DbKey.CARD_STATUS_ELIGIBLITY.name,
                                            Status.ELIGIBLE
                                        )

                                    DbManager
                                        .storeObject(
                                            SourceType.SIM.name,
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
                    // With several instances this is reached only when none was ACTIVE, because
                    // the ACTIVE branch returns first, and no entry is written in that case.
                    // Example: two inactive instances give one NOT_INITIALIZED and leave the SIM
                    // entries unchanged. For a single instance the condition is false, so no
                    // second result follows.
                    if (instances.size > 1) self.notifyResult(Status.NOT_INITIALIZED, Cause.NO_CAUSE)
                } else {
                    // Unlike the embedded SE step, a missing or empty instance list is stored as
                    // NOT_ELIGIBLE. The result sent still carries NO_CAUSE.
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
                    notifyResult(Status.NOT_INITIALIZED, Cause.NO_CAUSE)
                }
            },
            { status: Status, cause: Cause ->
                val eventDesc = HeaderBuilder.build("isNotEligible, status : ", status.name)
                info(eventDesc)

                // The SIM eligibility entry becomes NOT_ELIGIBLE, and the cause is kept under
                // CARD_STATUS_CAUSE.
                DbManager.storeObject(
                    SourceType.SIM.name,
                    DbKey.CARD_STATUS_ELIGIBLITY.name,
                    Status.NOT_ELIGIBLE
                )

                DbManager.storeObject(
                    SourceType.SIM.name,
                    DbKey.CARD_STATUS_CAUSE.name,
                    cause
                )

                // Here the key for the second copy of the cause is built with the status the
                // callback received, whereas the ESE step always passes NOT_ELIGIBLE.
                DbManager.storeObject(
                    EligibilityKeyBuilder.build(
                        DbKey.CARD_STATUS_ELIGIBLITY,
                        DbManager,
                        SourceType.SIM.name,
                        status,
                        SourceType.SIM
                    ),
                    DbKey.CARD_STATUS_CAUSE.name,
                    cause
                )

                // The flow gets NOT_INITIALIZED with the received cause. The error event carrying
                // the original status is logged afterwards.
                notifyResult(Status.NOT_INITIALIZED, cause)
                UGAPLogger.eventLog(
                    EventType.ELI_SIM,
                    eventDesc,
                    sourceType = SourceType.SIM,
                    status = status,
                    isError = true
                )
            }
        )
    }
}
