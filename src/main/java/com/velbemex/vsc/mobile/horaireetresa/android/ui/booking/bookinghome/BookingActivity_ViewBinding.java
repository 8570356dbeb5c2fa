/*
 * Binds BookingActivity.mMainLayout to the activity_monofragment_opaque view as a plain View, and
 * unbind nulls the field again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BookingActivity_ViewBinding implements Unbinder {
    private BookingActivity activity;

    @UiThread
    public BookingActivity_ViewBinding(BookingActivity activity, View source) {
        this.activity = activity;

        // Throws IllegalStateException if the content view has no activity_monofragment_opaque id.
        activity.mMainLayout = Utils.findRequiredView(source, R.id.activity_monofragment_opaque,
                "field 'mMainLayout'");
    }

    @CallSuper
    @Override
    public void unbind() {
        BookingActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped first so that only one unbind succeeds. Later calls throw
        // IllegalStateException.
        this.activity = null;

        activity.mMainLayout = null;
    }
}
