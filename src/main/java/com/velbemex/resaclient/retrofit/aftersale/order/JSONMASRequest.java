/*
 * Copies the four fields of an OrderQuery into a JSON request body for the MAS setup-order call.
 * The outer class only groups the request type, and its private constructor stops anyone from
 * creating it.
 */
package com.velbemex.resaclient.retrofit.aftersale.order;

import com.velbemex.resaclient.aftersale.order.OrderQuery;
import com.velbemex.resaclient.retrofit.ResaJSONRestRequest;

import java.util.Date;

public class JSONMASRequest {

    private JSONMASRequest() {}

    /**
     * Package-private, so only code in this package, such as the order service adapter, can build
     * one.
     */
    static class SetupOrderRequest extends ResaJSONRestRequest {

        public String pnr;
        public String name;
        public String trainNumber;
        public Date journeyDate;

        public SetupOrderRequest(OrderQuery query) {
            this.pnr = query.getPnr();
            this.name = query.getName();
            this.trainNumber = query.getTrainNumber();
            this.journeyDate = query.getJourneyDate();
        }
    }

}
