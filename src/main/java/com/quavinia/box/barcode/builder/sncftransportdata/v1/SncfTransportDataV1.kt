/*
 * Collects five optional ticket values and turns them into an Asn1SncfTransportData when build is
 * called, converting each through the Asn1Extensions helpers. The encoder service is only handed
 * on to the EncoderBuilder base class. The finished object is written to the debug log before it
 * is returned.
 */
package com.quavinia.box.barcode.builder.sncftransportdata.v1

import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module.Asn1SncfTransportData
import com.quavinia.box.barcode.asn1.service.EncoderService
import com.quavinia.box.barcode.builder.EncoderBuilder
import com.quavinia.box.barcode.extensions.Asn1Extensions
import com.quavinia.box.barcode.model.ContractTypeRegardingValidation
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object SncfTransportDataV1 {
    const val EXTENSION_ID = "_1187ST1"

    class SncfTransportDataBuilder(encoderService: EncoderService) :
        EncoderBuilder<Asn1SncfTransportData>(encoderService) {

        companion object {
            val logger: Logger = LoggerFactory.getLogger(SncfTransportDataBuilder::class.java)
        }

        /**
         * All five inputs start as null and are passed to the converters as they are, with no
         * ?.let guard as in the header builders, so what an unset value becomes is up to
         * Asn1Extensions.
         */
        var retailEquipmentType: Int? = null
        var contractCode: String? = null
        var contractTariff: Int? = null
        var contractType: Int? = null
        var contractTypeRegardingValidation: ContractTypeRegardingValidation? = null


        /**
         * Each call creates a new Asn1SncfTransportData from the current property values, so a
         * property changed after one build shows up in the next.
         */
        override fun build(): Asn1SncfTransportData = Asn1SncfTransportData().apply {
            // The this@SncfTransportDataBuilder label is needed because inside apply the bare
            // names refer to the ASN.1 object's fields of the same name.
            this.retailEquipmentType = with(Asn1Extensions) { this@SncfTransportDataBuilder.retailEquipmentType.toINTEGER() }
            this.contractCode = with(Asn1Extensions) { this@SncfTransportDataBuilder.contractCode.toIA5String() }
            this.contractTariff = with(Asn1Extensions) { this@SncfTransportDataBuilder.contractTariff.toINTEGER() }
            this.contractType = with(Asn1Extensions) { this@SncfTransportDataBuilder.contractType.toINTEGER() }
            this.contractTypeRegardingValidation = with(Asn1Extensions) { this@SncfTransportDataBuilder.contractTypeRegardingValidation.toAsn1ContractTypeRegardingValidation() }
        }.also {
            // The check skips building the object's string form when debug logging is off.
            if (logger.isDebugEnabled) {
                logger.debug("[ENCODING] $it")
            }
        }

    }
}
