/*
 * Shows one promoted trip offer (origin, destination and price) as a page in a pager, and reports
 * the user's choice to the host. The factory copies the offer's fields and the page position into
 * the arguments. extractBundleData then copies them into fields, both when the view is built and
 * whenever isFragmentFromOffer is asked to match an offer. The confirmation button sends the
 * stored values to the host, which must implement Listener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbemex.resaclient.offers.Offer;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.Date;

public class FeaturedOfferFragment extends Fragment {

	/**
	 * These fields cache the arguments and stay null or zero until extractBundleData has run.
	 */
	private int amountPrice;
	private String originCityCode;
	private String originCityName;
	private String destinationCityCode;
	private String destinationCityName;
	private Date date;

	private Listener listener;

	@BindView(R.id.featured_offer_destination) TextView destinationTextView;
	@BindView(R.id.featured_offer_origin) TextView originTextView;
	@BindView(R.id.featured_offer_amount_price) TextView amountPriceTextView;

	/**
	 * The offer itself is not kept; only its fields and the pager position are copied into the
	 * arguments.
	 */
	public static FeaturedOfferFragment newInstance(Offer offer, int position) {
		Bundle bundle = new Bundle();
		bundle.putInt("PAGER_POSITION_BUNDLE_KEY", position);

		bundle.putString("ORIGIN_CITY_NAME_BUNDLE_KEY", offer.getOriginCityName());
		bundle.putString("ORIGIN_CITY_CODE_BUNDLE_KEY", offer.getOriginCityCode());
		bundle.putString("DESTINATION_CITY_NAME_BUNDLE_KEY", offer.getDestinationCityName());
		bundle.putString("DESTINATION_CITY_CODE_BUNDLE_KEY", offer.getDestinationCityCode());
		bundle.putInt("AMOUNT_BUNDLE_KEY", offer.getAmount());
		bundle.putSerializable("DEPARTURE_DATE_BUNDLE_KEY", offer.getDepartureDate());

		FeaturedOfferFragment fragment = new FeaturedOfferFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			View view = inflater.inflate(R.layout.fragment_featured_offer, container, false);
			ButterKnife.bind(this, view);

			// This call must come before the view setup below, because the text views read the
			// fields it fills.
			extractBundleData();

			// Init views
			destinationTextView.setText(destinationCityName);
			String depart = getActivity().getString(R.string.featured_offer_fragment_departure) + " " + originCityName;
			// The whole text is upper-cased, and the upper-cased origin name inside it is made
			// bold.
			originTextView.setText(SpannableUtils.makeSectionOfTextBold(depart.toUpperCase(), originCityName.toUpperCase()));

			String amountPriceFormatted = StringUtils.priceFormatInEuros(getContext(), amountPrice);
			// The euro sign gets the exponent span first, then a text appearance over exactly one
			// character. For example, if the sign sits at index 3, the span covers indexes 3 to 4.
			int euroSymbolPosition = amountPriceFormatted.indexOf("€");
			SpannableString ss = SpannableUtils.makeSectionOfTextAsExponent(amountPriceFormatted, "€");
			ss.setSpan(new TextAppearanceSpan(getContext(), R.style.Display14mediumFirstLetterSuperScript),
					euroSymbolPosition, euroSymbolPosition + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			amountPriceTextView.setText(ss);
			// Screen readers get the plain numeric amount instead of the styled price text.
			amountPriceTextView.setContentDescription(String.valueOf(amountPrice));

			return view;
		} finally {
			CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// A host activity that does not implement Listener makes this cast throw a
		// ClassCastException when the fragment is attached.
		listener = (Listener) context;
	}

	@OnClick(R.id.featured_offer_confirmation_button)
	public void onConfirmationButtonClick() {
		// The amount is read again from the arguments, not from the cached field; both hold the
		// same stored value.
		int amount = getArguments().getInt("AMOUNT_BUNDLE_KEY");
		listener.onFeaturedOfferChosen(originCityCode, originCityName, destinationCityCode, destinationCityName, date, amount, getPagerPosition());
	}

	public int getPagerPosition() {
		return getArguments().getInt("PAGER_POSITION_BUNDLE_KEY");
	}

	public interface Listener {
		void onFeaturedOfferChosen(String originCityCode, String originCityName, String destinationCityCode,
		                           String destinationCityName, Date departureDate, int amount, int position);
	}

	/**
	 * Check if the offer is bound to this fragment
	 *
	 * @param offer the offer to check
	 * @return true if it is, false otherwise
	 */
	public boolean isFragmentFromOffer(Offer offer) {
		// The fields are refreshed first, so matching also works on a fragment whose view was
		// never created.
		extractBundleData();

		// A stored date of null matches an offer with any departure date, while the codes and the
		// amount must be equal.
		return (originCityCode.equals(offer.getOriginCityCode())
				&& destinationCityCode.equals(offer.getDestinationCityCode())
				&& amountPrice == offer.getAmount()
				&& (date == null || date.equals(offer.getDepartureDate())));
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		try {
			super.setUserVisibleHint(isVisibleToUser);
		} finally {
			// The pager visibility change is tracked even if the superclass call throws.
			CrashlyticsTrackingAspect.aspectOf().onViewPagerFragmentDisplayed(this);
		}
	}

	private void extractBundleData() {
		Bundle args = getArguments();

		originCityCode = args.getString("ORIGIN_CITY_CODE_BUNDLE_KEY");
		originCityName = args.getString("ORIGIN_CITY_NAME_BUNDLE_KEY");

		destinationCityCode = args.getString("DESTINATION_CITY_CODE_BUNDLE_KEY");
		destinationCityName = args.getString("DESTINATION_CITY_NAME_BUNDLE_KEY");

		amountPrice = args.getInt("AMOUNT_BUNDLE_KEY");

		date = (Date) args.getSerializable("DEPARTURE_DATE_BUNDLE_KEY");
	}
}
