package com.melrodex.calypso.api

import kotlinx.serialization.Serializable

/**
 * Payload holding the NFC service status, the service response and an error code
 */
@Serializable
data class InfoServicePayload(
    val serviceNfcStatus: Int,
    val response: InfoServiceResponse,
    val errorCode: Int
)
