/*
 * Wraps request validation failures under WS_REQUEST_VALIDATION_ERROR; the cause is optional and
 * defaults to null.
 */
package com.quavinia.box.barcode.exception

class WSRequestValidationException(message: String, cause: Throwable? = null): NormalizedException(
    code = NormalizedExceptionCode.WS_REQUEST_VALIDATION_ERROR,
    message = message,
    cause = cause
)
