package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;

/**
 * Class which handle deliveryModes View
 */
public class TravelDetailDeliveryModesView extends FrameLayout {

    public TravelDetailDeliveryModesView(Context context) {
        this(context, null);
    }

    public TravelDetailDeliveryModesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_travel_detail_summary_delivery_modes, this);
    }

    /**
     * Add a new delivery mode view. Will create a new TravelDetailDeliveryModeView and set informations in it
     *
     * @param deliveryMode The deliveryMode to add
     * @param nbPassengers Passenger number (used for TKD and PAH descriptions)
     */
    public void add(DeliveryMode deliveryMode, int nbPassengers) {
        // Each call adds a new child view with no check for duplicates. Adding the same mode twice
        // shows it twice, and nothing removes earlier entries.
        final TravelDetailDeliveryModeView travelDetailDeliveryModeView = new TravelDetailDeliveryModeView(getContext());
        travelDetailDeliveryModeView.update(deliveryMode, nbPassengers);
        ((ViewGroup) findViewById(R.id.deliveryModesContainer)).addView(travelDetailDeliveryModeView);
    }

}
