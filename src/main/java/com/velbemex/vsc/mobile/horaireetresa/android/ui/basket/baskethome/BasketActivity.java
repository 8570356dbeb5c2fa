/*
 * Runs the basket screen: it takes the basket, wishes, travelers and order owner from the
 * launching intent, may switch the basket to express booking, and hosts a BasketHomeFragment under
 * the tag "basket-fragment-tag". Each travel card gets a TravelActionHandler, cached by travel id,
 * that sends clicks to the delivery-mode, supplementary-service, insurance, detail and deletion
 * flows. Results come back through request codes 2 and 3 in onActivityResult, or through
 * activityResultLauncher for insurance, and are written into the shared basket field before the
 * fragment is refreshed. onCreate must run readIntentExtras, then updateBasketForExpress, then
 * restoreState, then showBasketFragment. The basket is saved to preferences in onPause and to the
 * state bundle in onSaveInstanceState.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velbemex.core.model.aftersale.order.AftersaleOrder;
import com.velbemex.core.model.basket.Basket;
import com.velbemex.core.model.basket.BookingMode;
import com.velbemex.core.model.basket.CreditCard;
import com.velbemex.core.model.basket.travel.DeliveryModeAssociation;
import com.velbemex.core.model.basket.travel.Travel;
import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation;
import com.velbemex.core.model.common.DeliveryMode;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.common.SupplementaryServiceType;
import com.velbemex.core.model.common.Traveler;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.core.model.finalization.FinalizationInputs;
import com.velbemex.core.ui.components.policy.GDPRPolicyView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.BasketMerger;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.BasketQueries;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.TravelHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.payment.TravelerMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.BasketEligibilityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.FinalizationService;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.booking.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.SupplementaryServiceHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.history.FinalizationTask;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.CreditCardCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode.DeliveryModeActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode.DeliveryModeFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.insurance.InsuranceInformationsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.supplementaryservice.SupplementaryServiceCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.traveldetail.TravelDetailFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.AbstractBasketTicketView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.metrics.flagship.BookingTrackingKt;
import app.metrics.flagship.ProposalTracking;
import app.dialog.DialogData;
import app.dialog.GenericDialogFragment;
import app.ui.pass.UiHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.FormValidator;
import app.ui.dimens.Logger2;
import app.aftersale.rules.BasketCgvMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasketActivity extends BaseActivity implements SupplementaryServiceCallback, BasketHomeFragment.BasketHomeCallbacks, CreditCardCallback, DeliveryModeFragment.DeliveryModeListener, BookingResultListener, GDPRPolicyView.GDPRPolicyListener, ProposalsListener {

    /**
     * Comes from the intent extra, or from the first rebuilt traveler when the basket is opened
     * for consultation; onBookingSuccess writes the SMS phone number into it.
     */
    IHumanTraveler orderOwner;
    public UserWishes wishes;
    DeliveryMode deliveryMode;
    public List<Traveler> travelers;
    /**
     * Handlers keyed by travel id, filled lazily by createTravelView; it is created in onCreate
     * before the fragment that asks for handlers exists.
     */
    private HashMap<String, AbstractBasketTicketView.BasketTicketListener> travelStates;
    private Basket basket;
    private List<Alert> alerts;
    /**
     * Set when the incoming alerts held "INF-0200"; together with a zero basket amount it decides
     * isZeroAmountWithAlert.
     */
    private boolean hasPriceAlert;
    /**
     * Taken from a valid SMS supplementary service number in showSupplementaryServices and kept
     * across recreation through the state bundle.
     */
    private String ownerPhoneNumber;
    /**
     * Computed once in updateBasketForExpress and passed to the fragment when it is first created.
     */
    private boolean expressEligible;
    private boolean aftersaleHomeFlag = false;
    private boolean basketRedirectFlag = false;
    /**
     * Records which travel opened the insurance screen, so handleInsuranceResult knows which
     * handler gets the answer.
     */
    private AbstractBasketTicketView.BasketTicketListener currentTravelState;
    /**
     * Registered in onCreate; AndroidX requires registration before the activity is started.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;


    /**
     * Request code 3 is matched in onActivityResult, which hands the returned service to
     * updateService.
     */
    private void startSupplementaryService(TravelSupplementaryServiceAssociation travelSupplementaryService) {
        Intent intent = NavigationIntents.openSupplementaryService(this, travelSupplementaryService);
        startActivityForResult(intent, 3);
    }

    /**
     * The basket must be present in the intent when CONSULT_BASKET_KEY is true, because that
     * branch reads its first travel directly.
     */
    private void readIntentExtras() {
        final Intent intent = getIntent();
        aftersaleHomeFlag = intent.getBooleanExtra("aftersale-home-flag", false);
        basketRedirectFlag = intent.getBooleanExtra("basket-redirect-flag", false);
        wishes = (UserWishes) intent.getSerializableExtra("WISHES_KEY");
        basket = (Basket) intent.getSerializableExtra("BASKET_KEY");
        final boolean fromConsultBasket = intent.getBooleanExtra("CONSULT_BASKET_KEY", false);
        // A consulted basket carries no traveler list of its own, so travelers are rebuilt from
        // the first travel's passengers.
        if (fromConsultBasket) {
            final List passengers = basket.getTravels().get(0).getPassengers();
            travelers = TravelerMapper.INSTANCE.buildTravelers(passengers, false);
            // The first traveler is the order owner
            orderOwner = (IHumanTraveler) travelers.get(0);
        } else {
            travelers = (List<Traveler>) intent.getSerializableExtra("travelers");
            orderOwner = (IHumanTraveler) intent.getSerializableExtra("INTENT_ORDER_OWNER");
        }
        alerts = (List<Alert>) intent.getSerializableExtra("ALERTS_KEY");
        // processAlerts changes this same list, so the stored alerts no longer hold the price
        // alert afterwards.
        processAlerts(alerts);
    }

    /**
     * Turns the "INF-0200" alert into the hasPriceAlert flag and takes it out of the list.
     * List.remove(Object) removes one matching entry by Alert equality. A null list leaves the
     * flag false.
     */
    private void processAlerts(final List<Alert> pAlerts) {
        if (pAlerts != null) {
            hasPriceAlert = pAlerts.contains(Alert.newAlert("INF-0200"));
            pAlerts.remove(Alert.newAlert("INF-0200"));
        }
    }

    /**
     * Returns null when no fragment has been added under the tag; callers dereference the result
     * without checking.
     */
    private BasketHomeFragment getBasketFragment() {
        return (BasketHomeFragment) getSupportFragmentManager().findFragmentByTag("basket-fragment-tag");
    }

    /**
     * Linear search over every travel of the current basket, skipping travels with no
     * associations. It returns the first association whose key equals assoKey, or null, which
     * callers treat as nothing to update.
     */
    private DeliveryModeAssociation findDeliveryModeAssociation(String assoKey) {
        for (Travel travel : basket.getTravels()) {
            if (CollectionUtils.isNotNullOrEmpty(travel.getDeliveryModeAssociations())) {
                for (DeliveryModeAssociation association : travel.getDeliveryModeAssociations()) {
                    if (association.getKey().equals(assoKey)) {
                        return association;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Only an eligible basket changes: the favourite delivery mode is stored and the basket is
     * replaced by a copy. Because restoreState runs afterwards in onCreate, a saved basket
     * replaces this copy when the activity is recreated.
     */
    private void updateBasketForExpress() {
        expressEligible = BasketEligibilityHelper.INSTANCE.isEligibleForBasket(travelers, basket);
        if (expressEligible) {
            deliveryMode = BasketEligibilityHelper.INSTANCE.getFavouriteDeliveryMode();
            // Copy with every field unchanged except the booking mode, set to EXPRESS, and the
            // positional flag after it, set to true; the argument order must match the copy
            // signature.
            basket = basket.copy(basket.getId(),
                    basket.getReservationType(),
                    basket.getTravels(),
                    basket.getCommercialCards(),
                    basket.getAmount(),
                    basket.getFinalisationId(),
                    basket.isOptionAvailable(),
                    basket.isMultiProductAvailable(),
                    basket.isPaymentInformationSkippable(),
                    basket.getCustomerCreditCards(),
                    basket.getCreditCardsByDeliveryModes(),
                    basket.getAdvantageAmount(),
                    BookingMode.EXPRESS,
                    true,
                    basket.isOptionPayment(),
                    basket.isEasyPaymentDisabled(),
                    basket.isPaymentInsuranceWithAmexEligibility()
            );
        }
    }

    /**
     * Any result other than RESULT_OK, including back or cancel, unchecks the insurance. The
     * result goes to the handler of the travel whose information was opened. Nothing happens if
     * none was opened.
     */
    private void handleInsuranceResult(ActivityResult activityResult) {
        if (currentTravelState != null) {
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                currentTravelState.onChosenChanged(true);
            } else {
                currentTravelState.onChosenChanged(false);
            }
        }
    }

    /**
     * Bound to the Travel instance it was created with; its actions change that object and then
     * ask the fragment to redraw the travel from the shared basket.
     */
    private class TravelActionHandler implements AbstractBasketTicketView.BasketTicketListener {
        private final Travel travel;

        public TravelActionHandler(Travel travel) {
            this.travel = travel;
        }

        @Override
        public void onShowDetailsClick() {
            showTravelDetail(travel);
        }

        @Override
        public void onDeleteClicked() {
            showDeleteOrderDialog(travel);
        }

        @Override
        public void onOptionChecked(boolean checked, DeliveryModeAssociation asso) {
            // The fragment shows loading only when the option gets checked.
            setFragmentLoading(checked);
            // Checking or unchecking the option always unselects any insurance on this travel.
            if (travel.getInsurance() != null) {
                travel.getInsurance().setChosen(false);
            }
            // With no association, no delivery mode is saved, but the travel is still redrawn.
            if (asso != null) {
                onDeliveryModesSaved(travel, buildDeliveryModeMap(checked, asso));
            }
            refreshTravelInBasket(travel);
        }

        @Override
        public void onModifyClick(DeliveryModeAssociation deliveryModeAssociation) {
            openDeliveryMode(travel, deliveryModeAssociation);
        }

        @Override
        public void onDeliveryModeClick(DeliveryMode deliveryMode) {
            openDeliveryModeDetail(deliveryMode, travel);
        }

        @Override
        public void onServiceClicked(TravelSupplementaryServiceAssociation service) {
            startSupplementaryService(service);
        }

        @Override
        public void onChosenChanged(boolean chosen) {
            // The insurance flag is set first so that the redraw and the checkbox update both see
            // the new choice.
            setInsuranceChosen(chosen);
            BasketHomeFragment basketFragment = (BasketHomeFragment) getSupportFragmentManager().findFragmentById(R.id.basket_fragment);
            refreshTravelInBasket(travel);
            basketFragment.setInsuranceChecked(travel, chosen);
        }

        @Override
        public void onInfoClick() {
            // Stored before launching so the launcher callback can reach this handler.
            currentTravelState = this;
            openInsurance(travel);
        }

        @Override
        public void onIpidConditionsClick() {
            startActivity(NavigationIntents.openStringUrl(getString(R.string.url_insurance_conditions)));
        }

        @Override
        public void onIpidDocumentClick() {
            startActivity(NavigationIntents.openStringUrl(getString(R.string.url_ipid)));
        }

        /**
         * When checked, the association gets OPTION. When unchecked, it gets the first available
         * mode other than OPTION; for example, available [OPTION, EMAIL, POST] yields EMAIL. If
         * only OPTION is available, or the list is empty, the chosen mode is left null and the map
         * comes back empty. The map goes to onDeliveryModesSaved, which copies the mode into the
         * basket association with the same key.
         */
        private Map<String, DeliveryMode> buildDeliveryModeMap(boolean checked, DeliveryModeAssociation asso) {
            Map<String, DeliveryMode> deliveryModeMap = new HashMap<>();
            if (checked) {
                DeliveryMode option = DeliveryMode.OPTION;
                asso.setChosenDeliveryMode(option);
                deliveryModeMap.put(asso.getKey(), option);
            } else {
                for (final DeliveryMode dm : asso.getAvailableDeliveryModes()) {
                    // Cleared on each pass, so the chosen mode stays null unless a non-OPTION mode
                    // is found.
                    asso.setChosenDeliveryMode(null);
                    if (dm.equals(DeliveryMode.OPTION)) {
                        continue;
                    }
                    asso.setChosenDeliveryMode(dm);
                    deliveryModeMap.put(asso.getKey(), dm);
                    break;
                }
            }
            return deliveryModeMap;
        }

        /**
         * Expects the travel to have an insurance; it is called from onChosenChanged.
         */
        public void setInsuranceChosen(final Boolean isInsuranceChosen) {
            travel.getInsurance().setChosen(isInsuranceChosen);
        }

        private void setFragmentLoading(final boolean isLoadingNeeded) {
            BasketHomeFragment basketFragment = (BasketHomeFragment) getSupportFragmentManager().findFragmentById(R.id.basket_fragment);
            basketFragment.onInsuranceToggled(isLoadingNeeded);
        }
    }

    /**
     * Yes opens BackProposalsDialogFragment for the whole basket, using the first travel's
     * finalisation id with the flag true; No leaves the screen unchanged.
     */
    private void showUnbookDialog() {
        DialogData.Builder dialogDataBuilder = new DialogData.Builder();
        dialogDataBuilder.setMessage(getString(R.string.basket_back_to_proposal_loosing_content));
        dialogDataBuilder.setPositiveButtonText(getString(R.string.common_yes));
        dialogDataBuilder.setNegativeButtonText(getString(R.string.common_no));
        final GenericDialogFragment unbookDialog = GenericDialogFragment.newInstance(dialogDataBuilder.build());
        unbookDialog.setListener(new GenericDialogFragment.Listener() {
            @Override
            public void onPositiveClick(GenericDialogFragment dialog, int which, boolean fromInnerButton) {
                final BackProposalsDialogFragment dialogFragment = BackProposalsDialogFragment.newInstance(basket.getId(), basket.getTravels().get(0).getFinalisationId(),
                        true);
                dialogFragment.show(getSupportFragmentManager(), "UNBOOK_TRAVEL_DIALOG_TAG");
                ProposalTracking.trackBackBasket();
            }

            @Override
            public void onNegativeClick(GenericDialogFragment dialog, int which, boolean fromInnerButton) {
                // Nothing to do
            }
        });
        unbookDialog.show(getSupportFragmentManager(), "dialog-fragment-tag");
    }

    /**
     * finish() takes the basket screen off the back stack once the wishes screen is started.
     */
    private void goToProposals() {
        Intent intent = NavigationIntents.openWishesScreen(this, wishes);
        startActivity(intent);
        finish();
    }

    /**
     * Reads the same keys as onSaveInstanceState. The saved basket replaces the one from the
     * intent, and the phone number stays null if none was saved.
     */
    private void restoreState(Bundle savedInstanceState) {
        deliveryMode = (DeliveryMode) savedInstanceState.get("delivery-mode");
        ownerPhoneNumber = savedInstanceState.getString("OWNER_PHONE_NUMBER");
        basket = (Basket) savedInstanceState.getSerializable("BASKET_KEY");
    }

    /**
     * Request code 2 brings back the travel and the chosen modes, which onActivityResult sends to
     * onDeliveryModesSaved; the express flag lets the delivery screen adapt its choices.
     */
    private void openDeliveryMode(final Travel travel, DeliveryModeAssociation travelDeliveryModeRef) {
        final Intent intent = DeliveryModeActivity.createIntent(this, travel, travelDeliveryModeRef, basket.isBookingExpress());
        startActivityForResult(intent, 2);
        overridePendingTransition(R.anim.slide_up, R.anim.scale_down);
    }

    @Override
    public void onDeliveryModeChosen(DeliveryMode deliveryMode) {
        final Intent deliveryModeIntent = NavigationIntents.openDeliveryModeScreen(this, deliveryMode, false, false);
        startActivity(deliveryModeIntent);
    }

    /**
     * Reusing the handler for a travel id keeps its state across view rebuilds.
     */
    @Override
    public AbstractBasketTicketView.BasketTicketListener createTravelView(Travel travel) {
        String travelId = travel.getId();
        AbstractBasketTicketView.BasketTicketListener state = travelStates.get(travelId);
        if (state == null) {
            state = new TravelActionHandler(travel);
            travelStates.put(travelId, state);
        }
        return state;
    }

    @Override
    public void onBasketViewStarted() {
        // Nothing to do here
    }

    /**
     * Codes listed in the errors_of_finalization_resulting_in_empty_basket resource also clear the
     * stored travelers; every error is then shown through ErrorMessageHandler.
     */
    @Override
    public void onServiceError(ServiceException ex) {
        final List<String> exceptionCodes = Arrays.asList(getResources().getStringArray(R.array.errors_of_finalization_resulting_in_empty_basket));
        if (exceptionCodes.contains(ex.code)) {
            // These errors leave the basket empty on the back side, so the local data is cleared
            Logger2.logDebug("Finalisation major error from the back so set the basket as unavailable as it is cleaned on back side exceptionCode:" + ex.code);
            AppPreferences2.clearTravelers();
        }
        new ErrorMessageHandler().handleServiceException(this, ex);
    }


    @Override
    public void onBookingSuccess(final BookingResult bookingResult, final List<Alert> warnings) {
        Logger2.logInfo("onBookServicesSuccess");
        ErrorMessageHandler.handleAlerts(this, warnings);
        // The phone number captured from the SMS service replaces the owner's number, and the
        // owner is written back as the first traveler, so travelers must not be empty.
        if (orderOwner != null && StringUtils.isNotEmpty(ownerPhoneNumber)) {
            orderOwner.setPhoneNumber(ownerPhoneNumber);
            travelers.set(0, orderOwner);
        }
        final Basket resultBasket = bookingResult.basket;
        // The merge runs before the intent is built, so the intent carries the result basket as it
        // stands after merging.
        BasketMerger.INSTANCE.mergeBaskets(basket, resultBasket);
        final Intent wishesIntent = NavigationIntents.openBasketWishes(this, wishes, resultBasket, travelers, alerts, isZeroAmountWithAlert());
        startActivity(wishesIntent);
    }

    /**
     * Builds one OrderItemTravelers for the first travel only, with the signed-in user from
     * preferences as owner. Checks run in order: TOD/BLS or EAD delivery opens the wishes screen,
     * an option delivery finalizes with option, a skippable payment finalizes without payment, and
     * anything else opens booking orders. A basket with both EAD and option delivery therefore
     * opens the wishes screen.
     */
    @Override
    public void onDetailsClicked() {
        final User user = AppPreferences2.getUser();
        List<OrderItemTravelers> orderItemsTraveler = new ArrayList<>();
        OrderItemTravelers order = new OrderItemTravelers();
        final Travel travelToBook = basket.getTravels().get(0);
        order.orderItemId = travelToBook.getFinalisationId();
        order.travelers = TravelerMapper.INSTANCE.buildTravelers(travelToBook.getPassengers(), false);
        orderItemsTraveler.add(order);
        if (BasketQueries.INSTANCE.hasTodOrBlsDelivery(basket) || BasketQueries.INSTANCE.hasEadDelivery(basket)) {
            final Intent basketWishesIntent = NavigationIntents.openBasketWishes(this, wishes, basket, travelers, alerts, isZeroAmountWithAlert());
            startActivity(basketWishesIntent);
        } else if (BasketQueries.INSTANCE.hasOptionDeliveryMode(basket)) {
            Logger2.logDebug("Booking express option");
            finalizeWithOption(user, orderItemsTraveler);
        } else if (BasketQueries.INSTANCE.canSkipPaymentInfo(basket)) {
            Logger2.logDebug("Booking express without payment");
            finalizeWithoutPayment(user, orderItemsTraveler);
        } else {
            Logger2.logDebug("Booking Express finalization");
            final Intent intent = NavigationIntents.openBookingOrders(this, wishes, basket, orderItemsTraveler, orderOwner, alerts, hasPriceAlert);
            startActivity(intent);
        }
    }


    /**
     * Shows a loading dialog, then runs a FinalizationTask that is given this activity. The inputs
     * mark the booking as EXPRESS with no option.
     */
    void finalizeWithoutPayment(final HumanTraveler orderOwner, final List<OrderItemTravelers> ordersTravelers) {
        UiHelper.showDialog(this, R.string.common_loading, null);
        FinalizationInputs finalizationInputs = new FinalizationInputs();
        finalizationInputs.setOrderOwner(ConverterExt.toModel(orderOwner));
        finalizationInputs.setBasket(basket);
        finalizationInputs.setPassengersAssociations(FinalizationService.toPassengersAssociations(ordersTravelers));
        finalizationInputs.setOption(false);
        finalizationInputs.setBookingMode(BookingMode.EXPRESS);

        FinalizationTask finalizationTask = new FinalizationTask(this);
        finalizationTask.execute(finalizationInputs);
    }

    /**
     * Same inputs as finalizeWithoutPayment, except that option is true and no booking mode is
     * set.
     */
    private void finalizeWithOption(final HumanTraveler orderOwner, final List<OrderItemTravelers> ordersTravelers) {
        UiHelper.showDialog(this, R.string.common_loading, null);
        FinalizationInputs finalizationInputs = new FinalizationInputs();
        finalizationInputs.setOrderOwner(ConverterExt.toModel(orderOwner));
        finalizationInputs.setBasket(basket);
        finalizationInputs.setPassengersAssociations(FinalizationService.toPassengersAssociations(ordersTravelers));
        finalizationInputs.setOption(true);

        FinalizationTask finalizationTask = new FinalizationTask(this);
        finalizationTask.execute(finalizationInputs);
    }


    /**
     * Reads the order to pay, the finalization type and any warnings from the bundle. alerts is
     * replaced even when no warnings are present, leaving it an empty list.
     */
    @Override
    public void onResultReceived(final Bundle data) {
        final AftersaleOrder orderToPay = (AftersaleOrder) data.get("orders");
        String finalizationType = ((String) data.get("finalizationType"));
        List<Alert> warnings = Collections.emptyList();
        if (data.containsKey("bundle_warnings")) {
            warnings = (ArrayList<Alert>) data.get("bundle_warnings");
            ErrorMessageHandler.handleAlerts(this, warnings);
        }
        alerts = warnings;
        final Intent paymentIntent = NavigationIntents.openAftersaleOrderPayment(this, orderToPay, ConverterExt.toLegacyModel(orderOwner), null, null, 101,
                warnings, 201, finalizationType);
        startActivity(paymentIntent);
    }

    /**
     * A fragment only gets created and committed when none exists under the tag. After recreation
     * the restored fragment is kept and gets no new arguments; an uncommitted transaction is
     * simply dropped.
     */
    public void showBasketFragment() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        BasketHomeFragment basketFragment = (BasketHomeFragment) fragmentManager.findFragmentByTag("basket-fragment-tag");
        if (basketFragment == null) {
            basketFragment = BasketHomeFragment.newInstance(basket, alerts, expressEligible, travelers);
            transaction.replace(R.id.basket_fragment, basketFragment, "basket-fragment-tag");
            transaction.commit();
        }
    }

    /**
     * The service is matched to its travel by id in the current basket; an unknown travel returns
     * early, and the fragment is not notified.
     */
    @Override
    public void updateService(final TravelSupplementaryServiceAssociation service) {

        final Travel travel = BasketQueries.INSTANCE.findTravelById(basket, service.getTravelId());
        if (travel == null) {
            return;
        }
        if (CollectionUtils.isNotNullOrEmpty(travel.getSupplementaryServicesAssociations())) {
            for (TravelSupplementaryServiceAssociation travelSupplementaryService : travel.getSupplementaryServicesAssociations()) {

                // Only the first association with the same code gets the returned outward and
                // inward services; the others are left unchanged.
                if (travelSupplementaryService.getCode() == service.getCode()) {
                    travelSupplementaryService.setOutwardSupplementaryService(service.getOutwardSupplementaryService());
                    travelSupplementaryService.setInwardSupplementaryService(service.getInwardSupplementaryService());
                    break;
                }
            }
        }
        // Looked up by container id, unlike getBasketFragment, which looks it up by tag.
        final BasketHomeFragment basketFragment = (BasketHomeFragment) getSupportFragmentManager().findFragmentById(R.id.basket_fragment);
        basketFragment.onSupplementaryServiceChanged(basket, travel, service);
    }

    @Override
    public void onMainLinkClicked() {
        // Open the CGV screen
        final Intent cgvIntent = NavigationIntents.openCgvScreen(this, BasketCgvMapper.toCgvState(basket));
        startActivity(cgvIntent);
    }

    /**
     * Opens the same privacy policy screen as onMandatoryLinkClicked.
     */
    @Override
    public void onPrefixLinkClicked() {
        final String url = getString(R.string.url_privacy_policy);
        final String buttonText = getString(R.string.common_charte_see_button);
        startActivity(NavigationIntents.openTwoStringScreen(this, url, buttonText, true));
    }

    @Override
    public void onAdditionalLinkClicked() {
        // Wraps the contact intent in a chooser so the user can pick the app that sends the
        // data-protection email.
        startActivity(Intent.createChooser(NavigationIntents.openThreeStringScreen(this, getString(R.string.email_data_protection_contact),
                getString(R.string.email_object_reclamation), null), getString(R.string.contact_us_email_select)));
    }

    @Override
    public void onSecondLinkClicked() {
        startActivity(NavigationIntents.openStringUrl(getString(R.string.url_privacy_agency)));
    }

    @Override
    public void onSuffixLinkClicked() {
    }

    @Override
    public void onMandatoryLinkClicked() {
        final String url = getString(R.string.url_privacy_policy);
        final String buttonText = getString(R.string.common_charte_see_button);
        startActivity(NavigationIntents.openTwoStringScreen(this, url, buttonText, true));
    }

    @Override
    public void onHomeClicked() {
        startActivity(NavigationIntents.openExternalSearch(this));
    }

    /**
     * Opens the wishes screen with the basket as it is now, including local delivery-mode and
     * service changes.
     */
    @Override
    public void onCheckoutClicked() {
        final Intent wishesIntent = NavigationIntents.openBasketWishes(this, wishes, basket, travelers, alerts, isZeroAmountWithAlert());
        startActivity(wishesIntent);
    }

    /**
     * Checks every selected SMS service for a valid phone number before booking. A valid number is
     * kept as ownerPhoneNumber; an invalid one clears mandatoryInfoProvided and records that
     * service. If anything is missing, the service screen is reopened instead of showing
     * BookServicesDialogFragment.
     */
    @Override
    public void showSupplementaryServices(final Map<String, List<TravelSupplementaryServiceAssociation>> associations) {

        boolean mandatoryInfoProvided = true;
        TravelSupplementaryServiceAssociation serviceToComplete = null;
        for (final List<TravelSupplementaryServiceAssociation> servicesAssociations : associations.values()) {
            for (final TravelSupplementaryServiceAssociation travelSupplementaryService : servicesAssociations) {
                if (SupplementaryServiceType.SMS.equals(travelSupplementaryService.getCode()) && SupplementaryServiceHelper.INSTANCE.hasPrimarySelected(travelSupplementaryService)) {
                    final String phoneNumber = SupplementaryServiceHelper.INSTANCE.getPrimaryService(travelSupplementaryService).getAdditionalInfo();
                    final boolean phoneNumberIsValid = FormValidator.isValidPhoneNumber(phoneNumber);
                    if (!phoneNumberIsValid) {
                        mandatoryInfoProvided = false;
                        serviceToComplete = travelSupplementaryService;
                        break;
                    }
                    ownerPhoneNumber = phoneNumber;
                }
                if (!mandatoryInfoProvided) {
                    break;
                }
            }
        }
        if (mandatoryInfoProvided) {
            final BookServicesDialogFragment dialogFragment = BookServicesDialogFragment.newInstance(basket.getId(), associations);
            dialogFragment.show(getSupportFragmentManager(), "BOOK_SERVICES_DIALOG_TAG");
        } else {
            startSupplementaryService(serviceToComplete);
        }
    }

    /**
     * A credit card is not expected in the express basket flow, so any call throws.
     */
    @Override
    public void onCardReceived(CreditCard creditCard) {
        throw new UnsupportedOperationException("Tried to set a credit card on an option setting on express booking (basket)");
    }

    /**
     * Each association of pTravel with a mode in the map is updated, and so is the basket
     * association with the same key. This keeps the shared basket right when pTravel is a separate
     * copy, such as one deserialized from a result intent. Keys missing from the map are skipped.
     */
    @Override
    public void onDeliveryModesSaved(final Travel pTravel, final Map<String, DeliveryMode> deliveryModesToSave) {

        final List<DeliveryModeAssociation> deliveryModeAssociations = TravelHelper.INSTANCE.getDeliveryModeAssociations(pTravel);
        for (DeliveryModeAssociation asso : deliveryModeAssociations) {
            final String key = asso.getKey();
            final DeliveryMode dm = deliveryModesToSave.get(key);
            if (dm == null) {
                continue;
            }
            asso.setChosenDeliveryMode(dm);
            final DeliveryModeAssociation assoInBasket = findDeliveryModeAssociation(key);
            if (assoInBasket != null) {
                assoInBasket.setChosenDeliveryMode(dm);
            }
        }
        // Requires the tagged fragment to be present.
        getBasketFragment().updateBasket(basket, pTravel);
    }

    public void openDeliveryModeDetail(final DeliveryMode dm, final Travel travel) {
        startActivity(NavigationIntents.openDeliveryDate(this, dm, TravelHelper.INSTANCE.getInventoryExpirationDate2(travel), false, false));
    }

    /**
     * Delegates to the error handling of BaseActivity.
     */
    @Override
    public void onProposalsError(ServiceException ex) {
        onError(ex);
    }

    @Override
    public void onProposalsLoaded(final BookingResult bookingResult, final List<Alert> warnings, final boolean fromProposal) {
        UserMessages.hideDefaultMessage(this);
        ErrorMessageHandler.handleAlerts(this, warnings);
        final Basket basket1 = bookingResult.basket;
        if (basket1 == null || CollectionUtils.isNullOrEmpty(basket1.getTravels())) {
            // Empty basket returned: clear the stored data and leave the basket screen
            AppPreferences2.clearTravelers();
            if (fromProposal) {
                goToProposals();
            } else {
                startActivity(NavigationIntents.openExternalSearch(this));
            }
            return;
        }
        // Associations are ensured before the travel count is stored and the saved choices are
        // merged in.
        BasketQueries.INSTANCE.ensureDeliveryModeAssociations(basket1);
        AppPreferences2.setBasketNbItems(basket1.getTravels().size());
        final Basket savedBasket = AppPreferences2.getBasketChoices();
        if (savedBasket != null) {
            // Same argument order as in onBookingSuccess: the saved choices first, and the freshly
            // loaded basket second.
            BasketMerger.INSTANCE.mergeBaskets(savedBasket, basket1);
        }
        startActivity(NavigationIntents.openBookingWithOptions(this, travelers, orderOwner, basket1, wishes, warnings, false, true));
    }

    /**
     * The result code is not checked; only a non-null data intent matters, and codes other than 2
     * and 3 are ignored.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            if (requestCode == 2) {
                final Travel travel = (Travel) data.getSerializableExtra("TRAVEL_KEY");
                final Map<String, DeliveryMode> selectedAsso = (Map<String, DeliveryMode>) data.getSerializableExtra("delivery-modes-assos");
                onDeliveryModesSaved(travel, selectedAsso);

            } else if (requestCode == 3) {
                final TravelSupplementaryServiceAssociation newService = (TravelSupplementaryServiceAssociation) data.getSerializableExtra("TRAVEL_SUPPLEMENTARY_SERVICE");
                updateService(newService);
            }
        }
    }


    /**
     * Option-payment baskets go to search or to the external screen depending on
     * aftersaleHomeFlag. Baskets without multi-product ask whether to unbook. Otherwise null or
     * calendar wishes finish the screen, and an empty fragment back stack goes back to proposals.
     * In the remaining case nothing happens, because super.onBackPressed is not called.
     */
    @Override
    public void onBackPressed() {

        if (basket.isOptionPayment()) {
            if (aftersaleHomeFlag) {
                Logger2.logDebug("Basket - Back - Option payment - Back to Home");
                startActivity(NavigationIntents.openExternalSearch(this));
            } else {
                Logger2.logDebug("Basket - Back - Option payment - Back to MyTickets");
                startActivity(NavigationIntents.openExternalScreen(this));
            }
        } else if (!basket.isMultiProductAvailable()) {
            Logger2.logDebug("Basket - Back - Dialog to flush basket/travel or continue to confirmation");
            showUnbookDialog();
        } else {
            if (wishes == null || wishes.isFromCalendar()) {
                Logger2.logDebug("Basket - Back - Wishes are null or from TelroNo notification/email");
                finish();
            } else {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    Logger2.logDebug("Basket - Back - Exchange - Back to proposals");
                    goToProposals();
                }
            }
        }
    }

    /**
     * travelStates must exist before the fragment asks for handlers. updateBasketForExpress needs
     * the travelers and basket read from the intent. restoreState runs after it so that a saved
     * basket wins.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_basket, getFragmentContainer());

        travelStates = new HashMap<>();
        readIntentExtras();
        updateBasketForExpress();

        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }

        showBasketFragment();

        // The observer gets the basket as it stands once restoration is done.
        getLifecycle().addObserver(new BasketMetricsObserver(basket, wishes, aftersaleHomeFlag, basketRedirectFlag));
        ProposalTracking.trackBasketReached();
        BookingTrackingKt.trackBasketReached();
        if (wishes != null && wishes.isRoundTrip()) {
            BookingTrackingKt.trackBasketReturnTrip();
        }
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            this.handleInsuranceResult(result);
        });
    }

    /**
     * The toolbar up button follows the same routes as the system back button.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * True only when the price alert was present and the amount is exactly 0; a zero amount
     * without the alert gives false.
     */
    private boolean isZeroAmountWithAlert() {
        return hasPriceAlert && basket.getAmount() == 0;
    }

    /**
     * Saved here so that onProposalsLoaded can merge these choices into a reloaded basket.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AppPreferences2.setBasketChoices(basket);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("delivery-mode", deliveryMode);
        outState.putSerializable("BASKET_KEY", basket);
        // Stored only when non-empty, so restoreState reads null otherwise.
        if (StringUtils.isNotEmpty(ownerPhoneNumber)) {
            outState.putString("OWNER_PHONE_NUMBER", ownerPhoneNumber);
        }
    }

    @Override
    public void onBookingError(final ServiceException ex) {
        new ErrorMessageHandler().handleServiceException(this, ex);
    }

    @Override
    public void finishWithResult() {
        // Not used here
    }

    /**
     * Launched through activityResultLauncher so that the result reaches handleInsuranceResult
     * rather than onActivityResult.
     */
    private void openInsurance(final Travel pTravel) {
        final Intent i = InsuranceInformationsActivity.Companion.newIntent(this, pTravel.getInsurance());
        activityResultLauncher.launch(i);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * The chosen flag is false when the travel has no insurance.
     */
    private void showTravelDetail(final Travel travel) {
        TravelDetailFragment
                .Companion.newInstance(travel, travel.getInsurance() != null && travel.getInsurance().isChosen(), wishes)
                .show(getSupportFragmentManager(), "TravelDetailFragmentTAG");
    }

    /**
     * Looked up by tag; the fragment redraws the given travel from the current basket.
     */
    private void refreshTravelInBasket(Travel travel) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final BasketHomeFragment fragment = (BasketHomeFragment) fragmentManager.findFragmentByTag("basket-fragment-tag");
        fragment.replaceBasket(basket, travel);
    }

    /**
     * The exit is tracked as soon as the dialog opens, before the user confirms.
     */
    private void showDeleteOrderDialog(final Travel travel) {

        BasketMetricsObserver.Companion.trackBasketExit();
        DialogData.Builder dialogBuilder = new DialogData.Builder();
        dialogBuilder.setMessage(getString(R.string.basket_delete_order_msg));
        dialogBuilder.setPositiveButtonText(getString(R.string.common_yes));
        dialogBuilder.setNegativeButtonText(getString(R.string.common_no));
        final GenericDialogFragment deleteConfirmationDialog = GenericDialogFragment.newInstance(dialogBuilder.build());
        deleteConfirmationDialog.setListener(new GenericDialogFragment.Listener() {
            @Override
            public void onPositiveClick(final GenericDialogFragment dialog, final int which, final boolean fromInnerButton) {
                BasketMetricsObserver.Companion.trackBasketRefresh();
                // Choices are saved only when other travels remain, so that onProposalsLoaded can
                // merge them back after this travel is removed.
                if (basket.getTravels().size() > 1) {
                    AppPreferences2.setBasketChoices(basket);
                }
                // Unbooks only this travel's finalisation id, with the flag false, whereas
                // showUnbookDialog passes true for the first travel.
                final BackProposalsDialogFragment dialogFragment = BackProposalsDialogFragment.newInstance(basket.getId(), travel.getFinalisationId(),
                        false);
                dialogFragment.show(getSupportFragmentManager(), "UNBOOK_TRAVEL_DIALOG_TAG");
            }

            @Override
            public void onNegativeClick(final GenericDialogFragment dialog, final int which, final boolean fromInnerButton) {
                // Nothing to do
            }
        });
        deleteConfirmationDialog.show(getSupportFragmentManager(), "dialog-fragment-tag");
    }
}
