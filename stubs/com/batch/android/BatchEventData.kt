// Stand-in for the Batch push SDK (com.batch.android:batch-sdk), which no registry serves: the
// attributes attached to a tracked event.
package com.batch.android

class BatchEventData {
    private val values = linkedMapOf<String, String>()

    /** The attributes put so far, in insertion order. */
    val attributes: Map<String, String> get() = values.toMap()

    fun put(key: String, value: String): BatchEventData = apply { values[key] = value }
}
