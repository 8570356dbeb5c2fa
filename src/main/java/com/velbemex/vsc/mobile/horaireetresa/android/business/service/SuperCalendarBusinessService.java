/*
 * Books a calendar outward proposal and an optional inward proposal. bookCalendar turns the user's
 * wishes into an MRC request through buildMRCRequest and sends it with a new MRCServiceClient. It
 * then copies the order, payment input modes, bank details and delivery-mode associations from the
 * response into a BookingResult, which it returns together with the response alerts. A
 * ServiceException from the client is not caught here and reaches the caller.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.MRCServiceClient;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMRCRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMRCResponse;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CalendarPassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CalendarProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CalendarUserWishes;

import java.util.ArrayList;

public class SuperCalendarBusinessService {

	public static ReturnType<BookingResult> bookCalendar(final CalendarProposal pOutwardProposal, final CalendarProposal pInwardProposal, final UserWishes pUserWishes)
			throws ServiceException {

		// Call to web service
		MRCServiceClient client = new MRCServiceClient();
		// The request is built before execute is called, so a null origin, destination or
		// passenger profile fails here without contacting the service.
		JSONMRCRequest request = buildMRCRequest(pOutwardProposal, pInwardProposal, pUserWishes);
		JSONMRCResponse response = client.execute(request);

		BookingResult bookingResult = new BookingResult.Builder().order(response.order).
			paymentInputModes(response.paymentInputModes).
			bankDetails(response.bankDetails).
			deliveryModeCreditCardAssociations(response.deliveryModeCreditCardAssociations).
			build();
		// The alerts are not part of the BookingResult; they travel beside it in the ReturnType.
		return new ReturnType<BookingResult>(bookingResult, response.alerts);
	}

	/**
	 * Build Request
	 * 
	 * @param pOutwardProposal
	 *            Outward proposal.
	 * @param pInwardProposal
	 *            Inward proposal.
	 * @return MRC request.
	 */
	private static JSONMRCRequest buildMRCRequest(final CalendarProposal pOutwardProposal, final CalendarProposal pInwardProposal, final UserWishes pUserWishes) {

		JSONMRCRequest request = new JSONMRCRequest();
		request.outwardProposal = pOutwardProposal;
		request.inwardProposal = pInwardProposal;
		request.userWishes = new CalendarUserWishes();
		request.userWishes.outwardDate = pUserWishes.outwardDate;
		request.userWishes.inwardDate = pUserWishes.inwardDate;
		// A round trip is inferred only from the presence of an inward date, not from
		// pInwardProposal; for example a null inwardDate gives isRoundTrip false even when an
		// inward proposal was passed.
		request.userWishes.isRoundTrip = pUserWishes.inwardDate != null;
		request.userWishes.travelClass = pUserWishes.travelClass;
		// origin, destination, and each passenger's profile and bradeLia must be non-null,
		// or building the request throws NullPointerException.
		request.userWishes.departureRRCode = pUserWishes.origin.codeRR;
		request.userWishes.destinationRRCode = pUserWishes.destination.codeRR;
		// passengerNbr counts every traveler, and the loop below adds one CalendarPassenger per
		// traveler in the same order, so the count equals request.passengers.size().
		request.userWishes.passengerNbr = pUserWishes.passengers.size();
		request.passengers = new ArrayList<CalendarPassenger>();
		for (Traveler traveler : pUserWishes.passengers) {
			CalendarPassenger pass = new CalendarPassenger();
			pass.typology = traveler.profile.ageRank;
			pass.cardname = traveler.profile.bradeLia.type;
			request.passengers.add(pass);
		}
		// authorizedPaiement is set to true for every request built here.
		request.authorizedPaiement = true;
		return request;

	}
}
