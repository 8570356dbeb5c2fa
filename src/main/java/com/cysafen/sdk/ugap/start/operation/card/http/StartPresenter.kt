/*
 * Starts a Calypso session on the backend from a card's calypsoId and an operationId, then passes
 * the returned session response or a failure to an injected StartListener. Both start overloads
 * send a StartCalypsoSessionRequest, and the second also hands a savCode to the proxy client. Each
 * subscription is held in the shared CompositeDisposable, which doFinally disposes when the
 * request ends.
 */
package com.cysafen.sdk.ugap.start.operation.card.http

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.http.client.ProxyHttpClient
import com.cysafen.sdk.ugap.common.http.module.HttpClientFactory
import com.cysafen.sdk.ugap.common.http.rx.RxThreadManager
import com.cysafen.sdk.ugap.common.http.service.HttpResponseHandlerService
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoSessionResponse
import com.cysafen.sdk.ugap.start.operation.card.entity.StartCalypsoSessionRequest
import io.reactivex.rxjava3.disposables.CompositeDisposable

class StartPresenter {

    private var disposables = CompositeDisposable()
    private var threadManager: RxThreadManager = HttpClientFactory.getRxThread()

    /**
     * Must be set through inject before a start request completes, because both callbacks
     * dereference it.
     */
    lateinit var listener: StartListener


    fun inject(listener: StartListener) {
        this.listener = listener
    }

    fun start(calypsoId: String, target: String, operationId: String) {
        disposables.add(
            ProxyHttpClient.get()
                .start(target, StartCalypsoSessionRequest(calypsoId, operationId))
                .compose(threadManager.applyAsync())
                .doFinally { disposables.dispose() }
                .subscribe({
                    listener.startSuccess(it)
                }, {
                    // Every failure, whatever the throwable, is reported with
                    // Cause.BACKEND_COMMUNICATION_ERROR and a Failure derived from it by
                    // HttpResponseHandlerService.
                    listener.startError(
                        it.message,
                        failure = HttpResponseHandlerService.getFailureSIS(it),
                        cause = Cause.BACKEND_COMMUNICATION_ERROR
                    )
                })
        )
    }

    /**
     * The proxy call takes target first, then savCode, then the request body built from calypsoId
     * and operationId, so the argument order differs from this method's own parameters.
     */
    fun start(calypsoId: String, target: String, operationId: String, savCode: String) {
        disposables.add(
            ProxyHttpClient.get()
                .start(target, savCode, StartCalypsoSessionRequest(calypsoId, operationId))
                .compose(threadManager.applyAsync())
                .doFinally { disposables.dispose() }
                .subscribe({
                    listener.startSuccess(it)
                }, {
                    listener.startError(
                        it.message,
                        failure = HttpResponseHandlerService.getFailureSIS(it),
                        cause = Cause.BACKEND_COMMUNICATION_ERROR
                    )
                })
        )
    }

    interface StartListener {
        fun startSuccess(message: CalypsoSessionResponse)
        fun startError(message: String?, failure: Failure, cause: Cause = Cause.UNKNOWN)
    }
}
