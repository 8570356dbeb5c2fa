/*
 * Runs the flow that retrieves a remote commercial offer for one card source. `start` stores the
 * parameters and callback in this singleton, reports `onStarted`, clears earlier state, and builds
 * a network check. On success, it initialises the source types, adds the offer step chosen by
 * `ReloadCardFactory` and executes. `isStatusAcceptedForStep` limits each source type to the login
 * step and its matching offer manager. Only timeouts and fatal errors are forwarded to the
 * callback.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow

import android.os.IInterface
import android.os.RemoteException
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.common.entrypoint.StatusReport
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.cysafen.sdk.ugap.common.flow.step.CheckNetworkAvailable
import com.cysafen.sdk.ugap.login.service.LoginService
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.ExternalCommercialOfferManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.HceCommercialOfferManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.UICCCommercialOfferManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.factory.ReloadCardFactory

internal object FlowRetrieveCommercialOffer :
    AbstractFlowService() {
    override var loggerName: String = "FlowRetrieveCommercialOffer"
    /**
     * Set only in `start`, and because it is lateinit, reading it earlier throws. Since this is an
     * object, a later `start` overwrites the values for every user.
     */
    lateinit var readParameters: RetrieveRemoteOfferParameters
    lateinit var retrieveRemoteOfferCallback: RetrieveRemoteOfferCallback

    /**
     * Passes this flow to the factory, so the chosen step can report back to this flow.
     */
    private fun checkRetrieveCommercialOfferStep(parameters: RetrieveRemoteOfferParameters) {
        addStep(
            ReloadCardFactory.getCommercialOfferManager(
                parameters,
                retrieveRemoteOfferCallback,
                this
            )
        )
    }

    /**
     * A `NOT_INITIALIZED` status is returned for the rule exception, whatever the source type.
     */
    override fun getStateRuleExceptionErrorReturned(sourceType: SourceType): Status {
        return Status.NOT_INITIALIZED
    }

    override fun getStateRuleException(): Array<Status> {
        return arrayOf(Status.NOT_INITIALIZED)
    }

    override fun timeOutSent() {
        retrieveRemoteOfferCallback.onTimeOut()
    }

    /**
     * Ended and in-progress reports are not forwarded to `retrieveRemoteOfferCallback`.
     */
    override fun endedCallbackSent(status: Map<SourceType, StatusReport>) {

    }

    override fun inProgressCallbackSent(status: Map<SourceType, StatusAndCause>) {

    }

    override fun fatalErrorSent(failure: Failure, cause: Cause) {
        retrieveRemoteOfferCallback.onError(failure, cause)
    }

    override fun isStatusAcceptedForStep(
        status: Status,
        sourceType: SourceType,
        step: AbstractFlowStep
    ): Boolean {
        // Defaults to rejection, so any step class not named below is refused for every source
        // type.
        var accepted = false
        when (sourceType) {
            SourceType.ESE,
            SourceType.SIM -> {
                // Uses exact class equality, so subclasses of these steps do not match. For
                // example, SIM with `INITIALIZED_ESE` and `LoginService` is accepted, while SIM
                // with `HceCommercialOfferManager` is refused.
                if (step::class.java == LoginService::class.java || step::class.java == UICCCommercialOfferManager::class.java) {
                    accepted = status in arrayOf(
                        Status.INITIALIZED_UICC,
                        Status.INITIALIZED_ESE,
                        Status.INITIALIZED_MULTI_INSTANCES
                    )
                }
            }
            SourceType.EXTERNAL_CARD -> {
                if (step::class.java == LoginService::class.java || step::class.java == ExternalCommercialOfferManager::class.java) {
                    accepted = status in arrayOf(Status.INITIALIZED_EXTERNAL_CARD)
                }
            }
            SourceType.HCE -> {
                if (step::class.java == LoginService::class.java || step::class.java == HceCommercialOfferManager::class.java) {
                    accepted = status in arrayOf(Status.INITIALIZED_HCE)
                }
            }
        }
        return accepted
    }

    @Throws(RemoteException::class)
    override fun start(parameters: EntrypointParameters, callback: IInterface) {
        // These casts throw a `ClassCastException` on a wrong type before `onStarted` is sent.
        this.readParameters = parameters as RetrieveRemoteOfferParameters
        this.retrieveRemoteOfferCallback = callback as RetrieveRemoteOfferCallback
        this.retrieveRemoteOfferCallback.onStarted()
        // Clearing happens after `onStarted`, so the caller is notified before any earlier flow
        // state is reset.
        clear()
        CheckNetworkAvailable(
            {
                initSourceTypes(parameters.sourceType, {
                    // The offer step is added only in this success path, after the source types
                    // are initialised, and `execute` runs after that step is added.
                    checkRetrieveCommercialOfferStep(parameters)
                    execute(parameters)
                })
            },
            { error ->
                sendFatalError(error)
            }
        )
    }
}
