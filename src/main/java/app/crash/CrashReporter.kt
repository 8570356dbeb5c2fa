/*
 * Builds a crash snapshot in reportCrash from the throwable's stack text, every live thread's
 * stack keyed by Thread, the stacks of threads in the caller's group keyed by name, and device
 * details, then empties the message queue. The init block wraps any fallback uncaught-exception
 * handler in an UncaughtHandler and enables or disables it from config.isEnabled().
 */
package app.crash

import android.app.Application
import android.util.Log
import app.core.AgentConfig
import app.core.ReportManager
import app.core.platform.device.DeviceInfoReader
import java.util.ArrayList
import java.util.HashMap
import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class CrashReporter @JvmOverloads constructor(
    private val application: Application,
    manager: ReportManager,
    private val config: AgentConfig,
    handler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
) {
    private var messageQueue: Queue<String> = LinkedBlockingDeque<String>()
    private var uncaughtHandler: UncaughtHandler? = null

    private fun getActiveThreads(): Array<Thread?> {
        // Stays zero-length when the current thread has no group.
        var threadDump: Array<Thread?> = arrayOfNulls<Thread>(0)
        val thread = Thread.currentThread()
        val threadGroup: ThreadGroup? = thread.threadGroup
        if (threadGroup != null) {
            // Starts at the group's active-count estimate; e.g. 5 threads fill a 5-slot array, so
            // it doubles to 10, and a return of 6 ends the loop, leaving four trailing nulls.
            threadDump = arrayOfNulls(threadGroup.activeCount())
            // Grow the array until enumerate no longer fills it completely
            while (threadGroup.enumerate(threadDump, false) == threadDump.size) {
                threadDump = arrayOfNulls(threadDump.size * 2)
            }
        }
        return threadDump
    }

    /**
     * Keys by thread name, so threads sharing a name overwrite each other; null slots are skipped
     * and each value is the list's bracketed, comma-separated form.
     */
    private fun collectStackTraces(threads: Array<Thread?>): HashMap<String, String> {
        val stackTraces: HashMap<String, String> = HashMap<String, String>()
        for (i in threads.indices) {
            val thread = threads[i]
            if (thread != null) {
                val stackTrace: Array<StackTraceElement> = thread.getStackTrace()
                val trace = ArrayList<String>(stackTrace.size)
                for (element in stackTrace) {
                    trace.add(element.toString())
                }
                stackTraces.put(thread.getName(), trace.toString())
            }
        }
        return stackTraces
    }

    fun reportCrash(thread: Thread?, e: Throwable?): Unit {
        messageQueue.toList()
        val stackTrace: String = Log.getStackTraceString(e)
        var stackTraces = Thread.getAllStackTraces()
        if (!stackTraces.containsKey(thread)) {
            stackTraces.put(thread, thread?.getStackTrace())
        }
        if (e != null) {
            // Runs after the fallback insert, so the throwable's frames replace the thread's
            // current stack under that key.
            stackTraces.put(thread, e.stackTrace)
        }
        var acThreads = collectStackTraces(getActiveThreads())
        val deviceInfo: Pair<String, String> = DeviceInfoReader.readDeviceInfo(application)
        val phoneNumber = deviceInfo.first
        val carrierName = deviceInfo.second

        messageQueue.clear()
    }

    init {
        // With no fallback handler, uncaughtHandler stays null and the ?. calls below are skipped.
        if (handler != null) {
            uncaughtHandler = UncaughtHandler(this, handler)
        }
        if (config.isEnabled()) {
            uncaughtHandler?.enable()
        } else {
            uncaughtHandler?.disable()
        }
    }
}
