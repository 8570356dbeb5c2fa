/*
 * Requests AOM data for a given device id through the proxy HTTP client and hands the outcome to a
 * listener. inject must run before a response arrives, since the lateinit listener is read inside
 * both callbacks. The request uses the threading from rxThreadManager.applyAsync, and its
 * subscription is held in compositeDisposable, which doFinally disposes as a whole once the
 * request ends.
 */
package com.cysafen.sdk.ugap.get.aom.data.http

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.http.client.ProxyHttpClient
import com.cysafen.sdk.ugap.common.http.module.HttpClientFactory
import com.cysafen.sdk.ugap.common.http.rx.RxThreadManager
import com.cysafen.sdk.ugap.common.http.service.HttpResponseHandlerService
import com.cysafen.sdk.ugap.get.aom.data.entity.GetAomDataResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetAomDataPresenter {

    lateinit var listener : GetInitDataListener

    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    var rxThreadManager: RxThreadManager = HttpClientFactory.getRxThread()

    fun getInitData(androidId : String ) {
        compositeDisposable.add(
            ProxyHttpClient.get().getAomData(androidId)
                .compose(rxThreadManager.applyAsync())
                .doFinally {
                    compositeDisposable.dispose()
                }
                .subscribe(
                    { response ->
                        GlobalScope.launch {
                            // Both callbacks launch GlobalScope coroutines, so listeners run on
                            // the default coroutine dispatcher rather than on the thread that
                            // delivers the Rx result.
                            listener.getInitDataSuccess(
                                response
                            )
                        }
                    },
                    {
                        GlobalScope.launch {
                            // The throwable is turned into a Failure by
                            // HttpResponseHandlerService, and cause is left at its default,
                            // Cause.UNKNOWN.
                            listener.getInitDataError(
                                it.message,
                                HttpResponseHandlerService.getFailure(it)
                            )
                        }
                    }
                )
        )
    }

    fun inject(listener: GetInitDataListener) {
        this.listener = listener
    }

    interface GetInitDataListener {
        /**
         * Called when the AOM data request succeeds.
         */
        fun getInitDataSuccess(message: GetAomDataResponse)

        /**
         * Called when the AOM data request fails.
         */
        fun getInitDataError(message: String?, failure: Failure, cause: Cause = Cause.UNKNOWN)
    }

}
