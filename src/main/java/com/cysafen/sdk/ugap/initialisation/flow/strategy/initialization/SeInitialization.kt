/*
 * Runs the secure-element initialisation step of a retriable flow, choosing one of three paths
 * from statuses stored per source type in DbManager. If the eSE is not eligible for the reasons
 * tested, or the SIM already holds a UICC install, it selects the ticketing DF and may delete the
 * instance. If the eSE is already initialised, it selects the DF and may delete the instance and
 * then reinstall it. Otherwise it runs MelrodexInstallationManager.initialisation. Most success
 * callbacks write eligibility, installation and cause keys, then call sdkStateManager.onSeDisco,
 * then notifyResult, then log the INIT_SIM event, in that order.
 */
package com.cysafen.sdk.ugap.initialisation.flow.strategy.initialization

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.SourceTypeInstall
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractRetriableFlowStep
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.apdu.model.CommandApdu
import com.cysafen.sdk.ugap.reading.card.apdu.model.ResponseApdu
import com.cysafen.sdk.ugap.melrodex.uicc.model.SEType
import com.cysafen.sdk.ugap.melrodex.uicc.service.ErrorConverterService
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService
import com.cysafen.sdk.ugap.melrodex.uicc.service.MelrodexInstallationManager

/**
 * The constructor hands SourceType.ESE to the retriable base step, but allowsSourceType also
 * accepts SIM. The step therefore reads and writes keys under both the ESE and SIM namespaces.
 */
class SeInitialization(flowService: AbstractFlowService) :
    AbstractRetriableFlowStep(SourceType.ESE, flowService) {

    /**
     * The base class declares this name as overridable, and it is set to the step's own label.
     */
    override var loggerName: String = "SEInitialization"

    /**
     * Returns true only for ESE and SIM. Any other source type is refused, so this step does not
     * run for it.
     */
    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return sourceType == SourceType.ESE || sourceType == SourceType.SIM
    }

    /**
     * Reads the stored state first, then picks one branch. The branches are tested in order and
     * the first match wins. For example, eligibility NOT_ELIGIBLE with cause BLACK_LISTED takes
     * the delete-only path even when the eSE installation status is INITIALIZED_ESE.
     */
    override fun execute() {
        with(DbManager) {
            // Inside with(DbManager), getObject and storeObject resolve to DbManager. Each status
            // is read as a Status and compared with ==, so a stored value that matches no branch
            // falls through to the initialisation path.
            val eligibilityStatus = getObject(
                SourceType.ESE.name,
                DbKey.CARD_STATUS_ELIGIBLITY.name,
                Status::class.java
            )
            val installationStatus = getObject(
                SourceType.ESE.name,
                DbKey.CARD_STATUS_INSTALLATION.name,
                Status::class.java
            )
            // The SIM installation status is read here because a SIM already at INITIALIZED_UICC
            // sends the flow to the delete-only branch, whatever the eSE state is.
            val simInstallationStatus = getObject(
                SourceType.SIM.name,
                DbKey.CARD_STATUS_INSTALLATION.name,
                Status::class.java
            )


            // Defaults to NO_CAUSE. If reading the stored cause throws, the exception is swallowed
            // and the default stays, so the cause-based half of the first condition is false.
            var causeIncompatible = Cause.NO_CAUSE
            try {
                causeIncompatible = DbManager.getObject(
                    SourceType.ESE.name,
                    DbKey.CARD_STATUS_CAUSE.name,
                    Cause::class.java
                )
            } catch (e: Exception) {

            }
            // eSE not eligible or SIM already initialized: check the ticketing DF and delete the instance if needed
            if ((eligibilityStatus == Status.NOT_ELIGIBLE && !UICCService.checkAgentInstalled()) ||
                (eligibilityStatus == Status.NOT_ELIGIBLE &&
                        (causeIncompatible == Cause.INCOMPATIBLE_SE || causeIncompatible == Cause.BLACK_LISTED)) ||
                simInstallationStatus == Status.INITIALIZED_UICC
            ) {
                // Reached when the eSE is NOT_ELIGIBLE and either no agent is installed or the
                // cause is INCOMPATIBLE_SE or BLACK_LISTED, or when the SIM installation is
                // INITIALIZED_UICC. Only the single SELECT command is sent.
                val apduList: List<ByteArray> = listOf(CommandApdu.SELECT_DF_TICKETING_APDU.mBytes)
                UICCService.sendApdu(apduList,
                    true,
                    { apduResponse ->
                        val ApduResponseList = apduResponse.map { ResponseApdu(it, 0x01) }
                        // Each raw response is wrapped in ResponseApdu and the second entry is
                        // inspected. The instance is deleted only when the character at index 31
                        // of its hex data equals "1".
                        if (ApduResponseList[1].getHexData()[31].toString() == "1") {
                            // On success this path reports NOT_INITIALIZED and writes no keys. On
                            // failure the error is converted to a Cause, with UNKNOWN as the
                            // fallback, and stored as the eSE cause. The same converted cause goes
                            // into notifyResult, so the stored value and the reported value match.
                            UICCService.deleteInstanceWithPackage(
                                onSuccess = {
                                    UGAPLogger.info("deleteInstanceWithPackage Success")
                                    notifyResult(Status.NOT_INITIALIZED)
                                },
                                onFailure = { error ->
                                    UGAPLogger.info("deleteInstanceWithPackage Error $error")
                                    DbManager.storeObject(
                                        SourceType.ESE.name,
                                        DbKey.CARD_STATUS_CAUSE.name,
                                        ErrorConverterService.convertMelrodexErrorToCause(error, Cause.UNKNOWN)
                                    )
                                    notifyResult(
                                        Status.NOT_INITIALIZED,
                                        ErrorConverterService.convertMelrodexErrorToCause(error, Cause.UNKNOWN)
                                    )
                                }
                            )
                        } else {
                            // Nothing is deleted and no key is written. The step reports with no
                            // status argument.
                            notifyResult()
                        }
                    },
                    { failure, message ->
                        UGAPLogger.info("sendApdu SELECT_DF_TICKETING_APDU Error $failure : $message")
                        // A failed SELECT is only logged and then reported exactly like the
                        // no-delete case. Stored statuses are left unchanged.
                        notifyResult()
                    })
            } else if (installationStatus == Status.INITIALIZED_ESE) {
                // eSE already initialized: check the ticketing DF and reinstall if needed
                val apduList: List<ByteArray> = listOf(CommandApdu.SELECT_DF_TICKETING_APDU.mBytes)
                // Same SELECT check as the first branch, but a positive result here leads to a
                // delete followed by a full reinstall rather than a delete alone.
                UICCService.sendApdu(apduList,
                    true,
                    { apduResponse ->
                        val ApduResponseList = apduResponse.map { ResponseApdu(it, 0x01) }
                        // Uses the same index-31 test as the first branch. When it is not "1", the
                        // installed instance is kept and the step reports with no status argument.
                        if (ApduResponseList[1].getHexData()[31].toString() == "1") {
                            // The reinstall begins only after the delete succeeds. If the delete
                            // fails, the cause is stored and NOT_INITIALIZED is reported, and no
                            // installation is attempted.
                            UICCService.deleteInstanceWithPackage(
                                onSuccess = {
                                    UGAPLogger.info("deleteInstanceWithPackage Success")
                                    with(DbManager) {
                                        // These writes reset the eSE record before installation
                                        // starts. A failure later that carries no new eligibility
                                        // therefore leaves eligibility at ELIGIBLE rather than the
                                        // older value.
                                        storeObject(
                                            SourceType.ESE.name,
                                            DbKey.CARD_STATUS_ELIGIBLITY.name,
                                            Status.ELIGIBLE
                                        )
                                        // With NOT_INITIALIZED stored here, a success that records
                                        // the install only on the SIM side leaves the eSE
                                        // installation key at this reset value.
                                        storeObject(
                                            SourceType.ESE.name,
                                            DbKey.CARD_STATUS_INSTALLATION.name,
                                            Status.NOT_INITIALIZED
                                        )
                                        storeObject(
                                            SourceType.ESE.name,
                                            DbKey.CARD_STATUS_CAUSE.name,
                                            Cause.NO_CAUSE
                                        )
                                        // Written under the fixed "SDK" namespace rather than a
                                        // source type. This marks SE as the install target before
                                        // installation is called.
                                        storeObject(
                                            "SDK",
                                            DbKey.SOURCETYPE_INSTALL.name,
                                            SourceTypeInstall.SE
                                        )
                                    }
                                    MelrodexInstallationManager.installation(success = { SE ->
                                        when (SE) {
                                            // A multi-instance result writes ELIGIBLE,
                                            // INITIALIZED_MULTI_INSTANCES and NO_CAUSE under both
                                            // SIM and ESE, so each side reads as installed.
                                            SEType.MULTI_INSTANCES -> {
                                                with(DbManager) {
                                                    storeObject(
                                                        SourceType.SIM.name,
                                                        DbKey.CARD_STATUS_ELIGIBLITY.name,
                                                        Status.ELIGIBLE
                                                    )
                                                    storeObject(
                                                        SourceType.SIM.name,
                                                        DbKey.CARD_STATUS_INSTALLATION.name,
                                                        Status.INITIALIZED_MULTI_INSTANCES
                                                    )
                                                    storeObject(
                                                        SourceType.SIM.name,
                                                        DbKey.CARD_STATUS_CAUSE.name,
                                                        Cause.NO_CAUSE
                                                    )

                                                    storeObject(
                                                        SourceType.ESE.name,
                                                        DbKey.CARD_STATUS_ELIGIBLITY.name,
                                                        Status.ELIGIBLE
                                                    )
                                                    storeObject(
                                                        SourceType.ESE.name,
                                                        DbKey.CARD_STATUS_INSTALLATION.name,
                                                        Status.INITIALIZED_MULTI_INSTANCES
                                                    )
                                                    storeObject(
                                                        SourceType.ESE.name,
                                                        DbKey.CARD_STATUS_CAUSE.name,
                                                        Cause.NO_CAUSE
                                                    )
                                                }
                                                // onSeDisco runs after the writes and before
                                                // notifyResult. Anything it triggers can therefore
                                                // already read the new statuses.
                                                ContextProvider.sdkStateManager.onSeDisco()
                                                notifyResult(Status.INITIALIZED_MULTI_INSTANCES)
                                                // The event type is INIT_SIM and the source is ESE
                                                // in every success case of this step, whichever
                                                // SEType was returned.
                                                UGAPLogger.eventLog(EventType.INIT_SIM, sourceType = SourceType.ESE)
                                            }
                                            // Only the ESE keys are written here. The SIM keys
                                            // keep whatever they held before.
                                            SEType.ESE -> {
                                                with(DbManager) {
                                                    storeObject(
                                                        SourceType.ESE.name,
                                                        DbKey.CARD_STATUS_ELIGIBLITY.name,
                                                        Status.ELIGIBLE
                                                    )

                                                    storeObject(
                                                        SourceType.ESE.name,
                                                        DbKey.CARD_STATUS_INSTALLATION.name,
                                                        Status.INITIALIZED_ESE
                                                    )
                                                    storeObject(
                                                        SourceType.ESE.name,
                                                        DbKey.CARD_STATUS_CAUSE.name,
                                                        Cause.NO_CAUSE
                                                    )
                                                }
                                                ContextProvider.sdkStateManager.onSeDisco()
                                                notifyResult(Status.INITIALIZED_ESE)
                                                UGAPLogger.eventLog(EventType.INIT_SIM, sourceType = SourceType.ESE)
                                            }
                                            else -> {
                                                // Any SEType other than MULTI_INSTANCES and ESE
                                                // lands here and is recorded on the SIM side as
                                                // INITIALIZED_UICC. Because of the earlier reset,
                                                // the eSE installation key stays NOT_INITIALIZED.
                                                with(DbManager) {
                                                    storeObject(
                                                        SourceType.SIM.name,
                                                        DbKey.CARD_STATUS_ELIGIBLITY.name,
                                                        Status.ELIGIBLE
                                                    )
                                                    storeObject(
                                                        SourceType.SIM.name,
                                                        DbKey.CARD_STATUS_INSTALLATION.name,
                                                        Status.INITIALIZED_UICC
                                                    )
                                                    storeObject(
                                                        SourceType.SIM.name,
                                                        DbKey.CARD_STATUS_CAUSE.name,
                                                        Cause.NO_CAUSE
                                                    )
                                                }
                                                // Follows the same order as the other success cases:
                                                // keys are stored, then onSeDisco runs, then the
                                                // result is reported, then the event is logged.
                                                ContextProvider.sdkStateManager.onSeDisco()
                                                notifyResult(Status.INITIALIZED_UICC)
                                                UGAPLogger.eventLog(EventType.INIT_SIM, sourceType = SourceType.ESE)
                                            }
                                        }
                                    },
                                        inProgress = {
                                            info("isInProgress")
                                            notifyInProgress(Status.IN_PROGRESS)
                                        },
                                        failure = { statusAndCause, newEligibility ->
                                            if (newEligibility == null) {
                                                // When newEligibility is null, the eligibility key
                                                // keeps the ELIGIBLE value written before
                                                // installation. Only the installation status and
                                                // cause are overwritten below.
                                                info("No information about eligibility -> don't change it's actual eligibility")
                                            } else {
                                                // A non-null eligibility from the installer replaces
                                                // the reset value. After that, the status and cause
                                                // from statusAndCause are stored and only the status
                                                // is passed to notifyResult.
                                                info("eligibility : " + newEligibility.name)
                                                // The installer's eligibility is stored as-is under
                                                // the eSE key.
                                                DbManager.storeObject(
                                                    SourceType.ESE.name,
                                                    DbKey.CARD_STATUS_ELIGIBLITY.name,
                                                    newEligibility
                                                )
                                            }
                                            info("isNotInstalled status : " + statusAndCause.status)
                                            DbManager.storeObject(
                                                SourceType.ESE.name,
                                                DbKey.CARD_STATUS_INSTALLATION.name,
                                                statusAndCause.status
                                            )
                                            DbManager.storeObject(
                                                SourceType.ESE.name,
                                                DbKey.CARD_STATUS_CAUSE.name,
                                                statusAndCause.cause
                                            )
                                            notifyResult(statusAndCause.status)
                                        })
                                },
                                onFailure = { error ->
                                    UGAPLogger.info("deleteInstanceWithPackage Error $error")
                                    DbManager.storeObject(
                                        SourceType.ESE.name,
                                        DbKey.CARD_STATUS_CAUSE.name,
                                        ErrorConverterService.convertMelrodexErrorToCause(error, Cause.UNKNOWN)
                                    )
                                    notifyResult(
                                        Status.NOT_INITIALIZED,
                                        ErrorConverterService.convertMelrodexErrorToCause(error, Cause.UNKNOWN)
                                    )
                                }
                            )
                        } else {
                            // The DF check was negative, so the existing installation is left
                            // untouched and the step reports with no status argument.
                            notifyResult()
                        }
                    },
                    { failure, message ->
                        UGAPLogger.info("sendApdu SELECT_DF_TICKETING_APDU Error $failure : $message")
                        // A failed SELECT in the reinstall branch is treated like the no-reinstall
                        // case and only logged. Nothing is deleted and nothing is stored.
                        notifyResult()
                    })
            } else {
                // Reached when neither earlier condition holds, for example an eligible eSE whose
                // installation status is not INITIALIZED_ESE. This path calls initialisation, not
                // installation, and does no DF check or delete.
                MelrodexInstallationManager.initialisation(success = { SE ->
                    when (SE) {
                        // Unlike the reinstall path, this case writes eligibility and installation
                        // for both sides but leaves both cause keys as they were.
                        SEType.MULTI_INSTANCES -> {
                            with(DbManager) {
                                storeObject(
                                    SourceType.ESE.name,
                                    DbKey.CARD_STATUS_ELIGIBLITY.name,
                                    Status.ELIGIBLE
                                )
                                storeObject(
                                    SourceType.ESE.name,
                                    DbKey.CARD_STATUS_INSTALLATION.name,
                                    Status.INITIALIZED_MULTI_INSTANCES
                                )

                                storeObject(
                                    SourceType.SIM.name,
                                    DbKey.CARD_STATUS_ELIGIBLITY.name,
                                    Status.ELIGIBLE
                                )
                                storeObject(
                                    SourceType.SIM.name,
                                    DbKey.CARD_STATUS_INSTALLATION.name,
                                    Status.INITIALIZED_MULTI_INSTANCES
                                )
                            }
                            // Runs after both sides are written, so the state seen by onSeDisco
                            // already shows the multi-instance install.
                            ContextProvider.sdkStateManager.onSeDisco()
                            notifyResult(Status.INITIALIZED_MULTI_INSTANCES)
                            UGAPLogger.eventLog(EventType.INIT_SIM, sourceType = SourceType.ESE)
                        }
                        // Only ESE eligibility and installation are written. The SIM keys and the
                        // eSE cause are not touched.
                        SEType.ESE -> {
                            with(DbManager) {
                                storeObject(
                                    SourceType.ESE.name,
                                    DbKey.CARD_STATUS_ELIGIBLITY.name,
                                    Status.ELIGIBLE
                                )

                                storeObject(
                                    SourceType.ESE.name,
                                    DbKey.CARD_STATUS_INSTALLATION.name,
                                    Status.INITIALIZED_ESE
                                )
                            }
                            // The event is logged after the result, following the same order as
                            // the other cases.
                            ContextProvider.sdkStateManager.onSeDisco()
                            notifyResult(Status.INITIALIZED_ESE)
                            UGAPLogger.eventLog(EventType.INIT_SIM, sourceType = SourceType.ESE)
                        }
                        // Unlike the reinstall path, this case leaves the SIM cause key as it was.
                        SEType.UICC -> {
                            // A UICC install is recorded on the SIM side, as in the reinstall path.
                            with(DbManager) {
                                storeObject(
                                    SourceType.SIM.name,
                                    DbKey.CARD_STATUS_ELIGIBLITY.name,
                                    Status.ELIGIBLE
                                )
                                storeObject(
                                    SourceType.SIM.name,
                                    DbKey.CARD_STATUS_INSTALLATION.name,
                                    Status.INITIALIZED_UICC
                                )
                            }
                            // Here onSeDisco runs with SIM marked INITIALIZED_UICC, while the eSE
                            // keys keep their earlier values.
                            ContextProvider.sdkStateManager.onSeDisco()
                            notifyResult(Status.INITIALIZED_UICC)
                            UGAPLogger.eventLog(EventType.INIT_SIM, sourceType = SourceType.ESE)
                        }
                        else -> {
                            // No instance yet (UNKNOWN) reports NOT_INITIALIZED and stores
                            // nothing, so the installation step runs.
                            ContextProvider.sdkStateManager.onSeDisco()
                            // onSeDisco and the INIT_SIM event still fire even though nothing was
                            // installed.
                            notifyResult(Status.NOT_INITIALIZED)
                            UGAPLogger.eventLog(EventType.INIT_SIM, sourceType = SourceType.ESE)
                        }
                    }
                },
                    inProgress = {
                        info("isInProgress")
                        notifyInProgress(Status.IN_PROGRESS)
                    },
                    failure = { statusAndCause, newEligibility ->
                        if (newEligibility == null) {
                            // With no new eligibility, the previously stored eSE eligibility is
                            // kept. This path did no reset, so it is whatever value was read at
                            // the start.
                            info("No information about eligibility -> don't change it's actual eligibility")
                        } else {
                            info("eligibility : " + newEligibility.name)
                            // After eligibility, the status and cause from statusAndCause are
                            // stored for the eSE. Both are passed to notifyResult, which the
                            // reinstall failure handler does not do.
                            DbManager.storeObject(
                                SourceType.ESE.name,
                                DbKey.CARD_STATUS_ELIGIBLITY.name,
                                newEligibility
                            )
                        }
                        info("isNotInstalled status : " + statusAndCause.status.name + " with cause: " + statusAndCause.cause.name)
                        DbManager.storeObject(
                            SourceType.ESE.name,
                            DbKey.CARD_STATUS_INSTALLATION.name,
                            statusAndCause.status
                        )
                        DbManager.storeObject(
                            SourceType.ESE.name,
                            DbKey.CARD_STATUS_CAUSE.name,
                            statusAndCause.cause
                        )
                        notifyResult(statusAndCause.status, statusAndCause.cause)
                    })
            }
        }
    }
}
