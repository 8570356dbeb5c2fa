package com.cysafen.sdk.ugap.retrieve.pending.operations.http

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.http.client.ProxyHttpClient
import com.cysafen.sdk.ugap.common.http.module.HttpClientFactory
import com.cysafen.sdk.ugap.common.http.rx.RxThreadManager
import com.cysafen.sdk.ugap.common.http.service.HttpResponseHandlerService
import com.cysafen.sdk.ugap.retrieve.pending.operations.entity.RetrievePendingOperationsResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * The type Retrieve pending operations presenter.
 */
class RetrievePendingOperationsPresenter {

    /**
     * The Listener.
     */
    lateinit var listener: RetrievePendingOperationsListener
    private /**
     * The Disposables.
     */
    var disposables = CompositeDisposable()
    private /**
     * The Rx thread manager.
     */
    var rxThreadManager: RxThreadManager = HttpClientFactory.getRxThread()

    /**
     * Inject.
     *
     * @param listener the listener
     */
    fun inject(listener: RetrievePendingOperationsListener) {
        // Must be called before retrievePendingOperations; a result arriving with no listener set
        // throws UninitializedPropertyAccessException.
        this.listener = listener
    }

    /**
     * Retrieve pending operations.
     *
     * @param target        the target
     * @param applicationId the application id
     * @param calypsoId     the calypso id
     */
    fun retrievePendingOperations(
        target: String,
        applicationId: String,
        calypsoId: String
    ) {

        // doFinally disposes the whole composite when the request ends, so an instance serves one
        // request: anything added afterwards is disposed at once.
        disposables.add(
            ProxyHttpClient.get().getPendingOperations(
                target,
                applicationId,
                calypsoId
            ).compose(rxThreadManager.applyAsync())
                .doFinally { disposables.dispose() }
                .subscribe(
                    { response: RetrievePendingOperationsResponse ->
                        GlobalScope.async {
                            // Listener calls run in a GlobalScope coroutine on the default
                            // dispatcher, not on the thread chosen by rxThreadManager. A listener
                            // exception is held in the returned Deferred rather than thrown here.
                            listener.retrievePendingOperationsSuccess(
                                response
                            )
                        }
                    }
                ) { error: Throwable ->
                    GlobalScope.async {
                        // Every error is mapped through getFailureSIS and always reported with
                        // cause BACKEND_COMMUNICATION_ERROR.
                        listener.retrievePendingOperationsError(
                            error.message,
                            HttpResponseHandlerService.getFailureSIS(error),
                            Cause.BACKEND_COMMUNICATION_ERROR
                        )
                    }
                })
    }

    /**
     * The interface Retrieve pending operations listener.
     */
    interface RetrievePendingOperationsListener {

        /**
         * Retrieve pending operations success.
         *
         * @param message the message
         */
        fun retrievePendingOperationsSuccess(message: RetrievePendingOperationsResponse)

        /**
         * Retrieve pending operations error.
         *
         * @param message the message
         */
        fun retrievePendingOperationsError(message: String?, failure: Failure, cause :Cause)
    }
}
