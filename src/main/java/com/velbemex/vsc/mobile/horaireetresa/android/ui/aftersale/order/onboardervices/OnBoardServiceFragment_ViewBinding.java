/*
 * Binds and releases the single RecyclerView field of OnBoardServiceFragment. The constructor
 * looks up fragment_onboard_service_list in the inflated view, and unbind clears it again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.onboardervices;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class OnBoardServiceFragment_ViewBinding implements Unbinder {
    private OnBoardServiceFragment fragment;

    @UiThread
    public OnBoardServiceFragment_ViewBinding(OnBoardServiceFragment fragment, View source) {
        this.fragment = fragment;

        // Fails with an IllegalStateException if the layout has no view with this id or the view
        // is not a RecyclerView.
        fragment.mServicesList = Utils.findRequiredViewAsType(source,
                R.id.fragment_onboard_service_list, "field 'mServicesList'",
                RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The fragment reference is cleared before the field is nulled, so a second unbind throws
        // instead of silently repeating.
        OnBoardServiceFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.mServicesList = null;
    }
}
