/*
 * Sends a list of card APDU responses to the backend's validate endpoint and reports the returned
 * OperationDescriptor, or a failure, to an injected ValidateListener. Both validate overloads
 * build the same CalypsoSessionRequest, and the second also passes a savCode to the proxy client.
 * Each request is added to the shared CompositeDisposable, which doFinally disposes when that
 * request terminates. The callbacks read the lateinit listener set by inject.
 */
package com.cysafen.sdk.ugap.start.operation.card.http

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.http.client.ProxyHttpClient
import com.cysafen.sdk.ugap.common.http.module.HttpClientFactory
import com.cysafen.sdk.ugap.common.http.rx.RxThreadManager
import com.cysafen.sdk.ugap.common.http.service.HttpResponseHandlerService
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoSessionRequest
import com.cysafen.sdk.ugap.start.operation.card.entity.OperationDescriptor
import com.cysafen.sdk.ugap.start.operation.card.entity.apduClientResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.IOException
import java.math.BigInteger

class ValidatePresenter {

    private var disposables = CompositeDisposable()
    private var threadManager: RxThreadManager = HttpClientFactory.getRxThread()

    lateinit var listener: ValidateListener

    fun inject(listener: ValidateListener) {
        this.listener = listener
    }

    /**
     * Unlike deliver, this sends the whole list of APDU responses as given, so an empty list
     * produces a request with no responses. cardId goes out as its decimal string.
     */
    fun validate(
        target: String,
        cardId: BigInteger,
        APDUClientResponses: List<apduClientResponse>,
        operationId: String
    ) {
        disposables.add(
            ProxyHttpClient.get()
                .validate(
                    target,
                    CalypsoSessionRequest(
                        cardId = cardId.toString(),
                        apduClientResponses = APDUClientResponses,
                        operationId = operationId
                    )
                )
                .compose(threadManager.applyAsync())
                .doFinally { disposables.dispose() }
                .subscribe({
                    listener.validateSuccess(it)
                }, {
                    listener.validateError(
                        it.message,
                        failure = HttpResponseHandlerService.getFailureSIS(it),
                        cause = Cause.BACKEND_COMMUNICATION_ERROR
                    )
                })
        )
    }

    /**
     * savCode is nullable here but is forced with !!, so a null throws NullPointerException to the
     * caller while the request is being built, before anything is subscribed or any listener is
     * called.
     */
    fun validate(
        target: String,
        cardId: BigInteger,
        APDUClientResponses: List<apduClientResponse>,
        operationId: String,
        savCode: String?
    ) {
        disposables.add(
            ProxyHttpClient.get()
                .validate(
                    target,
                    savCode!!,
                    CalypsoSessionRequest(
                        cardId = cardId.toString(),
                        apduClientResponses = APDUClientResponses,
                        operationId = operationId
                    )
                )
                .compose(threadManager.applyAsync())
                .doFinally { disposables.dispose() }
                .subscribe({
                    listener.validateSuccess(it)
                }, {
                    listener.validateError(
                        it.message,
                        failure = HttpResponseHandlerService.getFailureSIS(it),
                        cause = Cause.BACKEND_COMMUNICATION_ERROR
                    )
                })
        )
    }


    /**
     * validateError has no default cause, so implementers always receive one explicitly; both
     * overloads pass BACKEND_COMMUNICATION_ERROR.
     */
    interface ValidateListener {
        @Throws(IOException::class)
        fun validateSuccess(message: OperationDescriptor)

        @Throws(IOException::class)
        fun validateError(message: String?, failure: Failure, cause: Cause)
    }
}
