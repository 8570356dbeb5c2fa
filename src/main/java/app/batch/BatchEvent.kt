package app.batch

import com.batch.android.BatchEventData

/**
 * Represents a custom event that can be sent to the batch service.
 */
class BatchEvent(val name: String, val label: String? = null) {
    /**
     * The attributes attached to this event associated by key-value pairs
     */
    val data: BatchEventData = BatchEventData()

    /**
     * Adds an attribute to those attached to this event
     */
    fun putAttribute(attributeName: String, value: String) {
        data.put(attributeName, value)
    }

    /**
     * Adds multiple attributes to those attached to this event
     */
    fun putAttributes(attributes: Map<String, String>) {
        // Each entry goes through putAttribute, so bulk and single additions fill the same data
        // object that trackEvent sends.
        attributes.forEach {
            putAttribute(it.key, it.value)
        }
    }
}
