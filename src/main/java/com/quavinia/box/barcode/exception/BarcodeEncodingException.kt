/*
 * Reports an encoding failure under any code; the one-argument constructor fills in
 * ASN1_ENCODING_ERROR and a fixed CB2D message around the cause.
 */
package com.quavinia.box.barcode.exception

class BarcodeEncodingException(
    code: NormalizedExceptionCode,
    message: String,
    override val cause: Throwable?
) : NormalizedException(
    code = code,
    message = message,
    cause = cause
) {
    constructor(cause: Exception) : this(
        code = NormalizedExceptionCode.ASN1_ENCODING_ERROR,
        message = "Unable to encode the CB2D",
        cause = cause
    )
}
