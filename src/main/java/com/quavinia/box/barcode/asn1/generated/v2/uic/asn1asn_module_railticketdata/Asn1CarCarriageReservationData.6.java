package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;

/**
 * ASN.1 SEQUENCE value for a car carriage reservation. Every field is public and may be null. The
 * setters shown here only store or wrap values and do no range or length checks.
 */
public class Asn1CarCarriageReservationData extends Sequence {

	/**
	 * The Num and IA5 pairs (train, reference, product owner, product id, stations, carrier) are
	 * separate fields. Nothing in this class stops both or neither of a pair from being set.
	 */
	public INTEGER beginLoadingDate;

	/**
	 * Shared static instance holding 0, used by setBeginLoadingDateToDefault. Every object reset
	 * to the default is passed this same INTEGER, so it must not be changed in place.
	 */
	public static final com.obvivia.asn1.INTEGER beginLoadingDate__default = new INTEGER(0);

	public INTEGER beginLoadingTime;

	public INTEGER fromStationNum;

	public INTEGER toStationNum;

	public IA5String coach;

	/**
	 * The four enum defaults below are shared static constants. Their ToDefault setters store the
	 * constant itself, not a copy, so the field refers to that shared object until clone() gives a
	 * copy its own instance.
	 */
	public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUICReservation;

	public static final Asn1RoofRackType roofRackType__default = Asn1RoofRackType.norack;

	public static final Asn1LoadingDeckType loadingDeck__default = Asn1LoadingDeckType.upper;

	public static final Asn1PriceTypeType priceType__default = Asn1PriceTypeType.travelPrice;

	public INTEGER trainNum;

	public IA5String trainIA5;

	public INTEGER endLoadingTime;

	public INTEGER loadingUTCOffset;

	public IA5String referenceIA5;

	public INTEGER referenceNum;

	public INTEGER productOwnerNum;

	public IA5String productOwnerIA5;

	public INTEGER productIdNum;

	public IA5String productIdIA5;

	public INTEGER serviceBrand;

	public UTF8String16 serviceBrandAbrUTF8;

	public UTF8String16 serviceBrandNameUTF8;

	public Asn1CodeTableType stationCodeTable;

	public IA5String fromStationIA5;

	public IA5String toStationIA5;

	public UTF8String16 fromStationNameUTF8;

	public UTF8String16 toStationNameUTF8;

	public IA5String place;

	public Asn1CompartmentDetailsType compartmentDetails;

	public IA5String numberPlate;

	public IA5String trailerPlate;

	public INTEGER carCategory;

	public INTEGER boatCategory;

	public BOOLEAN textileRoof;

	public Asn1RoofRackType roofRackType;

	public INTEGER roofRackHeight;

	public INTEGER attachedBoats;

	public INTEGER attachedBicycles;

	public INTEGER attachedSurfboards;

	public INTEGER loadingListEntry;

	public Asn1LoadingDeckType loadingDeck;

	public CarrierNum carrierNum;

	public CarrierIA5 carrierIA5;

	public Asn1TariffType tariff;

	public Asn1PriceTypeType priceType;

	public INTEGER price;

	public VatDetail vatDetail;

	public UTF8String16 infoText;

	public Asn1ExtensionData extension;

	/**
	 * Wraps the primitive in a new INTEGER and delegates to the INTEGER overload. The other long
	 * and boolean setters follow the same pattern, and a primitive argument always yields a
	 * present value.
	 */
	public void setTrainNum(
			long trainNum) {
		setTrainNum(new INTEGER(trainNum));
	}

	/**
	 * Stores the reference as given, with no copy, so later changes to the passed IA5String show
	 * up in this object. Passing null clears the field.
	 */
	public void setTrainIA5(
			IA5String trainIA5) {
		this.trainIA5 = trainIA5;
	}

	public void setBeginLoadingDate(
			long beginLoadingDate) {
		setBeginLoadingDate(new INTEGER(beginLoadingDate));
	}

	/**
	 * Gives the field the shared beginLoadingDate__default (0) instead of leaving it null.
	 */
	public void setBeginLoadingDateToDefault() {
		setBeginLoadingDate(beginLoadingDate__default);
	}

	public void setBeginLoadingTime(
			long beginLoadingTime) {
		setBeginLoadingTime(new INTEGER(beginLoadingTime));
	}

	public void setEndLoadingTime(
			long endLoadingTime) {
		setEndLoadingTime(new INTEGER(endLoadingTime));
	}

	public void setLoadingUTCOffset(
			long loadingUTCOffset) {
		setLoadingUTCOffset(new INTEGER(loadingUTCOffset));
	}

	public void setReferenceIA5(
			IA5String referenceIA5) {
		this.referenceIA5 = referenceIA5;
	}

	public void setReferenceNum(
			long referenceNum) {
		setReferenceNum(new INTEGER(referenceNum));
	}

	public void setProductOwnerNum(
			long productOwnerNum) {
		setProductOwnerNum(new INTEGER(productOwnerNum));
	}

	public void setProductOwnerIA5(
			IA5String productOwnerIA5) {
		this.productOwnerIA5 = productOwnerIA5;
	}

	public void setProductIdNum(
			long productIdNum) {
		setProductIdNum(new INTEGER(productIdNum));
	}

	public void setProductIdIA5(
			IA5String productIdIA5) {
		this.productIdIA5 = productIdIA5;
	}

	public void setServiceBrand(
			long serviceBrand) {
		setServiceBrand(new INTEGER(serviceBrand));
	}

	public void setServiceBrandAbrUTF8(
			UTF8String16 serviceBrandAbrUTF8) {
		this.serviceBrandAbrUTF8 = serviceBrandAbrUTF8;
	}

	public void setServiceBrandNameUTF8(
			UTF8String16 serviceBrandNameUTF8) {
		this.serviceBrandNameUTF8 = serviceBrandNameUTF8;
	}

	/**
	 * Stores the reference as given. setStationCodeTableToDefault relies on this to share
	 * stationCodeTable__default.
	 */
	public void setStationCodeTable(
			Asn1CodeTableType stationCodeTable) {
		this.stationCodeTable = stationCodeTable;
	}

	public void setStationCodeTableToDefault() {
		setStationCodeTable(stationCodeTable__default);
	}

	public void setFromStationNum(
			long fromStationNum) {
		setFromStationNum(new INTEGER(fromStationNum));
	}

	public void setFromStationIA5(
			IA5String fromStationIA5) {
		this.fromStationIA5 = fromStationIA5;
	}

	public void setToStationNum(
			long toStationNum) {
		setToStationNum(new INTEGER(toStationNum));
	}

	public void setToStationIA5(
			IA5String toStationIA5) {
		this.toStationIA5 = toStationIA5;
	}

	public void setFromStationNameUTF8(
			UTF8String16 fromStationNameUTF8) {
		this.fromStationNameUTF8 = fromStationNameUTF8;
	}

	public void setToStationNameUTF8(
			UTF8String16 toStationNameUTF8) {
		this.toStationNameUTF8 = toStationNameUTF8;
	}

	public void setCoach(
			IA5String coach) {
		this.coach = coach;
	}

	public void setPlace(
			IA5String place) {
		this.place = place;
	}

	public void setCompartmentDetails(
			Asn1CompartmentDetailsType compartmentDetails) {
		this.compartmentDetails = compartmentDetails;
	}

	public void setNumberPlate(
			IA5String numberPlate) {
		this.numberPlate = numberPlate;
	}

	public void setTrailerPlate(
			IA5String trailerPlate) {
		this.trailerPlate = trailerPlate;
	}

	public void setCarCategory(
			long carCategory) {
		setCarCategory(new INTEGER(carCategory));
	}

	public void setBoatCategory(
			long boatCategory) {
		setBoatCategory(new INTEGER(boatCategory));
	}

	public void setTextileRoof(
			boolean textileRoof) {
		setTextileRoof(new BOOLEAN(textileRoof));
	}

	public void setRoofRackType(
			Asn1RoofRackType roofRackType) {
		this.roofRackType = roofRackType;
	}

	public void setRoofRackTypeToDefault() {
		setRoofRackType(roofRackType__default);
	}

	public void setRoofRackHeight(
			long roofRackHeight) {
		setRoofRackHeight(new INTEGER(roofRackHeight));
	}

	public void setAttachedBoats(
			long attachedBoats) {
		setAttachedBoats(new INTEGER(attachedBoats));
	}

	public void setAttachedBicycles(
			long attachedBicycles) {
		setAttachedBicycles(new INTEGER(attachedBicycles));
	}

	public void setAttachedSurfboards(
			long attachedSurfboards) {
		setAttachedSurfboards(new INTEGER(attachedSurfboards));
	}

	public void setLoadingListEntry(
			long loadingListEntry) {
		setLoadingListEntry(new INTEGER(loadingListEntry));
	}

	public void setLoadingDeck(
			Asn1LoadingDeckType loadingDeck) {
		this.loadingDeck = loadingDeck;
	}

	public void setLoadingDeckToDefault() {
		setLoadingDeck(loadingDeck__default);
	}

	public void setCarrierNum(
			CarrierNum carrierNum) {
		this.carrierNum = carrierNum;
	}

	public void setCarrierIA5(
			CarrierIA5 carrierIA5) {
		this.carrierIA5 = carrierIA5;
	}

	public void setTariff(
			Asn1TariffType tariff) {
		this.tariff = tariff;
	}

	public void setPriceType(
			Asn1PriceTypeType priceType) {
		this.priceType = priceType;
	}

	public void setPriceTypeToDefault() {
		setPriceType(priceType__default);
	}

	public void setPrice(
			long price) {
		setPrice(new INTEGER(price));
	}

	public void setVatDetail(
			VatDetail vatDetail) {
		this.vatDetail = vatDetail;
	}

	public void setInfoText(
			UTF8String16 infoText) {
		this.infoText = infoText;
	}

	public void setExtension(
			Asn1ExtensionData extension) {
		this.extension = extension;
	}

	/**
	 * Arguments are positional, and many neighbours share a type (INTEGER, IA5String), so a
	 * swapped pair still compiles. The parameter order differs from the field declaration order.
	 */
	public Asn1CarCarriageReservationData(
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
			Asn1CodeTableType stationCodeTable,
			INTEGER fromStationNum,
			IA5String fromStationIA5,
			INTEGER toStationNum,
			IA5String toStationIA5,
			UTF8String16 fromStationNameUTF8,
			UTF8String16 toStationNameUTF8,
			IA5String coach,
			IA5String place,
			Asn1CompartmentDetailsType compartmentDetails,
			IA5String numberPlate,
			IA5String trailerPlate,
			INTEGER carCategory,
			INTEGER boatCategory,
			BOOLEAN textileRoof,
			Asn1RoofRackType roofRackType,
			INTEGER roofRackHeight,
			INTEGER attachedBoats,
			INTEGER attachedBicycles,
			INTEGER attachedSurfboards,
			INTEGER loadingListEntry,
			Asn1LoadingDeckType loadingDeck,
			CarrierNum carrierNum,
			CarrierIA5 carrierIA5,
			Asn1TariffType tariff,
			Asn1PriceTypeType priceType,
			INTEGER price,
			VatDetail vatDetail,
			UTF8String16 infoText,
			Asn1ExtensionData extension) {

		// Every value goes through its setter, so a subclass that overrides a setter also runs
		// that override during construction.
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
	 * Deep copy. After the shallow super.clone(), each non-null field gets its own clone, so
	 * changing a field value of the copy leaves this object unchanged.
	 */
	@Override
	public Asn1CarCarriageReservationData clone() {
		Asn1CarCarriageReservationData newObj =
				(Asn1CarCarriageReservationData) super.clone();

		if (trainNum != null) {
			newObj.trainNum = trainNum.clone();
		}

		if (trainIA5 != null) {
			newObj.trainIA5 = trainIA5.clone();
		}

		if (beginLoadingDate != null) {
			newObj.beginLoadingDate = beginLoadingDate.clone();
		}

		if (beginLoadingTime != null) {
			newObj.beginLoadingTime = beginLoadingTime.clone();
		}

		if (endLoadingTime != null) {
			newObj.endLoadingTime = endLoadingTime.clone();
		}

		if (loadingUTCOffset != null) {
			newObj.loadingUTCOffset = loadingUTCOffset.clone();
		}

		if (referenceIA5 != null) {
			newObj.referenceIA5 = referenceIA5.clone();
		}

		if (referenceNum != null) {
			newObj.referenceNum = referenceNum.clone();
		}

		if (productOwnerNum != null) {
			newObj.productOwnerNum = productOwnerNum.clone();
		}

		if (productOwnerIA5 != null) {
			newObj.productOwnerIA5 = productOwnerIA5.clone();
		}

		if (productIdNum != null) {
			newObj.productIdNum = productIdNum.clone();
		}

		if (productIdIA5 != null) {
			newObj.productIdIA5 = productIdIA5.clone();
		}

		if (serviceBrand != null) {
			newObj.serviceBrand = serviceBrand.clone();
		}

		if (serviceBrandAbrUTF8 != null) {
			newObj.serviceBrandAbrUTF8 = serviceBrandAbrUTF8.clone();
		}

		if (serviceBrandNameUTF8 != null) {
			newObj.serviceBrandNameUTF8 = serviceBrandNameUTF8.clone();
		}

		if (stationCodeTable != null) {
			newObj.stationCodeTable = stationCodeTable.clone();
		}

		if (fromStationNum != null) {
			newObj.fromStationNum = fromStationNum.clone();
		}

		if (fromStationIA5 != null) {
			newObj.fromStationIA5 = fromStationIA5.clone();
		}

		if (toStationNum != null) {
			newObj.toStationNum = toStationNum.clone();
		}

		if (toStationIA5 != null) {
			newObj.toStationIA5 = toStationIA5.clone();
		}

		if (fromStationNameUTF8 != null) {
			newObj.fromStationNameUTF8 = fromStationNameUTF8.clone();
		}

		if (toStationNameUTF8 != null) {
			newObj.toStationNameUTF8 = toStationNameUTF8.clone();
		}

		if (coach != null) {
			newObj.coach = coach.clone();
		}

		if (place != null) {
			newObj.place = place.clone();
		}

		if (compartmentDetails != null) {
			newObj.compartmentDetails = compartmentDetails.clone();
		}

		// numberPlate is cloned without a null check, so clone() throws NullPointerException when
		// it is null. carCategory, textileRoof and tariff behave the same way below, so all four
		// must be set before cloning.
		newObj.numberPlate = numberPlate.clone();

		if (trailerPlate != null) {
			newObj.trailerPlate = trailerPlate.clone();
		}

		// Needs a non-null carCategory, like numberPlate above.
		newObj.carCategory = carCategory.clone();

		if (boatCategory != null) {
			newObj.boatCategory = boatCategory.clone();
		}

		// Needs a non-null textileRoof, like numberPlate above.
		newObj.textileRoof = textileRoof.clone();

		if (roofRackType != null) {
			newObj.roofRackType = roofRackType.clone();
		}

		if (roofRackHeight != null) {
			newObj.roofRackHeight = roofRackHeight.clone();
		}

		if (attachedBoats != null) {
			newObj.attachedBoats = attachedBoats.clone();
		}

		if (attachedBicycles != null) {
			newObj.attachedBicycles = attachedBicycles.clone();
		}

		if (attachedSurfboards != null) {
			newObj.attachedSurfboards = attachedSurfboards.clone();
		}

		if (loadingListEntry != null) {
			newObj.loadingListEntry = loadingListEntry.clone();
		}

		if (loadingDeck != null) {
			newObj.loadingDeck = loadingDeck.clone();
		}

		if (carrierNum != null) {
			newObj.carrierNum = carrierNum.clone();
		}

		if (carrierIA5 != null) {
			newObj.carrierIA5 = carrierIA5.clone();
		}

		// Needs a non-null tariff, like numberPlate above.
		newObj.tariff = tariff.clone();

		if (priceType != null) {
			newObj.priceType = priceType.clone();
		}

		if (price != null) {
			newObj.price = price.clone();
		}

		if (vatDetail != null) {
			newObj.vatDetail = vatDetail.clone();
		}

		if (infoText != null) {
			newObj.infoText = infoText.clone();
		}

		if (extension != null) {
			newObj.extension = extension.clone();
		}

		return newObj;

	}

}
