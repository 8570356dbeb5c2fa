/*
 * Decides from stored card statuses and a stored technology-priority setting whether to start
 * secure-element installation, then hands the work to MelrodexInstallationManager.installation
 * through three lambdas. The first lambda gets the detected SE type and records the matching
 * eligibility and installation statuses. The second reports progress. The third stores the failure
 * status, the cause and, if one is given, the eligibility. All state is read from and written to
 * DbManager, keyed by the source type name. The step's result goes back to the flow through
 * notifyResult or notifyInProgress.
 */
package com.cysafen.sdk.ugap.initialisation.flow.strategy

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
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.melrodex.uicc.model.SEType
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService
import com.cysafen.sdk.ugap.melrodex.uicc.service.MelrodexInstallationManager

/**
 * The base class is given SourceType.ESE, but allowsSourceType also accepts SIM, so the same step
 * serves both source types.
 */
internal class UICCInstallation(flowService: AbstractFlowService) : AbstractRetriableFlowStep(SourceType.ESE, flowService) {
    override var loggerName: String = "UICCInstallation"

    /**
     * Fallback when no priority is stored; 2 matches none of the branches below, so it leaves
     * technologyPriority at SE.
     */
    val defaultPriority = 2

    override fun allowsSourceType(sourceType: SourceType): Boolean =
        sourceType == SourceType.ESE || sourceType == SourceType.SIM

    override fun execute() {
        // All five statuses are read up front, and the install condition below compares them
        // against each other.
        val eligibilitySim = DbManager.getObject(SourceType.SIM.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status::class.java)
        val eligibilityHce = DbManager.getObject(SourceType.HCE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status::class.java)
        val installationHce = DbManager.getObject(SourceType.HCE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java)
        val installationEse = DbManager.getObject(SourceType.ESE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java)
        val installationUicc = DbManager.getObject(SourceType.SIM.name, DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java)
        // Any exception while reading the stored cause is swallowed, so a missing or unreadable
        // cause stays NO_CAUSE; combined with a NOT_ELIGIBLE SIM, that blocks installation.
        var cause = Cause.NO_CAUSE
        try {
            cause = DbManager.getObject(SourceType.SIM.name, DbKey.CARD_STATUS_CAUSE.name, Cause::class.java)
        } catch (e: Exception) {}

        var technologyPriority = TechnologyPriority.SE
        // Mapping: 1 gives HCE, 3 gives FORCED_SE, 4 gives FORCED_HCE, and every other value,
        // including the default 2, keeps SE.
        val techPriority = DbManager.getInt(DbKey.AOM_DATA_TECHNOLOGY_PRIORITY.name, defaultPriority)
        if (techPriority == 1) {
            technologyPriority = TechnologyPriority.HCE
        } else if (techPriority == 4) {
            technologyPriority = TechnologyPriority.FORCED_HCE
        } else if (techPriority == 3) {
            technologyPriority = TechnologyPriority.FORCED_SE
        }

        // Installation starts only when no HCE, ESE or UICC install is recorded and nothing rules
        // the SE out. Example: a stored priority of 1 with HCE ELIGIBLE skips it. Because of
        // short-circuit evaluation, checkAgentInstalled runs only if the earlier checks pass and
        // the SIM is NOT_ELIGIBLE.
        if (installationHce != Status.INITIALIZED_HCE &&
            installationEse != Status.INITIALIZED_ESE &&
            installationUicc != Status.INITIALIZED_UICC &&
            !(eligibilitySim == Status.NOT_ELIGIBLE && !UICCService.checkAgentInstalled()) &&
            !(eligibilitySim == Status.NOT_ELIGIBLE && (cause == Cause.INCOMPATIBLE_SE || cause == Cause.BLACK_LISTED || cause == Cause.NO_CAUSE)) &&
            technologyPriority != TechnologyPriority.FORCED_HCE &&
            !(eligibilityHce == Status.ELIGIBLE && technologyPriority == TechnologyPriority.HCE)
        ) {
            // install SE
            DbManager.storeObject("SDK", DbKey.SOURCETYPE_INSTALL.name, SourceTypeInstall.SE)
            // SOURCETYPE_INSTALL is set to SE under the "SDK" key before the call, whatever the
            // outcome turns out to be.
            MelrodexInstallationManager.installation(
                { seType ->
                    when (seType) {
                        // eSE found: only the ESE keys are updated; the SIM keys keep their old
                        // values.
                        SEType.ESE -> {
                            DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
                            DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_ESE)
                            ContextProvider.sdkStateManager.onSeDisco()
                            notifyResult(Status.INITIALIZED_ESE)
                        }
                        // Both ESE and SIM keys are marked installed, but the reported status is
                        // INITIALIZED_MULTI_INSTANCES, which is never stored.
                        SEType.MULTI_INSTANCES -> {
                            DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
                            DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_ESE)
                            DbManager.storeObject(SourceType.SIM.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
                            DbManager.storeObject(SourceType.SIM.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_UICC)
                            ContextProvider.sdkStateManager.onSeDisco()
                            notifyResult(Status.INITIALIZED_MULTI_INSTANCES)
                        }
                        else -> {
                            // Any SE type other than ESE and MULTI_INSTANCES is treated as a UICC
                            // install.
                            DbManager.storeObject(SourceType.SIM.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
                            DbManager.storeObject(SourceType.SIM.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_UICC)
                            ContextProvider.sdkStateManager.onSeDisco()
                            notifyResult(Status.INITIALIZED_UICC)
                        }
                    }
                    // Logged after whichever branch ran, always tagged with SourceType.ESE.
                    UGAPLogger.eventLog(EventType.INIT_SIM, sourceType = SourceType.ESE)
                },
                {
                    info("isInProgress")
                    // Reports progress only; nothing is written to DbManager here.
                    notifyInProgress(Status.IN_PROGRESS)
                },
                { result, eligibility ->
                    if (eligibility == null) {
                        // A null eligibility leaves the stored ESE eligibility untouched.
                        info("No information about eligibility -> don't change it's actual eligibility")
                    } else {
                        info("eligibility : ${eligibility.name}")
                        DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, eligibility)
                    }
                    info("isNotInstalled status : ${result.status.name} with cause: ${result.cause.name}")
                    // The failure status and cause are stored under the ESE keys even when the
                    // step runs for SIM.
                    DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_INSTALLATION.name, result.status)
                    DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_CAUSE.name, result.cause)
                    notifyResult(result.status, result.cause)
                })
        } else {
            // Skip path: notifyResult is called with no arguments and nothing is written to
            // DbManager.
            notifyResult()
        }
    }
}
