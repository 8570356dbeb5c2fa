/*
 * Runs three NFC card operations through an RVS client: materializing a ticket, reading card
 * content and refunding. Each operation launches a 30-second timeout coroutine, then passes a
 * request and an anonymous callback to the shared rvsClient. The callback forwards reader events
 * to the caller's listener. Success, error and timeout each end by notifying the listener and
 * closing rvsClient, and the first two also cancel the timeout job. The listener interfaces share
 * the ready, card-found, timeout and error events, and each adds one success event.
 */
package com.renridor.invictus.plugins.tut_plugin

import android.util.Log
import androidx.activity.ComponentActivity
import com.quavinia.box.ticketing.client.domain.browsing.data.BrowseContentRequest
import com.quavinia.box.ticketing.client.domain.browsing.data.ExtendedBrowseContentResponse
import com.quavinia.box.ticketing.client.domain.browsing.data.MaterializationRequest
import com.quavinia.box.ticketing.client.domain.browsing.data.MaterializationResponse
import com.quavinia.box.ticketing.client.domain.browsing.data.RefundRequest
import com.quavinia.box.ticketing.client.domain.browsing.data.RefundResponse
import com.melrodex.calypso.nfcreader.WaycardError
import com.melrodex.rvs.api.ExtendedBrowseContentCallback
import com.melrodex.rvs.api.MaterializationCallback
import com.melrodex.rvs.api.RefundCallback
import com.melrodex.rvs.api.SncfBoxEnv
import com.melrodex.rvs.api.SncfBoxRVSClient
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MelrodexClient @Throws(FileNotFoundException::class) constructor(activity: ComponentActivity) {

    /**
     * Fixed settings handed to the SncfBoxRVSClient constructor; LOG_TAG tags every Log.d call in
     * this class.
     */
    companion object {
        const val SERVICE_ID = "10045"
        val ENV = SncfBoxEnv.REC_ISOPROD
        const val LOG_TAG = "MelrodexClient"
        const val LOG_DEBUG = true
    }

    /**
     * Created once per instance and never reassigned, yet every outcome path of the three
     * operations closes it.
     */
    private var rvsClient =
        SncfBoxRVSClient(SERVICE_ID, activity, null, null, LOG_DEBUG, ENV)

    fun close() {
        rvsClient.close()
    }

    fun finalize() {
        rvsClient.close()
    }

    /**
     * Events common to all operations: onReady when the reader awaits a tap and onCardFound when a
     * card is detected. The operation then ends with onTimeout, onError or the subinterface's
     * success method.
     */
    interface DetectionListener {
        fun onReady()
        fun onCardFound()
        fun onTimeout()
        fun onError(err: WaycardError)
    }

    interface MaterializationListener : DetectionListener {
        fun onCardMaterialized(outputData: MaterializationResponse?)
    }

    interface CardReadingListener : DetectionListener {
        fun onCardRead(outputData: ExtendedBrowseContentResponse?)
    }

    interface RefundListener : DetectionListener {
        fun onRefundSuccess(outputData: RefundResponse?)
    }

    /**
     * MaterializationRequest takes aid, partnerTicketId, csn, correlationId positionally, an order
     * that differs from these parameters; swapping these same-typed Strings would compile but send
     * the wrong fields.
     */
    fun materialize(correlationId: String, aid: String, csn: String, partnerTicketId: String, listener: MaterializationListener) {
        // generate & submit timeout coroutine
        val timeOutJob = GlobalScope.launch {
            Log.d(LOG_TAG, "starting Timeout Countdown")
            // delay(30000) is 30 seconds counted from when this method is called, because launch
            // schedules the coroutine right away. Switching to Dispatchers.Main delivers onTimeout
            // on the main thread before the client is closed.
            delay(30000)
            withContext(Dispatchers.Main) {
                Log.d(LOG_TAG, "timeOut !!!")
                listener.onTimeout()
                close()
            }
        }

        // do materialization and return result according to callbacks
        rvsClient.materialize(
            MaterializationRequest(
                aid,
                partnerTicketId,
                csn,
                correlationId
            ), object : MaterializationCallback {
                // Cancelling first stops a timeout still in its delay from also reporting
                // onTimeout after a success.
                override fun success(outputData: MaterializationResponse?) {
                    timeOutJob.cancel()
                    listener.onCardMaterialized(outputData)
                    close()
                }

                override fun readyForTap() {
                    Log.d(LOG_TAG, "readyForMaterialization")
                    listener.onReady()
                    timeOutJob.start()
                }

                override fun cardFound() {
                    Log.d(LOG_TAG, "cardFound")
                    listener.onCardFound()
                }

                // An error ends the operation the same way a success does: stop the timeout,
                // report err, close the client.
                override fun onError(err: WaycardError) {
                    Log.d(LOG_TAG, "onError : code = ${err.code}, msg = ${err.msg}")
                    timeOutJob.cancel()
                    listener.onError(err)
                    close()
                }
            })
    }

    /**
     * Same flow as materialize, but the request carries only the correlation id, passed by name,
     * and success arrives through onCardRead.
     */
    fun readCard(correlationId: String, listener: CardReadingListener) {
        val timeOutJob = GlobalScope.launch {
            Log.d(LOG_TAG, "starting Timeout Countdown")
            delay(30000)
            withContext(Dispatchers.Main) {
                Log.d(LOG_TAG, "timeOut !!!")
                listener.onTimeout()
                close()
            }
        }

        rvsClient.extendedBrowseContent(BrowseContentRequest(correlationId = correlationId),
            object : ExtendedBrowseContentCallback {
                override fun success(outputData: ExtendedBrowseContentResponse?) {
                    timeOutJob.cancel()
                    listener.onCardRead(outputData)
                    close()
                }

                override fun readyForTap() {
                    Log.d(LOG_TAG, "readyForTap")
                    listener.onReady()
                    timeOutJob.start()
                }

                override fun cardFound() {
                    Log.d(LOG_TAG, "cardFound")
                    listener.onCardFound()
                }

                override fun onError(err: WaycardError) {
                    Log.d(LOG_TAG, "onError : code = ${err.code}, msg = ${err.msg}")
                    timeOutJob.cancel()
                    listener.onError(err)
                    close()
                }

            })
    }

    /**
     * Same flow as materialize; RefundRequest uses the same positional field order, and success is
     * reported through onRefundSuccess.
     */
    fun refund(correlationId: String, aid: String, csn: String, partnerTicketId: String, listener: RefundListener) {
        val timeOutJob = GlobalScope.launch {
            Log.d(LOG_TAG, "starting Timeout Countdown")
            delay(30000)
            withContext(Dispatchers.Main) {
                Log.d(LOG_TAG, "timeOut !!!")
                listener.onTimeout()
                close()
            }
        }

        rvsClient.refund(RefundRequest(
            aid,
            partnerTicketId,
            csn,
            correlationId
            ), object : RefundCallback {
                override fun success(outputData: RefundResponse?) {
                    timeOutJob.cancel()
                    listener.onRefundSuccess(outputData)
                    close()
                }

                override fun readyForTap() {
                    Log.d(LOG_TAG, "readyForMaterialization")
                    listener.onReady()
                    timeOutJob.start()
                }

                override fun cardFound() {
                    Log.d(LOG_TAG, "cardFound")
                    listener.onCardFound()
                }

                // As in the other operations, the error path cancels the timeout before notifying
                // the listener and closing rvsClient, so no second outcome follows it.
                override fun onError(err: WaycardError) {
                    Log.d(LOG_TAG, "onError : code = ${err.code}, msg = ${err.msg}")
                    timeOutJob.cancel()
                    listener.onError(err)
                    close()
                }
            })

    }
}
