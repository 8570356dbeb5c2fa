/*
 * Runs the HCE installation step of a flow: it decides from stored eligibility, installation and
 * technology-priority values whether to act, and if so drives HCEService through a status check,
 * card creation and an initial sync. Each service call takes a success and a failure callback, and
 * the next call starts only from inside the previous call's callback, so the step's outcome comes
 * from whichever callback ends the chain by calling notifyResult. Along the way the HCE
 * installation status and cause are rewritten in DbManager under the HCE source-type name, so the
 * stored pair follows the last stage reached. Failures of the first status check are routed by
 * cause: connection causes lead to one reconnect and recheck, an uninitialised card goes straight
 * to sync, a missing card goes to creation, and any other cause is stored and reported.
 */
package com.cysafen.sdk.ugap.initialisation.flow.strategy.installation

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.SourceTypeInstall
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.TechnologyPriority
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractRetriableFlowStep
import com.cysafen.sdk.ugap.common.util.DeviceUtils
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.hid.hce.service.HCEService
import util.ServiceLocator

/**
 * HCE installation flow step.
 *
 * This step has 3 main goals :
 *
 * <ul>
 *     <li>Initiating a connection with the HCE application
 *     <li>Checking that the installation of the user's M-Card is possible
 *     <li>Creating the user's M-Card
 * </ul>
 */
class HCEInstallation(flowService: AbstractFlowService) :
    AbstractRetriableFlowStep(SourceType.HCE, flowService) {

    /**
     * Overrides the base step's logger name with this step's own name.
     */
    override var loggerName: String = "HCEInstallation"
    /**
     * Fallback code passed to DbManager.getInt when reading the priority. The when below does not
     * match 2, so this fallback yields TechnologyPriority.SE.
     */
    private val defaultTechnologyPriority = 2

    /**
     * Accepts only SourceType.HCE, the same type passed to the base constructor, so this step
     * answers for the HCE source alone.
     */
    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return sourceType == SourceType.HCE
    }

    /**
     * Reads stored state, ends early through notifyResult() when HCE installation is not wanted,
     * and otherwise records HCE as the install source and starts the nested service chain. The
     * step's result is reported only through notifyResult inside the callbacks, not through this
     * method's return.
     */
    override fun execute() {

        // Read once and reused as the device identifier for every createMCard and sync call in all
        // branches below.
        val androidId = DeviceUtils.getAndroidID()

        // Six stored statuses, eligibility and installation for each of ESE, SIM and HCE, are read
        // before this method writes anything, so the skip test sees the state left by earlier
        // steps. A value that matches none of the statuses tested below does not block
        // installation.
        val cardStatusEligiblityEse = DbManager.getObject(
            SourceType.ESE.name,
            DbKey.CARD_STATUS_ELIGIBLITY.name,
            Status::class.java
        )
        val cardStatusEligiblitySim = DbManager.getObject(
            SourceType.SIM.name,
            DbKey.CARD_STATUS_ELIGIBLITY.name,
            Status::class.java
        )
        val cardStatusEligiblityHce = DbManager.getObject(
            SourceType.HCE.name,
            DbKey.CARD_STATUS_ELIGIBLITY.name,
            Status::class.java
        )
        val cardStatusInstallationESE = DbManager.getObject(
            SourceType.ESE.name,
            DbKey.CARD_STATUS_INSTALLATION.name,
            Status::class.java
        )
        val cardStatusInstallationSIM = DbManager.getObject(
            SourceType.SIM.name,
            DbKey.CARD_STATUS_INSTALLATION.name,
            Status::class.java
        )
        val cardStatusInstallationHCE = DbManager.getObject(
            SourceType.HCE.name,
            DbKey.CARD_STATUS_INSTALLATION.name,
            Status::class.java
        )
        // The stored technology priority is an int code; any other code means SE
        var technologyPriority = TechnologyPriority.SE
        // Example: a stored 4 gives FORCED_HCE, so the skip test ignores ESE and SIM eligibility
        // and HCE goes ahead even when ESE is ELIGIBLE. A stored 2, which is also the fallback,
        // gives SE, so an ELIGIBLE ESE or SIM makes the step skip.
        when (
            DbManager.getInt(
                DbKey.AOM_DATA_TECHNOLOGY_PRIORITY.name,
                defaultTechnologyPriority
            )
        ) {
            1 -> technologyPriority = TechnologyPriority.HCE
            3 -> technologyPriority = TechnologyPriority.FORCED_SE
            4 -> technologyPriority =
                TechnologyPriority.FORCED_HCE
        }
        // Skip when a card is already installed, HCE is not eligible, SE is forced,
        // or SE is preferred and an SE technology is eligible
        if (cardStatusInstallationESE == Status.INITIALIZED_ESE || cardStatusInstallationSIM
            == Status.INITIALIZED_UICC || cardStatusInstallationHCE == Status.INITIALIZED_HCE
            || cardStatusEligiblityHce == Status.NOT_ELIGIBLE
            || technologyPriority == TechnologyPriority.FORCED_SE || ((
                    cardStatusEligiblityEse
                            == Status.ELIGIBLE || cardStatusEligiblitySim == Status.ELIGIBLE) && technologyPriority == TechnologyPriority.SE)
        ) {
            // Ends the step with the no-argument notifyResult. The return keeps SOURCETYPE_INSTALL
            // from being set to HCE and stops any HCE service call from being made.
            notifyResult()
            return
        }
        // Recorded under the "SDK" key space before any service call, so HCE stays marked as the
        // install source even if a later call fails.
        DbManager.storeObject(
            "SDK",
            DbKey.SOURCETYPE_INSTALL.name,
            SourceTypeInstall.HCE
        )
        // First status check. On success, the check's status and cause are stored, then the card
        // is created and synced. On failure, the cause chooses the next action in the failure
        // callback below.
        ServiceLocator.locate(ContextProvider, HCEService.Companion).checkHCEStatus(
            {
                info("isEligible - " + it.status.name)
                // The check result is stored first, so the stored pair reflects this stage before
                // creation reports back.
                DbManager.storeObject(
                    SourceType.HCE.name,
                    DbKey.CARD_STATUS_INSTALLATION.name,
                    it.status
                )
                DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, it.cause)
                // Creation runs only after a successful check. Its success callback receives a
                // Status, which is stored with NO_CAUSE, clearing the check's cause before sync
                // starts.
                ServiceLocator.locate(ContextProvider, HCEService.Companion).createMCard(
                    androidId,
                    {
                        info("HCE createMcard - " + it.name)
                        DbManager.storeObject(
                            SourceType.HCE.name,
                            DbKey.CARD_STATUS_INSTALLATION.name,
                            it
                        )
                        DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, Cause.NO_CAUSE)
                        info("Start HCE sync(0)")
                        // Sync with androidId and "0". On success the installation is marked
                        // INITIALIZED_HCE with HCE_ACTIVE and reported. On failure only
                        // notifyResult runs, so the stored pair stays as createMCard left it.
                        ServiceLocator.locate(ContextProvider, HCEService.Companion).sync(
                            androidId,
                            "0",
                            {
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
                                // The cause is fixed to HCE_ACTIVE, but the status reported is the
                                // one sync hands back, which is not forced to match the
                                // INITIALIZED_HCE just stored.
                                notifyResult(it, Cause.HCE_ACTIVE)
                            },
                            { hceStatus, hceCause ->
                                notifyResult(hceStatus, hceCause)
                            }
                        )
                    },
                    { status, cause ->
                        val message = "HCE isNotCreated, status : " + status.name
                        info(message)
                        // A creation failure with HCE_CARD_NOT_INITIALIZED is not final: the step
                        // still runs sync, as the matching branch of the check-failure path does.
                        if (cause == Cause.HCE_CARD_NOT_INITIALIZED) {
                            info("Start HCE sync(0)")
                            ServiceLocator.locate(ContextProvider, HCEService.Companion).sync(
                                androidId,
                                "0",
                                {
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
                                    notifyResult(it, Cause.HCE_ACTIVE)
                                },
                                { hceStatus, hceCause ->
                                    notifyResult(hceStatus, hceCause)
                                }
                            )
                        } else {
                            // Any other creation failure is stored, reported and then logged as an
                            // INIT_HCE event. notifyResult is called before the event log.
                            DbManager.storeObject(
                                SourceType.HCE.name,
                                DbKey.CARD_STATUS_INSTALLATION.name,
                                status
                            )
                            DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, cause)
                            notifyResult(status, cause)
                            UGAPLogger.eventLog(
                                EventType.INIT_HCE,
                                message,
                                sourceType = SourceType.HCE
                            )
                        }
                    }
                )
            },
            {
                // Failure of the first check. The four ifs below test disjoint sets of causes, and
                // the last is the complement of the first three, so exactly one branch runs for
                // any cause.
                info("isNotInstall, status : " + it.status.name)

                // Connection-related causes: reopen the HCE connection, then repeat the check. The
                // repeated check has no reconnect branch of its own, so one execute makes at most
                // one reconnect attempt.
                if (it.cause == Cause.ENDPOINT_NOT_PRESENT || it.cause ==
                    Cause.ENDPOINT_DEACTIVATED || it.cause == Cause.WALLET_SERVICE_NOT_CONNECTED
                ) {
                    ServiceLocator.locate(ContextProvider, HCEService.Companion).setHCEConnection(
                        {
                            info("isEligible - " + it.name)
                            // Recheck after reconnecting. Its success path repeats the store,
                            // create and sync sequence of the first check.
                            ServiceLocator.locate(ContextProvider, HCEService.Companion).checkHCEStatus(
                                {
                                    info("isEligible - " + it.status.name)
                                    DbManager.storeObject(
                                        SourceType.HCE.name,
                                        DbKey.CARD_STATUS_INSTALLATION.name,
                                        it.status
                                    )
                                    DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, it.cause)
                                    ServiceLocator.locate(ContextProvider, HCEService.Companion).createMCard(
                                        androidId,
                                        {
                                            info("HCE createMcard - " + it.name)
                                            DbManager.storeObject(
                                                SourceType.HCE.name,
                                                DbKey.CARD_STATUS_INSTALLATION.name,
                                                it
                                            )
                                            DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, Cause.NO_CAUSE)
                                            info("Start HCE sync(0)")
                                            // Same sync handling as in the first path: success
                                            // marks INITIALIZED_HCE with HCE_ACTIVE, and failure
                                            // only reports without storing.
                                            ServiceLocator.locate(ContextProvider, HCEService.Companion).sync(
                                                androidId,
                                                "0",
                                                {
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
                                                    notifyResult(it, Cause.HCE_ACTIVE)
                                                },
                                                { hceStatus, hceCause ->
                                                    notifyResult(hceStatus, hceCause)
                                                }
                                            )
                                        },
                                        { status, cause ->
                                            val message = "HCE isNotCreated, status : " + status.name
                                            // Unlike the other creation-failure handlers, this one
                                            // has no HCE_CARD_NOT_INITIALIZED case: every cause is
                                            // stored, reported and logged.
                                            info(message)
                                            DbManager.storeObject(
                                                SourceType.HCE.name,
                                                DbKey.CARD_STATUS_INSTALLATION.name,
                                                status
                                            )
                                            DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, cause)
                                            notifyResult(status, cause)
                                            UGAPLogger.eventLog(
                                                EventType.INIT_HCE,
                                                message,
                                                sourceType = SourceType.HCE
                                            )
                                        }
                                    )
                                },
                                {
                                    // A failed recheck is final: its result is stored and
                                    // reported, and the event is logged with the cause name, the
                                    // status and isError set.
                                    val message = "isNotInstall, status : " + it.status.name
                                    info(message)
                                    DbManager.storeObject(
                                        SourceType.HCE.name,
                                        DbKey.CARD_STATUS_INSTALLATION.name,
                                        it.status
                                    )
                                    DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, it.cause)
                                    notifyResult(it.status, it.cause)
                                    UGAPLogger.eventLog(
                                        EventType.INIT_HCE,
                                        message,
                                        it.cause.name,
                                        sourceType = SourceType.HCE,
                                        status = it.status,
                                        isError = true
                                    )
                                }
                            )
                        },
                        { status, cause ->
                            val message = "isNotInstall, status : " + cause.name
                            info(message)
                            // A failed reconnect stores the status and cause passed to this
                            // callback.
                            DbManager.storeObject(
                                SourceType.HCE.name,
                                DbKey.CARD_STATUS_INSTALLATION.name,
                                status
                            )
                            DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, cause)
                            // Reports the result of the initial HCE status check
                            notifyResult(it.status, it.cause)
                            // The error event takes the cause and status of the initial check, not
                            // those of the reconnect failure stored just above.
                            UGAPLogger.eventLog(
                                EventType.INIT_HCE,
                                message,
                                it.cause.name,
                                sourceType = SourceType.HCE,
                                status = it.status,
                                isError = true
                            )
                        }
                    )
                }
                // The card exists but is not initialised, so creation is skipped and sync starts
                // directly.
                if (it.cause == Cause.HCE_CARD_NOT_INITIALIZED) {
                    info("Start HCE sync(0)")
                    ServiceLocator.locate(ContextProvider, HCEService.Companion).sync(
                        androidId,
                        "0",
                        {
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
                            // As in every sync success, the reported status is the one sync
                            // returns, paired with HCE_ACTIVE.
                            notifyResult(it, Cause.HCE_ACTIVE)
                        },
                        { hceStatus, hceCause ->
                            DbManager.storeObject(
                                SourceType.HCE.name,
                                DbKey.CARD_STATUS_INSTALLATION.name,
                                hceStatus
                            )
                            // Unlike the sync failures in the check-success path, this one stores
                            // both hceStatus and hceCause before reporting, so the store and the
                            // reported result agree.
                            DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, hceCause)
                            notifyResult(hceStatus, hceCause)
                        }
                    )
                }
                // No card was found: the check result is stored, then the card is created. From
                // there the flow matches the first check's success path, except that sync failures
                // also store their status and cause.
                if (it.cause == Cause.HCE_CARD_NOT_FOUND) {
                    DbManager.storeObject(
                        SourceType.HCE.name,
                        DbKey.CARD_STATUS_INSTALLATION.name,
                        it.status
                    )
                    DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, it.cause)
                    ServiceLocator.locate(ContextProvider, HCEService.Companion).createMCard(
                        androidId,
                        {
                            info("HCE createMcard - " + it.name)
                            DbManager.storeObject(
                                SourceType.HCE.name,
                                DbKey.CARD_STATUS_INSTALLATION.name,
                                it
                            )
                            DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, Cause.NO_CAUSE)
                            info("Start HCE sync(0)")
                            // Sync after creating the card. Its success and failure handling is
                            // the same as in the HCE_CARD_NOT_INITIALIZED branch above.
                            ServiceLocator.locate(ContextProvider, HCEService.Companion).sync(
                                androidId,
                                "0",
                                {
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
                                    notifyResult(it, Cause.HCE_ACTIVE)
                                },
                                { hceStatus, hceCause ->
                                    DbManager.storeObject(
                                        SourceType.HCE.name,
                                        DbKey.CARD_STATUS_INSTALLATION.name,
                                        hceStatus
                                    )
                                    DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, hceCause)
                                    notifyResult(hceStatus, hceCause)
                                }
                            )
                        },
                        { status, cause ->
                            val message = "HCE isNotCreated, status : " + status.name
                            info(message)
                            // Same fallback as in the first creation-failure handler:
                            // HCE_CARD_NOT_INITIALIZED leads to sync rather than to a final
                            // failure.
                            if (cause == Cause.HCE_CARD_NOT_INITIALIZED) {
                                info("Start HCE sync(0)")
                                ServiceLocator.locate(ContextProvider, HCEService.Companion).sync(
                                    androidId,
                                    "0",
                                    {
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
                                        notifyResult(it, Cause.HCE_ACTIVE)
                                    },
                                    { hceStatus, hceCause ->
                                        DbManager.storeObject(
                                            SourceType.HCE.name,
                                            DbKey.CARD_STATUS_INSTALLATION.name,
                                            hceStatus
                                        )
                                        DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, hceCause)
                                        notifyResult(hceStatus, hceCause)
                                    }
                                )
                            } else {
                                // Other creation failures are stored, reported and logged as an
                                // INIT_HCE event, without the error flag used for failed checks.
                                DbManager.storeObject(
                                    SourceType.HCE.name,
                                    DbKey.CARD_STATUS_INSTALLATION.name,
                                    status
                                )
                                DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, cause)
                                notifyResult(status, cause)
                                UGAPLogger.eventLog(
                                    EventType.INIT_HCE,
                                    message,
                                    sourceType = SourceType.HCE
                                )
                            }
                        }
                    )
                }
                // Any other cause ends the step: it is stored and reported as is.
                if (it.cause != Cause.ENDPOINT_NOT_PRESENT && it.cause != Cause.ENDPOINT_DEACTIVATED &&
                    it.cause != Cause.WALLET_SERVICE_NOT_CONNECTED && it.cause != Cause.HCE_CARD_NOT_INITIALIZED &&
                    it.cause != Cause.HCE_CARD_NOT_FOUND
                ) {
                    // Stores the check's own status and cause, so the store matches what
                    // notifyResult reports. This branch logs no event.
                    DbManager.storeObject(
                        SourceType.HCE.name,
                        DbKey.CARD_STATUS_INSTALLATION.name,
                        it.status
                    )
                    DbManager.storeObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, it.cause)
                    notifyResult(it.status, it.cause)
                }
            }
        )
    }
}
