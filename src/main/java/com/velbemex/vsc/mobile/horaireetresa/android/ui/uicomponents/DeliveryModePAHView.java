/*
 * Delivery-mode view for PAH whose description wording depends on whether the list holds exactly
 * one passenger.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;

import java.util.List;

public class DeliveryModePAHView extends AbstractDeliveryModeView {

    /**
     * @param context The context in which the view runs
     */
    public DeliveryModePAHView(Context context, List<MobilePassenger> passengers) {
        this(context, null, passengers);
    }

    /**
     * @param context The context in which the view runs
     * @param attrs   Attributes of the view
     */
    public DeliveryModePAHView(Context context, AttributeSet attrs, List<MobilePassenger> passengers) {
        super(context, attrs, DeliveryMode.PAH);
        init(context, R.layout.uicomponent_delivery_mode_pah);
        setId(R.id.delivery_mode_pah);

        // Only the size matters here. A null list throws, and zero passengers fall to the plural
        // wording, as any count other than one does.
        int nbPassengers = passengers.size();
        TextView description = (TextView) findViewById(R.id.delivery_mode_update_feature_pah_description_label_label);
        // For example, a list of one gives the single text, and a list of three gives the general
        // pah text.
        if (nbPassengers == 1) {
            description.setText(R.string.delivery_mode_update_feature_pah_description_pah_single);
        } else {
            description.setText(R.string.delivery_mode_update_feature_pah_description_pah);
        }
    }
}
