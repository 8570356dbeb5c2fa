/*
 * Represents one extensible ASN.1 SEQUENCE with 41 optional fields and 4 mandatory ones
 * (numberPlate, carCategory, textileRoof, tariff), and converts it to and from a PER bit stream
 * through a PerCoder. A null field means the field is absent, and the setters, getters, has- and
 * delete- methods all manage that single piece of state. Four enumerated fields and
 * beginLoadingDate fall back to shared static defaults when absent. encodeValue writes an
 * extension bit, one presence bit per optional field, then the values in a fixed order, and
 * decodeValue must read them back in that same order. equalTo, clone, hashCode and printValue walk
 * the fields in that order too, and three nested SEQUENCE OF classes code their lists with
 * fragmented counts.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import printing.PrintHelper;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * Every field is a public reference, and null means absent from the encoding. The four mandatory
 * fields also start out null and must be set before encodeValue, equalTo or clone run, because
 * those methods dereference them without a presence test. No setter checks value ranges. The
 * bounds are enforced only when encodeValue writes the record, and again, upper bound only, when
 * decodeValue reads it.
 */
public class CarCarriageReservationData extends Sequence {

    /**
     * Optional list of VatDetailType entries. It is encoded after price and before infoText by the
     * nested VatDetail class, which writes a count followed by each entry.
     */
    public VatDetail vatDetail;

    /**
     * Optional. encodeValue accepts -60 through 60 and rejects anything outside with a _valueRange
     * error.
     */
    public INTEGER loadingUTCOffset;

    /**
     * Mandatory. It is written as one raw bit with no presence bit, directly after boatCategory.
     */
    public BOOLEAN textileRoof;

    public IA5String referenceIA5;

    /**
     * Mandatory with no presence bit. encodeValue accepts 0 through 9 only.
     */
    public INTEGER carCategory;

    /**
     * Optional with default upper. When absent, getLoadingDeck, equalTo and printValue all treat
     * it as upper.
     */
    public LoadingDeckType loadingDeck;

    public RoofRackType roofRackType;

    /**
     * Mandatory. TariffType.encodeValue writes it between carrierIA5 and priceType.
     */
    public TariffType tariff;

    public IA5String toStationIA5;

    public UTF8String16 toStationNameUTF8;

    /**
     * Optional. The encoder restricts it to 1 through 32000, the same range used for serviceBrand
     * and for each CarrierNum element.
     */
    public INTEGER productOwnerNum;

    /**
     * Optional and unconstrained. encodeUnconstrainedWholeNumber accepts any long, so no range
     * check precedes it; trainNum and price are handled the same way.
     */
    public INTEGER referenceNum;

    public INTEGER attachedSurfboards;

    public IA5String coach;

    public CodeTableType stationCodeTable;

    /**
     * Optional. Both this field and endLoadingTime must lie in 0 through 1439 when encoded.
     */
    public INTEGER beginLoadingTime;

    /**
     * Mandatory IA5 string. In the stream it sits between compartmentDetails and trailerPlate, and
     * it has no presence bit.
     */
    public IA5String numberPlate;

    public INTEGER serviceBrand;

    public UTF8String16 fromStationNameUTF8;

    public IA5String trailerPlate;

    /**
     * Optional count limited to 0 through 4 on encode.
     */
    public INTEGER attachedBicycles;

    public CarrierNum carrierNum;

    /**
     * Optional. Must be 1 through 9999999 when encoded, the same bounds as toStationNum.
     */
    public INTEGER fromStationNum;

    public UTF8String16 serviceBrandAbrUTF8;

    public IA5String fromStationIA5;

    public IA5String trainIA5;

    /**
     * Optional. Must be 0 through 6 when encoded.
     */
    public INTEGER boatCategory;

    public UTF8String16 infoText;

    /**
     * Optional. Must be 0 through 65535 when encoded.
     */
    public INTEGER productIdNum;

    public IA5String productIdIA5;

    public UTF8String16 serviceBrandNameUTF8;

    public CompartmentDetailsType compartmentDetails;

    /**
     * Optional. Must be 0 through 999 when encoded.
     */
    public INTEGER loadingListEntry;

    public IA5String productOwnerIA5;

    public PriceTypeType priceType;

    public IA5String place;

    public CarrierIA5 carrierIA5;

    public INTEGER endLoadingTime;

    /**
     * Optional with default 0. encodeValue allows -1 through 370, which is 372 distinct values.
     */
    public INTEGER beginLoadingDate;

    public INTEGER toStationNum;

    public INTEGER price;

    /**
     * Optional. Must be 0 through 99 when encoded.
     */
    public INTEGER roofRackHeight;

    /**
     * Optional count of 0 through 2. attachedSurfboards, declared earlier, allows 0 through 5.
     */
    public INTEGER attachedBoats;

    public INTEGER trainNum;

    /**
     * Optional ExtensionData and the last field in the stream. It has nothing to do with the
     * leading extension bit, which concerns additions beyond the root fields.
     */
    public ExtensionData extension;


    /**
     * A single shared INTEGER holding 0. setBeginLoadingDateToDefault stores this very instance in
     * the field. That is why decodeValue tests for it by identity and swaps in a fresh INTEGER
     * before calling setValue: otherwise it would overwrite the constant.
     */
    public static final INTEGER beginLoadingDate__default = new INTEGER(0);

    /**
     * Default for stationCodeTable. When the field is absent the getter returns a clone of it.
     * With strict coding on, a decoded field equal to it is rejected.
     */
    public static final CodeTableType stationCodeTable__default = CodeTableType.stationUICReservation;

    /**
     * Default for roofRackType. equalTo compares an absent roofRackType as this value, and
     * printValue prints it when implied values are requested.
     */
    public static final RoofRackType roofRackType__default = RoofRackType.norack;

    /**
     * Default for loadingDeck, used in the same three places as the other defaults: getter,
     * equalTo and printValue.
     */
    public static final LoadingDeckType loadingDeck__default = LoadingDeckType.upper;

    /**
     * Default for priceType. setPriceTypeToDefault stores this shared instance itself, not a
     * clone.
     */
    public static final PriceTypeType priceType__default = PriceTypeType.travelPrice;

    /**
     * Permitted-alphabet info for IA5 strings. Each _cEPAInfo_ constant below is assigned from the
     * one before it, so every IA5 field of the record resolves to this same object.
     */
    public static final EPAInfo _cEPAInfo_trainIA5 = IA5StringPAInfo.paInfo;

    /**
     * An alias in the chain. Giving one field its own alphabet info means replacing its link with
     * a distinct EPAInfo; the following constants would then inherit that change unless they are
     * repointed.
     */
    public static final EPAInfo _cEPAInfo_referenceIA5 = _cEPAInfo_trainIA5;

    public static final EPAInfo _cEPAInfo_productOwnerIA5 = _cEPAInfo_referenceIA5;

    public static final EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;

    public static final EPAInfo _cEPAInfo_fromStationIA5 = _cEPAInfo_productIdIA5;

    public static final EPAInfo _cEPAInfo_toStationIA5 = _cEPAInfo_fromStationIA5;

    public static final EPAInfo _cEPAInfo_coach = _cEPAInfo_toStationIA5;

    public static final EPAInfo _cEPAInfo_place = _cEPAInfo_coach;

    public static final EPAInfo _cEPAInfo_numberPlate = _cEPAInfo_place;

    public static final EPAInfo _cEPAInfo_trailerPlate = _cEPAInfo_numberPlate;

    /**
     * Leaves all 45 fields null, including the mandatory four. numberPlate, carCategory,
     * textileRoof and tariff must be set before encoding, comparing or cloning.
     */
    public CarCarriageReservationData() {
        super();
    }

    /**
     * Assigns every field through its setter. A null argument leaves that field absent; for a
     * mandatory field, the failure is deferred until encodeValue runs.
     */
    public CarCarriageReservationData(
        INTEGER trainNum,
        IA5String trainIA5,
        INTEGER beginLoadingDate,
        INTEGER beginLoadingTime,
        INTEGER endLoadingTime,
        INTEGER loadingUTCOffset,
        IA5String referenceIA5,
        INTEGER referenceNum,
        INTEGER productOwnerNum,
        IA5String productOwnerIA5,
        INTEGER productIdNum,
        IA5String productIdIA5,
        INTEGER serviceBrand,
        UTF8String16 serviceBrandAbrUTF8,
        UTF8String16 serviceBrandNameUTF8,
        CodeTableType stationCodeTable,
        INTEGER fromStationNum,
        IA5String fromStationIA5,
        INTEGER toStationNum,
        IA5String toStationIA5,
        UTF8String16 fromStationNameUTF8,
        UTF8String16 toStationNameUTF8,
        IA5String coach,
        IA5String place,
        CompartmentDetailsType compartmentDetails,
        IA5String numberPlate,
        IA5String trailerPlate,
        INTEGER carCategory,
        INTEGER boatCategory,
        BOOLEAN textileRoof,
        RoofRackType roofRackType,
        INTEGER roofRackHeight,
        INTEGER attachedBoats,
        INTEGER attachedBicycles,
        INTEGER attachedSurfboards,
        INTEGER loadingListEntry,
        LoadingDeckType loadingDeck,
        CarrierNum carrierNum,
        CarrierIA5 carrierIA5,
        TariffType tariff,
        PriceTypeType priceType,
        INTEGER price,
        VatDetail vatDetail,
        UTF8String16 infoText,
        ExtensionData extension) {
        super();
        
        // Setters only store references, so the order of these calls does not matter. It mirrors
        // the stream order, which keeps a comparison with encodeValue easy.
        setTrainNum(trainNum);
        setTrainIA5(trainIA5);
        setBeginLoadingDate(beginLoadingDate);
        setBeginLoadingTime(beginLoadingTime);
        setEndLoadingTime(endLoadingTime);
        setLoadingUTCOffset(loadingUTCOffset);
        setReferenceIA5(referenceIA5);
        setReferenceNum(referenceNum);
        setProductOwnerNum(productOwnerNum);
        setProductOwnerIA5(productOwnerIA5);
        setProductIdNum(productIdNum);
        setProductIdIA5(productIdIA5);
        setServiceBrand(serviceBrand);
        setServiceBrandAbrUTF8(serviceBrandAbrUTF8);
        setServiceBrandNameUTF8(serviceBrandNameUTF8);
        setStationCodeTable(stationCodeTable);
        setFromStationNum(fromStationNum);
        setFromStationIA5(fromStationIA5);
        setToStationNum(toStationNum);
        setToStationIA5(toStationIA5);
        setFromStationNameUTF8(fromStationNameUTF8);
        setToStationNameUTF8(toStationNameUTF8);
        setCoach(coach);
        setPlace(place);
        setCompartmentDetails(compartmentDetails);
        setNumberPlate(numberPlate);
        setTrailerPlate(trailerPlate);
        setCarCategory(carCategory);
        setBoatCategory(boatCategory);
        setTextileRoof(textileRoof);
        setRoofRackType(roofRackType);
        setRoofRackHeight(roofRackHeight);
        setAttachedBoats(attachedBoats);
        setAttachedBicycles(attachedBicycles);
        setAttachedSurfboards(attachedSurfboards);
        setLoadingListEntry(loadingListEntry);
        setLoadingDeck(loadingDeck);
        setCarrierNum(carrierNum);
        setCarrierIA5(carrierIA5);
        setTariff(tariff);
        setPriceType(priceType);
        setPrice(price);
        setVatDetail(vatDetail);
        setInfoText(infoText);
        setExtension(extension);
    }

    /**
     * Sets only the four mandatory fields and leaves all 41 optional ones null. The encoded
     * preamble after the extension bit is therefore 41 zero bits.
     */
    public CarCarriageReservationData(
        IA5String numberPlate,
        long carCategory,
        boolean textileRoof,
        TariffType tariff) {
        super();
        
        // The IA5String is stored as given. A null here leaves the mandatory numberPlate unset
        // until some later setter call.
        this.setNumberPlate(numberPlate);
        this.setCarCategory(carCategory);
        this.setTextileRoof(textileRoof);
        this.setTariff(tariff);
    }

    /**
     * Primitive-typed counterpart of the full constructor. Each long or boolean argument is
     * wrapped in a new INTEGER or BOOLEAN, so every such field becomes present and none can be
     * left absent. For example, passing 0 for beginLoadingDate writes a value equal to its
     * default, which strict decoding rejects. An out-of-range value such as 0 for productOwnerNum
     * is accepted here and fails only in encodeValue.
     */
    public CarCarriageReservationData(
        long trainNum,
        IA5String trainIA5,
        long beginLoadingDate,
        long beginLoadingTime,
        long endLoadingTime,
        long loadingUTCOffset,
        IA5String referenceIA5,
        long referenceNum,
        long productOwnerNum,
        IA5String productOwnerIA5,
        long productIdNum,
        IA5String productIdIA5,
        long serviceBrand,
        UTF8String16 serviceBrandAbrUTF8,
        UTF8String16 serviceBrandNameUTF8,
        CodeTableType stationCodeTable,
        long fromStationNum,
        IA5String fromStationIA5,
        long toStationNum,
        IA5String toStationIA5,
        UTF8String16 fromStationNameUTF8,
        UTF8String16 toStationNameUTF8,
        IA5String coach,
        IA5String place,
        CompartmentDetailsType compartmentDetails,
        IA5String numberPlate,
        IA5String trailerPlate,
        long carCategory,
        long boatCategory,
        boolean textileRoof,
        RoofRackType roofRackType,
        long roofRackHeight,
        long attachedBoats,
        long attachedBicycles,
        long attachedSurfboards,
        long loadingListEntry,
        LoadingDeckType loadingDeck,
        CarrierNum carrierNum,
        CarrierIA5 carrierIA5,
        TariffType tariff,
        PriceTypeType priceType,
        long price,
        VatDetail vatDetail,
        UTF8String16 infoText,
        ExtensionData extension) {
        // Delegates to the INTEGER-based constructor so both paths run the same setters.
        // Object-typed arguments pass through unchanged and may still be null.
        this(new INTEGER(trainNum),
        trainIA5,
        new INTEGER(beginLoadingDate),
        new INTEGER(beginLoadingTime),
        new INTEGER(endLoadingTime),
        new INTEGER(loadingUTCOffset),
        referenceIA5,
        new INTEGER(referenceNum),
        new INTEGER(productOwnerNum),
        productOwnerIA5,
        new INTEGER(productIdNum),
        productIdIA5,
        new INTEGER(serviceBrand),
        serviceBrandAbrUTF8,
        serviceBrandNameUTF8,
        stationCodeTable,
        new INTEGER(fromStationNum),
        fromStationIA5,
        new INTEGER(toStationNum),
        toStationIA5,
        fromStationNameUTF8,
        toStationNameUTF8,
        coach,
        place,
        compartmentDetails,
        numberPlate,
        trailerPlate,
        new INTEGER(carCategory),
        new INTEGER(boatCategory),
        new BOOLEAN(textileRoof),
        roofRackType,
        new INTEGER(roofRackHeight),
        new INTEGER(attachedBoats),
        new INTEGER(attachedBicycles),
        new INTEGER(attachedSurfboards),
        new INTEGER(loadingListEntry),
        loadingDeck,
        carrierNum,
        carrierIA5,
        tariff,
        priceType,
        new INTEGER(price),
        vatDetail,
        infoText,
        extension);
    }

    /**
     * Stores the reference as given. Neither the list nor its elements are checked here.
     */
    public void setVatDetail(VatDetail vatDetail) {
        this.vatDetail = vatDetail;
    }

    public void setLoadingUTCOffset(INTEGER loadingUTCOffset) {
        this.loadingUTCOffset = loadingUTCOffset;
    }

    /**
     * Wraps the primitive in a new INTEGER, which makes the field present. The -60 to 60 bound is
     * checked only when encoding.
     */
    public void setLoadingUTCOffset(long loadingUTCOffset) {
        this.setLoadingUTCOffset(new INTEGER(loadingUTCOffset));
    }

    /**
     * Stores the BOOLEAN as given. Since textileRoof is mandatory, passing null leaves
     * encodeValue, equalTo and clone to fail on it later.
     */
    public void setTextileRoof(BOOLEAN textileRoof) {
        this.textileRoof = textileRoof;
    }

    /**
     * The boolean overload always produces a present, non-null textileRoof.
     */
    public void setTextileRoof(boolean textileRoof) {
        this.setTextileRoof(new BOOLEAN(textileRoof));
    }

    /**
     * A null argument is the same as calling deleteReferenceIA5.
     */
    public void setReferenceIA5(IA5String referenceIA5) {
        this.referenceIA5 = referenceIA5;
    }

    public void setCarCategory(INTEGER carCategory) {
        this.carCategory = carCategory;
    }

    /**
     * The long overload accepts any long. carCategory must still be 0 through 9 for encodeValue to
     * succeed; for example, 10 is stored here and rejected there.
     */
    public void setCarCategory(long carCategory) {
        this.setCarCategory(new INTEGER(carCategory));
    }

    public void setLoadingDeck(LoadingDeckType loadingDeck) {
        this.loadingDeck = loadingDeck;
    }

    /**
     * Stores the shared loadingDeck__default itself and makes the field present. encodeValue will
     * then write the value explicitly, and a strict decoder rejects an explicit default.
     * deleteLoadingDeck gives the same meaning with a shorter encoding.
     */
    public void setLoadingDeckToDefault() {
        this.setLoadingDeck(loadingDeck__default);
    }

    public void setRoofRackType(RoofRackType roofRackType) {
        this.roofRackType = roofRackType;
    }

    /**
     * Same effect as setLoadingDeckToDefault: the field is no longer null, so its presence bit
     * becomes 1 and the default is written out.
     */
    public void setRoofRackTypeToDefault() {
        this.setRoofRackType(roofRackType__default);
    }

    /**
     * Mandatory field. Passing null defers the failure to encodeValue, equalTo or clone.
     */
    public void setTariff(TariffType tariff) {
        this.tariff = tariff;
    }

    public void setToStationIA5(IA5String toStationIA5) {
        this.toStationIA5 = toStationIA5;
    }

    public void setToStationNameUTF8(UTF8String16 toStationNameUTF8) {
        this.toStationNameUTF8 = toStationNameUTF8;
    }

    public void setProductOwnerNum(INTEGER productOwnerNum) {
        this.productOwnerNum = productOwnerNum;
    }

    public void setProductOwnerNum(long productOwnerNum) {
        this.setProductOwnerNum(new INTEGER(productOwnerNum));
    }

    public void setReferenceNum(INTEGER referenceNum) {
        this.referenceNum = referenceNum;
    }

    public void setReferenceNum(long referenceNum) {
        this.setReferenceNum(new INTEGER(referenceNum));
    }

    public void setAttachedSurfboards(INTEGER attachedSurfboards) {
        this.attachedSurfboards = attachedSurfboards;
    }

    public void setAttachedSurfboards(long attachedSurfboards) {
        this.setAttachedSurfboards(new INTEGER(attachedSurfboards));
    }

    public void setCoach(IA5String coach) {
        this.coach = coach;
    }

    public void setStationCodeTable(CodeTableType stationCodeTable) {
        this.stationCodeTable = stationCodeTable;
    }

    /**
     * Stores the shared default enumerator, not a clone. Presence follows from non-null, so the
     * encoder writes it.
     */
    public void setStationCodeTableToDefault() {
        this.setStationCodeTable(stationCodeTable__default);
    }

    public void setBeginLoadingTime(INTEGER beginLoadingTime) {
        this.beginLoadingTime = beginLoadingTime;
    }

    public void setBeginLoadingTime(long beginLoadingTime) {
        this.setBeginLoadingTime(new INTEGER(beginLoadingTime));
    }

    /**
     * Mandatory IA5 field. Its characters are checked against the alphabet info only when
     * PerKMCString.encode runs.
     */
    public void setNumberPlate(IA5String numberPlate) {
        this.numberPlate = numberPlate;
    }

    public void setServiceBrand(INTEGER serviceBrand) {
        this.serviceBrand = serviceBrand;
    }

    public void setServiceBrand(long serviceBrand) {
        this.setServiceBrand(new INTEGER(serviceBrand));
    }

    public void setFromStationNameUTF8(UTF8String16 fromStationNameUTF8) {
        this.fromStationNameUTF8 = fromStationNameUTF8;
    }

    public void setTrailerPlate(IA5String trailerPlate) {
        this.trailerPlate = trailerPlate;
    }

    public void setAttachedBicycles(INTEGER attachedBicycles) {
        this.attachedBicycles = attachedBicycles;
    }

    public void setAttachedBicycles(long attachedBicycles) {
        this.setAttachedBicycles(new INTEGER(attachedBicycles));
    }

    public void setCarrierNum(CarrierNum carrierNum) {
        this.carrierNum = carrierNum;
    }

    public void setFromStationNum(INTEGER fromStationNum) {
        this.fromStationNum = fromStationNum;
    }

    public void setFromStationNum(long fromStationNum) {
        this.setFromStationNum(new INTEGER(fromStationNum));
    }

    public void setServiceBrandAbrUTF8(UTF8String16 serviceBrandAbrUTF8) {
        this.serviceBrandAbrUTF8 = serviceBrandAbrUTF8;
    }

    public void setFromStationIA5(IA5String fromStationIA5) {
        this.fromStationIA5 = fromStationIA5;
    }

    public void setTrainIA5(IA5String trainIA5) {
        this.trainIA5 = trainIA5;
    }

    public void setBoatCategory(INTEGER boatCategory) {
        this.boatCategory = boatCategory;
    }

    public void setBoatCategory(long boatCategory) {
        this.setBoatCategory(new INTEGER(boatCategory));
    }

    public void setInfoText(UTF8String16 infoText) {
        this.infoText = infoText;
    }

    public void setProductIdNum(INTEGER productIdNum) {
        this.productIdNum = productIdNum;
    }

    public void setProductIdNum(long productIdNum) {
        this.setProductIdNum(new INTEGER(productIdNum));
    }

    public void setProductIdIA5(IA5String productIdIA5) {
        this.productIdIA5 = productIdIA5;
    }

    public void setServiceBrandNameUTF8(UTF8String16 serviceBrandNameUTF8) {
        this.serviceBrandNameUTF8 = serviceBrandNameUTF8;
    }

    public void setCompartmentDetails(CompartmentDetailsType compartmentDetails) {
        this.compartmentDetails = compartmentDetails;
    }

    public void setLoadingListEntry(INTEGER loadingListEntry) {
        this.loadingListEntry = loadingListEntry;
    }

    public void setLoadingListEntry(long loadingListEntry) {
        this.setLoadingListEntry(new INTEGER(loadingListEntry));
    }

    public void setProductOwnerIA5(IA5String productOwnerIA5) {
        this.productOwnerIA5 = productOwnerIA5;
    }

    public void setPriceType(PriceTypeType priceType) {
        this.priceType = priceType;
    }

    /**
     * The stored instance is priceType__default itself, and getPriceType then returns it directly
     * rather than the clone it hands out when the field is absent.
     */
    public void setPriceTypeToDefault() {
        this.setPriceType(priceType__default);
    }

    public void setPlace(IA5String place) {
        this.place = place;
    }

    public void setCarrierIA5(CarrierIA5 carrierIA5) {
        this.carrierIA5 = carrierIA5;
    }

    public void setEndLoadingTime(INTEGER endLoadingTime) {
        this.endLoadingTime = endLoadingTime;
    }

    public void setEndLoadingTime(long endLoadingTime) {
        this.setEndLoadingTime(new INTEGER(endLoadingTime));
    }

    public void setBeginLoadingDate(INTEGER beginLoadingDate) {
        this.beginLoadingDate = beginLoadingDate;
    }

    public void setBeginLoadingDate(long beginLoadingDate) {
        this.setBeginLoadingDate(new INTEGER(beginLoadingDate));
    }

    /**
     * Stores the shared beginLoadingDate__default instance. decodeValue replaces it before
     * writing, but any other code that calls setValue on this field while it holds that instance
     * changes the constant for every record.
     */
    public void setBeginLoadingDateToDefault() {
        this.setBeginLoadingDate(beginLoadingDate__default);
    }

    /**
     * The long overload of this setter wraps the value; the 1 to 9999999 bound is checked only at
     * encode.
     */
    public void setToStationNum(INTEGER toStationNum) {
        this.toStationNum = toStationNum;
    }

    public void setToStationNum(long toStationNum) {
        this.setToStationNum(new INTEGER(toStationNum));
    }

    public void setRoofRackHeight(INTEGER roofRackHeight) {
        this.roofRackHeight = roofRackHeight;
    }

    public void setRoofRackHeight(long roofRackHeight) {
        this.setRoofRackHeight(new INTEGER(roofRackHeight));
    }

    public void setAttachedBoats(INTEGER attachedBoats) {
        this.attachedBoats = attachedBoats;
    }

    public void setAttachedBoats(long attachedBoats) {
        this.setAttachedBoats(new INTEGER(attachedBoats));
    }

    public void setTrainNum(INTEGER trainNum) {
        this.trainNum = trainNum;
    }

    public void setTrainNum(long trainNum) {
        this.setTrainNum(new INTEGER(trainNum));
    }

    /**
     * Price is unconstrained, so any INTEGER value, including negatives, encodes.
     */
    public void setPrice(INTEGER price) {
        this.price = price;
    }

    public void setPrice(long price) {
        this.setPrice(new INTEGER(price));
    }

    /**
     * Nested ExtensionData is stored by reference and encoded last among the fields.
     */
    public void setExtension(ExtensionData extension) {
        this.extension = extension;
    }

    /**
     * Returns null when absent. Unlike the numeric getters, it does not throw.
     */
    public VatDetail getVatDetail() {
        return this.vatDetail;
    }

    /**
     * Unboxes the stored INTEGER. The field must be present, because longValue on a null field
     * throws NullPointerException, so check hasLoadingUTCOffset first. The same rule holds for
     * every long-returning getter except getBeginLoadingDate.
     */
    public long getLoadingUTCOffset() {
        return this.loadingUTCOffset.longValue();
    }

    /**
     * Unboxes the mandatory BOOLEAN. This only fails when textileRoof was never set, for example
     * after the no-argument constructor.
     */
    public boolean getTextileRoof() {
        return this.textileRoof.booleanValue();
    }

    public IA5String getReferenceIA5() {
        return this.referenceIA5;
    }

    /**
     * Mandatory, so null only before initialization. Values outside 0 to 9 are returned as stored.
     */
    public long getCarCategory() {
        return this.carCategory.longValue();
    }

    /**
     * When loadingDeck is absent, returns a clone of loadingDeck__default, so callers never
     * receive the shared constant from this path. When it is present, returns the stored object
     * itself.
     */
    public LoadingDeckType getLoadingDeck() {
        if(this.hasLoadingDeck())
            return this.loadingDeck;
        return loadingDeck__default.clone();
    }

    /**
     * Same fallback as getLoadingDeck, based on roofRackType__default.
     */
    public RoofRackType getRoofRackType() {
        if(this.hasRoofRackType())
            return this.roofRackType;
        return roofRackType__default.clone();
    }

    /**
     * Returns the mandatory TariffType without a null check.
     */
    public TariffType getTariff() {
        return this.tariff;
    }

    public IA5String getToStationIA5() {
        return this.toStationIA5;
    }

    public UTF8String16 getToStationNameUTF8() {
        return this.toStationNameUTF8;
    }

    public long getProductOwnerNum() {
        return this.productOwnerNum.longValue();
    }

    public long getReferenceNum() {
        return this.referenceNum.longValue();
    }

    public long getAttachedSurfboards() {
        return this.attachedSurfboards.longValue();
    }

    public IA5String getCoach() {
        return this.coach;
    }

    /**
     * Falls back to a clone of stationCodeTable__default. A caller cannot tell an absent field
     * from an explicit default without hasStationCodeTable.
     */
    public CodeTableType getStationCodeTable() {
        if(this.hasStationCodeTable())
            return this.stationCodeTable;
        return stationCodeTable__default.clone();
    }

    public long getBeginLoadingTime() {
        return this.beginLoadingTime.longValue();
    }

    public IA5String getNumberPlate() {
        return this.numberPlate;
    }

    public long getServiceBrand() {
        return this.serviceBrand.longValue();
    }

    public UTF8String16 getFromStationNameUTF8() {
        return this.fromStationNameUTF8;
    }

    public IA5String getTrailerPlate() {
        return this.trailerPlate;
    }

    public long getAttachedBicycles() {
        return this.attachedBicycles.longValue();
    }

    public CarrierNum getCarrierNum() {
        return this.carrierNum;
    }

    public long getFromStationNum() {
        return this.fromStationNum.longValue();
    }

    public UTF8String16 getServiceBrandAbrUTF8() {
        return this.serviceBrandAbrUTF8;
    }

    public IA5String getFromStationIA5() {
        return this.fromStationIA5;
    }

    public IA5String getTrainIA5() {
        return this.trainIA5;
    }

    public long getBoatCategory() {
        return this.boatCategory.longValue();
    }

    public UTF8String16 getInfoText() {
        return this.infoText;
    }

    public long getProductIdNum() {
        return this.productIdNum.longValue();
    }

    public IA5String getProductIdIA5() {
        return this.productIdIA5;
    }

    public UTF8String16 getServiceBrandNameUTF8() {
        return this.serviceBrandNameUTF8;
    }

    public CompartmentDetailsType getCompartmentDetails() {
        return this.compartmentDetails;
    }

    public long getLoadingListEntry() {
        return this.loadingListEntry.longValue();
    }

    public IA5String getProductOwnerIA5() {
        return this.productOwnerIA5;
    }

    /**
     * An explicit priceType equal to the default is returned as stored; only absence triggers the
     * clone.
     */
    public PriceTypeType getPriceType() {
        if(this.hasPriceType())
            return this.priceType;
        return priceType__default.clone();
    }

    public IA5String getPlace() {
        return this.place;
    }

    public CarrierIA5 getCarrierIA5() {
        return this.carrierIA5;
    }

    public long getEndLoadingTime() {
        return this.endLoadingTime.longValue();
    }

    /**
     * Unlike the enumerated getters, no clone is needed: a long is returned, so the result is 0
     * when the field is absent.
     */
    public long getBeginLoadingDate() {
        if(this.hasBeginLoadingDate())
            return this.beginLoadingDate.longValue();
        return beginLoadingDate__default.longValue();
    }

    public long getToStationNum() {
        return this.toStationNum.longValue();
    }

    public long getRoofRackHeight() {
        return this.roofRackHeight.longValue();
    }

    public long getAttachedBoats() {
        return this.attachedBoats.longValue();
    }

    public long getTrainNum() {
        return this.trainNum.longValue();
    }

    public long getPrice() {
        return this.price.longValue();
    }

    public ExtensionData getExtension() {
        return this.extension;
    }

    /**
     * Setting a field to null makes it absent. encodeValue then writes a 0 presence bit and skips
     * the value entirely.
     */
    public void deleteVatDetail() {
        this.vatDetail = null;
    }

    public void deleteLoadingUTCOffset() {
        this.loadingUTCOffset = null;
    }

    public void deleteReferenceIA5() {
        this.referenceIA5 = null;
    }

    /**
     * For a field with a default, deleting it makes getLoadingDeck report upper again. equalTo
     * treats the deleted state as equal to an explicit upper.
     */
    public void deleteLoadingDeck() {
        this.loadingDeck = null;
    }

    public void deleteRoofRackType() {
        this.roofRackType = null;
    }

    public void deleteToStationIA5() {
        this.toStationIA5 = null;
    }

    public void deleteToStationNameUTF8() {
        this.toStationNameUTF8 = null;
    }

    public void deleteProductOwnerNum() {
        this.productOwnerNum = null;
    }

    public void deleteReferenceNum() {
        this.referenceNum = null;
    }

    public void deleteAttachedSurfboards() {
        this.attachedSurfboards = null;
    }

    public void deleteCoach() {
        this.coach = null;
    }

    /**
     * After deletion, stationCodeTable is omitted from the stream and read back as absent, with
     * its default applying.
     */
    public void deleteStationCodeTable() {
        this.stationCodeTable = null;
    }

    public void deleteBeginLoadingTime() {
        this.beginLoadingTime = null;
    }

    public void deleteServiceBrand() {
        this.serviceBrand = null;
    }

    public void deleteFromStationNameUTF8() {
        this.fromStationNameUTF8 = null;
    }

    public void deleteTrailerPlate() {
        this.trailerPlate = null;
    }

    public void deleteAttachedBicycles() {
        this.attachedBicycles = null;
    }

    public void deleteCarrierNum() {
        this.carrierNum = null;
    }

    public void deleteFromStationNum() {
        this.fromStationNum = null;
    }

    public void deleteServiceBrandAbrUTF8() {
        this.serviceBrandAbrUTF8 = null;
    }

    public void deleteFromStationIA5() {
        this.fromStationIA5 = null;
    }

    public void deleteTrainIA5() {
        this.trainIA5 = null;
    }

    public void deleteBoatCategory() {
        this.boatCategory = null;
    }

    public void deleteInfoText() {
        this.infoText = null;
    }

    public void deleteProductIdNum() {
        this.productIdNum = null;
    }

    public void deleteProductIdIA5() {
        this.productIdIA5 = null;
    }

    public void deleteServiceBrandNameUTF8() {
        this.serviceBrandNameUTF8 = null;
    }

    public void deleteCompartmentDetails() {
        this.compartmentDetails = null;
    }

    public void deleteLoadingListEntry() {
        this.loadingListEntry = null;
    }

    public void deleteProductOwnerIA5() {
        this.productOwnerIA5 = null;
    }

    public void deletePriceType() {
        this.priceType = null;
    }

    public void deletePlace() {
        this.place = null;
    }

    public void deleteCarrierIA5() {
        this.carrierIA5 = null;
    }

    public void deleteEndLoadingTime() {
        this.endLoadingTime = null;
    }

    /**
     * Deleting rather than setting 0 avoids an explicit default in the stream. getBeginLoadingDate
     * still returns 0.
     */
    public void deleteBeginLoadingDate() {
        this.beginLoadingDate = null;
    }

    public void deleteToStationNum() {
        this.toStationNum = null;
    }

    public void deleteRoofRackHeight() {
        this.roofRackHeight = null;
    }

    public void deleteAttachedBoats() {
        this.attachedBoats = null;
    }

    public void deleteTrainNum() {
        this.trainNum = null;
    }

    public void deletePrice() {
        this.price = null;
    }

    public void deleteExtension() {
        this.extension = null;
    }

    /**
     * Presence is a plain non-null test, the same one encodeValue uses for the presence bit.
     */
    public boolean hasVatDetail() {
        return (this.vatDetail != null);
    }

    public boolean hasLoadingUTCOffset() {
        return (this.loadingUTCOffset != null);
    }

    public boolean hasReferenceIA5() {
        return (this.referenceIA5 != null);
    }

    /**
     * Constant true. It only states that loadingDeck has a default; whether a value is stored is
     * reported by hasLoadingDeck.
     */
    public boolean hasDefaultLoadingDeck() {
        return true;
    }

    /**
     * False both after deleteLoadingDeck and after a decode whose presence bit was 0.
     */
    public boolean hasLoadingDeck() {
        return (this.loadingDeck != null);
    }

    public boolean hasDefaultRoofRackType() {
        return true;
    }

    public boolean hasRoofRackType() {
        return (this.roofRackType != null);
    }

    public boolean hasToStationIA5() {
        return (this.toStationIA5 != null);
    }

    public boolean hasToStationNameUTF8() {
        return (this.toStationNameUTF8 != null);
    }

    public boolean hasProductOwnerNum() {
        return (this.productOwnerNum != null);
    }

    public boolean hasReferenceNum() {
        return (this.referenceNum != null);
    }

    public boolean hasAttachedSurfboards() {
        return (this.attachedSurfboards != null);
    }

    public boolean hasCoach() {
        return (this.coach != null);
    }

    public boolean hasDefaultStationCodeTable() {
        return true;
    }

    public boolean hasStationCodeTable() {
        return (this.stationCodeTable != null);
    }

    public boolean hasBeginLoadingTime() {
        return (this.beginLoadingTime != null);
    }

    public boolean hasServiceBrand() {
        return (this.serviceBrand != null);
    }

    public boolean hasFromStationNameUTF8() {
        return (this.fromStationNameUTF8 != null);
    }

    public boolean hasTrailerPlate() {
        return (this.trailerPlate != null);
    }

    public boolean hasAttachedBicycles() {
        return (this.attachedBicycles != null);
    }

    public boolean hasCarrierNum() {
        return (this.carrierNum != null);
    }

    public boolean hasFromStationNum() {
        return (this.fromStationNum != null);
    }

    public boolean hasServiceBrandAbrUTF8() {
        return (this.serviceBrandAbrUTF8 != null);
    }

    public boolean hasFromStationIA5() {
        return (this.fromStationIA5 != null);
    }

    public boolean hasTrainIA5() {
        return (this.trainIA5 != null);
    }

    public boolean hasBoatCategory() {
        return (this.boatCategory != null);
    }

    public boolean hasInfoText() {
        return (this.infoText != null);
    }

    public boolean hasProductIdNum() {
        return (this.productIdNum != null);
    }

    public boolean hasProductIdIA5() {
        return (this.productIdIA5 != null);
    }

    public boolean hasServiceBrandNameUTF8() {
        return (this.serviceBrandNameUTF8 != null);
    }

    public boolean hasCompartmentDetails() {
        return (this.compartmentDetails != null);
    }

    public boolean hasLoadingListEntry() {
        return (this.loadingListEntry != null);
    }

    public boolean hasProductOwnerIA5() {
        return (this.productOwnerIA5 != null);
    }

    public boolean hasDefaultPriceType() {
        return true;
    }

    public boolean hasPriceType() {
        return (this.priceType != null);
    }

    public boolean hasPlace() {
        return (this.place != null);
    }

    public boolean hasCarrierIA5() {
        return (this.carrierIA5 != null);
    }

    public boolean hasEndLoadingTime() {
        return (this.endLoadingTime != null);
    }

    /**
     * Constant true, like the other hasDefault methods. It does not depend on the field's state.
     */
    public boolean hasDefaultBeginLoadingDate() {
        return true;
    }

    public boolean hasBeginLoadingDate() {
        return (this.beginLoadingDate != null);
    }

    public boolean hasToStationNum() {
        return (this.toStationNum != null);
    }

    public boolean hasRoofRackHeight() {
        return (this.roofRackHeight != null);
    }

    public boolean hasAttachedBoats() {
        return (this.attachedBoats != null);
    }

    public boolean hasTrainNum() {
        return (this.trainNum != null);
    }

    public boolean hasPrice() {
        return (this.price != null);
    }

    public boolean hasExtension() {
        return (this.extension != null);
    }

    /**
     * Writes data as one PER SEQUENCE and returns a running total that the code increments by one
     * for each single bit written. The order is fixed: the extension bit, 41 presence bits, then
     * each present optional field and each mandatory field in stream order. A failure in any field
     * is rethrown with that field's name and ASN.1 type appended to its context.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream stream, CarCarriageReservationData data) throws IOException, EncoderException, EncodeFailedException {
        // Catches any Throwable only to rethrow it unchanged through sneakyThrow. This lets
        // checked exceptions from nested calls escape under the declared throws clause.
        try {
            // Encode extension bit
            stream.writeBit(false);                 // Extended flag

            // Preamble Bits
            stream.writeBit(data.trainNum != null);

            // Presence bits exist only for optional fields. The four mandatory fields have no bit,
            // so numberPlate, which sits between compartmentDetails and trailerPlate in the
            // stream, has no slot here. decodeValue reads these bits in exactly this order.
            stream.writeBit(data.trainIA5 != null);

            stream.writeBit(data.beginLoadingDate != null);

            stream.writeBit(data.beginLoadingTime != null);

            stream.writeBit(data.endLoadingTime != null);

            stream.writeBit(data.loadingUTCOffset != null);

            stream.writeBit(data.referenceIA5 != null);

            stream.writeBit(data.referenceNum != null);

            stream.writeBit(data.productOwnerNum != null);

            stream.writeBit(data.productOwnerIA5 != null);

            stream.writeBit(data.productIdNum != null);

            stream.writeBit(data.productIdIA5 != null);

            stream.writeBit(data.serviceBrand != null);

            stream.writeBit(data.serviceBrandAbrUTF8 != null);

            stream.writeBit(data.serviceBrandNameUTF8 != null);

            // A field with a default gets a presence bit like any optional field. An explicit
            // default stored here is written, not suppressed.
            stream.writeBit(data.stationCodeTable != null);

            stream.writeBit(data.fromStationNum != null);

            stream.writeBit(data.fromStationIA5 != null);

            stream.writeBit(data.toStationNum != null);

            stream.writeBit(data.toStationIA5 != null);

            stream.writeBit(data.fromStationNameUTF8 != null);

            stream.writeBit(data.toStationNameUTF8 != null);

            stream.writeBit(data.coach != null);

            stream.writeBit(data.place != null);

            stream.writeBit(data.compartmentDetails != null);

            // numberPlate has no bit because it is mandatory, so this bit directly follows
            // compartmentDetails.
            stream.writeBit(data.trailerPlate != null);

            stream.writeBit(data.boatCategory != null);

            stream.writeBit(data.roofRackType != null);

            stream.writeBit(data.roofRackHeight != null);

            stream.writeBit(data.attachedBoats != null);

            stream.writeBit(data.attachedBicycles != null);

            stream.writeBit(data.attachedSurfboards != null);

            stream.writeBit(data.loadingListEntry != null);

            // loadingDeck's bit follows loadingListEntry; carrierNum and carrierIA5 come next.
            stream.writeBit(data.loadingDeck != null);

            stream.writeBit(data.carrierNum != null);

            stream.writeBit(data.carrierIA5 != null);

            stream.writeBit(data.priceType != null);

            stream.writeBit(data.price != null);

            stream.writeBit(data.vatDetail != null);

            stream.writeBit(data.infoText != null);

            // The 41st and last presence bit. Together with the extension bit, the preamble is 42
            // bits, which is the starting value of the running total.
            stream.writeBit(data.extension != null);

            // Extension bit and 41 preamble bits
            int _encodingLength = 42;

            // trainNum if present
            if(data.trainNum != null) {
                // Unconstrained: the coder sends the value together with its own length, so any
                // long is accepted and no range check is needed.
                try {
                    _encodingLength += coder.encodeUnconstrainedWholeNumber(data.trainNum.longValue(), stream);
                } catch(Exception e) {
                    // wrapException turns any exception into a VisitorException, and
                    // appendFieldContext records the field name and ASN.1 type. A failure deep
                    // inside a coder call therefore reports which field it came from.
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("trainNum", "INTEGER");
                    throw wrapped;
                }
            }
        
            // trainIA5 if present
            if(data.trainIA5 != null) {
                try {
                    // IA5 strings are encoded with the shared alphabet info, and
                    // PerKMCString.encode's return value is added to the total.
                    _encodingLength += PerKMCString.encode(coder, data.trainIA5.stringValue(), _cEPAInfo_trainIA5, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("trainIA5", "IA5String");
                    throw wrapped;
                }
            }
        
            // beginLoadingDate if present
            if(data.beginLoadingDate != null) {
                try {
                    long beginLoadingDate__value = data.beginLoadingDate.longValue();
                    // The bound is checked before the coder call, so an out-of-range value fails
                    // with a _valueRange error that carries the value. For example, 371 or -2
                    // throws, while -1 and 370 pass.
                    if(beginLoadingDate__value < -1 || beginLoadingDate__value > 370) {
                        throw new EncoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            beginLoadingDate__value);
                    }
                    // A constrained number is sent as its offset from the lower bound. -1 goes out
                    // as offset 0, 0 as offset 1, and 370 as offset 371.
                    _encodingLength += coder.encodeConstrainedWholeNumber(beginLoadingDate__value, -1, 370, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("beginLoadingDate", "INTEGER");
                    throw wrapped;
                }
            }
        
            // beginLoadingTime if present
            if(data.beginLoadingTime != null) {
                try {
                    long beginLoadingTime__value = data.beginLoadingTime.longValue();
                    // 0 to 1439 is 1440 values. With a lower bound of 0, the offset equals the
                    // value, so 1439 goes out as 1439.
                    if(beginLoadingTime__value < 0 || beginLoadingTime__value > 1439) {
                        throw new EncoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            beginLoadingTime__value);
                    }
                    _encodingLength += coder.encodeConstrainedWholeNumber(beginLoadingTime__value, 0, 1439, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("beginLoadingTime", "INTEGER");
                    throw wrapped;
                }
            }
                
            // endLoadingTime if present
            if(data.endLoadingTime != null) {
                try {
                    long endLoadingTime__value = data.endLoadingTime.longValue();
                    if(endLoadingTime__value < 0 || endLoadingTime__value > 1439) {
                        throw new EncoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            endLoadingTime__value);
                    }
                    _encodingLength += coder.encodeConstrainedWholeNumber(endLoadingTime__value, 0, 1439, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("endLoadingTime", "INTEGER");
                    throw wrapped;
                }
            }
                
            // loadingUTCOffset if present
            if(data.loadingUTCOffset != null) {
                try {
                    long loadingUTCOffset__value = data.loadingUTCOffset.longValue();
                    // The range is symmetric around 0. -60 becomes offset 0, 0 becomes 60, and 60
                    // becomes 120.
                    if(loadingUTCOffset__value < -60 || loadingUTCOffset__value > 60) {
                        throw new EncoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            loadingUTCOffset__value);
                    }
                    _encodingLength += coder.encodeConstrainedWholeNumber(loadingUTCOffset__value, -60, 60, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("loadingUTCOffset", "INTEGER");
                    throw wrapped;
                }
            }
                
            // referenceIA5 if present
            if(data.referenceIA5 != null) {
                try {
                    _encodingLength += PerKMCString.encode(coder, data.referenceIA5.stringValue(), _cEPAInfo_referenceIA5, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("referenceIA5", "IA5String");
                    throw wrapped;
                }
            }
        
            // referenceNum if present
            if(data.referenceNum != null) {
                try {
                    // referenceNum has no range check, so negative values encode as well.
                    _encodingLength += coder.encodeUnconstrainedWholeNumber(data.referenceNum.longValue(), stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("referenceNum", "INTEGER");
                    throw wrapped;
                }
            }
        
            // productOwnerNum if present
            if(data.productOwnerNum != null) {
                try {
                    long productOwnerNum__value = data.productOwnerNum.longValue();
                    // With a lower bound of 1, 0 is rejected. 1 is sent as offset 0 and 32000 as
                    // offset 31999.
                    if(productOwnerNum__value < 1 || productOwnerNum__value > 32000) {
                        throw new EncoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            productOwnerNum__value);
                    }
                    _encodingLength += coder.encodeConstrainedWholeNumber(productOwnerNum__value, 1, 32000, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("productOwnerNum", "INTEGER");
                    throw wrapped;
                }
            }
                
            // productOwnerIA5 if present
            if(data.productOwnerIA5 != null) {
                try {
                    _encodingLength += PerKMCString.encode(coder, data.productOwnerIA5.stringValue(), _cEPAInfo_productOwnerIA5, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("productOwnerIA5", "IA5String");
                    throw wrapped;
                }
            }
        
            // productIdNum if present
            if(data.productIdNum != null) {
                try {
                    long productIdNum__value = data.productIdNum.longValue();
                    // 0 to 65535 covers exactly the unsigned 16-bit values, so 65536 fails here.
                    if(productIdNum__value < 0 || productIdNum__value > 65535) {
                        throw new EncoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            productIdNum__value);
                    }
                    _encodingLength += coder.encodeConstrainedWholeNumber(productIdNum__value, 0, 65535, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("productIdNum", "INTEGER");
                    throw wrapped;
                }
            }
                
            // productIdIA5 if present
            if(data.productIdIA5 != null) {
                try {
                    _encodingLength += PerKMCString.encode(coder, data.productIdIA5.stringValue(), _cEPAInfo_productIdIA5, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("productIdIA5", "IA5String");
                    throw wrapped;
                }
            }
        
            // serviceBrand if present
            if(data.serviceBrand != null) {
                try {
                    long serviceBrand__value = data.serviceBrand.longValue();
                    // Same 1 to 32000 bounds as productOwnerNum.
                    if(serviceBrand__value < 1 || serviceBrand__value > 32000) {
                        throw new EncoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            serviceBrand__value);
                    }
                    _encodingLength += coder.encodeConstrainedWholeNumber(serviceBrand__value, 1, 32000, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("serviceBrand", "INTEGER");
                    throw wrapped;
                }
            }
                
            // serviceBrandAbrUTF8 if present
            if(data.serviceBrandAbrUTF8 != null) {
                try {
                    // UTF-8 strings go through PerUTF8.encode2 with no size or alphabet constraint
                    // passed, so any Java string is accepted here.
                    _encodingLength += PerUTF8.encode2(coder, data.serviceBrandAbrUTF8.stringValue(), stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("serviceBrandAbrUTF8", "UTF8String");
                    throw wrapped;
                }
            }
        
            // serviceBrandNameUTF8 if present
            if(data.serviceBrandNameUTF8 != null) {
                try {
                    _encodingLength += PerUTF8.encode2(coder, data.serviceBrandNameUTF8.stringValue(), stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("serviceBrandNameUTF8", "UTF8String");
                    throw wrapped;
                }
            }
        
            // stationCodeTable if present
            if(data.stationCodeTable != null) {
                try {
                    // An enumerated value is sent as its position in the list of values, not as
                    // its numeric value. indexOf returns a negative number for a value outside the
                    // list, and that is rejected with _not_enumerated, showing the numeric value.
                    int stationCodeTable__index = data.stationCodeTable.indexOf();
                    if(stationCodeTable__index < 0)
                        throw new EncoderException(
                            ExceptionDescriptor._not_enumerated,
                            null,
                            "value = " + data.stationCodeTable.longValue());
                    // The index range 0 to 4 means exactly five enumerators. Adding one to
                    // CodeTableType also requires widening this bound and the matching check in
                    // decodeValue.
                    _encodingLength += coder.encodeConstrainedWholeNumber(stationCodeTable__index, 0, 4, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("stationCodeTable", "CodeTableType");
                    throw wrapped;
                }
            }
        
            // fromStationNum if present
            if(data.fromStationNum != null) {
                try {
                    long fromStationNum__value = data.fromStationNum.longValue();
                    // Seven-digit range of 1 through 9999999; 10000000 and 0 both fail.
                    if(fromStationNum__value < 1 || fromStationNum__value > 9999999) {
                        throw new EncoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            fromStationNum__value);
                    }
                    _encodingLength += coder.encodeConstrainedWholeNumber(fromStationNum__value, 1, 9999999, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("fromStationNum", "INTEGER");
                    throw wrapped;
                }
            }
                
            // fromStationIA5 if present
            if(data.fromStationIA5 != null) {
                try {
                    _encodingLength += PerKMCString.encode(coder, data.fromStationIA5.stringValue(), _cEPAInfo_fromStationIA5, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("fromStationIA5", "IA5String");
                    throw wrapped;
                }
            }
        
            // toStationNum if present
            if(data.toStationNum != null) {
                try {
                    long toStationNum__value = data.toStationNum.longValue();
                    // Same bounds as fromStationNum; the two are checked independently.
                    if(toStationNum__value < 1 || toStationNum__value > 9999999) {
                        throw new EncoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            toStationNum__value);
                    }
                    _encodingLength += coder.encodeConstrainedWholeNumber(toStationNum__value, 1, 9999999, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("toStationNum", "INTEGER");
                    throw wrapped;
                }
            }
                
            // toStationIA5 if present
            if(data.toStationIA5 != null) {
                try {
                    _encodingLength += PerKMCString.encode(coder, data.toStationIA5.stringValue(), _cEPAInfo_toStationIA5, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("toStationIA5", "IA5String");
                    throw wrapped;
                }
            }
        
            // fromStationNameUTF8 if present
            if(data.fromStationNameUTF8 != null) {
                try {
                    // Station names are written as unconstrained UTF-8, one after the other, after
                    // both IA5 station codes.
                    _encodingLength += PerUTF8.encode2(coder, data.fromStationNameUTF8.stringValue(), stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("fromStationNameUTF8", "UTF8String");
                    throw wrapped;
                }
            }
        
            // toStationNameUTF8 if present
            if(data.toStationNameUTF8 != null) {
                try {
                    _encodingLength += PerUTF8.encode2(coder, data.toStationNameUTF8.stringValue(), stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("toStationNameUTF8", "UTF8String");
                    throw wrapped;
                }
            }
        
            // coach if present
            if(data.coach != null) {
                try {
                    _encodingLength += PerKMCString.encode(coder, data.coach.stringValue(), _cEPAInfo_coach, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("coach", "IA5String");
                    throw wrapped;
                }
            }
        
            // place if present
            if(data.place != null) {
                try {
                    _encodingLength += PerKMCString.encode(coder, data.place.stringValue(), _cEPAInfo_place, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("place", "IA5String");
                    throw wrapped;
                }
            }
        
            // compartmentDetails if present
            if(data.compartmentDetails != null) {
                try {
                    // A nested SEQUENCE written into the same stream; its returned length joins
                    // the total.
                    _encodingLength += CompartmentDetailsType.encodeValue(coder, stream, data.compartmentDetails);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("compartmentDetails", "CompartmentDetailsType");
                    throw wrapped;
                }
            }

            // numberPlate
            try {
                // Mandatory, so there is no presence test. A null numberPlate makes this line
                // throw NullPointerException, which is wrapped with the numberPlate context like
                // any other failure.
                _encodingLength += PerKMCString.encode(coder, data.numberPlate.stringValue(), _cEPAInfo_numberPlate, stream);
            } catch(Exception e) {
                VisitorException wrapped = EncoderException.wrapException(e);
                wrapped.appendFieldContext("numberPlate", "IA5String");
                throw wrapped;
            }
        
            // trailerPlate if present
            if(data.trailerPlate != null) {
                try {
                    _encodingLength += PerKMCString.encode(coder, data.trailerPlate.stringValue(), _cEPAInfo_trailerPlate, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("trailerPlate", "IA5String");
                    throw wrapped;
                }
            }
        
            // carCategory
            try {
                // Mandatory and always range-checked. A null carCategory fails at longValue inside
                // this try and is reported under carCategory.
                long carCategory__value = data.carCategory.longValue();
                if(carCategory__value < 0 || carCategory__value > 9) {
                    throw new EncoderException(
                        ExceptionDescriptor._valueRange,
                        null,
                        carCategory__value);
                }
                _encodingLength += coder.encodeConstrainedWholeNumber(carCategory__value, 0, 9, stream);
            } catch(Exception e) {
                VisitorException wrapped = EncoderException.wrapException(e);
                wrapped.appendFieldContext("carCategory", "INTEGER");
                throw wrapped;
            }
                
            // boatCategory if present
            if(data.boatCategory != null) {
                try {
                    long boatCategory__value = data.boatCategory.longValue();
                    // 0 to 6 is seven values; 7 is rejected.
                    if(boatCategory__value < 0 || boatCategory__value > 6) {
                        throw new EncoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            boatCategory__value);
                    }
                    _encodingLength += coder.encodeConstrainedWholeNumber(boatCategory__value, 0, 6, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("boatCategory", "INTEGER");
                    throw wrapped;
                }
            }
                
            // textileRoof
            try {
                // A BOOLEAN is a single bit. For that reason the total is incremented by hand
                // below rather than taking a coder return value.
                stream.writeBit(data.textileRoof.booleanValue());
            } catch(Exception e) {
                VisitorException wrapped = EncoderException.wrapException(e);
                wrapped.appendFieldContext("textileRoof", "BOOLEAN");
                throw wrapped;
            }
            // Adds the one textileRoof bit to the total.
            _encodingLength++;

            // roofRackType if present
            if(data.roofRackType != null) {
                try {
                    // An unknown enumerator, as decodeValue produces for values beyond the known
                    // list, cannot be written back because its original index is not kept. It
                    // fails with _relay_error.
                    if(data.roofRackType.isUnknownEnumerator()) {
                        throw new EncoderException(
                            ExceptionDescriptor._relay_error,
                            null,
                            "relay-safe encoding has not been enabled");
                    }
                    // A negative index means the value is in neither the known list nor the
                    // extension range.
                    int roofRackType__index = data.roofRackType.indexOf();
                    if(roofRackType__index < 0)
                        throw new EncoderException(
                            ExceptionDescriptor._not_enumerated,
                            null,
                            "value = " + data.roofRackType.longValue());
                    // RoofRackType is extensible, with nine root values at indexes 0 through 8.
                    // For these the extension bit is 0 and the index follows in the range 0 to 8:
                    // index 4 writes bit 0, then 4. An index of 9 or more writes bit 1.
                    boolean roofRackType__isKnown = (roofRackType__index < 9);
                    stream.writeBit(!roofRackType__isKnown);
                    // The extension bit counts as one toward the total, separately from the index
                    // that follows.
                    ++_encodingLength;
                    if(roofRackType__isKnown) {
                        _encodingLength += coder.encodeConstrainedWholeNumber(roofRackType__index, 0, 8, stream);
                    } else {
                        // Extension indexes are sent relative to 9 as a normally small number, so
                        // index 11 sends 2 and index 9 sends 0.
                        _encodingLength += coder.encodeNormallySmallNumber(roofRackType__index - 9, stream);
                    }
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("roofRackType", "RoofRackType");
                    throw wrapped;
                }
            }

            // roofRackHeight if present
            if(data.roofRackHeight != null) {
                try {
                    long roofRackHeight__value = data.roofRackHeight.longValue();
                    // 0 through 99; a negative height fails the lower test.
                    if(roofRackHeight__value < 0 || roofRackHeight__value > 99) {
                        throw new EncoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            roofRackHeight__value);
                    }
                    _encodingLength += coder.encodeConstrainedWholeNumber(roofRackHeight__value, 0, 99, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("roofRackHeight", "INTEGER");
                    throw wrapped;
                }
            }
                
            // attachedBoats if present
            if(data.attachedBoats != null) {
                try {
                    long attachedBoats__value = data.attachedBoats.longValue();
                    // These counts have narrow ranges: 0 to 2 here, 0 to 4 for bicycles and 0 to 5
                    // for surfboards, each sent as its offset from 0.
                    if(attachedBoats__value < 0 || attachedBoats__value > 2) {
                        throw new EncoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            attachedBoats__value);
                    }
                    _encodingLength += coder.encodeConstrainedWholeNumber(attachedBoats__value, 0, 2, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("attachedBoats", "INTEGER");
                    throw wrapped;
                }
            }
                
            // attachedBicycles if present
            if(data.attachedBicycles != null) {
                try {
                    long attachedBicycles__value = data.attachedBicycles.longValue();
                    // 5 fails for bicycles, although 5 is allowed for surfboards.
                    if(attachedBicycles__value < 0 || attachedBicycles__value > 4) {
                        throw new EncoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            attachedBicycles__value);
                    }
                    _encodingLength += coder.encodeConstrainedWholeNumber(attachedBicycles__value, 0, 4, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("attachedBicycles", "INTEGER");
                    throw wrapped;
                }
            }
                
            // attachedSurfboards if present
            if(data.attachedSurfboards != null) {
                try {
                    long attachedSurfboards__value = data.attachedSurfboards.longValue();
                    if(attachedSurfboards__value < 0 || attachedSurfboards__value > 5) {
                        throw new EncoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            attachedSurfboards__value);
                    }
                    _encodingLength += coder.encodeConstrainedWholeNumber(attachedSurfboards__value, 0, 5, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("attachedSurfboards", "INTEGER");
                    throw wrapped;
                }
            }
                
            // loadingListEntry if present
            if(data.loadingListEntry != null) {
                try {
                    long loadingListEntry__value = data.loadingListEntry.longValue();
                    // 0 through 999; 1000 is the first rejected value.
                    if(loadingListEntry__value < 0 || loadingListEntry__value > 999) {
                        throw new EncoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            loadingListEntry__value);
                    }
                    _encodingLength += coder.encodeConstrainedWholeNumber(loadingListEntry__value, 0, 999, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("loadingListEntry", "INTEGER");
                    throw wrapped;
                }
            }
                
            // loadingDeck if present
            if(data.loadingDeck != null) {
                try {
                    // Three enumerators with index 0 to 2. This type is not extensible, so unlike
                    // roofRackType no extension bit precedes the index.
                    int loadingDeck__index = data.loadingDeck.indexOf();
                    if(loadingDeck__index < 0)
                        throw new EncoderException(
                            ExceptionDescriptor._not_enumerated,
                            null,
                            "value = " + data.loadingDeck.longValue());
                    _encodingLength += coder.encodeConstrainedWholeNumber(loadingDeck__index, 0, 2, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("loadingDeck", "LoadingDeckType");
                    throw wrapped;
                }
            }
        
            // carrierNum if present
            if(data.carrierNum != null) {
                try {
                    // Delegates to the nested list class, which writes a count and then each
                    // element in 1 to 32000.
                    _encodingLength += CarrierNum.encodeValue(coder, stream, data.carrierNum);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("carrierNum", "SEQUENCE OF");
                    throw wrapped;
                }
            }
        
            // carrierIA5 if present
            if(data.carrierIA5 != null) {
                try {
                    // The list class writes a count, then each IA5 element with the shared
                    // alphabet info.
                    _encodingLength += CarrierIA5.encodeValue(coder, stream, data.carrierIA5);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("carrierIA5", "SEQUENCE OF");
                    throw wrapped;
                }
            }

            // tariff
            try {
                // Mandatory and written with no presence bit, so tariff must be set.
                _encodingLength += TariffType.encodeValue(coder, stream, data.tariff);
            } catch(Exception e) {
                VisitorException wrapped = EncoderException.wrapException(e);
                wrapped.appendFieldContext("tariff", "TariffType");
                throw wrapped;
            }
        
            // priceType if present
            if(data.priceType != null) {
                try {
                    // Four enumerators, index 0 to 3, not extensible.
                    int priceType__index = data.priceType.indexOf();
                    if(priceType__index < 0)
                        throw new EncoderException(
                            ExceptionDescriptor._not_enumerated,
                            null,
                            "value = " + data.priceType.longValue());
                    _encodingLength += coder.encodeConstrainedWholeNumber(priceType__index, 0, 3, stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("priceType", "PriceTypeType");
                    throw wrapped;
                }
            }
        
            // price if present
            if(data.price != null) {
                try {
                    // Unconstrained like trainNum; negative and large values are allowed.
                    _encodingLength += coder.encodeUnconstrainedWholeNumber(data.price.longValue(), stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("price", "INTEGER");
                    throw wrapped;
                }
            }
        
            // vatDetail if present
            if(data.vatDetail != null) {
                try {
                    // Each VatDetailType entry is encoded in list order by the nested class.
                    _encodingLength += VatDetail.encodeValue(coder, stream, data.vatDetail);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("vatDetail", "SEQUENCE OF");
                    throw wrapped;
                }
            }
        
            // infoText if present
            if(data.infoText != null) {
                try {
                    // Free UTF-8 text, placed after vatDetail.
                    _encodingLength += PerUTF8.encode2(coder, data.infoText.stringValue(), stream);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("infoText", "UTF8String");
                    throw wrapped;
                }
            }
        
            // extension if present
            if(data.extension != null) {
                try {
                    // The last field in the stream; nothing follows it, because this encoder
                    // always writes the extension bit as 0.
                    _encodingLength += ExtensionData.encodeValue(coder, stream, data.extension);
                } catch(Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("extension", "ExtensionData");
                    throw wrapped;
                }
            }
                
            // The returned total adds up each branch above, including the manual increments for
            // single bits. Callers that add it to an outer total depend on that.
            return _encodingLength;
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads one record in the order encodeValue writes it, stores the results into data_, and
     * returns data_. Existing INTEGER, BOOLEAN and nested objects are refilled in place, while
     * strings and enumerations are replaced. Every absent optional field is set to null, so
     * nothing from an earlier decode survives. On failure, data_ is left partly updated.
     */
    public static CarCarriageReservationData decodeValue(PerCoder coder, InputBitStream stream, CarCarriageReservationData data_) throws IOException, DecoderException, DecodeFailedException {
        // As in encodeValue, sneakyThrow rethrows whatever escapes, including the
        // VisitorExceptions built inside.
        try {
            // Decode extension bit
            boolean _hasExtensions = stream.readBit();       // Extended flag

            // Preamble Bits
            boolean _trainNum_present_flag = stream.readBit();

            // All 41 presence flags are read before any value, because the stream places every
            // flag ahead of every field.
            boolean _trainIA5_present_flag = stream.readBit();

            boolean _beginLoadingDate_present_flag = stream.readBit();

            boolean _beginLoadingTime_present_flag = stream.readBit();

            boolean _endLoadingTime_present_flag = stream.readBit();

            boolean _loadingUTCOffset_present_flag = stream.readBit();

            boolean _referenceIA5_present_flag = stream.readBit();

            boolean _referenceNum_present_flag = stream.readBit();

            boolean _productOwnerNum_present_flag = stream.readBit();

            boolean _productOwnerIA5_present_flag = stream.readBit();

            boolean _productIdNum_present_flag = stream.readBit();

            boolean _productIdIA5_present_flag = stream.readBit();

            boolean _serviceBrand_present_flag = stream.readBit();

            boolean _serviceBrandAbrUTF8_present_flag = stream.readBit();

            boolean _serviceBrandNameUTF8_present_flag = stream.readBit();

            boolean _stationCodeTable_present_flag = stream.readBit();

            boolean _fromStationNum_present_flag = stream.readBit();

            boolean _fromStationIA5_present_flag = stream.readBit();

            boolean _toStationNum_present_flag = stream.readBit();

            boolean _toStationIA5_present_flag = stream.readBit();

            boolean _fromStationNameUTF8_present_flag = stream.readBit();

            boolean _toStationNameUTF8_present_flag = stream.readBit();

            boolean _coach_present_flag = stream.readBit();

            boolean _place_present_flag = stream.readBit();

            boolean _compartmentDetails_present_flag = stream.readBit();

            boolean _trailerPlate_present_flag = stream.readBit();

            boolean _boatCategory_present_flag = stream.readBit();

            boolean _roofRackType_present_flag = stream.readBit();

            boolean _roofRackHeight_present_flag = stream.readBit();

            boolean _attachedBoats_present_flag = stream.readBit();

            boolean _attachedBicycles_present_flag = stream.readBit();

            boolean _attachedSurfboards_present_flag = stream.readBit();

            boolean _loadingListEntry_present_flag = stream.readBit();

            boolean _loadingDeck_present_flag = stream.readBit();

            boolean _carrierNum_present_flag = stream.readBit();

            boolean _carrierIA5_present_flag = stream.readBit();

            boolean _priceType_present_flag = stream.readBit();

            boolean _price_present_flag = stream.readBit();

            boolean _vatDetail_present_flag = stream.readBit();

            boolean _infoText_present_flag = stream.readBit();

            boolean _extension_present_flag = stream.readBit();


            // Reuses an existing INTEGER if there is one, or creates it, then overwrites the
            // value.
            if(_trainNum_present_flag) {
                try {
                    if(data_.trainNum == null)
                        data_.trainNum = new INTEGER();
                    data_.trainNum.setValue(coder.decodeUnconstrainedWholeNumber(stream));
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("trainNum", "INTEGER");
                    throw wrapped;
                }
            } else {
                // Nulling an absent field matters when data_ is reused, because a value from a
                // previous decode would otherwise remain.
                data_.trainNum = null;
            }
        
            if(_trainIA5_present_flag) {
                try {
                    // Strings are always rebuilt as new IA5String objects from the decoded text,
                    // never refilled.
                    data_.trainIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_trainIA5));
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("trainIA5", "IA5String");
                    throw wrapped;
                }
            } else {
                data_.trainIA5 = null;
            }
        
            if(_beginLoadingDate_present_flag) {
                try {
                    // The identity test catches the shared beginLoadingDate__default that
                    // setBeginLoadingDateToDefault stores. Calling setValue on it would change the
                    // constant for every record, so a fresh INTEGER is created first.
                    if(data_.beginLoadingDate == null || data_.beginLoadingDate == beginLoadingDate__default)
                        data_.beginLoadingDate = new INTEGER();
                    long beginLoadingDate__value = coder.decodeConstrainedWholeNumber(stream, -1, 370);
                    // The decoded number is the lower bound plus a non-negative offset, so only
                    // the upper bound can be exceeded. A field wide enough for 372 values can also
                    // hold larger offsets, and those results are rejected here.
                    if(beginLoadingDate__value > 370) {
                        throw new DecoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            beginLoadingDate__value);
                    }
                    data_.beginLoadingDate.setValue(beginLoadingDate__value);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("beginLoadingDate", "INTEGER");
                    throw wrapped;
                }
                // With strict coding on, a present field equal to its default is invalid, because
                // the canonical form omits it. A present beginLoadingDate of 0 fails here; an
                // absent one decodes fine.
                if(coder.isStrictCodingEnabled() && data_.beginLoadingDate.abstractEqualTo(beginLoadingDate__default))
                    throw new DecoderException(ExceptionDescriptor._inval_enc,null,"the value of the 'beginLoadingDate' field is present in the encoding but is identical to the default value of the field");
            } else {
                data_.beginLoadingDate = null;
            }
        
            if(_beginLoadingTime_present_flag) {
                try {
                    if(data_.beginLoadingTime == null)
                        data_.beginLoadingTime = new INTEGER();
                    long beginLoadingTime__value = coder.decodeConstrainedWholeNumber(stream, 0, 1439);
                    // Same upper-bound-only check; an offset of 1440 yields 1440 and is rejected.
                    if(beginLoadingTime__value > 1439) {
                        throw new DecoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            beginLoadingTime__value);
                    }
                    data_.beginLoadingTime.setValue(beginLoadingTime__value);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("beginLoadingTime", "INTEGER");
                    throw wrapped;
                }
            } else {
                data_.beginLoadingTime = null;
            }
        
            if(_endLoadingTime_present_flag) {
                try {
                    if(data_.endLoadingTime == null)
                        data_.endLoadingTime = new INTEGER();
                    long endLoadingTime__value = coder.decodeConstrainedWholeNumber(stream, 0, 1439);
                    if(endLoadingTime__value > 1439) {
                        throw new DecoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            endLoadingTime__value);
                    }
                    data_.endLoadingTime.setValue(endLoadingTime__value);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("endLoadingTime", "INTEGER");
                    throw wrapped;
                }
            } else {
                data_.endLoadingTime = null;
            }
        
            if(_loadingUTCOffset_present_flag) {
                try {
                    if(data_.loadingUTCOffset == null)
                        data_.loadingUTCOffset = new INTEGER();
                    long loadingUTCOffset__value = coder.decodeConstrainedWholeNumber(stream, -60, 60);
                    // The result is -60 plus the offset, so an offset of 121 yields 61, which this
                    // check rejects.
                    if(loadingUTCOffset__value > 60) {
                        throw new DecoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            loadingUTCOffset__value);
                    }
                    data_.loadingUTCOffset.setValue(loadingUTCOffset__value);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("loadingUTCOffset", "INTEGER");
                    throw wrapped;
                }
            } else {
                data_.loadingUTCOffset = null;
            }
        
            if(_referenceIA5_present_flag) {
                try {
                    data_.referenceIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_referenceIA5));
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("referenceIA5", "IA5String");
                    throw wrapped;
                }
            } else {
                data_.referenceIA5 = null;
            }
        
            if(_referenceNum_present_flag) {
                try {
                    if(data_.referenceNum == null)
                        data_.referenceNum = new INTEGER();
                    // Unconstrained: setValue receives whatever long the coder decoded, with no
                    // bound check.
                    data_.referenceNum.setValue(coder.decodeUnconstrainedWholeNumber(stream));
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("referenceNum", "INTEGER");
                    throw wrapped;
                }
            } else {
                data_.referenceNum = null;
            }
        
            if(_productOwnerNum_present_flag) {
                try {
                    if(data_.productOwnerNum == null)
                        data_.productOwnerNum = new INTEGER();
                    // The result is 1 plus the offset, so the smallest possible value is 1, and
                    // values of 32001 or more are rejected below.
                    long productOwnerNum__value = coder.decodeConstrainedWholeNumber(stream, 1, 32000);
                    if(productOwnerNum__value > 32000) {
                        throw new DecoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            productOwnerNum__value);
                    }
                    data_.productOwnerNum.setValue(productOwnerNum__value);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("productOwnerNum", "INTEGER");
                    throw wrapped;
                }
            } else {
                data_.productOwnerNum = null;
            }
        
            if(_productOwnerIA5_present_flag) {
                try {
                    data_.productOwnerIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_productOwnerIA5));
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("productOwnerIA5", "IA5String");
                    throw wrapped;
                }
            } else {
                data_.productOwnerIA5 = null;
            }
        
            if(_productIdNum_present_flag) {
                try {
                    if(data_.productIdNum == null)
                        data_.productIdNum = new INTEGER();
                    long productIdNum__value = coder.decodeConstrainedWholeNumber(stream, 0, 65535);
                    // The bound equals the largest unsigned 16-bit value, so any wider offset is
                    // refused.
                    if(productIdNum__value > 65535) {
                        throw new DecoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            productIdNum__value);
                    }
                    data_.productIdNum.setValue(productIdNum__value);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("productIdNum", "INTEGER");
                    throw wrapped;
                }
            } else {
                data_.productIdNum = null;
            }
        
            if(_productIdIA5_present_flag) {
                try {
                    data_.productIdIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_productIdIA5));
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("productIdIA5", "IA5String");
                    throw wrapped;
                }
            } else {
                data_.productIdIA5 = null;
            }
        
            if(_serviceBrand_present_flag) {
                try {
                    if(data_.serviceBrand == null)
                        data_.serviceBrand = new INTEGER();
                    long serviceBrand__value = coder.decodeConstrainedWholeNumber(stream, 1, 32000);
                    if(serviceBrand__value > 32000) {
                        throw new DecoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            serviceBrand__value);
                    }
                    data_.serviceBrand.setValue(serviceBrand__value);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("serviceBrand", "INTEGER");
                    throw wrapped;
                }
            } else {
                data_.serviceBrand = null;
            }
        
            if(_serviceBrandAbrUTF8_present_flag) {
                try {
                    // The decoded Java string is wrapped in a new UTF8String16; no length check
                    // applies.
                    data_.serviceBrandAbrUTF8 = new UTF8String16(PerUTF8.decode2(coder, stream));
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("serviceBrandAbrUTF8", "UTF8String");
                    throw wrapped;
                }
            } else {
                data_.serviceBrandAbrUTF8 = null;
            }
        
            if(_serviceBrandNameUTF8_present_flag) {
                try {
                    data_.serviceBrandNameUTF8 = new UTF8String16(PerUTF8.decode2(coder, stream));
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("serviceBrandNameUTF8", "UTF8String");
                    throw wrapped;
                }
            } else {
                data_.serviceBrandNameUTF8 = null;
            }
        
            if(_stationCodeTable_present_flag) {
                try {
                    // The decoded number is a position among the five CodeTableType values, and
                    // valueAt maps it back to the enumerator.
                    int stationCodeTable__value = (int)coder.decodeConstrainedWholeNumber(stream, 0, 4);
                    // Rejects any index outside 0 to 4 before valueAt is called, reporting it as
                    // not enumerated.
                    if(stationCodeTable__value < 0 || stationCodeTable__value > 4)
                        throw new DecoderException(
                            ExceptionDescriptor._not_enumerated,
                            null,
                            "index = " + stationCodeTable__value);
                    data_.stationCodeTable = CodeTableType.valueAt(stationCodeTable__value);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("stationCodeTable", "CodeTableType");
                    throw wrapped;
                }
                // Strict coding rejects an explicit stationUICReservation, because that is the
                // default and should have been omitted.
                if(coder.isStrictCodingEnabled() && data_.stationCodeTable.abstractEqualTo(stationCodeTable__default))
                    throw new DecoderException(ExceptionDescriptor._inval_enc,null,"the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
            } else {
                data_.stationCodeTable = null;
            }
        
            if(_fromStationNum_present_flag) {
                try {
                    if(data_.fromStationNum == null)
                        data_.fromStationNum = new INTEGER();
                    long fromStationNum__value = coder.decodeConstrainedWholeNumber(stream, 1, 9999999);
                    // Station numbers above 9999999 are refused on the way in, matching the
                    // encoder's bound.
                    if(fromStationNum__value > 9999999) {
                        throw new DecoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            fromStationNum__value);
                    }
                    data_.fromStationNum.setValue(fromStationNum__value);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("fromStationNum", "INTEGER");
                    throw wrapped;
                }
            } else {
                data_.fromStationNum = null;
            }
        
            if(_fromStationIA5_present_flag) {
                try {
                    data_.fromStationIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_fromStationIA5));
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("fromStationIA5", "IA5String");
                    throw wrapped;
                }
            } else {
                data_.fromStationIA5 = null;
            }
        
            if(_toStationNum_present_flag) {
                try {
                    if(data_.toStationNum == null)
                        data_.toStationNum = new INTEGER();
                    long toStationNum__value = coder.decodeConstrainedWholeNumber(stream, 1, 9999999);
                    if(toStationNum__value > 9999999) {
                        throw new DecoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            toStationNum__value);
                    }
                    data_.toStationNum.setValue(toStationNum__value);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("toStationNum", "INTEGER");
                    throw wrapped;
                }
            } else {
                data_.toStationNum = null;
            }
        
            if(_toStationIA5_present_flag) {
                try {
                    data_.toStationIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_toStationIA5));
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("toStationIA5", "IA5String");
                    throw wrapped;
                }
            } else {
                data_.toStationIA5 = null;
            }
        
            if(_fromStationNameUTF8_present_flag) {
                try {
                    data_.fromStationNameUTF8 = new UTF8String16(PerUTF8.decode2(coder, stream));
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("fromStationNameUTF8", "UTF8String");
                    throw wrapped;
                }
            } else {
                data_.fromStationNameUTF8 = null;
            }
        
            if(_toStationNameUTF8_present_flag) {
                try {
                    data_.toStationNameUTF8 = new UTF8String16(PerUTF8.decode2(coder, stream));
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("toStationNameUTF8", "UTF8String");
                    throw wrapped;
                }
            } else {
                data_.toStationNameUTF8 = null;
            }
        
            if(_coach_present_flag) {
                try {
                    data_.coach = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_coach));
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("coach", "IA5String");
                    throw wrapped;
                }
            } else {
                data_.coach = null;
            }
        
            if(_place_present_flag) {
                try {
                    data_.place = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_place));
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("place", "IA5String");
                    throw wrapped;
                }
            } else {
                data_.place = null;
            }
        
            if(_compartmentDetails_present_flag) {
                try {
                    if(data_.compartmentDetails == null)
                        data_.compartmentDetails = new CompartmentDetailsType();
                    // Refills the existing CompartmentDetailsType in place when there is one,
                    // otherwise a new instance.
                    CompartmentDetailsType.decodeValue(coder, stream, data_.compartmentDetails);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("compartmentDetails", "CompartmentDetailsType");
                    throw wrapped;
                }
            } else {
                data_.compartmentDetails = null;
            }
        
            // numberPlate
            try {
                // numberPlate has no presence flag, so it is always read at this point, between
                // compartmentDetails and trailerPlate.
                data_.numberPlate = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_numberPlate));
            } catch(Exception e) {
                VisitorException wrapped = DecoderException.wrapException(e);
                wrapped.appendFieldContext("numberPlate", "IA5String");
                throw wrapped;
            }
        
            if(_trailerPlate_present_flag) {
                try {
                    data_.trailerPlate = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_trailerPlate));
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("trailerPlate", "IA5String");
                    throw wrapped;
                }
            } else {
                data_.trailerPlate = null;
            }
        
            // carCategory
            try {
                // Mandatory INTEGER, reused if already present and always read.
                if(data_.carCategory == null)
                    data_.carCategory = new INTEGER();
                long carCategory__value = coder.decodeConstrainedWholeNumber(stream, 0, 9);
                if(carCategory__value > 9) {
                    throw new DecoderException(
                        ExceptionDescriptor._valueRange,
                        null,
                        carCategory__value);
                }
                data_.carCategory.setValue(carCategory__value);
            } catch(Exception e) {
                VisitorException wrapped = DecoderException.wrapException(e);
                wrapped.appendFieldContext("carCategory", "INTEGER");
                throw wrapped;
            }
        
            if(_boatCategory_present_flag) {
                try {
                    if(data_.boatCategory == null)
                        data_.boatCategory = new INTEGER();
                    long boatCategory__value = coder.decodeConstrainedWholeNumber(stream, 0, 6);
                    if(boatCategory__value > 6) {
                        throw new DecoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            boatCategory__value);
                    }
                    data_.boatCategory.setValue(boatCategory__value);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("boatCategory", "INTEGER");
                    throw wrapped;
                }
            } else {
                data_.boatCategory = null;
            }
        
            // textileRoof
            try {
                if(data_.textileRoof == null)
                    data_.textileRoof = new BOOLEAN();
                // Read as one raw bit, reusing an existing BOOLEAN when there is one.
                data_.textileRoof.setValue(stream.readBit());
            } catch(Exception e) {
                VisitorException wrapped = DecoderException.wrapException(e);
                wrapped.appendFieldContext("textileRoof", "BOOLEAN");
                throw wrapped;
            }
        
            if(_roofRackType_present_flag) {
                try {
                    // A local variable is used so that data_.roofRackType is assigned only after
                    // the whole value, including its extension bit, has been read.
                    RoofRackType roofRackType__decoded;
                    // The first bit is the extension marker. A 0 means one of the nine root
                    // enumerators follows as an index from 0 to 8.
                    boolean roofRackType__isKnown = !stream.readBit();
                    if(roofRackType__isKnown) {
                        int roofRackType__index = (int)coder.decodeConstrainedWholeNumber(stream, 0, 8);
                        if(roofRackType__index < 0 || roofRackType__index > 8)
                            throw new DecoderException(
                                ExceptionDescriptor._not_enumerated,
                                null,
                                "index = " + roofRackType__index);
                        roofRackType__decoded = RoofRackType.valueAt(roofRackType__index);
                    } else {
                        // For an extension value, the normally small number is the index minus 9,
                        // so adding 9 restores it: 2 means index 11.
                        int roofRackType__index = (int)coder.decodeNormallySmallNumber(stream) + 9;
                        if(roofRackType__index < 0)
                            throw new DecoderException(
                                ExceptionDescriptor._not_enumerated,
                                null,
                                "index = " + roofRackType__index);
                        // Only the unknown marker is stored and the index is dropped, so
                        // encodeValue later refuses to write this value again.
                        roofRackType__decoded = RoofRackType.unknownEnumerator();
                    }
                    data_.roofRackType = roofRackType__decoded;
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("roofRackType", "RoofRackType");
                    throw wrapped;
                }
                // Strict coding rejects an explicit norack, since that is the default; an unknown
                // enumerator is compared against it like any other value.
                if(coder.isStrictCodingEnabled() && data_.roofRackType.abstractEqualTo(roofRackType__default))
                    throw new DecoderException(ExceptionDescriptor._inval_enc,null,"the value of the 'roofRackType' field is present in the encoding but is identical to the default value of the field");
            } else {
                data_.roofRackType = null;
            }
        
            if(_roofRackHeight_present_flag) {
                try {
                    if(data_.roofRackHeight == null)
                        data_.roofRackHeight = new INTEGER();
                    long roofRackHeight__value = coder.decodeConstrainedWholeNumber(stream, 0, 99);
                    if(roofRackHeight__value > 99) {
                        throw new DecoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            roofRackHeight__value);
                    }
                    data_.roofRackHeight.setValue(roofRackHeight__value);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("roofRackHeight", "INTEGER");
                    throw wrapped;
                }
            } else {
                data_.roofRackHeight = null;
            }
        
            if(_attachedBoats_present_flag) {
                try {
                    if(data_.attachedBoats == null)
                        data_.attachedBoats = new INTEGER();
                    long attachedBoats__value = coder.decodeConstrainedWholeNumber(stream, 0, 2);
                    // 3 or more attached boats fails, as the encoder allows only 0 to 2.
                    if(attachedBoats__value > 2) {
                        throw new DecoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            attachedBoats__value);
                    }
                    data_.attachedBoats.setValue(attachedBoats__value);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("attachedBoats", "INTEGER");
                    throw wrapped;
                }
            } else {
                data_.attachedBoats = null;
            }
        
            if(_attachedBicycles_present_flag) {
                try {
                    if(data_.attachedBicycles == null)
                        data_.attachedBicycles = new INTEGER();
                    long attachedBicycles__value = coder.decodeConstrainedWholeNumber(stream, 0, 4);
                    if(attachedBicycles__value > 4) {
                        throw new DecoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            attachedBicycles__value);
                    }
                    data_.attachedBicycles.setValue(attachedBicycles__value);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("attachedBicycles", "INTEGER");
                    throw wrapped;
                }
            } else {
                data_.attachedBicycles = null;
            }
        
            if(_attachedSurfboards_present_flag) {
                try {
                    if(data_.attachedSurfboards == null)
                        data_.attachedSurfboards = new INTEGER();
                    long attachedSurfboards__value = coder.decodeConstrainedWholeNumber(stream, 0, 5);
                    if(attachedSurfboards__value > 5) {
                        throw new DecoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            attachedSurfboards__value);
                    }
                    data_.attachedSurfboards.setValue(attachedSurfboards__value);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("attachedSurfboards", "INTEGER");
                    throw wrapped;
                }
            } else {
                data_.attachedSurfboards = null;
            }
        
            if(_loadingListEntry_present_flag) {
                try {
                    if(data_.loadingListEntry == null)
                        data_.loadingListEntry = new INTEGER();
                    long loadingListEntry__value = coder.decodeConstrainedWholeNumber(stream, 0, 999);
                    if(loadingListEntry__value > 999) {
                        throw new DecoderException(
                            ExceptionDescriptor._valueRange,
                            null,
                            loadingListEntry__value);
                    }
                    data_.loadingListEntry.setValue(loadingListEntry__value);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("loadingListEntry", "INTEGER");
                    throw wrapped;
                }
            } else {
                data_.loadingListEntry = null;
            }
        
            if(_loadingDeck_present_flag) {
                try {
                    // Only a 0 to 2 index is accepted; valueAt then returns the LoadingDeckType at
                    // that position.
                    int loadingDeck__value = (int)coder.decodeConstrainedWholeNumber(stream, 0, 2);
                    if(loadingDeck__value < 0 || loadingDeck__value > 2)
                        throw new DecoderException(
                            ExceptionDescriptor._not_enumerated,
                            null,
                            "index = " + loadingDeck__value);
                    // The enumerator comes from valueAt, not from a reused object, so the previous
                    // loadingDeck is simply replaced.
                    data_.loadingDeck = LoadingDeckType.valueAt(loadingDeck__value);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("loadingDeck", "LoadingDeckType");
                    throw wrapped;
                }
                if(coder.isStrictCodingEnabled() && data_.loadingDeck.abstractEqualTo(loadingDeck__default))
                    throw new DecoderException(ExceptionDescriptor._inval_enc,null,"the value of the 'loadingDeck' field is present in the encoding but is identical to the default value of the field");
            } else {
                data_.loadingDeck = null;
            }
        
            if(_carrierNum_present_flag) {
                try {
                    if(data_.carrierNum == null)
                        data_.carrierNum = new CarrierNum();
                    // The nested decoder clears and refills the list of an existing CarrierNum, or
                    // fills the one created just above.
                    CarrierNum.decodeValue(coder, stream, data_.carrierNum);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("carrierNum", "SEQUENCE OF");
                    throw wrapped;
                }
            } else {
                data_.carrierNum = null;
            }
        
            if(_carrierIA5_present_flag) {
                try {
                    if(data_.carrierIA5 == null)
                        data_.carrierIA5 = new CarrierIA5();
                    CarrierIA5.decodeValue(coder, stream, data_.carrierIA5);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("carrierIA5", "SEQUENCE OF");
                    throw wrapped;
                }
            } else {
                data_.carrierIA5 = null;
            }
        
            // tariff
            try {
                if(data_.tariff == null)
                    data_.tariff = new TariffType();
                // Mandatory, so it is always decoded here, reusing an existing TariffType.
                TariffType.decodeValue(coder, stream, data_.tariff);
            } catch(Exception e) {
                VisitorException wrapped = DecoderException.wrapException(e);
                wrapped.appendFieldContext("tariff", "TariffType");
                throw wrapped;
            }
        
            if(_priceType_present_flag) {
                try {
                    // Index 0 to 3 for the four PriceTypeType values.
                    int priceType__value = (int)coder.decodeConstrainedWholeNumber(stream, 0, 3);
                    if(priceType__value < 0 || priceType__value > 3)
                        throw new DecoderException(
                            ExceptionDescriptor._not_enumerated,
                            null,
                            "index = " + priceType__value);
                    data_.priceType = PriceTypeType.valueAt(priceType__value);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("priceType", "PriceTypeType");
                    throw wrapped;
                }
                if(coder.isStrictCodingEnabled() && data_.priceType.abstractEqualTo(priceType__default))
                    throw new DecoderException(ExceptionDescriptor._inval_enc,null,"the value of the 'priceType' field is present in the encoding but is identical to the default value of the field");
            } else {
                data_.priceType = null;
            }
        
            if(_price_present_flag) {
                try {
                    if(data_.price == null)
                        data_.price = new INTEGER();
                    // Unconstrained price; the decoded long is stored as is.
                    data_.price.setValue(coder.decodeUnconstrainedWholeNumber(stream));
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("price", "INTEGER");
                    throw wrapped;
                }
            } else {
                data_.price = null;
            }
        
            if(_vatDetail_present_flag) {
                try {
                    // A reused VatDetail has its element list cleared by VatDetail.decodeValue
                    // before entries are added.
                    if(data_.vatDetail == null)
                        data_.vatDetail = new VatDetail();
                    VatDetail.decodeValue(coder, stream, data_.vatDetail);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("vatDetail", "SEQUENCE OF");
                    throw wrapped;
                }
            } else {
                data_.vatDetail = null;
            }
        
            if(_infoText_present_flag) {
                try {
                    data_.infoText = new UTF8String16(PerUTF8.decode2(coder, stream));
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("infoText", "UTF8String");
                    throw wrapped;
                }
            } else {
                data_.infoText = null;
            }
        
            if(_extension_present_flag) {
                try {
                    if(data_.extension == null)
                        data_.extension = new ExtensionData();
                    ExtensionData.decodeValue(coder, stream, data_.extension);
                } catch(Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("extension", "ExtensionData");
                    throw wrapped;
                }
            } else {
                data_.extension = null;
            }
                
            // Process extension additions
            if(_hasExtensions) {
                // Decode number of extension additions
                int _num_ext_additions;

                // Extension additions are handled here. encodeValue never sets the extension bit,
                // but input from elsewhere may carry additions after the root fields. Their count
                // comes first.
                _num_ext_additions = coder.decodeNormallySmallLength(stream);
                // When the coder reports more fragments, the count is 16384 or more, and that is
                // refused as too many additions.
                if(coder.moreFragments())
                    throw new DecoderException(
                        ExceptionDescriptor._too_many_ext_additions,
                        null,
                        "16384 or more");

                // _counter ends as the number of additions actually present, one per set bit in
                // the bitmap. For example, three additions with bitmap 101 give 2.
                int _counter = 0;

                // Decode presence bitmap
                if(_num_ext_additions > 0) {
                    for(int _i = 0; _i < _num_ext_additions + 0; _i++) {
                        // Each bitmap bit says whether the matching addition appears in the
                        // stream; only set bits are counted.
                        if(stream.readBit())
                            _counter++;
                    }
                }

                // Skip available extension additions
                InputBitStream _ext_addition_stream_ = coder.createNestedStream(stream);
                _ext_addition_stream_.close();

                // Each present addition is an open type whose octets are skipped without decoding,
                // so extension contents are discarded and data_ is unchanged by them.
                for(int _i = 0; _i < _counter; _i++) {
                    try {
                        PerOctets.skip(coder, stream);
                    } catch(Exception e) {
                        VisitorException wrapped = DecoderException.wrapException(e);
                        // The index _i tells which present addition failed, since these additions
                        // have no field names here.
                        wrapped.appendExtensionContext(null, _i);
                        throw wrapped;
                    }
                }

                // Strict coding rejects an extension bit of 1 whose bitmap has no set bits,
                // because such an extension carried nothing.
                if(coder.isStrictCodingEnabled() && _counter == 0)
                    throw new DecoderException(ExceptionDescriptor._inval_enc,null,"the extension preamble contains only zero bits");
                    
            } // end if(_hasExtensions)

            // Returns the same object that was passed in, now holding the decoded values.
            return data_;
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Compares field by field in stream order and returns false at the first difference. Ordinary
     * optional fields must agree on presence, while fields with defaults treat absent as the
     * default, so an absent loadingDeck equals an explicit upper. The four mandatory fields are
     * compared directly, so this record's mandatory fields must be non-null.
     */
    public boolean equalTo(CarCarriageReservationData that) {
        if(this.trainNum != null) {
            if(that.trainNum == null)
                return false;
            if(!this.trainNum.equalTo(that.trainNum))
                return false;
        } else if(that.trainNum != null) {
            return false;
        }
    
        if(this.trainIA5 != null) {
            if(that.trainIA5 == null)
                return false;
            if(!this.trainIA5.equalTo(that.trainIA5))
                return false;
        } else if(that.trainIA5 != null) {
            return false;
        }
    
        // There are three cases. If both are present, their values are compared. If only one is
        // present, it is compared against beginLoadingDate__default. If both are absent, they
        // count as equal. So null on one side and 0 on the other is equal, while null against 5 is
        // not.
        if(this.beginLoadingDate != null && that.beginLoadingDate != null) {
            if(!this.beginLoadingDate.equalTo(that.beginLoadingDate))
                return false;
        } else if(this.beginLoadingDate != null) {
            if(!this.beginLoadingDate.equalTo(beginLoadingDate__default))
                return false;
        } else if(that.beginLoadingDate != null) {
            if(!beginLoadingDate__default.equalTo(that.beginLoadingDate))
                return false;
        }
    
        if(this.beginLoadingTime != null) {
            if(that.beginLoadingTime == null)
                return false;
            if(!this.beginLoadingTime.equalTo(that.beginLoadingTime))
                return false;
        } else if(that.beginLoadingTime != null) {
            return false;
        }
    
        if(this.endLoadingTime != null) {
            if(that.endLoadingTime == null)
                return false;
            if(!this.endLoadingTime.equalTo(that.endLoadingTime))
                return false;
        } else if(that.endLoadingTime != null) {
            return false;
        }
    
        if(this.loadingUTCOffset != null) {
            if(that.loadingUTCOffset == null)
                return false;
            if(!this.loadingUTCOffset.equalTo(that.loadingUTCOffset))
                return false;
        } else if(that.loadingUTCOffset != null) {
            return false;
        }
    
        if(this.referenceIA5 != null) {
            if(that.referenceIA5 == null)
                return false;
            if(!this.referenceIA5.equalTo(that.referenceIA5))
                return false;
        } else if(that.referenceIA5 != null) {
            return false;
        }
    
        if(this.referenceNum != null) {
            if(that.referenceNum == null)
                return false;
            if(!this.referenceNum.equalTo(that.referenceNum))
                return false;
        } else if(that.referenceNum != null) {
            return false;
        }
    
        if(this.productOwnerNum != null) {
            if(that.productOwnerNum == null)
                return false;
            if(!this.productOwnerNum.equalTo(that.productOwnerNum))
                return false;
        } else if(that.productOwnerNum != null) {
            return false;
        }
    
        if(this.productOwnerIA5 != null) {
            if(that.productOwnerIA5 == null)
                return false;
            if(!this.productOwnerIA5.equalTo(that.productOwnerIA5))
                return false;
        } else if(that.productOwnerIA5 != null) {
            return false;
        }
    
        if(this.productIdNum != null) {
            if(that.productIdNum == null)
                return false;
            if(!this.productIdNum.equalTo(that.productIdNum))
                return false;
        } else if(that.productIdNum != null) {
            return false;
        }
    
        if(this.productIdIA5 != null) {
            if(that.productIdIA5 == null)
                return false;
            if(!this.productIdIA5.equalTo(that.productIdIA5))
                return false;
        } else if(that.productIdIA5 != null) {
            return false;
        }
    
        if(this.serviceBrand != null) {
            if(that.serviceBrand == null)
                return false;
            if(!this.serviceBrand.equalTo(that.serviceBrand))
                return false;
        } else if(that.serviceBrand != null) {
            return false;
        }
    
        if(this.serviceBrandAbrUTF8 != null) {
            if(that.serviceBrandAbrUTF8 == null)
                return false;
            if(!this.serviceBrandAbrUTF8.equalTo(that.serviceBrandAbrUTF8))
                return false;
        } else if(that.serviceBrandAbrUTF8 != null) {
            return false;
        }
    
        if(this.serviceBrandNameUTF8 != null) {
            if(that.serviceBrandNameUTF8 == null)
                return false;
            if(!this.serviceBrandNameUTF8.equalTo(that.serviceBrandNameUTF8))
                return false;
        } else if(that.serviceBrandNameUTF8 != null) {
            return false;
        }
    
        // Same default-aware logic: an absent stationCodeTable on either side is compared as
        // stationUICReservation.
        if(this.stationCodeTable != null && that.stationCodeTable != null) {
            if(!this.stationCodeTable.equalTo(that.stationCodeTable))
                return false;
        } else if(this.stationCodeTable != null) {
            if(!this.stationCodeTable.equalTo(stationCodeTable__default))
                return false;
        } else if(that.stationCodeTable != null) {
            if(!stationCodeTable__default.equalTo(that.stationCodeTable))
                return false;
        }
    
        if(this.fromStationNum != null) {
            if(that.fromStationNum == null)
                return false;
            if(!this.fromStationNum.equalTo(that.fromStationNum))
                return false;
        } else if(that.fromStationNum != null) {
            return false;
        }
    
        if(this.fromStationIA5 != null) {
            if(that.fromStationIA5 == null)
                return false;
            if(!this.fromStationIA5.equalTo(that.fromStationIA5))
                return false;
        } else if(that.fromStationIA5 != null) {
            return false;
        }
    
        if(this.toStationNum != null) {
            if(that.toStationNum == null)
                return false;
            if(!this.toStationNum.equalTo(that.toStationNum))
                return false;
        } else if(that.toStationNum != null) {
            return false;
        }
    
        if(this.toStationIA5 != null) {
            if(that.toStationIA5 == null)
                return false;
            if(!this.toStationIA5.equalTo(that.toStationIA5))
                return false;
        } else if(that.toStationIA5 != null) {
            return false;
        }
    
        if(this.fromStationNameUTF8 != null) {
            if(that.fromStationNameUTF8 == null)
                return false;
            if(!this.fromStationNameUTF8.equalTo(that.fromStationNameUTF8))
                return false;
        } else if(that.fromStationNameUTF8 != null) {
            return false;
        }
    
        if(this.toStationNameUTF8 != null) {
            if(that.toStationNameUTF8 == null)
                return false;
            if(!this.toStationNameUTF8.equalTo(that.toStationNameUTF8))
                return false;
        } else if(that.toStationNameUTF8 != null) {
            return false;
        }
    
        if(this.coach != null) {
            if(that.coach == null)
                return false;
            if(!this.coach.equalTo(that.coach))
                return false;
        } else if(that.coach != null) {
            return false;
        }
    
        if(this.place != null) {
            if(that.place == null)
                return false;
            if(!this.place.equalTo(that.place))
                return false;
        } else if(that.place != null) {
            return false;
        }
    
        if(this.compartmentDetails != null) {
            if(that.compartmentDetails == null)
                return false;
            if(!this.compartmentDetails.equalTo(that.compartmentDetails))
                return false;
        } else if(that.compartmentDetails != null) {
            return false;
        }
    
        // Mandatory field with no presence logic. A null numberPlate on this side throws
        // NullPointerException.
        if(!this.numberPlate.equalTo(that.numberPlate))
            return false;
    
        if(this.trailerPlate != null) {
            if(that.trailerPlate == null)
                return false;
            if(!this.trailerPlate.equalTo(that.trailerPlate))
                return false;
        } else if(that.trailerPlate != null) {
            return false;
        }
    
        // carCategory is compared unguarded, like every mandatory field.
        if(!this.carCategory.equalTo(that.carCategory))
            return false;
    
        if(this.boatCategory != null) {
            if(that.boatCategory == null)
                return false;
            if(!this.boatCategory.equalTo(that.boatCategory))
                return false;
        } else if(that.boatCategory != null) {
            return false;
        }
    
        // The BOOLEAN values are compared directly; both sides must have textileRoof set.
        if(!this.textileRoof.equalTo(that.textileRoof))
            return false;
    
        // An absent roofRackType on one side matches an explicit norack on the other.
        if(this.roofRackType != null && that.roofRackType != null) {
            if(!this.roofRackType.equalTo(that.roofRackType))
                return false;
        } else if(this.roofRackType != null) {
            if(!this.roofRackType.equalTo(roofRackType__default))
                return false;
        } else if(that.roofRackType != null) {
            if(!roofRackType__default.equalTo(that.roofRackType))
                return false;
        }
    
        if(this.roofRackHeight != null) {
            if(that.roofRackHeight == null)
                return false;
            if(!this.roofRackHeight.equalTo(that.roofRackHeight))
                return false;
        } else if(that.roofRackHeight != null) {
            return false;
        }
    
        if(this.attachedBoats != null) {
            if(that.attachedBoats == null)
                return false;
            if(!this.attachedBoats.equalTo(that.attachedBoats))
                return false;
        } else if(that.attachedBoats != null) {
            return false;
        }
    
        if(this.attachedBicycles != null) {
            if(that.attachedBicycles == null)
                return false;
            if(!this.attachedBicycles.equalTo(that.attachedBicycles))
                return false;
        } else if(that.attachedBicycles != null) {
            return false;
        }
    
        if(this.attachedSurfboards != null) {
            if(that.attachedSurfboards == null)
                return false;
            if(!this.attachedSurfboards.equalTo(that.attachedSurfboards))
                return false;
        } else if(that.attachedSurfboards != null) {
            return false;
        }
    
        if(this.loadingListEntry != null) {
            if(that.loadingListEntry == null)
                return false;
            if(!this.loadingListEntry.equalTo(that.loadingListEntry))
                return false;
        } else if(that.loadingListEntry != null) {
            return false;
        }
    
        // loadingDeck follows the same three-way default rule as the other fields with defaults.
        if(this.loadingDeck != null && that.loadingDeck != null) {
            if(!this.loadingDeck.equalTo(that.loadingDeck))
                return false;
        } else if(this.loadingDeck != null) {
            if(!this.loadingDeck.equalTo(loadingDeck__default))
                return false;
        } else if(that.loadingDeck != null) {
            if(!loadingDeck__default.equalTo(that.loadingDeck))
                return false;
        }
    
        if(this.carrierNum != null) {
            if(that.carrierNum == null)
                return false;
            if(!this.carrierNum.equalTo(that.carrierNum))
                return false;
        } else if(that.carrierNum != null) {
            return false;
        }
    
        if(this.carrierIA5 != null) {
            if(that.carrierIA5 == null)
                return false;
            if(!this.carrierIA5.equalTo(that.carrierIA5))
                return false;
        } else if(that.carrierIA5 != null) {
            return false;
        }
    
        // tariff is mandatory and compared through TariffType.equalTo.
        if(!this.tariff.equalTo(that.tariff))
            return false;
    
        if(this.priceType != null && that.priceType != null) {
            if(!this.priceType.equalTo(that.priceType))
                return false;
        } else if(this.priceType != null) {
            if(!this.priceType.equalTo(priceType__default))
                return false;
        } else if(that.priceType != null) {
            if(!priceType__default.equalTo(that.priceType))
                return false;
        }
    
        if(this.price != null) {
            if(that.price == null)
                return false;
            if(!this.price.equalTo(that.price))
                return false;
        } else if(that.price != null) {
            return false;
        }
    
        if(this.vatDetail != null) {
            if(that.vatDetail == null)
                return false;
            if(!this.vatDetail.equalTo(that.vatDetail))
                return false;
        } else if(that.vatDetail != null) {
            return false;
        }
    
        if(this.infoText != null) {
            if(that.infoText == null)
                return false;
            if(!this.infoText.equalTo(that.infoText))
                return false;
        } else if(that.infoText != null) {
            return false;
        }
    
        if(this.extension != null) {
            if(that.extension == null)
                return false;
            if(!this.extension.equalTo(that.extension))
                return false;
        } else if(that.extension != null) {
            return false;
        }
            
        // Reached only when all 45 fields have passed their checks.
        return true;
    }

    @Override
    public boolean abstractEqualTo(AbstractData obj) {
        // Casts to this class. An argument of another type throws ClassCastException, and a null
        // argument reaches equalTo, where the first field access on it throws.
        return equalTo((CarCarriageReservationData)obj);
    }

    @Override
    public boolean equalTo(Sequence obj) {
        // The same cast and delegation as abstractEqualTo, reached through the Sequence overload.
        return equalTo((CarCarriageReservationData)obj);
    }

    @Override
    public CarCarriageReservationData clone()  {
        // super.clone yields a copy whose fields still reference this object's values. Each
        // non-null field is then replaced with the result of its own clone call.
        CarCarriageReservationData copy = (CarCarriageReservationData) super.clone();
    
        // Absent optional fields stay null in the copy, so the copy has the same presence pattern
        // and encodes with the same preamble.
        if(this.trainNum != null) {
            copy.trainNum = this.trainNum.clone();
        }
    
        if(this.trainIA5 != null) {
            copy.trainIA5 = this.trainIA5.clone();
        }
    
        if(this.beginLoadingDate != null) {
            copy.beginLoadingDate = this.beginLoadingDate.clone();
        }
    
        if(this.beginLoadingTime != null) {
            copy.beginLoadingTime = this.beginLoadingTime.clone();
        }
    
        if(this.endLoadingTime != null) {
            copy.endLoadingTime = this.endLoadingTime.clone();
        }
    
        if(this.loadingUTCOffset != null) {
            copy.loadingUTCOffset = this.loadingUTCOffset.clone();
        }
    
        if(this.referenceIA5 != null) {
            copy.referenceIA5 = this.referenceIA5.clone();
        }
    
        if(this.referenceNum != null) {
            copy.referenceNum = this.referenceNum.clone();
        }
    
        if(this.productOwnerNum != null) {
            copy.productOwnerNum = this.productOwnerNum.clone();
        }
    
        if(this.productOwnerIA5 != null) {
            copy.productOwnerIA5 = this.productOwnerIA5.clone();
        }
    
        if(this.productIdNum != null) {
            copy.productIdNum = this.productIdNum.clone();
        }
    
        if(this.productIdIA5 != null) {
            copy.productIdIA5 = this.productIdIA5.clone();
        }
    
        if(this.serviceBrand != null) {
            copy.serviceBrand = this.serviceBrand.clone();
        }
    
        if(this.serviceBrandAbrUTF8 != null) {
            copy.serviceBrandAbrUTF8 = this.serviceBrandAbrUTF8.clone();
        }
    
        if(this.serviceBrandNameUTF8 != null) {
            copy.serviceBrandNameUTF8 = this.serviceBrandNameUTF8.clone();
        }
    
        if(this.stationCodeTable != null) {
            copy.stationCodeTable = this.stationCodeTable.clone();
        }
    
        if(this.fromStationNum != null) {
            copy.fromStationNum = this.fromStationNum.clone();
        }
    
        if(this.fromStationIA5 != null) {
            copy.fromStationIA5 = this.fromStationIA5.clone();
        }
    
        if(this.toStationNum != null) {
            copy.toStationNum = this.toStationNum.clone();
        }
    
        if(this.toStationIA5 != null) {
            copy.toStationIA5 = this.toStationIA5.clone();
        }
    
        if(this.fromStationNameUTF8 != null) {
            copy.fromStationNameUTF8 = this.fromStationNameUTF8.clone();
        }
    
        if(this.toStationNameUTF8 != null) {
            copy.toStationNameUTF8 = this.toStationNameUTF8.clone();
        }
    
        if(this.coach != null) {
            copy.coach = this.coach.clone();
        }
    
        if(this.place != null) {
            copy.place = this.place.clone();
        }
    
        if(this.compartmentDetails != null) {
            copy.compartmentDetails = this.compartmentDetails.clone();
        }
    
        // Mandatory fields are cloned without a null test, so cloning a record with a null
        // numberPlate, carCategory, textileRoof or tariff throws NullPointerException.
        copy.numberPlate = this.numberPlate.clone();
    
        if(this.trailerPlate != null) {
            copy.trailerPlate = this.trailerPlate.clone();
        }
    
        copy.carCategory = this.carCategory.clone();
    
        if(this.boatCategory != null) {
            copy.boatCategory = this.boatCategory.clone();
        }
    
        copy.textileRoof = this.textileRoof.clone();
    
        if(this.roofRackType != null) {
            copy.roofRackType = this.roofRackType.clone();
        }
    
        if(this.roofRackHeight != null) {
            copy.roofRackHeight = this.roofRackHeight.clone();
        }
    
        if(this.attachedBoats != null) {
            copy.attachedBoats = this.attachedBoats.clone();
        }
    
        if(this.attachedBicycles != null) {
            copy.attachedBicycles = this.attachedBicycles.clone();
        }
    
        if(this.attachedSurfboards != null) {
            copy.attachedSurfboards = this.attachedSurfboards.clone();
        }
    
        if(this.loadingListEntry != null) {
            copy.loadingListEntry = this.loadingListEntry.clone();
        }
    
        if(this.loadingDeck != null) {
            copy.loadingDeck = this.loadingDeck.clone();
        }
    
        if(this.carrierNum != null) {
            copy.carrierNum = this.carrierNum.clone();
        }
    
        if(this.carrierIA5 != null) {
            copy.carrierIA5 = this.carrierIA5.clone();
        }
    
        // tariff is cloned unconditionally, like the other mandatory fields.
        copy.tariff = this.tariff.clone();
    
        if(this.priceType != null) {
            copy.priceType = this.priceType.clone();
        }
    
        if(this.price != null) {
            copy.price = this.price.clone();
        }
    
        if(this.vatDetail != null) {
            copy.vatDetail = this.vatDetail.clone();
        }
    
        if(this.infoText != null) {
            copy.infoText = this.infoText.clone();
        }
    
        if(this.extension != null) {
            copy.extension = this.extension.clone();
        }
            
        // The copy's enumerated fields hold clones even where this object holds a shared default
        // instance.
        return copy;
    }

    @Override
    public int hashCode() {
        // Starts at 123 and, for each field in stream order, adds that field's hash (0 when
        // absent) and then multiplies by 41. The last field is added without the multiply. With
        // every field null, the result is 123 times 41 to the 44th power, wrapped to int.
        int hash = 123;

        hash = (hash + (this.trainNum != null ? this.trainNum.hashCode() : 0)) * 41;
    
        hash = (hash + (this.trainIA5 != null ? this.trainIA5.hashCode() : 0)) * 41;
    
        hash = (hash + (this.beginLoadingDate != null ? this.beginLoadingDate.hashCode() : 0)) * 41;
    
        hash = (hash + (this.beginLoadingTime != null ? this.beginLoadingTime.hashCode() : 0)) * 41;
    
        hash = (hash + (this.endLoadingTime != null ? this.endLoadingTime.hashCode() : 0)) * 41;
    
        hash = (hash + (this.loadingUTCOffset != null ? this.loadingUTCOffset.hashCode() : 0)) * 41;
    
        hash = (hash + (this.referenceIA5 != null ? this.referenceIA5.hashCode() : 0)) * 41;
    
        hash = (hash + (this.referenceNum != null ? this.referenceNum.hashCode() : 0)) * 41;
    
        hash = (hash + (this.productOwnerNum != null ? this.productOwnerNum.hashCode() : 0)) * 41;
    
        hash = (hash + (this.productOwnerIA5 != null ? this.productOwnerIA5.hashCode() : 0)) * 41;
    
        hash = (hash + (this.productIdNum != null ? this.productIdNum.hashCode() : 0)) * 41;
    
        hash = (hash + (this.productIdIA5 != null ? this.productIdIA5.hashCode() : 0)) * 41;
    
        hash = (hash + (this.serviceBrand != null ? this.serviceBrand.hashCode() : 0)) * 41;
    
        hash = (hash + (this.serviceBrandAbrUTF8 != null ? this.serviceBrandAbrUTF8.hashCode() : 0)) * 41;
    
        hash = (hash + (this.serviceBrandNameUTF8 != null ? this.serviceBrandNameUTF8.hashCode() : 0)) * 41;
    
        hash = (hash + (this.stationCodeTable != null ? this.stationCodeTable.hashCode() : 0)) * 41;
    
        hash = (hash + (this.fromStationNum != null ? this.fromStationNum.hashCode() : 0)) * 41;
    
        hash = (hash + (this.fromStationIA5 != null ? this.fromStationIA5.hashCode() : 0)) * 41;
    
        hash = (hash + (this.toStationNum != null ? this.toStationNum.hashCode() : 0)) * 41;
    
        hash = (hash + (this.toStationIA5 != null ? this.toStationIA5.hashCode() : 0)) * 41;
    
        hash = (hash + (this.fromStationNameUTF8 != null ? this.fromStationNameUTF8.hashCode() : 0)) * 41;
    
        hash = (hash + (this.toStationNameUTF8 != null ? this.toStationNameUTF8.hashCode() : 0)) * 41;
    
        hash = (hash + (this.coach != null ? this.coach.hashCode() : 0)) * 41;
    
        hash = (hash + (this.place != null ? this.place.hashCode() : 0)) * 41;
    
        hash = (hash + (this.compartmentDetails != null ? this.compartmentDetails.hashCode() : 0)) * 41;
    
        // Mandatory fields are null-guarded here, unlike in equalTo and clone, so a partly built
        // record can still be hashed.
        hash = (hash + (this.numberPlate != null ? this.numberPlate.hashCode() : 0)) * 41;
    
        hash = (hash + (this.trailerPlate != null ? this.trailerPlate.hashCode() : 0)) * 41;
    
        hash = (hash + (this.carCategory != null ? this.carCategory.hashCode() : 0)) * 41;
    
        hash = (hash + (this.boatCategory != null ? this.boatCategory.hashCode() : 0)) * 41;
    
        hash = (hash + (this.textileRoof != null ? this.textileRoof.hashCode() : 0)) * 41;
    
        hash = (hash + (this.roofRackType != null ? this.roofRackType.hashCode() : 0)) * 41;
    
        hash = (hash + (this.roofRackHeight != null ? this.roofRackHeight.hashCode() : 0)) * 41;
    
        hash = (hash + (this.attachedBoats != null ? this.attachedBoats.hashCode() : 0)) * 41;
    
        hash = (hash + (this.attachedBicycles != null ? this.attachedBicycles.hashCode() : 0)) * 41;
    
        hash = (hash + (this.attachedSurfboards != null ? this.attachedSurfboards.hashCode() : 0)) * 41;
    
        hash = (hash + (this.loadingListEntry != null ? this.loadingListEntry.hashCode() : 0)) * 41;
    
        hash = (hash + (this.loadingDeck != null ? this.loadingDeck.hashCode() : 0)) * 41;
    
        hash = (hash + (this.carrierNum != null ? this.carrierNum.hashCode() : 0)) * 41;
    
        hash = (hash + (this.carrierIA5 != null ? this.carrierIA5.hashCode() : 0)) * 41;
    
        hash = (hash + (this.tariff != null ? this.tariff.hashCode() : 0)) * 41;
    
        hash = (hash + (this.priceType != null ? this.priceType.hashCode() : 0)) * 41;
    
        hash = (hash + (this.price != null ? this.price.hashCode() : 0)) * 41;
    
        hash = (hash + (this.vatDetail != null ? this.vatDetail.hashCode() : 0)) * 41;
    
        hash = (hash + (this.infoText != null ? this.infoText.hashCode() : 0)) * 41;
    
        // The final step skips the multiply by 41, so extension's hash is added to the total as
        // is.
        hash = hash + (this.extension != null ? this.extension.hashCode() : 0);
            
        return hash;
    }

    @Override
    public void printValue(DataPrinter printer, PrintWriter writer) throws Exception {
        writer.print('{');
        // Indentation opened here applies to each field line started by printer.newLine below.
        printer.indent();

        // Becomes true once the first field prints, so every later field is preceded by a comma
        // and the first is not.
        boolean printComma = false;

        // trainNum if present
        if(this.trainNum != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                // Integer fields print as plain decimal longs, with no quoting.
                writer.print("trainNum ");writer.print(this.trainNum.longValue());
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // trainIA5 if present
        if(this.trainIA5 != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                // IA5 and UTF-8 values go through printer.print, which handles their formatting.
                writer.print("trainIA5 ");printer.print(this.trainIA5, writer);
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // beginLoadingDate if present
        if(this.beginLoadingDate != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                // When the field is absent but implied values are requested, the default 0 prints;
                // a present value prints as stored.
                writer.print("beginLoadingDate ");if(this.beginLoadingDate == null) {
                    writer.print(beginLoadingDate__default.longValue());
                } else {
                    writer.print(this.beginLoadingDate.longValue());
                }
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // beginLoadingTime if present
        if(this.beginLoadingTime != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("beginLoadingTime ");writer.print(this.beginLoadingTime.longValue());
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // endLoadingTime if present
        if(this.endLoadingTime != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("endLoadingTime ");writer.print(this.endLoadingTime.longValue());
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // loadingUTCOffset if present
        if(this.loadingUTCOffset != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("loadingUTCOffset ");writer.print(this.loadingUTCOffset.longValue());
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // referenceIA5 if present
        if(this.referenceIA5 != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("referenceIA5 ");printer.print(this.referenceIA5, writer);
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // referenceNum if present
        if(this.referenceNum != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("referenceNum ");writer.print(this.referenceNum.longValue());
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // productOwnerNum if present
        if(this.productOwnerNum != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("productOwnerNum ");writer.print(this.productOwnerNum.longValue());
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // productOwnerIA5 if present
        if(this.productOwnerIA5 != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("productOwnerIA5 ");printer.print(this.productOwnerIA5, writer);
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // productIdNum if present
        if(this.productIdNum != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("productIdNum ");writer.print(this.productIdNum.longValue());
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // productIdIA5 if present
        if(this.productIdIA5 != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("productIdIA5 ");printer.print(this.productIdIA5, writer);
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // serviceBrand if present
        if(this.serviceBrand != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("serviceBrand ");writer.print(this.serviceBrand.longValue());
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // serviceBrandAbrUTF8 if present
        if(this.serviceBrandAbrUTF8 != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("serviceBrandAbrUTF8 ");printer.print(this.serviceBrandAbrUTF8, writer);
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // serviceBrandNameUTF8 if present
        if(this.serviceBrandNameUTF8 != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("serviceBrandNameUTF8 ");printer.print(this.serviceBrandNameUTF8, writer);
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // stationCodeTable if present
        if(this.stationCodeTable != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                // Enumerated fields print by name using CodeTableType.cConstantNameList, with the
                // default name used when the field is absent.
                writer.print("stationCodeTable ");if(this.stationCodeTable == null) {
                    printer.print(stationCodeTable__default, writer, CodeTableType.cConstantNameList);
                } else {
                    printer.print(this.stationCodeTable, writer, CodeTableType.cConstantNameList);
                }
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // fromStationNum if present
        if(this.fromStationNum != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("fromStationNum ");writer.print(this.fromStationNum.longValue());
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // fromStationIA5 if present
        if(this.fromStationIA5 != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("fromStationIA5 ");printer.print(this.fromStationIA5, writer);
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // toStationNum if present
        if(this.toStationNum != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("toStationNum ");writer.print(this.toStationNum.longValue());
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // toStationIA5 if present
        if(this.toStationIA5 != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("toStationIA5 ");printer.print(this.toStationIA5, writer);
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // fromStationNameUTF8 if present
        if(this.fromStationNameUTF8 != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("fromStationNameUTF8 ");printer.print(this.fromStationNameUTF8, writer);
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // toStationNameUTF8 if present
        if(this.toStationNameUTF8 != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("toStationNameUTF8 ");printer.print(this.toStationNameUTF8, writer);
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // coach if present
        if(this.coach != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("coach ");printer.print(this.coach, writer);
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // place if present
        if(this.place != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("place ");printer.print(this.place, writer);
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // compartmentDetails if present
        if(this.compartmentDetails != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("compartmentDetails ");this.compartmentDetails.printValue(printer, writer);
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        try {
            if(printComma) writer.print(',');
            printComma = true;
            printer.newLine(writer);
            // Mandatory fields print unconditionally, with no presence test.
            writer.print("numberPlate ");printer.print(this.numberPlate, writer);
        } catch(Exception e) {
            printer.reportError(e, null, writer);
        }

        // trailerPlate if present
        if(this.trailerPlate != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("trailerPlate ");printer.print(this.trailerPlate, writer);
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        try {
            if(printComma) writer.print(',');
            printComma = true;
            printer.newLine(writer);
            // carCategory always prints. A null here throws inside the try and is reported in
            // place of the value.
            writer.print("carCategory ");writer.print(this.carCategory.longValue());
        } catch(Exception e) {
            printer.reportError(e, null, writer);
        }

        // boatCategory if present
        if(this.boatCategory != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("boatCategory ");writer.print(this.boatCategory.longValue());
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        try {
            if(printComma) writer.print(',');
            printComma = true;
            printer.newLine(writer);
            // The BOOLEAN is printed through printer.print.
            writer.print("textileRoof ");printer.print(this.textileRoof, writer);
        } catch(Exception e) {
            printer.reportError(e, null, writer);
        }

        // roofRackType if present
        if(this.roofRackType != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                // roofRackType prints by name, with norack used when the field is absent and
                // implied values are requested.
                writer.print("roofRackType ");if(this.roofRackType == null) {
                    printer.print(roofRackType__default, writer, RoofRackType.cConstantNameList);
                } else {
                    printer.print(this.roofRackType, writer, RoofRackType.cConstantNameList);
                }
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // roofRackHeight if present
        if(this.roofRackHeight != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("roofRackHeight ");writer.print(this.roofRackHeight.longValue());
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // attachedBoats if present
        if(this.attachedBoats != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("attachedBoats ");writer.print(this.attachedBoats.longValue());
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // attachedBicycles if present
        if(this.attachedBicycles != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("attachedBicycles ");writer.print(this.attachedBicycles.longValue());
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // attachedSurfboards if present
        if(this.attachedSurfboards != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("attachedSurfboards ");writer.print(this.attachedSurfboards.longValue());
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // loadingListEntry if present
        if(this.loadingListEntry != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("loadingListEntry ");writer.print(this.loadingListEntry.longValue());
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // loadingDeck if present
        if(this.loadingDeck != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("loadingDeck ");if(this.loadingDeck == null) {
                    printer.print(loadingDeck__default, writer, LoadingDeckType.cConstantNameList);
                } else {
                    printer.print(this.loadingDeck, writer, LoadingDeckType.cConstantNameList);
                }
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // carrierNum if present
        if(this.carrierNum != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("carrierNum ");
                // carrierNum prints inline rather than through a printValue call: a nested brace
                // block with one number per line and commas between elements.
                final ArrayList<INTEGER> elements = this.carrierNum.elements;
                // A null element list counts as empty, giving n of 0.
                final int n = (elements == null) ? 0 : elements.size();
                try {
                    writer.print('{');
                    printer.indent();
                    for(int i = 0; i < n; i++) {
                        if(i > 0) writer.print(',');
                        printer.newLine(writer);
                        writer.print(elements.get(i).longValue());
                    }
                    printer.undent();
                    // Only a non-empty list gets a line break before the closing brace, so an
                    // empty list prints as {} on the field's line.
                    if(n > 0) printer.newLine(writer);
                    writer.print('}');
                } catch(Exception e) {
                    // An error inside the list is reported here, and the outer block still
                    // continues to later fields.
                    printer.reportError(e, null, writer);
                }
            } catch(Exception e) {
                // Catches failures before the list starts, such as writing the comma or the field
                // name.
                printer.reportError(e, null, writer);
            }
        }
            
        // carrierIA5 if present
        if(this.carrierIA5 != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("carrierIA5 ");
                final ArrayList<IA5String> elements = this.carrierIA5.elements;
                final int n = (elements == null) ? 0 : elements.size();
                try {
                    writer.print('{');
                    printer.indent();
                    for(int i = 0; i < n; i++) {
                        if(i > 0) writer.print(',');
                        printer.newLine(writer);
                        // IA5 elements print through printer.print rather than as raw text.
                        printer.print(elements.get(i), writer);
                    }
                    printer.undent();
                    if(n > 0) printer.newLine(writer);
                    writer.print('}');
                } catch(Exception e) {
                    printer.reportError(e, null, writer);
                }
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        try {
            if(printComma) writer.print(',');
            printComma = true;
            printer.newLine(writer);
            // tariff prints through its own printValue, nesting its braces inside this block.
            writer.print("tariff ");this.tariff.printValue(printer, writer);
        } catch(Exception e) {
            printer.reportError(e, null, writer);
        }

        // priceType if present
        if(this.priceType != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("priceType ");if(this.priceType == null) {
                    printer.print(priceType__default, writer, PriceTypeType.cConstantNameList);
                } else {
                    printer.print(this.priceType, writer, PriceTypeType.cConstantNameList);
                }
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // price if present
        if(this.price != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("price ");writer.print(this.price.longValue());
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // vatDetail if present
        if(this.vatDetail != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("vatDetail ");
                // Reads the VatDetail elements directly; a null list prints as {}.
                final ArrayList<VatDetailType> elements = this.vatDetail.elements;
                final int n = (elements == null) ? 0 : elements.size();
                try {
                    writer.print('{');
                    printer.indent();
                    for(int i = 0; i < n; i++) {
                        if(i > 0) writer.print(',');
                        printer.newLine(writer);
                        // Each entry prints its own block through VatDetailType.printValue.
                        elements.get(i).printValue(printer, writer);
                    }
                    printer.undent();
                    if(n > 0) printer.newLine(writer);
                    writer.print('}');
                } catch(Exception e) {
                    printer.reportError(e, null, writer);
                }
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // infoText if present
        if(this.infoText != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("infoText ");printer.print(this.infoText, writer);
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // extension if present
        if(this.extension != null) {
            try {
                if(printComma) writer.print(',');
                printComma = true;
                printer.newLine(writer);
                writer.print("extension ");this.extension.printValue(printer, writer);
            } catch(Exception e) {
                printer.reportError(e, null, writer);
            }
        }
            
        // Closes the block opened by the brace and indent at the top of the method.
        PrintHelper.closeBlock(printer, writer, '}');
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable propagates unchanged. The RuntimeException return type only lets
        // callers write throw sneakyThrow(thrown) as a statement that ends the method.
        throw (T) thrown;
    }

    /**
     * A list of VatDetailType entries kept in the inherited elements list. It is encoded in PER as
     * a count followed by each entry.
     */
    public static class VatDetail extends SequenceOf<VatDetailType> {
        public VatDetail() {
            super();
        }
    
        /**
         * Passes the array to the SequenceOf constructor, which provides the elements list.
         */
        public VatDetail(VatDetailType[] elements) {
            super(elements);
        }

        @Override
        public VatDetail clone() {
            // Builds a new list sized to this one and fills it with element clones, so the copy
            // does not share the list. Both the list and its elements must be non-null.
            VatDetail copy = (VatDetail) super.clone();
            // this.elements.size() dereferences the list, so a VatDetail with a null list cannot
            // be cloned.
            copy.elements = new ArrayList<VatDetailType>(this.elements.size());
            for(VatDetailType element : this.elements) {
                copy.elements.add(element.clone());
            }
            return copy;
        }

        public boolean equalTo(VatDetail that) {
            // Equal only with the same size and pairwise-equal elements in the same order, so [a,
            // b] and [b, a] differ.
            final int n = this.getSize();
            if(n != that.getSize())
                return false;
            for(int i = 0; i < n; i++) {
                if(!this.get(i).equalTo(that.get(i)))
                    return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Adds a fixed 553 to ArrayList.hashCode, which folds the element hashes in order. A
            // null list hashes as 553.
            return 553 +  (this.elements != null ? this.elements.hashCode() : 0);
        }


        @Override
        public boolean abstractEqualTo(AbstractData obj) {
            // A non-VatDetail argument fails the cast with ClassCastException.
            return equalTo((VatDetail)obj);
        }

        @Override
        public boolean equalTo(SequenceOf obj) {
            return equalTo((VatDetail)obj);
        }

        /**
         * Writes the element count as a length determinant, then each element. For long lists the
         * coder may split the count into fragments: moreFragments after a determinant means only
         * fragmentLength elements follow before the next determinant. The loop tracks both the
         * total still to write and what remains of the current fragment.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream stream, VatDetail data) throws IOException, EncoderException, EncodeFailedException {
            try {
                int _encodingLength = 0;
                
                boolean _unencoded_frags;
                int _total_length, _remaining_length;

                _total_length = data.elements.size();
                // The first determinant is given the full count; whether it fragments is up to the
                // coder.
                _encodingLength += coder.encodeLengthDeterminant(_total_length, stream);

                // When fragmenting, the current fragment covers only fragmentLength elements, not
                // the whole list.
                _unencoded_frags = coder.moreFragments();
                if(_unencoded_frags)
                    _remaining_length = coder.fragmentLength();
                else
                    _remaining_length = _total_length;

                // The loop runs on the total left, not on i1_. For an empty list, nothing is
                // written beyond the first determinant.
                for(int i1_ = 0; _total_length > 0; ) {
                    try {
                        _encodingLength += VatDetailType.encodeValue(coder, stream, data.elements.get(i1_));
                    } catch(Exception e) {
                        VisitorException wrapped = EncoderException.wrapException(e);
                        wrapped.appendElementContext(null, "VatDetailType", i1_);
                        throw wrapped;
                    }
                    _total_length-- ;
                    // Code up any remaining fragments
                    _remaining_length-- ;
                    i1_++ ;
                    // When a fragment is used up and more were announced, a new determinant for
                    // the remaining elements is written. If the coder makes the first fragment
                    // 16384 of 20000 elements, the next determinant covers 3616. Ending exactly on
                    // a fragment boundary writes a determinant of 0.
                    if(_remaining_length == 0 && _unencoded_frags) {
                        _encodingLength += coder.encodeLengthDeterminant(_total_length, stream);
                        _unencoded_frags = coder.moreFragments();
                        if(_unencoded_frags)
                            _remaining_length = coder.fragmentLength();
                        else
                            _remaining_length = _total_length;
                    }

                }// end for(i1_)
                // The total includes every determinant written, not only the first.
                return _encodingLength;
            } catch(Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    
        /**
         * Reads a count and then that many elements. Whenever a fragment is used up and the coder
         * reported more, it reads a further determinant, passing the previous fragment length
         * along.
         */
        public static VatDetail decodeValue(PerCoder coder, InputBitStream stream, VatDetail data) throws IOException, DecoderException, DecodeFailedException {
            try {
                boolean _unencoded_frags;
                int _remaining_length, _fragment_length;

                // This first determinant gives the element count, or the first fragment's size
                // when fragmented.
                _remaining_length = coder.decodeLengthDeterminant(stream, -1);
                _unencoded_frags = coder.moreFragments();

                // An existing list is cleared and reused; otherwise a new one is created with
                // capacity for the first determinant.
                if(data.elements != null)
                    data.elements.clear();
                else
                    data.elements = new ArrayList<VatDetailType>(_remaining_length);
                // Remembered so that each later determinant call receives the size of the fragment
                // before it.
                _fragment_length = _remaining_length;
                for(int i1_ = 0; _remaining_length > 0; ) {
                    try {
                        VatDetailType element;
                        element = new VatDetailType();
                        // The element is added to the list before its fields are decoded, so a
                        // failure leaves a partly filled element at the end of the list.
                        data.elements.add(element);
                        VatDetailType.decodeValue(coder, stream, element);
                    } catch(Exception e) {
                        VisitorException wrapped = DecoderException.wrapException(e);
                        wrapped.appendElementContext(null, "VatDetailType", i1_);
                        throw wrapped;
                    }
                    _remaining_length-- ;
                    i1_++ ;
                    // Decode any remaining fragments
                    if(_remaining_length == 0 && _unencoded_frags) {
                        // The next fragment's length becomes the new count of elements to read; a
                        // 0 here ends the loop.
                        _fragment_length = coder.decodeLengthDeterminant(stream, _fragment_length);
                        _unencoded_frags = coder.moreFragments();
                        _remaining_length = _fragment_length;
                    }

                } // end for(i1_)
                return data;
            } catch(Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }


    /**
     * A list of INTEGER values, each restricted to 1 through 32000 on both encode and decode.
     */
    public static class CarrierNum extends SequenceOf<INTEGER> {
        public CarrierNum() {
            super();
        }
    
        public CarrierNum(INTEGER[] elements) {
            super(elements);
        }

        @Override
        public CarrierNum clone() {
            // Copies the list and clones each INTEGER, so elements must not be null.
            CarrierNum copy = (CarrierNum) super.clone();
            copy.elements = new ArrayList<INTEGER>(this.elements.size());
            for(INTEGER element : this.elements) {
                copy.elements.add(element.clone());
            }
            return copy;
        }

        /**
         * Compares element values in order with INTEGER.equalTo; lists of different lengths are
         * unequal before any element is looked at.
         */
        public boolean equalTo(CarrierNum that) {
            final int n = this.getSize();
            if(n != that.getSize())
                return false;
            for(int i = 0; i < n; i++) {
                if(!this.get(i).equalTo(that.get(i)))
                    return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 553 +  (this.elements != null ? this.elements.hashCode() : 0);
        }


        @Override
        public boolean abstractEqualTo(AbstractData obj) {
            return equalTo((CarrierNum)obj);
        }

        @Override
        public boolean equalTo(SequenceOf obj) {
            return equalTo((CarrierNum)obj);
        }

        /**
         * Same fragmented-count loop as VatDetail.encodeValue, with a range check on each element.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream stream, CarrierNum data) throws IOException, EncoderException, EncodeFailedException {
            try {
                int _encodingLength = 0;
                
                boolean _unencoded_frags;
                int _total_length, _remaining_length;

                _total_length = data.elements.size();
                _encodingLength += coder.encodeLengthDeterminant(_total_length, stream);

                _unencoded_frags = coder.moreFragments();
                if(_unencoded_frags)
                    _remaining_length = coder.fragmentLength();
                else
                    _remaining_length = _total_length;

                for(int i1_ = 0; _total_length > 0; ) {
                    try {
                        long element__value = data.elements.get(i1_).longValue();
                        // Each element is range-checked like a scalar field. A value of 0 fails,
                        // and appendElementContext attaches the element index i1_ to the error.
                        if(element__value < 1 || element__value > 32000) {
                            throw new EncoderException(
                                ExceptionDescriptor._valueRange,
                                null,
                                element__value);
                        }
                        // Sent as the offset from 1, so 1 becomes 0 and 32000 becomes 31999.
                        _encodingLength += coder.encodeConstrainedWholeNumber(element__value, 1, 32000, stream);
                    } catch(Exception e) {
                        VisitorException wrapped = EncoderException.wrapException(e);
                        wrapped.appendElementContext(null, "INTEGER", i1_);
                        throw wrapped;
                    }
                    _total_length-- ;
                    // Code up any remaining fragments
                    _remaining_length-- ;
                    i1_++ ;
                    if(_remaining_length == 0 && _unencoded_frags) {
                        _encodingLength += coder.encodeLengthDeterminant(_total_length, stream);
                        _unencoded_frags = coder.moreFragments();
                        if(_unencoded_frags)
                            _remaining_length = coder.fragmentLength();
                        else
                            _remaining_length = _total_length;
                    }

                }// end for(i1_)
                return _encodingLength;
            } catch(Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    
        /**
         * Same fragmented-count loop as VatDetail.decodeValue, with a range check on each element.
         */
        public static CarrierNum decodeValue(PerCoder coder, InputBitStream stream, CarrierNum data) throws IOException, DecoderException, DecodeFailedException {
            try {
                boolean _unencoded_frags;
                int _remaining_length, _fragment_length;

                _remaining_length = coder.decodeLengthDeterminant(stream, -1);
                _unencoded_frags = coder.moreFragments();

                if(data.elements != null)
                    data.elements.clear();
                else
                    data.elements = new ArrayList<INTEGER>(_remaining_length);
                _fragment_length = _remaining_length;
                for(int i1_ = 0; _remaining_length > 0; ) {
                    try {
                        INTEGER element;
                        element = new INTEGER();
                        // The result is 1 plus the offset, and values above 32000 are rejected
                        // before the element is added.
                        long element__value = coder.decodeConstrainedWholeNumber(stream, 1, 32000);
                        if(element__value > 32000) {
                            throw new DecoderException(
                                ExceptionDescriptor._valueRange,
                                null,
                                element__value);
                        }
                        element.setValue(element__value);
                        // The element is added only after its value is set, so a failed element
                        // never enters the list.
                        data.elements.add(element);
                    } catch(Exception e) {
                        VisitorException wrapped = DecoderException.wrapException(e);
                        wrapped.appendElementContext(null, "INTEGER", i1_);
                        throw wrapped;
                    }
                    _remaining_length-- ;
                    i1_++ ;
                    // Decode any remaining fragments
                    if(_remaining_length == 0 && _unencoded_frags) {
                        _fragment_length = coder.decodeLengthDeterminant(stream, _fragment_length);
                        _unencoded_frags = coder.moreFragments();
                        _remaining_length = _fragment_length;
                    }

                } // end for(i1_)
                return data;
            } catch(Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }


    /**
     * A list of IA5 strings that uses the same alphabet info as the record's IA5 fields, through
     * _cEPAInfo_element.
     */
    public static class CarrierIA5 extends SequenceOf<IA5String> {
        /**
         * Points at IA5StringPAInfo.paInfo, the same object the record-level _cEPAInfo_ chain
         * resolves to.
         */
        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;
        public CarrierIA5() {
            super();
        }
    
        public CarrierIA5(IA5String[] elements) {
            super(elements);
        }

        @Override
        public CarrierIA5 clone() {
            CarrierIA5 copy = (CarrierIA5) super.clone();
            // A new list sized to the original, holding a clone of each IA5String.
            copy.elements = new ArrayList<IA5String>(this.elements.size());
            for(IA5String element : this.elements) {
                copy.elements.add(element.clone());
            }
            return copy;
        }

        public boolean equalTo(CarrierIA5 that) {
            final int n = this.getSize();
            if(n != that.getSize())
                return false;
            for(int i = 0; i < n; i++) {
                if(!this.get(i).equalTo(that.get(i)))
                    return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 553 +  (this.elements != null ? this.elements.hashCode() : 0);
        }


        @Override
        public boolean abstractEqualTo(AbstractData obj) {
            return equalTo((CarrierIA5)obj);
        }

        @Override
        public boolean equalTo(SequenceOf obj) {
            return equalTo((CarrierIA5)obj);
        }

        /**
         * Same count-and-fragment scheme as the other lists, encoding each element as an IA5
         * string.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream stream, CarrierIA5 data) throws IOException, EncoderException, EncodeFailedException {
            try {
                int _encodingLength = 0;
                
                boolean _unencoded_frags;
                int _total_length, _remaining_length;

                _total_length = data.elements.size();
                _encodingLength += coder.encodeLengthDeterminant(_total_length, stream);

                _unencoded_frags = coder.moreFragments();
                if(_unencoded_frags)
                    _remaining_length = coder.fragmentLength();
                else
                    _remaining_length = _total_length;

                for(int i1_ = 0; _total_length > 0; ) {
                    try {
                        // An element whose characters fall outside the alphabet makes
                        // PerKMCString.encode fail, and the error is tagged with the element
                        // index.
                        _encodingLength += PerKMCString.encode(coder, data.elements.get(i1_).stringValue(), _cEPAInfo_element, stream);
                    } catch(Exception e) {
                        VisitorException wrapped = EncoderException.wrapException(e);
                        wrapped.appendElementContext(null, "IA5String", i1_);
                        throw wrapped;
                    }
                    _total_length-- ;
                    // Code up any remaining fragments
                    _remaining_length-- ;
                    i1_++ ;
                    if(_remaining_length == 0 && _unencoded_frags) {
                        _encodingLength += coder.encodeLengthDeterminant(_total_length, stream);
                        _unencoded_frags = coder.moreFragments();
                        if(_unencoded_frags)
                            _remaining_length = coder.fragmentLength();
                        else
                            _remaining_length = _total_length;
                    }

                }// end for(i1_)
                return _encodingLength;
            } catch(Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    
        /**
         * Same fragmented decode loop, building each element from decoded text.
         */
        public static CarrierIA5 decodeValue(PerCoder coder, InputBitStream stream, CarrierIA5 data) throws IOException, DecoderException, DecodeFailedException {
            try {
                boolean _unencoded_frags;
                int _remaining_length, _fragment_length;

                _remaining_length = coder.decodeLengthDeterminant(stream, -1);
                _unencoded_frags = coder.moreFragments();

                if(data.elements != null)
                    data.elements.clear();
                else
                    data.elements = new ArrayList<IA5String>(_remaining_length);
                _fragment_length = _remaining_length;
                for(int i1_ = 0; _remaining_length > 0; ) {
                    try {
                        IA5String element;
                        // Each element is built from the decoded text and added only after
                        // decoding succeeds.
                        element = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_element));
                        data.elements.add(element);
                    } catch(Exception e) {
                        VisitorException wrapped = DecoderException.wrapException(e);
                        wrapped.appendElementContext(null, "IA5String", i1_);
                        throw wrapped;
                    }
                    _remaining_length-- ;
                    i1_++ ;
                    // Decode any remaining fragments
                    if(_remaining_length == 0 && _unencoded_frags) {
                        _fragment_length = coder.decodeLengthDeterminant(stream, _fragment_length);
                        _unencoded_frags = coder.moreFragments();
                        _remaining_length = _fragment_length;
                    }

                } // end for(i1_)
                // Returns the same CarrierIA5 instance, with its list refilled.
                return data;
            } catch(Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }

}
