package com.cysafen.sdk.ugap.common.util.jwt

/**
 * The token is not a readable JWT.
 */
class DecodeException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
