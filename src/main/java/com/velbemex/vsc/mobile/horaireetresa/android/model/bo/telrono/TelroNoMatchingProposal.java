/*
 * Holds one proposal matching a fare alert, ready for display, and is filled only by its nested
 * converter from the web-service MatchingProposal. The converter rescales the integer price from
 * hundredths, turns the duration from minutes into milliseconds, and converts each segment through
 * one shared segment converter. The maps and other values are copied as they come.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.telrono.MatchingProposal;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class TelroNoMatchingProposal implements Serializable {

    private static final long serialVersionUID = 1L;
    private String                         id;
    private Date                           departureDate;
    private Date                           arrivalDate;
    private Long                           durationInMillis;
    private Integer                        travelClass;
    private Integer                        flexibilityLevel;
    /**
     * Stays 0.0 when the source price is null.
     */
    private double price;
    private List<TelroNoSegment> segments;
    private Map<String, String>            claimedCards;
    /**
     * Copied as is from the source flag.
     */
    private boolean                        bestPrice;
    private Map<String, String>            typologies;

    public Date getArrivalDate() {
        return arrivalDate;
    }

    public Map<String, String> getClaimedCards() {
        return claimedCards;
    }

    public Date getDepartureDate() {
        return departureDate;
    }

    public Long getDurationInMillis() {
        return durationInMillis;
    }

    public Integer getFlexibilityLevel() {
        return flexibilityLevel;
    }

    public String getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }

    public List<TelroNoSegment> getSegments() {
        return segments;
    }

    public Integer getTravelClass() {
        return travelClass;
    }

    public Map<String, String> getTypologies() {
        return typologies;
    }

    public boolean isBestPrice() {
        return bestPrice;
    }

    /**
     * Object converter in model @MatchingProposal WS to @TelroNoMatchingProposal object
     */
    public static class CreateMatchingProposalFromMatchingProposal implements Adapters.Convert<MatchingProposal, TelroNoMatchingProposal> {

        // Object's converters
        TelroNoSegment.CreateSegmentFromSegment convertSegment = new TelroNoSegment.CreateSegmentFromSegment();

        /**
         * Fields whose source value is null keep their defaults: price stays 0.0 and
         * durationInMillis stays null.
         */
        @Override
        public TelroNoMatchingProposal from(MatchingProposal source) {
            TelroNoMatchingProposal dest = new TelroNoMatchingProposal();

            dest.id = source.getId();
            dest.bestPrice = source.isBestPrice();
            if (source.getPrice() != null) {
                // Hundredths to decimal: 2950 becomes 29.5.
                dest.price = source.getPrice().intValue() / 100.0;
            }
            dest.departureDate = source.getDepartureDate();
            dest.arrivalDate = source.getArrivalDate();
            if (source.getDuration() != null) {
                // duration is given in minutes
                dest.durationInMillis = (long) (source.getDuration().intValue() * 60 * 1000);
            }
            // Boxed Integer values, so a missing class or flexibility level stays null.
            dest.travelClass = source.getTravelClass();
            dest.flexibilityLevel = source.getFlexibilityLevel();
            // The same converter instance is used for every segment of every proposal this
            // converter handles.
            dest.segments = Adapters.fromIterable(source.getSegments(), convertSegment);
            dest.claimedCards = source.getClaimedCards();
            dest.typologies = source.getTypologies();

            return dest;
        }
    }

}
