/*
 * Exception carrying an ErrorCode and a message; msg also becomes the Exception message.
 */
package com.melrodex.calypso.nfcreader

import kotlinx.serialization.Serializable

@Serializable
class WaycardError(val code: ErrorCode, val msg: String) : Exception(msg)
