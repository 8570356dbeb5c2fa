package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;

/**
 * Option view for DeliveryMode.TOD. Its layout and its fixed view id delivery_mode_tod are set
 * right after the super call.
 */
public class DeliveryModeTODView extends AbstractDeliveryModeView {

    /**
     * @param context The context in which the view runs
     */
    public DeliveryModeTODView(Context context) {
        this(context, null);
    }

    /**
     * @param context The context in which the view runs
     * @param attrs   Attributes of the view
     */
    public DeliveryModeTODView(Context context, AttributeSet attrs) {
        super(context, attrs, DeliveryMode.TOD);
        init(context, R.layout.uicomponent_delivery_mode_tod);
        setId(R.id.delivery_mode_tod);
    }
}
