/*
 * Turns a static barcode into a signed, timestamped one, reporting signing failures as
 * BarcodeSigningException.
 */
package com.quavinia.box.barcode.encoder

import com.quavinia.box.barcode.exception.BarcodeSigningException
import org.joda.time.DateTime

interface IBarcodeEncoder {
    @Throws(BarcodeSigningException::class)
    suspend fun dynamize(cb2d: ByteArray, timestamp: DateTime): ByteArray
}
