/*
 * Assembles the ASN.1 model of a rail ticket data record from a tree of mutable Kotlin builders. A
 * caller fills the top-level UicRailTicketDataBuilder with nested builders for issuing, traveler,
 * control and document data, then calls build(). That call walks the tree depth-first, and each
 * builder converts its own nullable fields with the imported extension functions and delegates
 * nested parts to their own build(). Kotlin lists become the generated wrapper array types, and a
 * null list stays null. The issuing detail, each extension id and each document ticket use notNull
 * delegates, so they must be assigned before build(), or reading them throws
 * IllegalStateException.
 */
package com.quavinia.box.barcode.builder.uicrailticketdata.v3

import com.quavinia.box.barcode.anonymization.Anonymizer
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CardReferenceType
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1ControlData
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1DocumentData
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1ExtensionData
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1IssuingData
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1PlacesType
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1ReservationData
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TariffType
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TravelerData
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TravelerType
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1UicRailTicketData
import com.quavinia.box.barcode.asn1.service.EncoderService
import com.quavinia.box.barcode.builder.Asn1Builder
import com.quavinia.box.barcode.builder.EncoderBuilder
import com.quavinia.box.barcode.exception.BarcodeEncodingException
import com.quavinia.box.barcode.exception.NormalizedExceptionCode
import com.quavinia.box.barcode.extensions.Asn1Extensions.toAsn1CodeTableType
import com.quavinia.box.barcode.extensions.Asn1Extensions.toAsn1PassengerType
import com.quavinia.box.barcode.extensions.Asn1Extensions.toAsn1ServiceType
import com.quavinia.box.barcode.extensions.Asn1Extensions.toAsn1TravelClassType
import com.quavinia.box.barcode.extensions.Asn1Extensions.toBOOLEAN
import com.quavinia.box.barcode.extensions.Asn1Extensions.toIA5String
import com.quavinia.box.barcode.extensions.Asn1Extensions.toINTEGER
import com.quavinia.box.barcode.extensions.Asn1Extensions.toOctetString
import com.quavinia.box.barcode.extensions.Asn1Extensions.toUTF8String16
import com.quavinia.box.barcode.model.CodeTableType
import com.quavinia.box.barcode.model.PassengerType
import com.quavinia.box.barcode.model.ServiceType
import com.quavinia.box.barcode.model.TravelClassType
import kotlin.properties.Delegates.notNull
import org.slf4j.LoggerFactory

object UicRailTicketDataV3 {
    const val DATA_FORMAT = "FCB3"

    /**
     * Root builder for the whole record. The encoder service is only handed to the EncoderBuilder
     * base. The optional anonymizer is used here solely to shape the debug log line.
     */
    class UicRailTicketDataBuilder(
        encoderService: EncoderService,
        val anonymizer: Anonymizer<Asn1UicRailTicketData>? = null
    ) : EncoderBuilder<Asn1UicRailTicketData>(encoderService) {

        companion object {
            /**
             * Held in the companion object, so every instance of this builder shares one logger.
             */
            private val logger = LoggerFactory.getLogger(UicRailTicketDataBuilder::class.java)
        }


        var controlDetail: ControlDataBuilder? = null
        var travelerDetail: TravelerDataBuilder? = null
        /**
         * The only mandatory part at the top level: because of the notNull delegate, build()
         * throws IllegalStateException when this was never assigned.
         */
        var issuingDetail: IssuingDataBuilder by notNull()
        var transportDocument: List<DocumentDataBuilder>? = null


        /**
         * issuingDetail is read first, so a missing issuing detail fails before any other
         * sub-builder runs, including extension builders that encode eagerly.
         */
        override fun build(): Asn1UicRailTicketData {
            return Asn1UicRailTicketData().also {
                it.issuingDetail = issuingDetail.build()
                it.travelerDetail = travelerDetail?.build()
                // Each document builder is built in list order and the array is wrapped in
                // TransportDocument. A null list leaves the field null, while an empty list gives
                // an empty wrapper rather than null.
                it.transportDocument = transportDocument?.map(DocumentDataBuilder::build)?.toTypedArray()?.let(Asn1UicRailTicketData::TransportDocument)
                it.controlDetail = controlDetail?.build()
            }.also {
                // Logs the anonymized copy when an anonymizer is present, otherwise the raw
                // record. The string template, including the anonymize call, is evaluated on every
                // build.
                logger.debug("[ENCODING] ${anonymizer?.anonymize(it) ?: it}")
            }
        }
    }


    /**
     * Wraps zero or more traveler entries into the traveler data element.
     */
    class TravelerDataBuilder : Asn1Builder<Asn1TravelerData> {
        var traveler: List<TravelerTypeBuilder>? = null


        override fun build(): Asn1TravelerData {
            return Asn1TravelerData().also {
                // Same list pattern as transportDocument: null stays null, and each entry is built
                // in order and wrapped in Traveler.
                it.traveler = traveler?.map(TravelerTypeBuilder::build)?.toTypedArray()?.let(Asn1TravelerData::Traveler)
            }
        }
    }


    /**
     * One traveler entry in which every field is optional. Names go through the UTF8String16
     * conversion, while the customer id is converted as IA5.
     */
    class TravelerTypeBuilder : Asn1Builder<Asn1TravelerType> {
        var firstName: String? = null
        var lastName: String? = null
        var customerIdIA5: String? = null
        var yearOfBirth: Int? = null
        var monthOfBirth: Int? = null
        var dayOfBirthInMonth: Int? = null
        var ticketHolder: Boolean? = null
        var passengerType: PassengerType? = null


        /**
         * Each assignment is independent of the others, so the order of these lines has no effect
         * on the result.
         */
        override fun build(): Asn1TravelerType {
            return Asn1TravelerType().also {
                it.firstName = firstName.toUTF8String16()
                it.lastName = lastName.toUTF8String16()
                it.customerIdIA5 = customerIdIA5.toIA5String()
                it.yearOfBirth = yearOfBirth.toINTEGER()
                it.monthOfBirth = monthOfBirth.toINTEGER()
                it.dayOfBirthInMonth = dayOfBirthInMonth.toINTEGER()
                it.ticketHolder = ticketHolder.toBOOLEAN()
                it.passengerType = passengerType.toAsn1PassengerType()
            }
        }
    }

    /**
     * Issue metadata for the record. Every field is optional here, even though the record builder
     * requires an instance of this class.
     */
    class IssuingDataBuilder : Asn1Builder<Asn1IssuingData> {
        var securityProviderNum: Int? = null
        var issuingYear: Int? = null
        var securePaperTicket: Boolean? = null
        var specimen: Boolean? = null
        var activated: Boolean? = null
        var issuingDay: Int? = null
        var issuingTime: Int? = null
        var extension: ExtensionDataBuilder? = null


        /**
         * Fields are converted in a different order than they are declared, which is harmless
         * because each assignment stands alone.
         */
        override fun build(): Asn1IssuingData {
            return Asn1IssuingData().also {
                it.securityProviderNum = securityProviderNum.toINTEGER()
                it.issuingYear = issuingYear.toINTEGER()
                it.issuingDay = issuingDay.toINTEGER()
                it.issuingTime = issuingTime.toINTEGER()
                it.specimen = specimen.toBOOLEAN()
                it.securePaperTicket = securePaperTicket.toBOOLEAN()
                it.activated = activated.toBOOLEAN()
                // The nested extension is built here, which encodes its payload immediately; a
                // failure there aborts the whole record build.
                it.extension = extension?.build()
            }
        }
    }

    /**
     * Lets DocumentDataBuilder hold either ticket kind. Each implementation already returns a
     * complete Asn1DocumentData with its choice set.
     */
    interface TicketBuilder : Asn1Builder<Asn1DocumentData>

    /**
     * Carries an identifier plus an opaque payload that another builder encodes to bytes.
     */
    class ExtensionDataBuilder : Asn1Builder<Asn1ExtensionData> {
        var extensionId by notNull<String>()
        /**
         * Star-projected, so any EncoderBuilder fits; its result type is never inspected, only its
         * encoded bytes.
         */
        var extensionData: EncoderBuilder<*>? = null


        override fun build(): Asn1ExtensionData {
            return Asn1ExtensionData().also {
                it.extensionId = extensionId.toIA5String()
                // encode() runs the nested builder's own build and encoding right now. The
                // resulting bytes are wrapped as an octet string, and a null builder leaves
                // extensionData null.
                it.extensionData = extensionData?.encode()?.let { bytes -> bytes.toOctetString() }
            }
        }
    }

    /**
     * Flags and free text telling an inspector how to check the ticket. All fields are optional
     * and converted one-to-one.
     */
    class ControlDataBuilder : Asn1Builder<Asn1ControlData> {
        var identificationByIdCard: Boolean? = null
        var passportValidationRequired: Boolean? = null
        var onlineValidationRequired: Boolean? = null
        var ageCheckRequired: Boolean? = null
        var identificationByPassportId: Boolean? = null
        var reductionCardCheckRequired: Boolean? = null
        var infoText: String? = null


        override fun build(): Asn1ControlData {
            return Asn1ControlData().also {
                it.identificationByIdCard = identificationByIdCard.toBOOLEAN()
                it.identificationByPassportId = identificationByPassportId.toBOOLEAN()
                it.passportValidationRequired = passportValidationRequired.toBOOLEAN()
                it.onlineValidationRequired = onlineValidationRequired.toBOOLEAN()
                it.ageCheckRequired = ageCheckRequired.toBOOLEAN()
                it.reductionCardCheckRequired = reductionCardCheckRequired.toBOOLEAN()
                it.infoText = infoText.toUTF8String16()
            }
        }
    }

    /**
     * Holds exactly one ticket builder and turns it into a document data element.
     */
    class DocumentDataBuilder : Asn1Builder<Asn1DocumentData> {
        /**
         * Required: reading it before assignment throws IllegalStateException inside build().
         */
        var ticket by notNull<TicketBuilder>()


        override fun build(): Asn1DocumentData {
            // The explicit casts are needed because a delegated property can't be smart-cast. Any
            // TicketBuilder other than the two listed ones raises BarcodeEncodingException with
            // BARCODE_NOT_SUPPORTED_ERROR instead of being built.
            return when (ticket) {
                is OpenTicketBuilder -> (ticket as OpenTicketBuilder).build()
                is ReservationBuilder -> (ticket as ReservationBuilder).build()
                else -> throw BarcodeEncodingException(
                    NormalizedExceptionCode.BARCODE_NOT_SUPPORTED_ERROR,
                    "Barcode document not supported. try OpenTicket or Reservation",
                    null
                )
            }
        }
    }


    /**
     * Describes an open ticket. All of its fields are optional and are copied into
     * Asn1OpenTicketData.
     */
    class OpenTicketBuilder : TicketBuilder {
        var referenceNum: Int? = null
        var productOwnerNum: Int? = null
        var productIdNum: Int? = null
        var extIssuerId: Int? = null
        var returnIncluded: Boolean? = null
        var stationCodeTable: CodeTableType? = null
        var fromStationNum: Int? = null
        var fromStationNameUTF8: String? = null
        var validFromDay: Int? = null
        var validFromTime: Int? = null
        var validUntilDay: Int? = null
        var validUntilTime: Int? = null
        var classCode: TravelClassType? = null
        /**
         * Carrier codes as plain integers; for example, listOf(1080, 1181) becomes a CarrierNum
         * array of two INTEGER values.
         */
        var carrierNum: List<Int>? = null
        var infoText: String? = null
        var tariffs: List<TariffTypeBuilder>? = null
        var extension: ExtensionDataBuilder? = null


        override fun build(): Asn1DocumentData {
            return Asn1DocumentData().also {
                // Inside apply, the generated object's same-named properties are the nearest
                // receiver, so the builder's values must be qualified with this@OpenTicketBuilder
                // or each field would be assigned to itself. The finished object is then wrapped
                // through createTicketWithOpenTicket to set the ticket choice.
                it.ticket = Asn1OpenTicketData().apply {
                    referenceNum = this@OpenTicketBuilder.referenceNum.toINTEGER()
                    productOwnerNum = this@OpenTicketBuilder.productOwnerNum.toINTEGER()
                    productIdNum = this@OpenTicketBuilder.productIdNum.toINTEGER()
                    extIssuerId = this@OpenTicketBuilder.extIssuerId.toINTEGER()
                    returnIncluded = this@OpenTicketBuilder.returnIncluded.toBOOLEAN()
                    stationCodeTable = this@OpenTicketBuilder.stationCodeTable.toAsn1CodeTableType()
                    fromStationNum = this@OpenTicketBuilder.fromStationNum.toINTEGER()
                    fromStationNameUTF8 = this@OpenTicketBuilder.fromStationNameUTF8.toUTF8String16()
                    validFromDay = this@OpenTicketBuilder.validFromDay.toINTEGER()
                    validFromTime = this@OpenTicketBuilder.validFromTime.toINTEGER()
                    validUntilDay = this@OpenTicketBuilder.validUntilDay.toINTEGER()
                    validUntilTime = this@OpenTicketBuilder.validUntilTime.toINTEGER()
                    classCode = this@OpenTicketBuilder.classCode.toAsn1TravelClassType()
                    // A null list leaves carrierNum null, and an empty list yields an empty
                    // CarrierNum wrapper.
                    carrierNum = this@OpenTicketBuilder.carrierNum
                        ?.map { number -> number.toINTEGER() }
                        ?.toTypedArray()
                        ?.let(Asn1OpenTicketData::CarrierNum)
                    infoText = this@OpenTicketBuilder.infoText.toUTF8String16()
                    // Each tariff builder is built in list order, so tariff positions in the
                    // output match the input list.
                    tariffs = this@OpenTicketBuilder.tariffs
                        ?.map(TariffTypeBuilder::build)
                        ?.toTypedArray()
                        ?.let(Asn1OpenTicketData::Tariffs)
                    extension = this@OpenTicketBuilder.extension?.build()
                }.let(Asn1DocumentData.Ticket::createTicketWithOpenTicket)
            }
        }
    }

    /**
     * Describes a reservation. Many values come as Num and IA5 pairs; both are converted
     * independently, and this builder does not require that only one of each pair is set.
     */
    class ReservationBuilder : TicketBuilder {
        var trainNum: Int? = null
        var trainIA5: String? = null
        var referenceNum: Int? = null
        var referenceIA5: String? = null
        var productOwnerNum: Int? = null
        var productOwnerIA5: String? = null
        var productIdNum: Int? = null
        var productIdIA5: String? = null
        var service: ServiceType? = null
        var stationCodeTable: CodeTableType? = null
        var fromStationNum: Int? = null
        var fromStationIA5: String? = null
        var fromStationNameUTF8: String? = null
        var toStationNum: Int? = null
        var toStationIA5: String? = null
        var toStationNameUTF8: String? = null
        var departureDate: Int? = null
        var departureTime: Int? = null
        /**
         * Passed through unchanged as an integer; no unit conversion happens here.
         */
        var departureUTCOffset: Int? = null
        var arrivalDate: Int? = null
        var arrivalTime: Int? = null
        var arrivalUTCOffset: Int? = null
        var carrierNum: List<Int>? = null
        var carrierIA5: List<String>? = null
        var classCode: TravelClassType? = null
        var serviceLevel: String? = null
        var price: Int? = null
        var tariff: List<TariffTypeBuilder>? = null
        var places: PlaceTypeBuilder? = null
        var infoText: String? = null
        var extension: ExtensionDataBuilder? = null


        override fun build(): Asn1DocumentData {
            return Asn1DocumentData().also {
                // Same qualified-assignment pattern as the open ticket, but wrapped through
                // createTicketWithReservation so the document carries the reservation choice.
                it.ticket = Asn1ReservationData().apply {
                    trainNum = this@ReservationBuilder.trainNum.toINTEGER()
                    trainIA5 = this@ReservationBuilder.trainIA5.toIA5String()
                    referenceIA5 = this@ReservationBuilder.referenceIA5.toIA5String()
                    referenceNum = this@ReservationBuilder.referenceNum.toINTEGER()
                    productOwnerNum = this@ReservationBuilder.productOwnerNum.toINTEGER()
                    productOwnerIA5 = this@ReservationBuilder.productOwnerIA5.toIA5String()
                    productIdNum = this@ReservationBuilder.productIdNum.toINTEGER()
                    productIdIA5 = this@ReservationBuilder.productIdIA5.toIA5String()
                    service = this@ReservationBuilder.service.toAsn1ServiceType()
                    stationCodeTable = this@ReservationBuilder.stationCodeTable.toAsn1CodeTableType()
                    fromStationNum = this@ReservationBuilder.fromStationNum.toINTEGER()
                    fromStationIA5 = this@ReservationBuilder.fromStationIA5.toIA5String()
                    toStationNum = this@ReservationBuilder.toStationNum.toINTEGER()
                    toStationIA5 = this@ReservationBuilder.toStationIA5.toIA5String()
                    fromStationNameUTF8 = this@ReservationBuilder.fromStationNameUTF8.toUTF8String16()
                    toStationNameUTF8 = this@ReservationBuilder.toStationNameUTF8.toUTF8String16()
                    departureDate = this@ReservationBuilder.departureDate.toINTEGER()
                    departureTime = this@ReservationBuilder.departureTime.toINTEGER()
                    departureUTCOffset = this@ReservationBuilder.departureUTCOffset.toINTEGER()
                    arrivalDate = this@ReservationBuilder.arrivalDate.toINTEGER()
                    arrivalTime = this@ReservationBuilder.arrivalTime.toINTEGER()
                    arrivalUTCOffset = this@ReservationBuilder.arrivalUTCOffset.toINTEGER()
                    // Numeric and text carrier lists are separate fields, and each is wrapped in
                    // its own generated array type.
                    carrierNum = this@ReservationBuilder.carrierNum
                        ?.map { number -> number.toINTEGER() }
                        ?.toTypedArray()
                        ?.let(Asn1ReservationData::CarrierNum)
                    // Every string is converted to IA5 one by one; for example, listOf("A", "B")
                    // gives a CarrierIA5 of two elements.
                    carrierIA5 = this@ReservationBuilder.carrierIA5
                        ?.map { carrier -> carrier.toIA5String() }
                        ?.toTypedArray()
                        ?.let(Asn1ReservationData::CarrierIA5)
                    classCode = this@ReservationBuilder.classCode.toAsn1TravelClassType()
                    serviceLevel = this@ReservationBuilder.serviceLevel.toIA5String()
                    // places is a single nested builder, not a list, and stays null when unset.
                    places = this@ReservationBuilder.places?.build()
                    // Named tariff here to match the generated reservation type, unlike tariffs on
                    // the open ticket.
                    tariff = this@ReservationBuilder.tariff
                        ?.map(TariffTypeBuilder::build)
                        ?.toTypedArray()
                        ?.let(Asn1ReservationData::Tariff)
                    price = this@ReservationBuilder.price.toINTEGER()
                    infoText = this@ReservationBuilder.infoText.toUTF8String16()
                    extension = this@ReservationBuilder.extension?.build()
                }.let(Asn1DocumentData.Ticket::createTicketWithReservation)
            }
        }

    }

    /**
     * One tariff line: passenger count and type, age bounds, referenced travelers, identifiers and
     * reduction cards.
     */
    class TariffTypeBuilder : Asn1Builder<Asn1TariffType> {
        var numberOfPassengers: Int? = null
        var passengerType: PassengerType? = null
        var ageAbove: Int? = null
        var ageBelow: Int? = null
        var travelerid: List<Int>? = null
        var restrictedToCountryOfResidence: Boolean? = null
        var tariffIdNum: Int? = null
        var tariffIdIA5: String? = null
        var tariffDesc: String? = null
        var reductionCard: List<CardReferenceTypeBuilder>? = null


        override fun build(): Asn1TariffType {
            return Asn1TariffType().also {
                it.numberOfPassengers = numberOfPassengers.toINTEGER()
                it.passengerType = passengerType.toAsn1PassengerType()
                // ageBelow and ageAbove are copied as given, with no check that one bound is below
                // the other.
                it.ageBelow = ageBelow.toINTEGER()
                it.ageAbove = ageAbove.toINTEGER()
                // Traveler references are integers; for example, listOf(1, 2) becomes a Travelerid
                // wrapper holding two INTEGER values.
                it.travelerid = travelerid?.map { id -> id.toINTEGER() }?.toTypedArray()?.let(Asn1TariffType::Travelerid)
                it.restrictedToCountryOfResidence = restrictedToCountryOfResidence.toBOOLEAN()
                it.tariffIdNum = tariffIdNum.toINTEGER()
                it.tariffIdIA5 = tariffIdIA5.toIA5String()
                it.tariffDesc = tariffDesc.toUTF8String16()
                // Each reduction card builder is built in order and the array is wrapped in
                // ReductionCard; null stays null.
                it.reductionCard = reductionCard?.map(CardReferenceTypeBuilder::build)?.toTypedArray()?.let(Asn1TariffType::ReductionCard)
            }
        }
    }

    /**
     * Reference to a reduction or loyalty card. Most identifiers again come as Num and IA5 pairs,
     * converted independently.
     */
    class CardReferenceTypeBuilder : Asn1Builder<Asn1CardReferenceType> {
        var cardIssuerNum: Int? = null
        var cardIssuerIA5: String? = null
        var cardIdNum: Int? = null
        var cardIdIA5: String? = null
        var cardType: Int? = null
        var cardName: String? = null
        var leadingCardIdNum: Int? = null
        var leadingCardIdIA5: String? = null
        var trailingCardIdNum: Int? = null
        var trailingCardIdIA5: String? = null


        override fun build(): Asn1CardReferenceType {
            return Asn1CardReferenceType().also {
                it.cardIssuerNum = cardIssuerNum.toINTEGER()
                it.cardIssuerIA5 = cardIssuerIA5.toIA5String()
                it.cardIdNum = cardIdNum.toINTEGER()
                it.cardIdIA5 = cardIdIA5.toIA5String()
                // cardName is the only text field here converted through UTF8String16; the other
                // string fields become IA5.
                it.cardName = cardName.toUTF8String16()
                it.cardType = cardType.toINTEGER()
                it.leadingCardIdNum = leadingCardIdNum.toINTEGER()
                it.leadingCardIdIA5 = leadingCardIdIA5.toIA5String()
                it.trailingCardIdNum = trailingCardIdNum.toINTEGER()
                it.trailingCardIdIA5 = trailingCardIdIA5.toIA5String()
            }
        }
    }

    /**
     * Seat or berth location: one coach label plus any number of place numbers.
     */
    class PlaceTypeBuilder : Asn1Builder<Asn1PlacesType> {
        var coach: String? = null
        var placeNum: List<Int>? = null


        override fun build(): Asn1PlacesType {
            return Asn1PlacesType().also {
                it.coach = coach.toIA5String()
                // For example, coach "12" with placeNum listOf(45, 46) yields an IA5 coach and a
                // PlaceNum of two INTEGER values; a null list leaves placeNum null.
                it.placeNum = placeNum?.map { place -> place.toINTEGER() }?.toTypedArray()?.let(Asn1PlacesType::PlaceNum)
            }
        }
    }

}
