/*
 * Sends a card's APDU response to the backend's deliver endpoint and reports the resulting session
 * response, or a failure, to an injected DeliverListener. The two deliver overloads build the same
 * CalypsoSessionRequest and differ only in whether a savCode is passed on to the proxy client.
 * Each call adds its subscription to the shared CompositeDisposable, which doFinally disposes when
 * that request ends. The callbacks read the lateinit listener, so inject must run first.
 */
package com.cysafen.sdk.ugap.start.operation.card.http

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.http.client.ProxyHttpClient
import com.cysafen.sdk.ugap.common.http.module.HttpClientFactory
import com.cysafen.sdk.ugap.common.http.rx.RxThreadManager
import com.cysafen.sdk.ugap.common.http.service.HttpResponseHandlerService
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoSessionRequest
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoSessionResponse
import com.cysafen.sdk.ugap.start.operation.card.entity.apduClientResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.math.BigInteger

class DeliverPresenter {

    private var disposables = CompositeDisposable()
    private var threadManager: RxThreadManager = HttpClientFactory.getRxThread()

    lateinit var listener: DeliverListener

    /**
     * The single apduClientResponse is wrapped in a one-element list, and cardId is sent as a
     * decimal string, so a card id of 255 becomes "255".
     */
    fun deliver(
        target: String, cardId: BigInteger, APDUClientResponses: apduClientResponse, operationId: String
    ) {
        disposables.add(
            ProxyHttpClient.get()
                .deliver(
                    target,
                    CalypsoSessionRequest(
                        cardId = cardId.toString(),
                        apduClientResponses = listOf(APDUClientResponses),
                        operationId = operationId
                    )
                )
                .compose(threadManager.applyAsync())
                .doFinally { disposables.dispose() }
                .subscribe({
                    listener.deliverSuccess(it)
                }, {
                    // No cause is passed here, so the listener receives the default Cause.UNKNOWN,
                    // while the start, validate and commercial offer presenters report
                    // BACKEND_COMMUNICATION_ERROR.
                    listener.deliverError(it.message, HttpResponseHandlerService.getFailureSIS(it))
                })
        )
    }

    fun inject(listener: DeliverListener) {
        this.listener = listener
    }

    /**
     * Sends the same request as the overload above, but calls the proxy client's deliver overload
     * that also takes savCode.
     */
    fun deliver(
        target: String, cardId: BigInteger, APDUClientResponses: apduClientResponse, operationId: String, savCode: String
    ) {
        disposables.add(

            ProxyHttpClient.get()
                .deliver(
                    target,
                    savCode,
                    CalypsoSessionRequest(
                        cardId = cardId.toString(),
                        apduClientResponses = listOf(APDUClientResponses),
                        operationId = operationId
                    )
                )
                .compose(threadManager.applyAsync())
                .doFinally { disposables.dispose() }
                .subscribe({
                    listener.deliverSuccess(it)
                }, {
                    listener.deliverError(it.message, HttpResponseHandlerService.getFailureSIS(it))
                })
        )
    }

    interface DeliverListener {
        fun deliverSuccess(message: CalypsoSessionResponse)
        /**
         * Both deliver overloads omit the cause, so this default is what implementers receive on
         * every delivery failure.
         */
        fun deliverError(message: String?, failure: Failure, cause: Cause = Cause.UNKNOWN)
    }
}
