/*
 * Lazily builds one instance from the argument of the first getInstance call and returns that same
 * instance on every later call; a locked recheck keeps the creator from running twice.
 */
package com.cysafen.sdk.ugap.common.util

open class SingletonHolder<out T: Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                // Dropping the creator lets its captured references be released; arguments passed
                // after creation are ignored.
                creator = null
                created
            }
        }
    }
}
