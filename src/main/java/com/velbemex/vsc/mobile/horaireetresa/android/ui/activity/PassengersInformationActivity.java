/*
 * Runs the passengers-information step of an order. It loads the order, wishes, payment data,
 * travelers, basket and flags from the intent or from saved state, decides who owns the order,
 * shows the passenger-list fragment and may pop one delivery-mode information dialog. Callbacks
 * from the fragments are routed to the passenger-edit, payment, travel-detail and confirmation
 * screens, all reading the m-prefixed fields as shared state. extractDataFromBundle and
 * onSaveInstanceState must use the same keys, since recreation rebuilds the fields only from the
 * saved bundle. mOrder must hold at least one order item, because its first destination station
 * supplies the background code.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PaymentInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.helper.MobileOrderItemHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FieldType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FormFieldOption;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileBasket;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PaymentData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.DeliveryModeInfosCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.FinalizationCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.PassengersInformationCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.PassengersInformationFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.finalization.DeliveryModeInfosDIGITALFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.finalization.DeliveryModeInfosPAHFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.finalization.DeliveryModeInfosTKDFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.finalization.DeliveryModeInfosTKLFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.interfaces.TravelDetailListener;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class PassengersInformationActivity extends HRAActionBarActivity implements DeliveryModeInfosCallback,
        FinalizationCallback, PassengersInformationCallback, TravelDetailListener {

    @BindView(R.id.parent_layout)
    FrameLayout mParentLayout;


    @BindView(2131755205)
    FrameLayout mFragmentPlaceholder;


    public MobileOrder mOrder;

    public UserWishes mUserWishes;

    /**
     * On first creation fieldsFromIntent replaces whatever the bundle held here, while on
     * recreation the saved owner is kept as is.
     */
    HumanTraveler mOrderOwner;

    private boolean mIsAfterSale;

    PaymentData mPaymentData;

    List<Traveler> mTravelers;

    MobileBasket mBasket;

    /**
     * Derived in onCreate from the first order item and forwarded to the passenger-edit screen by
     * onEditPassenger.
     */
    private String codeRR;

    /**
     * Only read, saved and passed on to the payment screen.
     */
    private boolean mIsBVDInfoRequired;

    private boolean mELigibleToVoucher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_frame);
        ButterKnife.bind(this);

        // The inflated content is added on every creation, including recreation, because the view
        // hierarchy is rebuilt each time.
        View fragmentMainContent = getLayoutInflater().inflate(R.layout.activity_user_infos, null);
        mFragmentPlaceholder.addView(fragmentMainContent);

        // Only a first launch reads the intent, adds the fragment and may show the dialog. On
        // recreation the FragmentManager restores both fragments, so only the fields need
        // reloading.
        if (savedInstanceState == null) {
            fieldsFromIntent();
            // Needs mOrderOwner and mOrder, so fieldsFromIntent has to run first.
            initUserInfosFragment();
            showChosenDeliveryModesInfos();
        } else {
            extractDataFromBundle(savedInstanceState);
        }

        // Throws if orderItems is empty. The code is kept in codeRR so onEditPassenger can forward
        // it.
        codeRR = mOrder.orderItems.get(0).getDestinationStation().stationRRCode;
        setUpBackground(codeRR, mParentLayout);
    }

    @Override
    protected int onLeavePageFromMenu(int previousMenuId) {
        // Returns one of four fixed values: an after-sale screen compares previousMenuId with 2,
        // any other screen compares it with 1.
        if (mIsAfterSale) {
            if (previousMenuId == 2) {
                return 2131297158;
            }
            return 2131297098;
        }
        else {
            if (previousMenuId == 1) {
                return 2131297159;
            }
            return 2131297097;
        }
    }

    private void initUserInfosFragment() {
        final FragmentManager fragmentManager = getSupportFragmentManager();

        if (fragmentManager.findFragmentByTag("passengers-information-tag") == null) {
            android.support.v4.app.Fragment passengersInformationFragment = PassengersInformationFragment.newInstance(mOrderOwner, mOrder);
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.layout_passengers_information_fragment_container, passengersInformationFragment, "passengers-information-tag");
            fragmentTransaction.commit();
        }
    }

    private void showChosenDeliveryModesInfos() {
        // Walks the associations in order and shows at most one dialog. The first association
        // whose mode is TKD, TKL, PAH or DIGITAL and whose hide preference is false wins, and
        // break ends the loop. A hidden match does not break, so the search goes on: for [TKD
        // hidden, PAH shown, DIGITAL shown] only the PAH dialog appears. Other modes are skipped.
        for (MobileTravelDeliveryModeAssociation association : mOrder.travelDeliveryModeAssociations) {
            if (association.chosenDeliveryMode == DeliveryMode.TKD) {
                if (!SharedPreferencesBusinessService.isHideDeliveryModeInfosForTKD(this)) {
                    // All four dialogs share the tag that onDeliveryModeInfosValidated uses to
                    // dismiss them.
                    DeliveryModeInfosTKDFragment.newInstance()
                            .show(getSupportFragmentManager(), "TAG_DELIVERY_MODE_INFOS");
                    break;
                }
            }
            else if (association.chosenDeliveryMode == DeliveryMode.TKL) {
                if (!SharedPreferencesBusinessService.isHideDeliveryModeInfosForTKL(this)) {
                    DeliveryModeInfosTKLFragment.newInstance()
                            .show(getSupportFragmentManager(), "TAG_DELIVERY_MODE_INFOS");
                    break;
                }
            }
            else if (association.chosenDeliveryMode == DeliveryMode.PAH) {
                if (!SharedPreferencesBusinessService.isHideDeliveryModeInfosForPAH(this)) {
                    DeliveryModeInfosPAHFragment.newInstance()
                            .show(getSupportFragmentManager(), "TAG_DELIVERY_MODE_INFOS");
                    break;
                }
            }
            else if (association.chosenDeliveryMode == DeliveryMode.DIGITAL) {
                if (!SharedPreferencesBusinessService.isHideDeliveryModeInfosForDIGITAL(this)) {
                    DeliveryModeInfosDIGITALFragment.newInstance()
                            .show(getSupportFragmentManager(), "TAG_DELIVERY_MODE_INFOS");
                    break;
                }
            }
        }
    }

    private void fieldsFromIntent() {
        final Bundle intentExtras = getIntent().getExtras();
        // Loads every field first so that mIsAfterSale and mTravelers are known. The owner read
        // from the bundle is then overwritten in both branches.
        extractDataFromBundle(intentExtras);

        if (!mIsAfterSale) {
            // New sale: the owner is the stored preferred user when one is registered, otherwise a
            // fresh anonymous traveler. Either way it is flagged as order owner.
            if (SharedPreferencesBusinessService.isUserRegistered(this)) {
                mOrderOwner = SharedPreferencesBusinessService.getPreferredUser(this);
                mOrderOwner.isOrderOwner = true;
            }
            else {
                mOrderOwner = new AnonymousHumanTraveler();
                mOrderOwner.isOrderOwner = true;
            }
        }
        else {
            // After sale: requires a non-empty travelers list whose first entry is a
            // HumanTraveler, and that traveler becomes the owner.
            HumanTraveler orderOwner = (HumanTraveler) mTravelers.get(0);
            orderOwner.isOrderOwner = true;
            if (SharedPreferencesBusinessService.isUserRegistered(this)) {
                User user = SharedPreferencesBusinessService.getPreferredUser(this);
                // Only fields that StringUtils.isEmpty reports empty are filled from the
                // registered user, and filled ones are kept. For example, a traveler with no first
                // name but a last name gets the user's first name and keeps its own last name.
                if (StringUtils.isEmpty(orderOwner.firstName)) {
                    orderOwner.firstName = user.firstName;
                }
                if (StringUtils.isEmpty(orderOwner.lastName)) {
                    orderOwner.lastName = user.lastName;
                }
                if (StringUtils.isEmpty(orderOwner.email)) {
                    orderOwner.email = user.email;
                }
                if (StringUtils.isEmpty(orderOwner.phoneNumber)) {
                    orderOwner.phoneNumber = user.phoneNumber;
                }
            }
            mOrderOwner = orderOwner;
        }
    }

    /**
     * Serves both the intent extras and saved state. Absent booleans come back false and absent
     * objects come back null.
     */
    private void extractDataFromBundle(final Bundle bundle) {
        mUserWishes = (UserWishes) bundle.getSerializable("WISHES_KEY");
        mOrder = (MobileOrder) bundle.getSerializable("ORDER_KEY");
        mIsAfterSale = bundle.getBoolean("aftersale-flag");
        mPaymentData = (PaymentData) bundle.getSerializable("payment-data");
        mTravelers = (List<Traveler>) bundle.getSerializable("travelers");
        mBasket = (MobileBasket) bundle.getSerializable("BASKET_KEY");
        mOrderOwner = (HumanTraveler) bundle.getSerializable("INTENT_ORDER_OWNER");
        mIsBVDInfoRequired = bundle.getBoolean("bvd_info_alert_key");
        mELigibleToVoucher = bundle.getBoolean("ELIGIBLE_TO_VOUCHER");
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {

        super.onSaveInstanceState(bundle);

        bundle.putSerializable("WISHES_KEY", mUserWishes);
        bundle.putSerializable("ORDER_KEY", mOrder);
        bundle.putSerializable("payment-data", mPaymentData);
        // The cast requires the concrete list to implement Serializable.
        bundle.putSerializable("travelers", (Serializable) mTravelers);
        bundle.putSerializable("BASKET_KEY", mBasket);
        bundle.putSerializable("INTENT_ORDER_OWNER", mOrderOwner);
        bundle.putBoolean("aftersale-flag", mIsAfterSale);
        bundle.putBoolean("bvd_info_alert_key", mIsBVDInfoRequired);
        bundle.putBoolean("ELIGIBLE_TO_VOUCHER", mELigibleToVoucher);
    }


    @Override
    public void onFinalizationError(
            final ServiceException serviceException) {
        // Shows the failure through errorMessageHandler and stays on this screen.
        errorMessageHandler.handleException(this, serviceException);

    }

    @Override
    public void onFinalizationSuccess(final Bundle bundle) {
        MobileOrder orders = (MobileOrder) bundle.get("orders");
        // Starts empty so the confirmation screen always receives a list. When "bundle_warnings"
        // is present, that list replaces it and its alerts are shown before the confirmation
        // screen starts.
        List servicesAlertsList = new ArrayList<>();
        if (bundle.containsKey("bundle_warnings")) {
            servicesAlertsList = (ArrayList) bundle.get("bundle_warnings");
            ErrorMessageHandler.handleAlerts(this, servicesAlertsList);
        }
        // Needs mPaymentData to be non-null for its after-sale report.
        startActivity(Intents.confirm(this, mUserWishes, orders, mOrderOwner, null, null, false, servicesAlertsList,
                mPaymentData.mobileAfterSaleReport));
    }

    @Override
    public void setCreditCardToBeSaved(final PaymentInputs input) {
    }

    @Override
    public void onEditPassenger(HumanTraveler intentUser, String intentPassengerId, String intentTitleKey,
            Map<FieldType, FormFieldOption> formFieldOption) {
        // The nearest departure date may be null, and the boolean argument is true exactly when a
        // date was found.
        Date nearestDepartureDate = MobileOrderItemHelper.findAspartamNearestDepartureDate(mOrder);
        Intent intent = Intents.passengerInformation(this, intentUser, nearestDepartureDate, nearestDepartureDate != null, intentPassengerId, intentTitleKey, 
                formFieldOption);
        // These extras use the keys that PassengerInformationActivity reads for its background and
        // its fragment.
        intent.putExtra("ResaRailCodeForBackground", codeRR);
        intent.putExtra("ELIGIBLE_TO_VOUCHER", mELigibleToVoucher);
        // Starting through the fragment with request code 1 delivers the RESULT_OK intent, which
        // carries TRAVELLER_KEY and PASSENGER_ID, to that fragment's onActivityResult.
        startActivityFromFragment(getUserInfosFragment(), intent,
                1);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_top);
    }

    @Override
    public void onLaunchPayment(List<OrderItemTravelers> intentOrderItemsTraveler, HumanTraveler intentHumanTraveler) {
        startActivity(Intents.payment(this, mUserWishes, mOrder, mPaymentData, intentOrderItemsTraveler,
                intentHumanTraveler, mIsAfterSale, mBasket, mIsBVDInfoRequired, mELigibleToVoucher));
    }

    private PassengersInformationFragment getUserInfosFragment() {
        // Looks up by container id rather than by tag, so it returns whatever fragment that
        // container holds, or null.
        return (PassengersInformationFragment) getSupportFragmentManager()
                .findFragmentById(R.id.layout_passengers_information_fragment_container);
    }

    @Override
    public void onDeliveryModeInfosValidated() {
        DialogFragment fragment = (DialogFragment) getSupportFragmentManager()
                .findFragmentByTag("TAG_DELIVERY_MODE_INFOS");

        // Requires the dialog to be present under the shared tag. Allowing state loss lets the
        // dismissal go through even after state was saved.
        fragment.dismissAllowingStateLoss();
    }

    @Override
    public void onTravelDetail(View view, MobileOrderItem orderItem) {
        // Passes the order's option and insurance choices along with the selected item.
        startActivity(Intents.travelDetail(this, mOrder, orderItem, mOrder.isOptionSelected(),
                mOrder.isCancellationInsuranceChosen(),
                mOrder.isTravelInsuranceChosen(), false, null, null));
    }

}
