/*
 * Shows a basket: an optional warning banner, one ticket view per travel, a footer bound to the
 * whole basket and an add-item button whose state depends on the basket and its alerts.
 * onActivityCreated reads the basket, alerts, express flag and travelers, builds those parts in a
 * fixed order and then shows the alerts dialog. The host activity, cast to BasketHomeCallbacks in
 * onAttach, supplies the per-travel listeners and receives clicks. It later pushes changes through
 * the public update methods, which modify the stored basket, the travel views keyed by travel id
 * and the footer.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;

import com.velbemex.core.model.basket.Basket;
import com.velbemex.core.model.basket.travel.Travel;
import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation;
import com.velbemex.core.model.common.Traveler;
import com.velbemex.core.ui.components.policy.SalesAndPrivacyPolicyView;
import com.velbemex.core.ui.widget.IconMessageViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.BasketQueries;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentBasketBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.AbstractBasketTicketView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.BasketTicketView;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.BasketTravelInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.TravelCounts;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import bradelia.warning.BradeLiaWarnings;
import bradelia.warning.WarningScreen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fragment displaying the basket and its travels
 */
public class BasketHomeFragment extends BaseBindingFragment<FragmentBasketBinding> {

    /**
     * Holds the current basket. The update methods replace it and it is written to the saved
     * state, so recreation restores the latest basket rather than the one in the arguments.
     */
    private Basket basket;
    private List<Alert> alerts;
    /**
     * Ticket views keyed by travel id, rebuilt by setupTravels. The update methods look views up
     * here, so an unknown travel id yields null and a NullPointerException.
     */
    private Map<String, BasketTicketView> travelViews;
    private boolean bookingExpress;
    private List<Traveler> travelers;
    private BasketHomeCallbacks callbacks;
    private BasketTicketView travelView;

    /**
     * Both lists must be Serializable implementations for these casts to succeed.
     */
    public static BasketHomeFragment newInstance(Basket basket, List<Alert> alerts, boolean bookingExpress, List<Traveler> travelers) {
        BasketHomeFragment f = new BasketHomeFragment();
        Bundle args = new Bundle();
        args.putSerializable("ALERTS_KEY", (Serializable) alerts);
        args.putSerializable("BASKET_KEY", basket);
        args.putBoolean("BOOKING_EXPRESS_KEY", bookingExpress);
        args.putSerializable("travelers", (Serializable) travelers);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // Only the basket comes from saved state; the alerts, express flag and travelers are
        // always re-read from the arguments.
        if (savedInstanceState != null) {
            this.basket = (Basket) savedInstanceState.getSerializable("BASKET_KEY");
        } else {
            this.basket = (Basket) args.getSerializable("BASKET_KEY");
        }
        this.alerts = (List<Alert>) args.getSerializable("ALERTS_KEY");
        this.bookingExpress = args.getBoolean("BOOKING_EXPRESS_KEY", false);
        this.travelers = (List<Traveler>) args.getSerializable("travelers");

        // This runs on the basket before any view is built from it.
        BasketQueries.INSTANCE.ensureSupplementaryServices(basket);
        setupToolbarTitle();
        setupBanner();
        // setupTravels needs callbacks, which onAttach has already set before this lifecycle step.
        setupTravels();
        updateContinueButton();
        refreshBasketView();
        showAlertsDialog();
        // When WRN-0254 is among the alerts, the errorFidCard block is shown with the generic and
        // detailed wording on two lines.
        if (hasAlertCode0254()) {
            getBinding().errorFidCard.setVisibility(View.VISIBLE);
            getBinding().errorFidCard.setupBody(
                    getString(R.string.booking_oscar_mea_wording_generic)
                            + "\n"
                            + getString(R.string.booking_oscar_mea_wording_detailed));
        }
    }

    private void setupToolbarTitle() {
        final String title = getString(R.string.activity_title_basket);
        BaseActivity parent = (BaseActivity) getActivity();
        parent.getToolbarManager().setTitle(title);
    }

    private void updateContinueButton() {
        final FrameLayout addItemButton = getBinding().addItemButton;
        // The button has three states. It is hidden when multi-product is unavailable. It is
        // dimmed to 0.3 alpha, unclickable and hidden from accessibility when an option delivery
        // mode or WRN-0241 is present. Otherwise it is fully enabled.
        if (basket.isMultiProductAvailable()) {
            boolean isButtonEnabled = !BasketQueries.INSTANCE.hasOptionDeliveryMode(basket)
                    && !hasAlertCode0241();
            if (isButtonEnabled) {
                addItemButton.setEnabled(true);
                addItemButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                addItemButton.setAlpha((float) 1);
                addItemButton.setOnClickListener(this::onContinueButtonClick);
            } else {
                addItemButton.setEnabled(false);
                addItemButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                addItemButton.setAlpha((float) 0.3);
                addItemButton.setOnClickListener(null);
            }
        } else {
            addItemButton.setVisibility(View.GONE);
        }
    }

    private void onContinueButtonClick(View view) {
        BasketMetricsObserver.Companion.trackBasketHome();
        callbacks.onHomeClicked();
    }

    private void showAlertsDialog() {
        // Works on a copy, so removing WRN-2110 and WRN-0255 leaves the stored alerts intact for
        // the footer and the alert checks. Removal relies on Alert equality with a freshly built
        // alert and drops one occurrence of each code.
        List<Alert> alertsToDisplay = new ArrayList<>(alerts);
        alertsToDisplay.remove(Alert.newAlert("WRN-2110"));
        alertsToDisplay.remove(Alert.newAlert("WRN-0255"));
        ErrorMessageHandler.handleAlerts(getActivity(), alertsToDisplay);
    }

    /**
     * Updates the basket view with the new basket values
     */
    private void refreshBasketView() {
        getBinding().footer.bind(basket, callbacks, bookingExpress, alerts);
    }

    private void setupTravels() {
        // Clearing first keeps repeated calls from adding a second set of ticket views.
        getBinding().travelsContainer.removeAllViews();
        travelViews = new ArrayMap<>(basket.getTravels().size());
        for (Travel travel : basket.getTravels()) {
            final AbstractBasketTicketView.BasketTicketListener ticketListener = callbacks.createTravelView(travel);
            // travelView is overwritten on each pass, so afterwards it holds the view of the last
            // travel only; onInsuranceToggled acts on that view.
            travelView = new BasketTicketView(getContext(), ticketListener);
            travelViews.put(travel.getId(), travelView);
            final TravelCounts passengersCounts = TravelCounts.create(travel);
            final BasketTravelInfo travelInfo = BasketTravelInfo.create(travel, basket);
            travelView.bindTicket(passengersCounts, travelInfo);
            // WRN-0255 makes every travel view show its details link; without it, each view's
            // optional block is hidden.
            if (alerts.contains(Alert.newAlert("WRN-0255"))) {
                travelView.showDetailsLink();
            } else {
                // by default optional block is hidden
                travelView.hideOptionalBlock();
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getBinding().travelsContainer.addView(travelView, layoutParams);
        }
    }

    private void setupBanner() {
        final String cardErrorCode = BasketQueries.INSTANCE.getBasketAlertCodes(basket);
        // The banner appears only when the code string is non-empty and the warning factory turns
        // it into message data; otherwise it keeps its layout visibility.
        if (StringUtils.isNotEmpty(cardErrorCode)) {
            final IconMessageViewData iconMessageData = BradeLiaWarnings.createCardWarning(requireContext(), null, cardErrorCode, WarningScreen.BASKET);
            if (iconMessageData != null) {
                getBinding().topMessage.setupView(iconMessageData);
                getBinding().topMessage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement BasketHomeCallbacks, otherwise this cast throws
        // ClassCastException.
        this.callbacks = (BasketHomeCallbacks) context;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("BASKET_KEY", basket);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The host is notified each time the fragment starts.
        callbacks.onBasketViewStarted();
    }

    @Override
    public FragmentBasketBinding inflateBinding(LayoutInflater inflater,
            ViewGroup container) {
        return FragmentBasketBinding.inflate(inflater, container, false);
    }

    /**
     * Update the basket with the new one and only refresh the delivery modes of the given travel
     */
    public void updateBasket(final Basket basket, final Travel travel) {
        // The basket is swapped before refreshing so the footer and button use the new one. With a
        // null travel, no ticket view changes.
        this.basket = basket;
        if (travel != null) {
            travelViews.get(travel.getId()).updateDeliveryModes(travel);
        }
        refreshBasketView();
        updateContinueButton();
    }

    public void onInsuranceToggled(boolean isSelected) {
        // Selecting clears the insurances from the basket. The update targets travelView, which is
        // the last travel's view. The button state is set directly, without the checks of
        // updateContinueButton and without touching its click listener.
        if (isSelected) {
            BasketQueries.INSTANCE.clearInsurances(basket);
        }
        travelView.updateTravelState(isSelected);
        getBinding().addItemButton
                .setAlpha((isSelected) ? (float) 0.3 : (float) 1.0);
        getBinding().addItemButton.setEnabled(!isSelected);
        refreshBasketView();
    }

    private boolean hasAlertCode0241() {
        // Null-safe; contains relies on Alert equality with a freshly built alert.
        return alerts != null && alerts.contains(Alert.newAlert("WRN-0241"));
    }

    private boolean hasAlertCode0254() {
        return alerts != null && alerts.contains(Alert.newAlert("WRN-0254"));
    }

    /**
     * Replace the travel to the basket with the new one and update
     */
    public void replaceBasket(final Basket newBasket, final Travel travel) {
        // The stored basket becomes the result of replacing the travel in newBasket. Ticket views
        // are not rebuilt; only the footer is refreshed.
        this.basket = BasketQueries.INSTANCE.replaceTravel(newBasket, travel);
        refreshBasketView();
    }

    public void onSupplementaryServiceChanged(
            final Basket newBasket,
            final Travel travel,
            final TravelSupplementaryServiceAssociation supplementaryServiceAssociation
    ) {
        BasketQueries queries = BasketQueries.INSTANCE;
        // The association is applied to newBasket before it is stored and before its services are
        // grouped by travel id, so the grouping comes from the updated basket.
        queries.updateSupplementaryService(newBasket, supplementaryServiceAssociation);
        basket = newBasket;
        // The view is found by the travel argument's id, while the service list is looked up by
        // the association's own travel id.
        travelViews.get(travel.getId())
                .updateSupplementaryService(
                        supplementaryServiceAssociation,
                        queries.getSupplementaryServicesByTravelId(newBasket)
                                .get(supplementaryServiceAssociation.getTravelId()),
                        travelers);
        refreshBasketView();
    }

    public void setInsuranceChecked(Travel travel, Boolean checked) {
        travelViews.get(travel.getId()).setInsuranceChecked(checked);
    }

    /**
     * Implemented by the host activity. createTravelView is called once per travel during
     * setupTravels, and onBasketViewStarted is called on every onStart.
     */
    public interface BasketHomeCallbacks extends SalesAndPrivacyPolicyView.SalesPolicyListener {

        AbstractBasketTicketView.BasketTicketListener createTravelView(final Travel travel);

        void onCheckoutClicked();

        void onDetailsClicked();

        void showSupplementaryServices(
                Map<String, List<TravelSupplementaryServiceAssociation>> supplementaryServices);

        void onBasketViewStarted();

        void onHomeClicked();
    }

}
