/*
 * Shows the delivery modes available for one travel and association, and reports the user's choice
 * to the host activity. newInstance packs the travel, the association and the express flag into
 * the fragment arguments. onActivityCreated reads them back and calls refreshSummary, which seeds
 * chosenModes, fills or hides the trip recap and then builds the list through
 * setupDeliveryModeList. The adapter's callback writes each selection into chosenModes under the
 * association's key and hands the whole map to the listener captured in onAttach.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.core.model.basket.travel.DeliveryModeAssociation;
import com.velbemex.core.model.basket.travel.Travel;
import com.velbemex.core.model.common.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.TravelHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentDeliverymodeBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.BasketEligibilityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

import app.common.util.StringKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryModeFragment extends BaseBindingFragment<FragmentDeliverymodeBinding> {

    private static final String TRAVEL_KEY = "TRAVEL_KEY";
    private static final String BOOKING_EXPRESS_KEY = "BOOKING_EXPRESS_KEY";
    private static final String DELIVERY_MODE_ASSOS_KEY = "delivery-modes-assos";

    private DeliveryModeListener listener;
    /**
     * Every put uses association.getKey(), so the map holds at most one entry per key, and a later
     * put replaces the earlier mode.
     */
    private final Map<String, DeliveryMode> chosenModes = new HashMap<>(2);
    private Travel travel;
    private boolean bookingExpress;
    private DeliveryModeAssociation association;

    /**
     * The arguments are read back in onActivityCreated under the same three keys, so a key renamed
     * here must be renamed there too.
     */
    public static DeliveryModeFragment newInstance(Travel travel, DeliveryModeAssociation association, boolean bookingExpress) {
        DeliveryModeFragment deliveryModeFragment = new DeliveryModeFragment();
        Bundle args = new Bundle();
        args.putSerializable(TRAVEL_KEY, travel);
        args.putSerializable(DELIVERY_MODE_ASSOS_KEY, association);
        args.putBoolean(BOOKING_EXPRESS_KEY, bookingExpress);
        deliveryModeFragment.setArguments(args);
        return deliveryModeFragment;
    }

    @Override
    public FragmentDeliverymodeBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDeliverymodeBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = this.getArguments();
        // getArguments is assumed non-null, which holds when the fragment is created through
        // newInstance.
        travel = (Travel) bundle.getSerializable(TRAVEL_KEY);
        association = (DeliveryModeAssociation) bundle.getSerializable(DELIVERY_MODE_ASSOS_KEY);
        // The express flag defaults to false when the argument is absent.
        bookingExpress = bundle.getBoolean(BOOKING_EXPRESS_KEY, false);
        // Runs here because refreshSummary writes to binding views, which exist once the view has
        // been created.
        refreshSummary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement DeliveryModeListener, or this cast throws
        // ClassCastException on attach.
        listener = (DeliveryModeListener) context;
    }

    private void refreshSummary() {
        // With exactly one available mode, that mode is preselected: available [X] gives
        // chosenModes {key: X} whatever the association's chosen mode is. Otherwise the
        // association's chosen mode is copied. The count includes OPTION, because OPTION is only
        // removed later in setupDeliveryModeList.
        if (association.getAvailableDeliveryModes().size() == 1) {
            chosenModes.put(association.getKey(), association.getAvailableDeliveryModes().get(0));
        } else {
            chosenModes.put(association.getKey(), association.getChosenDeliveryMode());
        }

        // The recap of origin, destination and outward date is filled only when the travel has
        // more than one journey. With a single journey, both the od layout and the date view are
        // hidden.
        boolean displayTripRecap = travel.getJourneys().size() > 1;
        if (displayTripRecap) {
            getBinding().journeyOdOrigin.setText(StringKt.toLowerCase2(TravelHelper.INSTANCE.getOutwardDepartureStationName(travel)));
            getBinding().journeyOdDestination.setText(StringKt.toLowerCase2(TravelHelper.INSTANCE.getOutwardDestinationStationName(travel)));
            getBinding().journeyDate.setText(StringKt.capitalizeFirst(DateFormatUtils.formatCommonDateAtTime(TravelHelper.INSTANCE.getOutwardDepartureDate(travel), requireActivity())));
        } else {
            getBinding().journeyOdLayout.setVisibility(View.GONE);
            getBinding().journeyDate.setVisibility(View.GONE);
        }

        setupDeliveryModeList();
    }

    private void setupDeliveryModeList() {
        List<DeliveryMode> availableDeliveryModes = association.getAvailableDeliveryModes();
        // OPTION is filtered out before the favourite is moved, so the reordering works on the
        // list the adapter will receive.
        removeOptionMode(availableDeliveryModes);
        // The adapter gets the association's chosen mode, not the entry seeded into chosenModes by
        // refreshSummary.
        DeliveryMode chosenDeliveryMode = association.getChosenDeliveryMode();
        moveExpressModeFirst(availableDeliveryModes);

        DeliveryModeCallback callback = new DeliveryModeCallback() {
            @Override
            public void onSelected(DeliveryMode mode) {
                // The selection is stored first, so the listener receives a map that already holds
                // it.
                putSelectedMode(mode, association);
                listener.onDeliveryModesSaved(travel, chosenModes);
            }

            @Override
            public void onDismissed(DeliveryMode mode) {
                // A dismissal leaves chosenModes untouched and passes the mode straight to the
                // listener.
                listener.onDeliveryModeChosen(mode);
            }
        };

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        // With auto-measure on, the list sizes itself to its items. With nested scrolling off, it
        // does not handle nested scroll events itself.
        layoutManager.setAutoMeasureEnabled(true);
        RecyclerView recyclerView = getBinding().choicesList;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new DeliveryModeAdapter(availableDeliveryModes, chosenDeliveryMode, callback, requireActivity()));
    }

    private void removeOptionMode(List<DeliveryMode> deliveryModes) {
        // List.remove(Object) drops only the first OPTION and does nothing when OPTION is absent.
        deliveryModes.remove(DeliveryMode.OPTION);
    }

    // In express booking, the favourite delivery mode is shown first when it is available.
    private void moveExpressModeFirst(List<DeliveryMode> deliveryModes) {
        if (bookingExpress) {
            DeliveryMode favouriteDeliveryMode = BasketEligibilityHelper.INSTANCE.getFavouriteDeliveryMode();
            // Example: [A, B, F] with favourite F becomes [F, A, B]. A null favourite, or one
            // missing from the list, leaves the order unchanged.
            if (favouriteDeliveryMode != null && deliveryModes.contains(favouriteDeliveryMode)) {
                deliveryModes.remove(favouriteDeliveryMode);
                deliveryModes.add(0, favouriteDeliveryMode);
            }
        }
    }

    private void putSelectedMode(DeliveryMode deliveryMode, DeliveryModeAssociation association) {
        // Replaces any mode already stored under the same key.
        chosenModes.put(association.getKey(), deliveryMode);
    }

    public interface DeliveryModeListener {
        /**
         * Receives the fragment's own chosenModes map, not a copy.
         */
        void onDeliveryModesSaved(Travel travel, Map<String, DeliveryMode> chosenModes);

        void onDeliveryModeChosen(DeliveryMode deliveryMode);
    }
}
