/*
 * Binds DeliveryModeActivity.mView to the fragment_placeholder view and releases it on unbind. The
 * view is bound as a plain View with no type check.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class DeliveryModeActivity_ViewBinding implements Unbinder {
    private DeliveryModeActivity activity;

    @UiThread
    public DeliveryModeActivity_ViewBinding(DeliveryModeActivity activity, View source) {
        this.activity = activity;

        // The lookup throws IllegalStateException when the layout lacks fragment_placeholder.
        activity.mView = Utils.findRequiredView(source, R.id.fragment_placeholder,
                "field 'mView'");
    }

    @CallSuper
    @Override
    public void unbind() {
        DeliveryModeActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this line a second unbind call throws, because the activity reference is gone.
        this.activity = null;

        activity.mView = null;
    }
}
