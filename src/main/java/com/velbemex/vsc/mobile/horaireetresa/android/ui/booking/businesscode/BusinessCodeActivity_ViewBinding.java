/*
 * Binds BusinessCodeActivity.mRootLayout to the activity_monofragment_opaque FrameLayout, and
 * unbind releases it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.businesscode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BusinessCodeActivity_ViewBinding implements Unbinder {
    private BusinessCodeActivity activity;

    @UiThread
    public BusinessCodeActivity_ViewBinding(BusinessCodeActivity activity, View source) {
        this.activity = activity;

        // The view must exist and be a FrameLayout, otherwise ButterKnife throws
        // IllegalStateException while the activity is being bound.
        activity.mRootLayout = Utils.findRequiredViewAsType(source,
                R.id.activity_monofragment_opaque, "field 'mRootLayout'",
                FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BusinessCodeActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once the activity reference is null, any further unbind call throws rather than touching
        // the activity again.
        this.activity = null;

        activity.mRootLayout = null;
    }
}
