/*
 * Wires mParentLayout of MyTicketsAvisActivity to the view with id activity_monofragment_opaque,
 * and nulls it on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyTicketsAvisActivity_ViewBinding implements Unbinder {
    private MyTicketsAvisActivity target;

    @UiThread
    public MyTicketsAvisActivity_ViewBinding(MyTicketsAvisActivity target, View source) {
        this.target = target;

        // Required lookup: if the view is absent, the bind throws rather than leaving
        // mParentLayout null.
        target.mParentLayout = Utils.findRequiredView(source, R.id.activity_monofragment_opaque, "field 'mParentLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTicketsAvisActivity target = this.target;
        // A second unbind throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mParentLayout = null;
    }
}
