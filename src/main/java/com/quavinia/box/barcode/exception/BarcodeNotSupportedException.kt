/*
 * Thrown without a cause, under BARCODE_NOT_SUPPORTED_ERROR, always with the same fixed message.
 */
package com.quavinia.box.barcode.exception

class BarcodeNotSupportedException : NormalizedException(
    code = NormalizedExceptionCode.BARCODE_NOT_SUPPORTED_ERROR,
    message = "Barcode not supported"
)
