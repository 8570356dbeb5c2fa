/*
 * Models one bookable travel: its id, classification, product type, prices and the folders holding
 * its journeys. The station and journey getters read only the first folder, taking the outward
 * journey when present and the inward one otherwise. getSupplementaryServices pairs that folder's
 * outward and inward offers by service code into one association per code. A single instance is
 * shared by reference across the order and its folders' Avis.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ClassificationType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SupplementaryServiceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serializable with a fixed serialVersionUID of 1.
 */
public class MobileTravel implements Serializable {

    // -----------------------------------------------------------------------------------------
    // FIELDS
    // -----------------------------------------------------------------------------------------
    private static final long serialVersionUID = 1L;

    public String travelId;
    public ClassificationType classification;
    public ProductType type;
    /**
     * The getters below need at least one folder here, because they read get(0).
     */
    public List<MobileFolder> folderReferences;
    public Double totalPrice;
    public Double initialPrice;
    public Double bvdAmount;
    /**
     * totalPrice and bvdAmount in the user's local currency, when the server gives them.
     */
    public LocaleCurrencyPrice localeCurrencyTotalPrice;
    public LocaleCurrencyPrice localeCurrencyBVDAmount;
    public Avis avis;

    // -----------------------------------------------------------------------------------------
    // METHODS
    // -----------------------------------------------------------------------------------------
    public TownInfo getDepartureStation() {
        // Falls back to the inward journey when the first folder has no outward one.
        if (getOutwardJourney() != null) {
            return getOutwardJourney().getDepartureSegment().departureStation;
        } else {
            return getInwardJourney().getDepartureSegment().departureStation;
        }
    }

    public TownInfo getDestinationStation() {
        if (getOutwardJourney() != null) {
            return getOutwardJourney().getArrivalSegment().destinationStation;
        } else {
            return getInwardJourney().getArrivalSegment().destinationStation;
        }
    }

    /**
     * Round trip only when the first folder has both an outward and an inward journey.
     */
    public boolean isRoundTrip() {
        return getOutwardJourney() != null && getInwardJourney() != null;
    }

    public MobileJourney getInwardJourney() {
        return folderReferences.get(0).inward;
    }

    public MobileJourney getOutwardJourney() {
        return folderReferences.get(0).outward;
    }

    /**
     * The supplementary services of the travel's journeys, one association per service code
     * pairing the outward and inward offers (either may be null), in the order first met.
     */
    public List<MobileTravelSupplementaryServiceAssociation> getSupplementaryServices() {
        // LinkedHashMap keeps codes in order of first appearance, outward codes first. Example:
        // SMS offered outward and inward gives one association with both sides set, while a code
        // offered only inward gets one whose outward side is null. A code repeated on one side
        // keeps the last offer.
        Map<SupplementaryServiceType, MobileTravelSupplementaryServiceAssociation> byCode = new LinkedHashMap<>();
        MobileJourney outward = getOutwardJourney();
        if (outward != null && outward.supplementaryServices != null) {
            for (MobileSupplementaryService service : outward.supplementaryServices) {
                association(byCode, service.code).outwardSupplementaryService = service;
            }
        }
        MobileJourney inward = getInwardJourney();
        if (inward != null && inward.supplementaryServices != null) {
            for (MobileSupplementaryService service : inward.supplementaryServices) {
                association(byCode, service.code).inwardSupplementaryService = service;
            }
        }
        return new ArrayList<>(byCode.values());
    }

    /**
     * Creates and registers the association on the first use of a code, tagging it with this
     * travel's id.
     */
    private MobileTravelSupplementaryServiceAssociation association(Map<SupplementaryServiceType, MobileTravelSupplementaryServiceAssociation> byCode, SupplementaryServiceType code) {
        MobileTravelSupplementaryServiceAssociation association = byCode.get(code);
        if (association == null) {
            association = new MobileTravelSupplementaryServiceAssociation();
            association.travelId = travelId;
            byCode.put(code, association);
        }
        return association;
    }

    /**
     * One of the travel's folders holds a foreign segment.
     */
    public boolean containsAForeignSegment() {
        // True as soon as one folder reports a foreign segment. Null folders give false.
        if (folderReferences != null) {
            for (MobileFolder folder : folderReferences) {
                if (folder.containsAForeignSegment()) {
                    return true;
                }
            }
        }
        return false;
    }
}
