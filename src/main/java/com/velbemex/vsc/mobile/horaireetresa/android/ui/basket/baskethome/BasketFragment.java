/*
 * Renders a basket order as one BasketTicketView per order item, plus an add-item button, a Concur
 * section, a footer and alerts. The hosting activity must implement BasketListener: it supplies
 * the ticket listeners and user wishes, and it is asked to refresh the basket on each start. All
 * state comes from the arguments except order and afterSaleReport, which come from saved state
 * when that exists, because the public update methods replace the order. A non-null
 * afterSaleReport means exchange mode, which changes the title, hides the add-item button and is
 * passed into each ticket's options.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.TrackEvent;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.model.BasketSummary;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.model.TicketOptions;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.AbstractBasketTicketView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.BasketFooterView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.BasketTicketView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.policy.SalesAndPrivacyPolicyView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BasketFragment extends BaseFragment {

    /**
     * Implemented by the hosting activity; onAttach casts the context to this interface.
     */
    public interface BasketListener extends SalesAndPrivacyPolicyView.SalesPolicyListener {
        void onBasketChanged();

        void showSupplementaryServices(Map<String, List<MobileTravelSupplementaryServiceAssociation>> travelSupplementaryServices);

        void onBasketLoaded();

        UserWishes getUserWishes();

        void refreshBasket();

        void onBasketReady();

        AbstractBasketTicketView.BasketTicketListener getTicketModel(MobileOrderItem item);

        void onAddItemClicked();
    }

    @BindView(R.id.basket_travels_container)
    ViewGroup mBasketRecapTicketViewsContainer;

    @BindView(R.id.basket_add_item_button)
    View mBasketAddItemButton;

    @BindView(R.id.basket_concur_section_view)
    View mBasketConcurSectionView;

    @BindView(R.id.basket_footer)
    BasketFooterView mBasketFooterView;

    BasketListener listener;

    /**
     * Replaced by updateOrderItem, updateDeliveryMode and updateSupplementaryService, and saved in
     * onSaveInstanceState so the latest version survives recreation.
     */
    MobileOrder order;

    /**
     * May be null; the add-item check, the footer and showAlerts all read it.
     */
    List<Alert> alerts;

    boolean bookingExpress;

    MobileAfterSaleReport afterSaleReport;

    private List<Traveler> travelers;
    private boolean optionMode;

    /**
     * Ticket views keyed by order item id; renderTickets fills the map and the update methods use
     * it to change one ticket in place.
     */
    private Map<String, BasketTicketView> ticketViews;

    /**
     * Holds the last ticket view that renderTickets created; setInsuranceSelected acts on that
     * view alone.
     */
    private BasketTicketView ticketView;

    public static BasketFragment newInstance(MobileOrder order, List<Alert> alerts, boolean bookingExpress, List<Traveler> travelers, MobileAfterSaleReport afterSaleReport, boolean optionMode) {
        BasketFragment fragment = new BasketFragment();
        Bundle args = new Bundle();
        args.putSerializable("ALERTS_KEY", (Serializable) alerts);
        args.putSerializable("ORDER_KEY", order);
        args.putBoolean("BOOKING_EXPRESS_KEY", bookingExpress);
        args.putSerializable("travelers", (Serializable) travelers);
        args.putSerializable("MobileAftersaleReport", afterSaleReport);
        args.putBoolean("option", optionMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement BasketListener.
        listener = (BasketListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration with EventBus runs even if inflation or binding throws.
        try {
            View view = inflater.inflate(R.layout.fragment_basket, container, false);
            setUnbinder(ButterKnife.bind(this, view));
            return view;
        } finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including when the user returns from another screen, so the host
        // can reload the basket each time.
        listener.refreshBasket();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the order and the after-sale report are saved; every other field is re-read from
        // the arguments.
        outState.putSerializable("ORDER_KEY", order);
        outState.putSerializable("MobileAftersaleReport", afterSaleReport);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();

        if (savedInstanceState != null) {
            order = (MobileOrder) savedInstanceState.getSerializable("ORDER_KEY");
            afterSaleReport = (MobileAfterSaleReport) savedInstanceState.getSerializable("MobileAftersaleReport");
        } else {
            order = (MobileOrder) args.getSerializable("ORDER_KEY");
            afterSaleReport = (MobileAfterSaleReport) args.getSerializable("MobileAftersaleReport");
        }

        // When the activity is in exchange mode it must have a report; without one the fragment
        // fails fast here.
        if (ActivityHelper.get(getActivity()).isExchangeMode() && afterSaleReport == null) {
            throw new IllegalStateException("AfterSaleReport should not be null in exchange mode");
        }

        alerts = (List<Alert>) args.getSerializable("ALERTS_KEY");
        bookingExpress = args.getBoolean("BOOKING_EXPRESS_KEY", false);
        travelers = (List<Traveler>) getArguments().getSerializable("travelers");
        optionMode = getArguments().getBoolean("option", false);

        updateTitle();
        renderTickets();

        updateAddItemButton();
        updateConcurSection();

        refreshFooter();
        showAlerts();
    }

    private void updateTitle() {

        String title = afterSaleReport != null ? getString(R.string.activity_title_exchange_basket)
                : getString(R.string.activity_title_basket);

        ((HRAActivity)getActivity()).getActionBarHelper().setTitle(title);
    }

    private void renderTickets() {
        // Clearing the container first keeps a repeated render from stacking duplicate ticket
        // views.
        mBasketRecapTicketViewsContainer.removeAllViews();
        // The initial capacity is the item count; if two items share an id, only the later view
        // stays in the map.
        ticketViews = new ArrayMap<>(order.orderItems.size());
        boolean exchangeMode = afterSaleReport != null;

        for (MobileOrderItem item : order.orderItems) {
            AbstractBasketTicketView.BasketTicketListener basketTicketListener = listener.getTicketModel(item);
            ticketView = new BasketTicketView(getContext(), basketTicketListener);
            BasketSummary summary = BasketSummary.from(item);
            TicketOptions options = TicketOptions.from(item, order, optionMode, exchangeMode);
            ticketView.populate(summary, options);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mBasketRecapTicketViewsContainer.addView(ticketView, params);
            ticketViews.put(item.id, ticketView);
        }
    }

    private void updateConcurSection() {
        UserWishes userWishes = listener.getUserWishes();
        if (userWishes != null && userWishes.exchangeInput != null) {
            if (userWishes.exchangeInput.concurTransmitted) {
                mBasketConcurSectionView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateAddItemButton() {
        boolean exchangeMode = afterSaleReport != null;
        // This local shadows the optionMode field and is true when no option is selected on the
        // order.
        boolean optionMode = !order.isOptionSelected();
        boolean multiProductAvailable = order.multiProductBasketAvailable;
        boolean multiProductBlocked = isMultiProductBlocked();

        // Example: with no option selected, multi-product available and WRN-0241 among the alerts,
        // enable is false, so the button is dimmed to 0.3 and loses its click listener.
        boolean enable = optionMode && multiProductAvailable && !multiProductBlocked;

        // Exchange mode hides the button whatever enable says.
        if (exchangeMode) {
            mBasketAddItemButton.setVisibility(View.GONE);
            return;
        }

        if (enable) {
            mBasketAddItemButton.setEnabled(true);
            mBasketAddItemButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            mBasketAddItemButton.setAlpha(1f);
            mBasketAddItemButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @TrackEvent("Panier_AjouterUnBillet")
                public void onClick(View v) {
                    listener.onAddItemClicked();
                }
            });
        } else {
            mBasketAddItemButton.setEnabled(false);
            // A disabled button and its children are also hidden from accessibility services.
            mBasketAddItemButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            mBasketAddItemButton.setAlpha(0.3f);
            mBasketAddItemButton.setOnClickListener(null);
        }
    }


    private boolean isMultiProductBlocked() {
        // contains uses Alert.equals to compare each alert against a new one built for the code; a
        // null alerts list counts as not blocked.
        return alerts != null && alerts.contains(Alert.newAlert("WRN-0241"));
    }

    private void refreshFooter() {
        mBasketFooterView.update(order, afterSaleReport, listener, bookingExpress, alerts);
    }

    private void showAlerts() {
        // Copying keeps the removal from changing the alerts field, which the footer and the
        // add-item check still read.
        List<Alert> alertsList = alerts != null ? new ArrayList<>(alerts) : new ArrayList<Alert>();
        // remove drops only the first matching WRN-2110 alert; the remaining alerts are then
        // shown.
        alertsList.remove(Alert.newAlert("WRN-2110"));
        ErrorHandler2.showAlerts(getActivity(), alertsList);
    }

    /**
     * Replaces the order, applies the updated item to it and refreshes only the footer; the ticket
     * views are not rendered again.
     */
    public void updateOrderItem(MobileOrder order, MobileOrderItem updatedItem) {
        this.order = order;
        this.order.updateOrderItem(updatedItem);
        refreshFooter();
    }

    /**
     * Acts on the last rendered ticket, so at least one ticket must have been rendered before this
     * call.
     */
    public void setInsuranceSelected(boolean insuranceSelected) {
        if (insuranceSelected) {
            order.deselectInsurance();
        }

        ticketView.setInsuranceSelected(insuranceSelected);

        // Toggle the "Add Item" button
        mBasketAddItemButton.setAlpha(insuranceSelected ? 0.3F : 1.0F);
        // The button state is set directly here, without the mode and alert checks of
        // updateAddItemButton, and its click listener is left unchanged.
        mBasketAddItemButton.setEnabled(!insuranceSelected);

        refreshFooter();
    }

    /**
     * A null item skips the ticket update; otherwise the item's id must match a rendered ticket,
     * or get returns null.
     */
    public void updateDeliveryMode(MobileOrder order, MobileOrderItem item) {
        this.order = order;
        if (item != null) {
            BasketTicketView ticket = ticketViews.get(item.id);
            ticket.setDeliveryModes(item.getDeliveryModeAssociations(order));
        }
        // The add-item button is re-evaluated because the new order may change the option
        // selection or the multi-product flag.
        refreshFooter();
        updateAddItemButton();
    }

    /**
     * The item must have been rendered; its ticket gets the modified association, the item's
     * associations for that association's travelId, and the travelers from the arguments.
     */
    public void updateSupplementaryService(MobileOrder order, MobileOrderItem mobileOrderItem, MobileTravelSupplementaryServiceAssociation modifiedTravelSupplementaryServiceAssociation) {
        this.order = order;
        BasketTicketView basketTicketView = this.ticketViews.get(mobileOrderItem.id);
        basketTicketView.updateSupplementaryServices(modifiedTravelSupplementaryServiceAssociation,
                mobileOrderItem.getTravelSupplementaryServicesAssociations().get(modifiedTravelSupplementaryServiceAssociation.travelId), travelers);
        refreshFooter();
    }
}
