/*
 * Runs the passenger-details step of a booking: it decides who owns the order, hosts the fragment
 * that lists the passengers, and routes that fragment's requests to the next screens. Its state
 * (wishes, basket, travelers, order owner, alerts, finalization inputs) is read by restoreState
 * from the launch extras or from saved state, using the same keys that onSaveInstanceState writes.
 * The hosted fragment calls back through the host interface to open a single passenger form, go to
 * validation, or report a service result or error. The policy link callbacks open the sales terms,
 * the privacy pages, or an email chooser.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.passenger;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.velbemex.core.model.aftersale.order.AftersaleOrder;
import com.velbemex.core.model.basket.Basket;
import com.velbemex.core.model.basket.CreditCard;
import com.velbemex.core.model.common.AnonymousHumanTraveler;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.common.Traveler;
import com.velbemex.core.model.common.User;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.core.model.finalization.FinalizationInputs;
import com.velbemex.core.ui.components.policy.GDPRPolicyView;
import com.velbemex.core.ui.components.policy.SalesAndPrivacyPolicyView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.BasketQueries;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FieldType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FormFieldOption;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.CreditCardCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.masking.StringUtils;
import app.ui.dimens.Logger2;
import app.aftersale.rules.BasketCgvMapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class PassengersInformationActivity extends BaseActivity implements PassengersInformationHost, CreditCardCallback, GDPRPolicyView.GDPRPolicyListener, SalesAndPrivacyPolicyView.SalesPolicyListener {

    public UserWishes wishes;
    IHumanTraveler orderOwner;
    List<Traveler> travelers;
    private Basket basket;
    /**
     * Not used here beyond being read from extras, saved, and passed on to the validation screen.
     */
    private boolean bvdInfoAlert;
    private List<Alert> alerts;
    private FinalizationInputs finalizationInputs;

    /**
     * Used both for the launch extras and for saved state; a missing key leaves its field null, or
     * false for the alert flag, and the list casts are unchecked.
     */
    private void restoreState(Bundle extras) {
        wishes = (UserWishes) extras.getSerializable("WISHES_KEY");
        basket = (Basket) extras.getSerializable("BASKET_KEY");
        travelers = (List<Traveler>) extras.getSerializable("travelers");
        orderOwner = (IHumanTraveler) extras.getSerializable("INTENT_ORDER_OWNER");
        bvdInfoAlert = extras.getBoolean("bvd_info_alert_key");
        alerts = (List<Alert>) extras.getSerializable("ALERTS_KEY");
        finalizationInputs = (FinalizationInputs) extras.getSerializable("DIGIPASS_RETRY_FINALIZATION_INPUTS_KEY");
    }

    private void initOrderOwner() {
        Boolean TRUE = Boolean.TRUE;
        Boolean FALSE = Boolean.FALSE;

        Bundle extras = getIntent().getExtras();
        // The owner from INTENT_ORDER_OWNER set here is replaced in every branch below except the
        // option-payment branch with a non-empty traveler list, where the first traveler is used
        // instead; basket must be present or isOptionPayment throws.
        restoreState(extras);


        // Without option payment the owner is the signed-in user, whose identity is locked, or
        // else an anonymous traveler whose identity the user may fill in.
        if (!basket.isOptionPayment()) {

            if (AppPreferences2.isConnected()) {
                User currentUser = ConverterExt.toModel(AppPreferences2.getUser());
                orderOwner = currentUser;
                orderOwner.setOrderOwner(TRUE);
                orderOwner.setIdentityAlterable(FALSE);

            } else {
                orderOwner = AnonymousHumanTraveler.Companion.buildAnonymous();
                orderOwner.setOrderOwner(TRUE);
                orderOwner.setIdentityAlterable(TRUE);
            }

        } else {

            // With option payment the owner is the first traveler, or an anonymous one if there
            // are none; its identity is locked and not required.
            if (CollectionUtils.isEmpty(travelers)) {
                orderOwner = AnonymousHumanTraveler.Companion.buildAnonymous();
            } else {
                orderOwner = (IHumanTraveler) travelers.get(0);
            }
            orderOwner.setOrderOwner(TRUE);
            orderOwner.setIdentityAlterable(FALSE);
            orderOwner.setIdentityRequired(FALSE);

            if (AppPreferences2.isConnected()) {

                User currentUser = ConverterExt.toModel(AppPreferences2.getUser());
                // Only blank fields are filled from the signed-in user; for example an owner with
                // an empty first name and last name "X" gets the user's first name and keeps "X".
                if (StringUtils.isNullOrBlank(orderOwner.getFirstName())) {
                    orderOwner.setFirstName(currentUser.getFirstName());
                }
                if (StringUtils.isNullOrBlank(orderOwner.getLastName())) {
                    orderOwner.setLastName(currentUser.getLastName());
                }
                if (StringUtils.isNullOrBlank(orderOwner.getEmail())) {
                    orderOwner.setEmail(currentUser.getEmail());
                }
                if (StringUtils.isNullOrBlank(orderOwner.getPhoneNumber())) {
                    orderOwner.setPhoneNumber(currentUser.getPhoneNumber());
                }
            }
        }
    }

    private void addPassengerFragment() {
        // When the activity is recreated the attached fragment is restored with it, so a new one
        // is added only when none exists.
        if (getFragment() == null) {
            Fragment currentFragment = PassengersInformationFragment.newInstance(orderOwner, travelers, basket);
            setFragment(currentFragment);
        }
    }

    @Override
    public void onServiceError(ServiceException e) {
        // Some finalization errors mean the basket was cleaned on the back side, so it is marked unavailable here too
        if (Arrays.asList(getResources().getStringArray(R.array.errors_of_finalization_resulting_in_empty_basket)).contains(e.code)) {
            Logger2.logDebug("Finalisation major error from the back so set the basket as unavailable as it is cleaned on back side exceptionCode:" + e.code);
            AppPreferences2.clearTravelers();
        }

        new ErrorMessageHandler().handleServiceException(this, e);
    }

    @Override
    public void onResultReceived(Bundle results) {
        AftersaleOrder order = (AftersaleOrder) results.get("orders");
        String finalization_type = (String) results.get("finalizationType");

        // Stays an empty list when no warnings were sent; when they are present they are shown as
        // alerts and also passed on to the payment screen.
        List warnings = Collections.emptyList();
        if (results.containsKey("bundle_warnings")) {
            ArrayList receivedWarnings = (ArrayList) results.get("bundle_warnings");
            ErrorMessageHandler.handleAlerts(this, receivedWarnings);
            warnings = receivedWarnings;
        }
        startActivity(NavigationIntents.openAftersaleOrderPayment(this, order, ConverterExt.toLegacyModel(orderOwner), null, null, 101, warnings, 201, finalization_type));
    }

    @Override
    public void openPassengerForm(IHumanTraveler traveler, String passengerId, String title, Map<FieldType, FormFieldOption> formFieldOptionMap, boolean needBirthday) {
        // The basket may yield no date; then validateAlerts is false and the form opens without
        // alert validation.
        Date earliestTravelDate = BasketQueries.INSTANCE.getEarliestDate(this.basket);
        boolean validateAlerts = earliestTravelDate != null;
        Intent intent = NavigationIntents.openTravelerForm(this, traveler, earliestTravelDate, validateAlerts, passengerId, title, formFieldOptionMap, needBirthday);
        // Launched through the fragment with request code 1, so the result from
        // PassengerInformationActivity goes back to the fragment; the slide animations are the
        // reverse of those that screen uses when it finishes.
        startActivityFromFragment(getFragment(), intent, 1);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void goToValidation(List<OrderItemTravelers> orderItemTravelersList, IHumanTraveler orderOwner) {
        startActivity(NavigationIntents.openBookingOrdersWithInputs(this, wishes, basket, orderItemTravelersList, orderOwner, alerts, bvdInfoAlert, finalizationInputs));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means first creation, so state comes from the intent and the fragment is
        // added; otherwise saved state is read and the restored fragment is reused.
        if (savedInstanceState == null) {
            initOrderOwner();
            addPassengerFragment();
        } else {
            restoreState(savedInstanceState);
        }
        // Added after both branches so the observer receives the basket and wishes however they
        // were loaded.
        getLifecycle().addObserver(new PassengersInformationMetricsObserver(basket, wishes));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("WISHES_KEY", wishes);
        outState.putSerializable("BASKET_KEY", basket);
        // The lists are cast to Serializable, so their implementations must be serializable or
        // saving fails.
        outState.putSerializable("travelers", (Serializable) travelers);
        outState.putSerializable("INTENT_ORDER_OWNER", orderOwner);
        outState.putBoolean("bvd_info_alert_key", bvdInfoAlert);
        outState.putSerializable("ALERTS_KEY", (Serializable) alerts);
        outState.putSerializable("DIGIPASS_RETRY_FINALIZATION_INPUTS_KEY", finalizationInputs);
    }

    @Override
    public void onCardReceived(CreditCard creditCard) {
        // Nothing to do here
    }

    @Override
    public void onMainLinkClicked() {
        startActivity(NavigationIntents.openCgvScreen(this, BasketCgvMapper.toCgvState(basket)));
    }

    @Override
    public void onPrefixLinkClicked() {
        // Opens the same screen as onMandatoryLinkClicked.
        startActivity(NavigationIntents.openTwoStringScreen(this, getString(R.string.url_privacy_policy), getString(R.string.common_charte_see_button), true));
    }

    @Override
    public void onMandatoryLinkClicked() {
        startActivity(NavigationIntents.openTwoStringScreen(this, getString(R.string.url_privacy_policy), getString(R.string.common_charte_see_button), true));
    }

    @Override
    public void onAdditionalLinkClicked() {
        Intent intent = NavigationIntents.openThreeStringScreen(this, getString(R.string.email_data_protection_contact), getString(R.string.email_object_reclamation), null);
        // Wrapped in a chooser so the user picks the email app each time.
        startActivity(Intent.createChooser(intent, getString(R.string.contact_us_email_select)));
    }

    @Override
    public void onSuffixLinkClicked() {
        // Nothing to do here
    }

    @Override
    public void onSecondLinkClicked() {
        startActivity(NavigationIntents.openStringUrl(getString(R.string.url_privacy_agency)));
    }
}
