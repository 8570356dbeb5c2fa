/*
 * Collects and checks the personal details of the order owner and of each passenger before the
 * order is paid for or booked as an option. It draws the order and owner from the fragment
 * arguments, or from saved state after recreation, then builds one passenger group view per order
 * item plus one order owner view. The order item views share mOrderItemTravelers, mPassengersViews
 * and mValidations, and validate later checks every traveler in mValidations. Edited travelers
 * come back through onActivityResult, are copied onto the traveler held by the matching view, and
 * are also written into mOrderItemTravelers, which payment and option booking receive. The host
 * activity must implement TravelDetailListener and PassengersInformationCallback; option booking
 * also casts it to FinalizationCallback.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.DeliveryModeExtensionsKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.FinalizationAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.FinalizationInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId;
import com.velbemex.vsc.mobile.horaireetresa.android.business.helper.InputValidator;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FieldType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FormFieldOption;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.FinalizationCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.PassengersInformationCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.interfaces.TravelDetailListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BasketHeaderView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.OrderItemPassengersInformationView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.PassengerInformationView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.PhotoUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PassengersInformationFragment extends Fragment {

    private Unbinder unbinder;
    /**
     * The order owner; onOrderOwnerPersonalInfosEdit replaces it with the traveler object stored
     * on the owner view, which is also its key in mValidations.
     */
    HumanTraveler mOrderOwner;
    MobileOrder mOrder;
    /**
     * Travelers grouped per order item. newInstance never stores this list, so it is only read
     * back from saved state; on first creation it is null and onActivityCreated sets an empty
     * list.
     */
    List<OrderItemTravelers> mOrderItemTravelers;
    @BindView(R.id.order_owner_information_container)
    ViewGroup mOrderOwnerInformationContainer;
    @BindView(R.id.basket_header_view)
    BasketHeaderView mBasketHeaderView;
    @BindView(R.id.pay_order_button)
    Button mPayOrderButton;
    // this ViewGroup will contain one OrderItemPassengersInformationView for each OrderItems
    @BindView(R.id.passenger_informations_container)
    ViewGroup mPassengerInformationContainer;
    /**
     * Both this and mCallBack are the host activity, cast in onAttach.
     */
    TravelDetailListener mListener;
    private PassengersInformationCallback mCallBack;
    /**
     * Handed to every order item view; updateDisplayedData refreshes the summary of each view it
     * holds.
     */
    private ArrayList<PassengerInformationView> mPassengersViews = new ArrayList<>();
    /**
     * Field rules per traveler, keyed by the traveler object itself; validate requires every entry
     * to pass, and the edit methods look up the rules of the edited traveler here.
     */
    Map<Traveler, Map<FieldType, FormFieldOption>> mValidations = new HashMap<>();

    /**
     * Android recreates fragments through the no-argument constructor, so all input goes through
     * the arguments bundle built in newInstance.
     */
    public PassengersInformationFragment() { /* keep this Constructor empty */ }

    /**
     * Stores the owner and order under the same keys that initArgs and onSaveInstanceState use.
     */
    public static PassengersInformationFragment newInstance(HumanTraveler orderOwner, MobileOrder order) {
        PassengersInformationFragment passengersInformationFragment = new PassengersInformationFragment();

        final Bundle bundle = new Bundle();
        bundle.putSerializable("INTENT_ORDER_OWNER", orderOwner);
        bundle.putSerializable("ORDER_KEY", order);

        passengersInformationFragment.setArguments(bundle);

        return passengersInformationFragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        // A host activity that does not implement both interfaces fails here with a
        // ClassCastException.
        mListener = (TravelDetailListener) activity;
        mCallBack = (PassengersInformationCallback) activity;
    }

    @SuppressWarnings("unchecked")
    private void initArgs(Bundle bundle) {
        mOrder = (MobileOrder) bundle.getSerializable("ORDER_KEY");
        mOrderOwner = (HumanTraveler) bundle.getSerializable("INTENT_ORDER_OWNER");
        mOrderItemTravelers = (List<OrderItemTravelers>) bundle.getSerializable("orderItemTravelers");
    }

    private void initOrderOwnerInformations() {
        final boolean incomplete;

        // Found through the activity's view hierarchy, using the same id that
        // mOrderOwnerInformationContainer is bound to.
        ViewGroup orderOwnerLayout = (ViewGroup) getActivity().findViewById(R.id.order_owner_information_container);

        // On tablets only: per the log message, the avatar bitmap does not survive serialization,
        // so when only its file name remains it is reloaded from storage. Anonymous owners are
        // skipped because they have no avatar.
        if (DeviceUtils.isTablet(getActivity())) {
            if (mOrderOwner instanceof AnonymousHumanTraveler) {
                // An AnonymousTraveler can't have an avatar !
            } else if (mOrderOwner.getAvatar() == null && mOrderOwner.avatarFileName != null) {
                Log.d("Tablet : get back the avatar bitmap that hasn't been serialized");
                mOrderOwner.setAvatar(PhotoUtils.getBitmapFromStorage(mOrderOwner.avatarFileName, getActivity()));
            }
        }

        PassengerInformationView orderOwnerView = new PassengerInformationView(getActivity());

        // "order_owner_view_key" is the key that onActivityResult compares against to route an
        // edit to the owner instead of a passenger.
        orderOwnerView.init(mOrderOwner, "order_owner_view_key", 1, false);

        FormFieldOption.FormFieldBuilder formFieldBuilder = new FormFieldOption.FormFieldBuilder();

        // Every chosen delivery mode of the order is added, so the owner's field rules reflect all
        // of them.
        for (MobileTravelDeliveryModeAssociation MobileTravelDeliveryModeAssociation : mOrder.travelDeliveryModeAssociations) {
            formFieldBuilder.withDeliveryMode(DeliveryModeExtensionsKt.toModel(MobileTravelDeliveryModeAssociation.chosenDeliveryMode));
        }

        // The cell phone stays editable unless the SMS service is selected and the user is
        // connected: SMS selected and connected gives false, SMS selected but not connected gives
        // true, no SMS gives true.
        formFieldBuilder.withConnectedPassenger(SharedPreferencesBusinessService.isConnected(getActivity()))
                .withOrderOwner(true)
                .withHideCivility(false)
                .withAlterableCellPhone(!mOrder.isOuigoSMSServiceSelected()
                        || !SharedPreferencesBusinessService.isConnected(getActivity()));

        final Map<FieldType, FormFieldOption> formFields = formFieldBuilder.build();

        // Registering the owner's rules makes validate check the owner too, and lets
        // onOrderOwnerPersonalInfosEdit re-evaluate completeness after an edit.
        mValidations.put(mOrderOwner, formFields);

        incomplete = !InputValidator.isValid(mOrderOwner, formFields);
        orderOwnerView.setIncomplete(incomplete);

        // The edit screen receives these same rules; the edited owner is expected back in
        // onActivityResult tagged with the owner key.
        orderOwnerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.onEditPassenger(mOrderOwner, "order_owner_view_key", getString(R.string.passenger_details_title), formFields);
            }
        });

        orderOwnerLayout.addView(orderOwnerView);
        orderOwnerView.displaySummaryInfo(mOrder.travelDeliveryModeAssociations);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // No saved state means a fresh creation, so the arguments are used; otherwise the saved
        // copy holds the latest edits.
        if (savedInstanceState == null) {
            initArgs(getArguments());
        } else {
            initArgs(savedInstanceState);
        }

        // Item views receive this list, so it must exist even before any passenger has been
        // edited.
        if (mOrderItemTravelers == null) {
            mOrderItemTravelers = new ArrayList<>();
        }

        // Item views are built before the owner view, then updateDisplayedData refreshes their
        // summaries and initButtons sets the price label, so all of mValidations is filled before
        // the pay button can be pressed.
        mBasketHeaderView.display(mOrder);
        //creating one OrderItemPassengersInformationView per OrderItem
        for (MobileOrderItem mobileOrderItem : mOrder.orderItems) {
            final OrderItemPassengersInformationView orderItemPassengersInformationView = new OrderItemPassengersInformationView(getActivity());
            orderItemPassengersInformationView.initOrderItem(
                    mCallBack,
                    mOrder,
                    mobileOrderItem,
                    mOrderItemTravelers,
                    mPassengersViews,
                    mValidations,
                    mListener);
            mPassengerInformationContainer.addView(orderItemPassengersInformationView);
        }

        initOrderOwnerInformations();
        updateDisplayedData();
        initButtons();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView;
        try {
            // Binding here fills the @BindView fields before onActivityCreated uses them; the
            // finally block reports the display even if inflation throws.
            parentView = inflater.inflate(R.layout.fragment_passengers_informations, container, false);
            unbinder = ButterKnife.bind(this, parentView);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
        return parentView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys match initArgs so recreation restores the order, owner and edited travelers. The
        // list is cast to Serializable, which holds for the ArrayList set in onActivityCreated.
        outState.putSerializable("ORDER_KEY", mOrder);
        outState.putSerializable("INTENT_ORDER_OWNER", mOrderOwner);
        outState.putSerializable("orderItemTravelers", (Serializable) mOrderItemTravelers);
    }

    @Override
    public void onResume() {
        // Reapplied on each resume so the action bar title is set whenever this fragment becomes
        // active again.
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.user_notification_menu_item);
    }

    /**
     * Generate the key for traveler
     */
    private String generatePassengerKey(String mobileOrderItemId, int paxIndex) {
        return mobileOrderItemId.concat("_").concat("" + paxIndex);
    }

    /**
     * Shows for each passenger view only the delivery mode associations of that view's own order
     * item.
     */
    private void updateDisplayedData() {
        for (PassengerInformationView passengerView : mPassengersViews) {
            List<MobileTravelDeliveryModeAssociation> MobileTravelDeliveryModeAssociations = passengerView.getOrderItem().getDeliveryModeAssociations(mOrder);
            passengerView.displaySummaryInfo(MobileTravelDeliveryModeAssociations);
        }
    }


    /**
     * An option order shows a fixed label; otherwise the label contains the total price formatted
     * in euros.
     */
    private void initButtons() {
        if (mOrder.isOptionSelected()) {
            mPayOrderButton.setText(R.string.option_order_title);
        } else {
            double basketTotalPrice = mOrder.getTotalPriceToPay();
            mPayOrderButton.setText(getString(R.string.pay_button_total, StringUtils.priceFormatInEuros(getActivity(), basketTotalPrice)));
        }

        mPayOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The option flag is read again at click time, so the chosen action follows the
                // order's current state rather than the label.
                if (mOrder.isOptionSelected()) {
                    shouldStartOption();
                } else {
                    shouldStartPayment();
                }
            }
        });
    }

    /**
     * Stops at the first traveler whose fields fail their rules and shows one error message. Each
     * key is cast to HumanTraveler, so only human travelers may be keys.
     */
    private boolean validate() {
        boolean valid = true;

        if (mValidations != null) {
            for (Map.Entry<Traveler, Map<FieldType, FormFieldOption>> entry : mValidations.entrySet()) {
                HumanTraveler traveler = (HumanTraveler) entry.getKey();
                final Map<FieldType, FormFieldOption> formsFields = entry.getValue();

                if (!InputValidator.isValid(traveler, formsFields)) {
                    valid = false;
                    break;
                }
            }
        }

        if (!valid) {
            ErrorBlocHelper.showUserMessageBloc(getActivity(), getString(R.string.invalid_form_informed),
                    com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.ErrorType.ERROR);
        } else {
            // After a successful check, an anonymous owner's email is added to the unique visitor
            // id.
            HumanTraveler orderOwner = mOrderOwner;
            if (orderOwner instanceof AnonymousHumanTraveler) {
                VscUniqueVisitorId.appendEmail(orderOwner.email);
            }
        }

        return valid;
    }

    /**
     * Books the option only when every traveler passes validation.
     */
    void shouldStartOption() {
        if (validate()) {
            startOption();
        }
    }

    /**
     * Starts payment only when every traveler passes validation.
     */
    void shouldStartPayment() {
        if (validate()) {
            startPayment();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        final int passengerRequestCode = 1;

        // Only request code 1 with RESULT_OK is handled; the result must carry the view key under
        // "PASSENGER_ID" and the edited traveler under "TRAVELLER_KEY".
        if (requestCode == passengerRequestCode && resultCode == Activity.RESULT_OK) {

            String tag = data.getStringExtra("PASSENGER_ID");
            HumanTraveler traveler = (HumanTraveler) data.getSerializableExtra("TRAVELLER_KEY");

            if (tag.equals("order_owner_view_key"))
                onOrderOwnerPersonalInfosEdit(traveler);
            else
                onPersonalInfosEdit(traveler, tag);

            //clean the pre-payment error bloc , if it exists
            ErrorBlocHelper.cleanErrorBloc(getActivity());

            // Reads orderItems.get(0), so the order must contain at least one item; for item id
            // "A1" the key is "A1_0".
            final String firstPassengerKeyInFirstOrderItem = generatePassengerKey(mOrder.orderItems.get(0).id, 0);

            boolean isUserConnected = SharedPreferencesBusinessService.isConnected(getActivity());
            // A guest editing the first passenger of the first item, key "A1_0" in that example,
            // also has those details copied to the order owner; a connected user never does.
            boolean shouldEditOrderOwner = !isUserConnected &&
                    tag.equals(firstPassengerKeyInFirstOrderItem);

            if (shouldEditOrderOwner) {
                // If editing first retrieved passenger, then also edit orderOwner (unless Connected user)
                onOrderOwnerPersonalInfosEdit(traveler);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void onOrderOwnerPersonalInfosEdit(HumanTraveler traveler) {
        final PassengerInformationView orderOwnerView = (PassengerInformationView) mOrderOwnerInformationContainer.findViewWithTag("order_owner_view_key");

        if (orderOwnerView != null) {
            final HumanTraveler passengerToEdit = (HumanTraveler) orderOwnerView.getTag(R.id.tag_traveller_list_item);

            passengerToEdit.civility = traveler.civility;
            passengerToEdit.firstName = traveler.firstName;
            passengerToEdit.lastName = traveler.lastName;
            passengerToEdit.birthday = traveler.birthday;
            passengerToEdit.phoneNumber = traveler.phoneNumber;
            passengerToEdit.email = traveler.email;

            orderOwnerView.displaySummaryInfo(mOrder.travelDeliveryModeAssociations);

            orderOwnerView.setIncomplete(!InputValidator.isValid(passengerToEdit, mValidations.get(passengerToEdit)));

            // mOrderOwner now points to the object that was edited, which is the one payment and
            // option booking send.
            mOrderOwner = passengerToEdit;
        }
    }

    /**
     * Applies an edit to the passenger view whose tag matches, copying the six fields onto the
     * traveler stored on that view so its entry in mValidations still applies.
     */
    public void onPersonalInfosEdit(HumanTraveler traveler, String tag) {
        PassengerInformationView lastEditedPassengerView = (PassengerInformationView) mPassengerInformationContainer.findViewWithTag(tag);
        if (lastEditedPassengerView != null) {
            final HumanTraveler passengerToEdit = (HumanTraveler) lastEditedPassengerView.getTag(R.id.tag_traveller_list_item);

            passengerToEdit.civility = traveler.civility;
            passengerToEdit.firstName = traveler.firstName;
            passengerToEdit.lastName = traveler.lastName;
            passengerToEdit.birthday = traveler.birthday;
            passengerToEdit.phoneNumber = traveler.phoneNumber;
            passengerToEdit.email = traveler.email;

            List<MobileTravelDeliveryModeAssociation> MobileTravelDeliveryModeAssociations =
                    lastEditedPassengerView.getOrderItem().getDeliveryModeAssociations(mOrder);


            lastEditedPassengerView.displaySummaryInfo(MobileTravelDeliveryModeAssociations);
            lastEditedPassengerView.setIncomplete(!InputValidator.isValid(passengerToEdit, mValidations.get(passengerToEdit)));

            // the list of OrderItemTravelers has to be updated
            for (OrderItemTravelers orderItemTravelers : mOrderItemTravelers) {
                for (int i = 0; i < orderItemTravelers.travelers.size(); i++) {
                    if (tag.equals(generatePassengerKey(orderItemTravelers.orderItemId, i))) {
                        //replace the edited traveler in the list
                        orderItemTravelers.travelers.set(i, ConverterExt.toModel(passengerToEdit));
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the fragment is detached and getActivity returns null.
     */
    public void startPayment() {
        PassengersInformationCallback activity = (PassengersInformationCallback) getActivity();
        if (activity != null) {
            activity.onLaunchPayment(mOrderItemTravelers, mOrderOwner);
        }
    }

    /**
     * Shows a progress dialog, then runs finalization asynchronously with the option flag set; the
     * host activity must implement FinalizationCallback to receive the result.
     */
    void startOption() {
        ActivityHelper.showProgressDialog(getActivity(), R.string.book_in_progress, null);

        FinalizationInputs finalizationInputs = new FinalizationInputs();
        finalizationInputs.orderItemTravelers = mOrderItemTravelers;
        finalizationInputs.orderOwner = mOrderOwner;
        finalizationInputs.isOption = true;

        FinalizationAsyncTask paymentAsyncTask = new FinalizationAsyncTask((FinalizationCallback) getActivity());
        paymentAsyncTask.execute(finalizationInputs);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the @BindView fields must not be used after this.
        unbinder.unbind();
    }
}
