package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ClassificationType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType;

import java.io.Serializable;
import java.util.List;

/**
 * One travel of an order. Its folders carry the journeys, and the first folder stands for the
 * whole travel.
 */
public class MobileTravel implements Serializable {

    // -----------------------------------------------------------------------------------------
    // FIELDS
    // -----------------------------------------------------------------------------------------
    private static final long serialVersionUID = 1L;

    public String travelId;
    public ClassificationType classification;
    public ProductType type;
    public List<MobileFolder> folderReferences;
    public Double totalPrice;
    public Double initialPrice;
    public Double bvdAmount;
    public Avis avis;

    // -----------------------------------------------------------------------------------------
    // METHODS
    // -----------------------------------------------------------------------------------------
    public TownInfo getDepartureStation() {
        // Reads the first folder only and prefers the outward journey, falling back to inward for
        // an inward-only travel. folderReferences must be non-empty.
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

    public boolean isRoundTrip() {
        // A round trip means the first folder holds both an outward and an inward journey.
        return getOutwardJourney() != null && getInwardJourney() != null;
    }

    public MobileJourney getInwardJourney() {
        return folderReferences.get(0).inward;
    }

    public MobileJourney getOutwardJourney() {
        return folderReferences.get(0).outward;
    }
}
