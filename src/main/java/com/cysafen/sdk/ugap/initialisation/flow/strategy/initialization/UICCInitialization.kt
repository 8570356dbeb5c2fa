/*
 * Decides, from the eligibility and installation statuses stored for the SIM, whether to delete
 * and reinstall the card package, run initialisation, or only delete the package, and writes the
 * outcome back through DbManager. The work runs in callbacks: UICCService.sendApdu probes the
 * card, UICCService.deleteInstanceWithPackage removes the instance, and
 * MelrodexInstallationManager installation or initialisation sets it up. Each terminal callback
 * ends with a notifyResult call, and inProgress callbacks may call notifyInProgress before that.
 * State is kept per key namespace (SourceType.SIM.name, SourceType.ESE.name and "SDK"), so what
 * later code reads depends on which branch wrote it.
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
import com.cysafen.sdk.ugap.common.flow.step.AbstractRetriableFlowStep
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.apdu.model.CommandApdu
import com.cysafen.sdk.ugap.reading.card.apdu.model.ResponseApdu
import com.cysafen.sdk.ugap.melrodex.uicc.model.SEType
import com.cysafen.sdk.ugap.melrodex.uicc.service.ErrorConverterService
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService
import com.cysafen.sdk.ugap.melrodex.uicc.service.MelrodexInstallationManager

/**
 * Retriable flow step registered with SourceType.ESE in its parent constructor, though
 * allowsSourceType also accepts SIM and execute takes its starting state from the SIM keys.
 */
internal class UICCInitialization(
    flowService: AbstractFlowService
) : AbstractRetriableFlowStep(SourceType.ESE, flowService) {

    override var loggerName = "UICCInitialization"

    /**
     * True for exactly ESE and SIM; every other SourceType returns false.
     */
    override fun allowsSourceType(sourceType: SourceType) =
        sourceType == SourceType.ESE || sourceType == SourceType.SIM

    /**
     * Chooses one of three paths. SIM NOT_ELIGIBLE leads to probe, delete and reinstall.
     * Otherwise, a SIM installation status that is not INITIALIZED_UICC leads to initialisation.
     * Otherwise the code probes and deletes. Example: eligibility ELIGIBLE and installation null
     * goes to initialisation, because null differs from INITIALIZED_UICC.
     */
    override fun execute() {
        // Both reads are nullable; a null eligibility (nothing stored yet) fails the NOT_ELIGIBLE
        // test and takes the else branch.
        val eligibilityResult: Status? = DbManager.getObject(SourceType.SIM.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status::class.java)
        // Used only in the else branch, to choose between initialisation and the deletion probe.
        val installationStatusResult: Status? = DbManager.getObject(SourceType.SIM.name, DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java)
        if (eligibilityResult == Status.NOT_ELIGIBLE) {
            // Sends the single SELECT_DF_TICKETING_APDU with closeSession true. The success
            // callback reads responseApdu[1], the second response, and index 31 of its hex data.
            // It therefore needs at least two responses and 32 hex characters, or Kotlin throws an
            // index exception inside the callback. Only the exact string "1" counts as a match.
            UICCService.sendApdu(
                apdus = listOf(CommandApdu.SELECT_DF_TICKETING_APDU.mBytes),
                closeSession = true, success = { apdus ->
                    val responseApdu = apdus.map { ResponseApdu(it) }
                    val responseCharAtP1P2 = responseApdu[1].getHexData()[31].toString()
                    when (responseCharAtP1P2 == "1") {
                        // On a match the existing instance and package are removed before a fresh
                        // installation runs. If deletion fails, no SIM key changes. The ESE cause
                        // key gets the error converted with Cause.UNKNOWN as default, and the step
                        // reports NOT_INITIALIZED with that cause.
                        true -> {
                            // Before installation starts, deletion success resets the SIM keys to
                            // ELIGIBLE, NOT_INITIALIZED and NO_CAUSE and sets the SDK-wide install
                            // source to SE. If installation then fails, the SIM stays in this
                            // reset state rather than NOT_ELIGIBLE, since failure writes only ESE
                            // keys.
                            UICCService.deleteInstanceWithPackage(
                                onSuccess = {
                                    UGAPLogger.info("deleteInstanceWithPackage Success")
                                    DbManager.storeObject(
                                        SourceType.SIM.name,
                                        DbKey.CARD_STATUS_ELIGIBLITY.name,
                                        Status.ELIGIBLE
                                    )
                                    DbManager.storeObject(
                                        SourceType.SIM.name,
                                        DbKey.CARD_STATUS_INSTALLATION.name,
                                        Status.NOT_INITIALIZED
                                    )
                                    DbManager.storeObject(
                                        SourceType.SIM.name,
                                        DbKey.CARD_STATUS_CAUSE.name,
                                        Cause.NO_CAUSE
                                    )
                                    DbManager.storeObject(
                                        "SDK",
                                        DbKey.SOURCETYPE_INSTALL.name,
                                        SourceTypeInstall.SE
                                    )
                                    MelrodexInstallationManager.installation(
                                        success = { seType ->
                                            when (seType) {
                                                // ESE result: only the ESE keys are written, and the
                                                // SIM keys keep the NOT_INITIALIZED values set just
                                                // before installation. INITIALIZED_ESE is written
                                                // nowhere else in this step.
                                                SEType.ESE -> {
                                                    DbManager.storeObject(
                                                        SourceType.ESE.name,
                                                        DbKey.CARD_STATUS_ELIGIBLITY.name,
                                                        Status.ELIGIBLE
                                                    )
                                                    DbManager.storeObject(
                                                        SourceType.ESE.name,
                                                        DbKey.CARD_STATUS_INSTALLATION.name,
                                                        Status.INITIALIZED_ESE
                                                    )
                                                    DbManager.storeObject(
                                                        SourceType.ESE.name,
                                                        DbKey.CARD_STATUS_CAUSE.name,
                                                        Cause.NO_CAUSE
                                                    )
                                                    // In every success branch, onSeDisco is invoked
                                                    // ahead of notifyResult.
                                                    ContextProvider.getSdkStateManager().onSeDisco()
                                                    notifyResult(Status.INITIALIZED_ESE)
                                                }

                                                // Marks both SIM and ESE as ELIGIBLE,
                                                // INITIALIZED_MULTI_INSTANCES and NO_CAUSE, six
                                                // writes in total.
                                                SEType.MULTI_INSTANCES -> {
                                                    DbManager.storeObject(
                                                        SourceType.SIM.name,
                                                        DbKey.CARD_STATUS_ELIGIBLITY.name,
                                                        Status.ELIGIBLE
                                                    )
                                                    DbManager.storeObject(
                                                        SourceType.SIM.name,
                                                        DbKey.CARD_STATUS_INSTALLATION.name,
                                                        Status.INITIALIZED_MULTI_INSTANCES
                                                    )
                                                    DbManager.storeObject(
                                                        SourceType.SIM.name,
                                                        DbKey.CARD_STATUS_CAUSE.name,
                                                        Cause.NO_CAUSE
                                                    )
                                                    DbManager.storeObject(
                                                        SourceType.ESE.name,
                                                        DbKey.CARD_STATUS_ELIGIBLITY.name,
                                                        Status.ELIGIBLE
                                                    )
                                                    DbManager.storeObject(
                                                        SourceType.ESE.name,
                                                        DbKey.CARD_STATUS_INSTALLATION.name,
                                                        Status.INITIALIZED_MULTI_INSTANCES
                                                    )
                                                    DbManager.storeObject(
                                                        SourceType.ESE.name,
                                                        DbKey.CARD_STATUS_CAUSE.name,
                                                        Cause.NO_CAUSE
                                                    )
                                                    ContextProvider.getSdkStateManager().onSeDisco()
                                                    notifyResult(Status.INITIALIZED_MULTI_INSTANCES)
                                                }

                                                else -> {
                                                    // Every other SEType, UICC included, is treated as a
                                                    // UICC install: the SIM keys get INITIALIZED_UICC,
                                                    // and the ESE keys are not touched.
                                                    DbManager.storeObject(
                                                        SourceType.SIM.name,
                                                        DbKey.CARD_STATUS_ELIGIBLITY.name,
                                                        Status.ELIGIBLE
                                                    )
                                                    DbManager.storeObject(
                                                        SourceType.SIM.name,
                                                        DbKey.CARD_STATUS_INSTALLATION.name,
                                                        Status.INITIALIZED_UICC
                                                    )
                                                    DbManager.storeObject(
                                                        SourceType.SIM.name,
                                                        DbKey.CARD_STATUS_CAUSE.name,
                                                        Cause.NO_CAUSE
                                                    )
                                                    ContextProvider.getSdkStateManager().onSeDisco()
                                                    // After this branch or either other one, the when
                                                    // falls through to a single INIT_SIM event logged
                                                    // under SourceType.ESE, whatever SEType was
                                                    // returned.
                                                    notifyResult(Status.INITIALIZED_UICC)
                                                }
                                            }
                                            UGAPLogger.eventLog(
                                                EventType.INIT_SIM,
                                                sourceType = SourceType.ESE
                                            )
                                        },
                                        inProgress = {
                                            info("isInProgress")
                                            notifyInProgress(Status.IN_PROGRESS)
                                        },
                                        failure = { statusResult, error ->
                                            if (error == null) {
                                                // A null error leaves the stored ESE eligibility as
                                                // it was; the ESE installation status and cause are
                                                // still overwritten from statusResult below.
                                                info("No information about eligibility -> don't change it's actual eligibility")
                                            } else {
                                                // A non-null error object itself is stored as the
                                                // ESE eligibility, while the SIM eligibility set to
                                                // ELIGIBLE before installation stays unchanged.
                                                info("eligibility : ${error.name}")
                                                DbManager.storeObject(
                                                    SourceType.ESE.name,
                                                    DbKey.CARD_STATUS_ELIGIBLITY.name,
                                                    error
                                                )
                                            }
                                            info("isNotInstalled status : ${statusResult.status}")
                                            DbManager.storeObject(
                                                SourceType.ESE.name,
                                                DbKey.CARD_STATUS_INSTALLATION.name,
                                                statusResult.status
                                            )
                                            DbManager.storeObject(
                                                SourceType.ESE.name,
                                                DbKey.CARD_STATUS_CAUSE.name,
                                                statusResult.cause
                                            )
                                            notifyResult(statusResult.status, statusResult.cause)
                                        }
                                    )
                                },
                                onFailure = {
                                    UGAPLogger.info("deleteInstanceWithPackage Error $it")
                                    DbManager.storeObject(
                                        SourceType.ESE.name,
                                        DbKey.CARD_STATUS_CAUSE.name,
                                        ErrorConverterService.convertMelrodexErrorToCause(
                                            error = it,
                                            defaultCause = Cause.UNKNOWN
                                        )
                                    )
                                    notifyResult(
                                        Status.NOT_INITIALIZED,
                                        ErrorConverterService.convertMelrodexErrorToCause(
                                            error = it,
                                            defaultCause = Cause.UNKNOWN
                                        )
                                    )
                                }
                            )
                        }

                        // Without a match nothing is deleted or stored, and the step ends with the
                        // no-argument notifyResult, as it also does when sendApdu reports a
                        // failure.
                        false -> notifyResult()
                    }
                }, failed = { errorCode, errorMessage ->
                    UGAPLogger.info("sendApdu SELECT_DF_TICKETING_APDU Error $errorCode : $errorMessage")
                    notifyResult()
                })
        } else {
            // Reached when SIM eligibility is anything but NOT_ELIGIBLE, null included. Every
            // installation status other than INITIALIZED_UICC triggers initialisation, including
            // null and INITIALIZED_MULTI_INSTANCES.
            if (installationStatusResult != Status.INITIALIZED_UICC) {
                // Calls initialisation rather than the installation used on the NOT_ELIGIBLE path.
                // Neither the SIM keys nor the SDK install-source key are reset beforehand.
                MelrodexInstallationManager.initialisation(
                    success = { seType ->
                        when (seType) {
                            // Unlike the installation path, this writes only SIM eligibility and
                            // installation; the SIM cause key keeps whatever value it already had.
                            SEType.UICC -> {
                                DbManager.storeObject(
                                    SourceType.SIM.name,
                                    DbKey.CARD_STATUS_ELIGIBLITY.name,
                                    Status.ELIGIBLE
                                )
                                DbManager.storeObject(
                                    SourceType.SIM.name,
                                    DbKey.CARD_STATUS_INSTALLATION.name,
                                    Status.INITIALIZED_UICC
                                )
                                // The state manager is told before the result is reported,
                                // matching the order used in the installation callbacks.
                                ContextProvider.getSdkStateManager().onSeDisco()
                                notifyResult(Status.INITIALIZED_UICC)
                            }

                            // Writes eligibility and installation for both ESE and SIM but no
                            // cause keys. An ESE result is not matched here and falls to the else
                            // branch, which reports no status.
                            SEType.MULTI_INSTANCES -> {
                                DbManager.storeObject(
                                    SourceType.ESE.name,
                                    DbKey.CARD_STATUS_ELIGIBLITY.name,
                                    Status.ELIGIBLE
                                )
                                DbManager.storeObject(
                                    SourceType.ESE.name,
                                    DbKey.CARD_STATUS_INSTALLATION.name,
                                    Status.INITIALIZED_MULTI_INSTANCES
                                )
                                DbManager.storeObject(
                                    SourceType.SIM.name,
                                    DbKey.CARD_STATUS_ELIGIBLITY.name,
                                    Status.ELIGIBLE
                                )
                                DbManager.storeObject(
                                    SourceType.SIM.name,
                                    DbKey.CARD_STATUS_INSTALLATION.name,
                                    Status.INITIALIZED_MULTI_INSTANCES
                                )
                                ContextProvider.getSdkStateManager().onSeDisco()
                                notifyResult(Status.INITIALIZED_MULTI_INSTANCES)
                            }

                            else -> {
                                // No status is stored; the step ends without a status.
                                notifyResult()
                            }
                        }
                        UGAPLogger.eventLog(
                            EventType.INIT_SIM,
                            sourceType = SourceType.ESE
                        )
                    },
                    inProgress = {
                        info("isInProgress")
                        notifyInProgress(Status.IN_PROGRESS)
                    },
                    failure = { statusResult, iSafeInitialisationErrorDTO ->
                        if (iSafeInitialisationErrorDTO == null) {
                            // Same failure handling as the installation path: eligibility is
                            // replaced only when an error object is supplied, while the ESE
                            // installation status and cause take statusResult's values
                            // unconditionally.
                            info("No information about eligibility -> don't change it's actual eligibility")
                        } else {
                            info("eligibility : ${iSafeInitialisationErrorDTO.name}")
                            DbManager.storeObject(
                                SourceType.ESE.name,
                                DbKey.CARD_STATUS_ELIGIBLITY.name,
                                iSafeInitialisationErrorDTO
                            )
                        }

                        info("isNotInstalled status : ${statusResult.status.name} with cause: ${statusResult.cause.name}")
                        DbManager.storeObject(
                            SourceType.ESE.name,
                            DbKey.CARD_STATUS_INSTALLATION.name,
                            statusResult.status
                        )
                        DbManager.storeObject(
                            SourceType.ESE.name,
                            DbKey.CARD_STATUS_CAUSE.name,
                            statusResult.cause
                        )
                        notifyResult(statusResult.status, statusResult.cause)
                    }
                )
            } else {
                // SIM already INITIALIZED_UICC: the same probe runs, with the same two-response
                // and index-31 requirement. On a match the instance and package are deleted, but
                // nothing is reinstalled and no key is written, so the stored INITIALIZED_UICC
                // remains.
                UICCService.sendApdu(
                    apdus = listOf(CommandApdu.SELECT_DF_TICKETING_APDU.mBytes),
                    closeSession = true, success = { apdus ->
                        val responseApdu = apdus.map { ResponseApdu(it) }
                        val responseCharAtP1P2 = responseApdu[1].getHexData()[31].toString()
                        when (responseCharAtP1P2 == "1") {
                            true -> {
                                // Both deletion outcomes report NOT_INITIALIZED with no cause
                                // argument; only the log line tells success from failure.
                                UICCService.deleteInstanceWithPackage(onSuccess = {
                                    UGAPLogger.info("deleteInstanceWithPackage Success")
                                    notifyResult(Status.NOT_INITIALIZED)
                                }, onFailure = {
                                    UGAPLogger.info("deleteInstanceWithPackage Error $it")
                                    notifyResult(Status.NOT_INITIALIZED)
                                })
                            }

                            // A non-matching probe, like a failed sendApdu, ends with the
                            // no-argument notifyResult and leaves every stored status unchanged.
                            false -> notifyResult()
                        }
                    }, failed = { errorCode, errorMessage ->
                        UGAPLogger.info("sendApdu SELECT_DF_TICKETING_APDU Error $errorCode : $errorMessage")
                        notifyResult()
                    })
            }
        }
    }
}
