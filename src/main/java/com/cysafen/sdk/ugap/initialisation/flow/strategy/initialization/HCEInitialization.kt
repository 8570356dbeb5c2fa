/*
 * Runs the HCE card set-up for this device as one retriable flow step, keyed by the Android ID. It
 * chains asynchronous HCEService calls through nested callbacks: eligibility check, HCE status
 * check, card-contents read, and, when the contents call returns code 620, card deletion,
 * re-creation and a sync from "0". Along the way it writes eligibility, installation status and
 * cause under the HCE source name in DbManager. Each step starts only from the success callback of
 * the one before it. Every success and failure branch ends by calling notifyResult exactly once.
 */
package com.cysafen.sdk.ugap.initialisation.flow.strategy.initialization

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractRetriableFlowStep
import com.cysafen.sdk.ugap.common.util.DeviceUtils
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.hid.hce.service.HCEService
import locator.ServiceLocator

/**
 * Flow step tied to SourceType.HCE. Retry and result handling come from AbstractRetriableFlowStep,
 * and this class supplies only the HCE call chain in execute.
 */
class HCEInitialization(flowService: AbstractFlowService) :
    AbstractRetriableFlowStep(SourceType.HCE, flowService) {
    /**
     * Name used by the inherited info() logging calls in this step.
     */
    override var loggerName = "HCEInitialization"
    override fun execute() {
        // Read once and reused by the eligibility, delete, create and sync calls, so every request
        // in one run uses the same device identifier.
        val androidID = DeviceUtils.getAndroidID()
        val hceService = ServiceLocator.resolve(ContextProvider, HCEService.Companion)
        // Takes a success callback receiving a status and a failure callback receiving status and
        // cause. The failure callback carries its own handling for blacklisted devices.
        hceService.checkEligibility(
            androidID,
            { status ->
                info("isEligible - ${status.name}")
                // Saved before any further call, so the eligibility result stays in DbManager even
                // if a later step fails.
                DbManager.storeObject(
                    SourceType.HCE.name,
                    DbKey.CARD_STATUS_ELIGIBLITY.name,
                    status
                )
                UGAPLogger.eventLog(
                    eventType = EventType.ELI_HCE,
                    message = "isEligible - ${status.name}",
                    sourceType = SourceType.HCE
                )
                val hceService =
                    ServiceLocator.resolve(ContextProvider, HCEService.Companion)
                // Runs only after a successful eligibility check. Its success callback stores the
                // reported installation status and cause before reading the card contents.
                hceService.checkHCEStatus(
                    { hceStatusResponse ->
                        UGAPLogger.info("isEligible - ${hceStatusResponse.status.name}")
                        // These two writes set the baseline DbManager state. Branches below that
                        // report without writing, such as the non-620 and delete-failure paths,
                        // leave these values in place.
                        DbManager.storeObject(
                            SourceType.HCE.name,
                            DbKey.CARD_STATUS_INSTALLATION.name,
                            hceStatusResponse.status
                        )
                        DbManager.storeObject(
                            SourceType.HCE.name,
                            DbKey.CARD_STATUS_CAUSE.name,
                            hceStatusResponse.cause
                        )
                        val hceService =
                            ServiceLocator.resolve(ContextProvider, HCEService.Companion)
                        // The first callback argument is ignored. Only the numeric code decides
                        // whether the card is rebuilt, and any code other than 620 counts as an
                        // active card.
                        hceService.getHCECardContents(
                            { _, code ->
                                // 620: the existing card is deleted and created again
                                if (code == 620) {
                                    val hceService =
                                        ServiceLocator.resolve(ContextProvider, HCEService.Companion)
                                    // The cause from the HCE status response is passed along with
                                    // the delete request. Re-creation is attempted only from the
                                    // delete success callback.
                                    hceService.deleteMcard(
                                        androidID,
                                        hceStatusResponse.cause,
                                        {
                                            UGAPLogger.info("deleteMcard Success")
                                            val hceService =
                                                ServiceLocator.resolve(ContextProvider, HCEService.Companion)
                                            hceService.createMCard(
                                                androidID,
                                                { createStatus ->
                                                    info("HCE createMcard - ${createStatus.name}")
                                                    // Creation succeeded, so the cause is reset to
                                                    // NO_CAUSE before syncing. If the sync then fails,
                                                    // DbManager keeps this create status and NO_CAUSE,
                                                    // because the sync failure callback stores nothing.
                                                    DbManager.storeObject(
                                                        SourceType.HCE.name,
                                                        DbKey.CARD_STATUS_INSTALLATION.name,
                                                        createStatus
                                                    )
                                                    DbManager.storeObject(
                                                        SourceType.HCE.name,
                                                        DbKey.CARD_STATUS_CAUSE.name,
                                                        Cause.NO_CAUSE
                                                    )
                                                    info("Start HCE sync(0)")
                                                    val hceService =
                                                        ServiceLocator.resolve(ContextProvider, HCEService.Companion)
                                                    // Sync with "0" as its second argument. On success
                                                    // the stored state is forced to INITIALIZED_HCE and
                                                    // HCE_ACTIVE regardless of the sync status value.
                                                    hceService.sync(
                                                        androidID,
                                                        "0",
                                                        { syncStatus ->
                                                            DbManager.storeObject(
                                                                SourceType.HCE.name,
                                                                DbKey.CARD_STATUS_INSTALLATION.name,
                                                                Status.INITIALIZED_HCE
                                                            )
                                                            DbManager.storeObject(
                                                                SourceType.HCE.name,
                                                                DbKey.CARD_STATUS_CAUSE.name,
                                                                Cause.HCE_ACTIVE
                                                            )
                                                            // The status passed on comes from the sync callback,
                                                            // but the cause is always HCE_ACTIVE rather than
                                                            // anything the sync reported.
                                                            notifyResult(syncStatus, Cause.HCE_ACTIVE)
                                                        },
                                                        { syncStatus, syncCause ->
                                                            notifyResult(syncStatus, syncCause)
                                                        }
                                                    )
                                                },
                                                { createStatus, createCause ->
                                                    info("HCE isNotCreated, status : ${createStatus.name}")
                                                    // A creation failure with this cause is still
                                                    // treated as recoverable: the code syncs anyway
                                                    // instead of reporting the failure. Nothing is
                                                    // stored before this sync, so a sync failure here
                                                    // leaves the values from the HCE status check in
                                                    // DbManager.
                                                    if (createCause == Cause.HCE_CARD_NOT_INITIALIZED) {
                                                        info("Start HCE sync(0)")
                                                        val hceService =
                                                            ServiceLocator.resolve(ContextProvider, HCEService.Companion)
                                                        hceService.sync(
                                                            androidID,
                                                            "0",
                                                            { syncStatus ->
                                                                DbManager.storeObject(
                                                                    SourceType.HCE.name,
                                                                    DbKey.CARD_STATUS_INSTALLATION.name,
                                                                    Status.INITIALIZED_HCE
                                                                )
                                                                DbManager.storeObject(
                                                                    SourceType.HCE.name,
                                                                    DbKey.CARD_STATUS_CAUSE.name,
                                                                    Cause.HCE_ACTIVE
                                                                )
                                                                notifyResult(syncStatus, Cause.HCE_ACTIVE)
                                                            },
                                                            { syncStatus, syncCause ->
                                                                notifyResult(syncStatus, syncCause)
                                                            }
                                                        )
                                                    } else {
                                                        // Any other creation failure is final. The returned
                                                        // status and cause are saved and reported as the
                                                        // result of the step.
                                                        DbManager.storeObject(
                                                            SourceType.HCE.name,
                                                            DbKey.CARD_STATUS_INSTALLATION.name,
                                                            createStatus
                                                        )
                                                        DbManager.storeObject(
                                                            SourceType.HCE.name,
                                                            DbKey.CARD_STATUS_CAUSE.name,
                                                            createCause
                                                        )
                                                        // The result is reported before the event is logged,
                                                        // so whatever handles the result runs first.
                                                        notifyResult(createStatus, createCause)
                                                        UGAPLogger.eventLog(
                                                            eventType = EventType.INIT_HCE,
                                                            message = "HCE isNotCreated, status : ${createStatus.name}",
                                                            sourceType = SourceType.HCE
                                                        )
                                                    }
                                                }
                                            )
                                        },
                                        { deleteStatus, deleteCause ->
                                            UGAPLogger.info("deleteMcard Failure")
                                            // Only the failure is reported. DbManager still holds
                                            // the installation status and cause from the HCE
                                            // status check.
                                            notifyResult(deleteStatus, deleteCause)
                                        }
                                    )
                                } else {
                                    // For example, code 200 lands here. The step reports
                                    // INITIALIZED_HCE and HCE_ACTIVE without writing them, so the
                                    // stored values stay as the status check left them.
                                    notifyResult(Status.INITIALIZED_HCE, Cause.HCE_ACTIVE)
                                }
                            },
                            { _, _ ->
                                UGAPLogger.info("SdkResponse SdkStatus: ${hceStatusResponse.status.name}")
                                // Card-contents read failed. The status check's values are written
                                // again, and those values become the step result, whatever the
                                // failure callback carried.
                                DbManager.storeObject(
                                    SourceType.HCE.name,
                                    DbKey.CARD_STATUS_INSTALLATION.name,
                                    hceStatusResponse.status
                                )
                                DbManager.storeObject(
                                    SourceType.HCE.name,
                                    DbKey.CARD_STATUS_CAUSE.name,
                                    hceStatusResponse.cause
                                )
                                notifyResult(hceStatusResponse.status, hceStatusResponse.cause)
                            }
                        )
                    },
                    { errorResponse ->
                        UGAPLogger.info("SdkResponse SdkStatus: ${errorResponse.status.name}")
                        // The HCE status check itself failed. Its error status and cause replace
                        // the installation state, while the eligibility value stored earlier is
                        // left as it was.
                        DbManager.storeObject(
                            SourceType.HCE.name,
                            DbKey.CARD_STATUS_INSTALLATION.name,
                            errorResponse.status
                        )
                        DbManager.storeObject(
                            SourceType.HCE.name,
                            DbKey.CARD_STATUS_CAUSE.name,
                            errorResponse.cause
                        )
                        // This branch both reports and event-logs the error. The event carries the
                        // cause name and status, which the success-path eligibility event does
                        // not.
                        notifyResult(errorResponse.status, errorResponse.cause)
                        UGAPLogger.eventLog(
                            eventType = EventType.ELI_HCE,
                            message = "SdkResponse SdkStatus: ${errorResponse.status.name}",
                            cause = errorResponse.cause.name,
                            status = errorResponse.status,
                            sourceType = SourceType.HCE
                        )
                    }
                )

            },
            { status, cause ->
                info("isNotEligible, status : ${status.name} and cause $cause")
                // A blacklisted device gets a second chance. If its HCE card is already
                // initialized, it is treated as eligible. Every other not-eligible cause goes
                // straight to the else branch.
                if (cause == Cause.BLACK_LISTED) {
                    val hceService =
                        ServiceLocator.resolve(ContextProvider, HCEService.Companion)
                    // Same status call as on the eligible path, but here the answer decides
                    // eligibility rather than leading to card contents.
                    hceService.checkHCEStatus(
                        { hceStatusResponse ->
                            info("isEligible - ${hceStatusResponse.status.name}")
                            DbManager.storeObject(
                                SourceType.HCE.name,
                                DbKey.CARD_STATUS_INSTALLATION.name,
                                hceStatusResponse.status
                            )
                            DbManager.storeObject(
                                SourceType.HCE.name,
                                DbKey.CARD_STATUS_CAUSE.name,
                                hceStatusResponse.cause
                            )
                            // Only INITIALIZED_HCE overrides the blacklist. For example, a status
                            // response of INITIALIZED_HCE records ELIGIBLE and reports that status
                            // and cause unchanged.
                            if (hceStatusResponse.status == Status.INITIALIZED_HCE) {
                                DbManager.storeObject(
                                    SourceType.HCE.name,
                                    DbKey.CARD_STATUS_ELIGIBLITY.name,
                                    Status.ELIGIBLE
                                )

                                DbManager.storeObject(
                                    SourceType.HCE.name,
                                    DbKey.CARD_STATUS_INSTALLATION.name,
                                    hceStatusResponse.status
                                )
                                DbManager.storeObject(
                                    SourceType.HCE.name,
                                    DbKey.CARD_STATUS_CAUSE.name,
                                    hceStatusResponse.cause
                                )
                                notifyResult(hceStatusResponse.status, hceStatusResponse.cause)

                            } else {
                                // Any other status is replaced with NOT_INITIALIZED and
                                // BLACK_LISTED. These values overwrite the status and cause that
                                // were just stored from the response.
                                DbManager.storeObject(
                                    SourceType.HCE.name,
                                    DbKey.CARD_STATUS_ELIGIBLITY.name,
                                    Status.NOT_ELIGIBLE
                                )
                                DbManager.storeObject(
                                    SourceType.HCE.name,
                                    DbKey.CARD_STATUS_INSTALLATION.name,
                                    Status.NOT_INITIALIZED
                                )
                                DbManager.storeObject(
                                    SourceType.HCE.name,
                                    DbKey.CARD_STATUS_CAUSE.name,
                                    Cause.BLACK_LISTED
                                )
                                notifyResult(Status.NOT_INITIALIZED, Cause.BLACK_LISTED)
                            }
                        },
                        { errorResponse ->
                            info("SdkResponse SdkStatus: ${errorResponse.status.name}")
                            // An error from the status check counts the same as an uninitialized
                            // card. The error's own status and cause appear only in the event log,
                            // not in DbManager or the result.
                            DbManager.storeObject(
                                SourceType.HCE.name,
                                DbKey.CARD_STATUS_ELIGIBLITY.name,
                                Status.NOT_ELIGIBLE
                            )
                            DbManager.storeObject(
                                SourceType.HCE.name,
                                DbKey.CARD_STATUS_INSTALLATION.name,
                                Status.NOT_INITIALIZED
                            )
                            DbManager.storeObject(
                                SourceType.HCE.name,
                                DbKey.CARD_STATUS_CAUSE.name,
                                Cause.BLACK_LISTED
                            )
                            notifyResult(Status.NOT_INITIALIZED, Cause.BLACK_LISTED)
                            UGAPLogger.eventLog(
                                eventType = EventType.ELI_HCE,
                                message = "SdkResponse SdkStatus: ${errorResponse.status.name}",
                                cause = errorResponse.cause.name,
                                status = errorResponse.status,
                                sourceType = SourceType.HCE
                            )
                        }
                    )
                } else {
                    // For causes other than BLACK_LISTED, the device is recorded as not eligible
                    // and not initialized. The cause received is stored and reported unchanged.
                    DbManager.storeObject(
                        SourceType.HCE.name,
                        DbKey.CARD_STATUS_ELIGIBLITY.name,
                        Status.NOT_ELIGIBLE
                    )
                    DbManager.storeObject(
                        SourceType.HCE.name,
                        DbKey.CARD_STATUS_INSTALLATION.name,
                        Status.NOT_INITIALIZED
                    )
                    DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, cause)
                    notifyResult(Status.NOT_INITIALIZED, cause)
                    UGAPLogger.eventLog(
                        eventType = EventType.ELI_HCE,
                        message = "isNotEligible, status : ${status.name} and cause $cause",
                        cause = cause.name,
                        status = status,
                        sourceType = SourceType.HCE
                    )
                }
            })
    }

    /**
     * This step accepts only SourceType.HCE. Every other source type is refused.
     */
    override fun allowsSourceType(sourceType: SourceType): Boolean =
        sourceType == SourceType.HCE
}
