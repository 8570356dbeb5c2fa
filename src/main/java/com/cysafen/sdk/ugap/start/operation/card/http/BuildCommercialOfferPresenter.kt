/*
 * Sends card content read from a Calypso card to the backend through the shared ProxyHttpClient
 * and reports the outcome to one injected listener. Both callbacks read the lateinit listener, so
 * inject must run before the request ends. The subscription is added to the presenter's
 * CompositeDisposable, and doFinally disposes that whole composite once the request terminates or
 * is disposed.
 */
package com.cysafen.sdk.ugap.start.operation.card.http

import android.os.RemoteException
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.http.client.ProxyHttpClient
import com.cysafen.sdk.ugap.common.http.module.HttpClientFactory
import com.cysafen.sdk.ugap.common.http.rx.RxThreadManager
import com.cysafen.sdk.ugap.common.http.service.HttpResponseHandlerService
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoCardReader
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.ResponseBody

class BuildCommercialOfferPresenter {

    private var disposables = CompositeDisposable()
    private var threadManager: RxThreadManager = HttpClientFactory.getRxThread()

    /**
     * Set only through inject; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var listener: BuildCommercialOfferPresenter.BuildCommercialOfferListener

    fun buildCommercialOffer(
        target: String,
        type: String,
        applicationId: String,
        sdkId: String,
        cardContent: CalypsoCardReader
    ) {
        disposables.add(
            ProxyHttpClient.get().buildCommercialOffer(target, type, applicationId, sdkId, cardContent)
                .compose(threadManager.applyAsync())
                .doFinally { disposables.dispose() }
                .subscribe({
                    // The same cardContent that was sent is handed back with the raw response
                    // body, so the listener does not have to keep it.
                    listener.getOfferResponse(it, cardContent)
                }, {
                    // Every error is reported with BACKEND_COMMUNICATION_ERROR, the throwable's
                    // message (which may be null) and a Failure that HttpResponseHandlerService
                    // derives from the throwable.
                    listener.getOfferError(
                        it.message,
                        HttpResponseHandlerService.getFailureSIS(it),
                        cause = Cause.BACKEND_COMMUNICATION_ERROR
                    )
                })
        )
    }

    fun inject(listener: BuildCommercialOfferPresenter.BuildCommercialOfferListener) {
        this.listener = listener
    }

    interface BuildCommercialOfferListener {
        @Throws(RemoteException::class)
        fun getOfferResponse(message: ResponseBody, cardContent: CalypsoCardReader)

        @Throws(RemoteException::class)
        fun getOfferError(message: String?, failure: Failure, cause: Cause = Cause.UNKNOWN)
    }
}
