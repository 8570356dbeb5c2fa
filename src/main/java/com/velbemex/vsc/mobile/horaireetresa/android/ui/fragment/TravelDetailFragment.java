/*
 * Displays the detail and price summary of one order item. newInstance stores the item and the
 * insurance choice in the arguments; onActivityCreated reads them and picks a plain order source,
 * or, when the host supplies an after-sale report, an after-sale source built from the report and
 * the host's user wishes. It then creates the presenter from that source, fills a TravelSummary,
 * binds both into the detailed ticket view and shows the price note when needed. The host must
 * implement TravelDetailCallbacks, and these steps only work in that order, since each reads what
 * the one before set.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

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
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LocaleCurrencyPrice;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.travel.TravelDetailPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.travel.TravelSummary;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.BasketDetailModel;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.BasketDetailedTicketView;

public class TravelDetailFragment extends SupportBaseFragment {

    @BindView(R.id.traveldetail_container)
    BasketDetailedTicketView mTravelDetailContainer;
    @BindView(R.id.traveldetail_info_price)
    TextView mInfoPriceTextView;

    private TravelDetailCallbacks callbacks;

    private TravelDetailPresenter detailPresenter;
    private TravelSummary summary;
    private MobileOrderItem orderItem;
    /**
     * Either an order source or an after-sale source, chosen in onActivityCreated from whether the
     * host has an after-sale report.
     */
    private BasketDetailModel.DetailSource detailModel;
    private boolean insuranceChoice;

    /**
     * The two keys written here are the ones onActivityCreated reads back, so the fragment should
     * be created through this method.
     */
    public static TravelDetailFragment newInstance(MobileOrderItem orderItem, boolean isInsuranceChosen) {
        TravelDetailFragment fragment = new TravelDetailFragment();
        Bundle loadingArgs = new Bundle();
        loadingArgs.putSerializable("ORDER_ITEM_KEY", orderItem);
        loadingArgs.putBoolean("INSURANCE_TRAVEL_CHOICE_KEY", isInsuranceChosen);
        fragment.setArguments(loadingArgs);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callbacks = (TravelDetailCallbacks) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View fragmentView = inflater.inflate(R.layout.fragment_traveldetail, container, false);
            Unbinder unbinder = ButterKnife.bind(this, fragmentView);
            setUnbinder(unbinder);
            return fragmentView;
        } finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // Arguments are read without a null check, so they must have been set by newInstance.
        orderItem = (MobileOrderItem) arguments.get("ORDER_ITEM_KEY");
        insuranceChoice = arguments.getBoolean("INSURANCE_TRAVEL_CHOICE_KEY");
        // A null after-sale report means a plain order view; otherwise the report and user wishes
        // are combined with the order item.
        if (callbacks.getAfterSaleReport() == null) {
            detailModel = new BasketDetailModel.OrderDetailSource(orderItem);
        } else {
            UserWishes userWishes = callbacks.getUserWishes();
            MobileAfterSaleReport afterSaleReport = callbacks.getAfterSaleReport();
            detailModel = new BasketDetailModel.AfterSaleDetailSource(orderItem, userWishes, afterSaleReport);
        }
        setUpDetailModel();
        bindDetailContainer();
        updatePriceVisibility();
    }

    private void updatePriceVisibility() {
        // Only switches the note to visible; when there is no price info the visibility set in the
        // layout stays.
        if (detailPresenter.hasPriceInfo()) {
            mInfoPriceTextView.setVisibility(View.VISIBLE);
        }
    }

    private void buildSummary() {
        summary = new TravelSummary();
        summary.origin = detailPresenter.getOrigin();
        summary.destination = detailPresenter.getDestination();
        summary.outwardDate = detailPresenter.getOutwardDate();
        summary.inwardDate = detailPresenter.getInwardDate();
        // Counts travellers by type: humans go to humanCount, small and big pets both go to
        // petCount, and other types are not counted. Example: two humans, one small pet and one
        // big pet give humanCount 2 and petCount 2.
        for (MobilePassenger traveler : detailPresenter.getPassengers()) {
            switch (traveler.passengerType) {
                case HUMAN:
                    ++summary.humanCount;
                    break;
                case SMALL_PET:
                case BIG_PET:
                    ++summary.petCount;
                    break;
            }
        }
        // Total is travel plus insurance plus extras; for example 50 + 5 + 3 gives 58.
        summary.totalPrice = detailPresenter.getTravelPrice() + detailPresenter.getInsurancePrice() + detailPresenter.getExtrasPrice();
        double totalTicketsRefundablePrice = detailPresenter.getTravelRefundAmount() + detailPresenter.getInsuranceRefundAmount() + detailPresenter.getExtrasRefundAmount();
        // refundPrice stays null when nothing is refundable. Example: refunds of 20, 0 and 0 give
        // a price of 20 with the presenter's currency symbol, while 0, 0 and 0 leave it null.
        if (totalTicketsRefundablePrice > 0) {
            summary.refundPrice = new LocaleCurrencyPrice();
            summary.refundPrice.price = totalTicketsRefundablePrice;
            summary.refundPrice.symbol = detailPresenter.getCurrencySymbol();
        }
        // Insurance counts only when it was chosen and has a price above 0, so a chosen but free
        // insurance is not flagged.
        summary.hasInsurance = detailPresenter.isInsuranceChosen() && detailPresenter.getInsurancePrice() > 0;
        summary.hasExtras = detailPresenter.getExtrasPrice() > 0;
    }

    private void setUpDetailModel() {
        // The presenter must exist before buildSummary, which reads every value from it.
        detailPresenter = TravelDetailPresenter.create(orderItem, detailModel, insuranceChoice);
        buildSummary();
    }

    private void bindDetailContainer() {
        mTravelDetailContainer.bind(summary, detailPresenter);
    }

    @Override
    public void onDestroyView() {
        EventBus.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    /**
     * The host's getAfterSaleReport decides the detail source: null selects the plain order view.
     */
    public interface TravelDetailCallbacks {
        MobileAfterSaleReport getAfterSaleReport();

        UserWishes getUserWishes();
    }
}
