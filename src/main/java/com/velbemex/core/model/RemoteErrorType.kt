/*
 * A remote error kind wrapping a RemoteErrorReason; two instances are equal when their reasons
 * match.
 */
package com.velbemex.core.model

data class RemoteErrorType
constructor(val reason: RemoteErrorReason) : ErrorType()
