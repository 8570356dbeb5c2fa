/*
 * Builds the Intercode issuing data extension value. IntercodeIssuingDataBuilder holds nullable
 * fields, and build converts each one through Asn1Extensions into a new Asn1IntercodeIssuingData,
 * nesting the result of an optional ProductRetailerBuilder. encode reads builded, which runs build
 * only once, so fields changed after the first encode or builded read are not picked up.
 */
package com.quavinia.box.barcode.builder.intercodeissuingdata.v1

import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module.Asn1IntercodeIssuingData
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module.Asn1ProductRetailerData
import com.quavinia.box.barcode.asn1.service.EncoderService
import com.quavinia.box.barcode.builder.Asn1Builder
import com.quavinia.box.barcode.builder.EncoderBuilder
import com.quavinia.box.barcode.extensions.Asn1Extensions
import com.quavinia.box.barcode.extensions.StringExtensions

import org.slf4j.Logger
import org.slf4j.LoggerFactory

object IntercodeIssuingDataV1 {

    /**
     * Extension id
     */
    internal const val EXTENSION_ID = "+FRII1"
    class IntercodeIssuingDataBuilder(encoderService: EncoderService) : EncoderBuilder<Asn1IntercodeIssuingData>(encoderService) {
        companion object {
            private val logger: Logger = LoggerFactory.getLogger(IntercodeIssuingDataBuilder::class.java)
        }

        var productRetailer: ProductRetailerBuilder? = null
        var intercodeVersion: Int? = null
        var networkId: String? = null
        var intercodeInstanciation: Int? = null


        override fun build(): Asn1IntercodeIssuingData {
            val data =  Asn1IntercodeIssuingData().apply {
                with(Asn1Extensions) {
                    intercodeVersion = this@IntercodeIssuingDataBuilder.intercodeVersion.toINTEGER()
                    intercodeInstanciation = this@IntercodeIssuingDataBuilder.intercodeInstanciation.toINTEGER()
                    // networkId is given as hex text and decoded to bytes before it becomes an
                    // octet string; when it is null, decodeHex is skipped and null reaches
                    // toOctetString.
                    networkId =  with(StringExtensions) { this@IntercodeIssuingDataBuilder.networkId?.decodeHex() }.toOctetString()
                    // The retailer builder is built anew on each call, and an unset builder leaves
                    // the field null.
                    productRetailer = this@IntercodeIssuingDataBuilder.productRetailer?.build()
                }
            }

            // Checking isDebugEnabled first avoids rendering data into the message when debug
            // logging is off.
            if (logger.isDebugEnabled) {
                logger.debug("[ENCODING] $data")
            }

            return data
        }
    }

    /**
     * Has no encoder of its own; its value is nested inside the output of
     * IntercodeIssuingDataBuilder.
     */
    class ProductRetailerBuilder: Asn1Builder<Asn1ProductRetailerData> {


        var retailerId: Int? = null
        var retailPointId : Long? = null
        var retailTraceability : String? = null

        override fun build(): Asn1ProductRetailerData {
            return Asn1ProductRetailerData().apply {
                with(Asn1Extensions) {
                    retailerId = this@ProductRetailerBuilder.retailerId.toINTEGER()
                    retailPointId = this@ProductRetailerBuilder.retailPointId.toINTEGER()
                    retailTraceability = this@ProductRetailerBuilder.retailTraceability.toIA5String()
                }
            }
        }

    }

}
