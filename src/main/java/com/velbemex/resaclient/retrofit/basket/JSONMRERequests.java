/*
 * Builds the JSON bodies posted by the basket calls. Each nested class extends
 * ResaJSONRestRequest. Its constructor copies the getters of one query object into public fields
 * that the JSON serializer writes out. RetrofitBasketServiceAdapter then turns the body into a
 * Request with Adapters.convert before sending it.
 */
package com.velbemex.resaclient.retrofit.basket;

import com.velbemex.resaclient.basket.BookServicesQuery;
import com.velbemex.resaclient.basket.BookStatelessTravelQuery;
import com.velbemex.resaclient.basket.BookTravelJourneyWishes;
import com.velbemex.resaclient.basket.BookTravelQuery;
import com.velbemex.resaclient.basket.BookTravelUserWishes;
import com.velbemex.resaclient.basket.MobileTravelServicesAssociation;
import com.velbemex.resaclient.basket.PlacementSelection;
import com.velbemex.resaclient.basket.UnbookTravelQuery;
import com.velbemex.resaclient.retrofit.ResaJSONRestRequest;

import java.util.List;

final class JSONMRERequests {

    private JSONMRERequests() {
    }

    /**
     * Sends the booking wishes themselves, meaning the user wishes plus an outward and an inward
     * journey, instead of the journey and proposal ids that BookTravelRequest carries.
     */
    static class BookStatelessTravelRequest extends ResaJSONRestRequest {

        public BookTravelUserWishes userWishes;
        public BookTravelJourneyWishes outwardJourney;
        public BookTravelJourneyWishes inwardJourney;

        /**
         * Reads the query at once, so a null query throws NullPointerException here rather than
         * when the request is sent.
         */
        public BookStatelessTravelRequest(final BookStatelessTravelQuery query) {
            this.userWishes = query.getUserWishes();
            this.outwardJourney = query.getOutwardJourney();
            this.inwardJourney = query.getInwardJourney();
        }

    }

    /**
     * Books by reference: an outward and an inward journey id with a proposal id each, plus
     * fidelity codes and placement selections for each direction.
     */
    static class BookTravelRequest extends ResaJSONRestRequest {

        /**
         * Boxed Integer rather than int, so an id can be left null instead of defaulting to 0.
         */
        public Integer outwardJourneyId;

        public Integer inwardJourneyId;

        public Integer outwardProposalId;

        public Integer inwardProposalId;

        public List<String> fidelityCodes;

        public List<PlacementSelection> outwardPlacements;

        public List<PlacementSelection> inwardPlacements;

        /**
         * Plain field-by-field copy; the lists are the very objects the getters return, and no
         * copy is made here.
         */
        public BookTravelRequest(final BookTravelQuery query) {
            this.outwardJourneyId = query.getOutwardJourneyId();
            this.inwardJourneyId = query.getInwardJourneyId();
            this.outwardProposalId = query.getOutwardProposalId();
            this.inwardProposalId = query.getInwardProposalId();
            this.fidelityCodes = query.getFidelityCodes();
            this.outwardPlacements = query.getOutwardPlacements();
            this.inwardPlacements = query.getInwardPlacements();
        }
    }

    /**
     * Body adding supplementary services to the travels of the basket.
     */
    static class BookServicesRequest extends ResaJSONRestRequest {

        public List<MobileTravelServicesAssociation> travelServicesAssociations;

        public BookServicesRequest(final BookServicesQuery query) {
            this.travelServicesAssociations = query.getTravelServicesAssociations();
        }
    }

    /**
     * Body removing one order item from the basket.
     */
    static class UnbookTravelRequest extends ResaJSONRestRequest {

        public String orderItemId;

        public UnbookTravelRequest(final UnbookTravelQuery query) {
            this.orderItemId = query.getOrderItemId();
        }
    }

    /**
     * Body reading the current basket: the envelope alone.
     */
    static class ConsultBasketRequest extends ResaJSONRestRequest {
    }
}
