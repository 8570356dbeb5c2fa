/*
 * Builds the nested UIC barcode header from a tree of builders: the header holds a format tag and
 * a level-2 builder, the level-2 builder holds a level-1 builder and an optional data entry, and
 * the level-1 builder holds the data sequence. Building level 2 encodes the level-1 data and signs
 * those bytes with the injected Signer. Each DataTypeBuilder encodes another EncoderBuilder and
 * stores the resulting bytes. Every property declared with Delegates.notNull must be assigned
 * before build or encode runs, or reading it throws IllegalStateException.
 */
package com.quavinia.box.barcode.builder.uicbarcodeheader.v2

import com.obvivia.asn1.IA5String
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module.Asn1DataType
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module.Asn1Level1DataType
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module.Asn1Level2DataType
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module.Asn1UicBarcodeHeader
import com.quavinia.box.barcode.asn1.service.EncoderService
import com.quavinia.box.barcode.builder.Asn1Builder
import com.quavinia.box.barcode.builder.EncoderBuilder
import com.quavinia.box.barcode.extensions.Asn1Extensions
import com.quavinia.box.barcode.signer.Signer
import kotlin.properties.Delegates
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object UicBarcodeHeaderV2 {
    /**
     * Default for the header's format field; it is used unless format is reassigned before build.
     */
    const val DATA_FORMAT = "U2"

    class UicBarcodeHeaderBuilder(encoderService: EncoderService) :
        EncoderBuilder<Asn1UicBarcodeHeader>(encoderService) {

        companion object {
            val logger: Logger = LoggerFactory.getLogger(UicBarcodeHeaderBuilder::class.java)
        }

        var format: String = DATA_FORMAT
        /**
         * Must be set before build; reading it unassigned throws IllegalStateException.
         */
        var level2SignedData: Level2DataTypeBuilder by Delegates.notNull()

        override fun build(): Asn1UicBarcodeHeader = Asn1UicBarcodeHeader().apply {
            this.format = IA5String(this@UicBarcodeHeaderBuilder.format)
            this.level2SignedData = this@UicBarcodeHeaderBuilder.level2SignedData.builded
        }.also {
            if (logger.isDebugEnabled) {
                logger.debug("[ENCODING] $it")
            }
        }

    }

    /**
     * The signer is fixed when the builder is constructed and is used only for the level-1
     * signature.
     */
    class Level2DataTypeBuilder(encoderService: EncoderService, private val level1Signer: Signer) :
        EncoderBuilder<Asn1Level2DataType>(encoderService) {
        var level1Data: Level1DataTypeBuilder by Delegates.notNull()
        var level2Data: DataTypeBuilder? = null

        override fun build(): Asn1Level2DataType = Asn1Level2DataType().apply {
            // The signature covers the bytes returned by encode(), not the object; level1Data
            // below comes from the same builder, so its properties must not change while this
            // build runs.
            val level1DataTypeEncoded = this@Level2DataTypeBuilder.level1Data.encode()
            this.level1Data = this@Level2DataTypeBuilder.level1Data.builded
            this.level1Signature = with(Asn1Extensions) { level1Signer.sign(level1DataTypeEncoded).toOctetString() }
            // Optional: when no builder is set the field stays null, and when one is set its
            // build() is called directly, because DataTypeBuilder is not an EncoderBuilder.
            this.level2Data = this@Level2DataTypeBuilder.level2Data?.build()
        }
    }

    class Level1DataTypeBuilder(encoderService: EncoderService) : EncoderBuilder<Asn1Level1DataType>(encoderService) {
        var securityProviderNum: Int? = null
        var keyId: Int? = null
        /**
         * Required; an empty list still yields a DataSequence, just with an empty array.
         */
        var dataSequence: List<DataTypeBuilder> by Delegates.notNull()
        var level2KeyAlg: String? = null
        var level2SigningAlg: String? = null
        var level2PublicKey: ByteArray? = null
        var validityDuration: Int? = null
        var endOfValidityYear: Int? = null
        var endOfValidityDay: Int? = null
        var endOfValidityTime: Int? = null

        override fun build(): Asn1Level1DataType = Asn1Level1DataType().apply {
            // The ?.let leaves unset optional fields null in the ASN.1 object instead of
            // converting a null.
            this.securityProviderNum = this@Level1DataTypeBuilder.securityProviderNum?.let { with(Asn1Extensions) { it.toINTEGER() } }
            this.keyId = this@Level1DataTypeBuilder.keyId?.let { with(Asn1Extensions) { it.toINTEGER() } }
            // Entries are built and stored in list order, so index 0 of the list becomes the first
            // element of the sequence.
            this.dataSequence = this@Level1DataTypeBuilder.dataSequence.map { b ->
                b.build()
            }.toTypedArray().let { Asn1Level1DataType.DataSequence(it) }
            // Algorithm strings are turned into object identifiers, and the public key bytes go
            // into an octet string.
            this.level2KeyAlg = this@Level1DataTypeBuilder.level2KeyAlg?.let { with(Asn1Extensions) { it.toObjectIdentifier() } }
            this.level2SigningAlg = this@Level1DataTypeBuilder.level2SigningAlg?.let { with(Asn1Extensions) { it.toObjectIdentifier() } }
            this.level2PublicKey = this@Level1DataTypeBuilder.level2PublicKey?.let { with(Asn1Extensions) { it.toOctetString() } }
            this.validityDuration = this@Level1DataTypeBuilder.validityDuration?.let { with(Asn1Extensions) { it.toINTEGER() } }
            this.endOfValidityYear = this@Level1DataTypeBuilder.endOfValidityYear?.let { with(Asn1Extensions) { it.toINTEGER() } }
            this.endOfValidityDay = this@Level1DataTypeBuilder.endOfValidityDay?.let { with(Asn1Extensions) { it.toINTEGER() } }
            this.endOfValidityTime = this@Level1DataTypeBuilder.endOfValidityTime?.let { with(Asn1Extensions) { it.toINTEGER() } }
        }
    }


    /**
     * Implements Asn1Builder directly and takes no encoder service; it relies on the encoder of
     * the builder stored in data.
     */
    class DataTypeBuilder : Asn1Builder<Asn1DataType> {
        var dataFormat: String by Delegates.notNull()
        var data: EncoderBuilder<*> by Delegates.notNull()

        override fun build(): Asn1DataType = Asn1DataType().apply {
            this.dataFormat = with(Asn1Extensions) { this@DataTypeBuilder.dataFormat.toIA5String() }
            // data.encode() runs the nested builder's own encoding, for example an
            // SncfTransportDataBuilder, and only its bytes are kept, wrapped in an octet string
            // next to the format tag.
            this.data = with(Asn1Extensions) { this@DataTypeBuilder.data.encode().toOctetString() }
        }
    }
}
