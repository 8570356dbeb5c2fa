/*
 * Builds the insurance summary for one order item: an origin/destination header, then an outward
 * and an inward section, each holding a date label from the layout. initInsuranceItem fills the
 * date labels from the outward departure segment and, for round trips, from the inward one. It
 * then appends an InsuranceConfirmationTextView to the matching section for each cancellation or
 * travel insurance that is not null. A section is made visible only when it ends up with more than
 * its date label. Nothing is removed first, so each call adds its rows on top of rows from earlier
 * calls.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemInsurances;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

public class ConfirmOrderItemInsurancesView extends FrameLayout {
	
	
	public ConfirmOrderItemInsurancesView(Context context) {
		this(context, null);
	}

	public ConfirmOrderItemInsurancesView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The other two constructors chain here, so every construction path inflates the layout into
	 * this FrameLayout before any lookup by id.
	 */
	public ConfirmOrderItemInsurancesView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		inflate(context, R.layout.view_confirm_order_item_insurances, this);
	}

	/**
	 * The outward departure and arrival segments, their stations and getInsurances() are
	 * dereferenced with no null check, so orderItem must provide all of them.
	 */
	public void initInsuranceItem(MobileOrderItem orderItem) {

		MobileSegment departureSegment = orderItem.getOutwardDepartureSegment();
		MobileSegment arrivalSegment = orderItem.getOutwardArrivalSegment();

		// Set o/d
		ODTextView odTV = (ODTextView) findViewById(R.id.linked_insurance_view_od);
		String origin = departureSegment.departureStation.townName;
		String destination = arrivalSegment.destinationStation.townName;
		boolean roundTrip = orderItem.isRoundTrip();
		// The roundTrip flag passed here is the same one that later decides whether the inward
		// date label is filled.
		odTV.setTexts(origin, destination, roundTrip, 2131624630);

		// Insurance
		OrderItemInsurances insuranceInformation = orderItem.getInsurances();

		ViewGroup outwardInsuranceLayout = (ViewGroup) findViewById(R.id.linked_insurance_layout_outward_date_insurance);
		ViewGroup inwardInsuranceLayout = (ViewGroup) findViewById(R.id.linked_insurance_layout_inward_date_insurance);

		// Outward Date
		MobileSegment outwardDepartureSegment = orderItem.getOutwardDepartureSegment();
		// If the outward departure segment is null, the outward date label keeps whatever text the
		// layout gave it.
		if (outwardDepartureSegment != null) {
			String formattedOutwardDate = getResources().getString(R.string.insurance_linked_segment_outward_date,
					DateFormatUtils.formatStandardDate(outwardDepartureSegment.departureDate, getContext()));
			((TextView) outwardInsuranceLayout.findViewById(R.id.linked_insurance_outward_date)).setText(formattedOutwardDate);
		}

		// Inward Date
		if (roundTrip) {
			// For one-way trips the inward date label is not filled, but the inward section can
			// still become visible below if an inward insurance is present.
			MobileSegment inwardDepartureSegment = orderItem.getInwardDepartureSegment();
			if (inwardDepartureSegment != null) {
				String formattedInwardDate = getResources().getString(R.string.insurance_linked_segment_inward_date,
						DateFormatUtils.formatStandardDate(inwardDepartureSegment.departureDate, getContext()));
				((TextView) inwardInsuranceLayout.findViewById(R.id.linked_insurance_inward_date)).setText(formattedInwardDate);
			}
		}

		// Outward cancellation insurance
		if (insuranceInformation.cancellationInsuranceOutward != null) {
			// Rows are appended in block order, so in each section the cancellation row comes
			// before the travel row.
			InsuranceConfirmationTextView insuranceView = new InsuranceConfirmationTextView(getContext());
			insuranceView.initValues(InsuranceConfirmationTextView.DisplayValues.from(insuranceInformation.cancellationInsuranceOutward));
			outwardInsuranceLayout.addView(insuranceView);
		}

		// Inward cancellation insurance
		if (insuranceInformation.cancellationInsuranceInward != null) {
			InsuranceConfirmationTextView insuranceView = new InsuranceConfirmationTextView(getContext());
			insuranceView.initValues(InsuranceConfirmationTextView.DisplayValues.from(insuranceInformation.cancellationInsuranceInward));
			inwardInsuranceLayout.addView(insuranceView);
		}

		// Outward travel insurance
		if (insuranceInformation.travelInsuranceOutward != null) {
			InsuranceConfirmationTextView insuranceView = new InsuranceConfirmationTextView(getContext());
			insuranceView.initValues(InsuranceConfirmationTextView.DisplayValues.from(insuranceInformation.travelInsuranceOutward));
			outwardInsuranceLayout.addView(insuranceView);
		}

		// Inward travel insurance
		if (insuranceInformation.travelInsuranceInward != null) {
			InsuranceConfirmationTextView insuranceView = new InsuranceConfirmationTextView(getContext());
			insuranceView.initValues(InsuranceConfirmationTextView.DisplayValues.from(insuranceInformation.travelInsuranceInward));
			inwardInsuranceLayout.addView(insuranceView);
		}

		// The date label is the first child: show the layout only when an insurance was added
		if (outwardInsuranceLayout.getChildCount() > 1) {
			outwardInsuranceLayout.setVisibility(VISIBLE);
		}

		// Same rule as the outward section. For example, a round trip with only an outward travel
		// insurance gives the outward section 2 children (shown) and the inward section 1 child
		// (visibility left as inflated).
		if (inwardInsuranceLayout.getChildCount() > 1) {
			inwardInsuranceLayout.setVisibility(VISIBLE);
		}

	}

}
