/*
 * Runs SDK initialisation as a flow. start stores the caller's parameters and callback, reports
 * the start and checks the network; once source types are resolved, it queues eligibility,
 * initialisation and installation steps and executes them. The overrides supply the status rules
 * and result hooks that the inherited flow service calls. The final status and cause for each
 * source type are stored under that type's name, and getStateRuleExceptionErrorReturned reads that
 * stored status on a later run. Progress updates are not forwarded to the caller.
 */
package com.cysafen.sdk.ugap.initialisation.flow

import android.os.IInterface

import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.SourceTypeInstall
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.common.entrypoint.StatusReport
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.cysafen.sdk.ugap.common.flow.step.CheckNetworkAvailable
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.eligibility.flow.strategy.ExternalCardEligibility
import com.cysafen.sdk.ugap.eligibility.flow.strategy.HCEEligibility
import com.cysafen.sdk.ugap.eligibility.flow.strategy.factory.FactoryEligibility
import com.cysafen.sdk.ugap.initialisation.callback.InitialisationCallback
import com.cysafen.sdk.ugap.initialisation.flow.strategy.UICCInstallation
import com.cysafen.sdk.ugap.initialisation.flow.strategy.factory.FactoryCardInitialisation
import com.cysafen.sdk.ugap.initialisation.flow.strategy.factory.FactoryCardInstallation
import com.cysafen.sdk.ugap.initialisation.flow.strategy.initialization.HCEInitialization
import com.cysafen.sdk.ugap.initialisation.flow.strategy.initialization.SeInitialization
import com.cysafen.sdk.ugap.initialisation.flow.strategy.initialization.UICCInitialization
import com.cysafen.sdk.ugap.initialisation.flow.strategy.installation.ExternalCardInstallation
import com.cysafen.sdk.ugap.initialisation.flow.strategy.installation.HCEInstallation
import com.cysafen.sdk.ugap.initialisation.flow.strategy.installation.SeInstallation
import com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters
import com.cysafen.sdk.ugap.login.service.LoginService

/**
 * As a singleton object, these fields are shared by every run, so a second start replaces the
 * callback and parameters of any run still in progress.
 */
object FlowInitialiseSdk : AbstractFlowService() {

    override var loggerName: String = "FlowInitialiseSdk"

    /**
     * Set only by start; a hook that runs before start throws
     * UninitializedPropertyAccessException, because the property is lateinit.
     */
    lateinit var initialisationCallback: InitialisationCallback

    lateinit var initialisationParameters: InitialisationParameters

    override fun start(parameters: EntrypointParameters, callback: IInterface) {
        UGAPLogger.info("FlowInitialiseSdk start")

        // Both casts throw ClassCastException if the caller passes any other callback or parameter
        // type, and this happens before onStarted is sent.
        initialisationCallback = callback as InitialisationCallback
        initialisationParameters = parameters as InitialisationParameters

        initialisationCallback.onStarted()
        clear()

        CheckNetworkAvailable(
            success = {
                initSourceTypes {
                    // Order matters: the external-card eligibility step is queued first, then an
                    // initialisation step and an installation step for each source type.
                    // SOURCETYPE_INSTALL is reset to UNKNOWN before execution, so
                    // endedCallbackSent reads a value from this run and not one left by an earlier
                    // run.
                    externalCheckEligibilityStep()
                    DbManager.storeObject("SDK", DbKey.SOURCETYPE_INSTALL.name, SourceTypeInstall.UNKNOWN)
                    cardInitializationStep()
                    cardInstallStep()
                    execute(parameters)
                }
            },
            error = {
                callback.onError(it, Cause.NO_CAUSE)
            }
        )
    }

    /**
     * Lists the initialised states, one for each way the SDK can already be installed.
     */
    override fun getStateRuleException(): Array<Status> {
        return arrayOf(
            Status.INITIALIZED_UICC,
            Status.INITIALIZED_ESE,
            Status.INITIALIZED_MULTI_INSTANCES,
            Status.INITIALIZED_EXTERNAL_CARD
        )
    }

    override fun getStateRuleExceptionErrorReturned(sourceType: SourceType): Status {
        // Returns the installation status that endedCallbackSent stored for this source type on an
        // earlier run, or NOT_INITIALIZED if none was stored.
        val status = DbManager.getObject(sourceType.name,
            DbKey.CARD_STATUS_INSTALLATION.name,
            Status::class.java,
            Status.NOT_INITIALIZED)

        return status
    }

    override fun isStatusAcceptedForStep(
        status: Status,
        sourceType: SourceType,
        step: AbstractFlowStep): Boolean {
        // Steps are matched by their exact runtime class, so a subclass of a listed step is not
        // accepted. The login step is accepted for every source type. Example: a SIM at ELIGIBLE
        // accepts UICCInstallation, but the same SIM at INITIALIZED_UICC does not.
        return when (sourceType) {
            SourceType.SIM -> {
                step::class.java == LoginService::class.java ||
                        ((step::class.java == UICCInstallation::class.java || step::class.java == UICCInitialization::class.java) &&
                                (status == Status.ELIGIBLE || status == Status.NOT_INITIALIZED))
            }
            SourceType.EXTERNAL_CARD -> {
                // ExternalCardEligibility is accepted at any status, but ExternalCardInstallation
                // runs only when the status is ELIGIBLE.
                step::class.java == LoginService::class.java || step::class.java == ExternalCardEligibility::class.java ||
                        ((step::class.java == ExternalCardEligibility::class.java || step::class.java == ExternalCardInstallation::class.java)
                                && status == Status.ELIGIBLE)
            }
            SourceType.ESE -> {
                step::class.java == LoginService::class.java ||
                        ((step::class.java == SeInstallation::class.java || step::class.java == SeInitialization::class.java) &&
                                (status == Status.ELIGIBLE || status == Status.NOT_INITIALIZED))
            }
            SourceType.HCE -> {
                // HCE eligibility and initialisation run at any status; installation runs only at
                // HCE_CARD_NOT_FOUND or NOT_INITIALIZED.
                step::class.java == LoginService::class.java || step::class.java == HCEEligibility::class.java || step::class.java == HCEInitialization::class.java ||
                        (step::class.java == HCEInstallation::class.java && (status == Status.HCE_CARD_NOT_FOUND || status == Status.NOT_INITIALIZED))
            }
        }
    }

    private fun externalCheckEligibilityStep() {
        if(sourceTypes.contains(SourceType.EXTERNAL_CARD))
            addStep(FactoryEligibility.getEligibilityStep(SourceType.EXTERNAL_CARD, this))
    }

    private fun cardInitializationStep() {
        sourceTypes.forEach {
            addStep(FactoryCardInitialisation.getCardInitStep(it, this))
        }
    }

    private fun cardInstallStep() {
        sourceTypes.forEach {
            addStep(FactoryCardInstallation.getCardInstallStep(it, this))
        }
    }

    override fun endedCallbackSent(status: Map<SourceType, StatusReport>) {
        // Sorting by enum name gives the caller a stable order, for example ESE before
        // EXTERNAL_CARD before HCE before SIM. Enum names are unique, so the thenBy clause never
        // changes the result.
        val statusSorted = status.toSortedMap(
            compareBy<SourceType> { it.name }.thenBy { it }
        )
        initialisationCallback.onEnded(
            DbManager.getObject(
                "SDK",
                DbKey.SOURCETYPE_INSTALL.name,
                SourceTypeInstall::class.java),
            statusSorted
        )

        // These values are stored after the caller has been notified. The stored installation
        // status is the one getStateRuleExceptionErrorReturned reads back.
        with(status){
            entries.forEach {
                DbManager.storeObject(it.key.name,
                    DbKey.CARD_STATUS_INSTALLATION.name,
                    it.value.status)
                DbManager.storeObject(it.key.name,
                    DbKey.CARD_STATUS_CAUSE.name,
                    it.value.cause)
            }
        }
    }

    override fun fatalErrorSent(failure: Failure, cause: Cause) {
        initialisationCallback.onError(failure, cause)
    }

    override fun inProgressCallbackSent(status: Map<SourceType, StatusAndCause>) {
        // No progress is reported during initialisation
    }

    /**
     * Passes a flow timeout straight to the caller's onTimeOut.
     */
    override fun timeOutSent() {
        initialisationCallback.onTimeOut()
    }
}
