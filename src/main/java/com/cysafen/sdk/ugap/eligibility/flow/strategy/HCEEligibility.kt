/*
 * Runs the HCE eligibility step of a flow. It asks HCEService whether the device, identified by
 * its Android ID, is eligible, then chains further HCEService callbacks to settle installation
 * status and cause. On success the chain is checkEligibility, then checkHCEStatus, then
 * getHCECardContents. A BLACK_LISTED eligibility failure triggers one re-check through
 * checkHCEStatus, and any other failure ends the step at once. Every branch writes its outcome to
 * DbManager under eligibility, installation and cause keys before calling notifyResult.
 */
package com.cysafen.sdk.ugap.eligibility.flow.strategy

import c.ServiceLocator

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.cysafen.sdk.ugap.common.util.DeviceUtils
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.hid.hce.service.HCEService

import f0.IllustrationUpdateLambda

/**
 * Flow step tied to SourceType.HCE; the flowService is handed straight to the base class.
 */
class HCEEligibility(flowService: AbstractFlowService) : AbstractFlowStep(SourceType.HCE, flowService) {

    override var loggerName: String = "HCEEligibility"

    /**
     * Only HCE is accepted, matching the source type given to the superclass.
     */
    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return sourceType == SourceType.HCE
    }

    /**
     * Returns before any result exists. The flow learns the outcome only when a callback calls
     * notifyResult, and each callback path calls it exactly once.
     */
    override fun execute() {
        // The Android ID is the only input sent to checkEligibility.
        val androidId = DeviceUtils.getAndroidID()
        // The service is resolved through ServiceLocator here, and each nested callback resolves
        // it again instead of capturing this instance.
        val hceService: HCEService = ServiceLocator.get(ContextProvider, HCEService.Companion)
        // On success the reported status is stored as eligibility at once. Inner branches may
        // later overwrite it with ELIGIBLE or NOT_ELIGIBLE, but the two inner failure callbacks
        // leave it as stored here.
        hceService.checkEligibility(androidId,
            success = { status ->
                val message = "isEligible - ${status.name}"
                info(message)
                DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, status)
                UGAPLogger.eventLog(eventType = EventType.ELI_HCE,
                    message = message, sourceType = SourceType.HCE)

                val service: HCEService = ServiceLocator.get(ContextProvider, HCEService.Companion)
                service.checkHCEStatus(success = { statusAndCause ->
                    UGAPLogger.info("isEligible - ${statusAndCause.status.name}")

                    val service: HCEService = ServiceLocator.get(ContextProvider, HCEService.Companion)
                    service.getHCECardContents(success = { cardContent, code ->
                        if (code == 620) {
                            // A code of 620 overrides whatever checkHCEStatus returned.
                            // Eligibility is forced to ELIGIBLE, installation to NOT_INITIALIZED
                            // and cause to INVALIDATED, and statusAndCause is ignored.
                            DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
                            DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.NOT_INITIALIZED)
                            DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, Cause.INVALIDATED)
                            notifyResult(Status.NOT_INITIALIZED, Cause.INVALIDATED)
                        } else {
                            // With any other code, only INITIALIZED_HCE counts as eligible. For
                            // example, a status of NOT_INITIALIZED falls to the else branch and is
                            // reported as NOT_INITIALIZED with BLACK_LISTED.
                            if (statusAndCause.status == Status.INITIALIZED_HCE) {
                                DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
                                // The result of IllustrationUpdateLambda.buildKey takes the place
                                // of SourceType.HCE.name as the first argument, and the cause is
                                // taken from statusAndCause.
                                DbManager.storeObject(
                                    IllustrationUpdateLambda.buildKey(statusAndCause, DbManager, SourceType.HCE.name, DbKey.CARD_STATUS_INSTALLATION.name, SourceType.HCE),
                                    DbKey.CARD_STATUS_CAUSE.name,
                                    statusAndCause.cause
                                )
                                // The status and cause from checkHCEStatus are forwarded
                                // unchanged.
                                notifyResult(statusAndCause.status, statusAndCause.cause)
                            } else {
                                // All three stored values are overwritten, so no status from the
                                // earlier calls survives this branch.
                                DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.NOT_ELIGIBLE)
                                DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.NOT_INITIALIZED)
                                DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, Cause.BLACK_LISTED)
                                notifyResult(Status.NOT_INITIALIZED, Cause.BLACK_LISTED)
                            }
                        }
                    }, failure = { _, cause ->
                        UGAPLogger.info("SdkResponse SdkStatus: ${statusAndCause.status.name}")
                        DbManager.storeObject(
                            IllustrationUpdateLambda.buildKey(statusAndCause, DbManager, SourceType.HCE.name, DbKey.CARD_STATUS_INSTALLATION.name, SourceType.HCE),
                            DbKey.CARD_STATUS_CAUSE.name,
                            statusAndCause.cause
                        )
                        notifyResult(statusAndCause.status, statusAndCause.cause)
                    })
                }, failure = { statusAndCause ->
                    UGAPLogger.info("SdkResponse SdkStatus: ${statusAndCause.status.name}")
                    DbManager.storeObject(
                        IllustrationUpdateLambda.buildKey(statusAndCause, DbManager, SourceType.HCE.name, DbKey.CARD_STATUS_INSTALLATION.name, SourceType.HCE),
                        DbKey.CARD_STATUS_CAUSE.name,
                        statusAndCause.cause
                    )
                    notifyResult(statusAndCause.status, statusAndCause.cause)
                })
            },
            failure = { status, cause ->
                val message = "isNotEligible, status : ${status.name} and cause $cause"
                info(message)
                if (cause == Cause.BLACK_LISTED) {
                    // Only a BLACK_LISTED eligibility failure gets a second check. An
                    // INITIALIZED_HCE answer here can still make the device eligible.
                    val hceService: HCEService = ServiceLocator.get(ContextProvider, HCEService.Companion)
                    hceService.checkHCEStatus(success = { statusAndCause ->
                        info("isEligible - ${statusAndCause.status.name}")
                        DbManager.storeObject(
                            IllustrationUpdateLambda.buildKey(statusAndCause, DbManager, SourceType.HCE.name, DbKey.CARD_STATUS_INSTALLATION.name, SourceType.HCE),
                            DbKey.CARD_STATUS_CAUSE.name,
                            statusAndCause.cause
                        )
                        if (statusAndCause.status == Status.INITIALIZED_HCE) {
                            // This reverses the earlier BLACK_LISTED failure: eligibility becomes
                            // ELIGIBLE because checkHCEStatus reports INITIALIZED_HCE.
                            DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
                            DbManager.storeObject(
                                IllustrationUpdateLambda.buildKey(statusAndCause, DbManager, SourceType.HCE.name, DbKey.CARD_STATUS_INSTALLATION.name, SourceType.HCE),
                                DbKey.CARD_STATUS_CAUSE.name,
                                statusAndCause.cause
                            )
                            // The status and cause from the re-check are reported, not the
                            // BLACK_LISTED cause from checkEligibility.
                            notifyResult(statusAndCause.status, statusAndCause.cause)
                        } else {
                            // Any status other than INITIALIZED_HCE confirms the blacklist and
                            // overwrites all three stored values.
                            DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.NOT_ELIGIBLE)
                            DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.NOT_INITIALIZED)
                            DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, Cause.BLACK_LISTED)
                            notifyResult(Status.NOT_INITIALIZED, Cause.BLACK_LISTED)
                        }
                    }, failure = { statusAndCause ->
                        val errorMessage = "SdkResponse SdkStatus: ${statusAndCause.status.name}"
                        info(errorMessage)
                        DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.NOT_ELIGIBLE)
                        DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.NOT_INITIALIZED)
                        DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, Cause.BLACK_LISTED)
                        notifyResult(Status.NOT_INITIALIZED, Cause.BLACK_LISTED)
                        UGAPLogger.eventLog(EventType.ELI_HCE, errorMessage, statusAndCause.cause.name, sourceType = SourceType.HCE,
                            status = statusAndCause.status, isError = true)
                    })
                } else {
                    // For causes other than BLACK_LISTED, the cause from checkEligibility is
                    // stored and reported as is. The failure status appears only in the log and
                    // event.
                    DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.NOT_ELIGIBLE)
                    DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.NOT_INITIALIZED)
                    DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, cause)
                    notifyResult(Status.NOT_INITIALIZED, cause)
                    // The error event is logged after notifyResult, so listeners are notified
                    // before it is recorded.
                    UGAPLogger.eventLog(EventType.ELI_HCE, message, sourceType = SourceType.HCE, status = status,
                        isError = true)
                }
            }
        )
    }
}
