/*
 * Refreshes stored folders' platform information on the IntentService worker thread and, only when
 * data was retrieved, posts onUpdated to a weakly held callback. LocalBinder writes its handler,
 * and registerCallback writes the callback, into the companion, so every instance shares them and
 * the latest binder wins.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.service

import android.app.IntentService
import android.content.Intent
import android.os.Binder
import android.os.Handler
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.PlatformInformationService2
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import app.ui.dimens.Logger2

class PlatformInformationService : IntentService("Platform Information") {

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onBind(intent: Intent): LocalBinder {
        // Handler() binds to the calling thread's looper; onBind runs on the main thread, so
        // onUpdated is delivered there.
        return LocalBinder(Handler())
    }

    override fun onHandleIntent(intent: Intent?) {
        // The flag is in the companion, so a request that arrives during an update is dropped, not
        // queued again.
        if (running.get()) {
            Logger2.logInfo("[Platform Information] Ignoring intent request " + intent
                    + " because already running.")
            return
        }
        running.set(true)

        Logger2.logInfo("[Platform Information] Updating platform informations")
        // Blocks the worker thread until the suspend update finishes, using the IO context with a
        // SupervisorJob.
        val hasRetrievedData = runBlocking(scope.coroutineContext) {
            PlatformInformationService2.updateStoredFoldersPlatformInfo()
        }

        running.set(false)

        // A collected callback or an unset handler turns this into a no-op.
        if (hasRetrievedData) {
            callbackHandler?.post { callbackRef?.get()?.onUpdated() }
        }
    }

    class LocalBinder(handler: Handler?) : Binder() {

        init {
            callbackHandler = handler
        }

        fun registerCallback(callback: UpdateCallback) {
            callbackRef = WeakReference(callback)
        }

    }

    interface UpdateCallback {
        fun onUpdated()
    }

    companion object {

        private val running = AtomicBoolean(false)

        private var callbackHandler: Handler? = null
        private var callbackRef: WeakReference<UpdateCallback?>? = null

    }

}
