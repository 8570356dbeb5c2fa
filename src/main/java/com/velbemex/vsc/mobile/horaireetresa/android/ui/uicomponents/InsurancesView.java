/*
 * Lists the insurance offers of one order item as toggle rows and keeps the order item's chosen
 * flags in sync with them. display must be called once after construction. It stores the data and
 * listener, looks up the container and the details click zone, wires that zone to the listener and
 * builds the rows. update swaps in a new OrderItemInsurances and rebuilds the rows, keeping the
 * same listener. Each row's change writes its chosen flag into the stored object before notifying
 * the listener, so the bean, not the views, holds the selection across rebuilds.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemInsurances;
import com.velbemex.vsc.mobile.horaireetresa.android.business.helper.InsuranceHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.InsuranceType;

public class InsurancesView extends FrameLayout {

    /**
     * Package-private and changed in place by the row callbacks, so the caller's object sees the
     * chosen flags change.
     */
    OrderItemInsurances mOrderItemInsurances;
    EventsListener mListener;
    private ViewGroup mContainer;
    private View mInsurancesDetailsLickZone;

    public InsurancesView(Context context) {
        this(context, null);
    }

    public InsurancesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsurancesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Child lookups are left to display, so display must run before update can use mContainer.
        inflate(context, R.layout.view_insurances, this);
    }

    public InsurancesView display(OrderItemInsurances orderItemInsurances, EventsListener listener) {
        mOrderItemInsurances = orderItemInsurances;
        mListener = listener;

        mContainer = (ViewGroup) findViewById(R.id.insurances_container);
        mInsurancesDetailsLickZone = findViewById(R.id.insurances_details_click_zone);

        // mListener is read at click time, and a null listener makes the click do nothing.
        mInsurancesDetailsLickZone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onClickInsurancesDetails();
                }
            }
        });
        displayInsurances();
        return this;
    }

    private void displayInsurances() {
        // Clearing first means a rebuild after update replaces the rows instead of adding
        // duplicates.
        mContainer.removeAllViews();

        // Both rows share one params object: full width, wrapped height, and a top margin of
        // spacing_medium above each row.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = getResources().getDimensionPixelSize(R.dimen.spacing_medium);
        params.setMargins(0, margin, 0, 0);

        // Rows appear only for available insurances, cancellation first and then travel; with
        // neither available the container stays empty.
        if (mOrderItemInsurances.isCancellationInsuranceAvailable()) {
            InsuranceSelectionView insuranceSelectionView = new InsuranceSelectionView(getContext());
            insuranceSelectionView.setInsuranceName(mOrderItemInsurances.getCancellationInsuranceName());
            insuranceSelectionView.setInsuranceLogo(mOrderItemInsurances.getCancellationInsuranceIconResId());
            // Checked is set before setListener, so an initial true only styles the row and does
            // not reach mListener.
            insuranceSelectionView.setChecked(mOrderItemInsurances.cancellationInsuranceChosen);
            // The shown price comes from InsuranceHelper, which combines this insurance's outward
            // and inward entries.
            insuranceSelectionView.setInsurancePrice(InsuranceHelper.getInsurancePrice(mOrderItemInsurances
                    .cancellationInsuranceOutward, mOrderItemInsurances.cancellationInsuranceInward, false));
            insuranceSelectionView.setListener(new InsuranceSelectionView.Listener() {

                @Override
                public void onInsuranceSelectionChanged(boolean isChecked) {
                    // The bean is updated before notifying, so a listener that reads
                    // mOrderItemInsurances already sees the new flag.
                    mOrderItemInsurances.cancellationInsuranceChosen = isChecked;
                    if (mListener != null) {
                        mListener.onModifyCancellationInsurance(isChecked);
                    }

                }
            });
            // The tag lets a row be found in the container by insurance type, for example with
            // findViewWithTag.
            insuranceSelectionView.setTag(InsuranceType.CANCELLATION_INSURANCE);
            mContainer.addView(insuranceSelectionView, params);
        }

        if (mOrderItemInsurances.isTravelInsuranceAvailable()) {
            InsuranceSelectionView insuranceSelectionView = new InsuranceSelectionView(getContext());
            insuranceSelectionView.setInsuranceName(mOrderItemInsurances.getTravelInsuranceName());
            insuranceSelectionView.setInsuranceLogo(mOrderItemInsurances.getTravelInsuranceIconResId());
            // Same order as above, checked state before listener, so restoring
            // travelInsuranceChosen fires no callback.
            insuranceSelectionView.setChecked(mOrderItemInsurances.travelInsuranceChosen);
            insuranceSelectionView.setInsurancePrice(InsuranceHelper.getInsurancePrice(mOrderItemInsurances
                    .travelInsuranceOutward, mOrderItemInsurances.travelInsuranceInward, false));
            insuranceSelectionView.setListener(new InsuranceSelectionView.Listener() {

                @Override
                public void onInsuranceSelectionChanged(boolean isChecked) {
                    // Writes into whichever bean is current, which after update is the newly
                    // passed one.
                    mOrderItemInsurances.travelInsuranceChosen = isChecked;
                    if (mListener != null) {
                        mListener.onModifyTravelInsurance(isChecked);
                    }

                }
            });
            insuranceSelectionView.setTag(InsuranceType.TRAVEL_INSURANCE);
            mContainer.addView(insuranceSelectionView, params);
        }

    }

    /**
     * Keeps the listener from display and needs the container that display looked up.
     */
    public void update(OrderItemInsurances orderItemInsurances) {
        mOrderItemInsurances = orderItemInsurances;
        displayInsurances();
    }

    public interface EventsListener {

        void onClickInsurancesDetails();

        void onModifyCancellationInsurance(boolean b);

        void onModifyTravelInsurance(boolean b);
    }
}
