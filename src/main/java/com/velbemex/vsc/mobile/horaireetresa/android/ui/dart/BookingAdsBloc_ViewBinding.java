/*
 * Binds the three view fields of BookingAdsBloc to the ad list container, progress bar and message
 * text in the given source view, and unbind nulls all three.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BookingAdsBloc_ViewBinding implements Unbinder {
    private BookingAdsBloc target;

    @UiThread
    public BookingAdsBloc_ViewBinding(BookingAdsBloc target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if its id is missing, and the typed lookups
        // also do so if the view has the wrong class. A partially bound target is left behind in
        // that case.
        target.mListView = Utils.findRequiredViewAsType(source,
                R.id.ads_recycler_view, "field 'mListView'", ViewGroup.class);
        target.mProgressBar = Utils.findRequiredView(source,
                R.id.view_booking_ads_progress_bar, "field 'mProgressBar'");
        target.mLoadingMessage = Utils.findRequiredViewAsType(source,
                R.id.ads_message_view, "field 'mLoadingMessage'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BookingAdsBloc target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared before the fields, so only the first unbind succeeds. A
        // later call throws "Bindings already cleared.".
        this.target = null;

        target.mListView = null;
        target.mProgressBar = null;
        target.mLoadingMessage = null;
    }
}
