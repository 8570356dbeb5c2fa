// Stand-in for the Batch push SDK (com.batch.android:batch-sdk), which no registry serves: changes
// are collected and applied to the in-memory user profile on save.
package com.batch.android

class BatchUserDataEditor internal constructor() {
    private val changes = mutableListOf<() -> Unit>()

    private fun change(block: () -> Unit) = apply { changes += block }

    fun setAttribute(key: String, value: String) = change { Batch.User.attributes[key] = value }

    fun setAttribute(key: String, value: Boolean) = change { Batch.User.attributes[key] = value }

    fun removeAttribute(key: String) = change { Batch.User.attributes.remove(key) }

    fun addTag(collection: String, tag: String) =
        change { Batch.User.tags.getOrPut(collection) { mutableSetOf() } += tag }

    fun clearTagCollection(collection: String) = change { Batch.User.tags.remove(collection) }

    fun setIdentifier(identifier: String?) = change { Batch.User.identifier = identifier }

    fun save() = synchronized(Batch.User) { changes.forEach { it() } }
}
