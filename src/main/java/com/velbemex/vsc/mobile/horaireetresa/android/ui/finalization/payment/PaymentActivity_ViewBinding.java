/*
 * Binds the payment activity's fragment placeholder and scroll view into its fields by id. On
 * unbind it nulls them so the activity no longer holds its views; a second unbind throws.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PaymentActivity_ViewBinding implements Unbinder {
    private PaymentActivity target;

    @UiThread
    public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
        this.target = target;

        target.mFragmentPlaceHolder = Utils.findRequiredViewAsType(source, R.id.fragment_placeholder, "field 'mFragmentPlaceHolder'", FrameLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.common_scrollview, "field 'mScrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first makes any later unbind hit the check above instead of
        // nulling the fields again.
        this.target = null;

        target.mFragmentPlaceHolder = null;
        target.mScrollView = null;
    }
}
