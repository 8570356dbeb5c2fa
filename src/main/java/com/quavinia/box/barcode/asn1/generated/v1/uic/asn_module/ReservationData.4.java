package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;

/**
 * An ASN.1 SEQUENCE in which each component is a public field and null means the component is
 * absent. Fields with a matching __default constant read back that default when absent. All other
 * fields have no fallback, so their getters need the field to be present.
 */
public class ReservationData extends Sequence {

	/**
	 * These defaults are shared by every instance. The getters below hand out only primitive
	 * values or clones of them, never the constants themselves.
	 */
	public static final INTEGER departureDate__default= new INTEGER(0);
	public static final ServiceType service__default= ServiceType.seat;
	public static final CodeTableType stationCodeTable__default= CodeTableType.stationUICReservation;
	public static final INTEGER arrivalDate__default= new INTEGER(0);
	public static final TravelClassType classCode__default= TravelClassType.second;
	public static final INTEGER numberOfOverbooked__default= new INTEGER(0);
	public static final PriceTypeType priceType__default= PriceTypeType.travelPrice;
	public static final INTEGER typeOfSupplement__default= new INTEGER(0);
	public static final INTEGER numberOfSupplements__default= new INTEGER(0);

	public PlacesType additionalPlaces;

	public INTEGER arrivalDate;

	public INTEGER arrivalTime;

	public INTEGER arrivalUTCOffset;

	public Berth berth;

	public PlacesType bicyclePlaces;

	public CarrierIA5 carrierIA5;

	public CarrierNum carrierNum;

	public TravelClassType classCode;

	public CompartmentDetailsType compartmentDetails;

	public INTEGER departureDate;

	public INTEGER departureTime;

	public INTEGER departureUTCOffset;

	public ExtensionData extension;

	public IA5String fromStationIA5;

	public UTF8String16 fromStationNameUTF8;

	public INTEGER fromStationNum;

	public UTF8String16 infoText;

	public LuggageRestrictionType luggage;

	public INTEGER numberOfOverbooked;

	public INTEGER numberOfSupplements;

	public PlacesType places;

	public INTEGER price;

	public PriceTypeType priceType;

	public IA5String productIdIA5;

	public INTEGER productIdNum;

	public IA5String productOwnerIA5;

	public INTEGER productOwnerNum;

	public IA5String referenceIA5;

	public INTEGER referenceNum;

	public ServiceType service;

	public INTEGER serviceBrand;

	public UTF8String16 serviceBrandAbrUTF8;

	public UTF8String16 serviceBrandNameUTF8;

	public IA5String serviceLevel;

	public CodeTableType stationCodeTable;

	public Tariff tariff;

	public IA5String toStationIA5;

	public UTF8String16 toStationNameUTF8;

	public INTEGER toStationNum;

	public IA5String trainIA5;

	public INTEGER trainNum;

	public INTEGER typeOfSupplement;

	public VatDetail vatDetail;

	/**
	 * The argument must be a ReservationData, or the cast throws ClassCastException.
	 */
	@Override
	public boolean abstractEqualTo(AbstractData data) {

		return equalTo((ReservationData) data);

	}


	public void deleteAdditionalPlaces() {

		additionalPlaces = null;

	}


	/**
	 * After this call, getArrivalDate() falls back to the default of 0 instead of throwing.
	 */
	public void deleteArrivalDate() {

		arrivalDate = null;

	}


	/**
	 * After this call, getArrivalTime() throws NullPointerException, since this field has no
	 * default.
	 */
	public void deleteArrivalTime() {

		arrivalTime = null;

	}


	public void deleteArrivalUTCOffset() {

		arrivalUTCOffset = null;

	}


	public void deleteBerth() {

		berth = null;

	}


	public void deleteBicyclePlaces() {

		bicyclePlaces = null;

	}


	public void deleteCarrierIA5() {

		carrierIA5 = null;

	}


	public void deleteCarrierNum() {

		carrierNum = null;

	}


	/**
	 * After this call, getClassCode() returns a copy of the second-class default.
	 */
	public void deleteClassCode() {

		classCode = null;

	}


	public void deleteCompartmentDetails() {

		compartmentDetails = null;

	}


	public void deleteDepartureDate() {

		departureDate = null;

	}


	public void deleteDepartureUTCOffset() {

		departureUTCOffset = null;

	}


	public void deleteExtension() {

		extension = null;

	}


	public void deleteFromStationIA5() {

		fromStationIA5 = null;

	}


	public void deleteFromStationNameUTF8() {

		fromStationNameUTF8 = null;

	}


	public void deleteFromStationNum() {

		fromStationNum = null;

	}


	public void deleteInfoText() {

		infoText = null;

	}


	public void deleteLuggage() {

		luggage = null;

	}


	public void deleteNumberOfOverbooked() {

		numberOfOverbooked = null;

	}


	public void deleteNumberOfSupplements() {

		numberOfSupplements = null;

	}


	public void deletePlaces() {

		places = null;

	}


	public void deletePrice() {

		price = null;

	}


	public void deletePriceType() {

		priceType = null;

	}


	public void deleteProductIdIA5() {

		productIdIA5 = null;

	}


	public void deleteProductIdNum() {

		productIdNum = null;

	}


	public void deleteProductOwnerIA5() {

		productOwnerIA5 = null;

	}


	public void deleteProductOwnerNum() {

		productOwnerNum = null;

	}


	public void deleteReferenceIA5() {

		referenceIA5 = null;

	}


	public void deleteReferenceNum() {

		referenceNum = null;

	}


	public void deleteService() {

		service = null;

	}


	public void deleteServiceBrand() {

		serviceBrand = null;

	}


	public void deleteServiceBrandAbrUTF8() {

		serviceBrandAbrUTF8 = null;

	}


	public void deleteServiceBrandNameUTF8() {

		serviceBrandNameUTF8 = null;

	}


	public void deleteServiceLevel() {

		serviceLevel = null;

	}


	public void deleteStationCodeTable() {

		stationCodeTable = null;

	}


	public void deleteTariff() {

		tariff = null;

	}


	public void deleteToStationIA5() {

		toStationIA5 = null;

	}


	public void deleteToStationNameUTF8() {

		toStationNameUTF8 = null;

	}


	public void deleteToStationNum() {

		toStationNum = null;

	}


	public void deleteTrainIA5() {

		trainIA5 = null;

	}


	public void deleteTrainNum() {

		trainNum = null;

	}


	public void deleteTypeOfSupplement() {

		typeOfSupplement = null;

	}


	public void deleteVatDetail() {

		vatDetail = null;

	}


	/**
	 * The cast throws ClassCastException for any other Sequence subtype.
	 */
	@Override
	public boolean equalTo(Sequence sequence) {

		return equalTo((ReservationData) sequence);

	}


	public PlacesType getAdditionalPlaces() {

		return additionalPlaces;

	}


	/**
	 * When the field is absent, this returns the default of 0 without storing it, so
	 * hasArrivalDate() stays false afterwards.
	 */
	public long getArrivalDate() {
		if( this.hasArrivalDate() ){
			return arrivalDate.longValue();
		}else{
			return arrivalDate__default.longValue();
		}
	}


	/**
	 * This getter has no default and does not check presence. Call hasArrivalTime() first, because
	 * an absent field makes longValue() throw NullPointerException. The same holds for every long
	 * getter here without a __default constant.
	 */
	public long getArrivalTime() {

		return arrivalTime.longValue();

	}


	public long getArrivalUTCOffset() {

		return arrivalUTCOffset.longValue();

	}


	public Berth getBerth() {

		return berth;

	}


	public PlacesType getBicyclePlaces() {

		return bicyclePlaces;

	}


	public CarrierIA5 getCarrierIA5() {

		return carrierIA5;

	}


	public CarrierNum getCarrierNum() {

		return carrierNum;

	}


	/**
	 * A present value is returned as the field itself, so changes to it alter this record. An
	 * absent one yields a fresh clone of the default, so changes cannot reach the shared constant.
	 */
	public TravelClassType getClassCode() {
		if( this.hasClassCode() ){
			return classCode;
		}else{
			return classCode__default.clone();
		}
	}


	public CompartmentDetailsType getCompartmentDetails() {

		return compartmentDetails;

	}


	/**
	 * When absent, this yields 0 from the default constant and leaves the field null.
	 */
	public long getDepartureDate() {
		if( this.hasDepartureDate() ){
			return departureDate.longValue();
		}else{
			return departureDate__default.longValue();
		}
	}


	/**
	 * Check hasDepartureTime-style presence by testing departureTime for null first, because this
	 * getter throws NullPointerException when it is absent.
	 */
	public long getDepartureTime() {

		return departureTime.longValue();

	}


	public long getDepartureUTCOffset() {

		return departureUTCOffset.longValue();

	}


	public ExtensionData getExtension() {

		return extension;

	}


	public IA5String getFromStationIA5() {

		return fromStationIA5;

	}


	public UTF8String16 getFromStationNameUTF8() {

		return fromStationNameUTF8;

	}


	/**
	 * This getter throws NullPointerException when the station is given only as fromStationIA5 or
	 * by name.
	 */
	public long getFromStationNum() {

		return fromStationNum.longValue();

	}


	public UTF8String16 getInfoText() {

		return infoText;

	}


	public LuggageRestrictionType getLuggage() {

		return luggage;

	}


	/**
	 * When absent, this yields 0 from the default constant and leaves the field null.
	 */
	public long getNumberOfOverbooked() {
		if( this.hasNumberOfOverbooked() ){
			return numberOfOverbooked.longValue();
		}else{
			return numberOfOverbooked__default.longValue();
		}
	}


	/**
	 * When absent, this yields 0 from the default constant and leaves the field null.
	 */
	public long getNumberOfSupplements() {
		if( this.hasNumberOfSupplements() ){
			return numberOfSupplements.longValue();
		}else{
			return numberOfSupplements__default.longValue();
		}
	}


	public PlacesType getPlaces() {

		return places;

	}


	/**
	 * This getter has no default, so an absent price throws NullPointerException rather than
	 * reading as 0.
	 */
	public long getPrice() {

		return price.longValue();

	}


	/**
	 * Present values are shared with this record and absent ones come back as a clone of
	 * travelPrice, as with getClassCode.
	 */
	public PriceTypeType getPriceType() {
		if( this.hasPriceType() ){
			return priceType;
		}else{
			return priceType__default.clone();
		}
	}


	public IA5String getProductIdIA5() {

		return productIdIA5;

	}


	public long getProductIdNum() {

		return productIdNum.longValue();

	}


	public IA5String getProductOwnerIA5() {

		return productOwnerIA5;

	}


	public long getProductOwnerNum() {

		return productOwnerNum.longValue();

	}


	public IA5String getReferenceIA5() {

		return referenceIA5;

	}


	/**
	 * Check hasReferenceNum() first, because this getter throws NullPointerException when the
	 * field is null.
	 */
	public long getReferenceNum() {

		return referenceNum.longValue();

	}


	/**
	 * Present values are shared with this record and absent ones come back as a clone of seat, as
	 * with getClassCode.
	 */
	public ServiceType getService() {
		if( this.hasService() ){
			return service;
		}else{
			return service__default.clone();
		}
	}


	public long getServiceBrand() {

		return serviceBrand.longValue();

	}


	public UTF8String16 getServiceBrandAbrUTF8() {

		return serviceBrandAbrUTF8;

	}


	public UTF8String16 getServiceBrandNameUTF8() {

		return serviceBrandNameUTF8;

	}


	public IA5String getServiceLevel() {

		return serviceLevel;

	}


	/**
	 * Present values are shared with this record and absent ones come back as a clone of
	 * stationUICReservation, as with getClassCode.
	 */
	public CodeTableType getStationCodeTable() {
		if( this.hasStationCodeTable() ){
			return stationCodeTable;
		}else{
			return stationCodeTable__default.clone();
		}
	}


	public Tariff getTariff() {

		return tariff;

	}


	public IA5String getToStationIA5() {

		return toStationIA5;

	}


	public UTF8String16 getToStationNameUTF8() {

		return toStationNameUTF8;

	}


	/**
	 * Check hasToStationNum() first, because this getter throws NullPointerException when the
	 * field is null.
	 */
	public long getToStationNum() {

		return toStationNum.longValue();

	}


	public IA5String getTrainIA5() {

		return trainIA5;

	}


	/**
	 * Check hasTrainNum() first, because this getter throws NullPointerException when only
	 * trainIA5 is present.
	 */
	public long getTrainNum() {

		return trainNum.longValue();

	}


	/**
	 * When absent, this yields 0 from the default constant and leaves the field null.
	 */
	public long getTypeOfSupplement() {
		if( this.hasTypeOfSupplement() ){
			return typeOfSupplement.longValue();
		}else{
			return typeOfSupplement__default.longValue();
		}
	}


	public VatDetail getVatDetail() {

		return vatDetail;

	}


	/**
	 * Presence is only a null check. The fields are public, so assigning null directly has the
	 * same effect as calling the matching delete method.
	 */
	public boolean hasAdditionalPlaces() {

		if( additionalPlaces != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasArrivalDate() {

		if( arrivalDate != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasArrivalTime() {

		if( arrivalTime != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasArrivalUTCOffset() {

		if( arrivalUTCOffset != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasBerth() {

		if( berth != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasBicyclePlaces() {

		if( bicyclePlaces != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasCarrierIA5() {

		if( carrierIA5 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasCarrierNum() {

		if( carrierNum != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasClassCode() {

		if( classCode != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasCompartmentDetails() {

		if( compartmentDetails != null ){
			return true;
		}else{
			return false;
		}

	}


	/**
	 * This is a constant flag marking that arrivalDate has a DEFAULT value. It does not depend on
	 * whether the field is set.
	 */
	public boolean hasDefaultArrivalDate() {

		return true;

	}


	/**
	 * This returns true whether classCode is set or not. The flag only says that a default exists.
	 */
	public boolean hasDefaultClassCode() {

		return true;

	}


	public boolean hasDefaultDepartureDate() {

		return true;

	}


	public boolean hasDefaultNumberOfOverbooked() {

		return true;

	}


	public boolean hasDefaultNumberOfSupplements() {

		return true;

	}


	public boolean hasDefaultPriceType() {

		return true;

	}


	public boolean hasDefaultService() {

		return true;

	}


	public boolean hasDefaultStationCodeTable() {

		return true;

	}


	public boolean hasDefaultTypeOfSupplement() {

		return true;

	}


	public boolean hasDepartureDate() {

		if( departureDate != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasDepartureUTCOffset() {

		if( departureUTCOffset != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasExtension() {

		if( extension != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasFromStationIA5() {

		if( fromStationIA5 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasFromStationNameUTF8() {

		if( fromStationNameUTF8 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasFromStationNum() {

		if( fromStationNum != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasInfoText() {

		if( infoText != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasLuggage() {

		if( luggage != null ){
			return true;
		}else{
			return false;
		}

	}


	/**
	 * False here means getNumberOfOverbooked() will report the default of 0, not a decoded value.
	 */
	public boolean hasNumberOfOverbooked() {

		if( numberOfOverbooked != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasNumberOfSupplements() {

		if( numberOfSupplements != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasPlaces() {

		if( places != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasPrice() {

		if( price != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasPriceType() {

		if( priceType != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasProductIdIA5() {

		if( productIdIA5 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasProductIdNum() {

		if( productIdNum != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasProductOwnerIA5() {

		if( productOwnerIA5 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasProductOwnerNum() {

		if( productOwnerNum != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasReferenceIA5() {

		if( referenceIA5 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasReferenceNum() {

		if( referenceNum != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasService() {

		if( service != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasServiceBrand() {

		if( serviceBrand != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasServiceBrandAbrUTF8() {

		if( serviceBrandAbrUTF8 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasServiceBrandNameUTF8() {

		if( serviceBrandNameUTF8 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasServiceLevel() {

		if( serviceLevel != null ){
			return true;
		}else{
			return false;
		}

	}


	/**
	 * False here means getStationCodeTable() will return a clone of the stationUICReservation
	 * default.
	 */
	public boolean hasStationCodeTable() {

		if( stationCodeTable != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasTariff() {

		if( tariff != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasToStationIA5() {

		if( toStationIA5 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasToStationNameUTF8() {

		if( toStationNameUTF8 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasToStationNum() {

		if( toStationNum != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasTrainIA5() {

		if( trainIA5 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasTrainNum() {

		if( trainNum != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasTypeOfSupplement() {

		if( typeOfSupplement != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasVatDetail() {

		if( vatDetail != null ){
			return true;
		}else{
			return false;
		}

	}


	/**
	 * The hash is built from the raw fields, not the getters. An absent DEFAULT field and one set
	 * explicitly to its default value can therefore hash differently.
	 */
	@Override

	public int hashCode() {

		// Start at 123 and, between fields, add each present field's hash and multiply by 41. An
		// absent field adds 0 but still takes its multiply, so each field's position in this chain
		// affects the result. With only the first two fields present, hashing to 1 and 0, the
		// value after the second field is (123 + 1) * 41 + 0 = 5084.
		int hash = 123;

		if (trainNum != null) {
			hash += 1 * trainNum.hashCode();
		}

		// The int multiply wraps silently on overflow. Over all 44 fields that is expected and
		// harmless for a hash.
		hash *= 41;

		if (trainIA5 != null) {
			hash += 1 * trainIA5.hashCode();
		}

		hash *= 41;

		if (departureDate != null) {
			hash += 1 * departureDate.hashCode();
		}

		hash *= 41;

		if (referenceIA5 != null) {
			hash += 1 * referenceIA5.hashCode();
		}

		hash *= 41;

		if (referenceNum != null) {
			hash += 1 * referenceNum.hashCode();
		}

		hash *= 41;

		if (productOwnerNum != null) {
			hash += 1 * productOwnerNum.hashCode();
		}

		hash *= 41;

		if (productOwnerIA5 != null) {
			hash += 1 * productOwnerIA5.hashCode();
		}

		hash *= 41;

		if (productIdNum != null) {
			hash += 1 * productIdNum.hashCode();
		}

		hash *= 41;

		if (productIdIA5 != null) {
			hash += 1 * productIdIA5.hashCode();
		}

		hash *= 41;

		if (serviceBrand != null) {
			hash += 1 * serviceBrand.hashCode();
		}

		hash *= 41;

		if (serviceBrandAbrUTF8 != null) {
			hash += 1 * serviceBrandAbrUTF8.hashCode();
		}

		hash *= 41;

		if (serviceBrandNameUTF8 != null) {
			hash += 1 * serviceBrandNameUTF8.hashCode();
		}

		hash *= 41;

		if (service != null) {
			hash += 1 * service.hashCode();
		}

		hash *= 41;

		if (stationCodeTable != null) {
			hash += 1 * stationCodeTable.hashCode();
		}

		hash *= 41;

		if (fromStationNum != null) {
			hash += 1 * fromStationNum.hashCode();
		}

		hash *= 41;

		if (fromStationIA5 != null) {
			hash += 1 * fromStationIA5.hashCode();
		}

		hash *= 41;

		if (toStationNum != null) {
			hash += 1 * toStationNum.hashCode();
		}

		hash *= 41;

		if (toStationIA5 != null) {
			hash += 1 * toStationIA5.hashCode();
		}

		hash *= 41;

		if (fromStationNameUTF8 != null) {
			hash += 1 * fromStationNameUTF8.hashCode();
		}

		hash *= 41;

		if (toStationNameUTF8 != null) {
			hash += 1 * toStationNameUTF8.hashCode();
		}

		hash *= 41;

		if (departureTime != null) {
			hash += 1 * departureTime.hashCode();
		}

		hash *= 41;

		if (departureUTCOffset != null) {
			hash += 1 * departureUTCOffset.hashCode();
		}

		hash *= 41;

		if (arrivalDate != null) {
			hash += 1 * arrivalDate.hashCode();
		}

		hash *= 41;

		if (arrivalTime != null) {
			hash += 1 * arrivalTime.hashCode();
		}

		hash *= 41;

		if (arrivalUTCOffset != null) {
			hash += 1 * arrivalUTCOffset.hashCode();
		}

		hash *= 41;

		if (carrierNum != null) {
			hash += 1 * carrierNum.hashCode();
		}

		hash *= 41;

		if (carrierIA5 != null) {
			hash += 1 * carrierIA5.hashCode();
		}

		hash *= 41;

		if (classCode != null) {
			hash += 1 * classCode.hashCode();
		}

		hash *= 41;

		if (serviceLevel != null) {
			hash += 1 * serviceLevel.hashCode();
		}

		hash *= 41;

		if (places != null) {
			hash += 1 * places.hashCode();
		}

		hash *= 41;

		if (additionalPlaces != null) {
			hash += 1 * additionalPlaces.hashCode();
		}

		hash *= 41;

		if (bicyclePlaces != null) {
			hash += 1 * bicyclePlaces.hashCode();
		}

		hash *= 41;

		if (compartmentDetails != null) {
			hash += 1 * compartmentDetails.hashCode();
		}

		hash *= 41;

		if (numberOfOverbooked != null) {
			hash += 1 * numberOfOverbooked.hashCode();
		}

		hash *= 41;

		if (berth != null) {
			hash += 1 * berth.hashCode();
		}

		hash *= 41;

		if (tariff != null) {
			hash += 1 * tariff.hashCode();
		}

		hash *= 41;

		if (priceType != null) {
			hash += 1 * priceType.hashCode();
		}

		hash *= 41;

		if (price != null) {
			hash += 1 * price.hashCode();
		}

		hash *= 41;

		if (vatDetail != null) {
			hash += 1 * vatDetail.hashCode();
		}

		hash *= 41;

		if (typeOfSupplement != null) {
			hash += 1 * typeOfSupplement.hashCode();
		}

		hash *= 41;

		if (numberOfSupplements != null) {
			hash += 1 * numberOfSupplements.hashCode();
		}

		hash *= 41;

		if (luggage != null) {
			hash += 1 * luggage.hashCode();
		}

		hash *= 41;

		if (infoText != null) {
			hash += 1 * infoText.hashCode();
		}

		hash *= 41;

		if (extension != null) {
			hash += 1 * extension.hashCode();
		}

		// Changing which fields are hashed, or their order, changes every stored hash value.
		return hash;

	}

}
