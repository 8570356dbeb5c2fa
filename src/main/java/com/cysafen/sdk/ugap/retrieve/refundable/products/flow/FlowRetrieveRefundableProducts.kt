/*
 * Runs the refundable products flow for the parameters and callback passed to start. start stores
 * both in this singleton, calls onStarted and clears the flow. After a network check it
 * initializes source types, adds one manager step from the factory and executes.
 * isStatusAcceptedForStep decides which steps may run for each source type and status. Fatal
 * errors and timeouts go to the stored callback, while ended and in-progress reports send nothing.
 */
package com.cysafen.sdk.ugap.retrieve.refundable.products.flow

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
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.ExternalRefundableProductsManager
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.UICCRefundableProductsManager
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.factory.RefundableProductsFactory
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters

/**
 * Flow service responsible for managing the retrieval and management of refundable products.
 * This is the core of the flow, it indicates to the listener which product can be refunded
 *
 * @property loggerName The name used for logging purposes within this flow.
 */
object FlowRetrieveRefundableProducts : AbstractFlowService() {

    override var loggerName = "FlowRetrieveCommercialOffer"

    /**
     * Set only by start, and a second start overwrites it; reading it earlier throws
     * UninitializedPropertyAccessException, as does reading the callback below.
     */
    lateinit var retrieveRefundableProductsParameters: RetrieveRefundableProductsParameters

    lateinit var retrieveRefundableProductsCallback: RetrieveRefundableProductsCallback

    /**
     * Adds, as a step of this flow, the refundable products manager built from
     * the current [RetrieveRefundableProductsParameters] and [RetrieveRefundableProductsCallback].
     */
    internal fun checkRetrieveRefundableProductsStep() {
        // The factory gets the stored parameters, callback and this flow; the returned step must
        // pass isStatusAcceptedForStep to run.
        addStep(
            RefundableProductsFactory.getRefundableProductsManager(
                retrieveRefundableProductsParameters,
                retrieveRefundableProductsCallback,
                this@FlowRetrieveRefundableProducts
            )
        )
    }

    /**
     * NOT_INITIALIZED is the only status handled as an exception, and it is returned for every
     * source type.
     */
    override fun getStateRuleException(): Array<Status> = arrayOf(Status.NOT_INITIALIZED)

    override fun getStateRuleExceptionErrorReturned(sourceType: SourceType): Status {
        return Status.NOT_INITIALIZED
    }

    override fun isStatusAcceptedForStep(
        status: Status,
        sourceType: SourceType,
        step: AbstractFlowStep
    ): Boolean {
        // Matching compares exact classes, so subclasses of these steps are refused. For example,
        // SIM with INITIALIZED_UICC accepts LoginService and UICCRefundableProductsManager. HCE
        // with INITIALIZED_HCE accepts only LoginService, so no refundable products manager runs
        // for HCE.
        return when (sourceType) {
            SourceType.SIM, SourceType.ESE -> (step::class.java == LoginService::class.java || step::class.java == UICCRefundableProductsManager::class.java) &&
                    status in arrayOf(
                Status.INITIALIZED_UICC,
                Status.INITIALIZED_ESE,
                Status.INITIALIZED_MULTI_INSTANCES
            )

            SourceType.HCE -> step::class.java == LoginService::class.java &&
                    status in arrayOf(Status.INITIALIZED_HCE)

            SourceType.EXTERNAL_CARD -> (step::class.java == LoginService::class.java || step::class.java == ExternalRefundableProductsManager::class.java) &&
                    status in arrayOf(Status.INITIALIZED_EXTERNAL_CARD)
        }
    }

    @Throws(RemoteException::class)
    override fun start(parameters: EntrypointParameters, callback: IInterface) {
        // Both casts throw ClassCastException if start gets another parameters or callback type.
        retrieveRefundableProductsParameters = parameters as RetrieveRefundableProductsParameters
        retrieveRefundableProductsCallback = callback as RetrieveRefundableProductsCallback
        retrieveRefundableProductsCallback.onStarted()
        clear()
        // Steps are added and executed only when the network is available and source types are set
        // up. Otherwise the failure goes to sendFatalError and no step runs.
        CheckNetworkAvailable({
            initSourceTypes {
                checkRetrieveRefundableProductsStep()
                execute(parameters)
            }
        }) {
            sendFatalError(it)
        }
    }

    /**
     * Final status reports give the caller no callback; results reach it only through the manager
     * step.
     */
    override fun endedCallbackSent(status: Map<SourceType, StatusReport>) {
    }

    override fun fatalErrorSent(failure: Failure, cause: Cause) {
        retrieveRefundableProductsCallback.onError(failure, cause)
    }

    override fun inProgressCallbackSent(status: Map<SourceType, StatusAndCause>) {
    }

    override fun timeOutSent() {
        retrieveRefundableProductsCallback.onTimeOut()
    }

}
