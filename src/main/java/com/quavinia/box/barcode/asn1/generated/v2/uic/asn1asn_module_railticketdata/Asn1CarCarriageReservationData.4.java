package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;

/**
 * Sequence holding one car carriage reservation. A null field means the element is absent; the
 * has* methods test exactly that. beginLoadingDate, stationCodeTable, roofRackType, loadingDeck
 * and priceType also have a default value that their getters report when the field is null.
 */
public class Asn1CarCarriageReservationData extends Sequence
{
    //<editor-fold desc="Fields">
    public INTEGER beginLoadingDate;
    public INTEGER beginLoadingTime;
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
    public INTEGER fromStationNum;
    public IA5String fromStationIA5;
    public INTEGER toStationNum;
    public IA5String toStationIA5;
    public UTF8String16 fromStationNameUTF8;
    public UTF8String16 toStationNameUTF8;
    public INTEGER trainNum;
    public IA5String trainIA5;
    public IA5String coach;
    public IA5String place;
    public Asn1CompartmentDetailsType compartmentDetails;
    /**
     * numberPlate, carCategory, textileRoof and tariff have no has/delete pair in this class.
     * getCarCategory and getTextileRoof unbox without a null check, so they throw
     * NullPointerException if these fields are left null.
     */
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
     * These are the default values that the getters fall back on when a field is null. They are
     * static, so one instance of each is shared by every object of this class.
     */
    public static final INTEGER beginLoadingDate__default = new INTEGER( 0 );
    public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUICReservation;
    public static final Asn1RoofRackType roofRackType__default = Asn1RoofRackType.norack;
    public static final Asn1LoadingDeckType loadingDeck__default = Asn1LoadingDeckType.upper;
    public static final Asn1PriceTypeType priceType__default = Asn1PriceTypeType.travelPrice;

    // </editor-fold>

    @Override
    public boolean abstractEqualTo( AbstractData abstractData )
    {
        // The cast throws ClassCastException if any other AbstractData type is passed. It then
        // delegates to the type-specific equalTo overload.
        return equalTo( (Asn1CarCarriageReservationData) abstractData );
    }

    @Override
    public boolean equalTo( Sequence sequence )
    {
        // Same cast rule as abstractEqualTo: a Sequence of another type throws ClassCastException
        // rather than returning false.
        return equalTo( (Asn1CarCarriageReservationData) sequence );
    }

    // <editor-fold desc="delete, get, has methods">

    public void deleteAttachedBicycles() {
        // Each delete method only nulls the field, which marks the element as absent. For a field
        // without a default, its long getter throws NullPointerException afterwards.
        attachedBicycles = null;
    }

    public void deleteAttachedBoats() {
        attachedBoats = null;
    }

    public void deleteAttachedSurfboards() {
        attachedSurfboards = null;
    }

    /**
     * After deleting a field that has a default, its getter no longer fails. It reports the
     * default instead, here 0 for beginLoadingDate.
     */
    public void deleteBeginLoadingDate() {
        beginLoadingDate = null;
    }

    public void deleteBeginLoadingTime() {
        beginLoadingTime = null;
    }

    public void deleteBoatCategory() {
        boatCategory = null;
    }

    public void deleteCarrierIA5() {
        carrierIA5 = null;
    }

    public void deleteCarrierNum() {
        carrierNum = null;
    }

    public void deleteCoach() {
        coach = null;
    }

    public void deleteCompartmentDetails() {
        compartmentDetails = null;
    }

    public void deleteEndLoadingTime() {
        endLoadingTime = null;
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

    public void deleteLoadingDeck() {
        loadingDeck = null;
    }

    public void deleteLoadingListEntry() {
        loadingListEntry = null;
    }

    public void deleteLoadingUTCOffset() {
        loadingUTCOffset = null;
    }

    public void deletePlace() {
        place = null;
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

    public void deleteRoofRackHeight() {
        roofRackHeight = null;
    }

    public void deleteRoofRackType() {
        roofRackType = null;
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

    public void deleteStationCodeTable() {
        stationCodeTable = null;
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

    public void deleteTrailerPlate() {
        trailerPlate = null;
    }

    public void deleteTrainIA5() {
        trainIA5 = null;
    }

    public void deleteTrainNum() {
        trainNum = null;
    }

    public void deleteVatDetail() {
        vatDetail = null;
    }

    public long getAttachedBicycles() {
        // Getters that return long unbox the INTEGER directly. Call the matching has* method first
        // when the field is optional, or a null field throws NullPointerException.
        return attachedBicycles.longValue();
    }

    public long getAttachedBoats() {
        return attachedBoats.longValue();
    }

    public long getAttachedSurfboards() {
        return attachedSurfboards.longValue();
    }

    public long getBeginLoadingDate() {
        // This is the only long getter that tolerates a null field. An absent date reads as 0, so
        // absent and an explicit 0 look the same to callers.
        if ( hasBeginLoadingDate() ) {
            return beginLoadingDate.longValue();
        }
        else {
            return beginLoadingDate__default.longValue();
        }
    }

    public long getBeginLoadingTime() {
        return beginLoadingTime.longValue();
    }

    public long getBoatCategory() {
        return boatCategory.longValue();
    }

    public long getCarCategory() {
        return carCategory.longValue();
    }

    public Asn1CarCarriageReservationData.CarrierIA5 getCarrierIA5() {
        return carrierIA5;
    }

    public Asn1CarCarriageReservationData.CarrierNum getCarrierNum() {
        return carrierNum;
    }

    public IA5String getCoach() {
        // Reference getters like this one return null when the element is absent. There is no
        // default for them.
        return coach;
    }

    public Asn1CompartmentDetailsType getCompartmentDetails() {
        return compartmentDetails;
    }

    public long getEndLoadingTime() {
        return endLoadingTime.longValue();
    }

    public Asn1ExtensionData getExtension() {
        return extension;
    }

    public IA5String getFromStationIA5() {
        return fromStationIA5;
    }

    public UTF8String16 getFromStationNameUTF8() {
        return fromStationNameUTF8;
    }

    public long getFromStationNum() {
        return fromStationNum.longValue();
    }

    public UTF8String16 getInfoText() {
        return infoText;
    }

    public Asn1LoadingDeckType getLoadingDeck() {
        if ( hasLoadingDeck() ) {
            // When set, the field's own object is returned, not a copy. Changes made through this
            // reference alter this sequence.
            return loadingDeck;
        }
        else {
            // When absent, this returns clone() of the shared static default, not the static
            // instance itself. That keeps callers from handing out or altering the one object that
            // every instance falls back on.
            return loadingDeck__default.clone();
        }
    }

    public long getLoadingListEntry() {
        return loadingListEntry.longValue();
    }

    public long getLoadingUTCOffset() {
        return loadingUTCOffset.longValue();
    }

    public IA5String getNumberPlate() {
        return numberPlate;
    }

    public IA5String getPlace() {
        return place;
    }

    public long getPrice() {
        return price.longValue();
    }

    public Asn1PriceTypeType getPriceType() {
        if ( hasPriceType() ) {
            return priceType;
        }
        else {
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

    public long getReferenceNum() {
        return referenceNum.longValue();
    }

    public long getRoofRackHeight() {
        return roofRackHeight.longValue();
    }

    public Asn1RoofRackType getRoofRackType() {
        if ( hasRoofRackType() ) {
            return roofRackType;
        }
        else {
            return roofRackType__default.clone();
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

    public Asn1CodeTableType getStationCodeTable() {
        if ( hasStationCodeTable() ) {
            return stationCodeTable;
        }
        else {
            return stationCodeTable__default.clone();
        }
    }

    public Asn1TariffType getTariff() {
        return tariff;
    }

    public boolean getTextileRoof() {
        // booleanValue() on a null textileRoof throws NullPointerException. No has method exists
        // here to test for it.
        return textileRoof.booleanValue();
    }

    public IA5String getToStationIA5() {
        return toStationIA5;
    }

    public UTF8String16 getToStationNameUTF8() {
        return toStationNameUTF8;
    }

    public long getToStationNum() {
        return toStationNum.longValue();
    }

    public IA5String getTrailerPlate() {
        return trailerPlate;
    }

    public IA5String getTrainIA5() {
        return trainIA5;
    }

    public long getTrainNum() {
        return trainNum.longValue();
    }

    public Asn1CarCarriageReservationData.VatDetail getVatDetail() {
        return vatDetail;
    }

    public boolean hasAttachedBicycles() {
        return attachedBicycles != null;
    }

    public boolean hasAttachedBoats() {
        return attachedBoats != null;
    }

    public boolean hasAttachedSurfboards() {
        return attachedSurfboards != null;
    }

    public boolean hasBeginLoadingDate() {
        return beginLoadingDate != null;
    }

    public boolean hasBeginLoadingTime() {
        return beginLoadingTime != null;
    }

    public boolean hasBoatCategory() {
        return boatCategory != null;
    }

    public boolean hasCarrierIA5() {
        return carrierIA5 != null;
    }

    public boolean hasCarrierNum() {
        return carrierNum != null;
    }

    public boolean hasCoach() {
        return coach != null;
    }

    public boolean hasCompartmentDetails() {
        return compartmentDetails != null;
    }

    /**
     * The hasDefault* methods always return true. They only say that the field has a declared
     * default, not whether it is currently set; use hasBeginLoadingDate for that.
     */
    public boolean hasDefaultBeginLoadingDate() {
        return true;
    }

    public boolean hasDefaultLoadingDeck() {
        return true;
    }

    public boolean hasDefaultPriceType() {
        return true;
    }

    public boolean hasDefaultRoofRackType() {
        return true;
    }

    public boolean hasDefaultStationCodeTable() {
        return true;
    }

    public boolean hasEndLoadingTime() {
        return endLoadingTime != null;
    }

    public boolean hasExtension() {
        return extension != null;
    }

    public boolean hasFromStationIA5() {
        return fromStationIA5 != null;
    }

    public boolean hasFromStationNameUTF8() {
        return fromStationNameUTF8 != null;
    }

    public boolean hasFromStationNum() {
        return fromStationNum != null;
    }

    public boolean hasInfoText() {
        return infoText != null;
    }

    public boolean hasLoadingDeck() {
        return loadingDeck != null;
    }

    public boolean hasLoadingListEntry() {
        return loadingListEntry != null;
    }

    public boolean hasLoadingUTCOffset() {
        return loadingUTCOffset != null;
    }

    public boolean hasPlace() {
        return place != null;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public boolean hasPriceType() {
        return priceType != null;
    }

    public boolean hasProductIdIA5() {
        return productIdIA5 != null;
    }

    public boolean hasProductIdNum() {
        return productIdNum != null;
    }

    public boolean hasProductOwnerIA5() {
        return productOwnerIA5 != null;
    }

    public boolean hasProductOwnerNum() {
        return productOwnerNum != null;
    }

    public boolean hasReferenceIA5() {
        return referenceIA5 != null;
    }

    public boolean hasReferenceNum() {
        return referenceNum != null;
    }

    public boolean hasRoofRackHeight() {
        return roofRackHeight != null;
    }

    public boolean hasRoofRackType() {
        return roofRackType != null;
    }

    public boolean hasServiceBrand() {
        return serviceBrand != null;
    }

    public boolean hasServiceBrandAbrUTF8() {
        return serviceBrandAbrUTF8 != null;
    }

    public boolean hasServiceBrandNameUTF8() {
        return serviceBrandNameUTF8 != null;
    }

    public boolean hasStationCodeTable() {
        return stationCodeTable != null;
    }

    public boolean hasToStationIA5() {
        return toStationIA5 != null;
    }

    public boolean hasToStationNameUTF8() {
        return toStationNameUTF8 != null;
    }

    public boolean hasToStationNum() {
        return toStationNum != null;
    }

    public boolean hasTrailerPlate() {
        return trailerPlate != null;
    }

    public boolean hasTrainIA5() {
        return trainIA5 != null;
    }

    public boolean hasTrainNum() {
        return trainNum != null;
    }

    public boolean hasVatDetail() {
        return vatDetail != null;
    }

    // </editor-fold>

    @Override
    public int hashCode() {
        // Combines all 45 fields: start at 123, add each field's hash, and multiply by 41 between
        // fields. With trainNum and trainIA5 both null, the value goes 123, then 5043 after the
        // first multiply, then 206763 after the second.
        int hashCode = 123;
        // The fields are hashed in this fixed order, which differs from the declaration order
        // (trainNum and trainIA5 come first). Reordering these lines changes every hash value
        // produced.
        hashCode += trainNum != null ? trainNum.hashCode() : 0;
        // int arithmetic wraps silently on overflow, which happens after a few dozen
        // multiplications by 41. The result can therefore be negative; that is expected, not an
        // error.
        hashCode *= 41;
        hashCode += trainIA5 != null ? trainIA5.hashCode() : 0;
        hashCode *= 41;
        // A null field adds 0, not the hash of its default. So a field left absent and the same
        // field set explicitly to its default can hash differently, even though the getters return
        // equal values.
        hashCode += beginLoadingDate != null ? beginLoadingDate.hashCode() : 0;
        hashCode *= 41;
        hashCode += beginLoadingTime != null ? beginLoadingTime.hashCode() : 0;
        hashCode *= 41;
        hashCode += endLoadingTime != null ? endLoadingTime.hashCode() : 0;
        hashCode *= 41;
        hashCode += loadingUTCOffset != null ? loadingUTCOffset.hashCode() : 0;
        hashCode *= 41;
        hashCode += referenceIA5 != null ? referenceIA5.hashCode() : 0;
        hashCode *= 41;
        hashCode += referenceNum != null ? referenceNum.hashCode() : 0;
        hashCode *= 41;
        hashCode += productOwnerNum != null ? productOwnerNum.hashCode() : 0;
        hashCode *= 41;
        hashCode += productOwnerIA5 != null ? productOwnerIA5.hashCode() : 0;
        hashCode *= 41;
        hashCode += productIdNum != null ? productIdNum.hashCode() : 0;
        hashCode *= 41;
        hashCode += productIdIA5 != null ? productIdIA5.hashCode() : 0;
        hashCode *= 41;
        hashCode += serviceBrand != null ? serviceBrand.hashCode() : 0;
        hashCode *= 41;
        hashCode += serviceBrandAbrUTF8 != null ? serviceBrandAbrUTF8.hashCode() : 0;
        hashCode *= 41;
        hashCode += serviceBrandNameUTF8 != null ? serviceBrandNameUTF8.hashCode() : 0;
        hashCode *= 41;
        hashCode += stationCodeTable != null ? stationCodeTable.hashCode() : 0;
        hashCode *= 41;
        hashCode += fromStationNum != null ? fromStationNum.hashCode() : 0;
        hashCode *= 41;
        hashCode += fromStationIA5 != null ? fromStationIA5.hashCode() : 0;
        hashCode *= 41;
        hashCode += toStationNum != null ? toStationNum.hashCode() : 0;
        hashCode *= 41;
        hashCode += toStationIA5 != null ? toStationIA5.hashCode() : 0;
        hashCode *= 41;
        hashCode += fromStationNameUTF8 != null ? fromStationNameUTF8.hashCode() : 0;
        hashCode *= 41;
        hashCode += toStationNameUTF8 != null ? toStationNameUTF8.hashCode() : 0;
        hashCode *= 41;
        hashCode += coach != null ? coach.hashCode() : 0;
        hashCode *= 41;
        hashCode += place != null ? place.hashCode() : 0;
        hashCode *= 41;
        hashCode += compartmentDetails != null ? compartmentDetails.hashCode() : 0;
        hashCode *= 41;
        hashCode += numberPlate != null ? numberPlate.hashCode() : 0;
        hashCode *= 41;
        hashCode += trailerPlate != null ? trailerPlate.hashCode() : 0;
        hashCode *= 41;
        hashCode += carCategory != null ? carCategory.hashCode() : 0;
        hashCode *= 41;
        hashCode += boatCategory != null ? boatCategory.hashCode() : 0;
        hashCode *= 41;
        hashCode += textileRoof != null ? textileRoof.hashCode() : 0;
        hashCode *= 41;
        hashCode += roofRackType != null ? roofRackType.hashCode() : 0;
        hashCode *= 41;
        hashCode += roofRackHeight != null ? roofRackHeight.hashCode() : 0;
        hashCode *= 41;
        hashCode += attachedBoats != null ? attachedBoats.hashCode() : 0;
        hashCode *= 41;
        hashCode += attachedBicycles != null ? attachedBicycles.hashCode() : 0;
        hashCode *= 41;
        hashCode += attachedSurfboards != null ? attachedSurfboards.hashCode() : 0;
        hashCode *= 41;
        hashCode += loadingListEntry != null ? loadingListEntry.hashCode() : 0;
        hashCode *= 41;
        hashCode += loadingDeck != null ? loadingDeck.hashCode() : 0;
        hashCode *= 41;
        hashCode += carrierNum != null ? carrierNum.hashCode() : 0;
        hashCode *= 41;
        hashCode += carrierIA5 != null ? carrierIA5.hashCode() : 0;
        hashCode *= 41;
        hashCode += tariff != null ? tariff.hashCode() : 0;
        hashCode *= 41;
        hashCode += priceType != null ? priceType.hashCode() : 0;
        hashCode *= 41;
        hashCode += price != null ? price.hashCode() : 0;
        hashCode *= 41;
        hashCode += vatDetail != null ? vatDetail.hashCode() : 0;
        hashCode *= 41;
        hashCode += infoText != null ? infoText.hashCode() : 0;
        hashCode *= 41;
        hashCode += extension != null ? extension.hashCode() : 0;
        // Every field, mandatory or optional, takes part. A field added to the class must also be
        // added here, or objects differing only in that field would hash alike.
        return hashCode;
    }

}
