package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.itinerary;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.LocalItineraryHelper;

/**
 * The address block of one itinerary endpoint on the ticket screen: its title, the address line that opens the
 * address search, the reset button and the container of the itinerary cards.
 */
public class ItineraryAddressView extends LinearLayout {

    public ItineraryAddressView(Context context, int itineraryType) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_itinerary_address, this);
        ((TextView) findViewById(R.id.adress_title)).setText(LocalItineraryHelper.isOutward(itineraryType)
                ? R.string.door_to_door_departure : R.string.door_to_door_arrival);
    }
}
