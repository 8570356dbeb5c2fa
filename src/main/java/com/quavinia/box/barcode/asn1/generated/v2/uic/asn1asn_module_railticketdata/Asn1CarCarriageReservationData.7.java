package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;

/**
 * ASN.1 SEQUENCE value for a car carriage reservation. Each component is a public field, and a
 * null field means the optional component is absent.
 */
public class Asn1CarCarriageReservationData extends Sequence {
    public INTEGER trainNum;
    public IA5String trainIA5;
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
    public IA5String coach;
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
     * Values that an absent component stands for. equalTo treats a null field as equal to these.
     * They are shared static instances, so every object compares against the same default.
     */
    public static final INTEGER beginLoadingDate__default = new INTEGER(0);
    public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUICReservation;
    public static final Asn1RoofRackType roofRackType__default = Asn1RoofRackType.norack;
    public static final Asn1LoadingDeckType loadingDeck__default = Asn1LoadingDeckType.upper;
    public static final Asn1PriceTypeType priceType__default = Asn1PriceTypeType.travelPrice;

    /**
     * Compares component by component in declaration order and returns false at the first
     * mismatch. other must be non-null, because its fields are read without a check. Most fields
     * follow one rule: both null is equal, and one null is unequal. Fields with a default instead
     * treat null as that default. numberPlate, carCategory, textileRoof and tariff are read on
     * this without a null check, so they must be set here first.
     */
    public boolean equalTo(Asn1CarCarriageReservationData other) {
        // Plain optional: both absent passes, exactly one absent fails, and both present defers to
        // the field's own equalTo.
        if (this.trainNum != null) {
            if (other.trainNum == null || !this.trainNum.equalTo(other.trainNum)) {
                return false;
            }
        } else if (other.trainNum != null) {
            return false;
        }
        if (this.trainIA5 != null) {
            if (other.trainIA5 == null || !this.trainIA5.equalTo(other.trainIA5)) {
                return false;
            }
        } else if (other.trainIA5 != null) {
            return false;
        }
        // Absent means the default of 0. If this has beginLoadingDate null and other has
        // INTEGER(0), the two are equal. INTEGER(3) on one side and null on the other is unequal.
        // When both are null, no branch runs and the check passes.
        if (this.beginLoadingDate != null && other.beginLoadingDate != null) {
            if (!this.beginLoadingDate.equalTo(other.beginLoadingDate)) {
                return false;
            }
        } else if (this.beginLoadingDate != null) {
            if (!this.beginLoadingDate.equalTo(beginLoadingDate__default)) {
                return false;
            }
        } else if (other.beginLoadingDate != null) {
            if (!beginLoadingDate__default.equalTo(other.beginLoadingDate)) {
                return false;
            }
        }
        if (this.beginLoadingTime != null) {
            if (other.beginLoadingTime == null || !this.beginLoadingTime.equalTo(other.beginLoadingTime)) {
                return false;
            }
        } else if (other.beginLoadingTime != null) {
            return false;
        }
        if (this.endLoadingTime != null) {
            if (other.endLoadingTime == null || !this.endLoadingTime.equalTo(other.endLoadingTime)) {
                return false;
            }
        } else if (other.endLoadingTime != null) {
            return false;
        }
        if (this.loadingUTCOffset != null) {
            if (other.loadingUTCOffset == null || !this.loadingUTCOffset.equalTo(other.loadingUTCOffset)) {
                return false;
            }
        } else if (other.loadingUTCOffset != null) {
            return false;
        }
        if (this.referenceIA5 != null) {
            if (other.referenceIA5 == null || !this.referenceIA5.equalTo(other.referenceIA5)) {
                return false;
            }
        } else if (other.referenceIA5 != null) {
            return false;
        }
        if (this.referenceNum != null) {
            if (other.referenceNum == null || !this.referenceNum.equalTo(other.referenceNum)) {
                return false;
            }
        } else if (other.referenceNum != null) {
            return false;
        }
        if (this.productOwnerNum != null) {
            if (other.productOwnerNum == null || !this.productOwnerNum.equalTo(other.productOwnerNum)) {
                return false;
            }
        } else if (other.productOwnerNum != null) {
            return false;
        }
        if (this.productOwnerIA5 != null) {
            if (other.productOwnerIA5 == null || !this.productOwnerIA5.equalTo(other.productOwnerIA5)) {
                return false;
            }
        } else if (other.productOwnerIA5 != null) {
            return false;
        }
        if (this.productIdNum != null) {
            if (other.productIdNum == null || !this.productIdNum.equalTo(other.productIdNum)) {
                return false;
            }
        } else if (other.productIdNum != null) {
            return false;
        }
        if (this.productIdIA5 != null) {
            if (other.productIdIA5 == null || !this.productIdIA5.equalTo(other.productIdIA5)) {
                return false;
            }
        } else if (other.productIdIA5 != null) {
            return false;
        }
        if (this.serviceBrand != null) {
            if (other.serviceBrand == null || !this.serviceBrand.equalTo(other.serviceBrand)) {
                return false;
            }
        } else if (other.serviceBrand != null) {
            return false;
        }
        if (this.serviceBrandAbrUTF8 != null) {
            if (other.serviceBrandAbrUTF8 == null || !this.serviceBrandAbrUTF8.equalTo(other.serviceBrandAbrUTF8)) {
                return false;
            }
        } else if (other.serviceBrandAbrUTF8 != null) {
            return false;
        }
        if (this.serviceBrandNameUTF8 != null) {
            if (other.serviceBrandNameUTF8 == null || !this.serviceBrandNameUTF8.equalTo(other.serviceBrandNameUTF8)) {
                return false;
            }
        } else if (other.serviceBrandNameUTF8 != null) {
            return false;
        }
        // Same default rule as beginLoadingDate. A missing stationCodeTable counts as
        // stationUICReservation, so an explicit stationUICReservation on one side equals null on
        // the other.
        if (this.stationCodeTable != null && other.stationCodeTable != null) {
            if (!this.stationCodeTable.equalTo(other.stationCodeTable)) {
                return false;
            }
        } else if (this.stationCodeTable != null) {
            if (!this.stationCodeTable.equalTo(stationCodeTable__default)) {
                return false;
            }
        } else if (other.stationCodeTable != null) {
            if (!stationCodeTable__default.equalTo(other.stationCodeTable)) {
                return false;
            }
        }
        if (this.fromStationNum != null) {
            if (other.fromStationNum == null || !this.fromStationNum.equalTo(other.fromStationNum)) {
                return false;
            }
        } else if (other.fromStationNum != null) {
            return false;
        }
        if (this.fromStationIA5 != null) {
            if (other.fromStationIA5 == null || !this.fromStationIA5.equalTo(other.fromStationIA5)) {
                return false;
            }
        } else if (other.fromStationIA5 != null) {
            return false;
        }
        if (this.toStationNum != null) {
            if (other.toStationNum == null || !this.toStationNum.equalTo(other.toStationNum)) {
                return false;
            }
        } else if (other.toStationNum != null) {
            return false;
        }
        if (this.toStationIA5 != null) {
            if (other.toStationIA5 == null || !this.toStationIA5.equalTo(other.toStationIA5)) {
                return false;
            }
        } else if (other.toStationIA5 != null) {
            return false;
        }
        if (this.fromStationNameUTF8 != null) {
            if (other.fromStationNameUTF8 == null || !this.fromStationNameUTF8.equalTo(other.fromStationNameUTF8)) {
                return false;
            }
        } else if (other.fromStationNameUTF8 != null) {
            return false;
        }
        if (this.toStationNameUTF8 != null) {
            if (other.toStationNameUTF8 == null || !this.toStationNameUTF8.equalTo(other.toStationNameUTF8)) {
                return false;
            }
        } else if (other.toStationNameUTF8 != null) {
            return false;
        }
        if (this.coach != null) {
            if (other.coach == null || !this.coach.equalTo(other.coach)) {
                return false;
            }
        } else if (other.coach != null) {
            return false;
        }
        if (this.place != null) {
            if (other.place == null || !this.place.equalTo(other.place)) {
                return false;
            }
        } else if (other.place != null) {
            return false;
        }
        if (this.compartmentDetails != null) {
            if (other.compartmentDetails == null || !this.compartmentDetails.equalTo(other.compartmentDetails)) {
                return false;
            }
        } else if (other.compartmentDetails != null) {
            return false;
        }
        // numberPlate is compared without a null check on either side. this.numberPlate must be
        // non-null. What happens when other.numberPlate is null depends on IA5String.equalTo.
        if (!this.numberPlate.equalTo(other.numberPlate)) {
            return false;
        }
        if (this.trailerPlate != null) {
            if (other.trailerPlate == null || !this.trailerPlate.equalTo(other.trailerPlate)) {
                return false;
            }
        } else if (other.trailerPlate != null) {
            return false;
        }
        // Like numberPlate, carCategory is required here. A null this.carCategory makes equalTo
        // throw instead of returning false.
        if (!this.carCategory.equalTo(other.carCategory)) {
            return false;
        }
        if (this.boatCategory != null) {
            if (other.boatCategory == null || !this.boatCategory.equalTo(other.boatCategory)) {
                return false;
            }
        } else if (other.boatCategory != null) {
            return false;
        }
        // textileRoof is required in the same way and must be set on this before comparing.
        if (!this.textileRoof.equalTo(other.textileRoof)) {
            return false;
        }
        // A missing roofRackType counts as norack, so null and an explicit norack compare equal.
        if (this.roofRackType != null && other.roofRackType != null) {
            if (!this.roofRackType.equalTo(other.roofRackType)) {
                return false;
            }
        } else if (this.roofRackType != null) {
            if (!this.roofRackType.equalTo(roofRackType__default)) {
                return false;
            }
        } else if (other.roofRackType != null) {
            if (!roofRackType__default.equalTo(other.roofRackType)) {
                return false;
            }
        }
        if (this.roofRackHeight != null) {
            if (other.roofRackHeight == null || !this.roofRackHeight.equalTo(other.roofRackHeight)) {
                return false;
            }
        } else if (other.roofRackHeight != null) {
            return false;
        }
        if (this.attachedBoats != null) {
            if (other.attachedBoats == null || !this.attachedBoats.equalTo(other.attachedBoats)) {
                return false;
            }
        } else if (other.attachedBoats != null) {
            return false;
        }
        if (this.attachedBicycles != null) {
            if (other.attachedBicycles == null || !this.attachedBicycles.equalTo(other.attachedBicycles)) {
                return false;
            }
        } else if (other.attachedBicycles != null) {
            return false;
        }
        if (this.attachedSurfboards != null) {
            if (other.attachedSurfboards == null || !this.attachedSurfboards.equalTo(other.attachedSurfboards)) {
                return false;
            }
        } else if (other.attachedSurfboards != null) {
            return false;
        }
        if (this.loadingListEntry != null) {
            if (other.loadingListEntry == null || !this.loadingListEntry.equalTo(other.loadingListEntry)) {
                return false;
            }
        } else if (other.loadingListEntry != null) {
            return false;
        }
        // A missing loadingDeck counts as upper.
        if (this.loadingDeck != null && other.loadingDeck != null) {
            if (!this.loadingDeck.equalTo(other.loadingDeck)) {
                return false;
            }
        } else if (this.loadingDeck != null) {
            if (!this.loadingDeck.equalTo(loadingDeck__default)) {
                return false;
            }
        } else if (other.loadingDeck != null) {
            if (!loadingDeck__default.equalTo(other.loadingDeck)) {
                return false;
            }
        }
        if (this.carrierNum != null) {
            if (other.carrierNum == null || !this.carrierNum.equalTo(other.carrierNum)) {
                return false;
            }
        } else if (other.carrierNum != null) {
            return false;
        }
        if (this.carrierIA5 != null) {
            if (other.carrierIA5 == null || !this.carrierIA5.equalTo(other.carrierIA5)) {
                return false;
            }
        } else if (other.carrierIA5 != null) {
            return false;
        }
        // tariff is dereferenced on this unconditionally, so it must be set before equalTo is
        // called.
        if (!this.tariff.equalTo(other.tariff)) {
            return false;
        }
        // A missing priceType counts as travelPrice. A null on one side and travelPrice on the
        // other is equal, but null against any other price type is unequal.
        if (this.priceType != null && other.priceType != null) {
            if (!this.priceType.equalTo(other.priceType)) {
                return false;
            }
        } else if (this.priceType != null) {
            if (!this.priceType.equalTo(priceType__default)) {
                return false;
            }
        } else if (other.priceType != null) {
            if (!priceType__default.equalTo(other.priceType)) {
                return false;
            }
        }
        if (this.price != null) {
            if (other.price == null || !this.price.equalTo(other.price)) {
                return false;
            }
        } else if (other.price != null) {
            return false;
        }
        if (this.vatDetail != null) {
            if (other.vatDetail == null || !this.vatDetail.equalTo(other.vatDetail)) {
                return false;
            }
        } else if (other.vatDetail != null) {
            return false;
        }
        if (this.infoText != null) {
            if (other.infoText == null || !this.infoText.equalTo(other.infoText)) {
                return false;
            }
        } else if (other.infoText != null) {
            return false;
        }
        if (this.extension != null) {
            if (other.extension == null || !this.extension.equalTo(other.extension)) {
                return false;
            }
        } else if (other.extension != null) {
            return false;
        }
        // Every component matched, whether by value, both absent, or absent against its default.
        return true;
    }

    /**
     * Setters store the given reference as is, with no copy and no check. Later changes to the
     * argument object show through in this record. Passing null makes the component absent. Only
     * the INTEGER and BOOLEAN components have setters; the rest are assigned through the public
     * fields.
     */
    public void setAttachedBicycles(INTEGER attachedBicycles) {
        this.attachedBicycles = attachedBicycles;
    }

    public void setAttachedBoats(INTEGER attachedBoats) {
        this.attachedBoats = attachedBoats;
    }

    public void setAttachedSurfboards(INTEGER attachedSurfboards) {
        this.attachedSurfboards = attachedSurfboards;
    }

    /**
     * Passing null leaves the loading date absent. equalTo then treats it as equal to an explicit
     * 0.
     */
    public void setBeginLoadingDate(INTEGER beginLoadingDate) {
        this.beginLoadingDate = beginLoadingDate;
    }

    public void setBeginLoadingTime(INTEGER beginLoadingTime) {
        this.beginLoadingTime = beginLoadingTime;
    }

    public void setBoatCategory(INTEGER boatCategory) {
        this.boatCategory = boatCategory;
    }

    /**
     * Passing null here leaves this object unusable as the receiver of equalTo, which reads
     * carCategory without a null check.
     */
    public void setCarCategory(INTEGER carCategory) {
        this.carCategory = carCategory;
    }

    public void setEndLoadingTime(INTEGER endLoadingTime) {
        this.endLoadingTime = endLoadingTime;
    }

    public void setFromStationNum(INTEGER fromStationNum) {
        this.fromStationNum = fromStationNum;
    }

    public void setLoadingListEntry(INTEGER loadingListEntry) {
        this.loadingListEntry = loadingListEntry;
    }

    public void setLoadingUTCOffset(INTEGER loadingUTCOffset) {
        this.loadingUTCOffset = loadingUTCOffset;
    }

    public void setPrice(INTEGER price) {
        this.price = price;
    }

    public void setProductIdNum(INTEGER productIdNum) {
        this.productIdNum = productIdNum;
    }

    public void setProductOwnerNum(INTEGER productOwnerNum) {
        this.productOwnerNum = productOwnerNum;
    }

    public void setReferenceNum(INTEGER referenceNum) {
        this.referenceNum = referenceNum;
    }

    public void setRoofRackHeight(INTEGER roofRackHeight) {
        this.roofRackHeight = roofRackHeight;
    }

    public void setServiceBrand(INTEGER serviceBrand) {
        this.serviceBrand = serviceBrand;
    }

    /**
     * Same rule as carCategory: a null textileRoof makes equalTo on this object throw.
     */
    public void setTextileRoof(BOOLEAN textileRoof) {
        this.textileRoof = textileRoof;
    }

    public void setToStationNum(INTEGER toStationNum) {
        this.toStationNum = toStationNum;
    }

    /**
     * trainNum and trainIA5 are separate components and each is compared independently. Setting
     * one does not clear the other.
     */
    public void setTrainNum(INTEGER trainNum) {
        this.trainNum = trainNum;
    }
}
