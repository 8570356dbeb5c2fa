/*
 * Holds one change of train between two legs: its stations, whether they are the same station, and
 * its normal and disruption-affected durations. Two converters fill it, one from the reservation
 * client's connection and one from the core model's Connection. They differ only in which TownInfo
 * converter turns their stations into TownInfo.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.core.model.common.Connection;
import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class MobileConnection implements Serializable {

    public String id;

    public TownInfo departureStation;

    public TownInfo arrivalStation;

    public boolean sameStation;

    public long duration;

    /**
     * Stays null when the source gives no disruption duration, unlike the primitive duration.
     */
    public Long durationImpactedByDisruption;

    public static class CreateFromMobileConnection implements Adapters.Convert<com.velbemex.resaclient.common.MobileConnection, MobileConnection> {
        @Override
        public MobileConnection from(com.velbemex.resaclient.common.MobileConnection mobileConnection) {
            MobileConnection mobileMobileConnection = new MobileConnection();
            mobileMobileConnection.id = mobileConnection.getId();
            // Stations go through Adapters.from with the client TownInfo converter, while the
            // model converter at 636 uses CreateTrainTownInfoFromModel instead.
            mobileMobileConnection.departureStation = Adapters.from(mobileConnection.getDepartureStation(), new TownInfo.CreateFromTownInfo());
            mobileMobileConnection.arrivalStation = Adapters.from(mobileConnection.getArrivalStation(), new TownInfo.CreateFromTownInfo());
            mobileMobileConnection.sameStation = mobileConnection.isSameStation();
            mobileMobileConnection.duration = mobileConnection.getDuration();
            // Copied as given, so a missing disrupted duration stays null rather than falling back
            // to duration.
            mobileMobileConnection.durationImpactedByDisruption = mobileConnection.getDurationImpactedByDisruption();

            return mobileMobileConnection;
        }

    }

    public static class CreateFromModelConnection implements Adapters.Convert<Connection, MobileConnection> {
        @Override
        public MobileConnection from(Connection modelConnection) {
            MobileConnection mobileConnection = new MobileConnection();
            mobileConnection.id = modelConnection.getId();
            mobileConnection.departureStation = Adapters.from(modelConnection.getDepartureStation(), new TownInfo.CreateTrainTownInfoFromModel());
            mobileConnection.arrivalStation = Adapters.from(modelConnection.getArrivalStation(), new TownInfo.CreateTrainTownInfoFromModel());
            mobileConnection.sameStation = modelConnection.isSameStation();
            mobileConnection.duration = modelConnection.getDuration();
            mobileConnection.durationImpactedByDisruption = modelConnection.getDurationImpactedByDisruption();
            return mobileConnection;
        }
    }

}
