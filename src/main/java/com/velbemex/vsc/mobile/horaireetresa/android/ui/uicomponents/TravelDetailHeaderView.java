/*
 * Inflates a fixed header layout and fills it with a trip's route, dates, passenger count and
 * price from a plain data holder. The caller builds a TravelDetailHeaderData, usually through
 * DataBuilder.build from an order item and an optional local-currency price, then passes it to
 * update. update stores the holder in mTravelDetailHeaderData and then runs four display steps,
 * each filling its own child views from that stored holder. The inward-date row and the services
 * note are set visible or gone on every call, and the price text is reset with setText before
 * anything is appended, so calling update again with new data leaves no leftovers.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LocaleCurrencyPrice;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

import java.util.Date;

public class TravelDetailHeaderView extends FrameLayout {

	/**
	 * Assigned only in update and dereferenced by every display method, so those methods must not
	 * run before update has given it a non-null holder.
	 */
	TravelDetailHeaderData mTravelDetailHeaderData;

	public TravelDetailHeaderView(Context context) {
		this(context, null);
	}

	public TravelDetailHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(getContext(), R.layout.view_travel_detail_header, this);
	}

	public void update(TravelDetailHeaderData travelDetailHeaderData) {
		mTravelDetailHeaderData = travelDetailHeaderData;
		displayOD();
		displayDate();
		displayPassengers();
		displayPrice();
	}

	private void displayOD() {
		ODTextView odTextView = (ODTextView) findViewById(R.id.travel_detail_od);
		// The inward date's presence is the only round-trip signal here; the flag is true exactly
		// when inwardDepartureDate is non-null.
		boolean hasInwardDate = (mTravelDetailHeaderData.inwardDepartureDate != null) ? true : false;
		odTextView.setTexts(mTravelDetailHeaderData.departureTownName, mTravelDetailHeaderData.destinationTownName,
		        hasInwardDate, R.style.TravelDetailODTextAppearance);
	}

	private void displayDate() {
		String formattedDate = DateFormatUtils.formatMonthFull(mTravelDetailHeaderData.outwardDepartureDate,
		        getContext());
		String formattedTime = DateFormatUtils.formatStandardTime(mTravelDetailHeaderData.outwardDepartureDate,
		        getContext());
		TextView outwardDate = (TextView) findViewById(R.id.travel_outward_date);
		outwardDate.setText(getResources().getString(R.string.travel_general_info_outward_date, formattedDate,
		        formattedTime));

		// The inward row is set VISIBLE explicitly because an earlier update with a one-way trip
		// may have hidden it.
		if (mTravelDetailHeaderData.inwardDepartureDate != null) {
			formattedDate = DateFormatUtils.formatMonthFull(mTravelDetailHeaderData.inwardDepartureDate, getContext());
			formattedTime = DateFormatUtils.formatStandardTime(mTravelDetailHeaderData.inwardDepartureDate,
			        getContext());
			TextView inwardDate = (TextView) findViewById(R.id.travel_inward_date);
			inwardDate.setText(getResources().getString(R.string.travel_general_info_inward_date, formattedDate,
			        formattedTime));
			inwardDate.setVisibility(VISIBLE);
		} else {
			findViewById(R.id.travel_inward_date).setVisibility(GONE);
		}
	}

	private void displayPassengers() {
		String paxString;
		// Only exactly 1 uses the singular string; 0, 2 or any other count takes the plural
		// format, e.g. 3 gives booking_multiple_pax with 3.
		if (mTravelDetailHeaderData.nbPassengers == 1) {
			paxString = getResources().getString(R.string.booking_single_pax, mTravelDetailHeaderData.nbPassengers);
		} else {
			paxString = getResources().getString(R.string.booking_multiple_pax, mTravelDetailHeaderData.nbPassengers);
		}
		TextView paxTV = (TextView) findViewById(R.id.travel_pax);
		paxTV.setText(paxString);
	}

	private void displayPrice() {
		TextView priceTV = (TextView) findViewById(R.id.travel_price);

		// If either flag is set, " *" goes after the formatted amount and the note explains it;
		// otherwise the note label is hidden.
		if (mTravelDetailHeaderData.insuranceIncluded || mTravelDetailHeaderData.servicesIncluded) {
			priceTV.setText(ActivityUtils.getFormattedPrice(getContext(), mTravelDetailHeaderData.amount,
			        R.string.amount_travel));

			priceTV.append(" *");

			displayServicesIncludedNote();
		} else {
			priceTV.setText(ActivityUtils.getFormattedPrice(getContext(), mTravelDetailHeaderData.amount,
			        R.string.amount_travel));
			findViewById(R.id.servicesIncludedLabel).setVisibility(GONE);
		}

		// The local-currency line appears only when the object exists and its price is strictly
		// positive, so a price of 0 shows nothing extra.
		if (mTravelDetailHeaderData.localeCurrencyAmount != null
		        && mTravelDetailHeaderData.localeCurrencyAmount.price > 0) {
			String localePrice = getResources().getString(R.string.payment_approximate_in_local_currency,
			        mTravelDetailHeaderData.localeCurrencyAmount.symbol,
			        mTravelDetailHeaderData.localeCurrencyAmount.price);

			SpannableString localePriceSpannable = new SpannableString(localePrice);
			// The caption span covers the whole string, from index 0 to its length, so the second
			// line is styled apart from the main amount.
			localePriceSpannable.setSpan(new TextAppearanceSpan(getContext(), R.style.CaptionTextAppearance), 0,
			        localePriceSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			// Appending works because the amount was just written with setText, which cleared any
			// text from an earlier update.
			priceTV.append("\n");
			priceTV.append(localePriceSpannable);
		}
	}

	private void displayServicesIncludedNote() {
		TextView noteView = (TextView) findViewById(R.id.servicesIncludedLabel);
		noteView.setVisibility(VISIBLE);

		// Both flags give the combined text and insurance alone gives the insurance text. The last
		// branch is reached from displayPrice only when servicesIncluded is true and insurance is
		// not.
		if (mTravelDetailHeaderData.insuranceIncluded && mTravelDetailHeaderData.servicesIncluded) {
			noteView.setText(R.string.services_included_insurance);
		} else if (mTravelDetailHeaderData.insuranceIncluded) {
			noteView.setText(R.string.insurance_included);
		} else {
			noteView.setText(R.string.services_included_no_insurance);
		}
	}

	/**
	 * Plain value holder read by the view; a null inwardDepartureDate means a one-way trip and a
	 * null localeCurrencyAmount hides the local price.
	 */
	public static class TravelDetailHeaderData {
		public String departureTownName;
		public String destinationTownName;

		public Date outwardDepartureDate;
		public Date inwardDepartureDate;

		public int nbPassengers;

		public double amount;

		public boolean servicesIncluded;
		public boolean insuranceIncluded;

		public LocaleCurrencyPrice localeCurrencyAmount;
	}

	public static class DataBuilder {

		/**
		 * Towns and outward date come from the outward departure segment, and the inward date is
		 * set only for a round trip. From the locale argument only the symbol is copied; the local
		 * price itself is the order's getTotalPrice(true), while amount uses getTotalPrice(false).
		 */
		public TravelDetailHeaderData build(MobileOrderItem pOrder,
		        @Nullable LocaleCurrencyPrice pLocaleCurrencyPriceApproximation) {
			TravelDetailHeaderData data = new TravelDetailHeaderData();
			data.departureTownName = pOrder.getOutwardDepartureSegment().departureStation.townName;
			data.destinationTownName = pOrder.getOutwardDepartureSegment().destinationStation.townName;
			data.outwardDepartureDate = pOrder.getOutwardDepartureSegment().departureDate;

			if (pOrder.isRoundTrip()) {
				data.inwardDepartureDate = pOrder.getInwardDepartureSegment().departureDate;
			}

			data.nbPassengers = pOrder.getPassengers().size();

			data.amount = pOrder.getTotalPrice(false);

			if (pLocaleCurrencyPriceApproximation != null) {
				data.localeCurrencyAmount = new LocaleCurrencyPrice();
				data.localeCurrencyAmount.price = pOrder.getTotalPrice(true);
				data.localeCurrencyAmount.symbol = pLocaleCurrencyPriceApproximation.symbol;
			}

			// Insurance counts only when an insurance object exists and its total is above 0; a
			// present but zero-priced insurance leaves the flag false.
			data.insuranceIncluded = pOrder.getInsurances() != null
			        && pOrder.getInsurances().getTotalPriceInsurance(false) > 0;

			data.servicesIncluded = pOrder.getServicesPrice(false) > 0;

			return data;
		}
	}
}
