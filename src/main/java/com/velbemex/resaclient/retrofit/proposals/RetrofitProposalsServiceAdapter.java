/*
 * Implements ProposalsService over a Retrofit proxy created once from the ResaRestClient. Each
 * method builds the matching JSONMAQRequests record from the query, wraps it into a Request with
 * Adapters.convert and posts it. search converts the Proposals record back into a ProposalsResult.
 * The blocking subscription ignores the returned Empty record. The callback subscription hands the
 * caller's callback over inside a CallbackAdapter.
 */
package com.velbemex.resaclient.retrofit.proposals;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.proposals.BookingAlertQuery;
import com.velbemex.resaclient.proposals.ProposalsQuery;
import com.velbemex.resaclient.proposals.ProposalsResult;
import com.velbemex.resaclient.proposals.ProposalsService;
import com.velbemex.resaclient.retrofit.CallbackAdapter;
import com.velbemex.resaclient.retrofit.Request;
import com.velbemex.resaclient.retrofit.ResaRestClient;

public class RetrofitProposalsServiceAdapter implements ProposalsService {

	private final RetrofitProposalsService mRetrofitProposalsService;

	public RetrofitProposalsServiceAdapter(ResaRestClient client) {
		mRetrofitProposalsService = client.createService(RetrofitProposalsService.class);
	}

    @Override
    public ProposalsResult search(ProposalsQuery proposalsQuery) {
	    Request<JSONMAQRequests.ProposalsSearchRequest> requestData =
		    Adapters.convert(new JSONMAQRequests.ProposalsSearchRequest(proposalsQuery));
	    return Adapters.convert(mRetrofitProposalsService.search(requestData));
    }

    @Override
    public void subscribeBookingAlert(BookingAlertQuery bookingAlertQuery) {
        Request<JSONMAQRequests.BookingAlertSubscribeRequest> requestData =
                Adapters.convert(new JSONMAQRequests.BookingAlertSubscribeRequest(bookingAlertQuery));
        mRetrofitProposalsService.subscribeBookingAlert(requestData);
    }

    @Override
    public void subscribeBookingAlert(BookingAlertQuery bookingAlertQuery, Callback<Void> callback) {
        Request<JSONMAQRequests.BookingAlertSubscribeRequest> requestData =
                Adapters.convert(new JSONMAQRequests.BookingAlertSubscribeRequest(bookingAlertQuery));
        mRetrofitProposalsService.subscribeBookingAlert(requestData, new CallbackAdapter(callback));
    }
}
