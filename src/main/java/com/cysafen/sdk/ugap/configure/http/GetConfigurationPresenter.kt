/*
 * Fetches the remote configuration for a key and hands the outcome to an injected listener.
 * Callers inject a GetConfigurationListener first, then call getConfiguration. The cached Retrofit
 * API issues the request, and RxThreadManager applies its threading. The subscription then reports
 * either the parsed GetConfigurationResponse or a Failure mapped from the error.
 */
package com.cysafen.sdk.ugap.configure.http

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.http.module.HttpClientFactory
import com.cysafen.sdk.ugap.common.http.rx.RxThreadManager
import com.cysafen.sdk.ugap.common.http.service.HttpResponseHandlerService
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.configure.entity.GetConfigurationResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.json.JSONException

internal class GetConfigurationPresenter {
    /**
     * Set only through inject, so if a result arrives before that, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: GetConfigurationListener
    private var disposables: CompositeDisposable = CompositeDisposable()
    private var rxThreadManager: RxThreadManager = HttpClientFactory.getRxThread()

    fun getConfiguration(configurationKey: String) {
        val disposable = GetConfigurationRemoteHttpClient.get().getConfiguration(configurationKey)
            .compose(rxThreadManager.applyAsync())
            .doFinally { disposables.dispose() }
            .subscribe({
                UGAPLogger.info(it.toString())
                listener.onSuccess(it)
            }, {
                // The throwable's message can be null, and cause is left at its default UNKNOWN.
                listener.onError(it.message, HttpResponseHandlerService.getFailure(it))
            })
        disposables.add(disposable)
    }

    interface GetConfigurationListener {
        @Throws(JSONException::class)
        fun onSuccess(message: GetConfigurationResponse)
        fun onError(message: String?, failure: Failure, cause: Cause = Cause.UNKNOWN)
    }

    fun inject(listener: GetConfigurationListener) {
        this.listener = listener
    }
}
