/*
 * Runs one external-card eligibility check and reports the result through a listener. The caller
 * injects the listener first, then calls checkeligility with the device identifier and OS version.
 * The request goes through the shared client and the RxThreadManager setup, and its subscription
 * is held in a CompositeDisposable that is disposed when the call ends.
 */
package com.cysafen.sdk.ugap.eligibility.http

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.http.module.HttpClientFactory
import com.cysafen.sdk.ugap.common.http.rx.RxThreadManager
import com.cysafen.sdk.ugap.common.http.service.HttpResponseHandlerService
import com.cysafen.sdk.ugap.eligibility.entity.ExternalCardCheckEligibilityRequest
import com.cysafen.sdk.ugap.eligibility.entity.ExternalCardCheckEligibilityResponse
import com.snappydb.SnappydbException
import java.io.IOException

import io.reactivex.rxjava3.disposables.CompositeDisposable

class ExternalCardCheckEligiblityRemotePresenter {
    /**
     * Set this through inject before any result arrives, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: ExternalCardCheckEligiblityListener
    val disposables = CompositeDisposable()
    val rxThreadManager: RxThreadManager = HttpClientFactory.getRxThread()

    interface ExternalCardCheckEligiblityListener {
        fun checkEligiblitySuccess(message: ExternalCardCheckEligibilityResponse)
        @Throws(SnappydbException::class)
        fun checkEligiblityError(message: String?, failure: Failure, cause: Cause = Cause.UNKNOWN)
    }

    fun checkeligility(deviceIdentifier:String, osVersion:String){
        disposables.add(
                ExternalCardCheckEligibilityRemoteHttpClient
                        .get()
                        .checkeligility(ExternalCardCheckEligibilityRequest(deviceIdentifier, osVersion))
                        .compose(rxThreadManager.applyAsync())
                        .doFinally { disposables.dispose() }
                        .subscribe(
                                { listener.checkEligiblitySuccess(it) },
                                { listener.checkEligiblityError(it.message, HttpResponseHandlerService.getFailure(it), if (it is IOException) Cause.UNKNOWN else Cause.BLACK_LISTED) }
                        ))
    }

    fun inject(listener: ExternalCardCheckEligiblityListener){
        this.listener = listener
    }
}
