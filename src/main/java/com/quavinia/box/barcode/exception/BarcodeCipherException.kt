/*
 * Wraps a cipher failure under SECURITY_CIPHER_ERROR with the caller's message and cause.
 */
package com.quavinia.box.barcode.exception

class BarcodeCipherException(message: String, t: Throwable) : NormalizedException(
    code = NormalizedExceptionCode.SECURITY_CIPHER_ERROR,
    message = message,
    cause = t
)
