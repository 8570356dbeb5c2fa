/*
 * Public encoder that holds one private key from construction and passes every dynamize call, with
 * its barcode bytes and timestamp, to the interactor.
 */
package com.quavinia.box.barcode.encoder

import com.quavinia.box.barcode.encoder.repository.BarcodeEncoderRepositoryImpl
import com.quavinia.box.barcode.exception.BarcodeSigningException
import org.joda.time.DateTime

class BarcodeEncoderImpl(privateKey: ByteArray) : IBarcodeEncoder {
    val interactor = EncoderInteractor(repository = BarcodeEncoderRepositoryImpl(privateKey))

    @Throws(BarcodeSigningException::class)
    override suspend fun dynamize(cb2d: ByteArray, timestamp: DateTime): ByteArray {
        return interactor.execute(cb2d, timestamp)
    }
}
