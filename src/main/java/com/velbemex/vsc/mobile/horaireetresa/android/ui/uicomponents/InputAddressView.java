/*
 * Shows an entered delivery address through the parent proposal view, using its own layout and
 * passing null as the parent's second argument.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress;

/**
 * View to display the input delivery address.
 */
public class InputAddressView extends RNVPProposalView {

    @Override
    int getResId() {
        return R.layout.view_input_proposal;
    }

    public InputAddressView(final Context context, final DeliveryAddress inputAddress) {
        super(context, null, inputAddress);
    }

}
