/*
 * Decides whether to start secure element installation and, when it does, records the outcome per
 * source type. execute reads the stored eligibility, installation status and cause of the HCE, ESE
 * and SIM sources, plus a stored technology priority. It calls
 * MelrodexInstallationManager.installation only when no source is already installed and the gates
 * allow it. The installer answers through three callbacks: success writes an installed status for
 * the detected SE type, inProgress forwards IN_PROGRESS, and failure writes the returned status
 * and cause under ESE. Otherwise the step finishes at once with a bare notifyResult.
 */
package com.cysafen.sdk.ugap.initialisation.flow.strategy.installation

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.SourceTypeInstall
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.common.entrypoint.TechnologyPriority
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractRetriableFlowStep
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.melrodex.uicc.model.SEType
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService
import com.cysafen.sdk.ugap.melrodex.uicc.service.MelrodexInstallationManager

internal class SeInstallation(flowService: AbstractFlowService) : AbstractRetriableFlowStep(SourceType.ESE, flowService) {
    override var loggerName: String = "SeInstallation"

    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return sourceType == SourceType.ESE
    }

    override fun execute() {
        val eligibilityESE = DbManager.getObject(SourceType.ESE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status::class.java)
        val eligibilityHCE = DbManager.getObject(SourceType.HCE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status::class.java)
        val installationStatusHCE = DbManager.getObject(SourceType.HCE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java)
        val installationStatusESE = DbManager.getObject(SourceType.ESE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java)
        // Any exception thrown while reading the ESE cause is replaced by NO_CAUSE. The other
        // reads are not guarded, so an exception from them leaves execute.
        val cause = try {
            DbManager.getObject(SourceType.ESE.name, DbKey.CARD_STATUS_CAUSE.name, Cause::class.java)
        } catch (e : Exception) {
            Cause.NO_CAUSE
        }

        val installationStatusUICC = DbManager.getObject(SourceType.SIM.name, DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java)

        // The stored integer maps to a priority: 1 gives HCE, 3 gives FORCED_SE and 4 gives
        // FORCED_HCE. Anything else, including the default 2 used when nothing is saved, becomes
        // SE.
        val storedValue = DbManager.getInt(DbKey.AOM_DATA_TECHNOLOGY_PRIORITY.name, defaultTechnologyPriority)
        val assetTechnologyStored = when (storedValue) {
            1 -> TechnologyPriority.HCE
            3 -> TechnologyPriority.FORCED_SE
            4 -> TechnologyPriority.FORCED_HCE
            else -> TechnologyPriority.SE
        }

        // Installation starts only if HCE, ESE and SIM are all uninitialized, the priority is not
        // FORCED_HCE, and HCE is not both eligible and preferred. An ESE marked NOT_ELIGIBLE
        // passes only when checkAgentInstalled returns true and its cause is neither
        // INCOMPATIBLE_SE nor BLACK_LISTED. Because of short-circuit evaluation,
        // checkAgentInstalled is called only in that case. Example: priority 1 with HCE ELIGIBLE
        // goes to notifyResult(), while priority 1 with HCE NOT_ELIGIBLE and nothing installed
        // proceeds.
        if (installationStatusHCE != Status.INITIALIZED_HCE &&
            installationStatusESE != Status.INITIALIZED_ESE &&
            installationStatusUICC != Status.INITIALIZED_UICC &&
            ((eligibilityESE != Status.NOT_ELIGIBLE || UICCService.checkAgentInstalled()) && (eligibilityESE != Status.NOT_ELIGIBLE || (cause != Cause.INCOMPATIBLE_SE && cause != Cause.BLACK_LISTED))) &&
            assetTechnologyStored != TechnologyPriority.FORCED_HCE  && (eligibilityHCE != Status.ELIGIBLE || assetTechnologyStored != TechnologyPriority.HCE)
        ) {
            // The SDK-wide install source is set to SE before the installer runs, and this step
            // does not reset it on failure.
            DbManager.storeObject("SDK", DbKey.SOURCETYPE_INSTALL.name, SourceTypeInstall.SE)
            MelrodexInstallationManager.installation(
                success = { seType ->
                    when (seType) {
                        // A multi-instance element is recorded as eligible and installed under
                        // both SIM and ESE, each with cause NO_CAUSE.
                        SEType.MULTI_INSTANCES -> {
                            DbManager.storeObject(SourceType.SIM.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
                            DbManager.storeObject(SourceType.SIM.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_MULTI_INSTANCES)
                            DbManager.storeObject(SourceType.SIM.name, DbKey.CARD_STATUS_CAUSE.name, Cause.NO_CAUSE)


                            DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
                            DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_MULTI_INSTANCES)
                            DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_CAUSE.name, Cause.NO_CAUSE)

                        }
                        SEType.ESE -> {
                            DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
                            DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_ESE)
                            DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_CAUSE.name, Cause.NO_CAUSE)
                        }
                        else -> {
                            // Any other SE type is recorded under SIM as INITIALIZED_UICC, which
                            // matches the INITIALIZED_UICC status reported after the branch.
                            DbManager.storeObject(SourceType.SIM.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
                            DbManager.storeObject(SourceType.SIM.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_UICC)
                            DbManager.storeObject(SourceType.SIM.name, DbKey.CARD_STATUS_CAUSE.name, Cause.NO_CAUSE)
                        }
                    }
                    ContextProvider.getSdkStateManager().onSeDisco()
                    notifyResult(if(seType == SEType.MULTI_INSTANCES) Status.INITIALIZED_MULTI_INSTANCES else if(seType == SEType.ESE) Status.INITIALIZED_ESE else Status.INITIALIZED_UICC)

                    UGAPLogger.eventLog(
                        eventType = EventType.INIT_SIM,
                        sourceType = SourceType.ESE,
                    )
                },
                inProgress = {
                    info("isInProgress")
                    notifyInProgress(Status.IN_PROGRESS)
                },
                failure = { statusAndCause: StatusAndCause, eligibility: Status? ->
                    if (eligibility == null) {
                        info("No information about eligibility -> don't change it's actual eligibility")
                    } else {
                        info("eligibility : ${eligibility.name}")
                        // A non-null eligibility from the installer replaces the stored ESE
                        // eligibility. Either way, the installation status and cause below are
                        // rewritten under ESE.
                        DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, eligibility)
                    }

                    info("isNotInstalled status : ${statusAndCause.status}")

                    DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_INSTALLATION.name, statusAndCause.status)
                    DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_CAUSE.name, statusAndCause.cause)
                    notifyResult(statusAndCause.status)
                }
            )
        } else {
            // When the gates skip installation, the step reports through notifyResult with no
            // status and writes nothing to the database.
            notifyResult()
        }
    }

    // Stored technology priority code used when none has been saved yet
    private val defaultTechnologyPriority = 2
}
