/*
 * Builds the JSON request bodies for the alert service calls. Each nested class takes one public
 * query object in its constructor and copies the values the server needs into fields of a
 * ResaJSONRestRequest subclass. The adapter then wraps each body with Adapters.convert before
 * sending it.
 */
package com.velbemex.resaclient.retrofit.telrono;

import com.velbemex.resaclient.telrono.Alert;
import com.velbemex.resaclient.telrono.TelroNoConsultQuery;
import com.velbemex.resaclient.telrono.TelroNoCreateQuery;
import com.velbemex.resaclient.telrono.TelroNoDeleteQuery;
import com.velbemex.resaclient.telrono.TravelSchedule;
import com.velbemex.resaclient.telrono.Traveler;
import com.velbemex.resaclient.retrofit.ResaJSONRestRequest;

/**
 * Holder for the JSON request bodies sent through RetrofitTelroNoService; it is never
 * instantiated.
 */
class JSONMPARequests {
    private JSONMPARequests() {}

    static class ConsultRequest extends ResaJSONRestRequest {
        public String email;

        public ConsultRequest(TelroNoConsultQuery query) {
            email = query.getEmail();
        }
    }

    /**
     * Flattens the query's Alert into top-level fields, so the body carries origin, destination,
     * schedules, price and passenger directly rather than as a nested alert object.
     */
    static class CreateRequest extends ResaJSONRestRequest {
        String origin;
        String destination;
        TravelSchedule outward;
        TravelSchedule inward;
        Integer price;
        Traveler passenger;

        public CreateRequest(TelroNoCreateQuery query) {
            Alert alert = query.getAlert();

            origin = alert.getOrigin();
            destination = alert.getDestination();
            outward = alert.getOutward();
            inward = alert.getInward();
            price = alert.getPrice();
            passenger = alert.getPassenger();
        }
    }


    static class DeleteRequest extends ResaJSONRestRequest {
        String deletedReason;

        /**
         * Only the reason goes in the body; the alert uuid travels in the URL path.
         */
        public DeleteRequest(TelroNoDeleteQuery query) {
            deletedReason = query.getReason();
        }
    }
}
