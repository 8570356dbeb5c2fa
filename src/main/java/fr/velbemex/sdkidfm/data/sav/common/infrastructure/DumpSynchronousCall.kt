/*
 * Turns the callback-based card dump of IServiceEntryPoint into a suspend call. execute starts the
 * dump and suspends, and the inner callback resumes the coroutine exactly where the terminal event
 * arrives. onEnded serializes the dump to pretty-printed JSON as Success. onError and onTimeOut
 * first record an IdfmUgapInfo event built from the read parameters, then resume with an Error.
 * The callback keeps the continuation only through a weak reference, so a collected continuation
 * means the result is dropped.
 */
package fr.velbemex.sdkidfm.data.sav.common.infrastructure

import android.os.IBinder
import android.util.Log
import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.dump.card.callback.CardDump
import com.cysafen.sdk.ugap.dump.card.callback.DumpCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.google.gson.GsonBuilder
import fr.velbemex.sdkidfm.data.sav.common.model.DumpResponse
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInfo
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartDumpError
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

class DumpSynchronousCall @Inject constructor(
    private val idfmUgapStartDumpError: IdfmUgapStartDumpError,
) {
    /**
     * The coroutine stays suspended until onEnded, onError or onTimeOut resumes it; cancelling it
     * does not call anything on the entry point.
     */
    suspend fun execute(
        iServiceEntryPoint: IServiceEntryPoint,
        readParameters: ReadParameters,
    ): DumpResponse =
        suspendCancellableCoroutine { cont ->
            iServiceEntryPoint.startDump(
                readParameters,
                InnerDumpCallback(cont, readParameters),
            )
        }

    inner class InnerDumpCallback(
        cont: Continuation<DumpResponse>,
        val readParameters: ReadParameters,
    ) : DumpCallback {

        /**
         * When the referent has been cleared, get returns null and the ?. calls below skip
         * resuming.
         */
        private val continuationRef = WeakReference(cont)

        /**
         * No binder is exposed, so the callback is only usable where the entry point calls it
         * directly rather than through IPC.
         */
        override fun asBinder(): IBinder? {
            Log.d(TAG, "startDump asBinder()")
            return null
        }

        override fun onStarted() {
            Log.d(TAG, "startDump onStarted()")
        }

        override fun onEnded(cardDump: CardDump?) {
            // Gson turns a null cardDump into the text "null", so Success is still returned with
            // that string.
            val blackboxTraces = GsonBuilder()
                .setPrettyPrinting()
                .create()
                .toJson(cardDump)

            Log.d(TAG, "startDump onEnded(). Dump trace start :")
            Log.d(TAG, blackboxTraces)
            Log.d(TAG, "Dump trace END")
            continuationRef.get()?.safeResume(DumpResponse.Success(blackboxTraces))
        }

        override fun onError(failure: Failure, cause: Cause) {
            Log.d(TAG, "startDump onError() failure = $failure, cause = $cause")
            idfmUgapStartDumpError.log(
                IdfmUgapInfo(
                    failure = failure.name,
                    cause = cause.name,
                    sourceType = readParameters.sourceType.name,
                    toRefund = readParameters.toRefund.toString(),
                )
            )
            continuationRef.get()
                ?.safeResume(DumpResponse.Error.UgapFailure(failure, cause))
        }

        override fun onTimeOut() {
            Log.d(TAG, "startDump onTimeOut()")
            // A timeout has no Cause, so only a literal failure name plus the read parameters are
            // logged.
            idfmUgapStartDumpError.log(
                IdfmUgapInfo(
                    failure = "Timeout",
                    sourceType = readParameters.sourceType.name,
                    toRefund = readParameters.toRefund.toString(),
                )
            )
            continuationRef.get()
                ?.safeResume(DumpResponse.Error.Timeout)
        }
    }

    companion object {
        private const val TAG = "DumpSC"
    }
}
