/*
 * Wires the four child views of BookingWelcomeView into its annotated fields and nulls them again
 * on unbind; ButterKnife.bind(this, this) in the view's constructor creates this binding. Each
 * lookup is by id in source with a type check, and the quoted field name is what ButterKnife
 * reports if a required view is absent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.WhiteProgressBar;

public class BookingWelcomeView_ViewBinding implements Unbinder {
    private BookingWelcomeView target;

    public BookingWelcomeView_ViewBinding(BookingWelcomeView target, View source) {
        this.target = target;

        target.mHello = Utils.findRequiredViewAsType(source, R.id.view_booking_welcome_hello, "field 'mHello'", TextView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.view_booking_welcome_username, "field 'mUserName'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.view_booking_welcome_content, "field 'mContent'", TextView.class);
        target.mProgressView = Utils.findRequiredViewAsType(source, R.id.view_booking_welcome_progress, "field 'mProgressView'", WhiteProgressBar.class);
    }

    @Override
    public void unbind() {
        BookingWelcomeView target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHello = null;
        target.mUserName = null;
        target.mContent = null;
        target.mProgressView = null;
    }
}
