/*
 * Keeps Firebase Performance traces open between calls, keyed by trace name. startTrace creates,
 * tags and starts a trace, putAttributes tags it while it runs, and stopTrace ends it.
 */
package app.performance.trace

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.util.WeakHashMap

object TraceManager {
    private val activeTraces: WeakHashMap<String, Trace> = WeakHashMap()

    @JvmStatic
    @Synchronized
    fun startTrace(traceData: TraceData) {
        val trace = FirebasePerformance.getInstance().newTrace(traceData.name)
        traceData.attributes.forEach {
            trace.putAttribute(it.key, it.value)
        }
        trace.start()
        // Starting a name that is already held replaces the stored trace, so a later stop reaches
        // only the newest trace.
        activeTraces[traceData.name] = trace
    }

    @JvmStatic
    @Synchronized
    fun stopTrace(name: String) {
        activeTraces[name]?.stop()
        activeTraces.remove(name)
    }

    fun putAttributes(traceData: TraceData) {
        activeTraces[traceData.name]?.let { trace ->
            traceData.attributes.forEach {
                trace.putAttribute(it.key, it.value)
            }
        }
    }
}
