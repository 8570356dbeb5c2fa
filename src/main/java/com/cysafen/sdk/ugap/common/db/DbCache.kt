/*
 * Keeps serializable objects in memory under string keys, so DbManager can answer object reads
 * without reading the database. Every access locks on DbSynchronizer.TOKEN, the same lock
 * DbManager holds, so cache changes and database work never interleave.
 */
package com.cysafen.sdk.ugap.common.db

import java.io.Serializable

object DbCache {
    private val cacheMap = HashMap<String, Serializable>()

    fun containsKey(key: String): Boolean {
        synchronized(DbSynchronizer.TOKEN) {
            return cacheMap.containsKey(key)
        }
    }

    fun <T : Serializable> getCache(key: String, clazz: Class<T>): T {
        synchronized(DbSynchronizer.TOKEN) {
            return cacheMap[key] as T
        }
    }

    fun putCache(key: String, `object`: Serializable) {
        synchronized(DbSynchronizer.TOKEN) { cacheMap.put(key, `object`) }
    }

    fun reset() {
        synchronized(DbSynchronizer.TOKEN) { cacheMap.clear() }
    }

    /**
     * Two-part keys are bddName followed directly by key, so these overloads share entries with
     * the one-key ones: putCache("db", "x") is found by containsKey("dbx").
     */
    fun containsKey(bddName: String, key: String): Boolean {
        synchronized(DbSynchronizer.TOKEN) {
            return cacheMap.containsKey("$bddName$key")
        }
    }

    fun <T : Serializable> getCache(bddName: String, key: String, clazz: Class<T>): T {
        synchronized(DbSynchronizer.TOKEN) {
            return cacheMap["$bddName$key"] as T
        }
    }

    fun putCache(bddName: String, key: String, `object`: Serializable) {
        synchronized(DbSynchronizer.TOKEN) { cacheMap.put("$bddName$key", `object`) }
    }

}
