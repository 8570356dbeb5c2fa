/*
 * Binds PromoCodeActivity.mRootLayout to the activity_monofragment_opaque FrameLayout and clears
 * it on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.promocode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PromoCodeActivity_ViewBinding implements Unbinder {
    private PromoCodeActivity activity;

    @UiThread
    public PromoCodeActivity_ViewBinding(PromoCodeActivity activity, View source) {
        this.activity = activity;

        // A missing id or a view that is not a FrameLayout makes this lookup throw
        // IllegalStateException.
        activity.mRootLayout = Utils.findRequiredViewAsType(source,
                R.id.activity_monofragment_opaque, "field 'mRootLayout'",
                FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PromoCodeActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the reference before clearing the field makes unbind one-shot. A second call
        // throws "Bindings already cleared.".
        this.activity = null;

        activity.mRootLayout = null;
    }
}
