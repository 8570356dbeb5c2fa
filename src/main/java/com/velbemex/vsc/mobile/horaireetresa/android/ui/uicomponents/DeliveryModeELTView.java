package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;

/**
 * Option view for DeliveryMode.ELT. Its layout and its fixed view id delivery_mode_elt are set
 * right after the super call.
 */
public class DeliveryModeELTView extends AbstractDeliveryModeView {

    /**
     * @param context The context in which the view runs
     */
    public DeliveryModeELTView(Context context) {
        this(context, null);
    }

    /**
     * @param context The context in which the view runs
     * @param attrs   Attributes of the view
     */
    public DeliveryModeELTView(Context context, AttributeSet attrs) {
        super(context, attrs, DeliveryMode.ELT);
        init(context, R.layout.uicomponent_delivery_mode_elt);
        setId(R.id.delivery_mode_elt);
    }
}
