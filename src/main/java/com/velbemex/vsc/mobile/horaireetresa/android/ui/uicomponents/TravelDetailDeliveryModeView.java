/*
 * Shows one delivery mode in its inflated layout. update always sets the icon and the name looked
 * up through DeliveryModeHelper, and adds a description only for TKD, PAH and TKL. For TKD and PAH
 * the text depends on the passenger count, while TKL has a single text. Any other mode leaves the
 * description as the layout inflated it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DeliveryModeHelper;

/**
 * Special view which handle deliveryMode. Instantiate it and call update method to add a delivery
 * mode information.
 */
public class TravelDetailDeliveryModeView extends FrameLayout {

    public TravelDetailDeliveryModeView(Context context) {
        this(context, null);
    }

    public TravelDetailDeliveryModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_travel_detail_summary_delivery_mode, this);
    }

    /**
     * Update the view with delivery mode information.
     *
     * @param deliveryMode The deliveryMode to add
     * @param nbPassengers Passenger number (used for TKD and PAH descriptions)
     */
    public void update(DeliveryMode deliveryMode, int nbPassengers) {

        int iconResId = DeliveryModeHelper.getDeliveryModeIconIdFor(deliveryMode);
        int nameResId = DeliveryModeHelper.getDeliveryModeStrIdFor(deliveryMode, true);
        ((ImageView) findViewById(R.id.deliveryModeIcon)).setImageResource(iconResId);
        ((TextView) findViewById(R.id.deliveryModeName)).setText(nameResId);

        if (DeliveryMode.TKD.equals(deliveryMode)) {
            TextView descriptionTV = (TextView) findViewById(R.id.deliveryModeDescription);
            // Exactly one passenger picks the singular text, and any other count, zero included,
            // picks the plural one.
            if (nbPassengers == 1) {
                descriptionTV.setText(R.string.tkd_description);
            } else {
                descriptionTV.setText(R.string.tkd_several_travelers_description);
            }
            descriptionTV.setVisibility(VISIBLE);
        } else if (DeliveryMode.PAH.equals(deliveryMode)) {
            TextView descriptionTV = (TextView) findViewById(R.id.deliveryModeDescription);
            if (nbPassengers == 1) {
                descriptionTV.setText(R.string.pah_description);
            } else {
                descriptionTV.setText(R.string.pah_several_travelers_description);
            }
            descriptionTV.setVisibility(VISIBLE);
        } else if (DeliveryMode.TKL.equals(deliveryMode)) {
            TextView descriptionTV = (TextView) findViewById(R.id.deliveryModeDescription);
            descriptionTV.setText(R.string.tkl_description);
            descriptionTV.setVisibility(VISIBLE);
        }
    }
}
