package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

/**
 * Java form of the ReservationData SEQUENCE for PER encoding. Each public instance field is one
 * component, and null means the component is absent. Only departureTime has no presence bit, so it
 * must always be set before encoding. Fields with a matching __default constant have an ASN.1
 * DEFAULT value.
 */
public class Asn1ReservationData
    extends com.obvivia.asn1.Sequence
{
    /**
     * Each later _cEPAInfo_ constant is read from the one declared just before it, so all of them
     * hold this same IA5StringPAInfo.paInfo object. They are referenced by qualified class name,
     * so the compiler does not flag a forward reference. If one is moved above the constant it
     * reads, it is initialised to null during static initialisation.
     */
    public static final com.obvivia.metadata.EPAInfo _cEPAInfo_trainIA5 = com.obvivia.metadata.IA5StringPAInfo.paInfo;
    public com.obvivia.asn1.IA5String trainIA5;
    public com.obvivia.asn1.INTEGER trainNum;
    /**
     * The __default constants are used only in canonical mode. A component whose value equals its
     * default is then left out of the encoding entirely.
     */
    public static final com.obvivia.asn1.INTEGER departureDate__default = new com.obvivia.asn1.INTEGER(0);
    public com.obvivia.asn1.INTEGER departureDate;
    public static final com.obvivia.metadata.EPAInfo _cEPAInfo_referenceIA5 = Asn1ReservationData._cEPAInfo_trainIA5;
    public com.obvivia.asn1.IA5String referenceIA5;
    public com.obvivia.asn1.INTEGER referenceNum;
    public com.obvivia.asn1.INTEGER productOwnerNum;
    public static final com.obvivia.metadata.EPAInfo _cEPAInfo_productOwnerIA5 = Asn1ReservationData._cEPAInfo_referenceIA5;
    public com.obvivia.asn1.IA5String productOwnerIA5;
    public com.obvivia.asn1.INTEGER productIdNum;
    public static final com.obvivia.metadata.EPAInfo _cEPAInfo_productIdIA5 = Asn1ReservationData._cEPAInfo_productOwnerIA5;
    public com.obvivia.asn1.IA5String productIdIA5;
    public com.obvivia.asn1.INTEGER serviceBrand;
    public com.obvivia.asn1.UTF8String16 serviceBrandAbrUTF8;
    public com.obvivia.asn1.UTF8String16 serviceBrandNameUTF8;
    public static final Asn1ServiceType service__default = Asn1ServiceType.seat;
    public Asn1ServiceType service;
    public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUICReservation;
    public Asn1CodeTableType stationCodeTable;
    public com.obvivia.asn1.INTEGER fromStationNum;
    public static final com.obvivia.metadata.EPAInfo _cEPAInfo_fromStationIA5 = Asn1ReservationData._cEPAInfo_productIdIA5;
    public com.obvivia.asn1.IA5String fromStationIA5;
    public com.obvivia.asn1.INTEGER toStationNum;
    public static final com.obvivia.metadata.EPAInfo _cEPAInfo_toStationIA5 = Asn1ReservationData._cEPAInfo_fromStationIA5;
    public com.obvivia.asn1.IA5String toStationIA5;
    public com.obvivia.asn1.UTF8String16 fromStationNameUTF8;
    public com.obvivia.asn1.UTF8String16 toStationNameUTF8;
    /**
     * Mandatory component with no presence bit. A null here fails when encodeValue reads it.
     */
    public com.obvivia.asn1.INTEGER departureTime;
    public com.obvivia.asn1.INTEGER departureUTCOffset;
    public static final com.obvivia.asn1.INTEGER arrivalDate__default = new com.obvivia.asn1.INTEGER(0);
    public com.obvivia.asn1.INTEGER arrivalDate;
    public com.obvivia.asn1.INTEGER arrivalTime;
    public com.obvivia.asn1.INTEGER arrivalUTCOffset;
    public CarrierNum carrierNum;
    public CarrierIA5 carrierIA5;
    public static final Asn1TravelClassType classCode__default = Asn1TravelClassType.second;
    public Asn1TravelClassType classCode;
    public static final com.obvivia.metadata.EPAInfo _cEPAInfo_serviceLevel = Asn1ReservationData._cEPAInfo_toStationIA5;
    public com.obvivia.asn1.IA5String serviceLevel;
    public Asn1PlacesType places;
    public Asn1PlacesType additionalPlaces;
    public Asn1PlacesType bicyclePlaces;
    public Asn1CompartmentDetailsType compartmentDetails;
    public static final com.obvivia.asn1.INTEGER numberOfOverbooked__default = new com.obvivia.asn1.INTEGER(0);
    public com.obvivia.asn1.INTEGER numberOfOverbooked;
    public Berth berth;
    public Tariff tariff;
    public static final Asn1PriceTypeType priceType__default = Asn1PriceTypeType.travelPrice;
    public Asn1PriceTypeType priceType;
    public com.obvivia.asn1.INTEGER price;
    public VatDetail vatDetail;
    public static final com.obvivia.asn1.INTEGER typeOfSupplement__default = new com.obvivia.asn1.INTEGER(0);
    public com.obvivia.asn1.INTEGER typeOfSupplement;
    public static final com.obvivia.asn1.INTEGER numberOfSupplements__default = new com.obvivia.asn1.INTEGER(0);
    public com.obvivia.asn1.INTEGER numberOfSupplements;
    public Asn1LuggageRestrictionType luggage;
    public com.obvivia.asn1.UTF8String16 infoText;
    public Asn1ExtensionData extension;
    
    /**
     * Writes var_value as PER into var_stream and returns the number of bits written. First comes
     * the preamble of the extension bit and 43 presence bits. Then every present component
     * follows, in the same order as its bit. A failure inside a component is rethrown with that
     * component's name and ASN.1 type attached.
     */
    public static int encodeValue(com.obvivia.coders.per.PerCoder var_coder, com.obvivia.coders.OutputBitStream var_stream, Asn1ReservationData var_value)
        throws java.io.IOException, com.obvivia.coders.EncoderException, com.obvivia.asn1.EncodeFailedException {
        try {
            // With a canonical coder, a component equal to its default counts as absent, so its
            // bit is 0 and nothing is written for it. Example: departureDate = 0 gives bit 0 in
            // canonical mode, but bit 1 plus an encoded 0 otherwise. The same rule applies to the
            // eight flags below. A non-canonical coder sends any non-null value.
            boolean var_departureDate = ((var_value.departureDate != null) && (!(var_coder.isCanonical()) || !((var_value.departureDate).abstractEqualTo(departureDate__default))));
            boolean var_service = ((var_value.service != null) && (!(var_coder.isCanonical()) || !((var_value.service).abstractEqualTo(service__default))));
            boolean var_stationCodeTable = ((var_value.stationCodeTable != null) && (!(var_coder.isCanonical()) || !((var_value.stationCodeTable).abstractEqualTo(stationCodeTable__default))));
            boolean var_arrivalDate = ((var_value.arrivalDate != null) && (!(var_coder.isCanonical()) || !((var_value.arrivalDate).abstractEqualTo(arrivalDate__default))));
            boolean var_classCode = ((var_value.classCode != null) && (!(var_coder.isCanonical()) || !((var_value.classCode).abstractEqualTo(classCode__default))));
            boolean var_numberOfOverbooked = ((var_value.numberOfOverbooked != null) && (!(var_coder.isCanonical()) || !((var_value.numberOfOverbooked).abstractEqualTo(numberOfOverbooked__default))));
            boolean var_priceType = ((var_value.priceType != null) && (!(var_coder.isCanonical()) || !((var_value.priceType).abstractEqualTo(priceType__default))));
            boolean var_typeOfSupplement = ((var_value.typeOfSupplement != null) && (!(var_coder.isCanonical()) || !((var_value.typeOfSupplement).abstractEqualTo(typeOfSupplement__default))));
            boolean var_numberOfSupplements = ((var_value.numberOfSupplements != null) && (!(var_coder.isCanonical()) || !((var_value.numberOfSupplements).abstractEqualTo(numberOfSupplements__default))));
            // The SEQUENCE extension bit. It is always written as false, so no extension additions
            // ever follow the root components.
            var_stream.writeBit(false);
            // Presence bits follow the schema's component order, not the order of the Java field
            // declarations. trainNum comes before trainIA5, and referenceIA5 before referenceNum.
            // The bit order and the encoding order below must stay identical, because a decoder
            // reads components back by these bits.
            var_stream.writeBit((var_value.trainNum != null));
            var_stream.writeBit((var_value.trainIA5 != null));
            var_stream.writeBit(var_departureDate);
            var_stream.writeBit((var_value.referenceIA5 != null));
            var_stream.writeBit((var_value.referenceNum != null));
            var_stream.writeBit((var_value.productOwnerNum != null));
            var_stream.writeBit((var_value.productOwnerIA5 != null));
            var_stream.writeBit((var_value.productIdNum != null));
            var_stream.writeBit((var_value.productIdIA5 != null));
            var_stream.writeBit((var_value.serviceBrand != null));
            var_stream.writeBit((var_value.serviceBrandAbrUTF8 != null));
            var_stream.writeBit((var_value.serviceBrandNameUTF8 != null));
            var_stream.writeBit(var_service);
            var_stream.writeBit(var_stationCodeTable);
            var_stream.writeBit((var_value.fromStationNum != null));
            var_stream.writeBit((var_value.fromStationIA5 != null));
            var_stream.writeBit((var_value.toStationNum != null));
            var_stream.writeBit((var_value.toStationIA5 != null));
            var_stream.writeBit((var_value.fromStationNameUTF8 != null));
            var_stream.writeBit((var_value.toStationNameUTF8 != null));
            var_stream.writeBit((var_value.departureUTCOffset != null));
            var_stream.writeBit(var_arrivalDate);
            var_stream.writeBit((var_value.arrivalTime != null));
            var_stream.writeBit((var_value.arrivalUTCOffset != null));
            var_stream.writeBit((var_value.carrierNum != null));
            var_stream.writeBit((var_value.carrierIA5 != null));
            var_stream.writeBit(var_classCode);
            var_stream.writeBit((var_value.serviceLevel != null));
            var_stream.writeBit((var_value.places != null));
            var_stream.writeBit((var_value.additionalPlaces != null));
            var_stream.writeBit((var_value.bicyclePlaces != null));
            var_stream.writeBit((var_value.compartmentDetails != null));
            var_stream.writeBit(var_numberOfOverbooked);
            var_stream.writeBit((var_value.berth != null));
            var_stream.writeBit((var_value.tariff != null));
            var_stream.writeBit(var_priceType);
            var_stream.writeBit((var_value.price != null));
            var_stream.writeBit((var_value.vatDetail != null));
            var_stream.writeBit(var_typeOfSupplement);
            var_stream.writeBit(var_numberOfSupplements);
            var_stream.writeBit((var_value.luggage != null));
            var_stream.writeBit((var_value.infoText != null));
            var_stream.writeBit((var_value.extension != null));
            // the extension bit and the 43 presence bits written above
            int var_len = 44;
            // Components are written strictly in the order of the presence bits above. Moving a
            // block desynchronises the stream from its preamble.
            if (var_value.trainNum != null) {
                try {
                    // An unconstrained INTEGER accepts any long value. It is written with its own
                    // length prefix, so no range check is done first.
                    var_len += var_coder.encodeUnconstrainedWholeNumber(((com.obvivia.asn1.INTEGER)var_value.trainNum).longValue(), var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("trainNum", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.trainIA5 != null) {
                try {
                    // This IA5String has no size constraint, so only the shared EPAInfo is passed.
                    // serviceLevel, by contrast, also passes its bounds.
                    var_len += com.obvivia.coders.per.PerKMCString.encode(var_coder, var_value.trainIA5.stringValue(), _cEPAInfo_trainIA5, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("trainIA5", "IA5String");
                    throw var_e2;
                }
            }
            if (var_departureDate) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.departureDate).longValue();
                    // The value is checked against the range before the coder sees it. An
                    // out-of-range value fails with a value-range error instead of being written
                    // as a wrong offset.
                    if ((var_iv < -1L) || (var_iv > 370L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    // A constrained number is written as its offset from the lower bound. With
                    // -1..370 (372 values), -1 goes out as 0 and 370 as 371.
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, -1L, 370L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("departureDate", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.referenceIA5 != null) {
                try {
                    var_len += com.obvivia.coders.per.PerKMCString.encode(var_coder, var_value.referenceIA5.stringValue(), _cEPAInfo_referenceIA5, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("referenceIA5", "IA5String");
                    throw var_e2;
                }
            }
            if (var_value.referenceNum != null) {
                try {
                    var_len += var_coder.encodeUnconstrainedWholeNumber(((com.obvivia.asn1.INTEGER)var_value.referenceNum).longValue(), var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("referenceNum", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.productOwnerNum != null) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.productOwnerNum).longValue();
                    // productOwnerNum must lie in 1..32000; 0 is rejected even though productIdNum
                    // accepts it.
                    if ((var_iv < 1L) || (var_iv > 32000L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, 1L, 32000L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("productOwnerNum", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.productOwnerIA5 != null) {
                try {
                    var_len += com.obvivia.coders.per.PerKMCString.encode(var_coder, var_value.productOwnerIA5.stringValue(), _cEPAInfo_productOwnerIA5, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("productOwnerIA5", "IA5String");
                    throw var_e2;
                }
            }
            if (var_value.productIdNum != null) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.productIdNum).longValue();
                    if ((var_iv < 0L) || (var_iv > 65535L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    // 0..65535 gives 65536 values, which fit exactly in 16 bits with no offset
                    // shift.
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, 0L, 65535L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("productIdNum", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.productIdIA5 != null) {
                try {
                    var_len += com.obvivia.coders.per.PerKMCString.encode(var_coder, var_value.productIdIA5.stringValue(), _cEPAInfo_productIdIA5, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("productIdIA5", "IA5String");
                    throw var_e2;
                }
            }
            if (var_value.serviceBrand != null) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.serviceBrand).longValue();
                    if ((var_iv < 0L) || (var_iv > 32000L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, 0L, 32000L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("serviceBrand", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.serviceBrandAbrUTF8 != null) {
                try {
                    // The UTF8String fields carry no size constraint, and nothing is checked here
                    // before encoding.
                    var_len += com.obvivia.coders.per.PerUTF8.encode2(var_coder, ((com.obvivia.asn1.AbstractString16)var_value.serviceBrandAbrUTF8).stringValue(), var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("serviceBrandAbrUTF8", "UTF8String");
                    throw var_e2;
                }
            }
            if (var_value.serviceBrandNameUTF8 != null) {
                try {
                    var_len += com.obvivia.coders.per.PerUTF8.encode2(var_coder, ((com.obvivia.asn1.AbstractString16)var_value.serviceBrandNameUTF8).stringValue(), var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("serviceBrandNameUTF8", "UTF8String");
                    throw var_e2;
                }
            }
            if (var_service) {
                try {
                    Asn1ServiceType var_iv = var_value.service;
                    // An enumerated value is encoded by its position among the enumerators, not by
                    // longValue. Reordering the enumerators in Asn1ServiceType changes the bits
                    // produced. indexOf is negative for a value that is not one of them, which is
                    // rejected as not enumerated.
                    int var_index = ((Asn1ServiceType)var_iv).indexOf();
                    if (var_index < 0) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "value = " + var_iv.longValue());
                    }
                    // Four root enumerators, indexes 0..3.
                    var_len += var_coder.encodeConstrainedWholeNumber((long)var_index, 0L, 3L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("service", "ServiceType");
                    throw var_e2;
                }
            }
            if (var_stationCodeTable) {
                try {
                    Asn1CodeTableType var_iv = var_value.stationCodeTable;
                    int var_index = ((Asn1CodeTableType)var_iv).indexOf();
                    if (var_index < 0) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "value = " + var_iv.longValue());
                    }
                    // Five enumerators, indexes 0..4.
                    var_len += var_coder.encodeConstrainedWholeNumber((long)var_index, 0L, 4L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("stationCodeTable", "CodeTableType");
                    throw var_e2;
                }
            }
            if (var_value.fromStationNum != null) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.fromStationNum).longValue();
                    // 1..9999999 gives 9999999 possible values. In unaligned PER that needs 24
                    // bits, because 2^23 = 8388608 is too few.
                    if ((var_iv < 1L) || (var_iv > 9999999L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, 1L, 9999999L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("fromStationNum", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.fromStationIA5 != null) {
                try {
                    var_len += com.obvivia.coders.per.PerKMCString.encode(var_coder, var_value.fromStationIA5.stringValue(), _cEPAInfo_fromStationIA5, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("fromStationIA5", "IA5String");
                    throw var_e2;
                }
            }
            if (var_value.toStationNum != null) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.toStationNum).longValue();
                    if ((var_iv < 1L) || (var_iv > 9999999L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, 1L, 9999999L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("toStationNum", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.toStationIA5 != null) {
                try {
                    var_len += com.obvivia.coders.per.PerKMCString.encode(var_coder, var_value.toStationIA5.stringValue(), _cEPAInfo_toStationIA5, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("toStationIA5", "IA5String");
                    throw var_e2;
                }
            }
            if (var_value.fromStationNameUTF8 != null) {
                try {
                    var_len += com.obvivia.coders.per.PerUTF8.encode2(var_coder, ((com.obvivia.asn1.AbstractString16)var_value.fromStationNameUTF8).stringValue(), var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("fromStationNameUTF8", "UTF8String");
                    throw var_e2;
                }
            }
            if (var_value.toStationNameUTF8 != null) {
                try {
                    var_len += com.obvivia.coders.per.PerUTF8.encode2(var_coder, ((com.obvivia.asn1.AbstractString16)var_value.toStationNameUTF8).stringValue(), var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("toStationNameUTF8", "UTF8String");
                    throw var_e2;
                }
            }
            // No presence test here, because departureTime is mandatory. A null field raises an
            // exception inside this try and is reported against departureTime.
            try {
                long var_iv = (var_value.departureTime).longValue();
                if ((var_iv < 0L) || (var_iv > 1439L)) {
                    throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                }
                var_len += var_coder.encodeConstrainedWholeNumber(var_iv, 0L, 1439L, var_stream);
            } catch (java.lang.Exception var_e) {
                com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                var_e2.appendFieldContext("departureTime", "INTEGER");
                throw var_e2;
            }
            if (var_value.departureUTCOffset != null) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.departureUTCOffset).longValue();
                    // Both UTC offsets allow -60..60, which is 121 values. -60 is written as
                    // offset 0 and 60 as offset 120.
                    if ((var_iv < -60L) || (var_iv > 60L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, -60L, 60L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("departureUTCOffset", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_arrivalDate) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.arrivalDate).longValue();
                    // arrivalDate is narrower than departureDate: -1..20, or 22 values. Its
                    // default of 0 still lies inside the range.
                    if ((var_iv < -1L) || (var_iv > 20L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, -1L, 20L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("arrivalDate", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.arrivalTime != null) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.arrivalTime).longValue();
                    if ((var_iv < 0L) || (var_iv > 1439L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, 0L, 1439L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("arrivalTime", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.arrivalUTCOffset != null) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.arrivalUTCOffset).longValue();
                    if ((var_iv < -60L) || (var_iv > 60L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, -60L, 60L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("arrivalUTCOffset", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.carrierNum != null) {
                try {
                    // Nested types encode themselves and return their own bit count, which is
                    // added to the total.
                    var_len += CarrierNum.encodeValue(var_coder, var_stream, var_value.carrierNum);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("carrierNum", "SEQUENCE OF");
                    throw var_e2;
                }
            }
            if (var_value.carrierIA5 != null) {
                try {
                    var_len += CarrierIA5.encodeValue(var_coder, var_stream, var_value.carrierIA5);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("carrierIA5", "SEQUENCE OF");
                    throw var_e2;
                }
            }
            if (var_classCode) {
                try {
                    Asn1TravelClassType var_iv = var_value.classCode;
                    // An enumerator that this schema does not know can only be re-encoded in
                    // relay-safe mode. Without that mode it is rejected before indexOf is
                    // consulted.
                    if ((var_iv).isUnknownEnumerator()) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
                    }
                    int var_index = ((Asn1TravelClassType)var_iv).indexOf();
                    if (var_index < 0) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "value = " + var_iv.longValue());
                    }
                    // root enumerators 0..11; the rest are encoded as extension additions
                    boolean var_small = (var_index < 12);
                    // TravelClassType is an extensible enumeration, so one bit marks whether the
                    // index lies outside the root.
                    var_stream.writeBit(!(var_small));
                    // writeBit does not return a count, so the extension bit is added to the total
                    // by hand.
                    ++var_len;
                    // Root indexes 0..11 are written as a constrained number in 0..11. Extension
                    // indexes are written as a normally small number counted from 12. Example:
                    // index 14 writes bit 1, followed by the normally small number 2.
                    var_len += ((var_small) ? (var_coder.encodeConstrainedWholeNumber((long)var_index, 0L, 11L, var_stream)) : (var_coder.encodeNormallySmallNumber((long)(var_index - 12), var_stream)));
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("classCode", "TravelClassType");
                    throw var_e2;
                }
            }
            if (var_value.serviceLevel != null) {
                try {
                    // The size constraint counts characters and allows 1 or 2. An empty string is
                    // rejected here, before any bits are written for the value.
                    int var_strLen = var_value.serviceLevel.getSize();
                    if ((var_strLen < 1) || (var_strLen > 2)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._sizeConstraint, null, "length = " + var_strLen);
                    }
                    // The bounds 1 and 2 are passed to the coder so that it writes the length
                    // within those bounds, not as an unconstrained length.
                    var_len += com.obvivia.coders.per.PerKMCString.encode(var_coder, var_value.serviceLevel.stringValue(), 1, 2, _cEPAInfo_serviceLevel, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("serviceLevel", "IA5String");
                    throw var_e2;
                }
            }
            if (var_value.places != null) {
                try {
                    // places, additionalPlaces and bicyclePlaces share the PlacesType encoder.
                    // Each one is still written only when its own presence bit was set.
                    var_len += Asn1PlacesType.encodeValue(var_coder, var_stream, var_value.places);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("places", "PlacesType");
                    throw var_e2;
                }
            }
            if (var_value.additionalPlaces != null) {
                try {
                    var_len += Asn1PlacesType.encodeValue(var_coder, var_stream, var_value.additionalPlaces);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("additionalPlaces", "PlacesType");
                    throw var_e2;
                }
            }
            if (var_value.bicyclePlaces != null) {
                try {
                    var_len += Asn1PlacesType.encodeValue(var_coder, var_stream, var_value.bicyclePlaces);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("bicyclePlaces", "PlacesType");
                    throw var_e2;
                }
            }
            if (var_value.compartmentDetails != null) {
                try {
                    var_len += Asn1CompartmentDetailsType.encodeValue(var_coder, var_stream, var_value.compartmentDetails);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("compartmentDetails", "CompartmentDetailsType");
                    throw var_e2;
                }
            }
            if (var_numberOfOverbooked) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.numberOfOverbooked).longValue();
                    // numberOfOverbooked and numberOfSupplements both allow 0..200, which is 201
                    // values, with 0 as the default.
                    if ((var_iv < 0L) || (var_iv > 200L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, 0L, 200L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("numberOfOverbooked", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.berth != null) {
                try {
                    var_len += Berth.encodeValue(var_coder, var_stream, var_value.berth);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("berth", "SEQUENCE OF");
                    throw var_e2;
                }
            }
            if (var_value.tariff != null) {
                try {
                    var_len += Tariff.encodeValue(var_coder, var_stream, var_value.tariff);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("tariff", "SEQUENCE OF");
                    throw var_e2;
                }
            }
            if (var_priceType) {
                try {
                    Asn1PriceTypeType var_iv = var_value.priceType;
                    // priceType is a root-only enumeration with indexes 0..3. It has no extension
                    // bit, unlike classCode.
                    int var_index = ((Asn1PriceTypeType)var_iv).indexOf();
                    if (var_index < 0) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "value = " + var_iv.longValue());
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber((long)var_index, 0L, 3L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("priceType", "PriceTypeType");
                    throw var_e2;
                }
            }
            if (var_value.price != null) {
                try {
                    // price is unconstrained, so any long value passes, negatives included.
                    var_len += var_coder.encodeUnconstrainedWholeNumber(((com.obvivia.asn1.INTEGER)var_value.price).longValue(), var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("price", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.vatDetail != null) {
                try {
                    var_len += VatDetail.encodeValue(var_coder, var_stream, var_value.vatDetail);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("vatDetail", "SEQUENCE OF");
                    throw var_e2;
                }
            }
            if (var_typeOfSupplement) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.typeOfSupplement).longValue();
                    // typeOfSupplement allows 0..9, which is 10 values.
                    if ((var_iv < 0L) || (var_iv > 9L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, 0L, 9L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("typeOfSupplement", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_numberOfSupplements) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.numberOfSupplements).longValue();
                    if ((var_iv < 0L) || (var_iv > 200L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, 0L, 200L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("numberOfSupplements", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.luggage != null) {
                try {
                    var_len += Asn1LuggageRestrictionType.encodeValue(var_coder, var_stream, var_value.luggage);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("luggage", "LuggageRestrictionType");
                    throw var_e2;
                }
            }
            if (var_value.infoText != null) {
                try {
                    var_len += com.obvivia.coders.per.PerUTF8.encode2(var_coder, ((com.obvivia.asn1.AbstractString16)var_value.infoText).stringValue(), var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("infoText", "UTF8String");
                    throw var_e2;
                }
            }
            if (var_value.extension != null) {
                try {
                    var_len += Asn1ExtensionData.encodeValue(var_coder, var_stream, var_value.extension);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("extension", "ExtensionData");
                    throw var_e2;
                }
            }
            // The total is in bits: the 44 preamble bits plus every count returned by the
            // component encoders.
            return var_len;
        } catch (java.lang.Throwable var_undeclared) {
            // Anything not already rethrown with its field context, such as a null var_value met
            // in the presence tests, leaves through rethrow$.
            throw rethrow$(var_undeclared);
        }
    }
}
