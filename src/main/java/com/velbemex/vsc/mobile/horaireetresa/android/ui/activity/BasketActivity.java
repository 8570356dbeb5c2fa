/*
 * Runs the basket screen. It reads the order, travelers, wishes and alerts from the launching
 * intent, or from saved state, and decides whether the basket is express. It then hosts a
 * BasketFragment that lists the order items. Each item view gets its own listener from
 * obtainOrderItemListener, which sends its clicks to the delivery mode, insurance, supplementary
 * service, unbooking and travel detail screens. Results return through onActivityResult or the
 * dialog and async callbacks, which change mOrder in place or replace it, then ask the fragment to
 * redraw. The confirm actions hand the order on to passenger information, to exchange
 * finalization, or to an async finalization for express options.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.FinalizationAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.FinalizationInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PaymentInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.BookingBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.BookingExpressBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.transformer.FolderPassengersHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCardFeatures;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileBasket;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PaymentData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.SupplementaryServiceType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BookingMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.CGVsCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.FinalizationCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.BookSupplementaryServicesCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.SupplementaryServiceCallBack;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.UnbookTravelCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.UnbookTravelDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.supplementaryservices.BookServicesDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BasketFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.DeliveryModeFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.OrderItemView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the fragment, dialog and finalization callback interfaces, so those components report
 * straight back to this activity and its shared order state.
 */
public class BasketActivity extends HRANavigationDrawerActivity
        implements CGVsCallback,
        FinalizationCallback,
        BookSupplementaryServicesCallbacks,
        SupplementaryServiceCallBack,
        UnbookTravelCallbacks,
        BasketFragment.BasketFragmentInteractions,
        DeliveryModeFragment.Listener {

    /**
     * Matched in onActivityResult to read the chosen delivery modes returned by the screen that
     * selectDeliveryMode opens.
     */
    private static final int REQUEST_CODE_SELECT_DELIVERY_MODES = 2;

    /**
     * Matched in onActivityResult to read the edited association returned by the screen that
     * addSupplementaryService opens.
     */
    private static final int REQUEST_CODE_ADD_SUPPLEMENTARY_SERVICE = 3;

    /**
     * Read from the ELIGIBLE_TO_VOUCHER extra, defaulting to false, and forwarded unchanged to the
     * basket fragment and the passenger information screen.
     */
    private boolean mEligibleToVoucher;

    /**
     * Set by initBookingExpress; getMobileBasket turns it into BookingMode.EXPRESS or STD, and it
     * is also passed to the fragment and to travel details.
     */
    public boolean mIsBookingExpress;

    /* after sale flag */
    private boolean mIsOptionPayment = false;

    /**
     * Current order shared by every callback; delivery mode and supplementary service edits change
     * it in place, and a booking services response that carries alerts replaces it.
     */
    public MobileOrder mOrder;

    /**
     * The first element decides mUseAccount, and it is replaced by the order owner when a new SMS
     * phone number is kept.
     */
    public List<Traveler> mTravelers;

    /**
     * Owner of the order; in consult mode it is the first traveler rebuilt from the folder
     * passengers.
     */
    HumanTraveler mOrderOwner;

    /**
     * When null, or when fromCalendar is set, the back key simply finishes instead of reopening
     * outward proposals.
     */
    public UserWishes mUserWishes;

    /**
     * Alerts from the intent, with the INF-0200 entry already removed by
     * filterBVDInformationAlert; overwritten after a successful finalization.
     */
    List<Alert> mAlerts;

    /**
     * Favourite delivery mode when the basket is express; it is saved in instance state and, when
     * restored, replaces the favourite.
     */
    DeliveryMode mDeliveryMode;

    /**
     * True when the intent alerts held INF-0200; combined with a zero total price, it makes
     * showCreditCardDataRequired return true.
     */
    public boolean mAlertContainsBVDInfo;

    /**
     * fieldsFromIntent replaces this default with the payment-data extra, so the default instance
     * is only seen before that call.
     */
    private PaymentData mPaymentData = new PaymentData();

    /**
     * Caches one listener per order item, so repeated lookups for the same item return the same
     * instance; lookups rely on the item's equals and hashCode.
     */
    private HashMap<MobileOrderItem, OrderItemView.EventsListener> mOrderItemsListeners;

    /**
     * Root view handed to setUpBackground once the fragment has been added.
     */
    @BindView(R.id.base_activity)
    View mParentLayout;

    private boolean mUseAccount;

    /**
     * Container into which the fragment_basket layout is inflated by hand in onCreate.
     */
    @BindView(R.id.content_frame)
    FrameLayout mFragmentPlaceholder;

    /**
     * Phone number taken from a selected SMS service whose number passed validation; it survives
     * recreation and is copied onto the order owner once services are booked.
     */
    private String mOverridePhoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_basket);
        // Binding must follow setContentView, because the bound views only exist after the layout
        // is inflated.
        ButterKnife.bind(this);

        // Created before display, because the fragment asks for item listeners through
        // obtainOrderItemListener.
        mOrderItemsListeners = new HashMap<>();

        // Inflated with no parent and then added by hand, so the layout becomes a child of the
        // placeholder frame.
        View mainContent = getLayoutInflater().inflate(R.layout.fragment_basket, null);
        mFragmentPlaceholder.addView(mainContent);

        // The order matters: initBookingExpress needs mTravelers and mOrder from the intent,
        // restored state then overrides the order and delivery mode, and display reads the final
        // values.
        fieldsFromIntent();

        initBookingExpress();

        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState);
        }

        display();
    }

    @Override
    public void onBackPressed() {
        // Outside after-sale option payment, the screen either just closes or reopens the outward
        // proposals; in after-sale mode it opens my tickets before the default back handling.
        if (!mIsOptionPayment) {
            // Returning early skips the super.onBackPressed call at the end of the method.
            if (mUserWishes == null || mUserWishes.fromCalendar) {
                // reach previous screen
                super.finish();
                return;
            }
            // backing from a travel selection on outward/return offers
            else if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                // Reached only when no fragment transaction is on the back stack; otherwise the
                // default back handling pops that entry instead.
                Intent intent = Intents.outwardProposals(this,
                        mUserWishes,
                        -2);
                // In exchange mode the proposals screen is marked as relaunched, with the
                // AftersaleAction action, so it can take the after-sale path.
                if (BookingConfigMode.getConfig(this).isExchangeMode()) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
                    intent.setAction("AftersaleAction");
                }
                super.startActivity(intent);
                super.finish();
            }
        } else {
            super.startActivity(Intents.myTickets(this));
        }
        // Runs on every path except the early return above.
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent means the child screen closed without a result, so nothing in the
        // basket changes.
        if (requestCode == REQUEST_CODE_SELECT_DELIVERY_MODES) {
            if (data != null) {
                // The cast to Map is unchecked; the delivery modes screen must put a map keyed by
                // association key under delivery-modes-assos.
                onDeliveryModeSelected(
                        (MobileOrderItem) data.getSerializableExtra(
                                "ORDER_ITEM_KEY"),
                        (Map<String, DeliveryMode>) data.getSerializableExtra("delivery-modes-assos"));
            }
        } else if (requestCode == REQUEST_CODE_ADD_SUPPLEMENTARY_SERVICE) {
            if (data != null) {
                // The association returned by the edit screen carries the updated outward and
                // inward services and its travel id.
                MobileTravelSupplementaryServiceAssociation travelSupplementaryService = (MobileTravelSupplementaryServiceAssociation) data.getSerializableExtra("TRAVEL_SUPPLEMENTARY_SERVICE");
                onSupplementaryServiceModified(travelSupplementaryService);
            }
        }
    }

    @Override
    @SuppressWarnings("MagicNumber")
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putSerializable("delivery-mode", mDeliveryMode);
        savedInstanceState.putSerializable("ORDER_KEY", mOrder);
        // Only a non-empty number is saved; on restore, getString then yields null, which
        // StringUtils.isNotEmpty treats as unset.
        if (StringUtils.isNotEmpty(mOverridePhoneNumber)) {
            savedInstanceState.putString("OWNER_PHONE_NUMBER", mOverridePhoneNumber);
        }
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        // Called from onCreate after initBookingExpress, so a saved delivery mode overrides the
        // favourite one picked there.
        mDeliveryMode = (DeliveryMode) savedInstanceState.get("delivery-mode");
        mOverridePhoneNumber = savedInstanceState.getString("OWNER_PHONE_NUMBER");
        mOrder = (MobileOrder) savedInstanceState.getSerializable("ORDER_KEY");
    }


    @SuppressWarnings({"unchecked", "CastToConcreteClass"})
    private void fieldsFromIntent() {
        Intent intent = getIntent();
        // The after-sale flag defaults to false when the extra is absent, which keeps the regular
        // back and booking paths.
        mIsOptionPayment = intent.getBooleanExtra("aftersale-flag", false);
        mUserWishes = (UserWishes) intent.getSerializableExtra("WISHES_KEY");
        mOrder = (MobileOrder) intent.getSerializableExtra("ORDER_KEY");
        // In consult mode the travelers are rebuilt from the passengers of the first folder of the
        // first travel, so the order needs at least one travel with a folder.
        if (intent.getBooleanExtra("ConsultBasket", false)) {
            mTravelers = FolderPassengersHelper.transform(mOrder.travels.get(0).folderReferences.get(0).getPassengers(), false);
            mOrderOwner = (HumanTraveler) mTravelers.get(0);
        } else {
            // Otherwise the travelers and the owner come straight from the intent extras.
            mTravelers = (List<Traveler>) intent.getSerializableExtra("travelers");
            mOrderOwner = (HumanTraveler) intent.getSerializableExtra("INTENT_ORDER_OWNER");
        }
        mPaymentData =
                (PaymentData) intent.getSerializableExtra("payment-data");
        // Assumes mTravelers holds at least one traveler, whichever branch filled it.
        mUseAccount = mTravelers.get(0).isConnectedToUserAccount();
        mAlerts = (List<Alert>) intent.getSerializableExtra("ALERTS_KEY");
        mEligibleToVoucher = intent.getBooleanExtra("ELIGIBLE_TO_VOUCHER", false);
        // Removes the INF-0200 alert from the same list object stored in mAlerts, so the fragment
        // never receives it.
        filterBVDInformationAlert(mAlerts);
    }

    @Override
    @SuppressWarnings("MagicNumber")
    protected int onLeavePageFromMenu(int destinationMode) {
        // Returns one fixed resource value in exchange mode; otherwise picks one of two values by
        // whether destinationMode is 1.
        if (BookingConfigMode.getConfig(this).isExchangeMode()) {
            return 2131297096;
        } else {
            return (destinationMode == 1) ? 2131297159 : 2131297097;
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Choices are stored only for orders flagged as multi-product baskets, each time the
        // screen stops.
        if (mOrder.multiProductBasketAvailable) {
            SharedPreferencesBusinessService.storeMobileOrderChoices(this, mOrder);
        }
    }

    private void initBookingExpress() {
        // Express status depends on the travelers and the order, and only an express basket
        // preloads the favourite delivery mode.
        mIsBookingExpress = BookingExpressBusinessService.isExpressBasket(this, mTravelers, mOrder);
        if (mIsBookingExpress) {
            mDeliveryMode = BookingExpressBusinessService.getFavouriteDeliveryMode(this);
        }
    }

    public void display() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction t = fragmentManager.beginTransaction();

        BasketFragment basketFragment;
        // A new fragment is created only when none is tagged yet, so after recreation the restored
        // fragment is kept rather than rebuilt.
        if (fragmentManager.findFragmentByTag("basket-fragment-tag") == null) {
            basketFragment = BasketFragment.newInstance(mOrder, mAlerts, mIsBookingExpress, mTravelers, mPaymentData.mobileAfterSaleReport, mEligibleToVoucher);
            t.replace(R.id.basket_list, basketFragment, "basket-fragment-tag");
        }

        // Commits even if the activity state has already been saved, accepting that this
        // transaction may be lost on restore.
        t.commitAllowingStateLoss();

        // The background follows the destination station of the first order item, so the order
        // must not be empty.
        String codeRR = mOrder.orderItems.get(0).getDestinationStation().stationRRCode;
        setUpBackground(codeRR, mParentLayout);
    }

    private void selectDeliveryMode(MobileOrderItem orderItem) {

        MobileBasket mobileBasket = getMobileBasket();

        // The delivery mode screen gets the item's current associations and returns its choices to
        // onActivityResult under REQUEST_CODE_SELECT_DELIVERY_MODES.
        startActivityForResult(Intents.deliveryModes(this,
                mOrder,
                orderItem,
                mOrder.optionAvailable,
                orderItem.getDeliveryModeAssociations(
                        mOrder),
                mobileBasket,
                mIsOptionPayment),
                REQUEST_CODE_SELECT_DELIVERY_MODES);
        overridePendingTransition(R.anim.activity_slide_in_from_right, R.anim.fake_anim);
    }

    private void updateBasketPrices(final MobileOrderItem orderItem) {
        // Looks the fragment up by container id; display put it in basket_list under the same tag
        // getBasketFragment uses.
        BasketFragment basketFragment = (BasketFragment) getSupportFragmentManager().findFragmentById(
                R.id.basket_list);

        // Insurance toggles change the item in place, so the fragment recomputes prices from the
        // current order.
        basketFragment.updatePrices(mOrder, orderItem);
    }

    @SuppressWarnings("MagicNumber")
    private void showInsurancesDetails(final MobileOrderItem orderItem) {
        InsuranceActivity.start(this, orderItem);
        overridePendingTransition(R.anim.activity_slide_in_from_right, R.anim.fake_anim);
    }

    private void addSupplementaryService(final MobileTravelSupplementaryServiceAssociation supplementaryService) {

        // The edited association comes back through onActivityResult, which passes it on to
        // onSupplementaryServiceModified.
        startActivityForResult(Intents.addSupplementaryService(this, supplementaryService), REQUEST_CODE_ADD_SUPPLEMENTARY_SERVICE);
    }

    private void unBookTravel(final MobileOrderItem orderItem) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Only the id is captured for the dialog, not the item object.
        final String orderItemId = orderItem.id;
        builder.setMessage(getResources().getString(R.string.confirmation_suppr_segment)).setCancelable(false).setPositiveButton(
                this.getText(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        // Confirming only opens the unbook dialog fragment; cancelling dismisses
                        // the prompt and leaves the order unchanged.
                        UnbookTravelDialogFragment unbookTravelDialogFragment = UnbookTravelDialogFragment.newInstance(orderItemId);
                        unbookTravelDialogFragment.show(BasketActivity.this.getSupportFragmentManager(), "UNBOOK_TRAVEL_DIALOG_TAG");
                    }
                }).setNegativeButton(this.getText(R.string.cancel_label), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    private void showTravelDetails(final MobileOrderItem orderItem) {
        // The travel detail intent gets the current order, the item, the express flag and the
        // after-sale report.
        final Intent intent = Intents.travelDetail(this,
                mOrder,
                orderItem,
                false,
                false,
                false,
                mIsBookingExpress,
                mPaymentData.mobileAfterSaleReport, mUserWishes);
        // Keep the booking state for the next screen.
        BookingConfigMode.duplicateState(this, intent, false);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_slide_in_from_right, R.anim.fake_anim);
    }

    @Override
    public void onConfirmRegularBooking() {
        // Regular booking hands the whole basket to passenger information, with a standard or
        // express MobileBasket chosen by mIsBookingExpress.
        MobileBasket mobileBasket = getMobileBasket();
        startActivity(Intents.passengersInformation(this,
                mUserWishes,
                mOrder,
                mPaymentData,
                mobileBasket,
                mTravelers,
                mIsOptionPayment,
                showCreditCardDataRequired(),
                mEligibleToVoucher));
    }

    @Override
    public void onConfirmExtensiveExchangeBooking() {
        // The chosen delivery mode of the first travel association selects which credit card
        // features apply to the exchange.
        DeliveryMode chosenDeliveryMode = mOrder.travelDeliveryModeAssociations.get(0)
                .chosenDeliveryMode;
        List<CreditCardFeatures> creditCardFeaturesForChosenDM = mPaymentData.cardsByDeliveryModes.get(chosenDeliveryMode);
        // Only the first folder of the order is exchanged.
        MobileFolder folderToExchange = mOrder.getAllFolders().get(0);
        // Each order item is paired with the order owner as its only traveler.
        List<OrderItemTravelers> orderItemTravelersList = getOrderItemTravelers();

        Intent intent = Intents.finalizeExchange(this, folderToExchange,
                mPaymentData.mobileAfterSaleReport,
                creditCardFeaturesForChosenDM,
                orderItemTravelersList,
                mUserWishes,
                mOrder);
        BookingConfigMode.duplicateState(this, intent, false);
        startActivity(intent);
    }

    @Override
    public void onConfirmBookingExpress() {
        MobileBasket mobileBasket = getMobileBasket();
        // For an express option, the preferred user saved in shared preferences becomes the order
        // owner, not mOrderOwner.
        HumanTraveler connectedUser = SharedPreferencesBusinessService.getPreferredUser(this);
        List<OrderItemTravelers> orderItemTravelersList = new ArrayList<>();
        OrderItemTravelers orderItemTravelers = new OrderItemTravelers();
        // Express booking only looks at the first order item, whose passengers become the
        // travelers sent for finalization.
        MobileOrderItem orderItem = mOrder.orderItems.get(0);
        orderItemTravelers.orderItemId = orderItem.id;
        orderItemTravelers.travelers = ConverterExt.travelersToModel(FolderPassengersHelper.transform(orderItem.getPassengers(), false));
        orderItemTravelersList.add(orderItemTravelers);

        // An option finalizes at once in the background behind a progress dialog; otherwise
        // express booking continues to passenger information like a regular booking.
        if (mOrder.isOptionSelected()) {
            Log.d("booking express option");
            ActivityHelper.showProgressDialog(this, R.string.finalizing_payment_processing, null);
            FinalizationInputs finalizationInputs = new FinalizationInputs();
            finalizationInputs.orderOwner = connectedUser;
            finalizationInputs.orderItemTravelers = orderItemTravelersList;
            finalizationInputs.isOption = true;
            // The task is given this activity, which implements FinalizationCallback and so
            // receives onFinalizationSuccess or onFinalizationError.
            FinalizationAsyncTask paymentAsyncTask = new FinalizationAsyncTask(this);
            paymentAsyncTask.execute(finalizationInputs);
        } else {
            Log.d("Booking Express finalization");
            startActivity(Intents.passengersInformation(this,
                    mUserWishes,
                    mOrder,
                    mPaymentData,
                    mobileBasket,
                    mTravelers,
                    mIsOptionPayment,
                    showCreditCardDataRequired(),
                    mEligibleToVoucher
            ));
        }
    }

    private boolean showCreditCardDataRequired() {
        // For example, an INF-0200 alert with a total of 0 gives true, while the same alert with a
        // total of 12.5 gives false; the comparison is exact on the double value.
        return mAlertContainsBVDInfo && mOrder.getTotalPriceToPay().doubleValue() == 0;
    }

    private List<OrderItemTravelers> getOrderItemTravelers() {
        // For an order with two items, this yields two entries, each holding one traveler
        // converted from mOrderOwner.
        List<OrderItemTravelers> orderItemTravelersList = new ArrayList<>();
        for (MobileOrderItem mobileOrderItem : mOrder.orderItems) {
            OrderItemTravelers orderItemTravelers = new OrderItemTravelers();
            orderItemTravelers.orderItemId = mobileOrderItem.id;
            orderItemTravelers.travelers = new ArrayList<>(1);
            orderItemTravelers.travelers.add(ConverterExt.toModel(mOrderOwner));
            orderItemTravelersList.add(orderItemTravelers);
        }
        return orderItemTravelersList;
    }

    @Override
    public void onConfirmBookServices(final Map<String,
            List<MobileTravelSupplementaryServiceAssociation>> travelSupplementaryServicesAssociations) {
        // Stays true unless a selected SMS service has a number that ValidationUtils rejects.
        boolean bookServicesValidation = true;

        // We look if we have an SMS service and a valid phone number
        MobileTravelSupplementaryServiceAssociation supplementaryServiceNotValidated = null;

        for (String travelId : travelSupplementaryServicesAssociations.keySet()) {
            List<MobileTravelSupplementaryServiceAssociation> travelSupplementaryServices =
                    travelSupplementaryServicesAssociations.get(travelId);

            // Only SMS services whose merged service is selected are checked; all other services
            // pass.
            for (MobileTravelSupplementaryServiceAssociation travelSupplementaryService : travelSupplementaryServices) {
                if (SupplementaryServiceType.SMS.equals(travelSupplementaryService.getCode()) && travelSupplementaryService.getMergedSupplementaryService
                        ().isSelected()) {
                    // SMS service, check number.
                    String phoneNumber = travelSupplementaryService.getMergedSupplementaryService().additionalInfo;
                    if (!ValidationUtils.isCellPhoneNumberValid(this, phoneNumber)) {
                        bookServicesValidation = false;
                        supplementaryServiceNotValidated = travelSupplementaryService;
                        // The break leaves this travel's services; the remaining travels are still
                        // visited, and the check below makes each stop after its first service.
                        break;
                    }
                    // Each valid number overwrites the last, so with several selected SMS services
                    // the one visited last in key-set order is kept.
                    mOverridePhoneNumber = phoneNumber;
                }
                // stop looking at this travel's services once an error is detected
                if (!bookServicesValidation) {
                    break;
                }
            }
        }

        // Valid input opens the booking dialog with every association; invalid input reopens the
        // failing service for editing instead.
        if (bookServicesValidation) {
            BookServicesDialogFragment bookServicesDialogFragment = BookServicesDialogFragment.newInstance(travelSupplementaryServicesAssociations);
            bookServicesDialogFragment.show(getSupportFragmentManager(), "BOOK_SERVICES_DIALOG_TAG");
        } else {
            addSupplementaryService(supplementaryServiceNotValidated);
        }
    }

    private BasketFragment getBasketFragment() {
        return (BasketFragment) getSupportFragmentManager().findFragmentByTag("basket-fragment-tag");
    }

    private MobileBasket getMobileBasket() {
        // The booking mode follows the express flag, and a fresh basket is built on each call.
        return MobileBasket.MobileBasketBuilder.build(mIsBookingExpress ? BookingMode.EXPRESS : BookingMode.STD);
    }

    @Override
    public void onBasketFragmentReady() {
    }

    @Override
    public UserWishes getWishes() {
        return mUserWishes;
    }

    @Override
    public void onDisplayCGVs() {
        CGVsActivity.start(this, mOrder);
    }

    @Override
    public OrderItemView.EventsListener obtainOrderItemListener(MobileOrderItem orderItem) {
        // Listeners are created lazily, the first time the fragment asks for a given item.
        OrderItemView.EventsListener eventsListener = mOrderItemsListeners.get(orderItem);
        if (eventsListener == null) {
            eventsListener = new OrderItemViewsEventsListener(orderItem);
            mOrderItemsListeners.put(orderItem, eventsListener);
        }
        return eventsListener;
    }

    @Override
    public void onAddItem() {
        startActivity(Intents.home(this));
    }

    @Override
    public void onFinalizationError(final ServiceException t) {
        errorMessageHandler.handleException(this, t);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onFinalizationSuccess(final Bundle result) {
        // The finalized order is read from the orders key of the result bundle built by the
        // finalization task.
        MobileOrder order = (MobileOrder) result.get("orders");
        // Without bundle_warnings the alert list stays empty, so the confirmation screen gets no
        // alerts.
        List<Alert> alerts = Collections.emptyList();
        if (result.containsKey("bundle_warnings")) {
            alerts = (ArrayList<Alert>) result.get("bundle_warnings");
            ErrorMessageHandler.handleAlerts(this, alerts);
        }
        mAlerts = alerts;
        startActivity(Intents.confirm(this, mUserWishes, order, mOrderOwner,
                null, null, false, mAlerts, mPaymentData.mobileAfterSaleReport));
    }

    @Override
    public void setCreditCardToBeSaved(PaymentInputs paymentInputs) {
        // Always throws, so the express option path here never stores a credit card.
        throw new UnsupportedOperationException("Tried to set a credit card on an option setting on express booking (basket)");
    }

    @Override
    public void onDisplayCGV(String cgvURL) {
        startActivity(Intents.webView(this, cgvURL));
    }

    @Override
    public void onValidateButtonForSupplementaryService() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSupplementaryServiceModified(MobileTravelSupplementaryServiceAssociation travelSupplementaryService) {
        // Find the orderItem concerned by the supplementary service
        MobileOrderItem orderItem = mOrder.getOrderItemForTravelId(travelSupplementaryService.travelId);
        if (orderItem != null) {
            String travelId = travelSupplementaryService.travelId;

            // Replace the supplementary service for the given travel in the orderItem
            List<MobileTravelSupplementaryServiceAssociation> travelSupplementaryServiceAssociations = orderItem.getTravelSupplementaryServicesAssociations()
                    .get(travelId);
            // Only the first association with a matching code is updated, in place, by taking its
            // outward and inward services from the returned copy.
            for (MobileTravelSupplementaryServiceAssociation association : travelSupplementaryServiceAssociations) {
                if (association.getCode().equals(travelSupplementaryService.getCode())) {
                    association.outwardSupplementaryService = travelSupplementaryService.outwardSupplementaryService;
                    association.inwardSupplementaryService = travelSupplementaryService.inwardSupplementaryService;
                    break;
                }
            }

            // Find the fragment to update the supplementary service display
            BasketFragment basketFragment = (BasketFragment) getSupportFragmentManager().findFragmentById(
                    R.id.basket_list);
            // The fragment redraws just this service, using the already updated order.
            basketFragment.updateSupplementaryServiceView(mOrder, orderItem, travelSupplementaryService);
        } else {
            return;
        }
    }

    @Override
    public void onBookServicesSuccess(final BookingResult response, final List<Alert> alerts) {
        Log.i("onBookServicesSuccess");

        // Handle the alerts if any
        ErrorMessageHandler.handleAlerts(this, alerts);

        // If any of those services raised an error, we get the order back,
        // else we restart the booking traveler flow with the new order
        MobileTravelSupplementaryServiceAssociation firstServiceInAlert = BookingBusinessService.getFirstServiceInAlert(response.order);

        if (firstServiceInAlert != null) {
            Log.i("Alerts exist in services. Keeping on");

            // keep the insurances and delivery modes chosen
            MobileOrder responseOrder = response.order;
            // Choices made on this screen are copied onto the response order before it replaces
            // mOrder, so they are not lost.
            responseOrder.copyInsurancesChosen(mOrder);
            responseOrder.copyDeliveryModesChosen(mOrder);
            mOrder = responseOrder;

            // refresh display so that we reset the display with the supplementary alerts
            BasketFragment basketFragment = BasketFragment.newInstance(mOrder, alerts, mIsBookingExpress, mTravelers, response.mobileAfterSaleReport, mEligibleToVoucher);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.basket_list, basketFragment, "basket-fragment-tag");
            fragmentTransaction.commitAllowingStateLoss();

        } else {
            // check if an updated phone number has been typed and save it
            if (StringUtils.isNotEmpty(mOverridePhoneNumber)) {
                mOrderOwner.phoneNumber = mOverridePhoneNumber;
                mTravelers.set(0, mOrderOwner);
            }

            MobileBasket mobileBasket = getMobileBasket();

            // keep the insurances, delivery modes and total price chosen
            MobileOrder responseOrder = response.order;
            responseOrder.copyInsurancesChosen(mOrder);
            responseOrder.copyDeliveryModesChosen(mOrder);
            // The total price is kept from the current order rather than taken from the response;
            // mOrder itself is not replaced on this path.
            responseOrder.totalPrice = mOrder.totalPrice;

            // restart the continue to traveler flow
            startActivity(
                    Intents.passengersInformation(this,
                            mUserWishes,
                            responseOrder,
                            mPaymentData,
                            mobileBasket,
                            mTravelers,
                            mIsOptionPayment,
                            showCreditCardDataRequired(),
                            mEligibleToVoucher
                    )
            );
        }
    }

    @Override
    public void onBookServicesError(final ServiceException exception) {
        errorMessageHandler.handleException(this, exception);
    }

    @Override
    public void onDeliveryModeSelected(MobileOrderItem mobileOrderItem, Map<String,
            DeliveryMode> choices) {
        // Associations are taken from the item for the current order, so changes land in mOrder
        // itself.
        List<MobileTravelDeliveryModeAssociation> mobileOrderItemDeliveryModeAssociations = mobileOrderItem.getDeliveryModeAssociations(mOrder);
        for (MobileTravelDeliveryModeAssociation travelDeliveryModeAssociation : mobileOrderItemDeliveryModeAssociations) {
            // Only associations whose key is in choices change; for example, if only the outward
            // key is present, the return association keeps its mode.
            DeliveryMode choiceAsso = choices.get(travelDeliveryModeAssociation.getKey());
            if (choiceAsso != null) {
                travelDeliveryModeAssociation.chosenDeliveryMode = choiceAsso;
            }
        }
        BasketFragment basketFragment = getBasketFragment();
        // The fragment redraws the delivery modes of this item from the updated order.
        basketFragment.updateDeliveryModes(mOrder, mobileOrderItem);
    }

    @Override
    public void onUnbookTravelSuccess(BookingResult response, List<Alert> alerts) {
        // Error blocks from earlier attempts are cleared before the new alerts are shown.
        ErrorBlocHelper.cleanErrorBloc(this);

        // Handle the alerts if any
        ErrorMessageHandler.handleAlerts(this, alerts);
        // If items remain, the basket screen is relaunched with the new order, carrying over the
        // choices made here.
        if (response.order != null && !response.order.orderItems.isEmpty()) {
            response.order.copyChoices(mOrder);
            Intent intent = Intents.basket(this,
                    mTravelers,
                    mOrderOwner,
                    response.order,
                    mPaymentData,
                    false,
                    mUserWishes
                    , alerts, mEligibleToVoucher);
            startActivity(intent);
        } else {
            // With no items left, the basket is marked unavailable and the user goes home.
            SharedPreferencesBusinessService.unsetBasketAvailable(this);
            startActivity(Intents.home(this));
        }
    }

    @Override
    public void onUnbookTravelError(final ServiceException exception) {
        errorMessageHandler.handleException(this, exception);
    }

    private void filterBVDInformationAlert(List<Alert> alerts) {
        if (alerts != null) {
            // Matching depends on Alert equality with a fresh INF-0200 alert; remove drops only
            // the first match, and a null list leaves the flag false.
            mAlertContainsBVDInfo = alerts.contains(Alert.newAlert("INF-0200"));
            alerts.remove(Alert.newAlert("INF-0200"));
        }
    }

    /**
     * Binds one order item, so every view event is forwarded to the activity together with the
     * item it came from.
     */
    private class OrderItemViewsEventsListener implements OrderItemView.EventsListener {

        private final MobileOrderItem mOrderItem;

        public OrderItemViewsEventsListener(MobileOrderItem orderItem) {
            mOrderItem = orderItem;
        }

        @Override
        public void onClickBasketDeliveryModes() {
            selectDeliveryMode(mOrderItem);
        }

        @Override
        public void onModifyCancellationInsurance(boolean chooseInsuranceCancellation) {
            // The chosen insurance state is not used here; the toggle only triggers a price
            // refresh.
            updateBasketPrices(mOrderItem);
        }

        @Override
        public void onModifyTravelInsurance(boolean chooseInsuranceTravel) {
            // Same as the cancellation toggle: the flag is ignored and the prices are recomputed.
            updateBasketPrices(mOrderItem);
        }

        @Override
        public void onClickInsurancesDetails() {
            showInsurancesDetails(mOrderItem);
        }

        @Override
        public void onSupplementaryServiceClicked(
                final MobileTravelSupplementaryServiceAssociation supplementaryService) {
            addSupplementaryService(supplementaryService);
        }

        @Override
        public void onClickDeleteButton() {
            unBookTravel(mOrderItem);
        }

        @Override
        public void onClickTravelDetails() {
            showTravelDetails(mOrderItem);
        }
    }
}
