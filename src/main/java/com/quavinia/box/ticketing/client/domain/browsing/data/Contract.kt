/*
 * Describes one ticketing contract record as decoded by kotlinx.serialization. The seven
 * properties without defaults must be present in the input, or decoding fails. Every other
 * property defaults to null when its key is absent. Several numeric fields are read through the
 * custom hex-string serializers attached to them, not the default number decoding.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Because the later properties have defaults, the generated serializer treats them as optional.
 */
@Serializable
data class Contract(

    @Serializable(with = IntFromHexStringDeserializer::class)
    val applicationVersionNumber: Int,

    val contractProvider: ContractProvider,

    val contractTariff: ContractTariff,

    val erasable: Boolean,

    @Serializable(with = IntFromHexStringDeserializer::class)
    val intercodeVersionNumber: Int,

    val network: Network,

    @Serializable(with = IntFromHexStringDeserializer::class)
    val recordNumber: Int,

    val additionalData: ContractAdditionalData? = null,

    @Serializable(with = IntFromHexStringDeserializer::class)
    val count: Int? = null,

    val destination: Place? = null,

    val endDate: Instant? = null,

    val event: Event? = null,

    val instanciationStructure: String? = null,

    val mask: String? = null,

    val origin: Place? = null,

    @Serializable(with = LongFromHexStringDeserializer::class)
    val serialNumber: Long? = null,

    val startDate: Instant? = null,

    val timeValidity: TimeValidityEnum? = null,

    val via: Place? = null,

    @Serializable(with = IntFromHexStringDeserializer::class)
    val distance: Int? = null,
) {
    companion object {
        /**
         * A const in a companion object compiles to a static field on Contract, which is the form
         * Java serialization looks up.
         */
        private const val serialVersionUID = 123L
    }
}
