/*
 * Builds the passenger-information section for one order item: a travel summary, then one
 * clickable entry per human traveler, or a notice when no passenger details are required.
 * initOrderItem stores the order, callbacks and the caller-owned traveler list, view list and
 * validation map, then adds the summary and calls initPassengersViews. That method finds or
 * creates the item's traveler entry, asks needsPassengersInfo whether details are needed, and
 * builds each entry through initPassengerView. The shared list and map are changed in place, so
 * the caller sees every entry and view added here.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.DeliveryModeExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemInsurances;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.business.helper.InputValidator;
import com.velbemex.vsc.mobile.horaireetresa.android.business.transformer.FolderPassengersHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FieldType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FormFieldOption;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.PassengersInformationCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.interfaces.TravelDetailListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.PhotoUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This view is the Layout containing all elements for the display of
 * passengers information of an order item
 */
public class OrderItemPassengersInformationView extends FrameLayout {

    MobileOrder mOrder;
    MobileOrderItem mOrderItem;
    ViewGroup mContainer;
    /**
     * Shared with the caller; initPassengersViews appends an entry when none matches this item, so
     * a later build for the same item reuses it.
     */
    List<OrderItemTravelers> mOrderItemTravelers;
    PassengersInformationCallback mCallBack;
    TravelDetailListener mListener;
    /**
     * Caller-owned; every passenger view built here is appended and nothing is removed.
     */
    ArrayList<PassengerInformationView> mPassengersViews;
    /**
     * Per traveler, the form-field rules the passenger was checked against; initOrderItem replaces
     * this default empty map with the caller's map.
     */
    Map<Traveler, Map<FieldType, FormFieldOption>> mValidations = new HashMap<>();

    public OrderItemPassengersInformationView(Context context) {
        this(context, null);
    }

    public OrderItemPassengersInformationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderItemPassengersInformationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only inflates the layout; the container is looked up later, so initOrderItem must be
        // called before the view shows any content.
        inflate(context, R.layout.view_order_item_passengers_information_layout, this);
    }

    public void initOrderItem(final PassengersInformationCallback callback, final MobileOrder order, final MobileOrderItem orderItem, List<OrderItemTravelers> orderItemTravelers, ArrayList<PassengerInformationView> passengersViews, Map<Traveler, Map<FieldType, FormFieldOption>> validations,  final TravelDetailListener travelDetailListener) {
        mOrder = order;
        mOrderItem = orderItem;
        mOrderItemTravelers = orderItemTravelers;
        mCallBack = callback;
        mListener = travelDetailListener;
        mPassengersViews = passengersViews;
        mValidations = validations;

        // The container is never cleared, so calling initOrderItem a second time adds a second
        // summary and second set of passenger views.
        mContainer = (ViewGroup) findViewById(R.id.info_passenger_container_order_item);

        BasketTravelView basketTravelView = new BasketTravelView(getContext()).display(new BasketTravelView.BasketTravelOrderDisplay(orderItem), true);
        mContainer.addView(basketTravelView);
        // intercepts click on the train view
        basketTravelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the clicked summary view together with this order item.
                mListener.onTravelDetail(v, orderItem);
            }
        });
        initPassengersViews();
    }

    void initPassengersViews() {
        OrderItemInsurances insurances = mOrderItem.getInsurances();
        // Either chosen insurance forces passenger details, even when no delivery mode asks for
        // them.
        boolean isInsuranceChosen = insurances.cancellationInsuranceChosen || insurances.travelInsuranceChosen;

        // retrieve passengers associated to current orderItem
        OrderItemTravelers currentOrderItemTravelers = null;
        for (OrderItemTravelers orderItemTravelers : mOrderItemTravelers) {
            // Matched by order item id; the first matching entry wins.
            if (orderItemTravelers.orderItemId.equals(mOrderItem.id)) {
                currentOrderItemTravelers = orderItemTravelers;
                break;
            }
        }
        // If not exists generate and init one
        List<Traveler> travelers;
        if (currentOrderItemTravelers != null) {
            // An existing entry is stored in model form and is converted to Traveler objects for
            // display.
            travelers = ConverterExt.travelersToLegacyModel(currentOrderItemTravelers.travelers);
        } else {
            OrderItemTravelers newOrderItemTravelers = new OrderItemTravelers();
            newOrderItemTravelers.orderItemId = mOrderItem.id;
            // No entry yet: travelers are derived from the item's passengers and stored back,
            // converted, in the shared list.
            travelers = FolderPassengersHelper.transform(mOrderItem.getPassengers(), false);
            newOrderItemTravelers.travelers = ConverterExt.travelersToModel(travelers);
            mOrderItemTravelers.add(newOrderItemTravelers);
        }

        if (needsPassengersInfo(isInsuranceChosen)) {
            for (int i = 0; i < travelers.size(); i++) {
                Traveler aPassenger = travelers.get(i);
                // Only HumanTraveler entries get a view, but i counts every traveler. For the
                // third traveler of item "A1", the key is "A1_2" and the shown index is 3.
                if (aPassenger instanceof HumanTraveler) {
                    PassengerInformationView passengerView = initPassengerView((HumanTraveler) aPassenger, generatePassengerKey(mOrderItem.id, i), i + 1);
                    mContainer.addView(passengerView);
                    mPassengersViews.add(passengerView);
                }
            }
        } else {
            // Shown instead of any passenger views when neither a qualifying delivery mode nor
            // insurance applies.
            TextView userNoInformationsNeededText = new TextView(getContext());
            userNoInformationsNeededText.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            userNoInformationsNeededText.setText(R.string.drmt_no_passenger_information);
            mContainer.addView(userNoInformationsNeededText);
        }
    }

    private String generatePassengerKey(String mOrderItemId, int paxIndex) {
        // Joins id and zero-based index, e.g. "42" and 0 give "42_0".
        return mOrderItemId.concat("_").concat(paxIndex + "");
    }

    /**
     * True as soon as one association of this item has one of the five listed delivery modes. With
     * no associations, the result is the insurance flag alone.
     */
    private boolean needsPassengersInfo(boolean chooseInsurance) {
        boolean needAllPassengers = false;
        for (MobileTravelDeliveryModeAssociation association : findTravelDeliveryModeAssociationsForOrderItem()) {
            if (DeliveryMode.TKD.equals(association.chosenDeliveryMode) || DeliveryMode.TKL.equals(association.chosenDeliveryMode) || DeliveryMode.ELT.equals(association.chosenDeliveryMode) || DeliveryMode.DIGITAL.equals(
                    association.chosenDeliveryMode) || DeliveryMode.PAH.equals(association.chosenDeliveryMode)) {
                needAllPassengers = true;
                break;
            }
        }
        return needAllPassengers || chooseInsurance;
    }

    /**
     * Collects the order-level associations that cover at least one travel of this item, in the
     * order's own sequence. The break adds each association at most once.
     */
    private List<MobileTravelDeliveryModeAssociation> findTravelDeliveryModeAssociationsForOrderItem() {
        List<MobileTravelDeliveryModeAssociation> associations = new ArrayList<>();
        Collection<MobileTravel> orderItemTravels = mOrderItem.getAllTravels();
        for (MobileTravelDeliveryModeAssociation association : mOrder.travelDeliveryModeAssociations) {
            for (MobileTravel currentTravel : orderItemTravels) {
                if (association.travels.contains(currentTravel)) {
                    associations.add(association);
                    break;
                }
            }
        }
        return associations;
    }

    private PassengerInformationView initPassengerView(final HumanTraveler passenger, final String passengerKey, int passengerIndex) {

        // On tablets, a named passenger whose avatar bitmap is missing but has a stored file name
        // gets the bitmap reloaded from storage.
        if (DeviceUtils.isTablet(getContext()) && !(passenger instanceof AnonymousHumanTraveler) && passenger.getAvatar() == null && passenger.avatarFileName != null) {
            Log.d("Tablet : get back the avatar bitmap that hasn't been serialized");
            passenger.setAvatar(PhotoUtils.getBitmapFromStorage(passenger.avatarFileName, getContext()));
        }
        final PassengerInformationView onePassengerView = new PassengerInformationView(getContext());
        onePassengerView.init(passenger, passengerKey, passengerIndex, false);
        onePassengerView.setOrderItem(mOrderItem);
        final FormFieldOption.FormFieldBuilder formFieldBuilder = new FormFieldOption.FormFieldBuilder();
        // Each delivery mode chosen for the item is passed to the builder before the fixed options
        // are set.
        for (MobileTravelDeliveryModeAssociation association : mOrderItem.getDeliveryModeAssociations(mOrder)) {
            formFieldBuilder.withDeliveryMode(DeliveryModeExtensionsKt.toModel(association.chosenDeliveryMode));
        }
        formFieldBuilder
                .withOrderOwner(false)
                .withHideCivility(false)
                .withAlterableCellPhone(!mOrder.isOuigoSMSServiceSelected());
        final Map<FieldType, FormFieldOption> formFields = formFieldBuilder.build();
        // The same field map is stored per passenger, sets the incomplete marker and goes to the
        // edit callback, so checking and editing use the same rules. A later build replaces the
        // entry for the same traveler.
        mValidations.put(passenger, formFields);
        onePassengerView.setIncomplete(!InputValidator.isValid(passenger, formFields));
        // The edit title uses the one-based passenger index.
        final String activityTitle = getContext().getString(R.string.change_passenger_title, passengerIndex);
        onePassengerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View passengerView) {
                mCallBack.onEditPassenger(passenger, passengerKey, activityTitle, formFields);
            }
        });
        return onePassengerView;
    }


}
