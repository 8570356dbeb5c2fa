/*
 * A local error kind. Because it is a data class, two instances are equal when their reasons
 * match.
 */
package com.velbemex.core.model

data class LocalErrorType
constructor(val reason: LocalErrorReason) : ErrorType()
