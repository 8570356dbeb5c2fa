/*
 * Groups the request bodies for the proposals service. Each nested class copies the values of one
 * query object into public fields in its constructor. The service adapter wraps the instance with
 * Adapters.convert before posting it. The private constructor keeps the holder itself from being
 * instantiated.
 */
package com.velbemex.resaclient.retrofit.proposals;

import com.velbemex.resaclient.common.MobilePassenger;
import com.velbemex.resaclient.proposals.BookingAlertQuery;
import com.velbemex.resaclient.proposals.ExchangeInput;
import com.velbemex.resaclient.proposals.ProposalsQuery;
import com.velbemex.resaclient.proposals.SelectedOutward;
import com.velbemex.resaclient.retrofit.ResaJSONRestRequest;

import java.util.Date;
import java.util.List;

/**
 * Records to serialize Query as Json request for service
 */
final class JSONMAQRequests {

    private JSONMAQRequests() {
    }

    /**
     * Json request for booking alert subscription
     */
    static class BookingAlertSubscribeRequest extends ResaJSONRestRequest {
        public String mail;
        public Date departureDate;
        public String departureTownCode;
        public String destinationTownCode;
        public String trainNumber;

        /**
         * Copies the five alert values field by field. A null query throws a NullPointerException,
         * and the departure Date is kept by reference.
         */
        public BookingAlertSubscribeRequest(BookingAlertQuery bookingAlertQuery) {
            this.mail = bookingAlertQuery.getMail();
            this.departureDate = bookingAlertQuery.getDepartureDate();
            this.departureTownCode = bookingAlertQuery.getDepartureTownCode();
            this.destinationTownCode = bookingAlertQuery.getDestinationTownCode();
            this.trainNumber = bookingAlertQuery.getTrainNumber();
        }
    }

    /**
     * Json request for proposals search
     */
    static class ProposalsSearchRequest extends ResaJSONRestRequest {
        public String departureTownCode;
        public String destinationTownCode;
        /**
         * This is a primitive, so the request always carries true or false here.
         */
        public boolean directTravel;
        public String travelClass;
        public List<MobilePassenger> passengers;
        public Date outwardDate;
        public Date inwardDate;
        public List<String> features;
        /**
         * Takes the query's getBusinessCode value under a different field name.
         */
        public String fceCode;
        public ExchangeInput exchangeInput;
        /**
         * These two ids are boxed Integers, so they can be null, unlike directTravel.
         */
        public Integer outwardJourneyId;
        public Integer outwardProposalId;
        public SelectedOutward selectedOutward;

        /**
         * Copies thirteen values from the query. Whatever lists, dates and nested objects the
         * getters return are stored by reference, not copied, so the request shares them with the
         * query. A null query throws a NullPointerException at the first getter.
         */
        public ProposalsSearchRequest(ProposalsQuery proposalsQuery) {
            this.departureTownCode = proposalsQuery.getDepartureTownCode();
            this.destinationTownCode = proposalsQuery.getDestinationTownCode();
            this.directTravel = proposalsQuery.isDirectTravelWished();
            this.travelClass = proposalsQuery.getTravelClass();
            this.passengers = proposalsQuery.getPassengers();
            this.outwardDate = proposalsQuery.getOutwardDate();
            this.inwardDate = proposalsQuery.getInwardDate();
            this.features = proposalsQuery.getFeatures();
            this.fceCode = proposalsQuery.getBusinessCode();
            this.exchangeInput = proposalsQuery.getExchangeInput();
            this.outwardJourneyId = proposalsQuery.getOutwardJourneyId();
            this.outwardProposalId = proposalsQuery.getOutwardProposalId();
            this.selectedOutward = proposalsQuery.getSelectedOutward();
        }
    }
}
