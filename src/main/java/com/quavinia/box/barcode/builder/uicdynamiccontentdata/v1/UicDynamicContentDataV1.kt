/*
 * Builds the ASN.1 dynamic content record for the FDC1 data format. UicDynamicContentBuilder
 * creates an Asn1UicDynamicContentData, fills its timestamp from an optional nested
 * TimeStampDataBuilder, and logs the result at debug level. Callers set timeStampData, and the day
 * and time on it, before calling build. Each call to build creates a new record object.
 */
package com.quavinia.box.barcode.builder.uicdynamiccontentdata.v1

import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_dynamiccontentdata.Asn1TimeStampData
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_dynamiccontentdata.Asn1UicDynamicContentData
import com.quavinia.box.barcode.asn1.service.EncoderService
import com.quavinia.box.barcode.builder.Asn1Builder
import com.quavinia.box.barcode.builder.EncoderBuilder
import com.quavinia.box.barcode.extensions.Asn1Extensions
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object UicDynamicContentDataV1 {

    const val DATA_FORMAT = "FDC1"

    class UicDynamicContentBuilder(encoderService: EncoderService) : EncoderBuilder<Asn1UicDynamicContentData>(encoderService) {

        companion object {
            private val logger: Logger = LoggerFactory.getLogger(UicDynamicContentBuilder::class.java)
        }

        var timeStampData: TimeStampDataBuilder? = null
        override fun build(): Asn1UicDynamicContentData {
            return Asn1UicDynamicContentData().apply {
                // A null timeStampData leaves the timestamp null instead of failing the build.
                dynamicContentTimeStamp = timeStampData?.build()
            }.also {
                // The check keeps the record from being turned into a string when debug logging is
                // off.
                if (logger.isDebugEnabled) {
                    logger.debug("[ENCODING] $it")
                }
            }
        }
    }

    class TimeStampDataBuilder : Asn1Builder<Asn1TimeStampData> {
        var day: Int? = null
        var time: Int? = null

        override fun build(): Asn1TimeStampData = Asn1TimeStampData().apply {
            with(Asn1Extensions) {
                // The labelled this reaches the builder's nullable fields, which the generated
                // object's own day and time would otherwise shadow inside apply. toINTEGER comes
                // from Asn1Extensions, which with brings into scope.
                day = this@TimeStampDataBuilder.day.toINTEGER()
                time = this@TimeStampDataBuilder.time.toINTEGER()
            }
        }
    }
}
