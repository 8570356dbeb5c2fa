package com.velbemex.vsc.mobile.horaireetresa.android.init

import android.os.Handler
import android.os.Looper
import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import app.ui.dimens.Logger2
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.full.callSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs InitTaskProvider's tasks in their order, off the main thread, and tells the listeners on the
 * main thread. The run ends either early through notifyFinished or when every task has run; that
 * outcome is kept, so a listener added later still gets it.
 */
object InitWorker {
    private enum class Outcome { FINISHED, CANCELLED }

    private val listeners = CopyOnWriteArrayList<InitListener>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var provider: InitTaskProvider? = null
    private var job: Job? = null

    @Volatile
    private var outcome: Outcome? = null

    fun init(application: HRA) {
        provider = InitTaskProvider(application)
    }

    /** Starts a run unless one is going on. */
    @JvmStatic
    @Synchronized
    fun startInit() {
        val tasks = provider?.tasks ?: return
        if (job?.isActive == true) return
        outcome = null
        job = scope.launch {
            for (task in tasks) {
                if (outcome != null) break
                try {
                    task.callSuspend()
                } catch (e: Exception) {
                    // One failing step does not stop the others.
                    Logger2.logErrorWithThrowable("Init task ${task.name} failed", e)
                }
            }
            end(Outcome.CANCELLED)
        }
    }

    @JvmStatic
    fun addListener(listener: InitListener) {
        val current = synchronized(this) {
            listeners.addIfAbsent(listener)
            outcome
        }
        when (current) {
            Outcome.FINISHED -> post { listener.onFinished() }
            Outcome.CANCELLED -> post { listener.onCancelled() }
            null -> Unit
        }
    }

    @JvmStatic
    fun removeListener(listener: InitListener) {
        listeners.remove(listener)
    }

    /** Ends the wait: the remaining tasks are skipped and the listeners are told onFinished. */
    @JvmStatic
    fun notifyFinished() = end(Outcome.FINISHED)

    @JvmStatic
    fun notifyStateChanged(isOfflineMode: Boolean) = post { listeners.forEach { it.onStateChanged(isOfflineMode) } }

    @JvmStatic
    fun notifyReady() = post { listeners.forEach { it.onReady() } }

    @Synchronized
    private fun end(result: Outcome) {
        if (outcome != null) return
        outcome = result
        // The listeners of this moment; one added from now on is told by addListener.
        val told = listeners.toList()
        post {
            told.forEach { if (result == Outcome.FINISHED) it.onFinished() else it.onCancelled() }
        }
    }

    private fun post(action: () -> Unit) {
        mainHandler.post(action)
    }
}
