/*
 * Books the outward and inward proposals of a TelroNo match on a background thread.
 * loadInBackground asks the TelroNoSelector whether quotation is needed and takes one of two
 * booking paths. Each path returns a LoaderResult built from an AlertHolder's value and alerts, or
 * logs a ServiceException and returns it in the LoaderResult. PriceRange caches the delivered
 * result and redelivers it on the next start.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;

import app.ui.dimens.Logger2;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.JourneySelection;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.TravelSelection;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.alerts.AlertHolder;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.BookingQueryFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TelroNoSelector;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.booking.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoMatchingProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobileProposalJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BasketType;

public class TelroNoBookingLoader extends PriceRange<LoaderResult<BookingResult>> {

	private UserWishes wishes;

	private TelroNoMatchingProposal outwardProposal;

	private TelroNoMatchingProposal inwardProposal;

	/**
	 * One selector per loader, used both to choose the path and to select journeys.
	 */
	private TelroNoSelector selectionHelper;

	public TelroNoBookingLoader(Context context, TelroNoMatchingProposal outwardProposal, TelroNoMatchingProposal inwardProposal,
			UserWishes wishes) {
		super(context);
		this.outwardProposal = outwardProposal;
		this.inwardProposal = inwardProposal;
		this.wishes = wishes;
		this.selectionHelper = new TelroNoSelector();
	}

	/**
	 * Passes both proposals and the wishes straight to bookAlert, with no journey selection step.
	 */
	private LoaderResult<BookingResult> bookTelroNo() {

		try {
			AlertHolder<BookingResult> holder = BookingQueryFactory.INSTANCE.bookAlert(outwardProposal, inwardProposal, wishes);
			return new LoaderResult<>(holder.value, holder.alerts);
		} catch (ServiceException e) {
			Logger2.logErrorWithThrowable("Error while booking TelroNo", e);
			return new LoaderResult<>(e);
		}
	}

	private LoaderResult<BookingResult> bookTravel() {

		try {
			// selectJourneys turns the two proposals into a TravelSelection, and its basket type
			// picks the booking call below.
			TravelSelection travelSelection = selectionHelper.selectJourneys(wishes, outwardProposal, inwardProposal);

			JourneySelection outwardPart = travelSelection.getOutwardSelection();
			MobileProposalJourney outwardJourney = outwardPart.getJourney();
			int beginOutward = outwardPart.getProposalId();

			JourneySelection inwardPart = travelSelection.getInwardSelection();
			MobileProposalJourney inwardJourney = inwardPart.getJourney();
			// endOutward takes the proposal id of the inward selection, as beginOutward takes that
			// of the outward one.
			int endOutward = inwardPart.getProposalId();

			AlertHolder<BookingResult> holder;
			// For MRE_BOOK_TRAVELS, the journeys and ids go to bookTravel separately, with null in
			// two slots. Every other basket type passes the whole selection to bookSelection.
			if (BasketType.MRE_BOOK_TRAVELS.equals(travelSelection.getBasketType())) {
				holder = BookingQueryFactory.INSTANCE.bookTravel(outwardJourney, beginOutward, null, inwardJourney, endOutward, null, wishes);
			} else {
				holder = BookingQueryFactory.INSTANCE.bookSelection(travelSelection, wishes);
			}
			return new LoaderResult<>(holder.value, holder.alerts);

		} catch (ServiceException e) {
			// Both paths log the same message, so the log does not show which booking call failed.
			Logger2.logErrorWithThrowable("Error while booking TelroNo", e);
			return new LoaderResult<>(e);
		}
	}

	@Override
	public LoaderResult<BookingResult> loadInBackground() {

		// true selects journeys and books them through bookTravel. false books the alert proposals
		// through bookTelroNo.
		boolean needsQuotation = selectionHelper.needsQuotation(outwardProposal, inwardProposal);
		if (needsQuotation) {
			return bookTravel();
		} else {
			return bookTelroNo();
		}
	}
}
