/*
 * Displays a booking basket: the order, alerts, travelers and an optional after-sale report arrive
 * through the arguments, and one OrderItemView is built per order item, together with the confirm
 * button, the add-item button and the terms-of-sale link. The host context must implement
 * BasketFragmentInteractions, because every user action and every per-item listener goes through
 * it. A null after-sale report gives the plain booking layout; a non-null one switches the screen
 * into exchange display. After creation, the host sends changes back through updatePrices,
 * updateDeliveryModes and updateSupplementaryServiceView. Each of these replaces the held order,
 * refreshes the matching item view found by its tag, and recomputes the header and the confirm
 * button label.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.TrackAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingConfigMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.BookingHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BasketHeaderView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BasketTravelView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.OrderItemView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasketFragment extends Fragment {

    /**
     * ORDER_KEY and MOBILE_AFTER_SALE_REPORT are written both to the arguments and to the saved
     * state, so after recreation the saved values win. The remaining keys are read only from the
     * arguments.
     */
    private static final String ALERTS_KEY = "ALERTS_KEY";
    private static final String ORDER_KEY = "ORDER_KEY";
    private static final String BOOKING_EXPRESS_KEY = "BOOKING_EXPRESS_KEY";
    private static final String ELIGIBLE_TO_VOUCHER = "ELIGIBLE_TO_VOUCHER";
    private static final String TRAVELERS = "travelers";
    private static final String MOBILE_AFTER_SALE_REPORT = "MobileAftersaleReport";
    // A View: fragment_basket holds the add-item button as the current basket's LeftDrawableButton.
    @BindView(R.id.basket_add_item_button)
    View mBasketAddItemButton;
    /**
     * When non-null, switches the screen into exchange display. It is required whenever the
     * booking config is in exchange mode.
     */
    MobileAfterSaleReport mMobileAfterSaleReport;
    /**
     * When true, the confirm button calls onConfirmBookingExpress ahead of any other confirm path.
     */
    boolean mBookingExpress;

    /**
     * Read only from the arguments and queried by alert code in isFinalizable, so it must be
     * non-null before the views are set up.
     */
    List<Alert> mAlerts;
    @BindView(R.id.basket_order_item_list)
    ViewGroup mOrderItemViewsContainer;
    @BindView(R.id.info_price_mention)
    View mInfoPriceMention;
    @BindView(R.id.basket_cgv_links)
    TextView mCgvLinks;
    @BindView(R.id.basket_confirmation_button)
    Button mBasketConfirmationButton;
    @BindView(R.id.basket_header)
    BasketHeaderView mBasketHeaderView;
    /**
     * Mutated in place by addOptionDeliveryModeAsLastIfAvailable and updatePrices, and replaced
     * wholesale by each public update method.
     */
    MobileOrder mOrder;
    /**
     * Set in onAttach, so it is null until the fragment is attached to its host.
     */
    BasketFragmentInteractions mFragmentInteractions;
    /**
     * Passed to each item view when a supplementary service changes.
     */
    private List<Traveler> mTravelers;

    /**
     * The lists are cast to Serializable, so at runtime they must be Serializable implementations
     * such as ArrayList, or the cast throws ClassCastException. Null lists pass the cast.
     */
    public static BasketFragment newInstance(MobileOrder mobOrder, List<Alert> alerts,
                                             boolean bookingExpress, List<Traveler> travelers, MobileAfterSaleReport mobileAfterSaleReport,
                                             boolean eligibleToVoucher) {
        BasketFragment fragment = new BasketFragment();
        Bundle args = new Bundle();
        args.putSerializable(ALERTS_KEY, (Serializable) alerts);
        args.putSerializable(ORDER_KEY, mobOrder);
        args.putBoolean(BOOKING_EXPRESS_KEY, bookingExpress);
        args.putSerializable(TRAVELERS, (Serializable) travelers);
        args.putSerializable(MOBILE_AFTER_SALE_REPORT, mobileAfterSaleReport);
        args.putBoolean(ELIGIBLE_TO_VOUCHER, eligibleToVoucher);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        mFragmentInteractions = (BasketFragmentInteractions) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mParentView = null;
        // The finally block makes the Crashlytics display hook run even if inflation or binding
        // throws; the exception still propagates to the caller.
        try {
            mParentView = inflater.inflate(R.layout.fragment_basket, container, false);
            ButterKnife.bind(this, mParentView);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
        return mParentView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Fires on every start, which comes after onActivityCreated, so the host can rely on the
        // item views already being built.
        mFragmentInteractions.onBasketFragmentReady();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (savedInstanceState != null) {
            mOrder = (MobileOrder) savedInstanceState.getSerializable(ORDER_KEY);
            mMobileAfterSaleReport = (MobileAfterSaleReport) savedInstanceState.getSerializable(MOBILE_AFTER_SALE_REPORT);
        } else {
            mOrder = (MobileOrder) arguments.getSerializable(ORDER_KEY);
            mMobileAfterSaleReport = (MobileAfterSaleReport) arguments.getSerializable(MOBILE_AFTER_SALE_REPORT);
        }
        if (BookingConfigMode.getConfig(getActivity()).isExchangeMode() && mMobileAfterSaleReport == null) {
            throw new IllegalStateException("AfterSaleReport should not be null in exchange mode");
        }
        mAlerts = (List<Alert>) arguments.getSerializable(ALERTS_KEY);
        mBookingExpress = arguments.getBoolean(BOOKING_EXPRESS_KEY, false);
        mTravelers = (List<Traveler>) arguments.getSerializable(TRAVELERS);

        // Must run before the item views and buttons read the order, because it may add the OPTION
        // delivery mode to the associations they display.
        addOptionDeliveryModeAsLastIfAvailable();

        setAddItemButton();

        // One params instance is shared by every item view added below.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Booking mode shows the order in the header. Exchange mode hides the header, sets the
        // exchange title and shows the confirm button at once, whether or not the order is
        // finalizable.
        if (mMobileAfterSaleReport == null) {
            mBasketHeaderView.display(mOrder);
        } else {
            mBasketHeaderView.setVisibility(View.GONE);
            getActivity().setTitle(R.string.after_sales_actions_exchange);
            showButtonValidate();
        }

        // Clearing first keeps the items from being duplicated when this runs again on recreation.
        mOrderItemViewsContainer.removeAllViews();
        for (MobileOrderItem orderItem : mOrder.orderItems) {

            OrderItemView orderItemView = new OrderItemView(getActivity(), orderItem);
            // The host supplies a separate listener for each order item.
            OrderItemView.EventsListener orderItemListener = mFragmentInteractions.obtainOrderItemListener(orderItem);
            orderItemView.setListener(orderItemListener);

            List<DeliveryMode> deliveryModesToDisplay = BookingHelper.getDeliveryModesToDisplay(orderItem.getDeliveryModeAssociations(mOrder));
            orderItemView.showDeliveryModeSelectView(deliveryModesToDisplay);

            BasketTravelView.BasketTravelDisplay travelDisplay;
            if (mMobileAfterSaleReport == null) {
                travelDisplay = new BasketTravelView.BasketTravelOrderDisplay(orderItem);
                orderItemView.showInsurancesSelectView();
                orderItemView.showSupplementaryServiceViews();
                orderItemView.showTotalPriceView();
                orderItemView.showDeleteButton();
            } else {
                // The Concur section is enabled only when the stored previous ticket was
                // transmitted and the account is linked.
                orderItemView.setupConcurSection(
                        wasPreviousTicketConcurTransmitted() && SharedPreferencesBusinessService.isConcurLinked(getContext()));
                // The second argument is true only when TKD is among the delivery modes shown for
                // this item.
                orderItemView.showAfterSaleReport(mMobileAfterSaleReport, deliveryModesToDisplay.contains(DeliveryMode.TKD));
                UserWishes wishes = mFragmentInteractions.getWishes();
                travelDisplay = new BasketTravelView.BasketTravelExchangeDisplay(orderItem, wishes, mMobileAfterSaleReport);
            }
            orderItemView.showTravelView(travelDisplay);

            mOrderItemViewsContainer.addView(orderItemView, params);
        }

        ErrorMessageHandler.handleAlerts(getActivity(), mAlerts);

        // These run after the loop because setupInsuranceView looks up the first item view in the
        // container.
        setupConfirmationButton();
        setupInsuranceView();
        setupCGV();
        setupLocaleCurrencyMention();
    }

    /**
     * Returns false when there are no wishes, no exchange input, or no stored folder for the
     * previous PNR. It returns true only when the stored folder has its transmitted flag set.
     */
    private boolean wasPreviousTicketConcurTransmitted() {
        boolean concurTransmitted = false;
        UserWishes wishes = mFragmentInteractions.getWishes();
        if (wishes != null && wishes.exchangeInput != null) {

            String previousTicketPnr = wishes.exchangeInput.pnrReference;
            MobileFolder previousTicketFolder =
                    SharedPreferencesBusinessService.getMyTicket(getActivity(), previousTicketPnr);
            if (previousTicketFolder != null && previousTicketFolder.concurTransmitted) {
                concurTransmitted = true;
            }
        }
        return concurTransmitted;
    }

    /**
     * Only the order and report are saved; everything else is read back from the retained
     * arguments.
     */
    @Override

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ORDER_KEY, mOrder);
        outState.putSerializable(MOBILE_AFTER_SALE_REPORT, mMobileAfterSaleReport);
    }

    /**
     * Applies only when the order offers the option. With no associations, it builds a single
     * association that covers every travel and has OPTION both available and chosen. For example,
     * travels A and B give travelIds [A, B]. With existing associations, it appends OPTION to each
     * list that lacks it and leaves each chosen mode unchanged.
     */
    private void addOptionDeliveryModeAsLastIfAvailable() {
        // add option deliveryMode to travel Deliveries if option is available
        if (mOrder.optionAvailable) {
            List<MobileTravelDeliveryModeAssociation> deliveryModeAssociations = mOrder.travelDeliveryModeAssociations;
            if (CollectionUtils.isEmpty(deliveryModeAssociations)) {
                MobileTravelDeliveryModeAssociation optionAssociation = new MobileTravelDeliveryModeAssociation();
                optionAssociation.availableDeliveryModes = new ArrayList<>();
                optionAssociation.availableDeliveryModes.add(DeliveryMode.OPTION);
                optionAssociation.chosenDeliveryMode = DeliveryMode.OPTION;
                optionAssociation.travels = mOrder.travels;
                optionAssociation.travelIds = new ArrayList<>(2);
                for (MobileTravel travel : mOrder.travels) {
                    optionAssociation.travelIds.add(travel.travelId);
                }
                // Collections.singletonList yields a fixed-size list that holds exactly this one
                // association.
                mOrder.travelDeliveryModeAssociations = Collections.singletonList(optionAssociation);
            } else {
                for (MobileTravelDeliveryModeAssociation associationModes : deliveryModeAssociations) {
                    List<DeliveryMode> availableDm = associationModes.availableDeliveryModes;
                    if (!availableDm.contains(DeliveryMode.OPTION)) {
                        availableDm.add(DeliveryMode.OPTION);
                    }
                }
            }
        }
    }

    /**
     * The button is visible only when multi-product baskets are allowed and the option is not
     * selected. Because updateDeliveryModes calls this again, each call installs a new listener
     * with a fresh annotation cache.
     */
    private void setAddItemButton() {
        boolean authorizeMultiOrderItem = mOrder.multiProductBasketAvailable;
        if (!mOrder.isOptionSelected() && authorizeMultiOrderItem) {
            mBasketAddItemButton.setVisibility(View.VISIBLE);
        } else {
            mBasketAddItemButton.setVisibility(View.GONE);
        }

        mBasketAddItemButton.setOnClickListener(new View.OnClickListener() {
            // Track annotation of onClick, looked up once
            private Track mTrack;

            @Track(clickName = "Panier_AjouterUnBillet")
            @Override
            public void onClick(View v) {
                // On the first click, reflection looks up the Track annotation on this anonymous
                // class's own onClick(View). NoSuchMethodException can only arise if that
                // signature changes, and it is rethrown as IllegalStateException. The click is
                // tracked before the host is notified.
                if (mTrack == null) {
                    try {
                        mTrack = getClass().getDeclaredMethod("onClick", View.class).getAnnotation(Track.class);
                    } catch (NoSuchMethodException e) {
                        throw new IllegalStateException(e);
                    }
                }
                TrackAspect.aspectOf().track(mTrack);
                mFragmentInteractions.onAddItem();
            }
        });
    }

    /**
     * When the order is not finalizable, the button's visibility and listener are left as they
     * were. Otherwise the listener is chosen in priority order: express first, then exchange when
     * a report exists, then regular booking.
     */
    private void setupConfirmationButton() {
        if (isFinalizable()) {
            mBasketConfirmationButton.setVisibility(View.VISIBLE);
            updateButtonValidate();
            if (mBookingExpress) {
                mBasketConfirmationButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mFragmentInteractions.onConfirmBookingExpress();
                    }
                });
            } else {
                if (mMobileAfterSaleReport != null) {
                    mBasketConfirmationButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mFragmentInteractions.onConfirmExtensiveExchangeBooking();
                        }
                    });
                } else {
                    mBasketConfirmationButton.setOnClickListener(new View.OnClickListener() {
                        // When the user clicks on the button, returns a list of supplementary services he selected from all order items.
                        @Override
                        public void onClick(View view) {
                            // Merges each item's services map keyed by travel id. A later item
                            // overwrites an earlier item's entry for the same travel: item 1
                            // {T1:[s]} followed by item 2 {T1:[u]} leaves T1:[u]. A non-empty
                            // result goes to onConfirmBookServices; otherwise
                            // onConfirmRegularBooking is called.
                            Map<String, List<MobileTravelSupplementaryServiceAssociation>> travelSupplementaryServicesAssociations =
                                    new HashMap<>();
                            Map<String, List<MobileTravelSupplementaryServiceAssociation>> currentOrderItemSupplementaryServicesAssociations;
                            List<MobileTravelSupplementaryServiceAssociation> currentOrderTravelSupplementaryServicesAssociations;

                            for (MobileOrderItem currentOrderItem : mOrder.orderItems) {
                                currentOrderItemSupplementaryServicesAssociations =
                                        currentOrderItem.getTravelSupplementaryServicesAssociations();
                                if (currentOrderItemSupplementaryServicesAssociations != null &&
                                        !currentOrderItemSupplementaryServicesAssociations.isEmpty()) {
                                    for (String currentTravelId : currentOrderItemSupplementaryServicesAssociations.keySet()) {
                                        currentOrderTravelSupplementaryServicesAssociations =
                                                currentOrderItemSupplementaryServicesAssociations.get(currentTravelId);
                                        travelSupplementaryServicesAssociations.put(currentTravelId,
                                                currentOrderTravelSupplementaryServicesAssociations);
                                    }
                                }
                            }

                            if (!travelSupplementaryServicesAssociations.isEmpty()) {
                                mFragmentInteractions.onConfirmBookServices(travelSupplementaryServicesAssociations);
                            } else {
                                mFragmentInteractions.onConfirmRegularBooking();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Replaces the order, then applies the item to it. The item view and totals are refreshed only
     * when a view carrying the item's tag exists.
     */
    public void updatePrices(MobileOrder order, MobileOrderItem mobileOrderItem) {
        mOrder = order;
        mOrder.updateOrderItem(mobileOrderItem);
        OrderItemView orderItemView = getOrderItemView(mobileOrderItem);
        if (orderItemView != null) {
            orderItemView.updateOrderItem(mobileOrderItem);
            updateTotalPrice(orderItemView);
        }
    }

    /**
     * @return The OrderItemView tagged with the id of the given OrderItem
     */
    private OrderItemView getOrderItemView(MobileOrderItem mobileOrderItem) {
        // findViewWithTag returns null when no child carries that tag.
        return (OrderItemView) mOrderItemViewsContainer.findViewWithTag(mobileOrderItem.id);
    }

    /**
     * Runs only when the order is finalizable. The text is chosen by noPayment and followed by a
     * space and the link text. Because setText resets the content before appending, repeated calls
     * from updateDeliveryModes do not accumulate text.
     */
    private void setupCGV() {
        if (isFinalizable()) {
            mCgvLinks.setVisibility(View.VISIBLE);
            int textResId = noPayment() ? R.string.basket_cgv_info_text_for_not_payable : R.string.basket_cgv_info_text;
            mCgvLinks.setText(textResId);
            mCgvLinks.append(" ");
            mCgvLinks.append(getText(R.string.basket_cgv_link));
            mCgvLinks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startCGVs();
                }
            });
        }
    }

    /**
     * Finalizable requires a delivery mode chosen for every item and neither WRN-0240 nor WRN-0310
     * present. It also requires that WRN-0241 and WRN-0242 are both absent unless the option is
     * available. For example, alerts [WRN-0241] with all modes chosen give true when
     * optionAvailable is set and false otherwise. contains relies on Alert equality against newly
     * built alerts.
     */
    private boolean isFinalizable() {
        return ((!mAlerts.contains(Alert.newAlert("WRN-0241")) && !mAlerts.contains(Alert.newAlert("WRN-0242")))
                || mOrder.optionAvailable)
                && mOrder.isDeliveryModeChosenForAllOrderItems()
                && !mAlerts.contains(Alert.newAlert("WRN-0240"))
                && !mAlerts.contains(Alert.newAlert("WRN-0310"));
    }

    /**
     * Does nothing until a host has been attached.
     */
    public void startCGVs() {
        if (mFragmentInteractions != null) {
            mFragmentInteractions.onDisplayCGVs();
        }
    }

    /**
     * Returns true when there are no delivery associations, or when the first association's chosen
     * mode is OPTION; later associations are not checked. It also returns true when an exchange
     * report has an additionalCharge of 0 or less, whatever the delivery mode.
     */
    private boolean noPayment() {
        boolean result = false;

        List<MobileTravelDeliveryModeAssociation> travelDeliveryModeAssociations = mOrder.travelDeliveryModeAssociations;
        boolean noChargeDeliveryMode = travelDeliveryModeAssociations.isEmpty()
                || DeliveryMode.OPTION.equals(travelDeliveryModeAssociations.get(0).chosenDeliveryMode);

        boolean noChargeAfterSaleMode = false;
        if (mMobileAfterSaleReport != null) {
            noChargeAfterSaleMode = mMobileAfterSaleReport.additionalCharge <= 0;
        }

        if (noChargeDeliveryMode || noChargeAfterSaleMode) {
            result = true;
        }
        return result;
    }

    /**
     * Replaces the order and refreshes the item's delivery modes. When the option is selected,
     * insurance is deselected on the order and the insurance view is hidden. The button, add-item
     * and terms setups then run again because finalizability and visibility may have changed.
     */
    public void updateDeliveryModes(MobileOrder order, MobileOrderItem orderItem) {
        mOrder = order;
        OrderItemView orderItemView = getOrderItemView(orderItem);
        orderItemView.updateDeliveryModes(BookingHelper.getDeliveryModesToDisplay(orderItem.getDeliveryModeAssociations(order)));
        if (orderItemView.getInsurancesView() != null) {
            if (mOrder.isOptionSelected()) {
                mOrder.deselectInsurance();
                orderItemView.updateInsurances();
                orderItemView.getInsurancesView().setVisibility(View.GONE);
            } else {
                orderItemView.getInsurancesView().setVisibility(View.VISIBLE);
            }
        }
        updateTotalPrice(orderItemView);
        setupConfirmationButton();
        setAddItemButton();

        setupCGV();
    }

    /* Show or hide the insurance view of the first order item, depending on whether the option is selected */
    private void setupInsuranceView() {
        // get(0) requires the order to hold at least one item, and only the first item's insurance
        // view is toggled.
        MobileOrderItem firstItem = mOrder.orderItems.get(0);
        OrderItemView orderItemView = getOrderItemView(firstItem);
        if (orderItemView.getInsurancesView() != null) {
            if (mOrder.isOptionSelected()) {
                orderItemView.getInsurancesView().setVisibility(View.GONE);
            } else {
                orderItemView.getInsurancesView().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replaces the order, refreshes the changed service on the item view using the travelers from
     * the arguments, then recomputes the totals.
     */
    public void updateSupplementaryServiceView(MobileOrder order, MobileOrderItem orderItem, MobileTravelSupplementaryServiceAssociation modifiedSupplementaryService) {
        mOrder = order;
        OrderItemView orderItemView = getOrderItemView(orderItem);
        orderItemView.updateExtrasServices(modifiedSupplementaryService, mTravelers);
        updateTotalPrice(orderItemView);
    }

    /**
     * Refreshes, in order, the item total, the header's order display and the confirm button
     * label.
     */
    private void updateTotalPrice(OrderItemView orderItemView) {
        orderItemView.updateTotalPrice();
        mBasketHeaderView.display(mOrder);
        updateButtonValidate();
    }

    /**
     * Only makes the mention visible; nothing here hides it again.
     */
    private void setupLocaleCurrencyMention() {
        if (mOrder != null && mOrder.localeCurrencyTotalPrice != null) {
            mInfoPriceMention.setVisibility(View.VISIBLE);
        }
    }

    private void showButtonValidate() {
        mBasketConfirmationButton.setVisibility(View.VISIBLE);
        updateButtonValidate();
    }

    /**
     * The label's priority is the no-payment text first, then the order total to pay in booking
     * mode, then the report's additional charge in exchange mode. For example, a total of 42.5 is
     * formatted in euros into basket_confirmation_button.
     */
    private void updateButtonValidate() {
        CharSequence validateText;
        if (noPayment()) {
            validateText = getText(R.string.after_sale_confirm_button_payment_completed);
        } else if (mMobileAfterSaleReport == null) {
            validateText = formatEuro(R.string.basket_confirmation_button, mOrder.getTotalPriceToPay().doubleValue());
        } else {
            validateText = formatEuro(R.string.after_sale_confirm_exchange_button, mMobileAfterSaleReport.additionalCharge);
        }
        mBasketConfirmationButton.setText(validateText);
    }

    private String formatEuro(int id, double prix) {
        // The price is boxed, formatted by StringUtils with the activity, and passed as the format
        // argument of the string resource.
        return getString(id, StringUtils.priceFormatInEuros(getActivity(), Double.valueOf(prix)));
    }

    /**
     * The host must implement this contract; onAttach casts the attached context to it.
     */
    public interface BasketFragmentInteractions {
        void onAddItem();

        void onConfirmBookingExpress();

        /**
         * The map is keyed by travel id and holds the merged selections of all order items.
         */
        void onConfirmBookServices(Map<String, List<MobileTravelSupplementaryServiceAssociation>> travelServices);

        void onDisplayCGVs();

        /**
         * Called once per order item while the item views are built.
         */
        OrderItemView.EventsListener obtainOrderItemListener(MobileOrderItem orderItem);

        /**
         * Called on each onStart, after the views are built.
         */
        void onBasketFragmentReady();

        void onConfirmRegularBooking();

        /**
         * Read for the Concur check and for the exchange travel display; a null result disables
         * the Concur check.
         */
        UserWishes getWishes();

        void onConfirmExtensiveExchangeBooking();
    }
}
