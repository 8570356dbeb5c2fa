/*
 * Lists the failure categories carried by WaycardError; @Serializable lets kotlinx.serialization
 * encode them.
 */
package com.melrodex.calypso.nfcreader

import kotlinx.serialization.Serializable

@Serializable
enum class ErrorCode {
    SUCCESS, DATA_NOT_INITIALIZED, SELECT_NOT_OK, TAG_LOST, INVALID_DATA, DECODING_ERROR, ENCODING_ERROR, NETWORK_ERROR, SERVER_ERROR, REMOTE_SESSION_ERROR, UNKNOWN_ERROR, DEVICE_NOT_COMPATIBLE, CANCELLED, WRONG_CARD,
}
