/*
 * Wraps a signing failure under SECURITY_SIGNING_ERROR; the message names the data label and the
 * cause's own message.
 */
package com.quavinia.box.barcode.exception

class BarcodeSigningException(dataLabel: String, t: Throwable) :
    NormalizedException(
        code = NormalizedExceptionCode.SECURITY_SIGNING_ERROR,
        message = "Unable to sign data $dataLabel: ${t.message}",
        cause = t
    )
