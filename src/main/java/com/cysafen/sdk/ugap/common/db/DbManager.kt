/*
 * Reads and writes values in a SnappyDB store, opening it at the start of each call and closing it
 * in a finally block, so no handle stays open between calls. Every method except the two
 * secure-string helpers locks on DbSynchronizer.TOKEN. JVM monitors are reentrant, so overloads
 * that call other overloads, such as the defaulting getObject and getString, can nest under the
 * lock without blocking themselves. Object writes go to the database and then to DbCache, and
 * object reads check DbCache first. Int and long values bypass the cache entirely, and reset
 * destroys the database and clears the cache.
 */
package com.cysafen.sdk.ugap.common.db

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.sec.AndroidKeyStore
import com.google.gson.Gson
import com.snappydb.DB
import com.snappydb.DBFactory
import com.snappydb.SnappydbException
import java.io.Serializable

object DbManager {
    var dbCipher: DB? = null
    var dbCache: DbCache? = DbCache

    /**
     * Closes only a handle that is still open, so it can run after a failed open or a destroy
     * without acting twice.
     */
    private fun close() {
        if (dbCipher != null && dbCipher!!.isOpen) dbCipher!!.close()
    }

    @Throws(SnappydbException::class)
    private fun open() {
        // Skips DBFactory.open when the current handle is still open.
        if (dbCipher != null && dbCipher!!.isOpen) return
        dbCipher = DBFactory.open(
            ContextProvider.getApplicationContext()
        )
    }

    fun getInt(key: String, defaultValue: Int): Int {
        synchronized(DbSynchronizer.TOKEN) {
            UGAPLogger.info("try to get object $key")
            return try {
                open()
                // A missing key returns defaultValue from inside try, and the finally block still
                // closes the database. Any other failure, including open failing, also yields
                // defaultValue.
                if (!dbCipher!!.exists(key)) {
                    UGAPLogger.info("Can't find value for $key ! return default value : $defaultValue")
                    return defaultValue
                }
                dbCipher!!.getInt(key)
            } catch (e: Exception) {
                defaultValue
            } finally {
                close()
            }
        }
    }

    @Throws(SnappydbException::class)
    fun getLong(key: String): Long {
        synchronized(DbSynchronizer.TOKEN) {
            UGAPLogger.info("try to get object $key")
            return try {
                open()
                // Unlike getInt, a missing key is reported as SnappydbException, thrown after
                // close runs in finally. There is no defaulting overload for longs.
                if (!dbCipher!!.exists(key)) throw SnappydbException()
                dbCipher!!.getLong(key)
            } finally {
                close()
            }
        }
    }

    @Throws(SnappydbException::class)
    fun <T : Serializable> getObject(key: String, clazz: Class<T>): T {
        synchronized(DbSynchronizer.TOKEN) {
            UGAPLogger.info("try to get object key: $key , clazz : $clazz")
            return try {
                open()
                val `object`: T
                // A cached entry wins over the database and is returned without reading it, though
                // the database is still opened and closed. Values read from the database are not
                // put into the cache, so only objects written through storeObject are ever cached.
                `object` = if (dbCache!!.containsKey(key)) {
                    dbCache!!.getCache(key, clazz)
                } else {
                    if (!dbCipher!!.exists(key)) {
                        UGAPLogger.info("object key: $key , clazz : $clazz was not found.")
                        throw SnappydbException("object key: $key , clazz : $clazz was not found.")
                    } else {
                        dbCipher!![key, clazz]
                    }
                }
                `object`
            } finally {
                close()
            }
        }
    }

    fun <T : Serializable> getObject(key: String, clazz: Class<T>, defaultValue: T): T {
        synchronized(DbSynchronizer.TOKEN) {
            UGAPLogger.info("try to get object key: $key , clazz : $clazz , defaultValue : $defaultValue")
            return try {
                // Only a SnappydbException, whether from a missing key or the database, maps to
                // defaultValue.
                getObject(key, clazz)
            } catch (e: SnappydbException) {
                defaultValue
            }
        }
    }

    /**
     * The value stored under key as JSON (a stored string as it is), or defaultValue when nothing is
     * stored.
     */
    fun getString(key: String, defaultValue: String): String {
        synchronized(DbSynchronizer.TOKEN) {
            return try {
                val value = getObject(key, Serializable::class.java)
                // For example, a stored ArrayList of "a" and "b" becomes the text ["a","b"], while
                // a stored String abc comes back as abc rather than as a quoted JSON string.
                value as? String ?: Gson().toJson(value)
            } catch (e: SnappydbException) {
                defaultValue
            }
        }
    }

    @Throws(SnappydbException::class)
    fun isPresent(key: String): Boolean {
        synchronized(DbSynchronizer.TOKEN) {
            UGAPLogger.info("try to check object key: $key")
            return try {
                open()
                // Checks only the database, not DbCache, and any SnappydbException from open or
                // exists yields false.
                dbCipher!!.exists(key)
            } catch (e: SnappydbException) {
                false
            } finally {
                close()
            }
        }
    }

    @Throws(SnappydbException::class)
    fun preload() {
        synchronized(DbSynchronizer.TOKEN) {
            // Each read throws SnappydbException when its key is not stored, which skips every
            // read after it. The returned lists are discarded.
            getObject(DbKey.HOLDER_DATA_CARD_STATUS.name, ArrayList::class.java)
            getObject(DbKey.HOLDER_DATA_COMMERCIAL_ID.name, ArrayList::class.java)
            getObject(DbKey.HOLDER_PROFILE_NUMBER.name, ArrayList::class.java)
            getObject(DbKey.CONTRACT_STATUS.name, ArrayList::class.java)
            getObject(DbKey.CONTRACT_CUSTOMER_PROFILE.name, ArrayList::class.java)
        }
    }

    @Throws(SnappydbException::class)
    fun reset() {
        synchronized(DbSynchronizer.TOKEN) {
            try {
                open()
                // The cache is cleared in finally, so it is emptied even if destroy throws. close
                // runs first and only acts on a handle that is still open.
                dbCipher!!.destroy()
            } finally {
                close()
                dbCache!!.reset()
            }
        }
    }

    fun secureStoreString(key: DbKey, data: String): String {
        // Not synchronized itself, so encrypt runs outside the lock, and only the storeObject call
        // takes it. The returned string is the same value that secureUnstoreString later reads
        // back.
        val iv = AndroidKeyStore.encrypt(data)
        storeObject(key.name, iv)
        return iv
    }

    fun secureUnstoreString(key: DbKey): String {
        return try {
            val iv = getObject(key.name, String::class.java)
            // A missing key yields an empty string, and a stored empty string is returned as it is
            // without calling decrypt.
            if (iv == "") "" else AndroidKeyStore.decrypt(iv)
        } catch (e: SnappydbException) {
            ""
        }
    }

    fun storeInt(key: String, value: Int): Boolean {
        synchronized(DbSynchronizer.TOKEN) {
            UGAPLogger.info("try to store : $key value: $value")
            var isStored = false
            // Ints skip DbCache, and any Throwable from open or putInt is swallowed and reported
            // as false.
            try {
                open()
                dbCipher!!.putInt(key, value)
                isStored = true
            } catch (e: Throwable) {
            } finally {
                close()
            }
            return isStored
        }
    }

    fun storeLong(key: String, value: Long): Boolean {
        synchronized(DbSynchronizer.TOKEN) {
            UGAPLogger.info("try to store : $key value: $value")
            var isStored = false
            // Longs skip DbCache as ints do, and any Throwable from open or putLong is swallowed
            // and reported as false.
            try {
                open()
                dbCipher!!.putLong(key, value)
                isStored = true
            } catch (e: Throwable) {
            } finally {
                close()
            }
            return isStored
        }
    }

    fun <T : Serializable> storeObject(key: String, `object`: T): Boolean {
        synchronized(DbSynchronizer.TOKEN) {
            UGAPLogger.info("try to store object key: $key , object : ${`object`}")
            var isStored = false
            try {
                open()
                dbCipher!!.put(key, `object`)
                // The cache is updated only after the database put returns, so a failed write
                // leaves the cache untouched and the method returns false.
                dbCache!!.putCache(key, `object`)
                isStored = true
            } catch (e: Throwable) {
            } finally {
                close()
            }
            return isStored
        }
    }

    /**
     * Follows the same write path as the single-object overload, for lists of nullable
     * Serializable elements. The list itself is stored and cached under key.
     */
    fun <T : Serializable?> storeObject(key: String, `object`: ArrayList<T>): Boolean {
        synchronized(DbSynchronizer.TOKEN) {
            UGAPLogger.info("try to store object key: $key , arraylist object : ${`object`}")
            var isStored = false
            try {
                open()
                dbCipher!!.put(key, `object`)
                dbCache!!.putCache(
                    key,
                    `object`
                )
                isStored = true
            } catch (ignored: Throwable) {
            } finally {
                close()
            }
            return isStored
        }
    }

    fun <T : Serializable> storeObject(bddName: String, key: String, `object`: T): Boolean {
        synchronized(DbSynchronizer.TOKEN) {
            UGAPLogger.info("try to store object bddName : $bddName key: $key , object : ${`object`}")
            var isStored = false
            try {
                open()
                // Both the database key and the cache key are bddName followed directly by key, so
                // getObject(bddName, key, ...) and getObject(bddName + key, ...) read the same
                // entry.
                dbCipher!!.put("$bddName$key", `object`)
                dbCache!!.putCache(bddName, key, `object`)

                isStored = true
            } catch (e: Throwable) {
            } finally {
                close()
            }
            return isStored
        }
    }

    @Throws(SnappydbException::class)
    fun <T : Serializable> getObject(bddName: String, key: String, clazz: Class<T>): T {
        synchronized(DbSynchronizer.TOKEN) {
            UGAPLogger.info("try to get object bddName : $bddName , key: $key , clazz : $clazz")
            return try {
                open()
                val `object`: T
                `object` = if (dbCache!!.containsKey(bddName, key)) {
                    dbCache!!.getCache(bddName, key, clazz)
                } else {
                    // Unlike the one-key getObject, a miss throws SnappydbException with no
                    // message and logs nothing.
                    if (!dbCipher!!.exists("$bddName$key")) {
                        throw SnappydbException()
                    } else {
                        dbCipher!!["$bddName$key", clazz]
                    }
                }
                `object`
            } finally {
                close()
            }
        }
    }

    @Throws(SnappydbException::class)
    fun <T : Serializable> getObject(
        bddName: String,
        key: String,
        clazz: Class<T>,
        defaultValue: T
    ): T {
        synchronized(DbSynchronizer.TOKEN) {
            UGAPLogger.info("try to get object bddName : $bddName , key: $key , clazz : $clazz , defaultValue : $defaultValue")
            return try {
                // Catches only SnappydbException, so other failures from the nested read still
                // propagate to the caller.
                getObject(bddName, key, clazz)
            } catch (e: SnappydbException) {
                defaultValue
            }
        }
    }
}
