/*
 * Lists the outcome codes a CodecError carries, from SUCCESS through reading, coding, network,
 * session and card faults.
 */
package com.melrodex.calypsotools.metadata

import kotlinx.serialization.Serializable

@Serializable
enum class ErrorCode {
    SUCCESS,
    DATA_NOT_INITIALIZED,
    SELECT_NOT_OK,
    TAG_LOST,
    INVALID_DATA,
    DECODING_ERROR,
    ENCODING_ERROR,
    NETWORK_ERROR,
    SERVER_ERROR,
    REMOTE_SESSION_ERROR,
    UNKNOWN_ERROR,
    DEVICE_NOT_COMPATIBLE,
    CANCELLED,
    WRONG_CARD
}
