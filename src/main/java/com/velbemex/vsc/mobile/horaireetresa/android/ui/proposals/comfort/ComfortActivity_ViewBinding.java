/*
 * Looks up the root FrameLayout of a ComfortActivity in the given view tree and stores it in the
 * activity's mRootLayout field, then clears that field on unbind; the binding keeps the activity
 * only until its single allowed unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.comfort;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ComfortActivity_ViewBinding implements Unbinder {
    private ComfortActivity target;

    @UiThread
    public ComfortActivity_ViewBinding(ComfortActivity target, View source) {
        this.target = target;

        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.activity_comfort_layout, "field 'mRootLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComfortActivity target = this.target;
        // A second unbind finds target already null and fails here rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootLayout = null;
    }
}
