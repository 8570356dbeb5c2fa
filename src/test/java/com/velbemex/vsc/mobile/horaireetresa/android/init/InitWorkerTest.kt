/*
 * Checks InitWorker, a shared object that runs the app's init tasks and reports to InitListener
 * instances, and one task from InitTaskProvider. Listener calls are waited for by repeatedly
 * idling Robolectric's main looper. Because InitWorker outlives each test, the first test removes
 * its listeners at the end.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.init

import android.os.Looper
import com.velbemex.core.model.aftersale.CancellationMode
import com.velbemex.core.model.aftersale.ExchangeMode
import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.TicketsUserPrefs
import kotlin.reflect.full.callSuspend
import kotlin.reflect.jvm.isAccessible
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules of the app's init run (HRA hands InitWorker its tasks; SplashActivity listens). */
@RunWith(RobolectricTestRunner::class)
class InitWorkerTest {

    /**
     * Records every callback as a string in arrival order, so a test can check both which events
     * came and how many times.
     */
    private class Recorder : InitListener {
        val calls = mutableListOf<String>()
        override fun onFinished() { calls += "finished" }
        override fun onCancelled() { calls += "cancelled" }
        override fun onStateChanged(isOfflineMode: Boolean) { calls += "state $isOfflineMode" }
        override fun onReady() { calls += "ready" }
    }

    private fun waitFor(recorder: Recorder, call: String) {
        val deadline = System.currentTimeMillis() + 60_000
        // Polls for up to 60 seconds; on timeout it returns quietly and the assertion that follows
        // fails instead.
        while (call !in recorder.calls && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun anEarlyFinishEndsTheRunOnceAndLaterListenersGetIt() {
        val removed = Recorder()
        // A run ends under InitWorker's lock: held here, no run (this one or one an earlier test left going) ends by
        // itself before notifyFinished, however fast its tasks go.
        synchronized(InitWorker) {
            InitWorker.startInit()
            // Added and removed before the run ends, this listener must receive nothing at all.
            InitWorker.addListener(removed)
            InitWorker.removeListener(removed)
            InitWorker.notifyFinished()
        }
        val first = Recorder()
        InitWorker.addListener(first)
        // Registered only after notifyFinished, this listener still gets finished.
        waitFor(first, "finished")
        // The run's own end (all tasks done) comes after notifyFinished and is not told again.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        // Only end events are compared, so state or ready calls do not matter: exactly one
        // finished and no cancelled.
        assertEquals(listOf("finished"), first.calls.filter { it == "finished" || it == "cancelled" })

        val late = Recorder()
        InitWorker.addListener(late)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("finished"), late.calls)
        assertEquals(emptyList<String>(), removed.calls)
        // InitWorker is an object, so listeners left registered would still be called in later
        // tests.
        InitWorker.removeListener(first)
        InitWorker.removeListener(late)
    }

    @Test
    fun theStartMovesTheTicketFoldersOutOfThePreferences() {
        val app = RuntimeEnvironment.getApplication() as HRA
        TicketsUserPrefs.saveFolder(app, AftersaleFolder().apply {
            pnr = "ABC123"
            name = "DUPONT"
            type = ProductType.GL
            travels = emptyList()
            exchangeEligibility = ExchangeMode.VMY
            cancellationEligibility = CancellationMode.VMK
        })

        // The task is found among the provider's functions by name, made accessible and called
        // through reflection; callSuspend needs a coroutine, hence runBlocking.
        val migrate = InitTaskProvider(app).tasks.single { it.name == "migrateStoredFoldersAsync" }.apply { isAccessible = true }
        runBlocking { migrate.callSuspend() }

        // After the task runs, the saved folder is no longer in the preferences.
        assertEquals(emptyList<String>(), TicketsUserPrefs.getFolders(app).map { it.key })
    }
}
