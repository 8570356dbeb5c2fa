/*
 * Mirrors the client library's offer list in serializable app-side types, converting three levels
 * deep. CreateFromOffers maps the list through CreateFromOffer, which copies each offer's scalar
 * fields and dates and maps its segments through CreateFromSegment. Every level implements
 * Serializable, so a converted Offers can be passed wherever Java serialization is needed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Offers implements Serializable {

    /**
     * Fixed version ids on Offers, Offer and Segment keep serialized instances readable after
     * compatible class changes.
     */
    private static final long serialVersionUID = 1295252961978369098L;

    public List<Offer> offers;


    public static class CreateFromOffers implements Adapters.Convert<com.velbemex.resaclient.offers.Offers, Offers> {
        @Override
        public Offers from(com.velbemex.resaclient.offers.Offers offers) {
            Offers o = new Offers();

            // The outer converter copies nothing but this list, built by Adapters.fromIterable
            // applying a new Offer converter to the library offers.
            o.offers = Adapters.fromIterable(offers.getOffers(), new Offer.CreateFromOffer());

            return o;
        }
    }

    public static class Offer implements Serializable {
        private static final long serialVersionUID = 929350247815124109L;

        public int amount;
        public Date arrivalDate;
        public String currency;
        public Date departureDate;
        public String destinationCityCode;
        public String destinationCityName;
        public int duration;
        public String originCityCode;
        public String originCityName;
        public List<Segment> segments;


        @Override
        public String toString() {
            // Prints only the two city codes and the departure date, for example "origin:X
            // destination:Y departure:<date>", so offers that differ only in price, duration or
            // segments print the same text.
            return "origin:" + originCityCode + " destination:" + destinationCityCode + " departure:" + departureDate;
        }

        public static class CreateFromOffer implements Adapters.Convert<com.velbemex.resaclient.offers.Offer, Offer> {
            @Override
            public Offer from(com.velbemex.resaclient.offers.Offer offer) {
                Offer o = new Offer();

                o.amount = offer.getAmount();
                o.arrivalDate = offer.getArrivalDate();
                o.currency = offer.getCurrency();
                o.departureDate = offer.getDepartureDate();
                o.destinationCityCode = offer.getDestinationCityCode();
                o.destinationCityName = offer.getDestinationCityName();
                o.duration = offer.getDuration();
                o.originCityCode = offer.getOriginCityCode();
                o.originCityName = offer.getOriginCityName();
                // Segments are converted the same way as offers: a new CreateFromSegment handed to
                // Adapters.fromIterable for this offer's segment list.
                o.segments = Adapters.fromIterable(offer.getSegments(), new Segment.CreateFromSegment());

                return o;
            }
        }
    }

    public static class Segment implements Serializable {

        private static final long serialVersionUID = 1L;

        public Date arrivalDate;
        public Date departureDate;
        public String destinationStationCode;
        public String equipement;
        public String originStationCode;
        public String trainNumber;
        public String travelClass;

        public static class CreateFromSegment implements Adapters.Convert<com.velbemex.resaclient.offers.Segment, Segment> {
            @Override
            public Segment from(com.velbemex.resaclient.offers.Segment segment) {
                Segment s = new Segment();

                s.arrivalDate = segment.getArrivalDate();
                s.departureDate = segment.getDepartureDate();
                s.destinationStationCode = segment.getDestinationStationCode();
                // The source getter is getEquipment while the field keeps the spelling equipement;
                // Java serialization matches fields by name, so renaming it would drop this value
                // from instances serialized earlier.
                s.equipement = segment.getEquipment();
                s.originStationCode = segment.getOriginStationCode();
                s.trainNumber = segment.getTrainNumber();
                s.travelClass = segment.getTravelClass();

                return s;
            }
        }
    }
}
