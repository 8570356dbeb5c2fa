package com.cysafen.sdk.ugap.common.http.service

/**
 * An error of the ticketing back end (SIS), whose message carries its SIS or ATL code.
 */
class SISException(message: String?) : Exception(message)
