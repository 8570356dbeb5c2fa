/*
 * Delivery-mode view that shows the preferred user's name and delivery address, read through the
 * shared-preferences service, and shows a warning for the EAD mode. The mode comes from the
 * constructor argument and is passed on to the parent constructor.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;

import java.util.Locale;

public class DeliveryModeEADView extends AbstractDeliveryModeView {

    /**
     * @param context The context in which the view runs
     */
    public DeliveryModeEADView(Context context, DeliveryMode deliveryMode) {
        this(context, null, deliveryMode);
    }

    /**
     * @param context The context in which the view runs
     * @param attrs   Attributes of the view
     */
    public DeliveryModeEADView(Context context, AttributeSet attrs, DeliveryMode deliveryMode) {
        super(context, attrs, deliveryMode);
        init(context, R.layout.uicomponent_delivery_mode_ead);
        setId(R.id.delivery_mode_ead);

        User preferredUser = SharedPreferencesBusinessService.getPreferredUser(getContext());
        // With no preferred user, no text is set and the warning keeps its layout visibility, even
        // for EAD.
        if (preferredUser != null) {
            ((TextView) findViewById(R.id.delivery_mode_update_feature_ead_description_name_label)).setText(preferredUser.getDisplayName());
            // Address lines are set only when an address exists; otherwise the name is shown
            // alone. Line two joins zip code and city with a space, so 75001 and Paris give 75001
            // Paris, and line three names the country in the device's default locale.
            if (preferredUser.deliveryAddress != null) {
                ((TextView) findViewById(R.id.delivery_mode_update_feature_ead_description_address_line1_label)).setText(preferredUser
                        .deliveryAddress.street.trim());
                ((TextView) findViewById(R.id.delivery_mode_update_feature_ead_description_address_line2_label)).setText(preferredUser
                        .deliveryAddress.zipCode + " " + preferredUser.deliveryAddress.cityName);
                ((TextView) findViewById(R.id.delivery_mode_update_feature_ead_description_address_line3_label)).setText(preferredUser
                        .deliveryAddress.country.getDisplayCountry(Locale.getDefault()));
            }
            // The warning is shown only for EAD and only inside the user check; for other modes
            // its visibility is left as inflated.
            if (deliveryMode.equals(DeliveryMode.EAD)) {
                findViewById(R.id.delivery_mode_update_feature_ead_warning).setVisibility(VISIBLE);
            }
        }
    }
}
