/*
 * Shows a basket order as a stack of header views, one per order item. The order travels in the
 * fragment arguments as a Serializable and is read back in onActivityCreated. Each item is then
 * turned into a TravelDetailHeaderView and added to the bound container in list order.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TravelDetailHeaderView;

public class BasketDetailsFragment extends Fragment {

	@BindView(value = R.id.travel_container)
	ViewGroup mTravelContainer;
	/**
	 * Read from the arguments in onActivityCreated; null before that.
	 */
	private MobileOrder mOrder;

	public static BasketDetailsFragment newInstance(MobileOrder mobileOrder) {
		BasketDetailsFragment basketDetailsFragment = new BasketDetailsFragment();

		Bundle mBundle = new Bundle();
		mBundle.putSerializable("ORDER_KEY", mobileOrder);
		basketDetailsFragment.setArguments(mBundle);

		return basketDetailsFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The finally block reports the display to tracking even if inflation or binding throws.
		try {
			final View mParentView = inflater.inflate(R.layout.basket_details_fragment, container, false);
			ButterKnife.bind(this, mParentView);
			return mParentView;
		} finally {
			CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Taken from the arguments rather than saved state, so the order is available again after
		// recreation.
		mOrder = (MobileOrder) getArguments().getSerializable("ORDER_KEY");

		displayOrderItems();
	}

	private void displayOrderItems() {
		// The container is freshly inflated with each view, so the items are added once per view
		// and not duplicated.
		for (MobileOrderItem mobileOrderItem : mOrder.orderItems) {
			TravelDetailHeaderView travelDetailHeaderView = createTravelDetailHeaderView(mobileOrderItem);

			mTravelContainer.addView(travelDetailHeaderView);
		}

	}

	private TravelDetailHeaderView createTravelDetailHeaderView(MobileOrderItem mobileOrderItem) {
		TravelDetailHeaderView travelDetailHeaderView = new TravelDetailHeaderView(getActivity());

		// Each header receives the same order-wide total price alongside its own item.
		TravelDetailHeaderView.TravelDetailHeaderData data = new TravelDetailHeaderView.DataBuilder().build(mobileOrderItem, mOrder.localeCurrencyTotalPrice);

		travelDetailHeaderView.update(data);

		return travelDetailHeaderView;
	}
}
