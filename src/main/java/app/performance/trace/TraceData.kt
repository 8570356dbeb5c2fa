/*
 * Holds a trace name and the attributes TraceManager attaches to it.
 */
package app.performance.trace

data class TraceData(
        val name: String,
        val attributes: Map<String, String>
)
