/*
 * Finds the FrameLayout with id fragment_placeholder inside a FaresConditionsActivity's view tree
 * and assigns it to mFragmentPlaceholder, failing if the view is missing or of another type;
 * unbind drops that reference.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.faresconditions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class FaresConditionsActivity_ViewBinding implements Unbinder {
    private FaresConditionsActivity target;

    @UiThread
    public FaresConditionsActivity_ViewBinding(FaresConditionsActivity target, View source) {
        this.target = target;

        target.mFragmentPlaceholder = Utils.findRequiredViewAsType(source, R.id.fragment_placeholder, "field 'mFragmentPlaceholder'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FaresConditionsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing fields makes any later unbind call hit the exception
        // above, so each binding is released once.
        this.target = null;

        target.mFragmentPlaceholder = null;
    }
}
