/*
 * Builds the request body for the offer lookups: OffersRequest copies the origin-destination list
 * and the reservation code list from an OffersQuery.
 */
package com.velbemex.resaclient.retrofit.offers;

import com.velbemex.resaclient.offers.OffersQuery;
import com.velbemex.resaclient.retrofit.ResaJSONRestRequest;

import java.util.List;

public class JSONMFTRequests {

    private JSONMFTRequests() {
    }

    static class OffersRequest extends ResaJSONRestRequest {

        public List<String> odList;
        public List<String> codeResaList;

        /**
         * Both lists are copied by reference from the query, and null lists stay null.
         */
        public OffersRequest(OffersQuery query) {
            odList = query.getOdList();
            codeResaList = query.getCodeResaList();
        }
    }
}
