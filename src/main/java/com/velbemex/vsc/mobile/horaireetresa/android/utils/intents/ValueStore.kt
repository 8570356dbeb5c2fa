package com.velbemex.vsc.mobile.horaireetresa.android.utils.intents

/**
 * Stores a value in memory along with a key.
 */
object ValueStore {

    private val store = mutableMapOf<String, Any?>()

    fun clear() {
        store.clear()
    }

    fun get(name: String): Any? {
        return store[name]
    }

    /**
     * Values may be null, so this, not get, tells a stored null from a missing key.
     */
    fun contains(name: String): Boolean {
        return store.containsKey(name)
    }

    fun put(key: String, value: Any?) {
        store[key] = value
    }
}
