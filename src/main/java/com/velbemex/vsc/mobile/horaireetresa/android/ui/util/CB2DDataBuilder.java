/*
 * Fluent builder that fills one CB2DFragment.CB2DData: each setter writes one field of the held
 * object and returns the builder so calls can be chained, and build hands that object back. Fields
 * left unset keep whatever default CB2DData gives them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.util;

import android.support.annotation.StringRes;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePlacement;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.CB2DFragment;

import java.util.Date;

public class CB2DDataBuilder {

    /**
     * The only instance this builder writes to; it is created once in the constructor and never
     * replaced.
     */
    private CB2DFragment.CB2DData cb2dData;

    public CB2DDataBuilder() {
        cb2dData = new CB2DFragment.CB2DData();
    }

    /**
     * Returns the held object itself rather than a copy, so setters called after build still
     * change the returned data, and calling build twice gives the same instance.
     */
    public CB2DFragment.CB2DData build() {
        return cb2dData;
    }

    public CB2DDataBuilder setBarcode(String cb2d) {
        cb2dData.barCode = cb2d;
        return this;
    }

    public CB2DDataBuilder setDisplayMode(CB2DFragment.CB2DData.CB2DDisplayMode displayMode) {
        cb2dData.displayMode = displayMode;
        return this;
    }

    /**
     * Stores the string resource id rather than the text itself.
     */
    public CB2DDataBuilder setMessage(@StringRes int messageResId) {
        cb2dData.messageResId = messageResId;
        return this;
    }

    public CB2DDataBuilder setOriginStationName(String stationName) {
        cb2dData.segmentOrigin = stationName;
        return this;
    }

    public CB2DDataBuilder setDestinationStationName(String stationName) {
        cb2dData.segmentDestination = stationName;
        return this;
    }

    public CB2DDataBuilder setDepartureDate(Date departureDate) {
        cb2dData.segmentDepartureDate = departureDate;
        return this;
    }

    public CB2DDataBuilder setPassenger(MobilePassenger passenger) {
        cb2dData.passenger = passenger;
        return this;
    }

    public CB2DDataBuilder setPlacement(MobilePlacement mobilePlacement) {
        cb2dData.placement = mobilePlacement;
        return this;
    }

    public CB2DDataBuilder setWatermark(String watermark) {
        cb2dData.watermark = watermark;
        return this;
    }

    public CB2DDataBuilder setTravelClass(UserTravelClass travelClass) {
        cb2dData.travelClass = travelClass;
        return this;
    }

    /**
     * Takes a primitive double, so unlike the object fields the price cannot be null here.
     */
    public CB2DDataBuilder setJourneyPrice(double priceJourney) {
        cb2dData.journeyPrice = priceJourney;
        return this;
    }

    public CB2DDataBuilder setPurchaseDate(Date purchaseDate) {
        cb2dData.purchaseDate = purchaseDate;
        return this;
    }
}
