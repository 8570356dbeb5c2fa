/*
 * Wraps any throwable for error replies; its text is its stack frames.
 */
package com.renridor.invictus.plugins.sips_sdk

open class SipsRuntimeException(cause: Throwable?) : Throwable(cause = cause) {
    override fun toString(): String {
        return super.stackTrace.joinToString()
    }
}
