/*
 * Shows the details of one order item. newInstance stores the item and an insurance flag in the
 * arguments, and onAttach takes the host activity as TravelDetailHost. onActivityCreated then
 * reads the arguments and asks the host for an exchange report to choose the ticket model. It
 * builds the basket data and summary, binds them into the detailed ticket view and reveals the
 * price notice. This needs the host set and the views bound first, which the lifecycle gives since
 * onAttach and onCreateView run before onActivityCreated.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.traveldetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.events.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LocaleCurrencyPrice;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basketdata.BasketDataProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basketdata.BasketSummary;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.BasketDetailedTicketView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.BasketTicketModel;

public class TravelDetailFragment extends BaseFragment {

	public static final String ORDER_ITEM_KEY = "ORDER_ITEM_KEY";
	/**
	 * Same literal the activity uses as its result extra key.
	 */
	public static final String ORDER_ITEM_ID_KEY = "ORDER_ITEM_ID_KEY";
	public static final String INSURANCE_TRAVEL_CHOICE_KEY = "INSURANCE_TRAVEL_CHOICE_KEY";
	public static final String INTENT_KEY_EXCHANGE_REPORT = "INTENT_KEY_EXCHANGE_REPORT";
	public static final String INTENT_KEY_WISHES = "INTENT_KEY_WISHES";

	private MobileOrderItem orderItem;
	private boolean insuranceTravelChoice;

	@BindView(R.id.traveldetail_info_price)
	TextView mInfoPriceTextView;
	@BindView(R.id.traveldetail_container)
	BasketDetailedTicketView mTravelDetailContainer;

	/**
	 * Set in onAttach and cleared in onDetach; attaching to an activity that does not implement
	 * TravelDetailHost throws ClassCastException.
	 */
	private TravelDetailHost host;

	//Data
	private BasketDataProvider basketData;
	private BasketSummary summary;
	private BasketTicketModel.BasketTicketSource ticketModel;

	/**
	 * Puts the values in the arguments rather than fields so they survive fragment recreation;
	 * they are read back in onActivityCreated.
	 */
	public static TravelDetailFragment newInstance(MobileOrderItem orderItem, boolean insuranceTravelChoice) {
		TravelDetailFragment fragment = new TravelDetailFragment();

		Bundle b = new Bundle();
		b.putSerializable(ORDER_ITEM_KEY, orderItem);
		b.putBoolean(INSURANCE_TRAVEL_CHOICE_KEY, insuranceTravelChoice);
		fragment.setArguments(b);

		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		host = (TravelDetailHost) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView;
		// The finally block registers with the event bus even when inflation or binding throws,
		// once per view creation.
		try {
			rootView = inflater.inflate(R.layout.fragment_traveldetail, container, false);
			Unbinder unbinder = ButterKnife.bind(this, rootView);
			setUnbinder(unbinder);
		} finally {
			EventBus.getInstance().register(this);
		}

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Bundle bundle = getArguments();
		orderItem = (MobileOrderItem) bundle.get(ORDER_ITEM_KEY);
		insuranceTravelChoice = bundle.getBoolean(INSURANCE_TRAVEL_CHOICE_KEY);

		// Without an exchange report a simple ticket model is used; otherwise the model also takes
		// the report and the host's wishes.
		if (host.getExchangeReport() == null) {
			ticketModel = new BasketTicketModel.BasketTicketSimple(orderItem);
		} else {
			final UserWishes wishes = host.getWishes();
			final MobileAfterSaleReport exchangeReport = host.getExchangeReport();
			ticketModel = new BasketTicketModel.BasketTicketWithWishes(orderItem, wishes, exchangeReport);
		}

		// Must come before binding and the price check, which both read basketData and summary.
		initBasketData();

		bindTravelDetails();

		updatePriceVisibility();
	}

	/**
	 * Only ever shows the notice; with no price info the view keeps the visibility set by the
	 * layout.
	 */
	private void updatePriceVisibility() {
		if (basketData.hasPriceInfo()) {
			mInfoPriceTextView.setVisibility(View.VISIBLE);
		}
	}

	private void buildSummary() {
		summary = new BasketSummary();

		summary.origin = basketData.getOrigin();
		summary.destination = basketData.getDestination();
		summary.outwardDate = basketData.getOutwardDate();
		summary.inwardDate = basketData.getInwardDate();

		// Example: passengers HUMAN, HUMAN, SMALL_PET, BIG_PET give humanCount 2 and petCount 2;
		// any other passenger type is not counted.
		for (MobilePassenger passenger : basketData.getPassengers()) {
			switch (passenger.passengerType) {
				case HUMAN:
					summary.humanCount++;
					break;
				case BIG_PET:
				case SMALL_PET:
					summary.petCount++;
					break;
			}
		}

		// Example: travel 50, insurance 5, options 0 give totalPrice 55; the local-currency sum is
		// built the same way and only becomes localPrice when above zero.
		summary.totalPrice = basketData.getTravelPrice() + basketData.getInsurancePrice() + basketData.getOptionsPrice();
		double totalPrice = basketData.getLocalTravelPrice() + basketData.getLocalInsurancePrice() + basketData.getLocalOptionsPrice();
		if (totalPrice > 0) {
			summary.localPrice = new LocaleCurrencyPrice();
			summary.localPrice.price = totalPrice;
			summary.localPrice.symbol = basketData.getLocalCurrencySymbol();
		}


		// Selected insurance with a price of 0 leaves hasInsurance false.
		summary.hasInsurance = basketData.isInsuranceSelected() && basketData.getInsurancePrice() > 0d;
		summary.hasOptions = basketData.getOptionsPrice() > 0d;
	}

	private void initBasketData() {
		basketData = BasketDataProvider.create(orderItem, ticketModel, insuranceTravelChoice);
		buildSummary();
	}

	private void bindTravelDetails() {
		mTravelDetailContainer.bind(summary, basketData);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Drops the reference so the fragment does not hold the detached activity.
		host = null;
	}

	/**
	 * The hosting activity must implement this; getWishes is queried only when getExchangeReport
	 * returns non-null.
	 */
	public interface TravelDetailHost {
		MobileAfterSaleReport getExchangeReport();

		UserWishes getWishes();

	}
}
