/*
 * Delivery-mode view for OPTION that toggles a warning from a flag and writes a description naming
 * the date and time of the given expiration date.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

import java.util.Date;

public class DeliveryModeOptionView extends AbstractDeliveryModeView {

    /**
     * @param context The context in which the view runs
     */
    public DeliveryModeOptionView(Context context, boolean isForeignTgvMax, Date earlierExpirationDate) {
        this(context, null, isForeignTgvMax, earlierExpirationDate);
    }

    /**
     * @param context The context in which the view runs
     * @param attrs   Attributes of the view
     */
    public DeliveryModeOptionView(Context context, AttributeSet attrs, boolean isForeignTgvMax, Date earlierExpirationDate) {
        super(context, attrs, DeliveryMode.OPTION);
        init(context, R.layout.uicomponent_delivery_mode_option);
        setId(R.id.delivery_mode_option);

        // Visibility is set in both branches, so the warning never depends on the layout default.
        // It is VISIBLE when isForeignTgvMax is true and GONE otherwise, which also frees its
        // space.
        View optionWarning = findViewById(R.id.delivery_mode_update_feature_option_warning);
        if (isForeignTgvMax) {
            optionWarning.setVisibility(VISIBLE);
        } else {
            optionWarning.setVisibility(GONE);
        }

        TextView optionDescription = (TextView) findViewById(R.id.delivery_mode_update_feature_option_description_label);
        // The same Date is formatted twice, once as a date and once as a time, and both pieces go
        // to the description resource with the red_dark colour; a null date reaches the formatters
        // as is.
        optionDescription.setText(SpannableUtils.makeColoredSpannable(getContext(), R.string.delivery_mode_update_feature_option_description,
                R.color.red_dark, DateFormatUtils.formatStandardDate(earlierExpirationDate, getContext()),
                DateFormatUtils.formatStandardTime(earlierExpirationDate, getContext())));
    }
}
