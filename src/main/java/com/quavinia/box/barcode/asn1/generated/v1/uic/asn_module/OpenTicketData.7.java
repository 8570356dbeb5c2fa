package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;

/**
 * Maps one ASN.1 SEQUENCE onto public fields. A null field means the component is absent. Fields
 * ending in Num and IA5 come in pairs that hold the same item either as a number or as IA5 text.
 */
public class OpenTicketData extends Sequence {

    /**
     * The Num and IA5 fields of a pair are compared separately in equalTo. A value set as a number
     * on one object and as text on the other therefore makes the two objects unequal.
     */
    public INTEGER referenceNum;
    public IA5String referenceIA5;

    public INTEGER productOwnerNum;
    public IA5String productOwnerIA5;

    public INTEGER productIdNum;
    public IA5String productIdIA5;

    public INTEGER extIssuerId;

    public INTEGER issuerAutorizationId;

    /**
     * This is the only field that equalTo reads without a null check. It must be set on the
     * receiving object before equalTo is called.
     */
    public BOOLEAN returnIncluded;

    public CodeTableType stationCodeTable;
    /**
     * Shared by every instance. equalTo reads it but never assigns it. An absent stationCodeTable
     * matches a present one only when that one equals this value.
     */
    public static final CodeTableType stationCodeTable__default = CodeTableType.stationUIC;

    public INTEGER fromStationNum;
    public IA5String fromStationIA5;

    public INTEGER toStationNum;
    public IA5String toStationIA5;

    public UTF8String16 fromStationNameUTF8;
    public UTF8String16 toStationNameUTF8;

    public UTF8String16 validRegionDesc;
    public ValidRegion validRegion;

    public ReturnRouteDescriptionType returnDescription;

    public INTEGER validFromDay;
    /**
     * An absent validFromDay counts as equal to a present 0 in equalTo. The same holds for
     * validUntilDay with its own default.
     */
    public static final INTEGER validFromDay__default = new INTEGER(0);
    public INTEGER validUntilDay;
    public static final INTEGER validUntilDay__default = new INTEGER(0);

    public INTEGER validFromTime;
    public INTEGER validUntilTime;

    public INTEGER validFromUTCOffset;
    public INTEGER validUntilUTCOffset;

    public ActivatedDay activatedDay;

    public TravelClassType classCode;
    /**
     * An absent classCode matches a present one only when that one equals this value.
     */
    public static final TravelClassType classCode__default = TravelClassType.second;

    public IA5String serviceLevel;

    public CarrierNum carrierNum;
    public CarrierIA5 carrierIA5;

    public IncludedServiceBrands includedServiceBrands;
    public ExcludedServiceBrands excludedServiceBrands;

    public Tariffs tariffs;

    public INTEGER price;

    public VatDetail vatDetail;

    public UTF8String16 infoText;

    public IncludedAddOns includedAddOns;

    public LuggageRestrictionType luggage;

    public IncludedTransportType includedTransportType;
    public ExcludedTransportType excludedTransportType;

    public ExtensionData extension;

    // Fields with a default value count as equal when one side is absent and the other holds the default.
    public boolean equalTo(OpenTicketData castArg) {
        // castArg must not be null, because its fields are read from the first check on. Fields
        // are compared one by one, and the first mismatch returns false. For fields without a
        // default, two nulls are equal, and null against non-null is unequal.
        if (referenceNum != null) {
            if (castArg.referenceNum != null) {
                if (!referenceNum.equalTo(castArg.referenceNum)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.referenceNum != null) {
            return false;
        }
        if (referenceIA5 != null) {
            if (castArg.referenceIA5 != null) {
                if (!referenceIA5.equalTo(castArg.referenceIA5)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.referenceIA5 != null) {
            return false;
        }
        if (productOwnerNum != null) {
            if (castArg.productOwnerNum != null) {
                if (!productOwnerNum.equalTo(castArg.productOwnerNum)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.productOwnerNum != null) {
            return false;
        }
        if (productOwnerIA5 != null) {
            if (castArg.productOwnerIA5 != null) {
                if (!productOwnerIA5.equalTo(castArg.productOwnerIA5)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.productOwnerIA5 != null) {
            return false;
        }
        if (productIdNum != null) {
            if (castArg.productIdNum != null) {
                if (!productIdNum.equalTo(castArg.productIdNum)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.productIdNum != null) {
            return false;
        }
        if (productIdIA5 != null) {
            if (castArg.productIdIA5 != null) {
                if (!productIdIA5.equalTo(castArg.productIdIA5)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.productIdIA5 != null) {
            return false;
        }
        if (extIssuerId != null) {
            if (castArg.extIssuerId != null) {
                if (!extIssuerId.equalTo(castArg.extIssuerId)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.extIssuerId != null) {
            return false;
        }
        if (issuerAutorizationId != null) {
            if (castArg.issuerAutorizationId != null) {
                if (!issuerAutorizationId.equalTo(castArg.issuerAutorizationId)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.issuerAutorizationId != null) {
            return false;
        }
        // A null returnIncluded on this object throws NullPointerException here. A null on castArg
        // is handled inside BOOLEAN.equalTo.
        if (!returnIncluded.equalTo(castArg.returnIncluded)) {
            return false;
        }
        // Each side falls back to the default only when the other side is absent. When both are
        // absent, the branch is skipped and the fields count as equal.
        if (stationCodeTable != null) {
            if (castArg.stationCodeTable != null) {
                if (!stationCodeTable.equalTo(castArg.stationCodeTable)) {
                    return false;
                }
            } else {
                // The present side is the receiver here, but at the mirrored branch below the
                // default is the receiver. This keeps the result the same whichever object equalTo
                // is called on.
                if (!stationCodeTable.equalTo(stationCodeTable__default)) {
                    return false;
                }
            }
        } else if (castArg.stationCodeTable != null) {
            if (!stationCodeTable__default.equalTo(castArg.stationCodeTable)) {
                return false;
            }
        }
        if (fromStationNum != null) {
            if (castArg.fromStationNum != null) {
                if (!fromStationNum.equalTo(castArg.fromStationNum)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.fromStationNum != null) {
            return false;
        }
        if (fromStationIA5 != null) {
            if (castArg.fromStationIA5 != null) {
                if (!fromStationIA5.equalTo(castArg.fromStationIA5)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.fromStationIA5 != null) {
            return false;
        }
        if (toStationNum != null) {
            if (castArg.toStationNum != null) {
                if (!toStationNum.equalTo(castArg.toStationNum)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.toStationNum != null) {
            return false;
        }
        if (toStationIA5 != null) {
            if (castArg.toStationIA5 != null) {
                if (!toStationIA5.equalTo(castArg.toStationIA5)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.toStationIA5 != null) {
            return false;
        }
        if (fromStationNameUTF8 != null) {
            if (castArg.fromStationNameUTF8 != null) {
                if (!fromStationNameUTF8.equalTo(castArg.fromStationNameUTF8)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.fromStationNameUTF8 != null) {
            return false;
        }
        if (toStationNameUTF8 != null) {
            if (castArg.toStationNameUTF8 != null) {
                if (!toStationNameUTF8.equalTo(castArg.toStationNameUTF8)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.toStationNameUTF8 != null) {
            return false;
        }
        if (validRegionDesc != null) {
            if (castArg.validRegionDesc != null) {
                if (!validRegionDesc.equalTo(castArg.validRegionDesc)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.validRegionDesc != null) {
            return false;
        }
        if (validRegion != null) {
            if (castArg.validRegion != null) {
                if (!validRegion.equalTo(castArg.validRegion)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.validRegion != null) {
            return false;
        }
        if (returnDescription != null) {
            if (castArg.returnDescription != null) {
                if (!returnDescription.equalTo(castArg.returnDescription)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.returnDescription != null) {
            return false;
        }
        // Example: absent against 0 is equal. Absent against 3 is unequal. 0 against 0 is equal
        // through the plain comparison.
        if (validFromDay != null) {
            if (castArg.validFromDay != null) {
                if (!validFromDay.equalTo(castArg.validFromDay)) {
                    return false;
                }
            } else {
                if (!validFromDay.equalTo(validFromDay__default)) {
                    return false;
                }
            }
        } else if (castArg.validFromDay != null) {
            if (!validFromDay__default.equalTo(castArg.validFromDay)) {
                return false;
            }
        }
        // Checks run from-day, from-time, from-offset, then the until group, not in declaration
        // order. The order only changes which mismatch returns first, not the result.
        if (validFromTime != null) {
            if (castArg.validFromTime != null) {
                if (!validFromTime.equalTo(castArg.validFromTime)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.validFromTime != null) {
            return false;
        }
        if (validFromUTCOffset != null) {
            if (castArg.validFromUTCOffset != null) {
                if (!validFromUTCOffset.equalTo(castArg.validFromUTCOffset)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.validFromUTCOffset != null) {
            return false;
        }
        // Same default rule as validFromDay, using validUntilDay__default.
        if (validUntilDay != null) {
            if (castArg.validUntilDay != null) {
                if (!validUntilDay.equalTo(castArg.validUntilDay)) {
                    return false;
                }
            } else {
                if (!validUntilDay.equalTo(validUntilDay__default)) {
                    return false;
                }
            }
        } else if (castArg.validUntilDay != null) {
            if (!validUntilDay__default.equalTo(castArg.validUntilDay)) {
                return false;
            }
        }
        if (validUntilTime != null) {
            if (castArg.validUntilTime != null) {
                if (!validUntilTime.equalTo(castArg.validUntilTime)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.validUntilTime != null) {
            return false;
        }
        if (validUntilUTCOffset != null) {
            if (castArg.validUntilUTCOffset != null) {
                if (!validUntilUTCOffset.equalTo(castArg.validUntilUTCOffset)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.validUntilUTCOffset != null) {
            return false;
        }
        if (activatedDay != null) {
            if (castArg.activatedDay != null) {
                if (!activatedDay.equalTo(castArg.activatedDay)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.activatedDay != null) {
            return false;
        }
        // Same default rule as stationCodeTable, using classCode__default.
        if (classCode != null) {
            if (castArg.classCode != null) {
                if (!classCode.equalTo(castArg.classCode)) {
                    return false;
                }
            } else {
                if (!classCode.equalTo(classCode__default)) {
                    return false;
                }
            }
        } else if (castArg.classCode != null) {
            if (!classCode__default.equalTo(castArg.classCode)) {
                return false;
            }
        }
        if (serviceLevel != null) {
            if (castArg.serviceLevel != null) {
                if (!serviceLevel.equalTo(castArg.serviceLevel)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.serviceLevel != null) {
            return false;
        }
        if (carrierNum != null) {
            if (castArg.carrierNum != null) {
                if (!carrierNum.equalTo(castArg.carrierNum)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.carrierNum != null) {
            return false;
        }
        if (carrierIA5 != null) {
            if (castArg.carrierIA5 != null) {
                if (!carrierIA5.equalTo(castArg.carrierIA5)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.carrierIA5 != null) {
            return false;
        }
        if (includedServiceBrands != null) {
            if (castArg.includedServiceBrands != null) {
                if (!includedServiceBrands.equalTo(castArg.includedServiceBrands)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.includedServiceBrands != null) {
            return false;
        }
        if (excludedServiceBrands != null) {
            if (castArg.excludedServiceBrands != null) {
                if (!excludedServiceBrands.equalTo(castArg.excludedServiceBrands)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.excludedServiceBrands != null) {
            return false;
        }
        if (tariffs != null) {
            if (castArg.tariffs != null) {
                if (!tariffs.equalTo(castArg.tariffs)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.tariffs != null) {
            return false;
        }
        if (price != null) {
            if (castArg.price != null) {
                if (!price.equalTo(castArg.price)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.price != null) {
            return false;
        }
        if (vatDetail != null) {
            if (castArg.vatDetail != null) {
                if (!vatDetail.equalTo(castArg.vatDetail)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.vatDetail != null) {
            return false;
        }
        if (infoText != null) {
            if (castArg.infoText != null) {
                if (!infoText.equalTo(castArg.infoText)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.infoText != null) {
            return false;
        }
        if (includedAddOns != null) {
            if (castArg.includedAddOns != null) {
                if (!includedAddOns.equalTo(castArg.includedAddOns)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.includedAddOns != null) {
            return false;
        }
        if (luggage != null) {
            if (castArg.luggage != null) {
                if (!luggage.equalTo(castArg.luggage)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.luggage != null) {
            return false;
        }
        if (includedTransportType != null) {
            if (castArg.includedTransportType != null) {
                if (!includedTransportType.equalTo(castArg.includedTransportType)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.includedTransportType != null) {
            return false;
        }
        if (excludedTransportType != null) {
            if (castArg.excludedTransportType != null) {
                if (!excludedTransportType.equalTo(castArg.excludedTransportType)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.excludedTransportType != null) {
            return false;
        }
        if (extension != null) {
            if (castArg.extension != null) {
                if (!extension.equalTo(castArg.extension)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.extension != null) {
            return false;
        }
        // Reached only when every component either matches or is absent on both sides, with the
        // default rule applied to stationCodeTable, validFromDay, validUntilDay and classCode.
        return true;
    }

    /**
     * Stores the reference as given, so the caller's object becomes this field. Passing null makes
     * the component absent. Fields of other types have no setter and are assigned directly.
     */
    public void setExtIssuerId(INTEGER arg) {
        extIssuerId = arg;
    }

    public void setFromStationNum(INTEGER arg) {
        fromStationNum = arg;
    }

    public void setIssuerAutorizationId(INTEGER arg) {
        issuerAutorizationId = arg;
    }

    public void setPrice(INTEGER arg) {
        price = arg;
    }

    public void setProductIdNum(INTEGER arg) {
        productIdNum = arg;
    }

    public void setProductOwnerNum(INTEGER arg) {
        productOwnerNum = arg;
    }

    public void setReferenceNum(INTEGER arg) {
        referenceNum = arg;
    }

    /**
     * Passing null here makes a later equalTo call on this object throw.
     */
    public void setReturnIncluded(BOOLEAN arg) {
        returnIncluded = arg;
    }

    public void setToStationNum(INTEGER arg) {
        toStationNum = arg;
    }

    /**
     * Passing null makes the day absent. equalTo then treats it as equal to a present 0.
     */
    public void setValidFromDay(INTEGER arg) {
        validFromDay = arg;
    }

    public void setValidFromTime(INTEGER arg) {
        validFromTime = arg;
    }

    public void setValidFromUTCOffset(INTEGER arg) {
        validFromUTCOffset = arg;
    }

    /**
     * Passing null makes the day absent. equalTo then treats it as equal to a present 0.
     */
    public void setValidUntilDay(INTEGER arg) {
        validUntilDay = arg;
    }

    public void setValidUntilTime(INTEGER arg) {
        validUntilTime = arg;
    }

    public void setValidUntilUTCOffset(INTEGER arg) {
        validUntilUTCOffset = arg;
    }
}
