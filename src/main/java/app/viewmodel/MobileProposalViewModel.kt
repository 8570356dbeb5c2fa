/*
 * Holds one travel proposal, three values derived from its constructor arguments, and a
 * hand-written kotlinx serializer that maps it to and from a 19-element structure. Encoding goes
 * through serialize, which opens a structure and hands off to the companion write; write omits
 * optional elements still equal to their default unless the format asks for defaults. Decoding
 * reads elements into nullable locals, either in fixed order or by index. It throws
 * MissingFieldException for absent required elements, gives absent optional ones their constructor
 * defaults, and overwrites the derived properties only when the input carried them.
 * childSerializers, the descriptor, deserialize and write all refer to elements by index, so their
 * orders must stay aligned.
 */
package app.viewmodel

import app.mobile.model.ChoiceMode
import app.mobile.model.MobilePlace
import app.mobile.model.MobileFare
import app.mobile.model.ProposalSegment2
import app.mobile.model.TravelMode
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.serializer

/**
 * The three derived properties are declared in the body, not the primary constructor. Data-class
 * equals, hashCode, toString and copy therefore ignore them, and copy recomputes them from the
 * copied arguments.
 */
@Serializable(with = MobileProposalViewModel.MobileProposalViewModelSerializer::class)
data class MobileProposalViewModel(
    val departureDate: Long,
    val arrivalDate: Long,
    val origin: MobilePlace,
    val destination: MobilePlace,
    val travelClass: String? = null,
    val price: Double,
    val segments: Set<ProposalSegment2>,
    val fares: Set<MobileFare>,
    val connectionCount: Int,
    val transportTypes: List<TravelMode>,
    val flexibilityLevel: Int? = null,
    val optionAvailable: Boolean,
    val proposalType: ChoiceMode = ChoiceMode.DEFAULT,
    val infoMessages: List<String> = emptyList(),
    val warningMessages: List<String> = emptyList(),
    val passengerCount: Int? = 0,
) {
    // Derived values; the serializer replaces them with decoded ones when present in the input.
    var duration: Long = arrivalDate - departureDate
        /**
         * With a private setter, only code inside the class can change it after construction; here
         * that is the serializer. For example, departureDate 1000 and arrivalDate 4600 give 3600
         * unless the input supplies another value.
         */
        private set
    /**
     * True only when proposalType is the matching ChoiceMode constant; any other mode, including
     * DEFAULT, gives false.
     */
    var isTGVMax: Boolean = proposalType == ChoiceMode.TGVMAX
        private set
    /**
     * A null passengerCount counts as 0. So 1 or more gives true, while 0, null or a negative
     * count gives false.
     */
    var shouldShowVoyagerCount: Boolean = (passengerCount ?: 0) >= 1
        private set

    /**
     * GeneratedSerializer belongs to the internal kotlinx API, so the opt-in is required to
     * implement it directly.
     */
    @OptIn(InternalSerializationApi::class)
    object MobileProposalViewModelSerializer : GeneratedSerializer<MobileProposalViewModel> {
        /**
         * The element names and optional flags define the input and output shape. Required
         * elements must appear when decoding. Optional ones may be absent or skipped when
         * encoding.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("sncf.oui.bot.multiplatform.viewmodel.MobileProposalViewModel") {
                // Each addElement call takes the next child serializer through the shared counter.
                // The call order below must therefore match the array order in childSerializers,
                // or names get paired with the wrong element descriptors.
                val children = childSerializers()
                var index = 0
                fun addElement(name: String, optional: Boolean) =
                    element(name, children[index++].descriptor, isOptional = optional)
                addElement("departureDate", false)
                addElement("arrivalDate", false)
                addElement("origin", false)
                addElement("destination", false)
                // The optional elements are exactly those whose constructor parameter has a
                // default, plus the three derived properties at the end.
                addElement("travelClass", true)
                addElement("price", false)
                addElement("segments", false)
                addElement("fares", false)
                addElement("connectionCount", false)
                addElement("transportTypes", false)
                addElement("flexibilityLevel", true)
                addElement("optionAvailable", false)
                addElement("proposalType", true)
                addElement("infoMessages", true)
                addElement("warningMessages", true)
                addElement("passengerCount", true)
                // The derived properties are optional because deserialize can recompute them from
                // the constructor arguments when they are missing.
                addElement("duration", true)
                addElement("isTGVMax", true)
                addElement("shouldShowVoyagerCount", true)
            }

        /**
         * Every local starts as null to mean not yet read. After the structure ends, each null is
         * either turned into a MissingFieldException or replaced by a default.
         */
        override fun deserialize(decoder: Decoder): MobileProposalViewModel {
            val description = descriptor
            val composite: CompositeDecoder = decoder.beginStructure(description)
            var departureDate: Long? = null
            var arrivalDate: Long? = null
            var origin: MobilePlace? = null
            var destination: MobilePlace? = null
            var travelClass: String? = null
            var price: Double? = null
            var segments: Set<ProposalSegment2>? = null
            var fares: Set<MobileFare>? = null
            var connectionCount: Int? = null
            var transportTypes: List<TravelMode>? = null
            var flexibilityLevel: Int? = null
            var optionAvailable: Boolean? = null
            var proposalType: ChoiceMode? = null
            var infoMessages: List<String>? = null
            var warningMessages: List<String>? = null
            var passengerCount: Int? = null
            // passengerCount may be decoded as an explicit null, so its presence is tracked separately
            var passengerCountDecoded = false
            // When these stay null, the values the constructor computed are kept.
            var duration: Long? = null
            var isTGVMax: Boolean? = null
            var shouldShowVoyagerCount: Boolean? = null

            // A true result means the decoder supplies every element in descriptor order. All 19
            // are then read unconditionally, including the optional and derived ones, so no
            // default logic applies in this branch.
            if (composite.decodeSequentially()) {
                departureDate = composite.decodeLongElement(description, 0)
                arrivalDate = composite.decodeLongElement(description, 1)
                // Each element is read once here, so there is no earlier value to pass as
                // previousValue.
                origin = composite.decodeSerializableElement(description, 2, MobilePlace.serializer(), null)
                destination = composite.decodeSerializableElement(description, 3, MobilePlace.serializer(), null)
                travelClass = composite.decodeNullableSerializableElement(
                    description,
                    4,
                    String.serializer().nullable,
                    null
                )
                price = composite.decodeDoubleElement(description, 5)
                segments =
                    composite.decodeSerializableElement(
                        description,
                        6,
                        SetSerializer(ProposalSegment2.serializer()),
                        null
                    )
                fares =
                    composite.decodeSerializableElement(
                        description,
                        7,
                        SetSerializer(MobileFare.serializer()),
                        null
                    )
                connectionCount = composite.decodeIntElement(description, 8)
                transportTypes =
                    composite.decodeSerializableElement(
                        description,
                        9,
                        ListSerializer(
                            serializer<TravelMode>(),
                        ),
                        null,
                    )
                flexibilityLevel = composite.decodeNullableSerializableElement(
                    description,
                    10,
                    Int.serializer().nullable,
                    null
                )
                optionAvailable = composite.decodeBooleanElement(description, 11)
                proposalType =
                    composite.decodeSerializableElement(
                        description,
                        12,
                        ChoiceMode.serializer(),
                        null
                    )
                infoMessages =
                    composite.decodeSerializableElement(
                        description,
                        13,
                        ListSerializer(String.serializer()),
                        null,
                    )
                warningMessages =
                    composite.decodeSerializableElement(
                        description,
                        14,
                        ListSerializer(String.serializer()),
                        null,
                    )
                passengerCount = composite.decodeNullableSerializableElement(
                    description,
                    15,
                    Int.serializer().nullable,
                    null
                )
                // In sequential mode the element is always present, so an explicit null here is
                // kept as null.
                passengerCountDecoded = true
                duration = composite.decodeLongElement(description, 16)
                isTGVMax = composite.decodeBooleanElement(description, 17)
                shouldShowVoyagerCount = composite.decodeBooleanElement(description, 18)
            } else {
                // Elements arrive in any order and may be absent. The loop runs until the decoder
                // reports that it is done.
                loop@ while (true) {
                    when (val index = composite.decodeElementIndex(description)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> departureDate = composite.decodeLongElement(description, 0)
                        1 -> arrivalDate = composite.decodeLongElement(description, 1)
                        // Passing the current value as previousValue lets a decoder that supports
                        // merging combine repeated occurrences. Otherwise the last occurrence of
                        // an index decides the value.
                        2 -> origin = composite.decodeSerializableElement(description, 2, MobilePlace.serializer(), origin)
                        3 -> destination = composite.decodeSerializableElement(description, 3, MobilePlace.serializer(), destination)
                        4 -> travelClass = composite.decodeNullableSerializableElement(
                            descriptor = description,
                            index = 4,
                            deserializer = String.serializer().nullable,
                            previousValue = travelClass
                        )
                        5 -> price = composite.decodeDoubleElement(description, 5)
                        6 ->
                            segments =
                                composite.decodeSerializableElement(
                                    description,
                                    6,
                                    SetSerializer(ProposalSegment2.serializer()),
                                    segments,
                                )
                        7 -> fares =
                            composite.decodeSerializableElement(
                                description,
                                7,
                                SetSerializer(MobileFare.serializer()),
                                fares,
                            )
                        8 -> connectionCount = composite.decodeIntElement(description, 8)
                        9 ->
                            transportTypes =
                                composite.decodeSerializableElement(
                                    description,
                                    9,
                                    ListSerializer(
                                        serializer<TravelMode>(),
                                    ),
                                    transportTypes,
                                )
                        10 -> flexibilityLevel = composite.decodeNullableSerializableElement(
                            description,
                            10,
                            Int.serializer().nullable,
                            flexibilityLevel
                        )
                        11 -> optionAvailable = composite.decodeBooleanElement(description, 11)
                        12 ->
                            proposalType =
                                composite.decodeSerializableElement(
                                    description,
                                    12,
                                    ChoiceMode.serializer(),
                                    proposalType,
                                )
                        13 ->
                            infoMessages =
                                composite.decodeSerializableElement(
                                    description,
                                    13,
                                    ListSerializer(String.serializer()),
                                    infoMessages,
                                )
                        14 ->
                            warningMessages =
                                composite.decodeSerializableElement(
                                    description,
                                    14,
                                    ListSerializer(String.serializer()),
                                    warningMessages,
                                )
                        // The flag is set even when the decoded value is null. That is what lets
                        // an explicit null survive, whereas an absent element later becomes 0.
                        15 -> {
                            passengerCount = composite.decodeNullableSerializableElement(
                                description,
                                15,
                                Int.serializer().nullable,
                                passengerCount
                            )
                            passengerCountDecoded = true
                        }
                        // Plain primitive reads for the derived properties. A repeated index
                        // simply replaces the earlier value.
                        16 -> duration = composite.decodeLongElement(description, 16)
                        17 -> isTGVMax = composite.decodeBooleanElement(description, 17)
                        // Any index outside 0 to 18 reaches the else branch and aborts decoding
                        // with a SerializationException.
                        18 -> shouldShowVoyagerCount = composite.decodeBooleanElement(description, 18)
                        else -> throw SerializationException("Unknown field index $index")
                    }
                }
            }
            // The structure is closed before any missing-field check. A MissingFieldException is
            // therefore raised only after the decoder has consumed the whole object.
            composite.endStructure(description)
            // Required elements use elvis-throw, which reports the first missing name in this
            // argument order. Optional ones fall back to the same defaults the constructor
            // declares: null, ChoiceMode.DEFAULT, empty lists, or 0 for passengerCount when it was
            // never decoded.
            val result = MobileProposalViewModel(
                departureDate = departureDate ?: throw MissingFieldException("departureDate", descriptor.serialName),
                arrivalDate = arrivalDate ?: throw MissingFieldException("arrivalDate", descriptor.serialName),
                origin = origin ?: throw MissingFieldException("origin", descriptor.serialName),
                destination = destination ?: throw MissingFieldException("destination", descriptor.serialName),
                travelClass = travelClass,
                price = price ?: throw MissingFieldException("price", descriptor.serialName),
                segments = segments ?: throw MissingFieldException("segments", descriptor.serialName),
                fares = fares ?: throw MissingFieldException("fares", descriptor.serialName),
                connectionCount = connectionCount ?: throw MissingFieldException("connectionCount", descriptor.serialName),
                transportTypes = transportTypes ?: throw MissingFieldException("transportTypes", descriptor.serialName),
                flexibilityLevel = flexibilityLevel,
                optionAvailable = optionAvailable ?: throw MissingFieldException("optionAvailable", descriptor.serialName),
                proposalType = proposalType ?: ChoiceMode.DEFAULT,
                infoMessages = infoMessages ?: emptyList(),
                warningMessages = warningMessages ?: emptyList(),
                passengerCount = if (passengerCountDecoded) passengerCount else 0,
            )
            // These assignments run after the constructor has computed the derived values. Decoded
            // values therefore win. For example, departureDate 100, arrivalDate 400 and duration
            // 250 leave duration at 250, not 300.
            if (duration != null) result.duration = duration
            if (isTGVMax != null) result.isTGVMax = isTGVMax
            if (shouldShowVoyagerCount != null) result.shouldShowVoyagerCount = shouldShowVoyagerCount
            return result
        }

        /**
         * Index positions 0 to 18 match the descriptor and the element indices used in deserialize
         * and write. Nullable wrappers mark the elements that may hold an explicit null.
         */
        override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(
                Long.serializer(),
                Long.serializer(),
                MobilePlace.serializer(),
                MobilePlace.serializer(),
                String.serializer().nullable,
                Double.serializer(),
                SetSerializer(ProposalSegment2.serializer()),
                SetSerializer(MobileFare.serializer()),
                Int.serializer(),
                ListSerializer(
                    serializer<TravelMode>(),
                ),
                Int.serializer().nullable,
                Boolean.serializer(),
                ChoiceMode.serializer(),
                ListSerializer(String.serializer()),
                ListSerializer(String.serializer()),
                Int.serializer().nullable,
                Long.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
            )

        /**
         * The actual element writing lives in the companion write, so it can be called with any
         * already opened CompositeEncoder and descriptor.
         */
        override fun serialize(encoder: Encoder, value: MobileProposalViewModel) {
            val description = descriptor
            val composite: CompositeEncoder = encoder.beginStructure(description)
            write(value, composite, description)
            composite.endStructure(description)
        }
    }

    companion object {
        // Optional elements that still hold their default value are written only when the format asks for defaults.
        @JvmStatic
        fun write(
            self: MobileProposalViewModel,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor,
        ) {
            // The required elements (departure and arrival dates, origin, destination, price,
            // segments, fares, connectionCount, transportTypes, optionAvailable) are written
            // unconditionally.
            output.encodeLongElement(serialDesc, 0, self.departureDate)
            output.encodeLongElement(serialDesc, 1, self.arrivalDate)
            output.encodeSerializableElement(serialDesc, 2, MobilePlace.serializer(), self.origin)
            output.encodeSerializableElement(serialDesc, 3, MobilePlace.serializer(), self.destination)
            // travelClass defaults to null, so a null value is written only when the format
            // requests defaults.
            if (
                (self.travelClass != null) || output.shouldEncodeElementDefault(serialDesc, 4)
            ) {
                // encodeNullableSerializableElement writes a null marker itself for a null value.
                // That is why the non-null String serializer is enough here.
                output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), self.travelClass)
            }
            output.encodeDoubleElement(serialDesc, 5, self.price)
            output.encodeSerializableElement(
                serialDesc,
                6,
                SetSerializer(ProposalSegment2.serializer()),
                self.segments,
            )
            output.encodeSerializableElement(
                serialDesc,
                7,
                SetSerializer(MobileFare.serializer()),
                self.fares,
            )
            output.encodeIntElement(serialDesc, 8, self.connectionCount)
            output.encodeSerializableElement(
                serialDesc,
                9,
                ListSerializer(
                    serializer<TravelMode>(),
                ),
                self.transportTypes,
            )
            // Same rule as travelClass: a null flexibilityLevel is omitted unless defaults are
            // requested.
            if (
                (self.flexibilityLevel != null) || output.shouldEncodeElementDefault(serialDesc, 10)
            ) {
                output.encodeNullableSerializableElement(serialDesc, 10, Int.serializer(), self.flexibilityLevel)
            }
            output.encodeBooleanElement(serialDesc, 11, self.optionAvailable)
            // Only ChoiceMode.DEFAULT counts as the default value. Any other mode is always
            // written.
            if (
                (self.proposalType != ChoiceMode.DEFAULT) || output.shouldEncodeElementDefault(serialDesc, 12)
            ) {
                output.encodeSerializableElement(
                    serialDesc,
                    12,
                    ChoiceMode.serializer(),
                    self.proposalType,
                )
            }
            // List equality is structural, so any empty list counts as default and is omitted,
            // whatever its runtime type.
            if (
                (self.infoMessages != listOf<Any?>()) || output.shouldEncodeElementDefault(serialDesc, 13)
            ) {
                output.encodeSerializableElement(
                    serialDesc,
                    13,
                    ListSerializer(String.serializer()),
                    self.infoMessages
                )
            }
            if (
                (self.warningMessages != listOf<Any?>()) || output.shouldEncodeElementDefault(serialDesc, 14)
            ) {
                output.encodeSerializableElement(serialDesc, 14, ListSerializer(String.serializer()), self.warningMessages)
            }
            // Only 0 is treated as default. A null passengerCount differs from 0, so it is written
            // as an explicit null. Decoding then keeps null instead of turning it into 0.
            if (
                (self.passengerCount != 0) || output.shouldEncodeElementDefault(serialDesc, 15)
            ) {
                output.encodeNullableSerializableElement(serialDesc, 15, Int.serializer(), self.passengerCount)
            }
            // The comparison recomputes the constructor formula. A duration equal to arrivalDate
            // minus departureDate is omitted because decoding will produce the same value. For
            // example, 100, 400 and a duration of 250 differ from 300, so 250 is written.
            if (
                (self.duration != self.arrivalDate - self.departureDate) || output.shouldEncodeElementDefault(serialDesc, 16)
            ) {
                output.encodeLongElement(serialDesc, 16, self.duration)
            }
            // Written only when the flag disagrees with what proposalType implies, or when
            // defaults are requested. This happens after a decode supplied a conflicting value.
            if (
                (self.isTGVMax != (self.proposalType == ChoiceMode.TGVMAX)) || output.shouldEncodeElementDefault(serialDesc, 17)
            ) {
                output.encodeBooleanElement(serialDesc, 17, self.isTGVMax)
            }
            // Uses the same null-as-zero rule as the property initializer. For example,
            // passengerCount 2 with the flag false differs from the computed true, so false is
            // written.
            if (
                (self.shouldShowVoyagerCount != ((self.passengerCount ?: 0) >= 1)) || output.shouldEncodeElementDefault(serialDesc, 18)
            ) {
                output.encodeBooleanElement(serialDesc, 18, self.shouldShowVoyagerCount)
            }
        }
    }
}
