/*
 * Holds one train segment of a calendar proposal, with its dates, stations, towns, fare fields,
 * train number and travel class, and converts it into the resaclient CalendarSegment through
 * ImmutableCalendarSegment's builder. The converter passes every field under the same name, so a
 * field added here must also be added to the builder chain, or it is silently dropped.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.basket.ImmutableCalendarSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;

import java.io.Serializable;
import java.util.Date;

public class CalendarSegment implements Serializable {
    public Date departureDate;
    public Date arrivalDate;
    /**
     * Integer, so an unknown seat count stays null rather than reading 0.
     */
    public Integer availableSeats;
    public String carrier;
    public String cos;
    public String originStationCode;
    public String originStationName;
    public String destinationStationCode;
    public String destinationStationName;
    public String originTownCode;
    public String originTownName;
    public String destinationTownCode;
    public String destinationTownName;
    public String equipment;
    public String fareCode;
    public String fareCourt;
    public String fareLong;
    public String trainNumber;
    public String paxType;
    /**
     * This is the only field whose type changes on conversion; the resaclient segment receives it
     * as a string.
     */
    public UserTravelClass travelClass;
    public String fareSpecificRule;
    public String offerManager;
    public String fareSequence;

    public static class CreateFromCalendarSegment implements
            Adapters.Convert<CalendarSegment, com.velbemex.resaclient.basket.CalendarSegment> {

        @Override
        public com.velbemex.resaclient.basket.CalendarSegment from(CalendarSegment input) {
            // A null travel class stays null. Otherwise name() sends the constant's exact
            // identifier, so renaming a UserTravelClass constant changes the value sent. A null
            // input throws NullPointerException.
            return ImmutableCalendarSegment.builder()
                    .departureDate(input.departureDate)
                    .arrivalDate(input.arrivalDate)
                    .availableSeats(input.availableSeats)
                    .carrier(input.carrier)
                    .cos(input.cos)
                    .originStationCode(input.originStationCode)
                    .originStationName(input.originStationName)
                    .destinationStationCode(input.destinationStationCode)
                    .destinationStationName(input.destinationStationName)
                    .originTownCode(input.originTownCode)
                    .originTownName(input.originTownName)
                    .destinationTownCode(input.destinationTownCode)
                    .destinationTownName(input.destinationTownName)
                    .equipment(input.equipment)
                    .fareCode(input.fareCode)
                    .fareCourt(input.fareCourt)
                    .fareLong(input.fareLong)
                    .trainNumber(input.trainNumber)
                    .paxType(input.paxType)
                    .travelClass(input.travelClass == null ? null : input.travelClass.name())
                    .fareSpecificRule(input.fareSpecificRule)
                    .offerManager(input.offerManager)
                    .fareSequence(input.fareSequence)
                    .build();
        }

    }

}
