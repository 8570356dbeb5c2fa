/*
 * Runs one event upload through ProxyHttpClient on the threads chosen by RxThreadManager's async
 * transformer, and reports either the response body or the error to the injected EventListener.
 * inject must be called before the result arrives, because the listener is read only at that
 * point.
 */
package com.cysafen.sdk.ugap.events.sdk.network.services

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.http.client.ProxyHttpClient
import com.cysafen.sdk.ugap.common.http.module.HttpClientFactory
import com.cysafen.sdk.ugap.common.http.rx.RxThreadManager
import com.cysafen.sdk.ugap.common.http.service.HttpResponseHandlerService

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.io.IOException

import okhttp3.ResponseBody

class EventPresenter {

    interface EventListener {
        @Throws(IOException::class)
        fun eventSuccess(message: ResponseBody)
        fun eventError(message: String?, failure: Failure, cause: Cause = Cause.UNKNOWN)
    }

    private val disposables = CompositeDisposable()
    lateinit var listener: EventListener
    private val rxThreadManager: RxThreadManager = HttpClientFactory.getRxThread()

    fun event(events: String) {
        disposables.add(
                ProxyHttpClient.get().event(events)
                        .compose(rxThreadManager.applyAsync())
                        .doFinally {
                            // Once the composite is disposed, any disposable added to it later is
                            // disposed at once, so each presenter serves a single call.
                            disposables.dispose()
                        }
                        .subscribe(
                                { listener.eventSuccess(it) },
                                { listener.eventError(it.message, HttpResponseHandlerService.getFailure(it)) })
        )
    }

    fun inject(listener: EventListener) {
        this.listener = listener
    }

}
