/*
 * Starts one HTTP request for the refundable products of a card and passes the outcome to an
 * injected listener. The caller must call inject before retrieveRefundableProducts, because both
 * result callbacks read the lateinit listener. The request's subscription is held in a
 * CompositeDisposable that is disposed once the request ends, whether it succeeds or fails.
 */
package com.cysafen.sdk.ugap.retrieve.refundable.products.http

import android.os.RemoteException

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.http.client.ProxyHttpClient
import com.cysafen.sdk.ugap.common.http.module.HttpClientFactory
import com.cysafen.sdk.ugap.common.http.rx.RxThreadManager
import com.cysafen.sdk.ugap.common.http.service.HttpResponseHandlerService
import com.cysafen.sdk.ugap.retrieve.refundable.products.entity.RefundableProductsResponse
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoCardReader

import io.reactivex.rxjava3.disposables.CompositeDisposable

class RetrieveRefundableProductsPresenter {
    interface RetrieveRefundableProductsListener {
        /**
         *
         * @param response RefundableProductsResponse
         */
        @Throws(RemoteException::class)
        fun getRefundableProductsSuccess(response: RefundableProductsResponse)

        /**
         *
         * @param message String?
         * @param failure Failure
         * @param cause Cause
         */
        @Throws(RemoteException::class)
        fun getRefundableProductsError(message: String?, failure: Failure, cause: Cause)
    }

    /**
     * Set only through inject. Reading it before that throws UninitializedPropertyAccessException,
     * and here that would happen inside the subscribe callbacks.
     */
    lateinit var listener: RetrieveRefundableProductsListener
    @JvmField
    val disposables = CompositeDisposable()
    @JvmField
    val rxThreadManager: RxThreadManager = HttpClientFactory.getRxThread()

    /**
     *
     * @param listener RetrieveRefundableProductsListener
     */
    fun inject(listener: RetrieveRefundableProductsListener) {
        this.listener = listener
    }

    /**
     *
     * @param target String
     * @param savCode String
     * @param applicationId String
     * @param cardContent CalypsoCardReader
     */
    fun retrieveRefundableProducts(
        target: String,
        savCode: String,
        applicationId: String,
        cardContent: CalypsoCardReader) {
        // The request goes through the transformer from rxThreadManager.applyAsync(). After the
        // matching listener method has run, doFinally disposes the whole shared composite, whether
        // the request succeeded or failed. A success passes the response through unchanged. Any
        // error is reported with its message, a Failure built by
        // HttpResponseHandlerService.getFailureSIS, and always Cause.BACKEND_COMMUNICATION_ERROR.
        disposables.add(ProxyHttpClient
            .get()
            .retrieveRefundableProducts(target, savCode, applicationId, cardContent)
            .compose(rxThreadManager.applyAsync())
            .doFinally { disposables.dispose() }
            .subscribe({ retrieveResponse ->
                listener.getRefundableProductsSuccess(retrieveResponse)
            }, { error ->
                listener.getRefundableProductsError(
                    error.message,
                    HttpResponseHandlerService.getFailureSIS(error),
                    Cause.BACKEND_COMMUNICATION_ERROR
                )
            })
        )
    }
}
