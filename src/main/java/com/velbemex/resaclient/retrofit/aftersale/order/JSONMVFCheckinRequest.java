/*
 * Builds the JSON body shared by the check-in and update-passengers calls from a CheckInQuery. The
 * body carries the name, the pnr, the folder and inventory ids and the list of passengers.
 */
package com.velbemex.resaclient.retrofit.aftersale.order;

import com.velbemex.resaclient.aftersale.order.CheckInPassenger;
import com.velbemex.resaclient.aftersale.order.CheckInQuery;
import com.velbemex.resaclient.retrofit.ResaJSONRestRequest;

import java.util.List;

public final class JSONMVFCheckinRequest {

    private JSONMVFCheckinRequest() {}

    static class CheckInPassengersRequest extends ResaJSONRestRequest {

        public String name;

        public String pnr;

        public String folderId;

        public String inventoryId;

        public List<CheckInPassenger> passengers;

        /**
         * Both MVF check-in endpoints take this same shape, so adding a field here changes the
         * body of both calls.
         */
        public CheckInPassengersRequest(CheckInQuery query) {
            name = query.getName();
            pnr = query.getPnr();
            folderId = query.getFolderId();
            inventoryId = query.getInventoryId();
            passengers = query.getPassengers();
        }
    }

}
