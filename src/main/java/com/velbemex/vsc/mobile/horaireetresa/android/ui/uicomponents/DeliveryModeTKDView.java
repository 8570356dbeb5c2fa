/*
 * Delivery-mode view for TKD that chooses one of five description texts. The choice depends on the
 * mix of ticketless and other passengers and, when all passengers are of one kind, on whether
 * there is exactly one passenger.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;

import java.util.List;

public class DeliveryModeTKDView extends AbstractDeliveryModeView {

    /**
     * @param context The context in which the view runs
     */
    public DeliveryModeTKDView(Context context, List<MobilePassenger> passengers) {
        this(context, null, passengers);
    }

    /**
     * @param context The context in which the view runs
     * @param attrs   Attributes of the view
     */
    public DeliveryModeTKDView(Context context, AttributeSet attrs, List<MobilePassenger> passengers) {
        super(context, attrs, DeliveryMode.TKD);
        init(context, R.layout.uicomponent_delivery_mode_tkd);
        setId(R.id.delivery_mode_tkd);

        // The two flags record whether at least one passenger of each kind is present; once set,
        // they stay true.
        boolean existTicketlessPassenger = false;
        boolean existNonTicketlessPassenger = false;
        for (MobilePassenger mobilePassenger : passengers) {
            if (mobilePassenger.ticketLess) {
                existTicketlessPassenger = true;
            } else {
                existNonTicketlessPassenger = true;
            }
        }
        // Counted after the loop; a null list has already thrown at the loop.
        int nbPassengers = passengers.size();
        TextView description = (TextView) findViewById(R.id.delivery_mode_update_feature_tkd_description_label);
        // With only ticketless passengers, one passenger gives the ticketless text and two or more
        // give the plural.
        if (existTicketlessPassenger && !existNonTicketlessPassenger) {
            if (nbPassengers == 1) {
                description.setText(R.string.delivery_mode_update_feature_tkd_description_ticketless);
            } else {
                description.setText(R.string.delivery_mode_update_feature_tkd_description_ticketless_plural);
            }
        } else if (!existTicketlessPassenger && existNonTicketlessPassenger) {
            if (nbPassengers == 1) {
                description.setText(R.string.delivery_mode_update_feature_tkd_description_tkd_single);
            } else {
                description.setText(R.string.delivery_mode_update_feature_tkd_description_tkd);
            }
        } else {
            // Mixed lists land here, for example one ticketless and one other passenger; an empty
            // list leaves both flags false and lands here as well.
            description.setText(R.string.delivery_mode_update_feature_tkd_description_tkd_ticketless);
        }
    }
}
