/*
 * Builds a new dynamizer, with a UPER decoder and a CUPER encoder, on every call. It passes the
 * dynamizer the barcode, the key held since construction and the timestamp, so nothing is kept
 * between calls.
 */
package com.quavinia.box.barcode.encoder.repository

import com.quavinia.box.barcode.asn1.service.CuperEncoderService
import com.quavinia.box.barcode.asn1.service.UperDecoderService
import com.quavinia.box.barcode.encoder.model.Cb2dPaygToDynamicEncodeRequest
import com.quavinia.box.barcode.encoder.service.BarcodeDynamizer
import org.joda.time.DateTime

internal class BarcodeEncoderRepositoryImpl(val privateKey: ByteArray) : IEncoderRepository {
    override fun dynamize(cb2d: ByteArray, timestamp: DateTime): ByteArray {
        return BarcodeDynamizer(UperDecoderService(), CuperEncoderService())
            .dynamize(Cb2dPaygToDynamicEncodeRequest(cb2d, privateKey, timestamp))
    }
}
