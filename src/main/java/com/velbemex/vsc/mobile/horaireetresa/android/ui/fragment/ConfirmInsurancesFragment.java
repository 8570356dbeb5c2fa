/*
 * Lists the insurance details of an order on their own screen, one view per order item that
 * carries insurance. newInstance stores the order under ORDER_KEY. onActivityCreated reads it back
 * through setUp and then appends a ConfirmOrderItemInsurancesView for each qualifying item, in
 * order-item order.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemInsurances;
import com.velbemex.vsc.mobile.horaireetresa.android.business.helper.InsuranceHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ConfirmOrderItemInsurancesView;

public class ConfirmInsurancesFragment extends Fragment {

    @BindView(R.id.confirm_insurances_content_insurances_bloc)
    LinearLayout mInsurancesPlaceholderLinearLayout;

    MobileOrder mOrder;

    /**
     * The key must match the one read in setUp.
     */
    public static ConfirmInsurancesFragment newInstance(MobileOrder mOrder) {
        ConfirmInsurancesFragment fragment = new ConfirmInsurancesFragment();
        Bundle args = new Bundle();
        args.putSerializable("ORDER_KEY", mOrder);
        fragment.setArguments(args);
        return fragment;
    }

    public void setUp(Bundle arguments) {
        mOrder = (MobileOrder) arguments.getSerializable("ORDER_KEY");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View mParentView = null;
        // The finally block reports the fragment as displayed even if inflation or binding fails.
        try {
            mParentView = inflater.inflate(2130968783, container, false);
            ButterKnife.bind(this, mParentView);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
        return mParentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run before the loop, which reads mOrder.
        setUp(getArguments());
        setupInsurancesForOrderItems();
    }

    private void setupInsurancesForOrderItems() {
        for (MobileOrderItem currentOrderItem : mOrder.orderItems) {
            OrderItemInsurances insuranceInformation = currentOrderItem.getInsurances();
            // Uses the same test as the insurance entry point on the main confirmation screen, so
            // the items listed here are the ones that made that entry appear. Items without
            // insurance add nothing.
            if (insuranceInformation != null && InsuranceHelper.containsInsurance(insuranceInformation)) {
                ConfirmOrderItemInsurancesView orderItemInsurancesView = new ConfirmOrderItemInsurancesView(getActivity());
                orderItemInsurancesView.initInsuranceItem(currentOrderItem);
                mInsurancesPlaceholderLinearLayout.addView(orderItemInsurancesView);
            }
        }
    }
}
