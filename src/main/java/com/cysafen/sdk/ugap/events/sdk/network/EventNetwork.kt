/*
 * Sends all stored events to the server in one request and removes the sent ones from storage once
 * the server accepts them. sendSavedEvents serializes the stored list to JSON, then Base64, and
 * hands it to a new EventPresenter. That presenter's listener is this object, with eventSuccess
 * wrapped so it also clears storage. Errors are only logged, so the events remain stored.
 */
package com.cysafen.sdk.ugap.events.sdk.network

import android.util.Base64

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.events.sdk.config.EventSynchronizer
import com.cysafen.sdk.ugap.events.sdk.network.services.EventPresenter
import com.cysafen.sdk.ugap.events.sdk.network.services.EventRetrofitService
import com.cysafen.sdk.ugap.events.sdk.storage.EventStorage
import com.cysafen.sdk.ugap.events.sdk.utils.UtilsMethods
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit

class EventNetwork private constructor() : EventPresenter.EventListener {

    private val retrofit: Retrofit = NetworkFactory.getInstance().createRetrofitClient()


    /**
     * Prefixes the message with the status code, so a 204 response and "ok" log as "[HTTP 204]
     * ok".
     */
    fun createHTTPDebug(response: Response<Void>, message: String) {
        UtilsMethods.debugi("[HTTP ${response.code()}] $message")
    }


    override fun eventError(message: String?, failure: Failure, cause: Cause) {
        UGAPLogger.info("Events sent success $message failure $failure cause $cause")
    }

    @Throws(IOException::class)
    override fun eventSuccess(message: ResponseBody) {
        // string() reads the whole body and consumes it, and a read failure surfaces as
        // IOException.
        UGAPLogger.info("Events sent success ${message.string()}")
    }


    @Throws(JsonProcessingException::class)
    fun sendSavedEvents() {
        UtilsMethods.debugi("Try sending events to ${retrofit.baseUrl()}")
        val service = retrofit.create(EventRetrofitService::class.java)
        val eventsList = EventStorage.getInstance().getsSavedEvents()
        val eventListJson: String = Base64.encodeToString(
                ObjectMapper().writeValueAsBytes(eventsList),
                Base64.NO_WRAP
        )
        UGAPLogger.info("JSON events : $eventListJson")
        if (eventsList.size > 0) {
            val presenter = EventPresenter()
            // A copy taken now, so success removes exactly these events even if savedEvents
            // changes before the reply.
            val sentEvents = ArrayList(eventsList)
            // Delegation forwards eventError to this object unchanged; only eventSuccess is
            // replaced.
            presenter.inject(object : EventPresenter.EventListener by this {
                override fun eventSuccess(message: ResponseBody) {
                    this@EventNetwork.eventSuccess(message)
                    // Only the events this request sent are removed, after a successful send and
                    // under the lock that saving takes; events saved meanwhile stay stored, and
                    // eventError leaves them all, so a later sendSavedEvents call sends them again.
                    synchronized(EventSynchronizer.TOKEN) {
                        EventStorage.getInstance().apply { savedEvents.removeAll(sentEvents); writeEvents() }
                    }
                }
            })
            // Must follow inject, because the presenter's lateinit listener is read when the
            // result arrives.
            presenter.event(eventListJson)
        }
    }

    companion object {
        private var instance: EventNetwork? = null

        // Lazily creates the shared instance on first access.
        @JvmStatic
        fun getInstance(): EventNetwork? {
            if (instance == null) {
                instance = EventNetwork()
            }
            return instance
        }
    }
}
