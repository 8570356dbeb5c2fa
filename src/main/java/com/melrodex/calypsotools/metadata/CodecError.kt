/*
 * An exception pairing an ErrorCode with a message, serializable through kotlinx.serialization.
 */
package com.melrodex.calypsotools.metadata

import kotlinx.serialization.Serializable

@Serializable
class CodecError(val code: ErrorCode, val msg: String) : Exception(msg)
