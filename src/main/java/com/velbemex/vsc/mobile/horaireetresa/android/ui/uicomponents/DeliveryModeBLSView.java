package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;

/**
 * Option view for DeliveryMode.BLS. Its layout and its fixed view id delivery_mode_bls are set
 * right after the super call.
 */
public class DeliveryModeBLSView extends AbstractDeliveryModeView {

    /**
     * @param context The context in which the view runs
     */
    public DeliveryModeBLSView(Context context) {
        this(context, null);
    }

    /**
     * @param context The context in which the view runs
     * @param attrs   Attributes of the view
     */
    public DeliveryModeBLSView(Context context, AttributeSet attrs) {
        super(context, attrs, DeliveryMode.BLS);
        init(context, R.layout.uicomponent_delivery_mode_bls);
        setId(R.id.delivery_mode_bls);
    }
}
