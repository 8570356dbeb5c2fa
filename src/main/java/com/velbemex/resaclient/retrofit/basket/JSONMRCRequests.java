/*
 * Copies a BookCalendarTravelQuery into a JSON request body for booking a calendar travel: the
 * outward and inward proposals, the passengers and the user wishes. The outer class is
 * package-private and cannot be instantiated, so it only groups this request for the package.
 */
package com.velbemex.resaclient.retrofit.basket;

import com.velbemex.resaclient.basket.BookCalendarTravelQuery;
import com.velbemex.resaclient.basket.CalendarPassenger;
import com.velbemex.resaclient.basket.CalendarProposal;
import com.velbemex.resaclient.basket.CalendarUserWishes;
import com.velbemex.resaclient.retrofit.ResaJSONRestRequest;

import java.util.List;

final class JSONMRCRequests {

    private JSONMRCRequests() {}

    static class BookCalendarTravelRequest extends ResaJSONRestRequest {

        public CalendarProposal outwardProposal;

        public CalendarProposal inwardProposal;

        public List<CalendarPassenger> passengers;

        public CalendarUserWishes userWishes;

        /**
         * Each field is taken from the query getter of the same name and is not checked or
         * defaulted here.
         */
        public BookCalendarTravelRequest(BookCalendarTravelQuery query) {
            this.outwardProposal = query.getOutwardProposal();
            this.inwardProposal = query.getInwardProposal();
            this.passengers = query.getPassengers();
            this.userWishes = query.getUserWishes();
        }
    }

}
