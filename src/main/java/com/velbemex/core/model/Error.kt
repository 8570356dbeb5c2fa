/*
 * A runtime exception that passes the label up as its message and the throwable up as its cause.
 */
package com.velbemex.core.model

data class Error(
        val label: String = "",
        val exceptionType: ErrorType? = null,
        val code: String = "",
        val service: String = "",
        val throwable: Throwable? = null
) : RuntimeException(label, throwable)
