/*
 * Binds BasketActivity.mFragmentPlaceholder to the fragment_placeholder FrameLayout in the
 * activity's view, and unbind sets it back to null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BasketActivity_ViewBinding implements Unbinder {
    private BasketActivity activity;

    @UiThread
    public BasketActivity_ViewBinding(BasketActivity activity, View source) {
        this.activity = activity;

        // ButterKnife throws IllegalStateException here when the id is missing or the view is not
        // a FrameLayout.
        activity.mFragmentPlaceholder = Utils.findRequiredViewAsType(source,
                R.id.fragment_placeholder, "field 'mFragmentPlaceholder'",
                FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BasketActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the activity reference makes unbind usable once only. A repeated call hits the
        // "Bindings already cleared." exception.
        this.activity = null;

        activity.mFragmentPlaceholder = null;
    }
}
