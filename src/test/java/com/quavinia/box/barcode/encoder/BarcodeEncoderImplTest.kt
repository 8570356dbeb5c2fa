package com.quavinia.box.barcode.encoder

import com.obvivia.asn1.INTEGER
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_dynamiccontentdata.Asn1TimeStampData
import com.quavinia.box.barcode.asn1.service.CuperEncoderService
import com.quavinia.box.barcode.exception.Asn1DecodingException
import com.quavinia.box.barcode.exception.Asn1EncodingException
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * The generated UIC projects were compiled under a trial whose stamp has passed: the app's own
 * coders refuse to decode and to encode, and nothing lets them pass.
 */
class BarcodeEncoderImplTest {

    @Test
    fun dynamizeIsRefusedBecauseTheTrialHasExpired() {
        val privateKey = KeyPairGenerator.getInstance("EC").run {
            initialize(ECGenParameterSpec("secp256r1"))
            generateKeyPair().private.encoded
        }
        try {
            runBlocking { BarcodeEncoderImpl(privateKey).dynamize(byteArrayOf(0x55, 0x32, 0x00), DateTime()) }
            fail("a barcode was dynamized with an expired trial")
        } catch (e: Asn1DecodingException) {
            assertTrue(e.message, e.message!!.contains("trial period has expired"))
        }
    }

    @Test
    fun cperEncodingIsRefusedBecauseTheTrialHasExpired() {
        val timeStamp = Asn1TimeStampData().apply {
            day = INTEGER(45)
            time = INTEGER(5400)
        }
        try {
            CuperEncoderService().encode(timeStamp)
            fail("a value was encoded with an expired trial")
        } catch (e: Asn1EncodingException) {
            assertTrue(e.message, e.message!!.contains("trial period has expired"))
        }
    }
}
