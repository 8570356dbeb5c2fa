/*
 * Collects passenger and order owner details for a basket, then sends them to finalization or to
 * the host's validation step. onActivityCreated restores the basket, selected travelers and owner
 * from arguments or saved state. It then prefers travelers and owner persisted in AppPreferences2,
 * builds one PassengerInformationListView per travel plus an owner view, and registers each form's
 * field options in formFieldsByPassenger. Form results arriving under request code 1 edit the
 * bound view's traveler in place and, for passengers, write it back into orderItemTravelers. The
 * pay button validates every registered form before dispatching. onPause persists travelers and
 * owner for the next load, and onSaveInstanceState keeps them across recreation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.passenger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.core.model.basket.Basket;
import com.velbemex.core.model.basket.travel.Travel;
import com.velbemex.core.model.common.AnonymousHumanTraveler;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.core.model.common.Companion;
import com.velbemex.core.model.common.DeliveryMode;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.common.Traveler;
import com.velbemex.core.model.common.User;
import com.velbemex.core.model.finalization.FinalizationInputs;
import com.velbemex.core.ui.components.policy.GDPRPolicyView;
import com.velbemex.core.ui.components.policy.SalesAndPrivacyPolicyView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.BasketQueries;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.TravelerFieldValidator;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.FinalizationService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.history.FinalizationTask;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FieldType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FormFieldOption;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaUpdateStatus;
import com.velbemex.vsc.mobile.horaireetresa.android.payment.TravelerMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.CreditCardCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.PassengerInformationListView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.PassengerInformationView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.pass.UiHelper;
import app.ui.text.AccessibilityUtils;
import app.ui.text.PriceFormatter;
import app.ui.text.SnackbarHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen that collects passenger and order owner details before finalization. The host activity is
 * cast without checks to PassengersInformationHost, both policy listeners, BaseActivity and
 * CreditCardCallback, so a host missing any of them throws ClassCastException.
 */
public class PassengersInformationFragment extends BaseErrorFragment {

    /**
     * Bundle key for the selected travelers list, shared by the arguments written in newInstance
     * and the saved instance state.
     */
    private static final String ARGUMENT_PASSENGERS_ASSOCIATIONS = "travelers";
    private static final String ARGUMENT_ORDER_OWNER = "INTENT_ORDER_OWNER";
    /**
     * Key of the owner's entry in formFieldsByPassenger, which validateForm uses to tell the owner
     * apart from passengers; the owner view itself is tagged and identified by
     * ORDER_OWNER_VIEW_KEY instead.
     */
    private static final String ORDER_OWNER_KEY = "ORDER_OWNER";
    /**
     * Key passed when binding the owner view and opening its form; handleTravelerResult compares
     * the returned PASSENGER_ID with it to route the result to the owner.
     */
    private static final String ORDER_OWNER_VIEW_KEY = "order_owner_view_key";
    private static final String ARGUMENT_BASKET = "BASKET_KEY";
    static final String STATE_ORDER_ITEM_TRAVELERS = "orderItemTravelers";
    /**
     * Persisted so that after recreation onActivityCreated can re-run validation and show the same
     * error fields again.
     */
    private static final String STATE_TRIED_VALIDATION = "tried-validation-key";
    @BindView(R.id.order_owner_information_container)
    ViewGroup mOrderOwnerInformationContainer;
    @BindView(R.id.passengers_information_container)
    ViewGroup mPassengerInformationContainer;
    @BindView(R.id.passengers_information_pay_order_button)
    Button mPayOrderButton;
    @BindView(R.id.passengers_information_cgvs_link)
    SalesAndPrivacyPolicyView mCGVView;
    @BindView(R.id.full_privacy_policy_view)
    GDPRPolicyView mGDPRPolicyView;
    /**
     * Travelers chosen before this screen; they are read only when building orderItemTravelers
     * because nothing usable was persisted.
     */
    List<Traveler> travelers;
    /**
     * One entry per travel, holding its finalisation id and that travel's travelers in
     * passenger-index order; updatePassenger replaces slots here, and the list is what gets
     * persisted and submitted.
     */
    List<OrderItemTravelers> orderItemTravelers;
    /**
     * Field options per form: the owner under ORDER_OWNER_KEY, and any other key treated by
     * validateForm as a passenger id matched against passengerViews; the map is also handed to
     * each list view's bindPassengers.
     */
    Map<String, Map<FieldType, FormFieldOption>> formFieldsByPassenger = new HashMap<>();
    IHumanTraveler orderOwner;
    /**
     * Set by the first validateForm call; from then on every form result and every recreation
     * re-runs validation.
     */
    boolean triedValidation;
    Basket basket;
    /**
     * Copied from AppPreferences2.isAftersaleAvailable in onActivityCreated and passed to the list
     * and owner views.
     */
    boolean connected;
    /**
     * Filled through bindPassengers, then walked by refreshPassengerViews and validateForm.
     */
    private List<PassengerInformationView> passengerViews = new ArrayList<>();
    /**
     * The host activity, cast in onAttach; it receives openPassengerForm requests.
     */
    private PassengersInformationHost listener;
    private Unbinder unbinder;

    /**
     * Keeps only persisted entries whose orderItemId still names a travel in the current basket,
     * so data saved for an older basket is dropped. It returns an empty list, not null, when
     * nothing matches, and basket must already be restored.
     */
    private List<OrderItemTravelers> loadOrderItemTravelers() {
        List<OrderItemTravelers> orderItemTravelersList = new ArrayList<>();
        List<OrderItemTravelers> orderItemTravelers = AppPreferences2.getBasketTravelers();
        if (CollectionUtils.isNotNullOrEmpty(orderItemTravelers)) {
            for (OrderItemTravelers o : orderItemTravelers) {
                Travel travel = BasketQueries.INSTANCE.findTravelByFinalisationId(basket, o.orderItemId);
                if (travel != null) {
                    orderItemTravelersList.add(o);
                }
            }
        }
        return orderItemTravelersList;
    }

    /**
     * Prefers the owner persisted in AppPreferences2; when there is none, or it converts to null,
     * it falls back to the owner already held in the field from arguments or state.
     */
    private IHumanTraveler loadOrderOwner() {
        IHumanTraveler savedOrderOwner = null;

        HumanTraveler savedHumanTraveler = AppPreferences2.getOrderOwner();
        if (savedHumanTraveler != null) {
            savedOrderOwner = ConverterExt.toModel(savedHumanTraveler);
        }

        if (savedOrderOwner == null) {
            savedOrderOwner = orderOwner;
        }

        return savedOrderOwner;
    }

    /**
     * Builds one entry per travel from that travel's passengers. Each selected traveler that is a
     * Companion and matches a mapped traveler takes over that slot, after copying the ids, alerts
     * and identity and contact flags onto it. The same Companion object can therefore sit in
     * several travels' lists. Selected travelers that are not Companions change nothing.
     */
    private List<OrderItemTravelers> buildOrderItemTravelers(List<Travel> travels, List<Traveler> selectedTraveler) {

        List<OrderItemTravelers> orderItemTravelersList = new ArrayList<>();
        for (Travel travel : travels) {
            OrderItemTravelers orderItemTraveler = new OrderItemTravelers();
            orderItemTraveler.orderItemId = travel.getFinalisationId();
            orderItemTraveler.travelers = TravelerMapper.INSTANCE.buildTravelers(travel.getPassengers(), false);

            if (CollectionUtils.isNotNullOrEmpty(selectedTraveler)) {
                // Taking the size once is valid because set replaces a slot without changing the
                // list's length.
                int size = orderItemTraveler.travelers.size();
                for (Traveler passenger : selectedTraveler) {
                    if (passenger instanceof Companion) {
                        Companion companion = ((Companion) passenger);
                        for (int i = 0; i < size; i++) {
                            Traveler traveler = orderItemTraveler.travelers.get(i);
                            if (TravelerMapper.INSTANCE.matchesCompanion(traveler, companion)) {
                                companion.setIdPassenger(traveler.getIdPassenger());
                                companion.setNewPassengerId(traveler.getNewPassengerId());
                                companion.setAlerts(traveler.getAlerts());
                                companion.setIdentityAlterable(traveler.isIdentityAlterable());
                                companion.setIdentityRequired(traveler.isIdentityRequired());
                                companion.setContactInformationRequired(traveler.isContactInformationRequired());
                                // The companion keeps its own identity data but now carries the
                                // server-side ids and flags of the slot it replaces.
                                orderItemTraveler.travelers.set(i, companion);
                            }
                        }
                    }
                }
            }

            orderItemTravelersList.add(orderItemTraveler);
        }
        return orderItemTravelersList;
    }

    /**
     * Key format shared with updatePassenger and handleTravelerResult: finalisation id "A12" with
     * index 0 gives "A12_0".
     */
    private String buildPassengerKey(String finalisationId, int passengerIndex) {
        return finalisationId.concat("_").concat(Integer.toString(passengerIndex));
    }

    /**
     * Chooses the label from the basket. Option delivery gets the option label; otherwise the
     * total price is formatted into either the validate-with-price label, when payment info can be
     * skipped, or the validate-and-pay label. The click handler captures the two flags as computed
     * here.
     */
    private void updatePayButton() {
        boolean hasOptionDelivery = BasketQueries.INSTANCE.hasOptionDeliveryMode(basket);
        boolean canSkipPaymentInfo = BasketQueries.INSTANCE.canSkipPaymentInfo(basket);
        String text;

        if (hasOptionDelivery) {
            text = this.getString(R.string.user_informations_option_button);
        } else {
            double totalPrice = BasketQueries.INSTANCE.getTotalPrice(basket);
            text = getString(BasketQueries.INSTANCE.canSkipPaymentInfo(basket) ? R.string.basket_validate_with_price_button : R.string.common_validate_and_pay, PriceFormatter.formatPriceDouble(requireActivity(), totalPrice));
        }

        mPayOrderButton.setText(text);
        // The flags are fixed at setup time; a basket change after this call is not reflected
        // until updatePayButton runs again.
        mPayOrderButton.setOnClickListener(v -> onPayOrderClick(hasOptionDelivery, canSkipPaymentInfo, v));

        // The CGV sentence embeds the chosen button label, so it must be set up after the label is
        // computed.
        setupCgvPolicy(text);
    }

    /**
     * Looks the view up by tag among the passenger list views; it returns null when no view
     * carries that key, and every caller checks for that.
     */
    private PassengerInformationView findPassengerView(String passengerKey) {
        return (PassengerInformationView) mPassengerInformationContainer.findViewWithTag(passengerKey);
    }

    private void setupCgvPolicy(String text) {
        String forwardButtonLabel = getString(R.string.user_informations_cgv, text);
        mCGVView.setPrefixText(forwardButtonLabel);
        // The activity must implement SalesPolicyListener, otherwise this cast throws.
        mCGVView.setPolicyListener((SalesAndPrivacyPolicyView.SalesPolicyListener) requireActivity());
    }

    private void setupGdprPolicy() {
        mGDPRPolicyView.setGdprPolicyListener((GDPRPolicyView.GDPRPolicyListener) requireActivity());
    }

    /**
     * Reads the same keys that newInstance and onSaveInstanceState write. The arguments bundle has
     * no tried-validation flag, so it defaults to false on first creation.
     */
    @SuppressWarnings("unchecked")
    private void restoreState(Bundle bundle) {
        orderItemTravelers = ((List<OrderItemTravelers>) bundle.getSerializable(STATE_ORDER_ITEM_TRAVELERS));
        travelers = (List<Traveler>) bundle.getSerializable(ARGUMENT_PASSENGERS_ASSOCIATIONS);
        basket = (Basket) bundle.getSerializable(ARGUMENT_BASKET);
        triedValidation = bundle.getBoolean(STATE_TRIED_VALIDATION, false);
        orderOwner = (IHumanTraveler) bundle.getSerializable(ARGUMENT_ORDER_OWNER);
    }

    /**
     * Builds the owner card. Its form options cover every distinct delivery mode in the basket,
     * and the cell phone stays editable unless a supplementary card applies. The options are
     * registered under ORDER_OWNER_KEY so validateForm and updateOrderOwner can find them. The
     * card is then enabled or disabled and flagged incomplete before it is added to the container.
     */
    private void addOrderOwnerView() {
        List<DeliveryMode> dmList = BasketQueries.INSTANCE.getDistinctDeliveryModes(basket);
        boolean hasEad = BasketQueries.INSTANCE.hasEadDelivery(basket);


        PassengerInformationView orderOwnerView = new PassengerInformationView(requireActivity());
        orderOwnerView.bindPassenger(orderOwner, ORDER_OWNER_VIEW_KEY, 1, false,
            hasEad,
            connected,
            PassengerInformationView.PassengerInformationMode.OWNER);
        orderOwnerView.alignCompletedCheck();
        FormFieldOption.FormFieldBuilder formFieldBuilder = new FormFieldOption.FormFieldBuilder();
        for (DeliveryMode dm : dmList) {
            formFieldBuilder.withDeliveryMode(dm);
        }

        boolean isEligibleForSupplementaryService = BasketQueries.INSTANCE.hasEligibleSupplementaryService(basket);
        boolean isAftersaleAvailable = AppPreferences2.isAftersaleAvailable();
        // Both conditions are needed: an eligible basket with aftersale unavailable gives false,
        // so the cell phone stays alterable.
        boolean isSupplementaryCard = isEligibleForSupplementaryService && isAftersaleAvailable;
        formFieldBuilder.withConnectedPassenger(isAftersaleAvailable)
            .withOrderOwner(true)
            .withHideCivility(false)
            .withAlterableCellPhone(!isSupplementaryCard);

        Map<FieldType, FormFieldOption> formFieldByOwnerMap = formFieldBuilder.build();

        formFieldsByPassenger.put(ORDER_OWNER_KEY, formFieldByOwnerMap);

        boolean areFieldsMissing;
        List<FieldType> formFieldTypeList = TravelerFieldValidator.INSTANCE.getMissingFields(orderOwner, formFieldByOwnerMap);
        areFieldsMissing = CollectionUtils.isNotNullOrEmpty(formFieldTypeList);

        // The card is enabled when fields are missing; when the owner is complete, it is enabled
        // only for a core HumanTraveler with alterable identity or for a basket with EAD delivery.
        boolean isFormEnabled = false;
        if (areFieldsMissing) {
            isFormEnabled = true;
        } else {
            // This is the fully qualified core model type, not the bean HumanTraveler imported at
            // the top of the file.
            if (orderOwner instanceof com.velbemex.core.model.common.HumanTraveler && orderOwner.isIdentityAlterable()) {
                isFormEnabled = true;
            }
            if (hasEad) {
                isFormEnabled = true;
            }
        }

        orderOwnerView.setEnabled(isFormEnabled);
        orderOwnerView.setIncomplete(areFieldsMissing);
        orderOwnerView.setOnClickListener(v -> onOrderOwnerClick(formFieldByOwnerMap, v));

        mOrderOwnerInformationContainer.addView(orderOwnerView);
        // Fields are refreshed after the view has been added to its container.
        orderOwnerView.updateFields();
    }

    /**
     * Under touch exploration the form title switches to the accessibility wording; the host opens
     * the form keyed by ORDER_OWNER_VIEW_KEY with the owner's field options.
     */
    private void onOrderOwnerClick(Map<FieldType, FormFieldOption> formFieldByOwnerMap, View v) {
        String title = AccessibilityUtils.isTouchExplorationActive(requireActivity())
            ? getString(R.string.userinfo_info_buyer_accessibility) : getString(R.string.activity_title_booking_owner);
        listener.openPassengerForm(orderOwner, ORDER_OWNER_VIEW_KEY, title, formFieldByOwnerMap, false);
    }

    /**
     * Does nothing beyond showing errors if validation fails. Option delivery takes priority over
     * skipping payment info; when neither applies, the host's validation step is opened.
     */
    private void onPayOrderClick(boolean hasOptionDelivery, boolean canSkipPaymentInfo, View v) {
        if (validateForm()) {
            if (hasOptionDelivery) {
                submitOrderWithOption();
            } else if (canSkipPaymentInfo) {
                submitOrder();
            } else {
                goToValidation();
            }
        }
    }

    /**
     * Run once after all views are bound, so passenger cards show their current fields and card
     * state.
     */
    private void refreshPassengerViews() {
        for (PassengerInformationView passengerView : passengerViews) {
            passengerView.updateFields();
            passengerView.updateBradeLia();
        }
    }

    /**
     * Sets triedValidation first, so later form results revalidate. Every registered form is
     * checked, and &= keeps going after a failure so each invalid card gets its error fields
     * marked. Only then is one generic error message shown.
     */
    private boolean validateForm() {
        boolean validated = true;
        triedValidation = true;

        if (formFieldsByPassenger != null) {
            for (Map.Entry<String, Map<FieldType, FormFieldOption>> entry : formFieldsByPassenger.entrySet()) {
                String passengerId = entry.getKey();
                Map<FieldType, FormFieldOption> formFieldOptionMap = entry.getValue();
                if (ORDER_OWNER_KEY.equals(passengerId)) {
                    // The owner is always validated in full (forceValidation true), whatever its
                    // identity or card state.
                    validated &= validatePassengerView(findOrderOwnerView(), formFieldOptionMap, true);
                } else {
                    for (PassengerInformationView passengerView : passengerViews) {
                        // An entry with no matching view is skipped and counts as valid; several
                        // views with the same id are each validated.
                        if (passengerId.equals(passengerView.getPassengerId())) {
                            validated &= validatePassengerView(passengerView, formFieldOptionMap, false);
                        }
                    }
                }
            }
        }

        if (!validated) {
            String message = getString(R.string.user_informations_no_user_error_message_tkd);
            UserMessages.showTypedMessage(requireActivity(), message, com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.ErrorType.ERROR);
            return false;
        }

        // The email is appended only after every form has passed validation.
        if (orderOwner instanceof AnonymousHumanTraveler) {
            // append the order owner email to the uvi (after complete and correct)
            AnonymousHumanTraveler anonymousOrderOwner = (AnonymousHumanTraveler) this.orderOwner;
            VscUniqueVisitorId.appendEmail(anonymousOrderOwner.getEmail());
        }

        return true;
    }


    /**
     * Returns false and marks the missing fields on the view only when a full check is triggered.
     * That happens for an identity-required passenger without a fidelity card, a card type other
     * than NO_CARD with an empty number, or a forced check. For example, a passenger with NO_CARD
     * and no identity requirement passes even with empty fields.
     */
    private boolean validatePassengerView(PassengerInformationView passengerView, Map<FieldType, FormFieldOption> formFieldOptionMap, boolean forceValidation) {

        IHumanTraveler passenger = passengerView.getPassenger();

        // The double negation reduces to TextUtils.isEmpty on the fidelity card number.
        boolean hasNoFidelityCard = !(!TextUtils.isEmpty(passenger.getProfile().getFidelityProgramCardNumber()));

        BradeLiaType bradeLiaType = passenger.getProfile().getBradeLia().getType();
        String bradeLiaNumber = passenger.getProfile().getBradeLia().getCardNumber();
        boolean hasBradeLia = bradeLiaType != BradeLiaType.NO_CARD;

        boolean hasNoBradeLiaNumber = (hasBradeLia && TextUtils.isEmpty(bradeLiaNumber));

        // should alert present and all information not given
        if ((passenger.isIdentityRequired() && hasNoFidelityCard) || hasNoBradeLiaNumber || forceValidation) {
            List<FieldType> missingFields = TravelerFieldValidator.INSTANCE.getMissingFields(passenger, formFieldOptionMap);
            if (CollectionUtils.isNotNullOrEmpty(missingFields)) {
                passengerView.setErrorFields(missingFields);
                return false;
            }
        }
        return true;
    }

    /**
     * The selected list is cast to Serializable, so a list implementation that is not Serializable
     * throws ClassCastException here.
     */
    public static PassengersInformationFragment newInstance(IHumanTraveler orderOwner, List<Traveler> selectedTraveler, Basket basket) {
        PassengersInformationFragment passengersInformationFragment = new PassengersInformationFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGUMENT_ORDER_OWNER, orderOwner);
        args.putSerializable(ARGUMENT_PASSENGERS_ASSOCIATIONS, (Serializable) selectedTraveler);
        args.putSerializable(ARGUMENT_BASKET, basket);
        passengersInformationFragment.setArguments(args);
        return passengersInformationFragment;
    }

    /**
     * SAVED shows a green success snackbar and UPDATED_TEMPORARY an orange error one. Any other
     * status shows nothing, and calling equals on the constant keeps a null status harmless here.
     */
    private void showDigipassStatus(BradeLiaUpdateStatus digipassStatus) {
        if (BradeLiaUpdateStatus.SAVED.equals(digipassStatus)) {
            SnackbarHelper.INSTANCE.makeActionSnackbar(requireActivity(),
                    ((BaseActivity)requireActivity()).getParentLayout(), R.string.digipass_add_to_account_success,
                    R.color.green_snackbar_light_bg,
                    R.color.green_snackbar_light_text,
                    0, null).show();
        } else if (BradeLiaUpdateStatus.UPDATED_TEMPORARY.equals(digipassStatus)) {
            SnackbarHelper.INSTANCE.makeActionSnackbar(requireActivity(),
                    ((BaseActivity)requireActivity()).getParentLayout(), R.string.digipass_add_to_account_error,
                    R.color.orange_snackbar_light_bg,
                    R.color.orange_snackbar_light_text,
                    0, null).show();
        }
    }

    /**
     * A null intent ends the method before revalidation. An empty PASSENGER_ID skips the update
     * but still revalidates when validation was tried. Only RESULT_OK applies the returned
     * traveler, to the owner or to the passenger slot named by the id.
     */
    private void handleTravelerResult(int resultCode, Intent data) {
        if (data == null) {
            return;
        }

        String passengerId = data.getStringExtra("PASSENGER_ID");

        if (StringUtils.isNotEmpty(passengerId)) {
            boolean isOrderOwner = passengerId.equals(ORDER_OWNER_VIEW_KEY);

            // accessibility focus
            focusPassengerView(passengerId, isOrderOwner);

            if (resultCode == Activity.RESULT_OK) {
                // TRAVELLER_KEY and UPDATE_STATUS are read from the result intent without null
                // checks; updatePassenger calls equals on the status.
                final IHumanTraveler traveler = (IHumanTraveler) data.getSerializableExtra("TRAVELLER_KEY");
                final BradeLiaUpdateStatus bradeliaUpdateStatus = (BradeLiaUpdateStatus) data.getSerializableExtra("UPDATE_STATUS");

                if (isOrderOwner) {
                    updateOrderOwner(traveler);
                } else {
                    updatePassenger(traveler, passengerId, bradeliaUpdateStatus);
                }

                UserMessages.hideDefaultMessage(requireActivity());

                // The first travel must exist; an empty travel list makes get(0) throw.
                String travelId = basket.getTravels().get(0).getFinalisationId();

                boolean isFirstPassenger = passengerId.equals(buildPassengerKey(travelId, 0));
                // Without aftersale, the first passenger of the first travel also fills the owner
                // unless the basket is an option payment. For example, travel "A12" and result id
                // "A12_0" update both cards.
                if (!AppPreferences2.isAftersaleAvailable() && isFirstPassenger && !basket.isOptionPayment()) {
                    updateOrderOwner(traveler);
                }

                showDigipassStatus(bradeliaUpdateStatus);
            }
        }

        // Revalidation runs after any update, so error marks clear or move as fields are filled.
        if (triedValidation) {
            validateForm();
        }
    }

    /**
     * Acts only under touch exploration, moving accessibility focus back to the edited card.
     */
    private void focusPassengerView(String passengerId, boolean isOrderOwner) {
        if (AccessibilityUtils.isTouchExplorationActive(requireContext())) {
            if (isOrderOwner) {
                hideKeyboardForOrderOwner();
            } else {
                hideKeyboardForPassenger(passengerId);
            }
        }
    }

    /**
     * Order matters. restoreState supplies the basket that loadOrderItemTravelers filters against.
     * Persisted travelers win, and a fresh list is built only when none remain. The owner is
     * loaded before addOrderOwnerView reads it, and the list views are bound before
     * refreshPassengerViews walks passengerViews.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState == null) {
            restoreState(getArguments());
        } else {
            restoreState(savedInstanceState);
        }

        connected = AppPreferences2.isAftersaleAvailable();
        User webUser = null;
        if (connected) {
            com.velbemex.vsc.mobile.horaireetresa.android.bean.User savedUser = AppPreferences2.getUser();
            if (savedUser != null) {
                webUser = ConverterExt.toModel(savedUser);
            }
        }

        // This replaces whatever restoreState read under STATE_ORDER_ITEM_TRAVELERS.
        orderItemTravelers = loadOrderItemTravelers();
        List<Travel> travels = basket.getTravels();
        if (CollectionUtils.isNullOrEmpty(orderItemTravelers)) {
            orderItemTravelers = buildOrderItemTravelers(travels, travelers);
        }
        orderOwner = loadOrderOwner();

        boolean hasSupplementaryService = BasketQueries.INSTANCE.hasEligibleSupplementaryService(basket);

        // Every list view shares the same passengerViews and formFieldsByPassenger, so a single
        // validateForm covers all travels.
        for (Travel travel : travels) {
            PassengerInformationListView travelerListView = new PassengerInformationListView(getContext());
            travelerListView.bindPassengers(listener, travel, orderItemTravelers, passengerViews, formFieldsByPassenger, connected, webUser, hasSupplementaryService);
            mPassengerInformationContainer.addView(travelerListView);
        }
        addOrderOwnerView();
        refreshPassengerViews();
        updatePayButton();
        setupGdprPolicy();

        // After recreation, previously shown errors are recomputed on the new views.
        if (triedValidation) {
            validateForm();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled; other codes are ignored.
        switch (requestCode) {
            case 1:
                handleTravelerResult(resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement PassengersInformationHost fails here with
        // ClassCastException.
        listener = (PassengersInformationHost) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_passengers_information, container, false);
        // The returned Unbinder is kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, result);
        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws IllegalStateException, so this must run once per created
        // view.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // Saved before super so the next onActivityCreated can read them back through
        // loadOrderItemTravelers and loadOrderOwner.
        AppPreferences2.setBasketTravelers(orderItemTravelers);
        AppPreferences2.setOrderOwner(ConverterExt.toLegacyModel(orderOwner));

        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys match those read by restoreState.
        outState.putSerializable(ARGUMENT_ORDER_OWNER, orderOwner);
        outState.putSerializable(STATE_ORDER_ITEM_TRAVELERS, (Serializable) orderItemTravelers);
        outState.putSerializable(ARGUMENT_PASSENGERS_ASSOCIATIONS, (Serializable) travelers);
        outState.putSerializable(ARGUMENT_BASKET, basket);
        outState.putBoolean(STATE_TRIED_VALIDATION, triedValidation);
    }

    /**
     * Shows a loading dialog, then runs FinalizationTask without an option. The activity must
     * implement CreditCardCallback, which receives the task's outcome.
     */
    void submitOrder() {
        UiHelper.showDialog(requireActivity(), R.string.common_loading, null);

        FinalizationInputs finalizationInputs = new FinalizationInputs();
        finalizationInputs.setPassengersAssociations(FinalizationService.toPassengersAssociations(orderItemTravelers));
        finalizationInputs.setOrderOwner(orderOwner);
        finalizationInputs.setOption(false);
        finalizationInputs.setBasket(basket);
        finalizationInputs.setBookingMode(basket.getBookingMode());

        new FinalizationTask((CreditCardCallback) requireActivity()).execute(finalizationInputs);
    }

    /**
     * Same inputs as submitOrder, except the option flag is set to true.
     */
    void submitOrderWithOption() {
        UiHelper.showDialog(requireActivity(), R.string.common_loading, null);

        FinalizationInputs finalizationInputs = new FinalizationInputs();
        finalizationInputs.setPassengersAssociations(FinalizationService.toPassengersAssociations(orderItemTravelers));
        finalizationInputs.setOrderOwner(orderOwner);
        finalizationInputs.setOption(true);
        finalizationInputs.setBasket(basket);
        finalizationInputs.setBookingMode(basket.getBookingMode());

        new FinalizationTask((CreditCardCallback) requireActivity()).execute(finalizationInputs);
    }

    /**
     * Uses getActivity rather than requireActivity and returns silently when the fragment is
     * detached.
     */
    public void goToValidation() {
        PassengersInformationHost passengerListHost = (PassengersInformationHost) getActivity();
        if (passengerListHost == null) {
            return;
        }
        passengerListHost.goToValidation(orderItemTravelers, orderOwner);
    }

    private PassengerInformationView findOrderOwnerView() {
        return (PassengerInformationView) mOrderOwnerInformationContainer.findViewWithTag(ORDER_OWNER_VIEW_KEY);
    }

    /**
     * Copies the returned fields onto the view's own traveler instead of replacing it, then
     * recomputes the incomplete flag from the owner's options, and finally points orderOwner at
     * that traveler. It does nothing when the owner view is missing. Among profile data, only the
     * card number is copied.
     */
    public void updateOrderOwner(IHumanTraveler traveler) {
        PassengerInformationView passengerView = findOrderOwnerView();
        if (passengerView != null) {
            IHumanTraveler passenger = passengerView.getPassenger();
            passenger.setCivility(traveler.getCivility());
            passenger.setFirstName(traveler.getFirstName());
            passenger.setLastName(traveler.getLastName());
            passenger.setBirthday(traveler.getBirthday());
            passenger.setPhoneNumber(traveler.getPhoneNumber());
            passenger.setEmail(traveler.getEmail());
            passenger.setDeliveryAddress(traveler.getDeliveryAddress());
            passenger.setSubscribeToNewsletter(traveler.isSubscribeToNewsletter());
            passenger.getProfile().getBradeLia().setCardNumber(traveler.getProfile().getBradeLia().getCardNumber());

            passengerView.updateFields();

            Map<FieldType, FormFieldOption> formFieldOption = formFieldsByPassenger.get(ORDER_OWNER_KEY);
            if (formFieldOption != null) {
                List<FieldType> missingFields = TravelerFieldValidator.INSTANCE.getMissingFields(passenger, formFieldOption);
                passengerView.setIncomplete(CollectionUtils.isNotNullOrEmpty(missingFields));
            }

            orderOwner = passenger;
        }
    }

    /**
     * Despite its name, this sends an accessibility focus event to the owner card.
     */
    public void hideKeyboardForOrderOwner() {
        PassengerInformationView passengerView = findOrderOwnerView();
        if (passengerView != null) {
            AccessibilityUtils.sendFocusEvent(requireContext(), passengerView);
        }
    }

    /**
     * Sends an accessibility focus event to the passenger card tagged with passengerKey, if one
     * exists.
     */
    public void hideKeyboardForPassenger(String passengerKey) {
        PassengerInformationView passengerView = findPassengerView(passengerKey);
        if (passengerView != null) {
            AccessibilityUtils.sendFocusEvent(requireContext(), passengerView);
        }
    }

    /**
     * bradeliaUpdateStatus must be non-null because equals is called on it. The view's
     * traveler is edited in place and then written into the matching orderItemTravelers slots.
     */
    public void updatePassenger(IHumanTraveler traveler, String passengerKey, BradeLiaUpdateStatus bradeliaUpdateStatus) {
        PassengerInformationView passengerView = findPassengerView(passengerKey);
        if (passengerView != null) {
            getResources().getBoolean(R.bool.module__check_international_phone_number);

            // allow forcing focus
            AccessibilityUtils.sendFocusEvent(requireContext(), passengerView);

            IHumanTraveler passenger = passengerView.getPassenger();
            passenger.setCivility(traveler.getCivility());
            passenger.setFirstName(traveler.getFirstName());
            passenger.setLastName(traveler.getLastName());
            passenger.setBirthday(traveler.getBirthday());
            passenger.setPhoneNumber(traveler.getPhoneNumber());
            passenger.setEmail(traveler.getEmail());
            passenger.getProfile().getBradeLia().setCardNumber(traveler.getProfile().getBradeLia().getCardNumber());

            passenger.setDeliveryAddress(traveler.getDeliveryAddress());
            // The card alert is hidden before the fields are refreshed, and updateBradeLia below
            // recomputes the card state.
            passengerView.hideBradeLiaAlert();

            // Any real card update clears the passenger's alerts; NONE leaves them as they were.
            if (!bradeliaUpdateStatus.equals(BradeLiaUpdateStatus.NONE)) {
                if (passenger.getAlerts() != null) {
                    passenger.getAlerts().clear();
                }
            }

            passengerView.updateFields();

            passengerView.updateBradeLia();

            Map<FieldType, FormFieldOption> formFieldOption = formFieldsByPassenger.get(passengerKey);

            List<FieldType> missingFields = TravelerFieldValidator.INSTANCE.getMissingFields(passenger, formFieldOption);
            passengerView.setIncomplete(CollectionUtils.isNotNullOrEmpty(missingFields));
            // Unlike updateOrderOwner, this also marks the missing fields, so errors show right
            // after editing.
            passengerView.setErrorFields(missingFields);
            // A card saved to the account locks the passenger card.
            passengerView.setEnabled(!bradeliaUpdateStatus.equals(BradeLiaUpdateStatus.SAVED));

            // Writes the edited traveler into each slot whose rebuilt key equals passengerKey, so
            // submission and persistence see the same object as the view.
            for (OrderItemTravelers orderItemTraveler : orderItemTravelers) {
                int size = orderItemTraveler.travelers.size();

                for (int i = 0; i < size; i++) {
                    if (passengerKey.equals(buildPassengerKey(orderItemTraveler.orderItemId, i))) {
                        orderItemTraveler.travelers.set(i, passenger);
                    }
                }
            }
        }
    }
}
