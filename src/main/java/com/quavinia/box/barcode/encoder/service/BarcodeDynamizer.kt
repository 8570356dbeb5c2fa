/*
 * Makes a barcode dynamic by first decoding its header with the injected decoder. It then builds a
 * level-2 data block holding a UTC day-of-year and second-of-day timestamp and puts it into the
 * header's level-2 signed data. Finally it signs the CUPER encoding of that part with ECDSA and
 * re-encodes the whole header with the signature added.
 */
package com.quavinia.box.barcode.encoder.service

import com.obvivia.asn1.OctetString
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module.Asn1UicBarcodeHeader
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module.Asn1Level2DataType
import com.quavinia.box.barcode.asn1.service.CuperEncoderService
import com.quavinia.box.barcode.asn1.service.DecoderService
import com.quavinia.box.barcode.builder.uicbarcodeheader.v2.UicBarcodeHeaderV2
import com.quavinia.box.barcode.builder.uicdynamiccontentdata.v1.UicDynamicContentDataV1
import com.quavinia.box.barcode.encoder.model.Cb2dPaygToDynamicEncodeRequest
import com.quavinia.box.barcode.exception.Asn1DecodingException
import com.quavinia.box.barcode.exception.Asn1EncodingException
import com.quavinia.box.barcode.exception.BarcodeSigningException
import com.quavinia.box.barcode.signer.ECDSASigner
import db.EncoderHelper
import org.joda.time.DateTimeZone

class BarcodeDynamizer(private val decoderService: DecoderService, private val encoderService: CuperEncoderService) {
    @Throws(BarcodeSigningException::class, Asn1DecodingException::class, Asn1EncodingException::class)
    fun dynamize(cb2dRequestDto: Cb2dPaygToDynamicEncodeRequest): ByteArray {
        // time must be in UTC
        val time = cb2dRequestDto.timestamp.toDateTime(DateTimeZone.UTC)

        val cb2d = cb2dRequestDto.cb2d

        // decode header
        var header = Asn1UicBarcodeHeader()
        header = decoderService.decode(cb2d, header)

        // Create dynamic content data part
        val uicBarcodeHeaderData = UicBarcodeHeaderV2.DataTypeBuilder()
        uicBarcodeHeaderData.dataFormat = "FDC1"

        val uicDynamicContentData = UicDynamicContentDataV1.UicDynamicContentBuilder(encoderService)

        val timeStampBuilder = UicDynamicContentDataV1.TimeStampDataBuilder()
        // Day is the 1-based day of the year, and time is seconds since midnight, from 0 to 86399;
        // for example, 10:30:00 gives 37800.
        timeStampBuilder.day = time.dayOfYear().get()
        timeStampBuilder.time = time.secondOfDay().get()

        uicDynamicContentData.timeStampData = timeStampBuilder

        uicBarcodeHeaderData.data = uicDynamicContentData
        // set it to level 2 uper encoded data in header from cb2d
        val level2SignedData = uicBarcodeHeaderData.build()
        val privateKey = cb2dRequestDto.privateKey
        // get signer
        val signer = ECDSASigner(privateKey)

        // get level2SignedData as bytes
        val bais: ByteArray
        // Reuses the level-2 signed data decoded from cb2d, so its other fields stay as read and
        // only level2Data is replaced before it is written back.
        val level2Data: Asn1Level2DataType = header.level2SignedData
        level2Data.level2Data = level2SignedData
        header.level2SignedData = level2Data

        // prepare data to sign
        // perform cuper encoding on level2SignedData
        bais = EncoderHelper.encode(encoderService, header.level2SignedData)
        val signature: ByteArray
        // Any failure in signing or in the final header encoding is rethrown as
        // BarcodeSigningException, with the original exception as its cause.
        try {
            // sign data
            signature = signer.sign(bais)
            // add signature to header
            header.level2Signature = OctetString(signature)
            return EncoderHelper.encode(encoderService, header)
        } catch (e: Exception) {
            throw BarcodeSigningException("level2SignedData", e)
        }
    }
}
