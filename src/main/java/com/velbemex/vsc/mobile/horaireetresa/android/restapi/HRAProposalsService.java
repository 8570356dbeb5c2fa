/*
 * Handles proposal searches and booking-alert subscriptions. search is a direct synchronous
 * pass-through. subscribeBookingAlert runs through HRASessionServiceExecutor, so a lost session
 * triggers a new login and one replay of the subscription.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.restapi;

import android.content.Context;

import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.proposals.BookingAlertQuery;
import com.velbemex.resaclient.proposals.ProposalsQuery;
import com.velbemex.resaclient.proposals.ProposalsResult;
import com.velbemex.resaclient.proposals.ProposalsService;

public class HRAProposalsService {

	private ProposalsService proposalsService;
	
	
	/**
	 * Constructor
	 * @param proposalsService
	 */
	public HRAProposalsService(ProposalsService proposalsService){
		this.proposalsService = proposalsService;
	}
	
	public void subscribeBookingAlert(final Context context,final BookingAlertQuery bookingAlertQuery,Callback<Void> callback) {
		 // The anonymous call captures the final query, so the same subscription can be sent again
		 // on replay.
		 HRASessionServiceExecutor<Void> sessionServiceExecutor  = new HRASessionServiceExecutor<Void>(callback, new HRAServiceCall(){
			public void call(Callback callback){
				proposalsService.subscribeBookingAlert(bookingAlertQuery, callback);
			}
		 });
		// This start overload uses no-op result hooks, so the outcome reaches only the given
		// callback.
		sessionServiceExecutor.start(context);	
	}
	
	public ProposalsResult search(ProposalsQuery proposalsQuery) {
		return proposalsService.search(proposalsQuery);
	}
}
