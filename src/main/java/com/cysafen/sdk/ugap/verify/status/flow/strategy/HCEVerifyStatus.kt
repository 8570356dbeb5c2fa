/*
 * Runs the HCE verification step. It reads the last stored HCE cause, asks HCEService (found
 * through ServiceLocator) for the current HCE status, and writes eligibility, installation and
 * cause records to DbManager before reporting a status/cause pair with notifyResult. A stored
 * BLACK_LISTED cause selects a path that keeps the blacklist unless the card read says otherwise,
 * and every other cause takes the eligibility path. When the check succeeds and a card is present,
 * reporting is left to one of four handler classes given to getHCECardContents. In every other
 * case the step reports the pair itself. Three of the four checkHCEStatus callbacks also log an
 * ELI_HCE event.
 */
package com.cysafen.sdk.ugap.verify.status.flow.strategy

import locator.ServiceLocator

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.hid.hce.service.HCEService

import storage.IllustrationUpdateLambda

internal class HCEVerifyStatus(flowService: AbstractFlowService) :
    AbstractFlowStep(SourceType.HCE, flowService) {
    override fun allowsSourceType(sourceType: SourceType) = sourceType == SourceType.HCE

    override var loggerName: String = "HCEVerifyStatus"

    override fun execute() {
        // The branch depends on the persisted cause, not on a fresh query. When no cause is
        // stored, the NOT_ELIGIBLE fallback sends the step down the else branch.
        when (DbManager.getObject(
            SourceType.HCE.name,
            DbKey.CARD_STATUS_CAUSE.name,
            Cause::class.java,
            Cause.NOT_ELIGIBLE
        )) {
            // A blacklisted card is checked again, but a successful check alone does not clear the
            // blacklist. The BlackList handlers decide after reading the card.
            Cause.BLACK_LISTED -> {
                ServiceLocator.getService(ContextProvider, HCEService.Companion).checkHCEStatus({ statusAndCause ->
                    info("isEligible - ${statusAndCause.status.name}")

                    // Both handlers receive this step so they can call notifyResult. The first is
                    // given the card read's integer code, and the second a status and cause.
                    ServiceLocator.getService(ContextProvider, HCEService.Companion)
                        .getHCECardContents(
                            BlackListCardResultHandler(this, statusAndCause),
                            BlackListStatusHandler(statusAndCause, this)
                        )
                }, {
                    // A failed check while blacklisted always reaffirms the blacklist, whatever
                    // cause came back. The error event still records the actual status and cause
                    // returned.
                    val message = "SdkResponse SdkStatus: ${it.status.name}"
                    info(message)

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
                        message = message,
                        cause = it.cause.name,
                        sourceType = SourceType.HCE,
                        status = it.status,
                        isError = true
                    )
                })
            }
            else -> {
                // On the eligibility path the fresh pair is stored first, and then card presence
                // decides who reports.
                ServiceLocator.getService(ContextProvider, HCEService.Companion).checkHCEStatus({ statusAndCause ->
                    val message = "isEligible - ${statusAndCause.status.name}"
                    info(message)

                    // storeStatus receives the installation key, and its result is used where the
                    // other writes pass the HCE source name.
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
                    // A missing card still counts as eligible. notifyResult runs here, and the
                    // card contents are read only when a card was found.
                    if (statusAndCause.cause == Cause.HCE_CARD_NOT_FOUND) {
                        DbManager.storeObject(
                            SourceType.HCE.name,
                            DbKey.CARD_STATUS_ELIGIBLITY.name,
                            Status.ELIGIBLE
                        )
                        notifyResult(statusAndCause.status, statusAndCause.cause)
                    } else {
                        // notifyResult is not called here. EligibleCardResultHandler or
                        // EligibleStatusHandler reports once getHCECardContents calls back.
                        ServiceLocator.getService(ContextProvider, HCEService.Companion)
                            .getHCECardContents(
                                EligibleCardResultHandler(this, statusAndCause),
                                EligibleStatusHandler(statusAndCause, this)
                            )
                    }
                    // Logged as a non-error event whether or not a card was found.
                    UGAPLogger.eventLog(
                        eventType = EventType.ELI_HCE,
                        message = message,
                        sourceType = SourceType.HCE
                    )
                },
                    { statusAndCause ->
                        val message = "SdkResponse SdkStatus: ${statusAndCause.status.name}"
                        info(message)

                        // The failure pair is stored the same way as a success before eligibility
                        // is adjusted.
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
                        // Only two causes change eligibility: HCE_CARD_NOT_FOUND sets ELIGIBLE and
                        // HCE_REVOKED sets NOT_ELIGIBLE. Any other failure cause leaves the
                        // previous eligibility record in place.
                        if (statusAndCause.cause == Cause.HCE_CARD_NOT_FOUND) {
                            DbManager.storeObject(
                                SourceType.HCE.name,
                                DbKey.CARD_STATUS_ELIGIBLITY.name,
                                Status.ELIGIBLE
                            )
                        }
                        if (statusAndCause.cause == Cause.HCE_REVOKED) {
                            DbManager.storeObject(
                                SourceType.HCE.name,
                                DbKey.CARD_STATUS_ELIGIBLITY.name,
                                Status.NOT_ELIGIBLE
                            )
                        }

                        // On failure the step always reports the pair directly, even for a missing
                        // card, and then logs the event as an error.
                        notifyResult(statusAndCause.status, statusAndCause.cause)
                        UGAPLogger.eventLog(
                            eventType = EventType.ELI_HCE,
                            message = message,
                            cause = statusAndCause.cause.name,
                            sourceType = SourceType.HCE,
                            status = statusAndCause.status,
                            isError = true
                        )
                    })
            }
        }
    }
}
