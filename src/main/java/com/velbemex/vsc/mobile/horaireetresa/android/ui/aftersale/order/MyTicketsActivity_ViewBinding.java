/*
 * Wires the mAdView field of MyTicketsActivity to its layout, and nulls it again in unbind, which
 * throws if called a second time.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dart.MyTicketsAdView;

public class MyTicketsActivity_ViewBinding implements Unbinder {
    private MyTicketsActivity target;

    @UiThread
    public MyTicketsActivity_ViewBinding(MyTicketsActivity target, View source) {
        this.target = target;

        // Optional lookup: a layout without dart_my_tickets_ad_view leaves mAdView null, so the
        // activity must check it before use.
        target.mAdView = Utils.findOptionalViewAsType(source, R.id.dart_my_tickets_ad_view, "field 'mAdView'", MyTicketsAdView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTicketsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAdView = null;
    }
}
