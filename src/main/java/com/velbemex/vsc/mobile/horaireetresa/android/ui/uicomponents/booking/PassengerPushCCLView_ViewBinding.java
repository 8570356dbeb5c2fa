/*
 * Assigns PassengerPushCCLView's body and close views, looked up by id, to its fields; a missing
 * id throws. unbind clears them and throws if it is called a second time.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PassengerPushCCLView_ViewBinding implements Unbinder {
    private PassengerPushCCLView target;

    public PassengerPushCCLView_ViewBinding(PassengerPushCCLView target, View source) {
        this.target = target;

        target.mLayout = Utils.findRequiredView(source, R.id.passenger_push_ccl_layout, "field 'mLayout'");
        target.mClose = Utils.findRequiredView(source, R.id.passenger_push_ccl_close, "field 'mClose'");
    }

    @Override
    public void unbind() {
        PassengerPushCCLView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayout = null;
        target.mClose = null;
    }
}
